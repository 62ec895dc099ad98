/*
 * Builds only the activity that the chosen entry needs and binds that entry's init and trackEvent
 * to two consumers, so the same two calls at the end serve every entry. Any name that is not
 * recognised, including the default, falls back to MainActivity's own methods.
 */
package com.talletia.snapadeventsdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.function.Consumer;

/**
 * Plays the Unity game's part: launches the activity, then calls init and trackEvent on the entry
 * that -Dentry names, as the game's scripts call them. Not a test: it asserts nothing and prints
 * the log of the plug-in and of the kit stand-in. Run it with
 * mvn -q test -Dtest=UnityHostExample -Dentry=MainActivityJSnap -DclientId=my-app-id -Devents=PURCHASE,ADD_CART,purchase
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        // Robolectric then echoes every Log call to standard output, which is the only output of a
        // run.
        ShadowLog.stream = System.out;
        String entry = System.getProperty("entry", "MainActivity");
        Consumer<String> init;
        Consumer<String> trackEvent;
        if (entry.equals("MainActivityJSnap")) {
            MainActivityJSnap activity = Robolectric.buildActivity(MainActivityJSnap.class).setup().get();
            init = activity::init;
            trackEvent = activity::trackEvent;
        } else {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            if (entry.equals("SnapEventHelper")) {
                init = clientId -> SnapEventHelper.init(activity, clientId);
                trackEvent = SnapEventHelper::trackEvent;
            } else if (entry.equals("SnaEventJHelper")) {
                init = clientId -> SnaEventJHelper.init(activity, clientId);
                trackEvent = SnaEventJHelper::trackEvent;
            } else {
                init = activity::init;
                trackEvent = activity::trackEvent;
            }
        }
        init.accept(System.getProperty("clientId", ""));
        // "PURCHASE,ADD_CART,purchase" gives three calls. With no -Devents, "".split(",") still
        // returns one empty string, so a single empty name is tracked.
        for (String eventName : System.getProperty("events", "").split(",")) {
            trackEvent.accept(eventName);
        }
    }
}
