/*
 * Shows a fixed team roster in a ListView and fills up to two ad slots, a banner slot and a native
 * banner slot, based on the first entry of the static list
 * Caller_tune_livescore_Splace_Activity.video_downloader. onCreateView inflates the layout, stores
 * the root in inflate, builds the roster and only then starts the ad loaders, because each loader
 * and ad callback finds its container through inflate. The check_ad_banner and
 * check_ad_native_banner values pick each slot's source: "qureka" shows a Picasso-loaded image
 * that opens qureka_url in a Custom Tab, while "admob" or "fb" requests a network ad. Most loaders
 * catch and ignore exceptions, so a failed ad leaves its slot empty without stopping the roster.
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
import com.velbeRix.ipllivescor.Helper.TeamDetailsAdapter;
import com.velbeRix.ipllivescor.Helper.TeamDetailsModelClass;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import java.util.ArrayList;
import java.util.List;

public class LSG extends Fragment {


    /**
     * Binds each TeamDetailsModelClass row to the team_details_design layout; it is created in
     * onCreateView after the list is filled.
     */
    TeamDetailsAdapter teamDetailsAdapter;

    /**
     * Recreated as a new list on every onCreateView, so recreating the view rebuilds the roster
     * rather than appending a second copy.
     */
    ArrayList<TeamDetailsModelClass> teamDetailsModelClasses;
    TextView Name, Role;
    ListView listView;
    ImageView imageView;
    /**
     * Root view returned by onCreateView; every findViewById here, including those inside
     * asynchronous ad callbacks, searches this view, so it must be set before any loader runs.
     */
    View inflate;
    /**
     * Cards for the "qureka" image ads; onCreateView hides both first and shows one only when its
     * matching setting equals "qureka".
     */
    CardView q_banner2,q_native_banner;
    ImageView qureka_banner_ad,qureka_native_banner_ad;

    /**
     * Holds the latest Audience Network native banner request; onAdLoaded compares the loaded ad
     * against this field to ignore stale results.
     */
    private NativeAdLayout nativeAdLayout;
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView;

    public LSG() {
    }

    /**
     * Builds an AdMob banner whose unit id comes from admob_bannerid of the first config entry and
     * adds it to l_adview right away; the ad fills in when loading finishes. An empty config list
     * or a missing container throws, and the catch then leaves the slot empty.
     */
    public void admob_loadbanner() {
        try {
            AdView adView = new AdView(getContext());
            AdRequest adRequest = new AdRequest.Builder().build();

            adView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);

            LinearLayout l_adview = inflate.findViewById(R.id.l_adview);

            l_adview.addView(adView);
        } catch (Exception e) {

        }
    }

    /**
     * Creates a 320x50 Audience Network banner with the fb_banner1 placement and adds it to
     * adViewContainer before calling loadAd, so the ad fills in place once loaded; any exception
     * skips the banner.
     */
    public void loadfbbanner() {

        try {

            RelativeLayout adViewContainer = inflate.findViewById(R.id.adViewContainer);

            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);

            adViewContainer.addView(adView);

            adView.loadAd();

        } catch (Exception e) {

        }
    }

    /**
     * Requests an AdMob unified native ad with admob_nativeid; the admobsmallnative template is
     * made visible only inside the load callback, so it stays as laid out when no ad arrives.
     */
    private void admob_native_banner() {
        try {
            AdLoader adLoader = new AdLoader.Builder(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            TemplateView template = inflate.findViewById(R.id.admobsmallnative);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(unifiedNativeAd);

                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {

        }
    }

    /**
     * Starts an Audience Network native banner request with fb_native_banner1; this method has no
     * try block and relies on onCreateView having confirmed the config list is non-empty.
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
                // Race condition, load() called again before last ad was displayed
                if (nativeBannerAd == null || nativeBannerAd != ad || getContext() == null) {
                    // Dropping the result here means only the ad still held in nativeBannerAd,
                    // with the fragment still attached, is ever inflated.
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }


        };

        // Loading is asynchronous: the result comes to onAdLoaded, while onError does nothing, so
        // a failed request leaves the container empty.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

    }


    /**
     * The parameter shadows the field of the same name. Inflates
     * livescore_native_banner_ad_layout, adds it to native_banner_ad_container, fills the text
     * views from the ad's metadata and then registers the views for clicks and impressions.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Add the Ad view into the ad container.

        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        // Inflated with attachToRoot false so the cast to LinearLayout applies to the inflated
        // layout itself, then attached here by hand.
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);


        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        // Clearing first ensures the choices container holds just this one options view, placed at
        // index 0.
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
        // INVISIBLE rather than GONE keeps the button's space, so the row keeps the same layout
        // whether or not the ad has a call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button respond to taps; the icon is passed
        // separately as the media view for the icon.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment host attaches the returned view to container.
        inflate = inflater.inflate(R.layout.lsg_layout, container, false);

        teamDetailsModelClasses = new ArrayList<>();

        listView = inflate.findViewById(R.id.TeamDetailsListView);

        imageView = inflate.findViewById(R.id.CaptionImage);

        Name = inflate.findViewById(R.id.CaptionName);

        Role = inflate.findViewById(R.id.Role);

        // Every row uses the same R.drawable.lsg image; the fourth argument is the literal text
        // "Null" in every row except one, which passes "Captain |". The list order here is the
        // order shown in the ListView.
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Manan Vohra", "Batsmen", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Marcus Stoinis", "All Rounder", "Null", "Australia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Kyle Mayers", "All Rounder", "Null", "West Indies"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Karan Sharma", "All Rounder", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Krishnappa Gawtham", "All Rounder", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Ayush Badoni", "All Rounder", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Deepak Hooda", "All Rounder", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Krunal Pandya", "All Rounder", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Prerak Mankad", "All Rounder", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Daniel Sams", "All Rounder", "Null", "Australia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Naveen-ul-Haq", "All Rounder", "Null", "Afghanistan"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Yudhvir Singh Charak", "All Rounder", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Swapnil Singh", "All Rounder", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "KL Rahul", "WK", "Captain |", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Quinton de Kock", "WK", "Null", "South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Nicholas Pooran", "WK", "Null", "West Indies"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Ravi Bishnoi", "Bowler", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Mohsin Khan", "Bowler", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Mayank Yadav", "Bowler", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Avesh Khan", "Bowler", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Mark Wood", "Bowler", "Null", "England"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Jaydev Unadkat", "Bowler", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Yash Thakur", "Bowler", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Romario Shepherd", "Bowler", "Null", "West Indies"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.lsg, "Amit Mishra", "Bowler", "Null", "India"));

        // Uses the inflated view's context, which is available here even before the loaders run.
        teamDetailsAdapter = new TeamDetailsAdapter(inflate.getContext(), R.layout.team_details_design, teamDetailsModelClasses);

        listView.setAdapter(teamDetailsAdapter);

        qureka_banner_ad = inflate.findViewById(R.id.qureka_banner_ad);
        q_banner2 = inflate.findViewById(R.id.q_banner2);
        // Hidden by default so the card appears only when the banner setting selects "qureka".
        q_banner2.setVisibility(View.GONE);

        qureka_native_banner_ad = inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner = inflate.findViewById(R.id.q_native_banner);
        q_native_banner.setVisibility(View.GONE);

        // With a null or empty config list, no ad slot is filled and both qureka cards stay
        // hidden; every get(0) below depends on this check.
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null) {
            if (Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

                // Picasso loads the image asynchronously, so the card is shown before the picture
                // arrives; the catch covers only errors thrown while starting the load.
                if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka")) {
                    try {

                        q_banner2.setVisibility(View.VISIBLE);
                        Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                    } catch (Exception e) {

                    }

                    // The listener is attached even if the image load threw. A tap opens
                    // qureka_url in a Custom Tab, and ActivityNotFoundException is ignored, so the
                    // tap does nothing when no activity can open the link.
                    qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                CustomTabsIntent toLinks = new CustomTabsIntent.Builder().build();
                                toLinks.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                            } catch (ActivityNotFoundException exception) {
                            }
                        }
                    });
                }

                // Only "admob" and "fb" start a network banner; any other value, "qureka"
                // included, falls through without loading one, e.g. "fb" calls only loadfbbanner.
                switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {

                    case "admob":
                        admob_loadbanner();
                        break;
                    case "fb":
                        loadfbbanner();
                        break;
                }


                // Same selection as the banner slot, but it reads check_ad_native_banner and shows
                // the qureka_native_banner_url image in the native card.
                if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka")) {
                    try {


                        q_native_banner.setVisibility(View.VISIBLE);
                        Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);
                    } catch (Exception e) {

                    }

                    // Both qureka cards open the same qureka_url link.
                    qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                CustomTabsIntent toLinks = new CustomTabsIntent.Builder().build();
                                toLinks.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                            } catch (ActivityNotFoundException exception) {
                            }
                        }
                    });
                }


                // "admob" fills the AdMob template and "fb" fills the Audience Network native
                // banner; other values load neither.
                switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {

                    case "admob":
                        admob_native_banner();
                        break;
                    case "fb":
                        loadnative_bannerad();
                        break;
                }

            }
        }

        return inflate;

    }

}
