/*
 * Shows one squad as a scrolling list and fills two ad slots on the same screen, chosen by the
 * first entry of Caller_tune_livescore_Splace_Activity.video_downloader. onCreateView inflates the
 * layout into the field inflate, fills the list from a fixed array, then reads check_ad_banner and
 * check_ad_native_banner. For each slot it picks a linked image loaded with Picasso, an Audience
 * Network view or an AdMob view. Every ad method finds its container through inflate, so each
 * works only after onCreateView has set that field.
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

public class SRH extends Fragment {

    ListView listView;
    ArrayList<TeamDetailsModelClass> teamDetailsModelClasses;
    TeamDetailsAdapter teamDetailsAdapter;
    ImageView imageView;
    TextView  Name;
    TextView Role;


    /**
     * Root view returned by onCreateView, kept so the ad methods and the asynchronous ad callbacks
     * can look up their containers after onCreateView has returned.
     */
    View inflate;

    /**
     * Image views for the two linked-image slots; each sits inside the matching CardView below,
     * and it is the card that is hidden or shown.
     */
    ImageView qureka_banner_ad, qureka_native_banner_ad;
    CardView q_banner2, q_native_banner;

    /**
     * Inflated native banner row bound in inflateAd; the banner methods use local AdView variables
     * of other types, not this field.
     */
    private LinearLayout adView;
    /**
     * Current Audience Network native banner request; onAdLoaded compares the loaded ad with this
     * field and drops callbacks that belong to any other instance.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;




    /**
     * Builds an AdMob banner in code and appends it to the l_adview container; any exception,
     * including get(0) on an empty list, is caught and the slot is simply left empty.
     */
    public void admob_loadbanner() {
        try {
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            // The unit id and size must be set before loadAd is called, which is why loading comes
            // after them.
            adView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);
            ((LinearLayout) (inflate.findViewById(R.id.l_adview))).addView(adView);
        } catch (Exception e) {
        }
    }

    /**
     * Creates a 320x50 Audience Network banner for the fb_banner1 placement and places it in
     * adViewContainer; failures are caught and leave the container empty.
     */
    public void loadfbbanner() {

        try {
            RelativeLayout adContainer = inflate.findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView;
            // Create a banner's ad view with a unique placement ID
            adView = new com.facebook.ads.AdView(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            // The view is attached first and loaded second, so the banner appears in place once
            // the SDK fills it.
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception e) {
        }
    }

    /**
     * Requests one AdMob unified native ad for admob_nativeid and shows it in the small template
     * view when it arrives.
     */
    private void admob_native_banner() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid);
            AdLoader adLoader = builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // Runs later, on load; the template is looked up at that moment and made
                    // visible only once there is an ad to bind, so a failed request leaves it as
                    // the layout defines it.
                    TemplateView template = inflate.findViewById(R.id.admobsmallnative);
                    template.setVisibility(View.VISIBLE);
                    template.setNativeAd(unifiedNativeAd);
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }
    }

    /**
     * Starts an Audience Network native banner request and hands a successful result to inflateAd.
     * It has no try block, so it depends on the caller having checked that video_downloader holds
     * an entry.
     */
    public void loadnative_bannerad() {

        nativeBannerAd = new NativeBannerAd(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_native_banner1);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            // The guard skips the ad if the field was cleared, if it was replaced by a newer
            // request so this callback is stale, or if the fragment is detached and getContext
            // returns null.
            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                if (nativeBannerAd == null || nativeBannerAd != ad || getContext() == null) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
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
        // load native banner ads
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Binds the loaded native banner into a freshly inflated row inside
     * native_banner_ad_container: AdChoices icon, texts, call-to-action button and clickable
     * views.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();
        nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is false so inflate returns the row itself, which is cast to LinearLayout;
        // the row is then added to the container by hand on the next line.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        // The container is emptied first so the AdOptionsView ends up as its only child, at index
        // 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row keeps its shape when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and button react to clicks; the icon MediaView is passed separately so
        // the SDK draws the ad icon into it.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }


    /**
     * Builds the screen in a fixed order: inflate the layout, fill and attach the list, hide both
     * linked-image cards, then pick ad sources for each slot from the config entry.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.srh_layout, container, false);

        teamDetailsModelClasses = new ArrayList<>();
        listView = inflate.findViewById(R.id.TeamDetailsListView);
        imageView = inflate.findViewById(R.id.CaptionImage);
        Name = inflate.findViewById(R.id.CaptionName);
        Role = inflate.findViewById(R.id.Role);

        // Every row uses the same R.drawable.srh image and the literal string "Null" as its fourth
        // value; rows are added grouped by their role text.
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Aiden Markram","Batsmen","Null","South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Rahul Tripathi","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Mayank Agarwal","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Harry Brook","Batsmen","Null","England"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Anmolpreet Singh","Batsmen","Null","India"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Abdul Samad","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Marco Jansen","All Rounder","Null","South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Abhishek Sharma","All Rounder","Null","India"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Washington Sundar","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Mayank Dagar","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Vivrant Sharma","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Sanvir Singh","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Samarth Vyas","All Rounder","Null","India"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Glenn Phillips","WK","Null","New Zealand"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Heinrich Klaasen","WK","Null","South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Nitish Reddy","WK","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Upendra Yadav","WK","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Umran Malik","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Fazalhaq Farooqi","Bowler","Null","Afghanistan"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Kartik Tyagi","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"T Natarajan","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Bhuvneshwar Kumar","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Akeal Hosein","Bowler","Null","West Indies"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Mayank Markande","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.srh,"Adil Rashid","Bowler","Null","England"));

        // The adapter gets the list itself and the team_details_design row layout, using the
        // inflated view's context.
        teamDetailsAdapter = new TeamDetailsAdapter(inflate.getContext(), R.layout.team_details_design, teamDetailsModelClasses);
        listView.setAdapter(teamDetailsAdapter);

        qureka_banner_ad = inflate.findViewById(R.id.qureka_banner_ad);
        q_banner2 = inflate.findViewById(R.id.q_banner2);
        // Both linked-image cards start hidden and are shown only when the config selects that
        // source for their slot.
        q_banner2.setVisibility(View.GONE);
        qureka_native_banner_ad = inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner = inflate.findViewById(R.id.q_native_banner);
        q_native_banner.setVisibility(View.GONE);

        // With a null or empty video_downloader no ad code runs at all and only the squad list is
        // shown.
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

            // This test and the switch below read the same field independently. "fb" and "admob"
            // skip this block, and the linked-image value matches no case below, so the banner
            // slot gets one source or, for any other value, none.
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka")) {
                try {
                    q_banner2.setVisibility(View.VISIBLE);
                    // Picasso fetches the image asynchronously; the try only covers errors raised
                    // while setting up the request, not a later failed download.
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                } catch (Exception e) {
                }


                qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = builder.build();
                            // The link is read from video_downloader at tap time. If no app can
                            // open it, ActivityNotFoundException is swallowed and the tap does
                            // nothing.
                            customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });
            }

            // Only the two listed values start an SDK banner; any other string falls through and
            // loads nothing.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {

                case "fb":
                    loadfbbanner();
                    break;

                case "admob":
                    admob_loadbanner();
                    break;
            }

            // Same choice as the banner slot above, driven by check_ad_native_banner and showing
            // the q_native_banner card.
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka")) {
                try {
                    q_native_banner.setVisibility(View.VISIBLE);
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);
                } catch (Exception e) {
                }

                // Both linked images open the same qureka_url; only the displayed picture differs
                // between the two slots.
                qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });
            }

            // "fb" uses the Audience Network native banner path and "admob" the AdMob template
            // path; other values leave the slot empty.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {

                case "fb":
                    loadnative_bannerad();
                    break;
                case "admob":
                    admob_native_banner();
                    break;
            }
        }

        return inflate;
    }
}
