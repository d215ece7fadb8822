/*
 * Shows a full-screen splash that fetches a remote ad configuration for this package, may show one
 * full-screen ad chosen by that configuration, and then opens either the start screen or the
 * privacy policy screen. onCreate registers a close receiver and posts a one-time download
 * counter. Once storage permission is settled, it calls fatchHeliNative and starttimer together,
 * so the network response and a 2.5-second timer race to move the splash on. The response fills
 * the static video_downloader list; its first entry alone picks the ad network through
 * check_ad_splash and the next screen through taptostart. The ad branches cancel the timer, and
 * they start loading only if isTimerStarted is still false. Every close or failure callback of the
 * three ad paths ends by starting the next screen and finishing this activity, and onDestroy
 * cancels the timer and unregisters the receiver.
 */
package com.velbeRix.ipllivescor.localad;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.velbeRix.ipllivescor.R;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks from the HTTP client, the Timer and the ad SDKs all reach back into this activity to
 * start the next screen and call finish. Whichever callback gets there first decides where the
 * user lands.
 */
public class Caller_tune_livescore_Splace_Activity extends Activity {

    /**
     * Broadcast action that FirstReceiver listens for. Any broadcast with exactly this action
     * string that arrives while the splash is registered finishes it. The constant is public, so
     * code outside this class can build the matching Intent.
     */
    public static final String ACTION_CLOSE = "ACTION_CLOSE";
    /**
     * Client for the ad-config request in fatchHeliNative. The counter post uses its own
     * client_downloadcount, so both requests can be in flight at once.
     */
    AsyncHttpClient client_start = new AsyncHttpClient();
    /**
     * This list is static, so it outlives this activity and is shared by every instance in the
     * process. Each successful fetch replaces its entries. Only index 0 is read in this class.
     */
    public static ArrayList<Caller_tune_livescore_HeliNative> video_downloader = new ArrayList<>();
    /**
     * Static counter bumped once per fully read config entry and never reset in this class, so it
     * grows across fetches in one process. Two fetches that each return one entry leave it at 2.
     */
    public static int initalize_appopenad = 0;
    /**
     * Stays null until an app-open ad loads. While it is non-null, isAdAvailable is true and
     * fetchAd returns at once without loading another ad.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Rebuilt on every getAdsLoad call and handed to AppOpenAd.load.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set to true when the 2.5-second task runs and navigates. The ad branches of fatchHeliNative
     * read it, so a late config response does not start an ad after the splash already moved on.
     * onResume clears it.
     */
    boolean isTimerStarted;
    /**
     * One-shot timer created by starttimer. Each branch of the config response and onDestroy
     * cancel it, so the fallback navigation does not also fire.
     */
    private Timer tm;
    /**
     * Shared by requestPermission and onRequestPermissionsResult. Results that carry any other
     * request code are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;


    private Activity activity;
    private Context mContext;
    /**
     * Holds the last success value from either server call, so the counter reply and the config
     * reply overwrite each other. Only fatchHeliNative branches on it, right after its own
     * assignment.
     */
    private int success;
    /**
     * Audience Network interstitial, created per call in fb_callSplashAd and kept here so its
     * listener can show it once it loads.
     */
    private InterstitialAd interstitialAd;
    /**
     * Google interstitial, created per call in Admob_callSplashAd and kept here so onAdLoaded can
     * show it.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    AsyncHttpClient client_downloadcount = new AsyncHttpClient();
    /**
     * Registered in onCreate and unregistered in onDestroy. The null check there covers the case
     * where it was never assigned.
     */
    private FirstReceiver firstReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws. That
        // is why these two calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.livescore_activity_splace__screen);

