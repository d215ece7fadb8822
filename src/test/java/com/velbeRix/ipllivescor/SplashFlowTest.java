/*
 * Checks the splash screen's path from launch to the next screen under Robolectric: parsing of the
 * served config into Caller_tune_livescore_Splace_Activity.video_downloader, the choice between
 * the start and privacy policy screens, the storage permission answer, the download counter, and
 * the close broadcast. Each test serves a config through TestSupport or StandinServer, launches
 * the splash, and polls TestSupport.nextStarted in real time, since the app answers from network
 * and timer threads. The timing checks lean on the splash's 2.5 s timer. An ad path must hand over
 * within 2000 ms, a launch without config must take at least 2000 ms, and a wait of about 3000 ms
 * after launch proves that no second screen follows.
 */
package com.velbeRix.ipllivescor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.velbeRix.ipllivescor.localad.Caller_tune_A2_Privacy_Policy;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_HeliNative;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_StartActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    /**
     * The served taptostart value picks between these two screens: "on" is expected to lead to
     * START, and other values to POLICY.
     */
    private static final String START = Caller_tune_livescore_StartActivity.class.getName();
    private static final String POLICY = Caller_tune_A2_Privacy_Policy.class.getName();
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
    }

    @Test
    public void everyEntryLandsWithEachValueUnderItsOwnField() throws Exception {
        // Distinct prefixes per entry let the test tell which entry filled which parsed object.
        JSONObject first = distinct("0:");
        JSONObject second = distinct("1:");
        assertNotNull(TestSupport.runSplash(first, second));

        List<Caller_tune_livescore_HeliNative> config = Caller_tune_livescore_Splace_Activity.video_downloader;
        assertEquals(2, config.size());
        int checked = 0;
        // Each public field of the parsed object must equal its entry's prefix plus the field's
        // own name, so each JSON key must land in the field of the same name.
        for (Field field : Caller_tune_livescore_HeliNative.class.getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers())) {
                assertEquals("0:" + field.getName(), field.get(config.get(0)));
                assertEquals("1:" + field.getName(), field.get(config.get(1)));
                checked++;
            }
        }
        // At least 30 fields must have been compared, so the loop cannot pass by finding few
        // public fields.
        assertTrue(checked >= 30);
    }

    @Test
    public void eachSplashAdSettingOpensExactlyOneScreenChosenByTapToStart() throws Exception {
        for (String splash : new String[]{"off", "admob", "fb", "appopen", "unknown"}) {
            long launched = 0;
            for (String tapToStart : new String[]{"on", "off"}) {
                TestSupport.freshStart();
                TestSupport.serve(TestSupport.entry("check_ad_splash", splash, "taptostart", tapToStart));
                // The launch time is reset on each inner run, so the final wait counts from the
                // second launch. For example, if 400 ms have passed, the test waits 2600 ms more,
                // which covers the 2.5 s timer of that launch.
                launched = System.nanoTime();
                Caller_tune_livescore_Splace_Activity activity = TestSupport.launchGranted();
                // Before the 2.5 s timer: the ad ones through the stand-in's "no fill".
                Intent next = TestSupport.nextStarted(2000);
                // The message, for example "admob/off", names the failing combination.
                assertNotNull(splash + "/" + tapToStart, next);
                assertEquals(splash + "/" + tapToStart, tapToStart.equals("on") ? START : POLICY, next.getComponent().getClassName());
                // Handing over must also finish the splash.
                assertTrue(activity.isFinishing());
            }
            // Past the timers of both launches: neither opens a second screen.
            assertNull(splash, TestSupport.nextStarted(Math.max(50, 3000 - millisSince(launched))));
        }
    }

    @Test
    public void anUnknownAppHandsOverByTheTimer() throws Exception {
        // With no entries, the server does not know the app, so only the timer can hand over.
        TestSupport.serve();
        assertHandedOverByTheTimerTo(POLICY);
        // An unknown app leaves the parsed config empty.
        assertTrue(Caller_tune_livescore_Splace_Activity.video_downloader.isEmpty());
    }

    @Test
    public void anEntryMissingAKeyKeepsTheEarlierOnesAndHandsOverByTheTimer() throws Exception {
        // The second entry lacks qureka_url, so parsing it fails after the first entry has been
        // added.
        JSONObject broken = TestSupport.entry("taptostart", "off");
        broken.remove("qureka_url");
        TestSupport.serve(TestSupport.entry("check_ad_splash", "off", "taptostart", "on"), broken);
        // START is expected, which matches the first entry's taptostart of "on" rather than the
        // broken entry's "off".
        assertHandedOverByTheTimerTo(START);
        assertEquals(1, Caller_tune_livescore_Splace_Activity.video_downloader.size());
    }

    @Test
    public void aBrokenAnswerHandsOverAtOnce() throws Exception {
        // Unparsable JSON: loopj reports it as a failure with no body.
        StandinServer.setConfig(TestSupport.PACKAGE, "[");
        // The launch time marks when the check for a second screen may end, at about 3000 ms.
        long launched = System.nanoTime();
        TestSupport.launchGranted();
        // A broken answer must hand over within 2000 ms, which is before the 2.5 s timer.
        Intent next = TestSupport.nextStarted(2000);
        assertNotNull(next);
        assertEquals(POLICY, next.getComponent().getClassName());
        // The timer of the same launch must not open a second screen after the early handover.
        assertNull(TestSupport.nextStarted(Math.max(50, 3000 - millisSince(launched))));
    }

    @Test
    public void denyingBothPermissionsFinishesTheSplashWhileEitherOneGrantedGoesOn() throws Exception {
        // Nothing is granted here, so setup makes the splash request both storage permissions.
        Caller_tune_livescore_Splace_Activity denied = Robolectric.buildActivity(Caller_tune_livescore_Splace_Activity.class).setup().get();
        answerPermissions(denied, new int[]{DENIED, DENIED});
        assertTrue(denied.isFinishing());
        // The 2700 ms wait outlasts the 2.5 s timer, so a denied splash must open nothing at all.
        assertNull(TestSupport.nextStarted(2700));

        // Granting either permission, or both, is enough to go on to the start screen.
        for (int[] results : new int[][]{{GRANTED, DENIED}, {DENIED, GRANTED}, {GRANTED, GRANTED}}) {
            Caller_tune_livescore_Splace_Activity granted = Robolectric.buildActivity(Caller_tune_livescore_Splace_Activity.class).setup().get();
            assertFalse(granted.isFinishing());
            answerPermissions(granted, results);
            Intent next = TestSupport.nextStarted(2000);
            assertNotNull(Arrays.toString(results), next);
            assertEquals(START, next.getComponent().getClassName());
            assertTrue(granted.isFinishing());
        }
    }

    @Test
    public void theDownloadCounterIsPostedOnTheFirstLaunchOnly() throws Exception {
        assertNotNull(TestSupport.runSplash(TestSupport.entry()));
        // A first launch must post the counter once within 2000 ms.
        assertEquals(1, downloadsWithin(2000, 1));
        assertNotNull(TestSupport.runSplash(TestSupport.entry()));
        // The second launch waits the full 1000 ms for a count of 2. A count that stays at 1 shows
        // that no second post was made.
        assertEquals(1, downloadsWithin(1000, 2));
    }

    @Test
    public void theCloseBroadcastFinishesTheSplashAndItsTimerWithIt() throws Exception {
        // The server doesn't know the app: only the 2.5 s timer would open a next screen.
        TestSupport.serve();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<Caller_tune_livescore_Splace_Activity> splash = Robolectric.buildActivity(Caller_tune_livescore_Splace_Activity.class).setup();
        // Idling runs the splash's pending main-thread work before the broadcast is sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.get().isFinishing());

        // The close action is sent as an application-wide broadcast, as any sender in the app
        // would send it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Caller_tune_livescore_Splace_Activity.ACTION_CLOSE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.get().isFinishing());
        // Destroying the splash after the broadcast must also stop its pending timer.
        splash.pause().stop().destroy();
        // 3000 ms outlasts the 2.5 s timer, so any hand-over by the timer would show up here.
        assertNull(TestSupport.nextStarted(3000));
    }

    /** The served entry for this app with every text value made "prefix" + its key. */
    private static JSONObject distinct(String prefix) throws Exception {
        JSONObject entry = TestSupport.entry();
        for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Only String values are replaced; numbers, booleans and nested values keep their
            // served form.
            if (entry.get(key) instanceof String) {
                entry.put(key, prefix + key);
            }
        }
        return entry;
    }

    private static void assertHandedOverByTheTimerTo(String screen) throws Exception {
        long launched = System.nanoTime();
        TestSupport.launchGranted();
        Intent next = TestSupport.nextStarted(4000);
        assertNotNull(next);
        // At least 2000 ms must have passed, which shows that the timer, and not a config answer,
        // handed over. The elapsed time is put in the message.
        assertTrue(millisSince(launched) + " ms", millisSince(launched) >= 2000);
        assertEquals(screen, next.getComponent().getClassName());
    }

    /** Answers the splash's permission request as the system would. */
    private static void answerPermissions(Caller_tune_livescore_Splace_Activity activity, int[] results) {
        // The request itself opens the system's permission screen: not a screen of the app.
        shadowOf(activity).getNextStartedActivity();
        // The test expects write before read, and the results are passed back in that same order.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The download count once it reaches the awaited number, or after this time. */
    private static int downloadsWithin(long millis, int awaited) throws InterruptedException {
        // The count is polled every 50 ms, stopping early once it reaches the awaited number; the
        // last read is returned either way.
        for (long waited = 0; waited < millis && StandinServer.downloadCount(TestSupport.PACKAGE) < awaited; waited += 50) {
            Thread.sleep(50);
        }
        return StandinServer.downloadCount(TestSupport.PACKAGE);
    }

    private static long millisSince(long nanos) {
        // System.nanoTime is converted to milliseconds by integer division, so fractions of a
        // millisecond are dropped.
        return (System.nanoTime() - nanos) / 1_000_000;
    }
}
