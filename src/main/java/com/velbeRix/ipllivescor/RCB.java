/*
 * A fragment that shows a fixed team squad in a ListView and fills its ad slots according to the
 * first entry of the static list Caller_tune_livescore_Splace_Activity.video_downloader.
 * onCreateView inflates the layout, builds the rows, attaches TeamDetailsAdapter and hides the two
 * image-banner cards. It then switches on check_ad_banner and check_ad_native_banner. Each value
 * either shows a Picasso-loaded image that opens qureka_url in a Custom Tab, or calls one of the
 * Audience Network or AdMob loaders. Every loader finds its container through the shared field
 * inflate, so the loaders only work after onCreateView has assigned it.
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

public class RCB extends Fragment {

    /**
     * Root view inflated in onCreateView, which every ad loader and callback searches for its
     * container; before onCreateView runs it is null.
     */
    View inflate;
    ListView listView;
    /**
     * Rebuilt from scratch on each onCreateView call, so rows are not duplicated when the view is
     * recreated.
     */
    ArrayList<TeamDetailsModelClass> teamDetailsModelClasses;
    TeamDetailsAdapter teamDetailsAdapter;
    ImageView imageView;
    TextView Name,Role;

    /**
     * Builds an AdMob banner with the unit id from config entry 0, starts the request, then
     * appends the view to l_adview. Any exception is swallowed, including an empty config list or
     * a missing container, so the slot simply stays empty.
     */
    public void admob_loadbanner(){
        try{
            AdView adView=new AdView(getContext());
            AdRequest adRequest=new AdRequest.Builder().build();
            adView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);
            LinearLayout linearLayout=inflate.findViewById(R.id.l_adview);
            linearLayout.addView(adView);
        }
        catch (Exception e){

        }


    }

    /**
     * Creates a 320x50 Audience Network banner from fb_banner1, attaches it to adViewContainer,
     * then loads it. Any exception is swallowed, as in admob_loadbanner.
     */
    public void loadfbbanner(){
        try {
            RelativeLayout adContainer = inflate.findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView fbbanner = new com.facebook.ads.AdView(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(fbbanner);
            fbbanner.loadAd();
        }
        catch (Exception e){

        }
    }

    /**
     * Holds the native banner layout inflated by inflateAd; it is replaced on each inflation.
     */
    private LinearLayout adView;

    /**
     * Requests one AdMob unified native ad using admob_nativeid. The template view stays as the
     * layout defines it until the load callback makes it visible and binds the ad. The try only
     * covers building and starting the request; the callback runs later, outside it.
     */
    private void admob_native_banner(){
        try {
            AdLoader.Builder builder=new AdLoader.Builder(getContext(),Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // The container is looked up when the ad arrives, so the lookup uses whatever
                    // view inflate refers to at that moment.
                    TemplateView template = inflate.findViewById(R.id.admobsmallnative);
                    template.setVisibility(View.VISIBLE);
                    template.setNativeAd(unifiedNativeAd);
                }
            });
            AdLoader adLoader=builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }catch (Exception e){

        }

    }

    /**
     * The most recent Audience Network request. onAdLoaded compares the loaded ad against this
     * field so that a response for an older request is ignored.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;

    /**
     * Unlike the other loaders this has no try/catch. onCreateView only calls it after checking
     * that the config list is non-empty, so get(0) has an entry there.
     */
    public void loadnative_bannerad(){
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
                // Only show the ad that belongs to the current request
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

        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
    /**
     * Binds a loaded native banner to a freshly inflated layout inside native_banner_ad_container.
     * The steps are: unregister any earlier binding, inflate and attach the layout, add the
     * ad-choices view, fill the text fields, then register the clickable views.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Releases views from any earlier registration so the ad is not tied to two layouts at
        // once.
        nativeBannerAd.unregisterView();
        nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is false so the call returns the inflated LinearLayout itself, which the
        // cast needs; the next line attaches it by hand.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        // Clears whatever the layout put in the ad-choices slot, so index 0 holds only the new
        // AdOptionsView.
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
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());

        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon goes in as the MediaView. Only the title and the call-to-action button are
        // passed as clickable, so taps on other parts of the row are not handled as ad clicks.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView,clickableViews);
    }

    /**
     * Image views for the "qureka" banners; their enclosing cards below are hidden until config
     * selects that kind.
     */
    ImageView qureka_banner_ad;
    ImageView qureka_native_banner_ad;

    CardView q_banner2,q_native_banner;


    public RCB() {
        // Required empty public constructor
    }

    /**
     * Inflates rcb_layout, fills the squad list, then reads the ad config once to decide which ad
     * kinds to show. Ads load asynchronously, so the returned view fills in later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.rcb_layout, container, false);

        teamDetailsModelClasses = new ArrayList<>();

        listView = inflate.findViewById(R.id.TeamDetailsListView);
        imageView=inflate.findViewById(R.id.CaptionImage);
        Name=inflate.findViewById(R.id.CaptionName);
        Role=inflate.findViewById(R.id.Role);

        // Rows are listed in display order, grouped by role: 4 batsmen, 8 all rounders, 3 WK and
        // 10 bowlers, 25 in all. The fourth argument is the literal text "Null" for every row
        // except the one marked "Captain |".
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Virat Kohli","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Suyash Prabhudessai","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Faf du Plessis","Batsmen","Captain |","South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Rajat Patidar","Batsmen","Null","India"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Glenn Maxwell","All Rounder","Null","Australia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"David Willey","All Rounder","Null","England"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Mahipal Lomror","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Shahbaz Ahmed","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Wanindu Hasaranga","All Rounder","Null","Sri Lanka"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Manoj Bhandage","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Will Jacks","All Rounder","Null","England"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Sonu Yadav","All Rounder","Null","India"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Finn Allen","WK","Null","New Zealand"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Anuj Rawat","WK","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Dinesh Karthik","WK","Null","India"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Mohammaed Siraj","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Karn Sharma","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Siddharth Kaul","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Josh Hazlewood","Bowler","Null","Australia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Harshal Patel","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Akash Deep","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Reece Topley","Bowler","Null","England"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Rajan Kumar","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Avinash Singh","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rcb,"Himanshu Sharma","Bowler","Null","India"));


        // The adapter gets the context of the inflated view and the team_details_design row
        // layout.
        teamDetailsAdapter = new TeamDetailsAdapter(inflate.getContext(),R.layout.team_details_design,teamDetailsModelClasses);
        listView.setAdapter(teamDetailsAdapter);
        qureka_banner_ad = inflate.findViewById(R.id.qureka_banner_ad);
        q_banner2=inflate.findViewById(R.id.q_banner2);
        // Both cards are hidden before config is read, so they stay gone if the list is null or
        // empty or the value is not "qureka".
        q_banner2.setVisibility(View.GONE);
        qureka_native_banner_ad = inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner=inflate.findViewById(R.id.q_native_banner);
        q_native_banner.setVisibility(View.GONE);
        // With no config at all the fragment shows only the squad list and no ads.
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null) {

            if(Caller_tune_livescore_Splace_Activity.video_downloader.size()>0) {

                String qureka_bannerImage = Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner;

                // check_ad_banner is read twice: this switch handles "qureka" and the next one
                // handles "fb" and "admob". At most one banner kind appears, and any other value
                // shows none.
                switch (qureka_bannerImage) {
                    case "qureka":
                        try {
                            q_banner2.setVisibility(View.VISIBLE);
                            // The card is shown before the image arrives. The catch covers only
                            // exceptions thrown while the load is being started, not later
                            // failures.
                            Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                        }
                        catch (Exception e){

                        }
                        // Reads qureka_url when the tap happens. If no activity can open the URL,
                        // the ActivityNotFoundException is dropped and the tap does nothing.
                        qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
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
                        break;
                }
                String admob_banner = Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner;
                switch (admob_banner) {
                    case "fb":
                        loadfbbanner();
                        break;
                    case "admob":
                        admob_loadbanner();
                        break;
                }


                // The native slot follows the same pattern as the banner slot, using
                // check_ad_native_banner and qureka_native_banner_url. Its image also opens the
                // same qureka_url.
                String qurekanative_bannerImage = Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner;
                switch (qurekanative_bannerImage) {
                    case "qureka":
                        try {
                            q_native_banner.setVisibility(View.VISIBLE);
                            Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);
                        }
                        catch (Exception e){

                        }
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
                        break;
                }

                // "fb" loads an Audience Network native banner through loadnative_bannerad and
                // "admob" loads an AdMob native template; other values leave the slot empty.
                String check_ad_native_banner = Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner;
                switch (check_ad_native_banner) {
                    case "fb":
                        loadnative_bannerad();
                        break;
                    case "admob":
                        admob_native_banner();
                        break;

                }
            }
        }
        // Returned at once; the ad callbacks add their views to this hierarchy later.
        return inflate;
    }
}
