/*
 * Builds the past-winners screen: onCreateView inflates the layout, fills a ListView with fifteen
 * hard-coded season results through WinnerAdapter, and then places ads. The first entry of
 * Caller_tune_livescore_Splace_Activity.video_downloader decides the ads: check_ad_banner picks
 * the banner slot and check_ad_native_banner picks the native slot, each as "qureka" (an image
 * loaded with Picasso that opens qureka_url in a custom tab), "fb" or "admob". Every ad loader
 * looks up its container in the root view held in inflate, so it can only run after onCreateView
 * has assigned that field. The Facebook native ad loads in two steps: loadnative_bannerad requests
 * it, and its listener passes the loaded ad to inflateAd, which builds and binds the views.
 */
package com.velbeRix.ipllivescor;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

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
import com.velbeRix.ipllivescor.Helper.WinnerAdapter;
import com.velbeRix.ipllivescor.Helper.WinnerModelClass;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import java.util.ArrayList;
import java.util.List;

public class WinnerFragment extends Fragment {
    /**
     * Bound to the winners adapter in onCreateView; nothing else touches it afterwards.
     */
    ListView WinnerListView;
    WinnerAdapter winnerAdapter;

    ArrayList<WinnerModelClass> winnerModelClasses;
    /**
     * Root view returned by onCreateView; every ad method below calls findViewById on it, so it
     * must be set before any of them runs.
     */
    View inflate;
    /**
     * Image views that show the "qureka" banner and native pictures, each with its own click
     * handler.
     */
    ImageView qureka_banner_ad,qureka_native_banner_ad;

    /**
     * Creates an AdMob banner from config entry 0 and appends it to l_adview; any exception leaves
     * the slot empty.
     */
    public void admob_loadbanner() {
        try{
        AdView mAdView = new AdView(getContext());
        AdRequest adRequest = new AdRequest.Builder().build();
        // Reads get(0), which relies on the non-empty check done by the caller in onCreateView.
        mAdView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.loadAd(adRequest);

        // The banner is added to the container after loadAd, so it appears once the request
        // finishes.
        LinearLayout l_adview = inflate.findViewById(R.id.l_adview);
        l_adview.addView(mAdView);
        }catch (Exception e){}
    }


