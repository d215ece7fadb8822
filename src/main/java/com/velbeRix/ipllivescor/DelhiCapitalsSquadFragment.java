/*
 * Shows a fixed squad roster in a list and fills two ad slots around it, a banner slot and a
 * native-banner slot, according to the first entry of the static list
 * Caller_tune_livescore_Splace_Activity.video_downloader. onCreateView inflates the layout into
 * the inflate field, and every ad method later looks up its container through that field, so they
 * only work once the view exists. The roster rows are built in code and handed to
 * TeamDetailsAdapter. For each slot a config string picks the source: "qureka" shows an image card
 * that opens qureka_url in a Custom Tab, "fb" or "admob" loads a network ad, and any other value
 * loads nothing.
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

public class DelhiCapitalsSquadFragment extends Fragment {
    ListView listView;
    ImageView imageView;
    TextView Name;
    TextView Role;
    /**
     * Rebuilt as a new list on every onCreateView, so recreating the view does not append a second
     * copy of the roster.
     */
    ArrayList<TeamDetailsModelClass> teamDetailsModelClasses;
    TeamDetailsAdapter teamDetailsAdapter;
    /**
     * The two qureka card wrappers are hidden in onCreateView and made visible only when their
     * slot's config value is "qureka".
     */
    CardView q_banner2;
    ImageView qureka_banner_ad;
    CardView q_native_banner;
    ImageView qureka_native_banner_ad;


    public DelhiCapitalsSquadFragment() {
        // Required empty public constructor
    }

    /**
     * Root of the inflated layout. It stays null until onCreateView runs, and every ad method and
     * async ad callback looks up its container through it.
     */
    View inflate;

    /**
     * Creates a standard banner using admob_bannerid from config entry 0, starts the load and
     * attaches it to l_adview. Any exception, such as an empty config list or a missing container,
     * is swallowed, and no banner appears.
     */
    public void admob_loadbanner() {

        try {
            AdView adView = new AdView(getContext());
            AdRequest adRequests = new AdRequest.Builder().build();
            // Instantiate an AdView view
            adView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            // Load an ad into the AdMob banner view.
            adView.loadAd(adRequests);
            LinearLayout l_adview = inflate.findViewById(R.id.l_adview);
            l_adview.addView(adView);
        } catch (Exception e) {

        }

    }

    /**
     * Both fields are set by inflateAd. The local variables named adView in the two banner methods
     * shadow the second one and never touch it.
     */
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;

    /**
     * Builds a 320x50 Facebook banner from fb_banner1 and adds it to adViewContainer before
     * requesting the ad, so it fills in place when loaded. Failures are swallowed, as in
     * admob_loadbanner.
     */
    public void loadfbbanner() {
        try {
            RelativeLayout banner_container = inflate.findViewById(R.id.adViewContainer);

            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);

            // Add the ad view to your activity layout
            banner_container.addView(adView);

            // Request an ad
            adView.loadAd();
        } catch (Exception e) {

        }
    }


    /**
     * Requests one unified native ad with admob_nativeid. The admobsmallnative template is made
     * visible and filled only inside the load callback, so nothing is shown unless an ad is
     * delivered.
     */
    private void admob_native_banner() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // Runs asynchronously after the request, so the view lookup uses whatever
                    // inflate holds at that moment.
                    TemplateView template = inflate.findViewById(R.id.admobsmallnative);
                    template.setVisibility(View.VISIBLE);

                    template.setNativeAd(unifiedNativeAd);

                }
            });
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {

        }
    }


    /**
     * Kept in a field so onAdLoaded can tell whether a callback belongs to the most recent
     * request.
     */
    private NativeBannerAd nativeBannerAd;

    /**
     * Unlike the other ad loaders, this method has no try block. get(0) relies on the non-empty
     * check that onCreateView performs before calling it.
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
                // Drops callbacks for an ad that has been replaced by a newer request, and
                // callbacks that arrive once the fragment has no context, because inflateAd needs
                // one to inflate views.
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
                // Native ad impression
            }
        };

        // The listener is attached through the load config, so onAdLoaded fires only for this
        // request.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * The parameter shadows the field but is the same object when called from onAdLoaded.
     * Unregistering first detaches any views from an earlier registration before this one
     * registers new views.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly.
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        // Clearing the choices container first keeps a repeat inflation from stacking a second
        // options view.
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
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when there is no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as clickable. The icon
        // MediaView is passed separately, so the SDK can fill it.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView,
                (MediaView) nativeAdIconView,
                clickableViews);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view itself.
        inflate = inflater.inflate(R.layout.dc_layout,container,false);


        teamDetailsModelClasses = new ArrayList<>();
        listView = inflate.findViewById(R.id.TeamDetailsListView);

        imageView = inflate.findViewById(R.id.CaptionImage);
        Name = inflate.findViewById(R.id.CaptionName);
        Role = inflate.findViewById(R.id.Role);

        // Rows appear in the order they are added. Every row reuses the R.drawable.dc image. The
        // fourth argument is the literal text "Null" on every row except one, which carries
        // "Captain |".
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Prithvi Shaw","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Yash Dhull","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Rovman Powell","Batsmen","Null","West Indies"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Sarfaraz Khan","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"David Warner","Batsmen","Null","Australia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Rilee Rossouw","Batsmen","Null","South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Philip Salt","Batsmen","Null","England"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Manish Pandey","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Axar Patel","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Lalit Yadav","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Vicky Ostwal","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Ripal Patel","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Mitchell Marsh","All Rounder","Null","Australia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Rishabh Pant","WK","Captain |","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Anrich Nortje","Bowler","Null","South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Khaleel Ahmed","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Lungi Ngidi","Bowler","Null","South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Chetan Sakariya","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Praveen Dubey","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Kamlesh Nagarkoti","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Kuldeep Yadav","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Ishant Sharma","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Mukesh Kumar","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Aman Hakim Khan","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.dc,"Mustafizur Rahman","Bowler","Null","Bangladesh"));



        // The adapter gets the per-row layout team_details_design together with the roster list.
        teamDetailsAdapter = new TeamDetailsAdapter(inflate.getContext(),R.layout.team_details_design,teamDetailsModelClasses);
        listView.setAdapter(teamDetailsAdapter);



        qureka_banner_ad = inflate.findViewById(R.id.qureka_banner_ad);
        q_banner2 = inflate.findViewById(R.id.q_banner2);
        // Hidden up front, so the card stays hidden unless the "qureka" branch below shows it.
        q_banner2.setVisibility(View.GONE);
        qureka_native_banner_ad = inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner = inflate.findViewById(R.id.q_native_banner);
        q_native_banner.setVisibility(View.GONE);
        // Checks for null and then for emptiness before any get(0). Without config, neither slot
        // loads anything.
        if(Caller_tune_livescore_Splace_Activity.video_downloader!=null) {
            if (Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {
                if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka")) {
                    try {
                        q_banner2.setVisibility(View.VISIBLE);
                        // Picasso loads asynchronously. The catch only covers exceptions thrown
                        // while starting the load, and the card has already been made visible by
                        // then.
                        Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                    } catch (Exception e) {

                    }
                    qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Opens qureka_url in a Custom Tab. If no activity can handle it,
                                // the exception is swallowed and the tap does nothing.
                                CustomTabsIntent CustomIntent = new CustomTabsIntent.Builder().build();
                                CustomIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                            } catch (ActivityNotFoundException e1) {
                            }
                        }
                    });
                }
                // Switches on the same value as the check above. "qureka" and unrecognised values
                // match no case, so at most one banner network is loaded. For example, "fb" runs
                // only loadfbbanner.
                switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {
                    case "fb":
                        loadfbbanner();
                        break;
                    case "admob":
                        admob_loadbanner();
                        break;
                }


                // Mirrors the banner logic for the native slot, using its own image URL but the
                // same qureka_url click target as the banner card.
                if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka")) {
                    try {
                        q_native_banner.setVisibility(View.VISIBLE);
                        Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);
                    } catch (Exception e) {

                    }
                    qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                CustomTabsIntent CustomIntent = new CustomTabsIntent.Builder().build();
                                CustomIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                            } catch (ActivityNotFoundException e1) {
                            }
                        }
                    });
                }

                // "fb" goes to loadnative_bannerad, whose result is drawn later by inflateAd.
                // "admob" goes to admob_native_banner, which fills the template view.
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


        // Returns the same view held in inflate, which later ad callbacks keep searching.
        return inflate;
    }
}
