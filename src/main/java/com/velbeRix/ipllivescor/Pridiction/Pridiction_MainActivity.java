/*
 * Shows a pull-to-refresh list of matches fetched as JSON, surrounded by ads whose kind is picked
 * at run time from the first entry of Caller_tune_livescore_Splace_Activity.video_downloader.
 * onCreate may first open a browser custom tab. It then sets the layout, starts showAllMatches,
 * builds a no-title loading dialog and uses the check_ad_native_banner and check_ad_banner strings
 * to show an image banner or load a com.facebook.ads or Google Mobile Ads banner and native
 * banner. When the config list is non-empty, a Facebook interstitial is preloaded in onCreate for
 * onBackPressed. The AdMob exit interstitial is requested only on back press, behind the
 * adprogress dialog. Back press reaches MainActivity either directly or once the chosen
 * interstitial closes or fails to load.
 */
package com.velbeRix.ipllivescor.Pridiction;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;
import com.velbeRix.ipllivescor.MainActivity;
import com.velbeRix.ipllivescor.R;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pridiction_MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; the refresh callback reads it to clear the spinner.
     */
    public SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Full-window, non-cancelable loading dialog built in onCreate. onBackPressed shows it before
     * requesting the AdMob interstitial, and the admob_inter listener dismisses it on load,
     * failure or close.
     */
    private Dialog adprogress;
    /**
     * Facebook interstitial created by loadFbInter during onCreate. onBackPressed shows it only
     * when isAdLoaded reports true, and its dismiss callback calls loadAd again.
     */
    private InterstitialAd interstitialAd;
    /**
     * AdMob interstitial, created anew by each admob_inter call, that is on each back press while
     * the exit setting is "admob".
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;


    /**
     * Image views for the image banners; onCreate fills them through Picasso and opens qureka_url
     * in a custom tab on tap.
     */
    ImageView qureka_banner_ad,qureka_native_banner_ad;
    /**
     * Card wrappers around those images. Both are hidden in onCreate and made visible only when
     * the matching check_ad_* setting equals "qureka".
     */
    CardView q_banner2,q_native_banner;
    /**
     * Builds a standard-size AdMob banner with admob_bannerid from the first config entry and
     * appends it to the l_adview container. Any exception, such as an empty config list or a
     * missing container, is swallowed, so the screen then simply has no banner.
     */
    public void admob_loadbanner() {
        try {
            AdView adView = new AdView(getApplicationContext());
            AdRequest request = new AdRequest.Builder().build();
            adView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(request);
            LinearLayout adcontainer = findViewById(R.id.l_adview);
            adcontainer.addView(adView);

        } catch (Exception e) {
        }
    }
    /**
     * Adds a 320x50 com.facebook.ads banner for fb_banner1 to adViewContainer and then starts
     * loading it. As in admob_loadbanner, exceptions thrown while setting it up are swallowed.
     */
    public void loadfbbanner() {

        try {
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this,Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1,
                    com.facebook.ads.AdSize.BANNER_320_50);
            // Add the ad view to your activity layout
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception e) {
        }


    }


    /**
     * Requests one AdMob unified native ad with admob_nativeid. The admobsmallnative TemplateView
     * is made visible only once the ad arrives. Exceptions while building the loader are
     * swallowed, but the callback runs later, outside this try.
     */
    private void admob_native_banner() {

        try {
            AdLoader.Builder builder = new AdLoader.Builder(Pridiction_MainActivity.this, Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    TemplateView template = findViewById(R.id.admobsmallnative);
                    template.setVisibility(View.VISIBLE);
                    template.setNativeAd(nativeAd);
                }
            }).build().loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {
        }

    }


    /**
     * Current Facebook native banner; onAdLoaded compares the callback's ad against it, so
     * callbacks for any other ad object are ignored.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    /**
     * Row inflated from livescore_native_banner_ad_layout by inflateAd and attached to
     * nativeAdLayout.
     */
    private LinearLayout adView;
    /**
     * Creates a NativeBannerAd for fb_native_banner1 and loads it with a listener that acts only
     * on a successful load. Errors, clicks and impressions are ignored, so nothing is added to the
     * container when loading fails.
     */
    public void loadnative_bannerad() {

        nativeBannerAd = new NativeBannerAd(this, Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_native_banner1);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore ads other than the current one
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }


        };

        // load the ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }


    /**
     * Fills the native banner layout in a fixed order. It clears any earlier view registration,
     * inflates and attaches the row, puts an AdOptionsView in the ad-choices slot, copies the text
     * fields from the ad, and last registers the title and call-to-action as clickable. Each call
     * adds one more row to native_banner_ad_container.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Inflate the ad layout into the container
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registration comes after the views are filled; the MediaView passed here is the one the
        // SDK uses for the ad icon.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When check_ad_qureka_inter is "on", a custom tab opens qureka_url before the layout is
        // even set. Any exception from launching it is swallowed, and the screen then loads
        // normally.
        if ((Caller_tune_livescore_Splace_Activity.video_downloader != null &&
                Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0)) {

            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_qureka_inter.equals("on")) {
                try {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(Pridiction_MainActivity.this, Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                } catch (Exception e) {
                }

            }

        }
        // Must come before every findViewById below and before the RecyclerView lookup that runs
        // when showAllMatches gets its response.
        setContentView(R.layout.activity_pridiction_main);
        // Only queues a network request; the list appears when the response arrives.
        showAllMatches();


        swipeRefreshLayout = findViewById(R.id.MainScreenSwipe);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                //showAllmatches data
                showAllMatches();

                // Clears the refresh indicator right after the request is queued; the list itself
                // is replaced later, when the response arrives.
                swipeRefreshLayout.setRefreshing(false);
            }
        });



        // The transparent window background and missing title leave only the
        // z1_ads_loading_dialog_inter content visible. Because setCancelable(false) stops back
        // from dismissing it, in this class only the admob_inter listener closes it.
        adprogress = new Dialog(Pridiction_MainActivity.this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.z1_ads_loading_dialog_inter);


        qureka_native_banner_ad = findViewById(R.id.qureka_native_banner_ad);
        q_native_banner = findViewById(R.id.q_native_banner);
        // Both image cards start hidden; only a "qureka" setting below makes one visible.
        q_native_banner.setVisibility(View.GONE);

        qureka_banner_ad = findViewById(R.id.qureka_banner_ad);
        q_banner2 = findViewById(R.id.q_banner2);
        q_banner2.setVisibility(View.GONE);


        if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size()>0)
        {

            // The card is made visible before Picasso is asked to load the image, and the click
            // listener is attached only in this branch.
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka")) {
                try {

                    q_native_banner.setVisibility(View.VISIBLE);
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);

                } catch (Exception e) {
                }
                // Only ActivityNotFoundException is caught here, unlike the catch-all used for the
                // load above.
                qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(Pridiction_MainActivity.this, Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                        } catch (ActivityNotFoundException exception) {
                        }
                    }

                });
            }
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka")) {
                try {

                    q_banner2.setVisibility(View.VISIBLE);
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                } catch (Exception e) {
                }
                qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(Pridiction_MainActivity.this, Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                        } catch (ActivityNotFoundException exception) {
                        }
                    }

                });
            }

            // A "qureka" value matches neither case, so the image card above is then the only
            // native banner. Any other value loads none.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {
                case "fb":
                    loadnative_bannerad();
                    break;
                case "admob":
                    admob_native_banner();
                    break;
            }
            // Preloaded whatever check_ad_pridiction_main_exit says, so the ad can already be
            // loaded when back is pressed under the "fb" setting.
            loadFbInter();

            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {
                case "fb":
                    loadfbbanner();
                    break;
                case "admob":
                    admob_loadbanner();
                    break;
            }
        }}


    /**
     * Fetches the match list with a Volley GET and, on success, builds a fresh mainAllMatchesModel
     * list and a new adapter for the RecyclerView. Each call creates its own request queue and
     * result list. Repeated refreshes therefore never append to an earlier list; the adapter is
     * replaced as a whole.
     */
    public void showAllMatches() {

        final ArrayList<mainAllMatchesModel> allMatchesData = new ArrayList<>();
        RequestQueue mRequestQueue = Volley.newRequestQueue(this);

        String apiCall = "https://matches.example/app/api/matches.php";

        // creating JsonObjectRequest used to fetch data from Json file Url
        JsonObjectRequest matchInfoRequest = new JsonObjectRequest(Request.Method.GET, apiCall, null,

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // The body must hold a "details" array. Each entry needs matchID,
                            // matchName and matchDateTime; team1 and team2 objects with teamName
                            // and teamFlag; and an images object holding four arrays. A single
                            // missing key throws JSONException, which skips the whole adapter
                            // update, so the list keeps whatever it showed before.
                            JSONArray jsonArray = response.getJSONArray("details");

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject matchesList = jsonArray.getJSONObject(i);
                                String matchID = matchesList.getString("matchID");
                                String matchName = matchesList.getString("matchName");
                                String matchDateTime = matchesList.getString("matchDateTime");
                                //Team1
                                JSONObject firstTeam = matchesList.getJSONObject("team1");
                                String team1Name = firstTeam.getString("teamName");
                                String team1Image = firstTeam.getString("teamFlag");
                                //Team2
                                JSONObject secondTeam = matchesList.getJSONObject("team2");
                                String team2Name = secondTeam.getString("teamName");
                                String team2Image = secondTeam.getString("teamFlag");
                                //images
                                JSONObject matchesImages = matchesList.getJSONObject("images");
                                JSONArray proteamimages = matchesImages.getJSONArray("proteamimages");
                                JSONArray h2hteamimages = matchesImages.getJSONArray("h2hteamimages");
                                JSONArray finalteamimages = matchesImages.getJSONArray("finalteamimages");
                                JSONArray prelineupteamimages = matchesImages.getJSONArray("prelineupteamimages");
                                // Only the lengths of the four image arrays are kept. For example,
                                // a proteamimages array with 3 entries becomes a pro count of 3,
                                // which the adapter shows as "3 Pro Teams".
                                allMatchesData.add(new mainAllMatchesModel(
                                        matchName, team1Name, team2Name, team1Image, team2Image, matchDateTime, matchID,
                                        proteamimages.length(), h2hteamimages.length(), finalteamimages.length(), prelineupteamimages.length()));


                            }
                            //initializing the recyclerview
                            RecyclerView recyclerView = findViewById(R.id.mainScreenAllMatches);
                            // The layout manager and adapter are set up only after every entry has
                            // parsed.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            recyclerView.setLayoutManager(layoutManager);
                            mainAllMatchesAdapter mainAllMatchesAdapter = new mainAllMatchesAdapter(allMatchesData, getApplicationContext());
                            recyclerView.setAdapter(mainAllMatchesAdapter);
                            mainAllMatchesAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                    }

                }

                // setting an error listener for the request
                , new Response.ErrorListener() {

            // Network and server errors are ignored: no message is shown and the current list
            // stays.
            @Override

            public void onErrorResponse(VolleyError error) {
            }

        });

        // adding json request to request queue
        mRequestQueue.add(matchInfoRequest);
    }

    /**
     * Creates and loads a new AdMob interstitial with admob_interid while the adprogress dialog
     * shown by onBackPressed is up. The listener closes that dialog on load, failure and close. It
     * opens MainActivity when the ad fails to load or is closed after showing.
     */
    public void admob_inter() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(Pridiction_MainActivity.this);
        mInterstitialAd.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_interid);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.

                adprogress.dismiss();

                // If isLoaded is false here, only a log line is written, and no navigation
                // happens.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }


            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.

            }

            // Falls through to MainActivity on failure, so back press still leaves this screen.
            @Override
            public void onAdFailedToLoad(int i) {
                // Code to be executed when an ad request fails.

                adprogress.dismiss();
                Intent intent = new Intent(Pridiction_MainActivity.this, MainActivity.class);
                startActivity(intent);

            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.

            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();

                Intent intent = new Intent(Pridiction_MainActivity.this, MainActivity.class);
                startActivity(intent);
            }


            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }


        });

    }





    /**
     * Creates the Facebook interstitial with fbinter3 and starts loading it. The listener acts
     * only on dismissal, opening MainActivity and calling loadAd again. Load errors are ignored,
     * so onBackPressed then sees isAdLoaded false and navigates directly.
     */
    private void loadFbInter() {

        interstitialAd = new InterstitialAd(Pridiction_MainActivity.this, Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fbinter3);
        try {
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Intent intent = new Intent(Pridiction_MainActivity.this, MainActivity.class);
                    startActivity(intent);
                    interstitialAd.loadAd();

                    // Interstitial dismissed callback
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed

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

            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } catch (Exception e) {

        }
    }

    /**
     * Chooses the exit path by check_ad_pridiction_main_exit. "admob" shows the loading dialog and
     * requests an interstitial, and "fb" shows the preloaded interstitial if it is ready. "off",
     * any other value and an empty or null config list all start MainActivity at once.
     * super.onBackPressed is never called, so this activity is not finished here.
     */
    @Override
    public void onBackPressed() {


        if ((Caller_tune_livescore_Splace_Activity.video_downloader != null &&
                Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0)) {
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_pridiction_main_exit.equals("admob")) {
                adprogress.show();
                admob_inter();


            } else if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_pridiction_main_exit.equals("fb")) {
                // If the Facebook ad has not loaded yet or failed, navigation happens directly
                // instead of waiting for it.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    interstitialAd.show();

                } else {
                    Intent intent_one = new Intent(Pridiction_MainActivity.this, MainActivity.class);
                    startActivity(intent_one);

                }
            } else if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_pridiction_main_exit.equals("off")) {
                Intent intent_one = new Intent(Pridiction_MainActivity.this, MainActivity.class);
                startActivity(intent_one);

            } else {
                Intent intent_one = new Intent(Pridiction_MainActivity.this, MainActivity.class);
                startActivity(intent_one);

            }

        } else {
            Intent intent_one = new Intent(Pridiction_MainActivity.this, MainActivity.class);
            startActivity(intent_one);
        }


    }

}
