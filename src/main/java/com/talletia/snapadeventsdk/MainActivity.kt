/*
 * Hosts the Unity player and exposes two instance methods for reporting app conversion events to
 * the Snap App Ads Kit. init registers a single client id with the kit, using the Unity player's
 * context. trackEvent turns a plain event name into a conversion event type and sends it with
 * metadata built from no arguments. The activity keeps no state of its own for this; whatever init
 * sets up lives inside SAAKApplication, which trackEvent reads back through getSnapAppAdsKit, so
 * init is meant to be called first.
 */
package com.talletia.snapadeventsdk

import android.os.Bundle
import com.snap.appadskit.external.SAAKConversionEventType
import com.snap.appadskit.external.SAAKEventMetadata
import com.snap.appadskit.external.SAAKRegistrationConfiguration
import com.snap.appadskit.injection.SAAKApplication
import com.unity3d.player.UnityPlayerActivity

class MainActivity : UnityPlayerActivity() {
    /**
     * The inherited onCreate runs first so that the Unity player, which init later reads through
     * mUnityPlayer, exists before the layout from R.layout.activity_main becomes the content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    //初始化Snap事件
    fun init(clientId: String) {
        // Any exception from kit setup is caught and its stack trace printed, so init returns
        // normally either way and the caller gets no sign that registration failed.
        try {
            // The one client id is wrapped in a single-element list because the kit's init takes a
            // list of ids; the context comes from the Unity player rather than from the activity
            // itself.
            SAAKApplication.init(mUnityPlayer.context, listOf(clientId))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports one conversion event by name; unlike init it has no try block, so an exception from
     * getSnapAppAdsKit or from trackEvent reaches the caller.
     */
    fun trackEvent(eventName: String) {
        val eventType = getSAAKConversionEventType(eventName)
        // A name with no match falls back to UNKNOWN_EVENT, so every call sends some event:
        // "PURCHASE" sends PURCHASE, while "Purchase" finds no match and sends UNKNOWN_EVENT. A
        // fresh metadata object with no arguments is built on each call.
        SAAKApplication.getSnapAppAdsKit().trackEvent(
            SAAKRegistrationConfiguration(eventType ?: SAAKConversionEventType.UNKNOWN_EVENT),
            SAAKEventMetadata()
        )
    }

    /**
     * Matches the name exactly and case-sensitively against the names of 32 constants in turn,
     * returning the matching constant or null; since the names are distinct, the order of the
     * tests never changes the result. A conversion type without its own branch here can only ever
     * be sent as UNKNOWN_EVENT.
     */
    private fun getSAAKConversionEventType(eventName: String): SAAKConversionEventType? {
        return if (eventName == SAAKConversionEventType.UNKNOWN_EVENT.name) {
            SAAKConversionEventType.UNKNOWN_EVENT
        } else if (eventName == SAAKConversionEventType.APP_INSTALL.name) {
            SAAKConversionEventType.APP_INSTALL
        } else if (eventName == SAAKConversionEventType.PURCHASE.name) {
            SAAKConversionEventType.PURCHASE
        } else if (eventName == SAAKConversionEventType.SAVE.name) {
            SAAKConversionEventType.SAVE
        } else if (eventName == SAAKConversionEventType.START_CHECKOUT.name) {
            SAAKConversionEventType.START_CHECKOUT
        } else if (eventName == SAAKConversionEventType.ADD_CART.name) {
            SAAKConversionEventType.ADD_CART
        } else if (eventName == SAAKConversionEventType.VIEW_CONTENT.name) {
            SAAKConversionEventType.VIEW_CONTENT
        } else if (eventName == SAAKConversionEventType.ADD_BILLING.name) {
            SAAKConversionEventType.ADD_BILLING
        } else if (eventName == SAAKConversionEventType.SIGN_UP.name) {
            SAAKConversionEventType.SIGN_UP
        } else if (eventName == SAAKConversionEventType.SEARCH.name) {
            SAAKConversionEventType.SEARCH
        } else if (eventName == SAAKConversionEventType.LEVEL_COMPLETE.name) {
            SAAKConversionEventType.LEVEL_COMPLETE
        } else if (eventName == SAAKConversionEventType.PAGE_VIEW.name) {
            SAAKConversionEventType.PAGE_VIEW
        } else if (eventName == SAAKConversionEventType.SUBSCRIBE.name) {
            SAAKConversionEventType.SUBSCRIBE
        } else if (eventName == SAAKConversionEventType.AD_CLICK.name) {
            SAAKConversionEventType.AD_CLICK
        } else if (eventName == SAAKConversionEventType.AD_VIEW.name) {
            SAAKConversionEventType.AD_VIEW
        } else if (eventName == SAAKConversionEventType.COMPLETE_TUTORIAL.name) {
            SAAKConversionEventType.COMPLETE_TUTORIAL
        } else if (eventName == SAAKConversionEventType.INVITE.name) {
            SAAKConversionEventType.INVITE
        } else if (eventName == SAAKConversionEventType.LOGIN.name) {
            SAAKConversionEventType.LOGIN
        } else if (eventName == SAAKConversionEventType.SHARE.name) {
            SAAKConversionEventType.SHARE
        } else if (eventName == SAAKConversionEventType.RESERVE.name) {
            SAAKConversionEventType.RESERVE
        } else if (eventName == SAAKConversionEventType.ACHIEVEMENT_UNLOCKED.name) {
            SAAKConversionEventType.ACHIEVEMENT_UNLOCKED
        } else if (eventName == SAAKConversionEventType.ADD_TO_WISHLIST.name) {
            SAAKConversionEventType.ADD_TO_WISHLIST
        } else if (eventName == SAAKConversionEventType.SPENT_CREDITS.name) {
            SAAKConversionEventType.SPENT_CREDITS
        } else if (eventName == SAAKConversionEventType.RATE.name) {
            SAAKConversionEventType.RATE
        } else if (eventName == SAAKConversionEventType.START_TRIAL.name) {
            SAAKConversionEventType.START_TRIAL
        } else if (eventName == SAAKConversionEventType.LIST_VIEW.name) {
            SAAKConversionEventType.LIST_VIEW
        } else if (eventName == SAAKConversionEventType.VISITATION.name) {
            SAAKConversionEventType.VISITATION
        } else if (eventName == SAAKConversionEventType.CUSTOM_EVENT_1.name) {
            SAAKConversionEventType.CUSTOM_EVENT_1
        } else if (eventName == SAAKConversionEventType.CUSTOM_EVENT_2.name) {
            SAAKConversionEventType.CUSTOM_EVENT_2
        } else if (eventName == SAAKConversionEventType.CUSTOM_EVENT_3.name) {
            SAAKConversionEventType.CUSTOM_EVENT_3
        } else if (eventName == SAAKConversionEventType.CUSTOM_EVENT_4.name) {
            SAAKConversionEventType.CUSTOM_EVENT_4
        } else if (eventName == SAAKConversionEventType.CUSTOM_EVENT_5.name) {
            SAAKConversionEventType.CUSTOM_EVENT_5
        } else {
            // Null rather than UNKNOWN_EVENT signals no match, leaving the fallback choice to
            // trackEvent.
            null
        }
    }
}
