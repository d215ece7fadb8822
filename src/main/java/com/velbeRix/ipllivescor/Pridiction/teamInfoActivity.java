/*
 * Shows the predicted teams for one match. It reads match_id and team_type from the launching
 * intent, fetches that match from the API with Volley, and fills a header, a date line, an
 * optional about box and a RecyclerView of team images chosen by team_type. Before that, onCreate
 * reads the shared ad settings, which are the first entry of the splash activity's static list.
 * Depending on those flags it opens a Custom Tab, shows image ad slots loaded with Picasso, or
 * loads Facebook or AdMob banner and native ads into fixed containers. Pull-to-refresh runs
 * showData again.
 */
package com.velbeRix.ipllivescor.Pridiction;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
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
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;
import com.velbeRix.ipllivescor.R;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class teamInfoActivity extends AppCompatActivity {

    /**
     * Read once in onCreate, then sent as the id query parameter of every data request.
     */
    private String matchId;
    /**
     * Decides which header is made visible and which image array and about text showData uses.
     * Only pro, h2h, final and prelineup are matched. Any other value makes no header visible,
     * leaves the image list empty and keeps the about box hidden.
     */
    public String teamType;

    /**
     * Image ad slots. onCreate hides them and shows each one only when its config flag selects the
     * image ad type.
     */
    CardView q_native_banner;
    ImageView qureka_native_banner_ad,qureka_banner_ad;
    CardView q_banner2;

    /**
     * Builds an AdMob banner in code, using the banner unit ID from the first config entry, and
     * appends it to the l_adview container. Any exception is swallowed, so the screen still loads,
     * just without this banner.
     */
    public void admob_loadbanner() {
        try {

            AdView adView = new AdView(getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);
            LinearLayout adContainer = findViewById(R.id.l_adview);
            adContainer.addView(adView);
        } catch (Exception e) {

        }
    }

    /**
     * Builds a 320x50 Facebook banner from the config's placement ID. It is added to
     * adViewContainer before loadAd, so it fills in place when the ad arrives. Exceptions are
     * swallowed.
     */
    public void loadfbbanner() {
        try {
            RelativeLayout bannerContainer = findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);


            bannerContainer.addView(adView);
            adView.loadAd();
        } catch (Exception e) {

        }
    }

    /**
     * Requests an AdMob unified native ad. The admobsmallnative template is made visible and given
     * the ad only inside the load callback. If no ad loads, the template keeps the visibility set
     * by the layout.
     */
    private void admob_native_banner() {
        try {

            final AdLoader.Builder builder = new AdLoader.Builder(this, Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                    TemplateView owtemplate = findViewById(R.id.admobsmallnative);
                    owtemplate.setVisibility(View.VISIBLE);
                    owtemplate.setNativeAd(unifiedNativeAd);

                }

            }).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {

        }

    }


    /**
     * State for the Facebook native banner. The ad is kept so onAdLoaded can check which ad fired.
     * The container and inflated row are the views that inflateAd fills.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;

    /**
     * Creates the native banner from the config's placement ID and starts loading it with this
     * listener. Views are built only in onAdLoaded, so the error, click and impression callbacks
     * need no work.
     */
    public void loadnative_bannerad() {
        nativeBannerAd = new NativeBannerAd(this, Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_native_banner1);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native banner ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only show the ad this listener was built for
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native banner ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native banner ad impression
            }
        };

        // load the ad
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Builds the native banner row from the ad's metadata. Only the title and the call-to-action
     * button are registered as clickable, and the icon is drawn in the MediaView.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        // Each call inflates a fresh row and appends it to the container.
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), nativeBannerAd, nativeAdLayout);
        // Clearing the container first keeps exactly one AdOptionsView, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Clickable areas of the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //      interstitial ad
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0 && Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_qureka_inter.equals("on")) {
            try {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.launchUrl(teamInfoActivity.this, Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
            } catch (Exception e) {
            }
        }
        setContentView(R.layout.activity_team_info);


        Intent intent = getIntent();
        // Both extras are read once here. matchId feeds every request, and teamType selects the
        // header and data branch in onCreate and in showData.
        matchId = intent.getStringExtra("match_id");
        teamType = intent.getStringExtra("team_type");

        //        ad layout
        qureka_native_banner_ad = findViewById(R.id.qureka_native_banner_ad);
        q_native_banner = findViewById(R.id.q_native_banner);
        // Both image slots start hidden, so only a slot whose flag selects the image ad type is
        // shown.
        q_native_banner.setVisibility(View.GONE);

        qureka_banner_ad = findViewById(R.id.qureka_banner_ad);
        q_banner2 = findViewById(R.id.q_banner2);
        q_banner2.setVisibility(View.GONE);

        // All config-driven ad setup sits behind this check, so an empty or null config list
        // requests no ads at all.
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {
            // When the native-banner flag selects the image ad type, the slot is shown and its
            // picture loaded with Picasso. Tapping it opens the same link as the Custom Tab at
            // start.
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka")) {
                try {
                    q_native_banner.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url)
                            .into(qureka_native_banner_ad);

                } catch (Exception e) {

                }

                qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            // Only ActivityNotFoundException is caught, which is the case where no
                            // app on the device can open the link.
                            customTabsIntent.launchUrl(teamInfoActivity.this, Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });
            }

            // The banner flag is checked on its own, so both image slots can be visible at the
            // same time.
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka")) {
                try {
                    q_banner2.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url)
                            .into(qureka_banner_ad);

                } catch (Exception e) {

                }
                qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(teamInfoActivity.this, Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });
            }


            // The same native-banner flag then picks the ad network. "fb" or "admob" starts a
            // load. Any other value, including the image ad type, loads nothing here and leaves
            // only the image slot.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {
                case "fb":
                    loadnative_bannerad();
                    break;
                case "admob":
                    admob_native_banner();
                    break;
            }

            // The banner flag picks the network the same way. Unmatched values load no banner.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {
                case "fb":
                    loadfbbanner();
                    break;
                case "admob":
                    admob_loadbanner();
                    break;

            }

        }


        ImageView backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The header is shown straight from the intent so it appears before any data arrives.
        // showData sets the same header visible again.
        if (teamType.equals("pro")) {
            LinearLayout teamInfoHeaderPro = findViewById(R.id.teamInfoHeaderPro);
            teamInfoHeaderPro.setVisibility(View.VISIBLE);

        } else if (teamType.equals("h2h")) {
            LinearLayout teamInfoHeaderH2h = findViewById(R.id.teamInfoHeaderH2h);
            teamInfoHeaderH2h.setVisibility(View.VISIBLE);
        } else if (teamType.equals("final")) {
            LinearLayout teamInfoHeaderFinal = findViewById(R.id.teamInfoHeaderFinal);
            teamInfoHeaderFinal.setVisibility(View.VISIBLE);
        } else if (teamType.equals("prelineup")) {
            LinearLayout teamInfoHeaderPrelineup = findViewById(R.id.teamInfoHeaderPrelineup);
            teamInfoHeaderPrelineup.setVisibility(View.VISIBLE);
        }

        CardView aboutBox = findViewById(R.id.matchInfoAboutBox);
        // Stays hidden until a response supplies about text that is not blank.
        aboutBox.setVisibility(View.GONE);

        showData();

        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.teamInfoSwipe);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showData();
                // Refreshing is turned off right after showData queues its request. Volley
                // delivers the response later, on the main thread.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Fetches the match by its ID and fills the screen from the response's details array. Each
     * call creates a new RequestQueue. Every entry in details rewrites the same views and replaces
     * the list adapter, so with several entries the last one parsed is what stays on screen.
     */
    public void showData() {
        RequestQueue requestQueue = Volley.newRequestQueue(teamInfoActivity.this);
        // The match ID is appended as is to the endpoint's id parameter, and the request body is
        // null for this GET.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://cricket-api.example/app/api/matches.php?id=" + matchId, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray detailsArray = response.getJSONArray("details");
                    for (int i = 0; i < detailsArray.length(); i++) {
                        JSONObject details = detailsArray.getJSONObject(i);
                        details.getString("matchName");
                        String matchDateTime = details.getString("matchDateTime");
                        JSONObject team1 = details.getJSONObject("team1");
                        String team1Name = team1.getString("teamName");
                        JSONObject team2 = details.getJSONObject("team2");
                        String team2Name = team2.getString("teamName");

                        JSONObject images = details.getJSONObject("images");
                        // All four image arrays must be present, even though only the one for
                        // teamType is used. getJSONArray throws if any is missing, and the catch
                        // below then skips the rest of the parsing.
                        JSONArray proTeamImages = images.getJSONArray("proteamimages");
                        JSONArray h2hTeamImages = images.getJSONArray("h2hteamimages");
                        JSONArray finalTeamImages = images.getJSONArray("finalteamimages");
                        JSONArray prelineupTeamImages = images.getJSONArray("prelineupteamimages");

                        TextView matchInfoTeamsTxt = findViewById(R.id.matchInfoTeamsVs);
                        // Names are trimmed so padding in the response does not show around the
                        // "vs".
                        matchInfoTeamsTxt.setText(team1Name.trim()+" vs "+team2Name.trim());

                        TextView matchInfoDateTimeTxt = findViewById(R.id.matchInfoDateTime);
                        matchInfoDateTimeTxt.setText(matchDateTime);

                        // A new list is built for each details entry, so images never pile up
                        // across entries or refreshes.
                        List<teamImageModel> images_List = new ArrayList<>();
                        String about = "";

                        // For example, with teamType "pro" and three links in proteamimages, this
                        // builds models numbered "1", "2" and "3", which the adapter shows as Team
                        // 1 to Team 3.
                        if (teamType.equals("pro")) {
                            LinearLayout teamInfoHeaderPro = findViewById(R.id.teamInfoHeaderPro);
                            teamInfoHeaderPro.setVisibility(View.VISIBLE);
                            about = details.getString("proTeamAbout");
                            for (int j = 0; j < proTeamImages.length(); j++) {
                                String link = proTeamImages.getString(j);
                                // Array index j becomes a number counted from 1, so index 0 is
                                // team "1".
                                String number = String.valueOf(j + 1);
                                teamImageModel  model = new teamImageModel(link, number);
                                images_List.add(model);
                            }
                        } else if (teamType.equals("h2h")) {
                            LinearLayout teamInfoHeaderH2h = findViewById(R.id.teamInfoHeaderH2h);
                            teamInfoHeaderH2h.setVisibility(View.VISIBLE);
                            about = details.getString("h2hTeamAbout");
                            for (int j = 0; j < h2hTeamImages.length(); j++) {
                                String link = h2hTeamImages.getString(j);
                                String number = String.valueOf(j + 1);
                                teamImageModel  model = new teamImageModel(link, number);
                                images_List.add(model);
                            }
                        } else if (teamType.equals("final")) {
                            LinearLayout teamInfoHeaderFinal = findViewById(R.id.teamInfoHeaderFinal);
                            teamInfoHeaderFinal.setVisibility(View.VISIBLE);
                            about = details.getString("finalTeamAbout");
                            for (int j = 0; j < finalTeamImages.length(); j++) {
                                String link = finalTeamImages.getString(j);
                                String number = String.valueOf(j + 1);
                                teamImageModel  model = new teamImageModel(link, number);
                                images_List.add(model);
                            }
                        } else if (teamType.equals("prelineup")) {
                            LinearLayout teamInfoHeaderPrelineup = findViewById(R.id.teamInfoHeaderPrelineup);
                            teamInfoHeaderPrelineup.setVisibility(View.VISIBLE);
                            about = details.getString("prelineupTeamAbout");
                            for (int j = 0; j < prelineupTeamImages.length(); j++) {
                                String link = prelineupTeamImages.getString(j);
                                String number = String.valueOf(j + 1);
                                teamImageModel  model = new teamImageModel(link, number);
                                images_List.add(model);
                            }
                        }

                        RecyclerView teamImagesRecyclerView = findViewById(R.id.teamImagesRecyclerView);
                        // The layout manager is built with the application context and gives a
                        // vertical list of team images.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(teamInfoActivity.this.getApplicationContext());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        teamImagesRecyclerView.setLayoutManager(layoutManager);

                        // The adapter gets the application context, which its rows then use for
                        // Glide loads.
                        teamImageAdapter myAdapter = new teamImageAdapter(images_List, teamInfoActivity.this.getApplicationContext());
                        teamImagesRecyclerView.setAdapter(myAdapter);
                        myAdapter.notifyDataSetChanged();

                        // Trimming first means about text made only of whitespace also hides the
                        // box.
                        if (about.trim().equals("")) {
                            CardView aboutBox = findViewById(R.id.matchInfoAboutBox);
                            aboutBox.setVisibility(View.GONE);
                        } else {
                            CardView aboutBox = findViewById(R.id.matchInfoAboutBox);
                            aboutBox.setVisibility(View.VISIBLE);
                            TextView aboutTxt = findViewById(R.id.matchInfoAboutText);
                            // API 24 and later use the two-argument fromHtml with compact mode.
                            // Older versions fall back to the single-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                aboutTxt.setText(Html.fromHtml(about, Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                aboutTxt.setText(Html.fromHtml(about));
                            }
                        }


                    }

                } catch (JSONException e) {
                    // A missing key or wrong type stops parsing at that point. Views already
                    // updated by earlier steps keep their new values.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Queuing the request starts it; the listeners above run when it completes.
        requestQueue.add(jsonObjectRequest);
    }
}
