/*
 * Shows a team roster screen and decides which ad slots to fill. onCreateView inflates the layout
 * and fills a ListView through TeamDetailsAdapter with a fixed list of player records. It then
 * reads the first element of the static video_downloader list: check_ad_banner picks the banner
 * slot and check_ad_native_banner picks the native slot. Each slot becomes either a clickable
 * image that opens qureka_url in a Custom Tab, an AdMob unit or a Facebook Audience Network unit.
 * Every loader reaches its views through the inflate field, so it must run only after onCreateView
 * has assigned it; the Facebook native path finishes asynchronously in inflateAd.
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

import androidx.annotation.NonNull;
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;
import com.velbeRix.ipllivescor.Helper.TeamDetailsAdapter;
import com.velbeRix.ipllivescor.Helper.TeamDetailsModelClass;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose views all come from onCreateView; the fields keep references found there for the
 * ad loaders and their callbacks.
 */
public class RajasthanRoyalsFragment extends Fragment {
    /**
     * Root view returned by onCreateView. Every loader and callback calls findViewById on it, so
     * it must be assigned before any of them runs.
     */
    View inflate;
    /**
     * Rebuilt as a new list on each onCreateView call, so recreating the view does not append the
     * players twice.
     */
    ArrayList<TeamDetailsModelClass> teamDetailsModelClasses;
    TeamDetailsAdapter teamDetailsAdapter;
    ListView listView;
    ImageView imageView;
    TextView Name,Role;
    private LinearLayout adView;
    /**
     * Kept as a field so onAdLoaded can compare the delivered ad with the most recent request;
     * calling loadnative_bannerad again replaces it, and callbacks for the older ad are then
     * ignored.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    /**
     * The two CardView wrappers hold the image-link ads; both are hidden first and shown only when
     * their slot selects the image option.
     */
    CardView q_native_banner;
    CardView q_banner2;
    ImageView qureka_native_banner_ad;
    ImageView qureka_banner_ad;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        inflate=inflater.inflate(R.layout.rr_layout,container,false);

        teamDetailsModelClasses=new ArrayList<>();
        listView=inflate.findViewById(R.id.TeamDetailsListView);
        imageView=inflate.findViewById(R.id.CaptionImage);
        Name=inflate.findViewById(R.id.CaptionName);
        Role=inflate.findViewById(R.id.Role);

