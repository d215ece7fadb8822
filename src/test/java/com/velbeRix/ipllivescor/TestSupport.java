package com.velbeRix.ipllivescor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.StandinServer;

/** Shared steps of the tests: the stand-in server, the config it serves, and waiting on the app. */
final class TestSupport {

    static final String PACKAGE = "com.velbeRix.ipllivescor";

    private TestSupport() {
    }

    /** Starts the stand-in server, drops earlier changes to it and the config the app holds. */
    static void freshStart() throws Exception {
        StandinServer.start();
        StandinServer.reset();
        Caller_tune_livescore_Splace_Activity.video_downloader.clear();
    }

    /** The served config entry for this app with the given key/value pairs changed. */
    static JSONObject entry(String... keysAndValues) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/config.json")), StandardCharsets.UTF_8);
        JSONObject entry = new JSONObject(json).getJSONArray(PACKAGE).getJSONObject(0);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            entry.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return entry;
    }

    /** Has the stand-in server serve these entries to this app; none: it doesn't know the app. */
    static void serve(JSONObject... entries) {
        if (entries.length == 0) {
            StandinServer.setConfig(PACKAGE, null);
            return;
        }
        JSONArray array = new JSONArray();
        for (JSONObject entry : entries) {
            array.put(entry);
        }
        StandinServer.setConfig(PACKAGE, array.toString());
    }

    /**
     * Runs the splash as the launcher would, with the storage permissions granted, and returns the
     * next screen it opens (null if none within the time), so video_downloader holds the served
     * config.
     */
    static Intent runSplash(JSONObject... entries) throws Exception {
        serve(entries);
        launchGranted();
        return nextStarted(4000);
    }

    /** Launches the splash as the launcher would, with the storage permissions granted. */
    static Caller_tune_livescore_Splace_Activity launchGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(Caller_tune_livescore_Splace_Activity.class).setup().get();
    }

    /** Runs the main looper for about this long, as the app's network and timer threads work. */
    static void runFor(long millis) throws InterruptedException {
        for (long waited = 0; waited <= millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app starts within this time, or null. */
    static Intent nextStarted(long millis) throws InterruptedException {
        for (long waited = 0; waited <= millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Opens the activity an intent names, as the phone would. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
