/*
 * Builds a team roster screen and fills two ad slots. onCreateView inflates the layout into the
 * shared inflate field and fills a ListView with a fixed list of TeamDetailsModelClass entries
 * through TeamDetailsAdapter. It then reads the first element of
 * Caller_tune_livescore_Splace_Activity.video_downloader for ad unit IDs and two selectors,
 * check_ad_banner and check_ad_native_banner. Each selector picks one kind of ad for its slot:
 * "qureka" (an image loaded by Picasso that opens qureka_url in a Custom Tab), "fb" (Facebook
 * Audience Network) or "admob" (Google AdMob). Every ad loader finds its container through
 * inflate, so it must run after onCreateView has assigned that field, which is the only place this
 * class calls the loaders.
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

public class MumbaiIndiansFragment extends Fragment {

    //Initialization ArrayList, ListView, CustomAdapter
    ArrayList<TeamDetailsModelClass> teamDetailsModelClasses;
    ListView listView;
    TeamDetailsAdapter teamDetailsAdapter;
    TextView Name, Role;
    ImageView imageView;
    /**
     * Root view returned by onCreateView; the ad loaders and their asynchronous callbacks look up
     * their containers from it, so it must be set before any of them run.
     */
    View inflate;
    // admob loadbanner
    public void admob_loadbanner()
    {
        try {

            // Builds an AdMob banner in code with the unit ID from the first config entry; any
            // exception, such as an empty config list or a missing l_adview container, is caught
            // and ignored, leaving the slot empty.
            AdView adView = new AdView(getContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);
            LinearLayout adViewContainer=inflate.findViewById(R.id.l_adview);
            adViewContainer.addView(adView);

        }
        catch (Exception e)
        {

        }
    }
    //facebook loadbanner
    public void loadfbbanner(){
        try{
            // The Facebook banner has a fixed 320x50 size and is attached to adViewContainer
            // before loadAd is called; failures are caught and ignored the same way as in the
            // AdMob banner.
            RelativeLayout adViewContainer=inflate.findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView =new com.facebook.ads.AdView(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            adViewContainer.addView(adView);
            adView.loadAd();

        }
        catch (Exception e)
        {

        }
    }
    //admob native banner
    private void admob_native_banner() {
        try {
            // Requests one unified native ad for the admob_nativeid unit; the admobsmallnative
            // template is made visible only in the load callback, so it keeps its layout-declared
            // visibility until an ad arrives.
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid);
            builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // This callback can fire after onCreateView has returned, so it looks
                            // up the template through the inflate field rather than a local
                            // variable.
                            TemplateView unifiedNativeAdView = inflate.findViewById(R.id.admobsmallnative);
                            unifiedNativeAdView.setVisibility(View.VISIBLE);
                            unifiedNativeAdView.setNativeAd(unifiedNativeAd);
                        }
                    });

            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());

        }
        catch (Exception e)
        {

        }
    }

    //facebook native banner
    private NativeBannerAd nativeBannerAd;
    /**
     * These fields are set by inflateAd; nativeBannerAd above is replaced on each
     * loadnative_bannerad call and is compared against in onAdLoaded.
     */
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;

    public void loadnative_bannerad()
    {

        // Unlike the other loaders this one has no try block, so it relies on onCreateView having
        // already checked that video_downloader is non-null and non-empty.
        nativeBannerAd = new NativeBannerAd(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_native_banner1);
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
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad || getContext() == null) {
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
     * Builds the ad row from livescore_native_banner_ad_layout inside native_banner_ad_container,
     * places the AdOptionsView, fills the text from the ad and registers it; unregisterView runs
     * first to clear any views the ad object was tied to earlier.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        // The row was inflated with attachToRoot set to false, so the cast yields the LinearLayout
        // row itself, which is then added to the container explicitly.
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        // Clearing first keeps exactly one AdOptionsView at index 0, even if the container already
        // held one.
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

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button respond to clicks; the icon view is passed
        // as the media view that shows the ad's icon.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    // Qureka ad
    CardView q_banner2,q_native_banner;
    /**
     * q_banner2 and q_native_banner are the card wrappers that get shown or hidden; the two
     * ImageViews inside them display the qureka images and receive the clicks.
     */
    ImageView qureka_banner_ad;
    ImageView qureka_native_banner_ad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it; the fragment manager adds the returned view
        // to container.
        inflate = inflater.inflate(R.layout.mi_layout, container, false);
        //Add TeamDetails to ArrayList element
        teamDetailsModelClasses = new ArrayList<>();
        //initializing View
        listView = inflate.findViewById(R.id.TeamDetailsListView);
        imageView = inflate.findViewById(R.id.CaptionImage);
        Name = inflate.findViewById(R.id.CaptionName);
        Role = inflate.findViewById(R.id.Role);

        // Every entry shares this one team drawable; the list is grouped by role as batsmen, all
        // rounders, wicket keepers and bowlers, 24 entries in all.
        int image = R.drawable.mi;
        // Only this first entry has a fourth value other than "Null"; every other entry passes the
        // literal string "Null" there, not a null reference.
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Rohit Sharma", "Batsmen","Captain |","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Suryakumar Yadav", "Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Tilak Varma", "Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Ramandeep Singh", "Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Dewald Brevis", "Batsmen","Null","South Africa"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Hrithik Shokeen", "All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Arjun Tendulkar", "All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Tim David", "All Rounder","Null","Singapore"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Kumar Kartikeya", "All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Duan Jansen", "All Rounder","Null","South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Cameron Green", "All Rounder","Null","Australia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Shams Mulani", "All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Nehal Vadhera", "All Rounder","Null","India"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Ishan Kishan", "WK","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Tristan Stubbs", "WK","Null","South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Vishnu Vinod", "WK","Null","India"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Jasprit Bumrah", "Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Mohd Arshad Khan", "Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Jofra Archer", "Bowler","Null","England"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Jason Behrendorff", "Bowler","Null","Australia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Jhye Richardson", "Bowler","Null","Australia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Akash Madhwal", "Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Piyush Chawla", "Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(image, "Raghav Goyal", "Bowler","Null","India"));

        // The adapter holds this list and draws each entry with the team_details_design layout.
        teamDetailsAdapter = new TeamDetailsAdapter(inflate.getContext(), R.layout.team_details_design, teamDetailsModelClasses);
        listView.setAdapter(teamDetailsAdapter);

        // qureka ad
        qureka_banner_ad=inflate.findViewById(R.id.qureka_banner_ad);
        q_banner2=inflate.findViewById(R.id.q_banner2);
        // Both qureka cards start hidden and are shown only when the matching selector equals
        // "qureka".
        q_banner2.setVisibility(View.GONE);
        qureka_native_banner_ad=inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner=inflate.findViewById(R.id.q_native_banner);
        q_native_banner.setVisibility(View.GONE);
        // With a null or empty config list, no ad of any kind is loaded and both qureka cards stay
        // hidden; every get(0) below depends on this check.
        if( Caller_tune_livescore_Splace_Activity.video_downloader!=null&& Caller_tune_livescore_Splace_Activity.video_downloader.size()>0)
        {
            if(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka"))
            {
                try {
                    // Visibility is set before the Picasso load, so the card shows even if the
                    // image later fails to load; an exception thrown here only skips the image.
                    q_banner2.setVisibility(View.VISIBLE);
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                } catch (Exception e) {
                }
                // The listener is attached outside the try, so it is set even when the image
                // request threw.
                qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Qureka Url
                        try {
                            CustomTabsIntent.Builder builder= new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent=builder.build();
                            // Opens qureka_url in a Custom Tab; if no activity can handle it,
                            // ActivityNotFoundException is caught and the click does nothing.
                            customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                        } catch (ActivityNotFoundException e) {
                        }


                    }
                });

            }
            // For "qureka" neither case matches, so only the image card above fills the slot; any
            // other unmatched value leaves the banner slot empty.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {
                case "fb":
                    loadfbbanner();
                    break;
                case "admob":
                    admob_loadbanner();
                    break;
            }
            // The native-banner slot follows the same pattern with its own image URL, but the
            // click opens the same qureka_url as the banner.
            if(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka"))
            {
                try {
                    q_native_banner.setVisibility(View.VISIBLE);
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);
                } catch (Exception e) {
                }
                qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Qureka Url
                        try {
                            CustomTabsIntent.Builder builder= new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent=builder.build();
                            customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                        } catch (ActivityNotFoundException e) {
                        }


                    }
                });

            }
            // "fb" takes the Facebook native banner path through onAdLoaded and inflateAd, and
            // "admob" fills the admobsmallnative template.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {
                case "fb":
                    loadnative_bannerad();
                    break;
                case "admob":
                    admob_native_banner();
                    break;
            }
        }
        // The root is also kept in inflate, so the asynchronous ad callbacks can still reach its
        // containers after this method returns.
        return inflate;
    }
}
