/*
 * Shows the details of one match, loaded from a backend by match id, and puts an interstitial ad
 * in front of every move to another screen, with the ad choices read from remote config. onCreate
 * reads the first entry of Caller_tune_livescore_Splace_Activity.video_downloader to pick, for
 * each ad slot, either a qureka image that opens qureka_url, a Facebook Audience Network ad, an
 * AdMob ad, or nothing. It then hides the four team cards and the schedule card until showData's
 * Volley response shows the ones that have content. Each card click and the back press first store
 * a target code in the shared fb and admob fields (1 pro, 2 h2h, 3 final, 4 prelineup, 5 main
 * screen), then either show an interstitial or start the target at once. The interstitial
 * listeners read that code when the ad closes or fails, and start the matching screen.
 */
package com.velbeRix.ipllivescor.Pridiction;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import com.facebook.ads.NativeAdBase;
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
import com.velbeRix.ipllivescor.R;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class matchInfoActivity extends AppCompatActivity {

    /**
     * Image-ad cards for the qureka option; onCreate hides them and shows one only when its slot's
     * config value is "qureka".
     */
    CardView q_native_banner,q_banner2;
    ImageView qureka_native_banner_ad,qureka_banner_ad;
    /**
     * Target codes that a click or back press sets just before an interstitial shows: 1 pro, 2
     * h2h, 3 final, 4 prelineup, 5 main screen. The ad listeners read them to decide where to go
     * after the ad. With the initial 0 or any value outside 1 to 5, a listener starts nothing.
     */
    int admob,fb;
    public CardView scheduleTeamCard;
    /**
     * Read from the "match_id" intent extra. It goes into the request URL and into every
     * teamInfoActivity intent. If the extra is absent it is null, and string concatenation writes
     * "null" into the URL.
     */
    public String matchID;
    /**
     * Facebook interstitial, created once by loadFbInter and shared by all four cards and the back
     * press; the dismiss listener loads it again after each showing.
     */
    private InterstitialAd interstitialAd;
    /**
     * AdMob interstitial, replaced by a new instance on every admob_inter call, so no AdMob ad is
     * kept ready ahead of a click.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Blocking "loading ad" dialog shown before admob_inter; the AdMob listener dismisses it on
     * load, on failure and on close.
     */
    private Dialog adprogress;
    /**
     * Set by inflateAd to the inflated native banner row.
     */
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    private NativeBannerAd nativeBannerAd;
    public CardView finalTeamCard;
    public CardView h2hTeamCard;
    public CardView proTeamCard;
    public CardView prelineupTeamCard;

    /**
     * Builds a standard AdMob banner with the configured unit id and appends it to the l_adview
     * container. Any exception, such as an empty config list or a missing container, is caught and
     * ignored, so the screen still opens without the banner.
     */
    public void admob_loadbanner(){
        try {
            AdView adView = new AdView(getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);
            LinearLayout adcontainer = findViewById(R.id.l_adview);
            adcontainer.addView(adView);
        }catch (Exception e){}
    }

    /**
     * Adds a 320x50 Facebook banner to adViewContainer before starting its load, so the view is in
     * the layout while the ad arrives. Failures are caught and ignored, as in the AdMob variant.
     */
    public void loadfbbanner(){
        try {
            RelativeLayout relate = findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            relate.addView(adView);
            adView.loadAd();
        }catch (Exception e){}
    }

    /**
     * Requests one AdMob native ad for the configured native unit. The admobsmallnative template
     * is made visible and filled only inside the load callback; if no ad arrives it keeps the
     * visibility the layout gives it.
     */
    private void admob_native_banner() {

        try {

            AdLoader.Builder builder = new AdLoader.Builder(this, Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            TemplateView template = findViewById(R.id.admobsmallnative);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(unifiedNativeAd);
                        }
                    });


            AdLoader adLoader = builder.build();
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }catch (Exception e){}
    }

    /**
     * Starts loading a Facebook native banner; on load, inflateAd puts it into
     * native_banner_ad_container. This method has no try block, so it relies on onCreate calling
     * it only after confirming video_downloader is non-empty.
     */
    public void loadnative_bannerad(){

        nativeBannerAd = new NativeBannerAd(this, Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_native_banner1);
        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores the callback when it belongs to an ad other than the one in
                // nativeBannerAd, because the field is replaced each time this method runs.
                if (nativeBannerAd == null || nativeBannerAd != ad) {

                    return;
                }
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }

        };
        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build();
        nativeBannerAd.loadAd(loadAdConfig);
    }

    /**
     * Fills the native banner container from livescore_native_banner_ad_layout. unregisterView
     * clears any earlier registration before the ad is bound to new views. The row is inflated
     * with attachToRoot false and then added explicitly, so each call appends one more row to the
     * container.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), nativeBannerAd, nativeAdLayout);
        // Clears the choices container before inserting the AdOptionsView at index 0, so only one
        // choices control is present even if the layout already holds children.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the icon view
        // is passed as the ad's media view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }


    /**
     * Order matters here: the optional qureka page launches before the layout is set, the views
     * must be looked up after setContentView, and ad loading needs both the views and the config.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null and size checks guard every get(0) on the config list; with no config the
        // screen shows no ads and all navigation goes straight to its target.
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size()>0) {

            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_qureka_inter.equals("on")) {
                try {
                    // Opens qureka_url in a Custom Tab as soon as the screen is created when
                    // check_ad_qureka_inter is "on"; an exception, such as a malformed URL or no
                    // browser, is caught so creation continues.
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(this, Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                } catch (Exception e) {
                }
            }
        }

        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_match_info);

        matchID = getIntent().getStringExtra("match_id");

        proTeamCard = findViewById(R.id.matchInfoGetProTeam);
        h2hTeamCard = findViewById(R.id.matchInfoGetH2hTeam);
        finalTeamCard = findViewById(R.id.matchInfoGetFinalTeam);
        prelineupTeamCard = findViewById(R.id.matchInfoGetprelineupTeam);
        scheduleTeamCard = findViewById(R.id.matchInfoScheduleBox);
        qureka_native_banner_ad=findViewById(R.id.qureka_native_banner_ad);
        // Both qureka cards start hidden, and only the config block below reveals them.
        q_native_banner=findViewById(R.id.q_native_banner);q_native_banner.setVisibility(View.GONE);
        qureka_banner_ad=findViewById(R.id.qureka_banner_ad);
        q_banner2 = findViewById(R.id.q_banner2);q_banner2.setVisibility(View.GONE);
        // Non-cancelable, untitled dialog with a transparent window background, so only the
        // z1_ads_loading_dialog_inter content shows; the user cannot dismiss it by tapping outside
        // or pressing back.
        adprogress = new Dialog(this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.z1_ads_loading_dialog_inter);

        // The whole ad setup is skipped when the config list is null or empty; interstitialAd then
        // stays null, which the Facebook branches of the click handlers check for.
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size()>0) {
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka")) {
                try {
                    q_native_banner.setVisibility(View.VISIBLE);
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);
                } catch (Exception e) {
                }

                // Tapping the qureka native image opens qureka_url in a Custom Tab; only
                // ActivityNotFoundException is caught here.
                qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(matchInfoActivity.this, Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });
            }
            // Switches on the same value as the check above: "qureka" falls into the empty
            // default, so this slot gets at most one ad source.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {
                case "fb":
                    loadnative_bannerad();
                    break;
                case "admob":
                    admob_native_banner();
                    break;
                default:
            }

            // The banner slot follows the same pattern as the native slot, with its own config key
            // and image URL.
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka")) {
                try {
                    q_banner2.setVisibility(View.VISIBLE);
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                } catch (Exception e) {
                }

                qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(matchInfoActivity.this, Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });
            }

            // The Facebook interstitial preloads whenever config exists, whatever the per-card
            // settings say, so a card set to "fb" can find an ad already loaded.
            loadFbInter();

            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {
                case "fb":
                    loadfbbanner();
                    break;
                case "admob":
                    admob_loadbanner();
                    break;
                default:
            }
        }

        // The on-screen back arrow goes through onBackPressed so that it gets the same exit-ad
        // handling as the system back key.
        ImageView backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    onBackPressed();
            }
        });

        // All content cards start hidden; only a successful showData response makes one visible,
        // so a failed request leaves them hidden.
        proTeamCard.setVisibility(View.GONE);
        h2hTeamCard.setVisibility(View.GONE);
        finalTeamCard.setVisibility(View.GONE);
        prelineupTeamCard.setVisibility(View.GONE);
        scheduleTeamCard.setVisibility(View.GONE);

        showData();

        // Opens the pro teams. With config "admob" it shows the dialog and loads a fresh AdMob ad,
        // and navigation happens in that ad's listener. With "fb" it shows the preloaded ad if
        // ready, and navigation waits for its dismissal. Otherwise, and with "off", any other
        // value or no config, it starts teamInfoActivity with team_type "pro" at once.
        proTeamCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both codes are set to 1 before any ad shows, because whichever listener fires
                // later reads its own field to pick the pro screen.
                fb=1;
                admob=1;

                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size()>0) {
                    if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_pro_team_inter.equals("admob")){
                        adprogress.show();
                        admob_inter();

                    }else if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_pro_team_inter.equals("fb")){
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }
                        else{
                            Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                            intent.putExtra("match_id", matchID);
                            intent.putExtra("team_type", "pro");
                            view.getContext().startActivity(intent);
                        }

                    }else if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_pro_team_inter.equals("off")){

                        Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                        intent.putExtra("match_id", matchID);
                        intent.putExtra("team_type", "pro");
                        view.getContext().startActivity(intent);

                    }else{
                        Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                        intent.putExtra("match_id", matchID);
                        intent.putExtra("team_type", "pro");
                        view.getContext().startActivity(intent);

                    }

                }else {

                    Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                    intent.putExtra("match_id", matchID);
                    intent.putExtra("team_type", "pro");
                    view.getContext().startActivity(intent);

                }

            }
        });

        // Same flow as the pro card, with code 2, config key check_ad_h2h_team_inter and team_type
        // "h2h".
        h2hTeamCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fb=2;
                admob=2;

                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size()>0) {
                    if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_h2h_team_inter.equals("admob")){
                        adprogress.show();
                        admob_inter();

                    }else if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_h2h_team_inter.equals("fb")){
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }
                        else{
                            Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                            intent.putExtra("match_id", matchID);
                            intent.putExtra("team_type", "h2h");
                            view.getContext().startActivity(intent);
                        }

                    }else if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_h2h_team_inter.equals("off")){

                        Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                        intent.putExtra("match_id", matchID);
                        intent.putExtra("team_type", "h2h");
                        view.getContext().startActivity(intent);

                    }else{
                        Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                        intent.putExtra("match_id", matchID);
                        intent.putExtra("team_type", "h2h");
                        view.getContext().startActivity(intent);

                    }

                }else {

                    Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                    intent.putExtra("match_id", matchID);
                    intent.putExtra("team_type", "h2h");
                    view.getContext().startActivity(intent);

                }

            }
        });

        // Same flow as the pro card, with code 3, config key check_ad_final_team_inter and
        // team_type "final".
        finalTeamCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fb=3;
                admob=3;

                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size()>0 ) {
                    if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_final_team_inter.equals("admob")){
                        adprogress.show();
                        admob_inter();

                    }else if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_final_team_inter.equals("fb")){
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }
                        else{
                            Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                            intent.putExtra("match_id", matchID);
                            intent.putExtra("team_type", "final");
                            view.getContext().startActivity(intent);
                        }

                    }else if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_final_team_inter.equals("off")){
                        Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                        intent.putExtra("match_id", matchID);
                        intent.putExtra("team_type", "final");
                        view.getContext().startActivity(intent);

                    }else{
                        Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                        intent.putExtra("match_id", matchID);
                        intent.putExtra("team_type", "final");
                        view.getContext().startActivity(intent);

                    }

                }else {

                    Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                    intent.putExtra("match_id", matchID);
                    intent.putExtra("team_type", "final");
                    view.getContext().startActivity(intent);

                }

            }
        });

        // Same flow as the pro card, with code 4, config key check_ad_prelineup_team_inter and
        // team_type "prelineup".
        prelineupTeamCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fb=4;
                admob=4;

                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size()>0 ) {
                    if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_prelineup_team_inter.equals("admob")){
                        adprogress.show();
                        admob_inter();

                    }else if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_prelineup_team_inter.equals("fb")){
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }
                        else{
                            Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                            intent.putExtra("match_id", matchID);
                            intent.putExtra("team_type", "prelineup");
                            view.getContext().startActivity(intent);
                        }
                    }else if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_prelineup_team_inter.equals("off")){
                        Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                        intent.putExtra("match_id", matchID);
                        intent.putExtra("team_type", "prelineup");
                        view.getContext().startActivity(intent);

                    }else{
                        Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                        intent.putExtra("match_id", matchID);
                        intent.putExtra("team_type", "prelineup");
                        view.getContext().startActivity(intent);
                    }

                }else {

                    Intent intent = new Intent(view.getContext(), teamInfoActivity.class);
                    intent.putExtra("match_id", matchID);
                    intent.putExtra("team_type", "prelineup");
                    view.getContext().startActivity(intent);

                }

            }
        });

        // Pull to refresh sends the request again and stops the spinner right away, without
        // waiting for the response; the cards update whenever the response arrives.
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.matchInfoSwipe);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                showData();
                swipeRefreshLayout.setRefreshing(false);

            }
        });

    }

    /**
     * Sends a GET for this match and fills the screen from the response. Each call creates its own
     * RequestQueue. The response's "details" array is walked in order, and each entry overwrites
     * the same views, so with several entries the last one decides what shows. A missing key
     * throws JSONException, which stops the loop; views set by earlier entries stay. The error
     * listener does nothing, so on a network failure the screen keeps its current state.
     */
    public void showData(){

        RequestQueue mrequest = Volley.newRequestQueue(this);
        JsonObjectRequest mreq = new JsonObjectRequest(Request.Method.GET, "https://cricket-backend.example/app/api/matches.php?id="+matchID, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            JSONArray matchesData = response.getJSONArray("details");

                            for (int i = 0; i < matchesData.length(); i++) {

                                JSONObject matchData = matchesData.getJSONObject(i);

                                String matchName = matchData.getString("matchName");
                                String matchDate = matchData.getString("matchDateTime");
                                String matchSchedule = matchData.getString("schedule");

                                JSONObject team1Details = matchData.getJSONObject("team1");
                                String team1Name = team1Details.getString("teamName");

                                JSONObject team2Details = matchData.getJSONObject("team2");
                                String team2Name = team2Details.getString("teamName");

                                // Each list under "images" is used only for its length, which
                                // decides whether the matching card shows and what count it
                                // displays.
                                JSONObject matchImages = matchData.getJSONObject("images");

                                JSONArray proTeamList = matchImages.getJSONArray("proteamimages");
                                JSONArray h2hTeamList = matchImages.getJSONArray("h2hteamimages");
                                JSONArray finalTeamList = matchImages.getJSONArray("finalteamimages");

                                JSONArray prelineupTeamList = matchImages.getJSONArray("prelineupteamimages");

                                TextView matchTeamsVs = findViewById(R.id.matchInfoTeamsVs);
                                matchTeamsVs.setText(team1Name.trim()+" vs "+ team2Name.trim());

                                TextView matchDateTime = findViewById(R.id.matchInfoDateTime);
                                matchDateTime.setText(matchDate);

                                // A non-empty list shows its card with a count, singular for one
                                // (1 gives "1 Team") and plural above one (3 gives "3 Teams"); an
                                // empty list hides the card again, which matters on refresh.
                                if (proTeamList.length() > 0) {
                                    proTeamCard.setVisibility(View.VISIBLE);
                                    if (proTeamList.length() > 1) {
                                        TextView teamCount = findViewById(R.id.matchInfoProTeamCount);
                                        teamCount.setText(proTeamList.length() + " Teams");
                                    } else {
                                        TextView teamCount = findViewById(R.id.matchInfoProTeamCount);
                                        teamCount.setText(proTeamList.length() + " Team");
                                    }
                                } else {
                                    proTeamCard.setVisibility(View.GONE);
                                }

                                if (h2hTeamList.length() > 0) {
                                    h2hTeamCard.setVisibility(View.VISIBLE);
                                    if (h2hTeamList.length() > 1) {
                                        TextView teamCount = findViewById(R.id.matchInfoH2hTeamCount);
                                        teamCount.setText(h2hTeamList.length() + " Teams");
                                    } else {
                                        TextView teamCount = findViewById(R.id.matchInfoH2hTeamCount);
                                        teamCount.setText(h2hTeamList.length() + " Team");
                                    }
                                } else {
                                    h2hTeamCard.setVisibility(View.GONE);
                                }
                                if (finalTeamList.length() > 0) {
                                    finalTeamCard.setVisibility(View.VISIBLE);
                                    if (finalTeamList.length() > 1) {
                                        TextView teamCount = findViewById(R.id.matchInfoFinalTeamCount);
                                        teamCount.setText(finalTeamList.length() + " Teams");
                                    } else {
                                        TextView teamCount = findViewById(R.id.matchInfoFinalTeamCount);
                                        teamCount.setText(finalTeamList.length() + " Team");
                                    }
                                } else {
                                    finalTeamCard.setVisibility(View.GONE);
                                }
                                if (prelineupTeamList.length() > 0) {
                                    prelineupTeamCard.setVisibility(View.VISIBLE);
                                    if (prelineupTeamList.length() > 1) {
                                        TextView teamCount = findViewById(R.id.matchInfoprelineupTeamCount);
                                        teamCount.setText(prelineupTeamList.length() + " Teams");
                                    } else {
                                        TextView teamCount = findViewById(R.id.matchInfoprelineupTeamCount);
                                        teamCount.setText(prelineupTeamList.length() + " Team");
                                    }
                                } else {
                                    prelineupTeamCard.setVisibility(View.GONE);
                                }

                                // A schedule that is empty or only whitespace hides the schedule
                                // card; any other text is rendered as HTML.
                                if (matchSchedule.trim().equals("")){
                                    scheduleTeamCard.setVisibility(View.GONE);
                                }else{
                                    scheduleTeamCard.setVisibility(View.VISIBLE);
                                    TextView scheduleText = findViewById(R.id.matchInfoScheduleText);

                                    // API 24 and above use the fromHtml overload that takes flags,
                                    // with compact mode; older versions fall back to the
                                    // one-argument form.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        scheduleText.setText(Html.fromHtml(matchSchedule, Html.FROM_HTML_MODE_COMPACT));
                                    } else {
                                        scheduleText.setText(Html.fromHtml(matchSchedule));
                                    }

                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        mrequest.add(mreq);

    }

    /**
     * Creates and loads a new AdMob interstitial with the configured unit id. Callers show
     * adprogress first, and every path that ends the wait (load, failure, close) dismisses it.
     * When the ad loads it is shown at once. On failure or close, the admob code set by the caller
     * picks the screen to start: 1 to 4 open teamInfoActivity with the matching team_type, and 5
     * opens Pridiction_MainActivity.
     */
    public void admob_inter() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_interid);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adprogress.dismiss();
                // Checked again before showing; if the ad reports not loaded, only a debug log is
                // written. The dialog is already dismissed and no navigation happens until another
                // click.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                } else {

                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On load failure the user is sent to the target anyway, so the click is not lost.
                // For example, admob 3 opens teamInfoActivity with team_type "final".
                adprogress.dismiss();
                if (admob==1){
                    Intent intent = new Intent(matchInfoActivity.this, teamInfoActivity.class);
                    intent.putExtra("match_id", matchID);
                    intent.putExtra("team_type", "pro");
                    startActivity(intent);
                }
                if (admob==2){
                    Intent intent = new Intent(matchInfoActivity.this, teamInfoActivity.class);
                    intent.putExtra("match_id", matchID);
                    intent.putExtra("team_type", "h2h");
                    startActivity(intent);
                }
                if (admob==3){
                    Intent intent = new Intent(matchInfoActivity.this, teamInfoActivity.class);
                    intent.putExtra("match_id", matchID);
                    intent.putExtra("team_type", "final");
                    startActivity(intent);
                }
                if (admob==4){
                    Intent intent = new Intent(matchInfoActivity.this, teamInfoActivity.class);
                    intent.putExtra("match_id", matchID);
                    intent.putExtra("team_type", "prelineup");
                    startActivity(intent);
                }
                // Code 5 comes only from onBackPressed and starts the main screen as a new
                // activity on top; this activity is not finished.
                if (admob==5){
                    Intent intent = new Intent(matchInfoActivity.this, Pridiction_MainActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // Closing the ad leads to the same code-to-screen mapping as a failed load.
                adprogress.dismiss();
                if (admob==1){
                    Intent intent = new Intent(matchInfoActivity.this, teamInfoActivity.class);
                    intent.putExtra("match_id", matchID);
                    intent.putExtra("team_type", "pro");
                    startActivity(intent);
                }
                if (admob==2){
                    Intent intent = new Intent(matchInfoActivity.this, teamInfoActivity.class);
                    intent.putExtra("match_id", matchID);
                    intent.putExtra("team_type", "h2h");
                    startActivity(intent);
                }
                if (admob==3){
                    Intent intent = new Intent(matchInfoActivity.this, teamInfoActivity.class);
                    intent.putExtra("match_id", matchID);
                    intent.putExtra("team_type", "final");
                    startActivity(intent);
                }
                if (admob==4){
                    Intent intent = new Intent(matchInfoActivity.this, teamInfoActivity.class);
                    intent.putExtra("match_id", matchID);
                    intent.putExtra("team_type", "prelineup");
                    startActivity(intent);
                }
                if (admob==5){
                    Intent intent = new Intent(matchInfoActivity.this, Pridiction_MainActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Creates the shared Facebook interstitial with the fbinter3 placement and starts the first
     * load. The listener acts only on dismissal: it starts the screen for the current fb code and
     * then calls loadAd again, so the next click can find a ready ad. Exceptions while building or
     * loading are caught and ignored, and interstitialAd keeps the instance created before the
     * try.
     */
    private void loadFbInter() {
        interstitialAd = new InterstitialAd(this, Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fbinter3);
        try {
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // For example, fb 1 opens teamInfoActivity with team_type "pro", then reloads
                    // the ad.
                    if (fb==1){
                        Intent intent = new Intent(matchInfoActivity.this, teamInfoActivity.class);
                        intent.putExtra("match_id", matchID);
                        intent.putExtra("team_type", "pro");
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }
                    if (fb==2){
                        Intent intent = new Intent(matchInfoActivity.this, teamInfoActivity.class);
                        intent.putExtra("match_id", matchID);
                        intent.putExtra("team_type", "h2h");
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }
                    if (fb==3){
                        Intent intent = new Intent(matchInfoActivity.this, teamInfoActivity.class);
                        intent.putExtra("match_id", matchID);
                        intent.putExtra("team_type", "final");
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }
                    if (fb==4){
                        Intent intent = new Intent(matchInfoActivity.this, teamInfoActivity.class);
                        intent.putExtra("match_id", matchID);
                        intent.putExtra("team_type", "prelineup");
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }
                    // Code 5 opens the main screen after the exit ad.
                    if (fb==5){
                        Intent intent = new Intent(matchInfoActivity.this, Pridiction_MainActivity.class);
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }

                }
                @Override
                public void onError(Ad ad, AdError adError) {
                }
                @Override
                public void onAdLoaded(Ad ad) {
                }
                @Override
                public void onAdClicked(Ad ad) {
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build();
            interstitialAd.loadAd(interstitialLoadAdConfig);
        }catch (Exception e){}
    }

    /**
     * Handles both the system back key and the on-screen back arrow. It never calls super, so this
     * activity is not finished here; every path starts Pridiction_MainActivity, either at once or
     * after an interstitial chosen by check_ad_main_exit. Setting both codes to 5 first tells the
     * ad listeners to open the main screen.
     */
    @Override
    public void onBackPressed() {
        fb=5;
        admob=5;
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size()>0) {

            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_main_exit.equals("admob")){

                adprogress.show();
                admob_inter();

            }else if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_main_exit.equals("fb")){

                // If the Facebook ad is not loaded, the main screen opens right away and no ad is
                // shown.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
                else{
                    Intent intent = new Intent(this, Pridiction_MainActivity.class);
                    startActivity(intent);
                }
            }else if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_main_exit.equals("off")){

                Intent intent = new Intent(this, Pridiction_MainActivity.class);
                startActivity(intent);

            }else{
                Intent intent = new Intent(this, Pridiction_MainActivity.class);
                startActivity(intent);
            }


        }else {
            Intent intent = new Intent(this, Pridiction_MainActivity.class);
            startActivity(intent);
        }
    }
}