    /**
     * Facebook counterpart of admob_loadbanner, using a fixed 320x50 size and the fb_banner1
     * placement id.
     */
    public void loadfbbanner() {
        try{
        RelativeLayout adViewContainer = inflate.findViewById(R.id.adViewContainer);
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(getContext(),
                Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
        adViewContainer.addView(adView);
        adView.loadAd();
        }catch (Exception e){}
    }




    /**
     * Requests an AdMob unified native ad and shows it in the small template view only once it has
     * loaded.
     */
    private void admob_native_banner() {
        try{
            AdLoader.Builder builder = new AdLoader.Builder(getContext(),
                    Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // The template is looked up inside the callback, so it stays in its layout
                    // state until an ad actually arrives.
                    TemplateView template = inflate.findViewById(R.id.admobsmallnative);
                    template.setVisibility(View.VISIBLE);
                    template.setNativeAd(unifiedNativeAd);
                }
            }).build().loadAd(new AdRequest.Builder().build());
        }catch (Exception e){}
    }



    /**
     * Set by loadnative_bannerad and read by its listener, which checks that the loaded ad is
     * still this same instance.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    /**
     * The inflated ad row that inflateAd adds to nativeAdLayout.
     */
    private LinearLayout adView;

    /**
     * Starts the Facebook native banner request; the views are built later, in onAdLoaded, and not
     * here.
     */
    public void loadnative_bannerad() {
        nativeBannerAd = new NativeBannerAd(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_native_banner1);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Skips the callback when the field was cleared or replaced by a newer request, or
                // when the fragment has no context (it is detached), because inflateAd needs
                // getContext for its inflater and views.
                if (nativeBannerAd == null || nativeBannerAd != ad || getContext() == null) {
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

        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Inflates the native banner row into native_banner_ad_container, fills its text from the ad,
     * and registers the views that can be clicked.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Drops any earlier view registration before the ad is bound to the new views.
        nativeBannerAd.unregisterView();

        nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated with attachToRoot false so the cast to LinearLayout applies to the row itself;
        // the next line then adds it explicitly.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdOptionsView is tied to this ad and layout, and removeAllViews makes the container
        // hold only this one at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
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


        // Only the title and the button respond to clicks; the icon is passed separately as the
        // media view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }
    /**
     * Cards that wrap the two "qureka" images; both are hidden first and shown only when their
     * config value is "qureka".
     */
    CardView q_banner2,q_native_banner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        inflate = inflater.inflate(R.layout.fragment_winner, container, false);
        WinnerListView = inflate.findViewById(R.id.WinnerListView);
        winnerModelClasses = new ArrayList<>();

        // Entries are added newest first, from 2022 down to 2008; each gives two logo drawables,
        // the season, both team names, both scores and a result line.
        winnerModelClasses.add(new WinnerModelClass(R.drawable.gt, R.drawable.rr, "2022", "Gujarat Titans", "Rajasthan Royals", "133/3", "130/9", "Gujarat Titans won by 7 wickets"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.csk, R.drawable.kkr, "2021", "Chennai Super Kings", "Kolkata Knight Riders", "192/3", "165/9", "Chennai Super Kings won by 27 runs"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.mi, R.drawable.dc, "2020", "Mumbai Indians", "Delhi Capitals", "157/5", "156/7", "Mumbai Indians won by 5 wickets"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.mi, R.drawable.csk, "2019", "Mumbai Indians", "Chennai Super Kings", "149/8", "148/7", "Mumbai Indians won by 1 run"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.csk, R.drawable.srh, "2018", "Chennai Super Kings", "Sunrisers Hydarabad", "181/2", "178/6", "Chennai Super Kings won by 8 wickets"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.mi, R.drawable.rps, "2017", "Mumbai Indians", "Rising Pune Supergiants ", "129/8", "128/6", "Mumbai Indians won by 1 run"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.srh, R.drawable.rcb, "2016", "Sunrisers Hydarabad", "RCB", "208/7", "200/7", "Sunrisers Hydarabad won by 8 runs"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.mi, R.drawable.csk, "2015", "Mumbai Indians", "Chennai Super Kings", "202/5", "161/8", "Mumbai Indians won by 41 runs"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.kkr, R.drawable.kxip, "2014", "Kolkata Knight Riders", "Kings XI Punjab", "200/7", "199/4", "Kolkata Knight Riders won by 3 wickets"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.mi, R.drawable.csk, "2013", "Mumbai Indians", "Chennai Super Kings", "148/9", "125/9", "Mumbai Indians won by 23 runs"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.kkr, R.drawable.csk, "2012", "Kolkata Knight Riders", "Chennai Super Kings", "192/5", "190/3", "Kolkata Knight Riders won by 5 wickets"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.csk, R.drawable.rcb, "2011", "Chennai Super Kings", "RCB", "205/5", "147/8", "Chennai Super Kings won by 58 runs"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.csk, R.drawable.mi, "2010", "Chennai Super Kings", "Mumbai Indians", "168/5", "146/9", "Chennai Super Kings won by 22 runs"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.deccan, R.drawable.rcb, "2009", "Deccan Chargers", "RCB", "143/6", "137/9", "Deccan Chargers won by 6 runs"));
        winnerModelClasses.add(new WinnerModelClass(R.drawable.rr, R.drawable.csk, "2008", "Rajasthan Royals", "Chennai Super Kings", "164/7", "163/5", "Rajasthan Royals won by 3 wickets"));

        // The adapter receives this list object itself, built in the order above.
        winnerAdapter = new WinnerAdapter(getContext(), R.layout.winner_design, winnerModelClasses);
        WinnerListView.setAdapter(winnerAdapter);

        qureka_banner_ad = inflate.findViewById(R.id.qureka_banner_ad);
        q_banner2 = inflate.findViewById(R.id.q_banner2);
        // Hidden by default so the slot stays collapsed for "fb", "admob" or any other value.
        q_banner2.setVisibility(View.GONE);

        qureka_native_banner_ad = inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner = inflate.findViewById(R.id.q_native_banner);
        q_native_banner.setVisibility(View.GONE);

        // Guards every get(0) below, including those inside the ad methods and click handlers that
        // this block sets up.
        if (Caller_tune_livescore_Splace_Activity.video_downloader!=null&&Caller_tune_livescore_Splace_Activity.video_downloader.size()>0)
        {
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka")) {


                // The card is made visible before Picasso loads, so a failed load shows an empty
                // card instead of a hidden one.
                try {
                    q_banner2.setVisibility(View.VISIBLE);
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                }catch (Exception e)
                {}

                // The click handler is set outside the try, so it is attached even if the image
                // load threw.
                qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            CustomTabsIntent customTabsIntent=new CustomTabsIntent.Builder().build();
                            // Both "qureka" images open the same qureka_url; if no activity can
                            // handle it, the click does nothing.
                            customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                        }catch (ActivityNotFoundException e)
                        {
                        }
                    }
                });


            }

            // For "qureka" neither case matches, so only the image above is shown; any value other
            // than "fb" or "admob" loads no network banner.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {

                case "fb":
                    loadfbbanner();
                    break;
                case "admob":
                    admob_loadbanner();
                    break;
            }

            // Same steps as the banner slot, driven by check_ad_native_banner and the native image
            // url.
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka")) {

                try {
                    q_native_banner.setVisibility(View.VISIBLE);
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);
                }catch (Exception e)
                {}

                qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            CustomTabsIntent customTabsIntent=new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                        }catch (ActivityNotFoundException e)
                        {
                        }
                    }
                });


            }

            // "fb" takes the two-step Facebook native path; "admob" fills the small template view.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {

                case "fb":
                    loadnative_bannerad();
                    break;
                case "admob":
                    admob_native_banner();
                    break;
            }

        }




        // Ad requests started above finish asynchronously, after this view has been returned.
        return inflate;
    }
}
