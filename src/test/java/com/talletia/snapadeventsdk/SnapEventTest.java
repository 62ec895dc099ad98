package com.talletia.snapadeventsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.snap.appadskit.external.SAAKConversionEventType;
import com.snap.appadskit.injection.SAAKApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class SnapEventTest {
    private MainActivity main;
    private MainActivityJSnap jsnap;
    /**
     * LinkedHashMap keeps insertion order, so the loops below visit the entries in a fixed order
     * and a failure names the first entry that broke.
     */
    private final Map<String, Consumer<String>> inits = new LinkedHashMap<>();
    private final Map<String, Consumer<String>> trackers = new LinkedHashMap<>();

    // Launched as the Unity player launches them; MainActivityJSnap last, so it is the current activity.
    @Before
    public void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        jsnap = Robolectric.buildActivity(MainActivityJSnap.class).setup().get();
        inits.put("MainActivity", main::init);
        inits.put("MainActivityJSnap", jsnap::init);
        // The helpers need an activity for their context, and main serves both of them, in this
        // map and in the helper tests.
        inits.put("SnapEventHelper", id -> SnapEventHelper.init(main, id));
        inits.put("SnaEventJHelper", id -> SnaEventJHelper.init(main, id));
        trackers.put("MainActivity", main::trackEvent);
        trackers.put("MainActivityJSnap", jsnap::trackEvent);
        trackers.put("SnapEventHelper", SnapEventHelper::trackEvent);
        trackers.put("SnaEventJHelper", SnaEventJHelper::trackEvent);
    }

    @Test
    public void mainActivityShowsItsLayoutInitializesTheKitAndTracks() {
        assertNotNull(main.findViewById(R.id.activity_main));
        main.init("main-id");
        assertEquals(Collections.singletonList("main-id"), SAAKApplication.getClientIds());
        main.trackEvent("ADD_CART");
        assertEquals(SAAKConversionEventType.ADD_CART, SAAKApplication.getLastEventType());
    }

    @Test
    public void mainActivityJSnapShowsItsLayoutInitializesTheKitTracksAndLogs() {
        assertNotNull(jsnap.findViewById(R.id.activity_main_jsnap));
        jsnap.init("jsnap-id");
        assertEquals(Collections.singletonList("jsnap-id"), SAAKApplication.getClientIds());
        jsnap.trackEvent("PURCHASE");
        assertEquals(SAAKConversionEventType.PURCHASE, SAAKApplication.getLastEventType());
        // This reads the newest log line under the "Unity" tag; with no such line, get(-1) throws
        // instead of failing the assertion.
        assertEquals("trackEvent: Event Called: PURCHASE",
                ShadowLog.getLogsForTag("Unity").get(ShadowLog.getLogsForTag("Unity").size() - 1).msg);
    }

    @Test
    public void snapEventHelperInitializesTheKitAndTracks() {
        SnapEventHelper.init(main, "kotlin-helper-id");
        assertEquals(Collections.singletonList("kotlin-helper-id"), SAAKApplication.getClientIds());
        SnapEventHelper.trackEvent("LEVEL_COMPLETE");
        assertEquals(SAAKConversionEventType.LEVEL_COMPLETE, SAAKApplication.getLastEventType());
    }

    @Test
    public void snaEventJHelperInitializesTheKitAndTracks() {
        SnaEventJHelper.init(main, "java-helper-id");
        assertEquals(Collections.singletonList("java-helper-id"), SAAKApplication.getClientIds());
        SnaEventJHelper.trackEvent("SIGN_UP");
        assertEquals(SAAKConversionEventType.SIGN_UP, SAAKApplication.getLastEventType());
    }

    @Test
    public void everyEventNameIsSentAsItsTypeAndOtherNamesAsUnknownThroughEachEntry() {
        main.init("rules-id");
        for (Map.Entry<String, Consumer<String>> tracker : trackers.entrySet()) {
            for (SAAKConversionEventType type : SAAKConversionEventType.values()) {
                // A different known name goes first so that a type left over from the previous
                // pass cannot make the assertion pass. For ADD_CART this sends PURCHASE and then
                // ADD_CART; for PURCHASE it sends SAVE and then PURCHASE.
                tracker.getValue().accept("PURCHASE".equals(type.name()) ? "SAVE" : "PURCHASE");
                tracker.getValue().accept(type.name());
                assertEquals(tracker.getKey() + " " + type, type, SAAKApplication.getLastEventType());
            }
            // These names differ from the constants only by case, are unknown, or are empty, so
            // the checks pin matching to the exact constant name and send everything else as
            // UNKNOWN_EVENT.
            for (String name : new String[] {"purchase", "Purchase", "NO_SUCH_EVENT", ""}) {
                tracker.getValue().accept("PURCHASE");
                tracker.getValue().accept(name);
                assertEquals(tracker.getKey() + " " + name,
                        SAAKConversionEventType.UNKNOWN_EVENT, SAAKApplication.getLastEventType());
            }
        }
    }

    @Test
    public void nullIsSentAsUnknownThroughTheJavaEntries() {
        main.init("null-id");
        // Only these two entries are fed null; the other two are not tried with it here.
        for (String entry : new String[] {"MainActivityJSnap", "SnaEventJHelper"}) {
            trackers.get(entry).accept("PURCHASE");
            trackers.get(entry).accept(null);
            assertEquals(entry, SAAKConversionEventType.UNKNOWN_EVENT, SAAKApplication.getLastEventType());
        }
    }

    @Test
    public void initWithAnEmptyClientIdIsSwallowedAndTrackEventThenThrowsTheKitsError() {
        for (String entry : inits.keySet()) {
            inits.get(entry).accept("");
            assertThrows(entry, IllegalStateException.class, () -> trackers.get(entry).accept("PURCHASE"));
        }
    }
}
