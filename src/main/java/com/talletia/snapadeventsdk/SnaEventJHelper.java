/*
 * Static Java entry points that register a Snap App Ads Kit client id and report conversion events
 * by name, without needing an activity instance. init hands the given context and a one-element id
 * list to SAAKApplication. trackEvent resolves the name through a private exact-match lookup,
 * defaulting to UNKNOWN_EVENT, and sends it with metadata built from no arguments. The class holds
 * no fields; the state init sets up lives inside SAAKApplication, which trackEvent reaches through
 * getSnapAppAdsKit, so init is meant to be called first.
 */
package com.talletia.snapadeventsdk;

import android.content.Context;

import com.snap.appadskit.external.SAAKConversionEventType;
import com.snap.appadskit.external.SAAKEventMetadata;
import com.snap.appadskit.external.SAAKRegistrationConfiguration;
import com.snap.appadskit.injection.SAAKApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so callers use it without creating an instance.
 */
public class SnaEventJHelper {
    //初始化Snap事件
    public static void init(Context context, String clientId) {
        // Any exception during kit setup is caught and printed, so init returns normally and the
        // caller cannot tell whether registration succeeded.
        try {
            // A mutable list holding exactly one id is built because the kit's init takes a list
            // of client ids.
            List<String> clientIds = new ArrayList<>();
            clientIds.add(clientId);
            SAAKApplication.init(context, clientIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a conversion event by name; with no try block here, exceptions from getSnapAppAdsKit
     * or trackEvent propagate to the caller.
     */
    public static void trackEvent(String eventName) {
        SAAKConversionEventType eventType = getSAAKConversionEventType(eventName);
        // A null lookup result becomes UNKNOWN_EVENT, so every call sends an event: "LOGIN" sends
        // LOGIN, while "Login" or a null name matches nothing and sends UNKNOWN_EVENT.
        SAAKApplication.getSnapAppAdsKit().trackEvent(
                new SAAKRegistrationConfiguration(eventType == null ? SAAKConversionEventType.UNKNOWN_EVENT : eventType),
                new SAAKEventMetadata()
        );
    }

    /**
     * Compares the name against each of 32 constant names, exactly and case-sensitively, returning
     * the matching constant or null. Each test is written as constant.name().equals(eventName), so
     * a null eventName is never dereferenced; equals(null) is false in every branch, and the
     * method returns null instead of throwing.
     */
    private static final SAAKConversionEventType getSAAKConversionEventType(String eventName) {
        if (SAAKConversionEventType.UNKNOWN_EVENT.name().equals(eventName)) {
            return SAAKConversionEventType.UNKNOWN_EVENT;
        } else if (SAAKConversionEventType.APP_INSTALL.name().equals(eventName)) {
            return SAAKConversionEventType.APP_INSTALL;
        } else if (SAAKConversionEventType.PURCHASE.name().equals(eventName)) {
            return SAAKConversionEventType.PURCHASE;
        } else if (SAAKConversionEventType.SAVE.name().equals(eventName)) {
            return SAAKConversionEventType.SAVE;
        } else if (SAAKConversionEventType.START_CHECKOUT.name().equals(eventName)) {
            return SAAKConversionEventType.START_CHECKOUT;
        } else if (SAAKConversionEventType.ADD_CART.name().equals(eventName)) {
            return SAAKConversionEventType.ADD_CART;
        } else if (SAAKConversionEventType.VIEW_CONTENT.name().equals(eventName)) {
            return SAAKConversionEventType.VIEW_CONTENT;
        } else if (SAAKConversionEventType.ADD_BILLING.name().equals(eventName)) {
            return SAAKConversionEventType.ADD_BILLING;
        } else if (SAAKConversionEventType.SIGN_UP.name().equals(eventName)) {
            return SAAKConversionEventType.SIGN_UP;
        } else if (SAAKConversionEventType.SEARCH.name().equals(eventName)) {
            return SAAKConversionEventType.SEARCH;
        } else if (SAAKConversionEventType.LEVEL_COMPLETE.name().equals(eventName)) {
            return SAAKConversionEventType.LEVEL_COMPLETE;
        } else if (SAAKConversionEventType.PAGE_VIEW.name().equals(eventName)) {
            return SAAKConversionEventType.PAGE_VIEW;
        } else if (SAAKConversionEventType.SUBSCRIBE.name().equals(eventName)) {
            return SAAKConversionEventType.SUBSCRIBE;
        } else if (SAAKConversionEventType.AD_CLICK.name().equals(eventName)) {
            return SAAKConversionEventType.AD_CLICK;
        } else if (SAAKConversionEventType.AD_VIEW.name().equals(eventName)) {
            return SAAKConversionEventType.AD_VIEW;
        } else if (SAAKConversionEventType.COMPLETE_TUTORIAL.name().equals(eventName)) {
            return SAAKConversionEventType.COMPLETE_TUTORIAL;
        } else if (SAAKConversionEventType.INVITE.name().equals(eventName)) {
            return SAAKConversionEventType.INVITE;
        } else if (SAAKConversionEventType.LOGIN.name().equals(eventName)) {
            return SAAKConversionEventType.LOGIN;
        } else if (SAAKConversionEventType.SHARE.name().equals(eventName)) {
            return SAAKConversionEventType.SHARE;
        } else if (SAAKConversionEventType.RESERVE.name().equals(eventName)) {
            return SAAKConversionEventType.RESERVE;
        } else if (SAAKConversionEventType.ACHIEVEMENT_UNLOCKED.name().equals(eventName)) {
            return SAAKConversionEventType.ACHIEVEMENT_UNLOCKED;
        } else if (SAAKConversionEventType.ADD_TO_WISHLIST.name().equals(eventName)) {
            return SAAKConversionEventType.ADD_TO_WISHLIST;
        } else if (SAAKConversionEventType.SPENT_CREDITS.name().equals(eventName)) {
            return SAAKConversionEventType.SPENT_CREDITS;
        } else if (SAAKConversionEventType.RATE.name().equals(eventName)) {
            return SAAKConversionEventType.RATE;
        } else if (SAAKConversionEventType.START_TRIAL.name().equals(eventName)) {
            return SAAKConversionEventType.START_TRIAL;
        } else if (SAAKConversionEventType.LIST_VIEW.name().equals(eventName)) {
            return SAAKConversionEventType.LIST_VIEW;
        } else if (SAAKConversionEventType.VISITATION.name().equals(eventName)) {
            return SAAKConversionEventType.VISITATION;
        } else if (SAAKConversionEventType.CUSTOM_EVENT_1.name().equals(eventName)) {
            return SAAKConversionEventType.CUSTOM_EVENT_1;
        } else if (SAAKConversionEventType.CUSTOM_EVENT_2.name().equals(eventName)) {
            return SAAKConversionEventType.CUSTOM_EVENT_2;
        } else if (SAAKConversionEventType.CUSTOM_EVENT_3.name().equals(eventName)) {
            return SAAKConversionEventType.CUSTOM_EVENT_3;
        } else if (SAAKConversionEventType.CUSTOM_EVENT_4.name().equals(eventName)) {
            return SAAKConversionEventType.CUSTOM_EVENT_4;
        } else if (SAAKConversionEventType.CUSTOM_EVENT_5.name().equals(eventName)) {
            return SAAKConversionEventType.CUSTOM_EVENT_5;
        } else {
            // No match yields null rather than UNKNOWN_EVENT; the caller picks the fallback, so a
            // conversion type is only sent as itself if it has its own branch above.
            return null;
        }
    }
}
