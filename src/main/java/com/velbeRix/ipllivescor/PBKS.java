/*
 * Builds a player roster screen as a Fragment and decides which ads to show. onCreateView inflates
 * pbks_layout and fills a ListView through TeamDetailsAdapter with a fixed list of player records.
 * It then reads the first entry of the shared static video_downloader list to choose the banner
 * slot from check_ad_banner and the native slot from check_ad_native_banner, each chosen on its
 * own. One value shows a Picasso-loaded image that opens a Custom Tab link, "admob" calls
 * admob_loadbanner or admob_native_banner, and "fb" calls loadfbbanner or loadnative_bannerad.
 * Every ad method finds its container through the inflate field, so it must run only after
 * onCreateView has assigned it.
 */
package com.velbeRix.ipllivescor;

import static com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity.video_downloader;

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

public class PBKS extends Fragment {
    /**
     * Root view created in onCreateView. The ad methods and their callbacks look up containers
     * through this field, so it is null until onCreateView runs.
     */
    View inflate;
    ListView listView;
    /**
     * Backing list for the adapter. It is recreated on each onCreateView, so building the view
     * again does not duplicate rows.
     */
    ArrayList<TeamDetailsModelClass> teamDetailsModelClasses;
    TeamDetailsAdapter teamDetailsAdapter;

    ImageView imageView;

    TextView Name,Role;

    /**
     * Kept as a field so onAdLoaded can compare the delivered ad with the latest request and
     * ignore a callback that belongs to an older one.
     */
    private NativeBannerAd nativeBannerAd;

    private LinearLayout adView;

    private NativeAdLayout nativeAdLayout;
    CardView q_banner2,q_native_banner;
    ImageView qureka_banner_ad,qureka_native_banner_ad;

