/*
 * Provides the same init and trackEvent pair as static-style calls on a Kotlin class, for
 * reporting Snap App Ads Kit conversion events from Java or Kotlin callers that hold a Context but
 * no activity. init registers one client id with SAAKApplication. trackEvent maps an event name to
 * a conversion type through a private exact-match lookup, falls back to UNKNOWN_EVENT, and sends
 * it with metadata built from no arguments. The companion object keeps no state; init's effect
 * lives in SAAKApplication, which trackEvent later reads via getSnapAppAdsKit, so init is meant to
 * run first.
 */
package com.talletia.snapadeventsdk

import android.content.Context
import com.snap.appadskit.external.SAAKConversionEventType
import com.snap.appadskit.external.SAAKEventMetadata
import com.snap.appadskit.external.SAAKRegistrationConfiguration
import com.snap.appadskit.injection.SAAKApplication

/**
 * All members sit in the companion object, so no instance is needed to call them.
 */
class SnapEventHelper {
    companion object {
        //初始化Snap事件
        @JvmStatic
        fun init(context: Context, clientId: String) {
            // Any exception from kit setup is caught and its stack trace printed, so init returns
            // normally and gives the caller no sign of failure.
            try {
                // The single client id goes in as a one-element list because the kit's init takes
                // a list of ids.
                SAAKApplication.init(context, listOf(clientId))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reports one conversion event by name; nothing here catches exceptions, so failures from
         * getSnapAppAdsKit or trackEvent reach the caller.
         */
        @JvmStatic
        fun trackEvent(eventName: String) {
            val eventType = getSAAKConversionEventType(eventName)
            // An unmatched name falls back to UNKNOWN_EVENT, so every call sends an event:
            // "SIGN_UP" sends SIGN_UP, while "signup" matches nothing and sends UNKNOWN_EVENT. A
            // new metadata object with no arguments is built on each call.
            SAAKApplication.getSnapAppAdsKit().trackEvent(
                SAAKRegistrationConfiguration(eventType ?: SAAKConversionEventType.UNKNOWN_EVENT),
                SAAKEventMetadata()
            )
        }

        /**
         * Tests the name against 32 constant names in turn with exact, case-sensitive equality and
         * returns the matching constant or null. The parameter type is non-null, so Kotlin callers
         * cannot pass null; because the names are distinct, the order of the branches never
         * changes the outcome.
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
                // Null marks no match; trackEvent turns it into UNKNOWN_EVENT, so a conversion
                // type without its own branch above is never sent as itself.
                null
            }
        }
    }
}
