/*
 * Builds the home screen: a sliding image header, ad slots whose source is picked by string flags
 * in the first entry of the static list Caller_tune_livescore_Splace_Activity.video_downloader,
 * and five menu cards that open the live, prediction, teams, schedule and winner screens.
 * onCreateView inflates the layout into the field v, and every ad loader later finds its container
 * through v, so the loaders must run only after that inflation. Each card click stores a
 * destination code in both fb and admob, then either shows an interstitial or navigates at once.
 * The interstitial callbacks read that stored code to finish the navigation after the ad closes or
 * fails to load.
 */
package com.velbeRix.ipllivescor;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;
import com.velbeRix.ipllivescor.Pridiction.Pridiction_MainActivity;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends Fragment {
    ImageSlider imageSlider;

    /**
     * Menu cards wired in onCreateView; q_banner2 and q_native_banner wrap the image banners and
     * start hidden until a config flag selects them.
     */
    CardView live,teams,schedule,winner,card_pridiction,q_banner2,q_native_banner;
    ArrayList<SlideModel> imageList;
    View v;
    /**
     * Set by inflateAd each time a native banner arrives; nativeAdLayout is the container and
     * adView the inflated ad layout placed inside it.
     */
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    ImageView qureka_banner_ad,qureka_native_banner_ad;
    /**
     * Kept in a field so the load callback can check that the ad it receives is still the most
     * recent request before inflating it.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * Destination fragments are created once per HomeFragment and reused, so every click on the
     * same card replaces main_container with the same instance.
     */
    LiveFragment liveFragment=new LiveFragment();
    Matches_Frag matchesFragment=new Matches_Frag();
    TeamsFragment teamsFragment=new TeamsFragment();
    WinnerFragment winnerFragment=new WinnerFragment();
    /**
     * Replaced by a new instance on each admob_inter call, so each AdMob-flagged click loads its
     * own interstitial.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Destination code shared by both interstitial paths: 1 prediction activity, 2 teams, 3
     * schedule, 4 winner, 5 live. Both fields are set to the same value on each card click and
     * stay 0 until the first click.
     */
    private int admob,fb;
    /**
     * Created by loadFbInter when the view is built and reloaded after each dismissal, so
     * fb-flagged cards can show it repeatedly.
     */
    private InterstitialAd interstitialAd;
    /**
     * Non-cancelable loading dialog shown while an AdMob interstitial loads; the load, failure and
     * close callbacks dismiss it, so the user cannot interact until one of them fires.
     */
    private Dialog adprogress;
    /**
     * Creates a standard-size AdMob banner with the unit id from config entry 0, starts loading it
     * and appends it to l_adview. Any exception is swallowed, so the home screen still appears,
     * just without the banner.
     */
    public void admob_loadbanner(){
        try {
            AdView mAdView = new AdView(getContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.loadAd(adRequest);

            // The container is looked up through v, so this method only works after onCreateView
            // has inflated the layout.
            LinearLayout l_adview=v.findViewById(R.id.l_adview);
            l_adview.addView(mAdView);
        }
        catch (Exception e){}
    }

    /**
     * Creates a 320x50 Audience Network banner from the fb_banner1 id in config entry 0, adds it
     * to adViewContainer and starts loading; exceptions are swallowed like the AdMob banner.
     */
    public void loadfbbanner(){
        try {
            RelativeLayout adContainer =v.findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            // The view is attached before loadAd, so it already sits in the container when the ad
            // content arrives.
            adContainer.addView(adView);
            adView.loadAd();
        }
        catch (Exception e){}
    }
    /**
     * Requests one AdMob unified native ad; when it arrives the admobsmallnative template is made
     * visible and handed the ad. No failure listener is attached, so a failed load leaves the
     * template unchanged.
     */
    private void admob_native_banner(){
        try {
            // Throws inside the try if the config list is empty; the exception is swallowed and
            // nothing is requested.
            new AdLoader.Builder(getContext(),Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            TemplateView template = v.findViewById(R.id.admobsmallnative);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(unifiedNativeAd);
                        }
                    }).build().loadAd(new AdRequest.Builder().build());
        }
        catch (Exception e){

        }
    }
    /**
     * Starts an Audience Network native banner load with the fb_native_banner1 id; only onAdLoaded
     * acts, passing the ad to inflateAd. It has no try block and reads config entry 0, so callers
     * must first check that the list is non-empty, as onCreateView does.
     */
    public  void loadnative_bannerad(){
        nativeBannerAd = new NativeBannerAd(getContext(),Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_native_banner1);
        NativeAdListener nativeAdListener=new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }
            @Override
            public void onError(Ad ad, AdError adError) {

            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores the callback if a later request replaced the field or the fragment has
                // lost its context, since inflateAd needs a context to inflate and build views.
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

        // The listener is attached through the load config rather than set separately, so it
        // receives this load's events.
        NativeAdBase.NativeLoadAdConfig config=nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
        nativeBannerAd.loadAd(config);
    }
    /**
     * Fills native_banner_ad_container with livescore_native_banner_ad_layout, bound to the loaded
     * ad's text, icon and ad choices button. Only the title and the call-to-action button are
     * registered as clickable.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout=v.findViewById(R.id.native_banner_ad_container);
        // Inflated with attachToRoot false and then added by hand, so the container receives the
        // view exactly once per call.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options view is inserted at index 0 after clearing the container, so exactly one ad
        // choices icon is shown.
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        // View ids here must exist in livescore_native_banner_ad_layout, otherwise the setText
        // calls below throw.
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registration ties impressions and clicks to adView and draws the icon into
        // nativeAdIconView; clicks elsewhere on the layout are not counted.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in v because the ad loaders and their callbacks look up containers through it after
        // this method returns.
        v=inflater.inflate(R.layout.fragment_home, container, false);
        imageSlider=v.findViewById(R.id.image_slider);
        imageList=new ArrayList<>();
        // Formats today as two-digit day, short month and four-digit year in the default locale;
        // the slide selection below compares this string with fixed literals, so a locale with
        // other month abbreviations never matches them.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String date = dateFormat.format(Calendar.getInstance().getTime());

        Boolean date_20_aug=date.equals("20-Aug-2021");

        Integer slideImage=R.drawable.slide;

         // One dialog per view, with a transparent window and no title, reused by every
         // AdMob-flagged click.
         adprogress = new Dialog(getContext(), R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.z1_ads_loading_dialog_inter);

        qureka_banner_ad=v.findViewById(R.id.qureka_banner_ad);
        q_banner2=v.findViewById(R.id.q_banner2);
        // Hidden by default; shown only when check_ad_banner selects the image banner, so other
        // configs leave no empty card.
        q_banner2.setVisibility(View.GONE);

        qureka_native_banner_ad=v.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner=v.findViewById(R.id.q_native_banner);
        // Hidden by default; shown only when check_ad_native_banner selects the image native
        // banner.
        q_native_banner.setVisibility(View.GONE);

        // When the config list is null or empty, no ad loads at all and every card click below
        // navigates directly.
        if (Caller_tune_livescore_Splace_Activity.video_downloader!=null)
        {
            if (Caller_tune_livescore_Splace_Activity.video_downloader.size()>0)
            {
                 // The image banner path loads qureka_banner_url into the card and opens
                 // qureka_url in a Custom Tab on tap; image load errors are swallowed, and a
                 // missing handler for the Custom Tab is ignored.
                 if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka"))
                 {
                     try {
                         q_banner2.setVisibility(View.VISIBLE);

                         Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                     }
                     catch (Exception e){}
                     qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             try {

                                 CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                                 customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                             } catch (ActivityNotFoundException e) {
                             }
                         }
                     });
                 }

                // Only "fb" and "admob" start an SDK banner; any other value, including the image
                // banner flag, starts none.
                switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner)
                {
                    case "fb":loadfbbanner();

                        break;
                    case "admob":admob_loadbanner();

                        break;
                }
                // Loaded whenever config exists, independent of the per-card flags, so an "fb"
                // card can show an ad that is already loaded.
                loadFbInter();

                // Same pattern as the top banner, driven by check_ad_native_banner and
                // qureka_native_banner_url but opening the same qureka_url.
                if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka"))
                {
                    try {
                        q_native_banner.setVisibility(View.VISIBLE);

                        Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);
                    }
                    catch (Exception e){}
                    qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {

                                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                                customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                            } catch (ActivityNotFoundException e) {
                            }
                        }
                    });
                }

                // "fb" loads an Audience Network native banner through loadnative_bannerad and
                // inflateAd; "admob" loads the template ad; other values load neither.
                switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner)
                {
                    case "fb":loadnative_bannerad();

                        break;
                    case "admob":admob_native_banner();
                        break;
                }

            }
        }
        // On the first matching day the slider gets two copies of slideImage; on every other day
        // it gets one, so the image list is never empty.
        if (date_20_aug)
        {

            imageList.add(new SlideModel(slideImage, ScaleTypes.CENTER_CROP));
            imageList.add(new SlideModel(slideImage, ScaleTypes.CENTER_CROP));

        }else {

            if (date.equals("19-Sep-2021")) {

                imageList.add(new SlideModel(slideImage, ScaleTypes.CENTER_CROP));
            } else if (date.equals("20-Sep-2021")) {

                imageList.add(new SlideModel(slideImage, ScaleTypes.CENTER_CROP));
            } else {
                imageList.add(new SlideModel(slideImage, ScaleTypes.CENTER_CROP));

            }

        }
        imageSlider.setImageList(imageList);
        // Starts automatic sliding with 3000 as the interval between slides.
        imageSlider.startSliding(3000);


        live=v.findViewById(R.id.card_livescore);
        // Live card: the flag check_ad_btn_live_inter decides whether an interstitial comes first;
        // navigation replaces main_container with liveFragment and adds the step to the back stack
        // so Back returns home.
        live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 5 is stored before any ad is shown because the dismiss, close and failure
                // callbacks navigate from this value, not from the clicked view.
                fb=admob=5;
                if (Caller_tune_livescore_Splace_Activity.video_downloader!=null)
                {
                    if (Caller_tune_livescore_Splace_Activity.video_downloader.size()>0)
                    {

                        switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_btn_live_inter)
                        {
                            // With "fb", a loaded ad is shown and navigation waits for
                            // onInterstitialDismissed; if no ad is ready, the click navigates
                            // immediately so the user is never stuck.
                            case "fb":if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, liveFragment, "Live").addToBackStack
                                        (null).commit();
                            }break;
                            // With "admob", the dialog covers the screen while admob_inter loads a
                            // fresh ad; navigation then happens in onAdClosed, or in
                            // onAdFailedToLoad if loading fails.
                            case "admob":adprogress.show(); admob_inter();break;
                            case "off": getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, liveFragment, "Live").addToBackStack
                                    (null).commit();break;
                            // Any flag value other than the three named ones behaves like "off".
                            default:
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, liveFragment, "Live").addToBackStack
                                        (null).commit();
                        }
                    }else {
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, liveFragment, "Live").addToBackStack
                                (null).commit();
                    }
                }else {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, liveFragment, "Live").addToBackStack
                            (null).commit();
                }
            }
        });
        card_pridiction=v.findViewById(R.id.card_pridiction);
        card_pridiction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 routes the interstitial callbacks to Pridiction_MainActivity.
                fb=admob=1;
                if (Caller_tune_livescore_Splace_Activity.video_downloader!=null)
                {
                    if (Caller_tune_livescore_Splace_Activity.video_downloader.size()>0)
                    {
                        switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_btn_pridiction_inter)
                    {
                        case "fb":if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            // Prediction opens a separate activity instead of replacing a
                            // fragment, so Back from it returns to this screen without a back
                            // stack entry.
                            Intent intent=new Intent(getContext(), Pridiction_MainActivity.class);
                            startActivity(intent);
                        }break;
                        case "admob":adprogress.show(); admob_inter();break;
                        case "off": Intent intent=new Intent(getContext(), Pridiction_MainActivity.class);
                            startActivity(intent);break;
                        default:
                            Intent intent1=new Intent(getContext(), Pridiction_MainActivity.class);
                            startActivity(intent1);
                    }
                }
                else {
                    Intent intent=new Intent(getContext(), Pridiction_MainActivity.class);
                    startActivity(intent);
                }
            }
                else {
                    Intent intent=new Intent(getContext(), Pridiction_MainActivity.class);
                    startActivity(intent);
                }
            }
        });
        teams=v.findViewById(R.id.card_teams);
        teams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 2 routes the interstitial callbacks to teamsFragment with tag "Teams".
                fb=admob=2;
                if (Caller_tune_livescore_Splace_Activity.video_downloader!=null)
                {
                    if (Caller_tune_livescore_Splace_Activity.video_downloader.size()>0)
                    {
                        switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_btn_teams_inter)
                    {
                        case "fb":if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, teamsFragment, "Teams").addToBackStack
                                    (null).commit();
                        }break;
                        case "admob":adprogress.show(); admob_inter();break;
                        case "off": getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, teamsFragment, "Teams").addToBackStack
                                (null).commit();break;
                        default:
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, teamsFragment, "Teams").addToBackStack
                                    (null).commit();
                    }
                }else {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, teamsFragment, "Teams").addToBackStack
                            (null).commit();
                }

                }else {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, teamsFragment, "Teams").addToBackStack
                            (null).commit();
                }
            }
        });
        schedule=v.findViewById(R.id.card_schedule);
        schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 3 routes the interstitial callbacks to matchesFragment with tag "schedule".
                fb=admob=3;
                if (Caller_tune_livescore_Splace_Activity.video_downloader!=null)
                {
                    if (Caller_tune_livescore_Splace_Activity.video_downloader.size()>0)
                    {
                        switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_btn_schedule_inter)
                    {
                        case "fb":if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, matchesFragment, "schedule").addToBackStack
                                    (null).commit();
                        }break;
                        case "admob":adprogress.show(); admob_inter();break;
                        case "off": getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, matchesFragment, "schedule").addToBackStack
                                (null).commit();break;
                        default:
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, matchesFragment, "schedule").addToBackStack
                                    (null).commit();
                    }
                }else {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, matchesFragment, "schedule").addToBackStack
                            (null).commit();
                }
            }else {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, matchesFragment, "schedule").addToBackStack
                        (null).commit();
            }
            }
        });

        winner=v.findViewById(R.id.card_winners);
        winner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 4 routes the interstitial callbacks to winnerFragment with tag "Winner".
                fb=admob=4;
                if (Caller_tune_livescore_Splace_Activity.video_downloader!=null)
                {
                    if (Caller_tune_livescore_Splace_Activity.video_downloader.size()>0)
                    {
                        switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_btn_winner_inter)
                        {
                            case "fb":if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, winnerFragment, "Winner").addToBackStack
                                        (null).commit();
                            }break;
                            case "admob":adprogress.show(); admob_inter();break;
                            case "off": getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, winnerFragment, "Winner").addToBackStack
                                    (null).commit();break;
                            default:
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, winnerFragment, "Winner").addToBackStack
                                        (null).commit();
                        }
                    }else {
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, winnerFragment, "Winner").addToBackStack
                                (null).commit();
                    }

                }else {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, winnerFragment, "Winner").addToBackStack
                            (null).commit();
                }


            }
        });

        return v;
    }


    /**
     * Builds and loads a new AdMob interstitial with admob_interid, then shows it as soon as it
     * loads. For example, a teams click sets admob to 2: if loading fails, the dialog closes and
     * teamsFragment replaces main_container; if it loads, the ad shows and the same replacement
     * happens when it closes.
     */
    public void admob_inter(){
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_interid);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The dialog is dismissed before navigating so it does not stay over the next
                // screen.
                adprogress.dismiss();
                // Separate if blocks rather than a switch; since admob holds exactly one code, at
                // most one navigation runs.
                if (admob==1)
                {
                    Intent intent=new Intent(getContext(), Pridiction_MainActivity.class);
                    startActivity(intent);
                }

                if (admob==2)
                {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, teamsFragment, "Teams").addToBackStack
                            (null).commit();
                }
                if (admob==3)
                {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, matchesFragment, "schedule").addToBackStack
                            (null).commit();
                }
                if (admob==4)
                {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, winnerFragment, "Winner").addToBackStack
                            (null).commit();
                }
                if (admob==5)
                {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, liveFragment, "Live").addToBackStack
                            (null).commit();
                }
            }

            @Override
            public void onAdLoaded() {
                adprogress.dismiss();
                // Shows the ad immediately after it loads; the dialog is already dismissed so the
                // ad is not covered.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // Closing the ad finishes the navigation the click deferred, with the same
                // code-to-screen mapping as the failure path.
                adprogress.dismiss();
                if (admob==1)
                {
                    Intent intent=new Intent(getContext(), Pridiction_MainActivity.class);
                    startActivity(intent);
                }

                if (admob==2)
                {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, teamsFragment, "Teams").addToBackStack
                            (null).commit();
                }
                if (admob==3)
                {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, matchesFragment, "schedule").addToBackStack
                            (null).commit();
                }
                if (admob==4)
                {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, winnerFragment, "Winner").addToBackStack
                            (null).commit();
                }
                if (admob==5)
                {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, liveFragment, "Live").addToBackStack
                            (null).commit();
                }

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }

    /**
     * Creates the Audience Network interstitial from fbinter3 and starts its first load; only the
     * dismiss callback acts. It reads config entry 0 outside the try, so it must only be called
     * after the list is checked to be non-empty.
     */
    private void loadFbInter() {

        interstitialAd = new InterstitialAd(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fbinter3);

        try {
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    // After dismissal it navigates to the stored destination and then starts a new
                    // load, so the next fb-flagged click can show an ad. While fb is 0 none of
                    // these branches runs and no reload starts.
                    if (fb==1)
                    {
                        Intent intent=new Intent(getContext(), Pridiction_MainActivity.class);
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }

                    if (fb==2)
                    {
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, teamsFragment, "Teams").addToBackStack
                                (null).commit();
                        interstitialAd.loadAd();
                    }
                    if (fb==3)
                    {
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, matchesFragment, "schedule").addToBackStack
                                (null).commit();
                        interstitialAd.loadAd();
                    }
                    if (fb==4)
                    {
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, winnerFragment, "Winner").addToBackStack
                                (null).commit();
                        interstitialAd.loadAd();
                    }
                    if (fb==5)
                    {
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, liveFragment, "Live").addToBackStack
                                (null).commit();
                        interstitialAd.loadAd();
                    }
               }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            // The listener is attached through the load config, so this first load and the reloads
            // in the dismiss callback report to it.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }
        catch (Exception e){}

    }


}
