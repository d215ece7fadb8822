/*
 * Builds a team squad screen: onCreateView inflates the layout and fills a ListView with a fixed
 * list of player entries through TeamDetailsAdapter. It then picks which ads to show from the
 * first element of the static Caller_tune_livescore_Splace_Activity.video_downloader list. Two
 * string settings in that element, check_ad_banner and check_ad_native_banner, each pick one of
 * three paths: an image card loaded with Picasso that opens a URL in a Custom Tab, a Facebook
 * Audience Network ad, or an AdMob ad. Every ad method finds its container in the view stored in
 * the inflate field, so each one works only after onCreateView has set that field, including the
 * listeners that run later when an ad arrives.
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
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;
import com.velbeRix.ipllivescor.Helper.TeamDetailsAdapter;
import com.velbeRix.ipllivescor.Helper.TeamDetailsModelClass;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Most view fields are bound in onCreateView, and the ad helpers look up their containers in that
 * same inflated view rather than through getView().
 */
public class GujaratTitansSquadFragment extends Fragment {
    TeamDetailsAdapter teamDetailsAdapter;
    ArrayList<TeamDetailsModelClass> teamDetailsModelClasses;
    ListView listView;
    ImageView imageView;
    TextView Name, Role;
    /**
     * Root view returned from onCreateView; the ad methods and their later callbacks call
     * findViewById on it, so it must be set before any of them runs.
     */
    View inflate;
    /**
     * Image banner cards that onCreateView hides first and shows again only when the matching
     * setting selects the image path, so under other settings they take no space.
     */
    CardView q_banner2, q_native_banner;
    ImageView qureka_banner_ad, qureka_native_banner_ad;

    /**
     * Builds an AdMob banner in code with the unit id from the first settings entry and appends it
     * to the l_adview container. The load is requested before the view is attached; any exception,
     * such as get(0) on an empty list, is caught and no banner is added.
     */
    public void admob_loadbanner() {
        try {
            com.google.android.gms.ads.AdView mAdView;

            mAdView = new com.google.android.gms.ads.AdView(getContext());

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.loadAd(adRequest);
            LinearLayout adContainer = inflate.findViewById(R.id.l_adview);
            adContainer.addView(mAdView);
        } catch (Exception e) {

        }

    }
    /**
     * Facebook counterpart of admob_loadbanner: creates a 320x50 banner with fb_banner1, adds it
     * to adViewContainer and then requests the ad; a failure at any step is caught and leaves the
     * container empty.
     */
    public void loadfbbanner() {
        try {
            RelativeLayout adContainer = inflate.findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception e) {

        }
    }


    /**
     * Requests an AdMob unified native ad and hands it to the small native TemplateView once it
     * loads; the listener runs later, so it relies on inflate still pointing at this fragment's
     * view.
     */
    private void admob_native_banner() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // Show the ad.
                    TemplateView template = inflate.findViewById(R.id.admobsmallnative);
                    // The template is made visible only here, once a loaded ad is ready to be
                    // bound to it.
                    template.setVisibility(View.VISIBLE);
                    template.setNativeAd(unifiedNativeAd);


                }
            }).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }
    }

    /**
     * State for the Facebook native banner: nativeBannerAd is the current request, while
     * nativeAdLayout and adView are set by inflateAd when an ad is shown.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;

    /**
     * Starts a Facebook native banner load with fb_native_banner1; of the listener methods only
     * onAdLoaded acts, passing the ad to inflateAd, while errors, clicks and impressions are
     * ignored.
     */
    public void loadnative_bannerad() {
        nativeBannerAd = new NativeBannerAd(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_native_banner1);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops callbacks for a request that is no longer current, since each call to
                // loadnative_bannerad replaces the field, and skips rendering when getContext() is
                // null because the fragment is no longer attached.
                if (nativeBannerAd == null || nativeBannerAd != ad || getContext() == null) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }


        };

