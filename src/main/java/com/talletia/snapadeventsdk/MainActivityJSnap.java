/*
 * Bridges a Unity game to the Snap App Ads Kit through a Unity-hosted activity. init registers a
 * single client ID with the kit using the application context, and trackEvent reports a conversion
 * event by name with empty metadata. Names are matched against the kit's event-type enum, and null
 * or unmatched names are sent as UNKNOWN_EVENT.
 */
package com.talletia.snapadeventsdk;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import com.snap.appadskit.external.SAAKConversionEventType;
import com.snap.appadskit.external.SAAKEventMetadata;
import com.snap.appadskit.external.SAAKRegistrationConfiguration;
import com.snap.appadskit.injection.SAAKApplication;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivityJSnap  extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_jsnap);
    }
    public void init(String client_id){
            try
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                {
                    // Allow to use non-public APIs.
                    Log.d("Strict", "Permission given to use Non sdk API");
                    // On API 28 and above, this builds a fresh VmPolicy so StrictMode does not
                    // flag non-SDK interface use, replacing whatever VM policy was set before.
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                            .permitNonSdkApiUsage()
                            .build());
                }
                List<String> clientIds = new ArrayList<>();
                clientIds.add(client_id);

                Log.d("Unity", "init: client id: " + client_id);
                // The context comes from UnityPlayer.currentActivity rather than this activity; if
                // currentActivity itself is null, the resulting exception lands in the catch
                // below.
                if (UnityPlayer.currentActivity.getApplicationContext() == null)
                {
                    Log.e("Unity", "init: Couldn't find application context");
                    return;
                }
                SAAKApplication.init(UnityPlayer.currentActivity.getApplicationContext(), clientIds);
                Log.d("Unity", "init: Successfully initialized");

            }catch (Exception e){
                // Any setup failure is only printed, so the Unity caller gets no signal that init
                // failed.
                e.printStackTrace();

            }
    }
    public void trackEvent(String event_name){
        // A name that exactly matches a constant is tracked as that type, while a differently
        // cased spelling of it falls back to UNKNOWN_EVENT.
        SAAKApplication.getSnapAppAdsKit().trackEvent(new SAAKRegistrationConfiguration(getSAAKConversionEventType(event_name) == null ? SAAKConversionEventType.UNKNOWN_EVENT : getSAAKConversionEventType(event_name)), new SAAKEventMetadata());

        Log.d("Unity", "trackEvent: Event Called: " + event_name);

    }

    // Returns null for names that are not a known event type.
    private final SAAKConversionEventType getSAAKConversionEventType(String event_name){
        if (event_name == null) {
            return null;
        }
        try {
            // valueOf is case-sensitive and throws IllegalArgumentException for unknown names,
            // which becomes null here.
            return SAAKConversionEventType.valueOf(event_name);
        } catch (IllegalArgumentException e) {
            return null;
        }

    }

}