        activity = this;
        isTimerStarted = false;
        mContext = Caller_tune_livescore_Splace_Activity.this;
        // Errors in the receiver or preference step are swallowed, so the permission check and
        // fetch below still run.
        try{
            IntentFilter filter = new IntentFilter( ACTION_CLOSE);
            firstReceiver = new FirstReceiver();
            registerReceiver(firstReceiver, filter);
            SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
            // The key is absent on the first launch, so the default false sends updatecounter. The
            // flag is written right after the request is queued, not when it succeeds, so a failed
            // post is not sent again on later launches while the preferences keep the flag.
            boolean is_firstvd = getPrefs.getBoolean("install_pref_vd", false);
            if (!is_firstvd) {
                updatecounter();
                SharedPreferences.Editor editor = getPrefs.edit();
                editor.putBoolean("install_pref_vd", true);
                editor.apply();
            }
        }catch (Exception e){}



        try {
            // API 22 and above check the storage permissions first. API 21 starts the fetch and the
            // timer at once.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // checkPermission passes if either storage permission is already granted.
                // Otherwise the fetch and the timer wait for onRequestPermissionsResult.
                if (checkPermission()) {
                    fatchHeliNative();
                    starttimer();
                } else {
                    // Nothing else starts on this path, so the splash stays on screen until the
                    // user answers the permission dialog.
                    requestPermission();
                }
            } else {
                fatchHeliNative();
                starttimer();
            }
        } catch (Exception e) {
        }


    }

    /**
     * Posts this package name to the download-count endpoint, which onCreate does only while
     * install_pref_vd is unset. The JSON reply only writes the shared success field, and a failure
     * is dropped without any retry or navigation.
     */
    public void updatecounter() {

        RequestParams paramsdown = new RequestParams();
        paramsdown.put("packagename", mContext.getPackageName());
        client_downloadcount.post("https://adconfig.example/localadservice/updatedownloadcount.php", paramsdown, new JsonHttpResponseHandler() {
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response_count : ", response.toString());
                try {
                    // Re-parses the response from its string form. getInt throws JSONException
                    // when success is missing, and the catch only prints the stack trace.
                    JSONObject data_obj = new JSONObject(String.valueOf(response));
                    success = data_obj.getInt("success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });


    }

    /**
     * Schedules the fallback navigation 2.5 s after the fetch starts. If neither the config
     * response nor an ad has moved the splash on by then, the task navigates using whatever
     * video_downloader holds at that moment.
     */
    public void starttimer() {

        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                // Set first, so a config response that arrives during or after this run sees it
                // and skips loading an ad.
                isTimerStarted = true;
                // The task runs on the Timer's own background thread, not the main thread. An
                // empty list, for example when the fetch is still pending or failed, goes to the
                // privacy policy screen. Because the list is static, entries left by an earlier
                // splash in the same process still count.
                if (video_downloader != null && video_downloader.size() > 0) {
                    // Only the exact string "on" picks the start screen, because equals is
                    // case-sensitive. Any other value, such as "ON" or "off", picks the privacy
                    // policy screen. Every other exit point in this class uses the same rule.
                    if (video_downloader.get(0).taptostart.equals("on")) {
                        Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_livescore_StartActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    }

                } else {
                    Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    finish();
                }
            }
        };
        tm = new Timer();
        // Runs once after a 2500 ms delay and does not repeat.
        tm.schedule(task, 2500);
    }

    /**
     * Requests the ad config for this package, puts the returned entries in video_downloader in
     * place of earlier ones, then starts the splash ad or navigates.
     */
    private void fatchHeliNative() {
        RequestParams paramsadd = new RequestParams();
        // The server keys its reply on the application package name, so every build under this
        // package gets the same configuration.
        paramsadd.put("packagename", getApplicationContext().getPackageName());
        client_start.post("https://adconfig.example/adservice/get_Zasus_Wing.php", paramsadd, new JsonHttpResponseHandler() {
            @Override

            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response_ads", response.toString());
                try {
                    JSONObject data_obj = new JSONObject(String.valueOf(response));
                    success = data_obj.getInt("success");
                    // Any success value other than 1 leaves the list untouched and the timer
                    // running. The timer's branch then navigates 2.5 s after the fetch started.
                    if (success == 1) {
                        // getJSONArray throws when data is missing. The catch below only prints
                        // the error, so the timer is left to navigate.
                        JSONArray jsonarray = data_obj.getJSONArray("data");
                        // Entries from an earlier fetch in this process give way to the new ones.
                        video_downloader.clear();
                        // Every key read below is required, because getString and getBoolean throw
                        // JSONException on a missing key and that ends the loop. Entries already
                        // added stay in the list, and the timer still fires because it is only
                        // cancelled after the loop. Example: three entries where the second lacks
                        // fbinter5 leave exactly one entry in the list.
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsondata = jsonarray.getJSONObject(i);
                            // check_native is read as a boolean. org.json also accepts the strings
                            // "true" and "false" here and throws for anything else.
                            boolean check_native = jsondata.getBoolean("check_native");
                            String packagename = jsondata.getString("packagename");
                            String native_url = jsondata.getString("native_url");
                            String privacy_policy = jsondata.getString("privacy_policy");
                            String appPackage = jsondata.getString("appPackage");
                            String newappdailog = jsondata.getString("newappdailog");
                            String admob_appid = jsondata.getString("admob_appid");
                            String admob_interid = jsondata.getString("admob_interid");
                            String admob_splash_interid = jsondata.getString("admob_splash_interid");
                            String admob_bannerid = jsondata.getString("admob_bannerid");
                            String admob_nativeid = jsondata.getString("admob_nativeid");
                            String appopenad_id = jsondata.getString("appopenad_id");
                            String check_appopenad = jsondata.getString("check_appopenad");


                            String check_ad_native = jsondata.getString("check_ad_native");
                            String check_ad_native_banner = jsondata.getString("check_ad_native_banner");
                            String check_ad_banner = jsondata.getString("check_ad_banner");
                            String qureka_native_url = jsondata.getString("qureka_native_url");
                            String qureka_banner_url = jsondata.getString("qureka_banner_url");
                            String qureka_native_banner_url = jsondata.getString("qureka_native_banner_url");
                            String taptostart = jsondata.getString("taptostart");
                            String qureka_image_url = jsondata.getString("qureka_image_url");
                            String check_qureka_interval = jsondata.getString("check_qureka_interval");
                            String qureka_interval = jsondata.getString("qureka_interval");
                            String qureka_url = jsondata.getString("qureka_url");
                            String check_qureka_btn = jsondata.getString("check_qureka_btn");

                            String check_ad_qureka_inter = jsondata.getString("check_ad_qureka_inter");
                            String check_ad_splash = jsondata.getString("check_ad_splash");
                            String check_ad_start = jsondata.getString("check_ad_start");
                            String check_ad_tap_to_start = jsondata.getString("check_ad_tap_to_start");
                            String check_ad_adview_exit = jsondata.getString("check_ad_adview_exit");
                            String check_ad_final_exit = jsondata.getString("check_ad_final_exit");
                            String check_ad_main_exit = jsondata.getString("check_ad_main_exit");
                            String check_ad_btn_pridiction_inter = jsondata.getString("check_ad_btn_pridiction_inter");
                            String check_ad_btn_teams_inter = jsondata.getString("check_ad_btn_teams_inter");
                            String check_ad_btn_schedule_inter = jsondata.getString("check_ad_btn_schedule_inter");
                            String check_ad_btn_winner_inter = jsondata.getString("check_ad_btn_winner_inter");
                            String check_ad_btn_live_inter = jsondata.getString("check_ad_btn_live_inter");
                            String check_ad_mi_team_inter = jsondata.getString("check_ad_mi_team_inter");
                            String check_ad_csk_team_inter = jsondata.getString("check_ad_csk_team_inter");
                            String check_ad_kkr_team_inter = jsondata.getString("check_ad_kkr_team_inter");
                            String check_ad_srh_team_inter = jsondata.getString("check_ad_srh_team_inter");
                            String check_ad_rr_team_inter = jsondata.getString("check_ad_rr_team_inter");
                            String check_ad_rcb_team_inter = jsondata.getString("check_ad_rcb_team_inter");
                            String check_ad_dc_team_inter = jsondata.getString("check_ad_dc_team_inter");
                            String check_ad_pbks_team_inter = jsondata.getString("check_ad_pbks_team_inter");
                            String check_ad_lsg_team_inter = jsondata.getString("check_ad_lsg_team_inter");
                            String check_ad_gt_team_inter = jsondata.getString("check_ad_gt_team_inter");
                            String check_ad_pro_team_inter = jsondata.getString("check_ad_pro_team_inter");
                            String check_ad_h2h_team_inter = jsondata.getString("check_ad_h2h_team_inter");
                            String check_ad_final_team_inter = jsondata.getString("check_ad_final_team_inter");
                            String check_ad_prelineup_team_inter = jsondata.getString("check_ad_prelineup_team_inter");
                            String check_ad_pridiction_main_exit = jsondata.getString("check_ad_pridiction_main_exit");


                            String fbinter1 = jsondata.getString("fbinter1");
                            String fbinter2 = jsondata.getString("fbinter2");
                            String fbinter3 = jsondata.getString("fbinter3");
                            String fbinter4 = jsondata.getString("fbinter4");
                            String fbinter5 = jsondata.getString("fbinter5");
                            String fb_native_banner1 = jsondata.getString("fb_native_banner1");
                            String fb_native_banner2 = jsondata.getString("fb_native_banner2");
                            String fb_native_banner3 = jsondata.getString("fb_native_banner3");
                            String fb_native_banner4 = jsondata.getString("fb_native_banner4");
                            String fb_native_banner5 = jsondata.getString("fb_native_banner5");
                            String fb_banner1 = jsondata.getString("fb_banner1");
                            String fb_banner2 = jsondata.getString("fb_banner2");
                            String fb_native1 = jsondata.getString("fb_native1");
                            String fb_native2 = jsondata.getString("fb_native2");
                            String fb_native3 = jsondata.getString("fb_native3");
                            String fb_native4 = jsondata.getString("fb_native4");

                            // Reached only after every key of this entry was read, so each
                            // increment matches one complete entry that is added to the list
                            // below.
                            Caller_tune_livescore_Splace_Activity.initalize_appopenad++;
                            // Copies each parsed value into a fresh entry. This class later reads
                            // fields such as taptostart, check_ad_splash, appopenad_id and
                            // fbinter1 directly from entry 0.
                            Caller_tune_livescore_HeliNative videoDownloader = new Caller_tune_livescore_HeliNative();
                            videoDownloader.setCheck_native(check_native);
                            videoDownloader.setPackagename(packagename);
                            videoDownloader.setNative_url(native_url);
                            videoDownloader.setPrivacy_policy(privacy_policy);
                            videoDownloader.setAdmob_appid(admob_appid);
                            // admob_interid becomes the interstitial ad unit in
                            // Admob_callSplashAd.
                            videoDownloader.setAdmob_interid(admob_interid);
                            // admob_splash_interid is the string passed to MobileAds.initialize in
                            // Admob_callSplashAd.
                            videoDownloader.setAdmob_splash_interid(admob_splash_interid);
                            videoDownloader.setAdmob_bannerid(admob_bannerid);
                            videoDownloader.setAdmob_nativeid(admob_nativeid);
                            videoDownloader.setCheck_ad_native(check_ad_native);
                            videoDownloader.setCheck_ad_native_banner(check_ad_native_banner);
                            videoDownloader.setCheck_ad_banner(check_ad_banner);
                            videoDownloader.setQureka_native_url(qureka_native_url);
                            videoDownloader.setQureka_banner_url(qureka_banner_url);
                            videoDownloader.setQureka_native_banner_url(qureka_native_banner_url);
                            videoDownloader.setAppPackage(appPackage);
                            videoDownloader.setNewappdailog(newappdailog);
                            videoDownloader.setCheck_appopenad(check_appopenad);
                            // appopenad_id is the ad unit that getAdsLoad passes to
                            // AppOpenAd.load.
                            videoDownloader.setAppopenad_id(appopenad_id);

                            // taptostart decides the next screen at every exit point of this
                            // splash.
                            videoDownloader.setTaptostart(taptostart);

                            videoDownloader.setQureka_url(qureka_url);
                            videoDownloader.setCheck_qureka_btn(check_qureka_btn);

                            videoDownloader.setCheck_ad_qureka_inter(check_ad_qureka_inter);
                            // check_ad_splash selects which ad branch runs after the loop: admob,
                            // fb, appopen or off.
                            videoDownloader.setCheck_ad_splash(check_ad_splash);
                            videoDownloader.setCheck_ad_start(check_ad_start);
                            videoDownloader.setCheck_ad_tap_to_start(check_ad_tap_to_start);
                            videoDownloader.setCheck_ad_adview_exit(check_ad_adview_exit);
                            videoDownloader.setCheck_ad_final_exit(check_ad_final_exit);
                            videoDownloader.setCheck_ad_main_exit(check_ad_main_exit);
                            videoDownloader.setCheck_ad_btn_pridiction_inter(check_ad_btn_pridiction_inter);
                            videoDownloader.setCheck_ad_btn_teams_inter(check_ad_btn_teams_inter);
                            videoDownloader.setCheck_ad_btn_schedule_inter(check_ad_btn_schedule_inter);
                            videoDownloader.setCheck_ad_btn_winner_inter(check_ad_btn_winner_inter);
                            videoDownloader.setCheck_ad_btn_live_inter(check_ad_btn_live_inter);
                            videoDownloader.setCheck_ad_mi_team_inter(check_ad_mi_team_inter);
                            videoDownloader.setCheck_ad_csk_team_inter(check_ad_csk_team_inter);
                            videoDownloader.setCheck_ad_kkr_team_inter(check_ad_kkr_team_inter);
                            videoDownloader.setCheck_ad_srh_team_inter(check_ad_srh_team_inter);
                            videoDownloader.setCheck_ad_rr_team_inter(check_ad_rr_team_inter);
                            videoDownloader.setCheck_ad_rcb_team_inter(check_ad_rcb_team_inter);
                            videoDownloader.setCheck_ad_dc_team_inter(check_ad_dc_team_inter);
                            videoDownloader.setCheck_ad_pbks_team_inter(check_ad_pbks_team_inter);
                            videoDownloader.setCheck_ad_lsg_team_inter(check_ad_lsg_team_inter);
                            videoDownloader.setCheck_ad_gt_team_inter(check_ad_gt_team_inter);
                            videoDownloader.setCheck_ad_pro_team_inter(check_ad_pro_team_inter);
                            videoDownloader.setCheck_ad_h2h_team_inter(check_ad_h2h_team_inter);
                            videoDownloader.setCheck_ad_final_team_inter(check_ad_final_team_inter);
                            videoDownloader.setCheck_ad_prelineup_team_inter(check_ad_prelineup_team_inter);
                            videoDownloader.setCheck_ad_pridiction_main_exit(check_ad_pridiction_main_exit);


                            videoDownloader.setQureka_image_url(qureka_image_url);
                            videoDownloader.setCheck_qureka_interval(check_qureka_interval);
                            videoDownloader.setQureka_interval(qureka_interval);


                            // Of the five interstitial placements, only fbinter1 is used in this
                            // class, by fb_callSplashAd.
                            videoDownloader.setFbinter1(fbinter1);
                            videoDownloader.setFbinter2(fbinter2);
                            videoDownloader.setFbinter3(fbinter3);
                            videoDownloader.setFbinter4(fbinter4);
                            videoDownloader.setFbinter5(fbinter5);

                            videoDownloader.setFb_native_banner1(fb_native_banner1);
                            videoDownloader.setFb_native_banner2(fb_native_banner2);
                            videoDownloader.setFb_native_banner3(fb_native_banner3);
                            videoDownloader.setFb_native_banner4(fb_native_banner4);
                            videoDownloader.setFb_native_banner5(fb_native_banner5);
                            videoDownloader.setFb_banner1(fb_banner1);
                            videoDownloader.setFb_banner2(fb_banner2);

                            videoDownloader.setFb_native1(fb_native1);
                            videoDownloader.setFb_native2(fb_native2);
                            videoDownloader.setFb_native3(fb_native3);
                            videoDownloader.setFb_native4(fb_native4);

                            // Added only at the end of the iteration, so an exception in any
                            // earlier read keeps a half-read entry out of the list.
                            video_downloader.add(videoDownloader);

                        }

                        // Branches on entry 0 only; later entries are only stored. Each of the
                        // three ad branches cancels the timer first, so the ad callbacks take over
                        // navigation. If the timer already ran, isTimerStarted is true and nothing
                        // more happens here.
                        if (video_downloader.get(0).check_ad_splash.equals("admob")) {
                            if (tm != null) {
                                // Timer.cancel discards the pending task, but a run that is
                                // already executing completes. purge then drops cancelled tasks
                                // from the timer's queue.
                                tm.cancel();
                                tm.purge();
                            }

                            if (!isTimerStarted) {
                                Admob_callSplashAd();
                            }

                        } else if (video_downloader.get(0).check_ad_splash.equals("fb")) {
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }

                            if (!isTimerStarted) {
                                fb_callSplashAd();
                            }
                        } else if (video_downloader.get(0).check_ad_splash.equals("appopen")) {
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }

                            if (!isTimerStarted) {
                                fetchAd();
                            }
                        } else if (video_downloader.get(0).check_ad_splash.equals("off")) {
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }
                            if (video_downloader.get(0).taptostart.equals("on")) {
                                Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_livescore_StartActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            } else {
                                Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            }
                        } else {
                            // Any check_ad_splash value not matched above is handled exactly like
                            // off.
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }
                            if (video_downloader.get(0).taptostart.equals("on")) {
                                Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_livescore_StartActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            } else {
                                Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            }
                        }

                    }
                } catch (JSONException e) {
                    // A parse failure only prints the error. Whether the timer was cancelled
                    // depends on how far parsing got, and it is only cancelled after the whole
                    // loop succeeds.
                    e.printStackTrace();
                }
            }

            // loopj reports a failure with no body (no connection) in this form.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Forwards to the String overload. String.valueOf turns a null errorResponse into
                // the text "null", so that overload always has a non-null string to log.
                onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("Response : ", responseString);
                if (tm != null) {
                    tm.cancel();
                    tm.purge();
                }
                if (video_downloader != null && video_downloader.size() > 0) {
                    if (video_downloader.get(0).taptostart.equals("on")) {
                        Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_livescore_StartActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    }

                } else {
                    Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    finish();
                }

            }
        });
    }

    /**
     * Plain request with no targeting extras. Only the app-open load uses it, because
     * Admob_callSplashAd builds its own.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * True once getAdsLoad has stored a loaded app-open ad on this instance.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Built in fetchAd before getAdsLoad runs, and read in onAdLoaded when it is attached to the
     * loaded ad.
     */
    FullScreenContentCallback fullScreenContentCallback;

    /**
     * Called only from the appopen branch. It builds the callback that navigates after the ad
     * closes or fails to show, then loads the ad. The callback must exist before getAdsLoad,
     * because onAdLoaded attaches it.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {

                // The user closed the app-open ad, so the splash continues with the same
                // taptostart rule as the timer.
                if (video_downloader.get(0).taptostart.equals("on")) {
                    Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_livescore_StartActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    finish();
                } else {
                    Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    finish();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e("LOG_TAG", adError.getMessage());

                // Showing failed, so navigation happens at once and the user is not left on the
                // splash.
                if (video_downloader.get(0).taptostart.equals("on")) {
                    Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_livescore_StartActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    finish();
                } else {
                    Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    finish();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Only logs. Navigation waits for the dismiss or failure callback.
                Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");

            }
        };


        getAdsLoad();
    }

    /**
     * Loads a portrait app-open ad for entry 0's appopenad_id. On load, the ad is shown straight
     * away; on failure, the splash navigates as if no ad were configured.
     */
    private void getAdsLoad() {

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                super.onAdLoaded(appOpenAd);
                appOpenAd.show(Caller_tune_livescore_Splace_Activity.this);

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // The parameter shadows the field, so the qualified this is needed to assign it.
                // Storing the ad makes isAdAvailable true, so a later fetchAd on this instance
                // returns early.
                Caller_tune_livescore_Splace_Activity.this.appOpenAd = appOpenAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                // A load failure takes the same route as the no-ad path, so the user still reaches
                // the next screen.
                if (video_downloader.get(0).taptostart.equals("on")) {
                    Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_livescore_StartActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    finish();
                } else {
                    Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    finish();
                }

                Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());
            }
        };


        AppOpenAd.load(
                this, video_downloader.get(0).appopenad_id,
                getAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Google interstitial path. It initialises the SDK, loads one interstitial and shows it as
     * soon as it loads. Navigation comes only from onAdClosed or onAdFailedToLoad, and any
     * exception during setup is swallowed by the catch at the end.
     */
    private void Admob_callSplashAd() {

        try {

            // This initialize overload takes an app ID string. It gets admob_splash_interid, while
            // the ad unit below gets admob_interid.
            MobileAds.initialize(this, video_downloader.get(0).admob_splash_interid);

            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

            mInterstitialAd.setAdUnitId(video_downloader.get(0).admob_interid);

            AdRequest adRequest = new AdRequest.Builder().build();

            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    mInterstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.


                    if (video_downloader.get(0).taptostart.equals("on")) {
                        Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_livescore_StartActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    }
                }

                // Opening the ad or leaving the app through it does not navigate; only a close or
                // a failure does.
                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                // Runs after the user dismisses the shown interstitial, and it is the normal exit
                // of this path.
                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    if (video_downloader.get(0).taptostart.equals("on")) {
                        Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_livescore_StartActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    }
                }
            });

        } catch (Exception e) {

        }

    }

    /**
     * Audience Network path using placement fbinter1 from entry 0. It shows the interstitial on
     * load and navigates on dismiss or error. The ad is created with the application context.
     */
    private void fb_callSplashAd() {
        interstitialAd = new InterstitialAd(getApplicationContext(), video_downloader.get(0).fbinter1);
        try {
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback


                    if (video_downloader.get(0).taptostart.equals("on")) {
                        Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_livescore_StartActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    }

                }

                // Covers both load and display errors from the ad SDK, and it navigates so the
                // splash does not stay open.
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Ad error callback


                    if (video_downloader.get(0).taptostart.equals("on")) {
                        Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_livescore_StartActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(Caller_tune_livescore_Splace_Activity.this, Caller_tune_A2_Privacy_Policy.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    }


                }

                // Shows the ad as soon as it is ready, so there is no preload step between load
                // and display.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed

                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };


            // load the ad
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        } catch (Exception e) {

        }

    }


    /**
     * Returns true when at least one of the two storage permissions is granted. Example: read
     * granted and write denied gives true, so the fetch and timer start without a dialog.
     */
    private boolean checkPermission() {
        int writeResult = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readResult = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return writeResult == PackageManager.PERMISSION_GRANTED || readResult == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Array order fixes the result indexes: grantResults[0] is write and grantResults[1] is
        // read, and onRequestPermissionsResult relies on that order.
        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Requests with other codes are ignored here and fall through with no navigation.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // As in checkPermission, either permission granted is enough for the fetch and timer to
            // start. Denying both finishes the splash without navigating.
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                fatchHeliNative();
                starttimer();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash closed before its timer fires must not open the next screen later.
        if (tm != null) {
            tm.cancel();
        }
        // A receiver registered in onCreate must be unregistered before the activity is destroyed,
        // otherwise Android reports a leaked receiver.
        if (firstReceiver != null) {
            unregisterReceiver(firstReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first resume after onCreate. From
        // then until the timer task runs, the ad branches in fatchHeliNative may still start an
        // ad.
        isTimerStarted = false;
    }


    /**
     * Inner class so that it can call finish on the enclosing splash.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("FirstReceiver", "FirstReceiver");
            // The filter registered in onCreate already limits delivery to ACTION_CLOSE, so this
            // check repeats that condition before finishing.
            if (intent.getAction().equals(ACTION_CLOSE)) {
              finish();
            }
        }
    }
}