    /**
     * Creates a 320x50 AdMob banner from the first config entry's admob_bannerid and appends it to
     * l_adview. Any exception, such as an empty config list or a missing container, is swallowed,
     * so the screen still renders without an ad.
     */
    public void admob_loadbanner() {
        try {
            AdView mAdView = new AdView(getContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdUnitId(video_downloader.get(0).admob_bannerid);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.loadAd(adRequest);
            LinearLayout ll_adview = inflate.findViewById(R.id.l_adview);
            ll_adview.addView(mAdView);
        } catch (Exception e) {
        }
    }

    /**
     * Same pattern for the Facebook Audience Network banner: a BANNER_320_50 view built with
     * fb_banner1 is added to adViewContainer before loadAd is called, and any failure is silently
     * dropped.
     */
    public void loadfbbanner() {
        try {
            RelativeLayout adContainer = inflate.findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView fb_adView = new com.facebook.ads.AdView(getContext(), video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(fb_adView);
            fb_adView.loadAd();

        } catch (Exception e) {
        }
    }

    /**
     * Requests an AdMob unified native ad with admob_nativeid. The admobsmallnative TemplateView
     * is made visible and given the ad only on success; otherwise it keeps the visibility set by
     * the layout.
     */
    private void admob_native_banner() {
        try {
            AdLoader adloader = new AdLoader.Builder(getContext(), video_downloader.get(0).admob_nativeid)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // The lookup happens when the callback fires, not when the request is
                            // made, so inflate must still hold this fragment's view when the ad
                            // arrives.
                            TemplateView template = inflate.findViewById(R.id.admobsmallnative);


                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(unifiedNativeAd);

                        }
                    })

                    .build();
            adloader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }
    }

    /**
     * Starts a Facebook native banner request with fb_native_banner1. This method has no
     * try/catch, so an exception from the config lookup or the ad constructor reaches
     * onCreateView.
     */
    public void loadnative_bannerad() {


        nativeBannerAd = new NativeBannerAd(getContext(), video_downloader.get(0).fb_native_banner1);
        // Create a listener to get ad events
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
                // Only show the ad that belongs to the current request
                if (nativeBannerAd == null || nativeBannerAd != ad || getContext() == null) {
                    // Drops the callback when the field no longer refers to this ad or the
                    // fragment has no context, because inflateAd needs a context to inflate and
                    // build views.
                    return;
                }
                // Inflate NativeAdLayout and add it to the ad view.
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

        // Request an ad
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

    }

    /**
     * Builds the native banner UI. It inflates livescore_native_banner_ad_layout into
     * native_banner_ad_container, adds the AdChoices view, fills the text fields from the ad and
     * registers views for click tracking.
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
        // AdOptionsView needs the NativeAdLayout as well as the ad. Clearing the container before
        // inserting at index 0 leaves exactly one options view in it.
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action,
        // so the row layout does not shift.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button react to clicks; the icon is passed
        // separately as the icon view.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIcon, clickableViews);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // attachToRoot is false because the Fragment framework adds the returned view to the
         // container itself.
         inflate = inflater.inflate(R.layout.pbks_layout, container, false);
        teamDetailsModelClasses = new ArrayList<>();

        listView = inflate.findViewById(R.id.TeamDetailsListView);

        imageView = inflate.findViewById(R.id.CaptionImage);

        Name = inflate.findViewById(R.id.CaptionName);

        Role  = inflate.findViewById(R.id.Role);

        // Each record passes the same drawable, a name, a role, either a captain marker or the
        // literal "Null", and a country. The 22 records are grouped by role: 4 batsmen, 8
        // all-rounders, 3 wicketkeepers and 7 bowlers.
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Bhanuka Rajapaksa","Batsmen","Null","Sri Lanka"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Shahrukh Khan","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Sikhar Dhawan","Batsmen","Captain |","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Harpreet Singh Bhatia","Batsmen","Null","India"));


        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Baltej Singh","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Liam Livingstone","All Rounder","Null","England"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Rishi Dhawan","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Atharva Taide","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Sam Curran","All Rounder","Null","England"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Sikandar Raza","All Rounder","Null","Zimbabwe"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Mohit Rathee","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Shivam Singh","All Rounder","Null","India"));


        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Prabhsimran Singh","WK","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Jitesh Sharma","WK","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Jonny Bairstow","WK","Null","England"));


        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Arshdeep Singh","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Raj Bawa","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Nathan Ellis","Bowler","Null","Australia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Harpreet Brar","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Rahul Chahar","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Kagiso Rabada","Bowler","Null","South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kings,"Vidhwath Kaverappa","Bowler","Null","India"));


        // Built after all 22 records are added, using the team_details_design row layout and the
        // inflated view's context.
        teamDetailsAdapter = new TeamDetailsAdapter(inflate.getContext(),R.layout.team_details_design,teamDetailsModelClasses);
        listView.setAdapter(teamDetailsAdapter);



        qureka_banner_ad=inflate.findViewById(R.id.qureka_banner_ad);
        q_banner2=inflate.findViewById(R.id.q_banner2);
        // Both image-ad cards start GONE, so they take no space unless the matching config value
        // below makes them visible.
        q_banner2.setVisibility(View.GONE);


        qureka_native_banner_ad=inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner=inflate.findViewById(R.id.q_native_banner);
        q_native_banner.setVisibility(View.GONE);

        // When the static config list is null or empty, every ad slot stays hidden and no ad
        // request is made.
        if (video_downloader != null && video_downloader.size() > 0) {

            // check_ad_banner must be non-null, because both this equals call and the switch below
            // dereference it.
            if (video_downloader.get(0).check_ad_banner.equals("qureka")){
                try {
                    q_banner2.setVisibility(View.VISIBLE);
                    // The try only catches errors thrown while the call runs. Picasso loads the
                    // image asynchronously, so a later load failure leaves the card visible but
                    // empty.
                    Picasso.get().load(video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                }catch (Exception e){}

                // The handler reads qureka_url when the card is clicked, not when the handler is
                // registered, and opens it in a Custom Tab. If no activity can handle the link,
                // ActivityNotFoundException is caught and nothing happens.
                qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            CustomTabsIntent i=new CustomTabsIntent.Builder().build();
                            i.launchUrl(getContext(), Uri.parse(video_downloader.get(0).qureka_url));
                        }catch (ActivityNotFoundException anfe){
                        }
                    }
                });
            }


            // A second dispatch on the same value. The image-card value matches none of these
            // cases, and any other unmatched value leaves the banner slot empty.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {

                case "admob":
                    admob_loadbanner();
                    break;
                case "fb":
                    loadfbbanner();
                    break;

            }


            // The native slot is chosen on its own. For example, check_ad_banner "fb" with
            // check_ad_native_banner "admob" shows a Facebook banner together with an AdMob native
            // template.
            if (video_downloader.get(0).check_ad_native_banner.equals("qureka")){
                try {
                    q_native_banner.setVisibility(View.VISIBLE);
                    Picasso.get().load(video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);
                }catch (Exception e){}

                qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            CustomTabsIntent i=new CustomTabsIntent.Builder().build();
                            // Reads the same qureka_url as the banner card, so both image cards
                            // open one link.
                            i.launchUrl(getContext(), Uri.parse(video_downloader.get(0).qureka_url));
                        }catch (ActivityNotFoundException anfe){
                        }
                    }
                });
            }

            // Same dispatch as the banner slot: "admob" uses the template view, "fb" uses the
            // Facebook native banner, and other values request nothing.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {

                case "admob":
                    admob_native_banner();
                    break;
                case "fb":
                    loadnative_bannerad();
                    break;

            }
        }


        // The returned view becomes the fragment's view; ad callbacks may still fill its
        // containers after this method returns.
        return inflate;
    }
}