// Request an ad
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Renders a loaded native banner: inflates livescore_native_banner_ad_layout into
     * native_banner_ad_container, adds the AdChoices view, copies the ad's text into the views and
     * registers the layout so the SDK can track clicks and impressions.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Clears any earlier view registration for this ad before it is bound to the newly
        // inflated layout.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        // Removing existing children first leaves the AdChoices container holding only the new
        // AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


        // The clickable areas of the ad.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button respond to clicks; the social context and
        // sponsored label are shown but not clickable.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The icon slot is passed as a MediaView so the SDK fills it with the ad's icon image.
        nativeBannerAd.registerViewForInteraction(adView, nativeIconView, clickableViews);


    }

    /**
     * Inflates gt_layout and shows the squad list, then sets up ads in two independent rounds: the
     * banner slot driven by check_ad_banner and the native banner slot driven by
     * check_ad_native_banner.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Stored in a field first so every ad method called below, and each callback they
        // register, can reach this layout.
        inflate = inflater.inflate(R.layout.gt_layout, container, false);

        teamDetailsModelClasses = new ArrayList<>();
        listView = inflate.findViewById(R.id.TeamDetailsListView);
        imageView = inflate.findViewById(R.id.CaptionImage);
        Name = inflate.findViewById(R.id.CaptionName);
        Role = inflate.findViewById(R.id.Role);

        // Twenty-five fixed entries, each with the same drawable; the fourth argument is "Null"
        // for all but one entry, which carries a captain label, and the fifth is the country.
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Shubman Gill", "Batsmen", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Sai Sudharsan", "Batsmen", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Abhinav Manohar Sadarangani", "Batsmen", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Kane Williamson", "Batsmen", "Null", "New Zealand"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "David Miller", "Batsmen", "Null", "South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Hardik Pandya", "All Rounder", "Captain |", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Vijay Shankar", "All Rounder", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Jayant Yadav", "All Rounder", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Odean Smith", "All Rounder", "Null", "West Indies"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Rahul Tewatia", "All Rounder", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Matthew Wade", "WK", "Null", "Australia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Wriddhiman Saha", "WK", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Urvil Patel", "WK", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Srikar Bharat", "WK", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Rashid Khan", "Bowler", "Null", "Afghanistan"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Darshan Nalkande", "Bowler", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Yash Dayal", "Bowler", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Pradeep Sangwan", "Bowler", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Alzarri Joseph", "Bowler", "Null", "West Indies"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Ravisrinivasan Sai Kishore", "Bowler", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Noor Ahmad", "Bowler", "Null", "Afghanistan"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Mohammed Shami", "Bowler", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Shivam Mavi", "Bowler", "Null", "India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Joshua Little", "Bowler", "Null", "Ireland"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.gt, "Mohit Sharma", "Bowler", "Null", "India"));

        // The adapter receives this list, so rows appear in the order they were added above, each
        // drawn with team_details_design.
        teamDetailsAdapter = new TeamDetailsAdapter(inflate.getContext(), R.layout.team_details_design, teamDetailsModelClasses);
        listView.setAdapter(teamDetailsAdapter);

        qureka_banner_ad = inflate.findViewById(R.id.qureka_banner_ad);
        q_banner2 = inflate.findViewById(R.id.q_banner2);
        // Both image cards start hidden; each becomes visible only in the branch below where its
        // setting equals the image card value.
        q_banner2.setVisibility(View.GONE);
        qureka_native_banner_ad = inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner = inflate.findViewById(R.id.q_native_banner);
        q_native_banner.setVisibility(View.GONE);

        // With a null or empty settings list none of the ad paths run, leaving only the squad list
        // and the hidden cards.
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null) {
            if (Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {
                // this is call for check banner Qureka
                if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka")) {
                    try {

                        // The card is shown before the image request, so it stays visible even if
                        // Picasso is still loading or the call throws.
                        q_banner2.setVisibility(View.VISIBLE);
                        Picasso.get()
                                .load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url)
                                .into(qureka_banner_ad);
                    } catch (Exception ignored) {

                    }
                    // The click listener is set outside the try, so a tap still opens the URL even
                    // when starting the image load failed.
                    qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                                // Opens the configured URL in a Custom Tab; if no activity can
                                // handle the intent, the ActivityNotFoundException is caught and
                                // the tap does nothing.
                                builder.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                            } catch (ActivityNotFoundException e) {
                            }
                        }
                    });
                }
                // Runs after the if above on the same value, so the image card value matches no
                // case here; "fb" and "admob" each load one network banner and any other value
                // loads nothing.
                switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {
                    case "fb":
                        loadfbbanner();
                        break;
                    case "admob":
                        admob_loadbanner();
                        break;
                }

                // this is call for check native banner Qureka
                if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka")) {
                    try {

                        // Same pattern as the banner card: made visible first, image loaded by
                        // Picasso, click handled separately below.
                        q_native_banner.setVisibility(View.VISIBLE);
                        Picasso.get()
                                .load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url)
                                .into(qureka_native_banner_ad);
                    } catch (Exception ignored) {

                    }
                    // Both image cards open the same URL field rather than one URL per card.
                    qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                                builder.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                            } catch (ActivityNotFoundException e) {
                            }
                        }
                    });
                }
                // Picks the native banner network: "fb" renders through loadnative_bannerad and
                // inflateAd, "admob" through the TemplateView, and any other value shows no
                // network native ad.
                switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {
                    case "fb":
                        loadnative_bannerad();
                        break;
                    case "admob":
                        admob_native_banner();
                        break;
                }
            }
        }
        // Ads that finish loading after this returns still fill containers inside this same view.
        return inflate;
    }


}
