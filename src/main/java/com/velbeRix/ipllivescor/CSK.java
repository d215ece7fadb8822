/*
 * Shows one team's squad as a scrolling list and fills two ad slots around it. onCreateView
 * inflates csk_layout into the `inflate` field, builds a fixed list of player entries and binds it
 * to the ListView through TeamDetailsAdapter. It then reads the first entry of the static
 * Caller_tune_livescore_Splace_Activity.video_downloader list, if there is one. For the banner
 * slot and for the native slot, the value "qureka" shows a Picasso-loaded image card that opens a
 * Custom Tab when tapped, while "admob" or "fb" calls the matching SDK loader. Every ad helper
 * finds its container through `inflate`, so each one works only after onCreateView has assigned
 * that field.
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

import androidx.annotation.Nullable;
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
import com.squareup.picasso.Picasso;
import com.velbeRix.ipllivescor.Helper.TeamDetailsAdapter;
import com.velbeRix.ipllivescor.Helper.TeamDetailsModelClass;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import java.util.ArrayList;
import java.util.List;

public class CSK extends Fragment {
    TeamDetailsAdapter teamDetailsAdapter;
    /**
     * Backing list for the adapter; onCreateView replaces it with a new list each time, so
     * recreating the view does not duplicate rows.
     */
    ArrayList<TeamDetailsModelClass> teamDetailsModelClasses;
    ListView listView;
    ImageView imageView;
    TextView Name,Role;

    /**
     * Root view of csk_layout, set in onCreateView; every view lookup in this class, including
     * those inside ad callbacks, goes through it.
     */
    View inflate;

    /**
     * Image views for the "qureka" ads and the cards that wrap them; both cards start hidden and
     * are shown only when the matching setting is "qureka".
     */
    ImageView qureka_banner_ad,qureka_native_banner_ad;
    CardView q_banner2,q_native_banner;


    /**
     * Builds an AdMob banner in code from the first config entry's admob_bannerid, requests an ad
     * and adds the view to l_adview; any exception, such as an empty config list, is swallowed and
     * the fragment simply shows no banner.
     */
    public void admob_loadbanner() {
        try {
            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.loadAd(adRequest);  // loading Banner Ad and showing on the screen
            final LinearLayout adContainer = inflate.findViewById(R.id.l_adview);
            adContainer.addView(mAdView);
        } catch (Exception e) {

        }
    }

    /**
     * Same flow for an Audience Network 320x50 banner using fb_banner1, added to adViewContainer;
     * failures are swallowed the same way.
     */
    public void loadfbbanner() {
        try {

            RelativeLayout adContainer = inflate.findViewById(R.id.adViewContainer);

            // Add the ad view to the container and request an ad
            com.facebook.ads.AdView  adView = new com.facebook.ads.AdView(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();

        } catch (Exception e) {

        }


    }

    /**
     * Holds the most recent native banner request, so the load callback can recognise its own ad;
     * the two layout fields keep the views that inflateAd builds.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    /**
     * Requests an AdMob native ad with admob_nativeid; only the success path is handled, so on a
     * failed load the admobsmallnative template keeps whatever visibility the layout gives it.
     */
    private void admob_native_banner() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid);
            // Runs later, when the ad arrives, and looks up the template through `inflate` at that
            // moment.
            builder.forUnifiedNativeAd(unifiedNativeAd -> {
                TemplateView templateView = inflate.findViewById(R.id.admobsmallnative);
                templateView.setVisibility(View.VISIBLE);
                templateView.setNativeAd(unifiedNativeAd);
            });
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {


        }
    }

    /**
     * Creates an Audience Network native banner with fb_native_banner1; only onAdLoaded acts,
     * handing the ad to inflateAd. Unlike the other loaders it has no try block, and onCreateView
     * calls it only after checking that the config list is non-empty.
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
                // Ignores callbacks for an ad object that a later call has replaced, and callbacks
                // that arrive after the fragment has detached, because inflating the layout needs
                // a Context.
                if (nativeBannerAd == null || nativeBannerAd != ad || getContext() == null) {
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

        // load the ad
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

    }

    /**
     * Unbinds any earlier view from the ad, then inflates livescore_native_banner_ad_layout into
     * native_banner_ad_container. It adds the ad-options view, copies the ad's text metadata into
     * the layout, and registers the title and call-to-action button as click targets, with the
     * icon MediaView.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        // Clearing the options container before inserting at index 0 keeps exactly one options
        // view in it.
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
        // INVISIBLE rather than GONE, so the button's space stays reserved and the row layout does
        // not shift when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and Call to Action to the ad view; and registering the adIconView.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Clicks on the two registered views are reported to the SDK as ad clicks;
        // nativeAdIconView is passed as the view that shows the ad's icon.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it to the container.
        inflate = inflater.inflate(R.layout.csk_layout, container, false);

        teamDetailsModelClasses=new ArrayList<>();
        listView=inflate.findViewById(R.id.TeamDetailsListView);
        imageView=inflate.findViewById(R.id.CaptionImage);
        Name=inflate.findViewById(R.id.CaptionName);
        Role=inflate.findViewById(R.id.Role);



        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Ruturaj Gaikwad","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Devon Conway","Batsmen","Null","New Zealand"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Subhranshu Senapati","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Ajinkya Rahane","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Shaikh Rasheed","Batsmen","Null","India"));




        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Ravindra Jadeja","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Moeen Ali","All Rounder","Null","England"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Shivam Dube","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Ben Stokes","All Rounder","Null","England"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Bhagath Varma","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Mitchell Santner","All Rounder","Null","New Zealand"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Kyle Jamieson","All Rounder","Null","New Zealand"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Dwaine Pretorius","All Rounder","Null","South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Ajay Jadav Mandal","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Nishant Sindhu","All Rounder","Null","India"));


        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"MS Dhoni","WK","Captain |","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Ambati Rayudu","WK","Null","India"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Maheesh Thekshana","Bowler","Null","Sri Lanka"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Rajvardhan Hangargekar","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Simarjeet Singh","Bowler","Null","India"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Mukesh Choudhary","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Prashant Solanki","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Tushar Deshpande","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Deepak Chahar","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.csk,"Matheesha Pathirana","Bowler","Null","Sri Lanka"));





        // Each entry is rendered with the team_details_design row layout, using the fragment
        // view's context.
        teamDetailsAdapter=new TeamDetailsAdapter(inflate.getContext(),R.layout.team_details_design, teamDetailsModelClasses);
        listView.setAdapter(teamDetailsAdapter);


        qureka_banner_ad=inflate.findViewById(R.id.qureka_banner_ad);
        q_banner2=inflate.findViewById(R.id.q_banner2);
        // Hidden by default, so no empty image card shows when the setting is not "qureka" or no
        // config has loaded.
        q_banner2.setVisibility(View.GONE);


        qureka_native_banner_ad=inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner=inflate.findViewById(R.id.q_native_banner);
        q_native_banner.setVisibility(View.GONE);

        // Every get(0) below depends on this check; with a null or empty config list, the layout
        // is returned with both "qureka" cards hidden and no SDK ads requested.
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {
            // The "qureka" value shows the image card; Picasso loads qureka_banner_url into the
            // ImageView asynchronously.
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka")) {
                try {
                    q_banner2.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url)
                            .into(qureka_banner_ad);
                } catch (Exception ignored) {

                }

                // A tap opens qureka_url in a Custom Tab; ActivityNotFoundException is caught, so
                // on a device with no app that can open the link the tap does nothing.
                qureka_banner_ad.setOnClickListener(v -> {
                    try {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                    } catch (ActivityNotFoundException e) {
                    }
                });


            }
            // Switches on the same setting: "admob" and "fb" load the SDK banner, while "qureka"
            // and any other value match no case. Each slot therefore uses at most one ad source.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {

                case "admob":
                    admob_loadbanner();
                    break;
                case "fb":
                    loadfbbanner();
                    break;


            }

            // Native slot, handled like the banner slot above but with check_ad_native_banner and
            // qureka_native_banner_url; a tap opens the same qureka_url.
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka")) {
                try {
                    q_native_banner.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url)
                            .into(qureka_native_banner_ad);
                } catch (Exception ignored) {

                }

                qureka_native_banner_ad.setOnClickListener(v -> {
                    try {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                    } catch (ActivityNotFoundException e) {
                    }
                });


            }

            // "admob" fills the TemplateView; "fb" goes through loadnative_bannerad and its
            // listener into inflateAd.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {

                case "admob":
                    admob_native_banner();
                    break;
                case "fb":
                    loadnative_bannerad();
                    break;


            }
        }
        // Ad requests started above finish asynchronously after this returns, filling their
        // containers through the `inflate` field.
        return  inflate;
    }
}
