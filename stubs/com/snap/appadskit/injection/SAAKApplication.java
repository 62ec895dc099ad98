// Stand-in for Snap's App Ads Kit (an ad service, not rebuilt here). No network: it refuses an
// empty or blank client id, and otherwise keeps and logs the client ids and each event type it
// is handed, so a run and a test can see what was sent.
package com.snap.appadskit.injection;

import android.content.Context;
import android.util.Log;

import com.snap.appadskit.external.SAAKConversionEventType;
import com.snap.appadskit.external.SAAKEventMetadata;
import com.snap.appadskit.external.SAAKRegistrationConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class SAAKApplication {
    private static final String TAG = "SAAKApplication";

    private static List<String> clientIds;
    private static SAAKConversionEventType lastEventType;

    public static void init(Context context, List<String> ids) {
        clientIds = null;
        if (ids.isEmpty()) {
            throw new IllegalArgumentException("App Ads Kit: no client id given");
        }
        for (String id : ids) {
            if (id == null || id.trim().isEmpty()) {
                throw new IllegalArgumentException("App Ads Kit: blank client id");
            }
        }
        clientIds = new ArrayList<>(ids);
        Log.i(TAG, "initialized with client ids " + clientIds);
    }

    public static SnapAppAdsKit getSnapAppAdsKit() {
        if (clientIds == null) {
            throw new IllegalStateException("App Ads Kit is not initialized");
        }
        return new SnapAppAdsKit();
    }

    public static List<String> getClientIds() {
        return clientIds;
    }

    public static SAAKConversionEventType getLastEventType() {
        return lastEventType;
    }

    public static final class SnapAppAdsKit {
        public void trackEvent(SAAKRegistrationConfiguration configuration, SAAKEventMetadata metadata) {
            lastEventType = configuration.getConversionEventType();
            Log.i(TAG, "trackEvent: " + lastEventType);
        }
    }
}