        // Each record takes a drawable, a name, a role, a fourth text field and a country; records
        // are appended in the order shown, and that is the order the adapter receives them.
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Yashasvi Jaiswal","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Devdutt Padikkal","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Shimron Hetmyer","Batsmen","Null","West Indies"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Joe Root","Batsmen","Null","England"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Riyan Parag","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Ravichandran Ashwin","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Jason Holder","All Rounder","Null","West Indies"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Akash Vashist","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Abdul Basith","All Rounder","Null","India"));
        // The only entry whose fourth argument is something other than "Null".
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Sanju Samson","WK","Captain |","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Jos Buttler","WK","Null","England"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Dhruv Jurel","WK","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Donanon Ferreira","WK","Null","South Africa"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Kunal Singh Rathore","WK","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Kuldip Yadav","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Navdeep Saini","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Kuldeep Sen","Bowler","Null","India"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Obed McCoy","Bowler","Null","West Indies"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"KC Cariappa","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Yuzvendra Chahal","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Prasidh Krishna","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Trent Boult","Bowler","Null","New Zealand"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Adam Zampa","Bowler","Null","Australia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"KM Asif","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.rr,"Murugan Ashwin","Bowler","Null","India"));



        // Binds each record to a team_details_design row; the roster is shown whatever happens
        // with the ads below.
        teamDetailsAdapter=new TeamDetailsAdapter(inflate.getContext(),R.layout.team_details_design,teamDetailsModelClasses);
        listView.setAdapter(teamDetailsAdapter);




        //banner ad
        qureka_banner_ad=inflate.findViewById(R.id.qureka_banner_ad);
        q_banner2=inflate.findViewById(R.id.q_banner2);
        // Hidden before the config is checked, so with a null or empty video_downloader, or
        // another option chosen, the card stays hidden.
        q_banner2.setVisibility(View.GONE);
        qureka_native_banner_ad=inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner=inflate.findViewById(R.id.q_native_banner);
        q_native_banner.setVisibility(View.GONE);
        // Both the null check and the size check guard get(0); with no config entry no ad code
        // runs at all.
        if (Caller_tune_livescore_Splace_Activity.video_downloader!=null){
            if (Caller_tune_livescore_Splace_Activity.video_downloader.size()>0){
                // For the image option the card is shown, the image is loaded from
                // qureka_banner_url, and a tap opens qureka_url.
                if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka")){
                    try {
                        q_banner2.setVisibility(View.VISIBLE);
                        // Picasso loads the image asynchronously, so the card becomes visible
                        // before the image arrives.
                        Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                    } catch (Exception e) {
                    }

                    qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                                // getContext is read at tap time; if no activity can handle the
                                // URL, the caught exception makes the tap do nothing.
                                customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                            } catch (ActivityNotFoundException e) {
                            }
                        }
                    });
                }



                //banner ad
                switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {
                    // Switches on the same value as the check above: the image option matches no
                    // case and falls to default. For example, "fb" skips the image block and calls
                    // loadfbbanner, while "admob" calls admob_loadbanner.
                    case "admob":
                        admob_loadbanner();
                        break;
                    case "fb":
                        loadfbbanner();
                        break;
                    default:
                        break;
                }

                // The native slot is chosen independently of the banner slot, so a banner value of
                // "admob" with a native value of "fb" loads both an AdMob banner and a Facebook
                // native banner.
                if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka")){
                    try {
                        q_native_banner.setVisibility(View.VISIBLE);
                        Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);
                    } catch (Exception e) {
                    }

                    qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                                // Both image ads open the same qureka_url; only their image URLs
                                // differ.
                                customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));
                            } catch (ActivityNotFoundException e) {
                            }
                        }
                    });
                }



                //native banner ad
                switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {
                    // Same dispatch for the native slot: "admob" loads a template native ad and
                    // "fb" starts the asynchronous Facebook native banner load.
                    case "admob":
                        admob_native_banner();
                        break;
                    case "fb":
                        loadnative_bannerad();
                        break;
                    default:
                        break;
                }

            }
        }





        // Returned whether or not any ad loaded, since every ad result arrives later or is
        // skipped.
        return inflate;
    }



    //fb banner ad
    public void loadfbbanner(){
        // Any exception here, such as a missing config entry, leaves the banner slot empty without
        // affecting the roster.
        try {
            RelativeLayout adViewContainer = inflate.findViewById(R.id.adViewContainer);
            // Uses placement fb_banner1 at the fixed 320x50 size. The view is added to
            // adViewContainer before loadAd, so it fills in place once the ad arrives.
            com.facebook.ads.AdView bannerAdView = new com.facebook.ads.AdView(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            adViewContainer.addView(bannerAdView);
            bannerAdView.loadAd();
        } catch (Exception e) {
        }
    }


    //admob banner ad
    public void admob_loadbanner(){
        try {
            // The AdView is created in code, so its ad unit and size must be set before loadAd is
            // called.
            AdView mAdView = new AdView(getContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.loadAd(adRequest);
            // Added to l_adview after the load request; the request runs asynchronously, so the
            // order does not delay the ad.
            LinearLayout adContainer = inflate.findViewById(R.id.l_adview);
            adContainer.addView(mAdView);
        } catch (Exception e) {
        }
    }


    private void admob_native_banner() {
        try {
            // Requests one unified native ad for admob_nativeid; any exception while building the
            // request leaves the slot unchanged.
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid);
            builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // Looked up from inflate when the ad is delivered; the TemplateView
                            // becomes visible only once an ad has arrived.
                            TemplateView unifiedNativeAdView = inflate.findViewById(R.id.admobsmallnative);
                            unifiedNativeAdView.setVisibility(View.VISIBLE);
                            unifiedNativeAdView.setNativeAd(unifiedNativeAd);
                        }
                    });
            builder.build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }
    }



    //native banner ad
    public void loadnative_bannerad() {
        // A new NativeBannerAd replaces the field, which makes any pending callback for an earlier
        // ad stale.
        nativeBannerAd = new NativeBannerAd(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_native_banner1);
        // Set a listener to get notified on changes or when the user interact with the ad.
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) { }

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops the callback if the field was cleared or replaced by a newer request, or
                // if the fragment has no context, because inflateAd needs a context to inflate and
                // build views.
                if(nativeBannerAd == null || nativeBannerAd != ad || getContext() == null)
                    return;

                // Inflate Native Ad into Container
                inflateAd(nativeBannerAd);
            }
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) { }
        };

        // load the ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier interaction registration before the new views are registered at the
        // end of this method.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView;
        adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        // Removing the old children first keeps a single AdOptionsView at index 0.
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
        // when the ad has no call to action.
        nativeAdCallToAction.setVisibility( nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are listed as clickable; the icon is passed separately as
        // the media view.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds adView for impression and click tracking; it runs after the text is filled so the
        // registered views already show the ad content.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }


}
