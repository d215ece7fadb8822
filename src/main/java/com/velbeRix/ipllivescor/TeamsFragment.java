/*
 * Builds a team-picker screen and places ads around it, using settings from the first entry of the
 * static Caller_tune_livescore_Splace_Activity.video_downloader list. onCreateView inflates the
 * layout and fills a banner slot and a native-banner slot as the config says. It preloads one
 * Facebook interstitial and wires ten team cards. A card tap stores that card's number (1 to 10)
 * in the shared admob and fb fields, then either opens the team fragment at once or shows an
 * interstitial first. Because the ad callbacks fire later, they read that stored number to decide
 * which open*Fragment method to call. Every team screen is added on top of main_container with a
 * back-stack entry.
 */
package com.velbeRix.ipllivescor;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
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
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import java.util.ArrayList;
import java.util.List;

public class TeamsFragment extends Fragment {
    /**
     * Root view returned by onCreateView. Every findViewById and ad insertion in this class goes
     * through it, so the ad loaders work only after onCreateView has assigned it.
     */
    View inflate;

    /**
     * The ten team cards, numbered 1 to 10 in the order their listeners are set: miCard, csk, kkr,
     * srh, rrCard, rcb, dcCard, pbks, lsg, gtCard.
     */
    private CardView miCard, csk, kkr, srh, rrCard, rcb, dcCard, pbks, lsg, gtCard;
    /**
     * Full-screen loading dialog shown while an AdMob interstitial is requested. It is built
     * non-cancelable, so only the AdMob callbacks in admob_inter close it: loaded, failed or
     * closed.
     */
    private Dialog adprogress;
    /**
     * Replaced with a new instance on every admob_inter call, so each AdMob tap makes a fresh ad
     * request rather than reusing a preloaded one.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    //check open from inter ad
    private int admob, fb;

    //qureka ad
    ImageView qureka_banner_ad, qureka_native_banner_ad;
    /**
     * Image-banner containers. onCreateView hides both and shows one only when its config field
     * equals "qureka".
     */
    CardView q_banner2, q_native_banner;


    /**
     * Builds an AdMob banner in code, using the unit id from the config's first entry. It appends
     * the banner to the l_adview layout. Any exception while building or attaching is caught and
     * ignored, so the screen still appears with an empty slot.
     */
    public void admob_loadbanner() {
        try {
            AdView mAdView = new AdView(getContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            // get(0) assumes the config list is non-empty; the only caller, onCreateView, checks
            // that before calling.
            mAdView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.loadAd(adRequest);
            // The banner is added after loadAd, so l_adview gains a child even if the request
            // later fails.
            LinearLayout l_adview=inflate.findViewById(R.id.l_adview);
            l_adview.addView(mAdView);
        } catch (Exception e) {

        }
    }

    /**
     * Creates a Facebook 320x50 banner with the config's fb_banner1 placement id and adds it to
     * adViewContainer before starting the load. Failures are swallowed by the empty catch.
     */
    public void loadfbbanner() {
        try {
            RelativeLayout relativeLayout = inflate.findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            relativeLayout.addView(adView);
            adView.loadAd();
        } catch (Exception e) {
        }

    }

    /**
     * Requests one AdMob unified native ad. The small template view is made visible only inside
     * the load callback, so if no ad arrives it keeps whatever visibility the layout gives it.
     */
    private void admob_native_banner() {
        try {


            // The ad unit id comes from admob_nativeid in the config's first entry.
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid);
            builder.forUnifiedNativeAd
                    (new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // Runs asynchronously after the request, and looks the template up
                            // from the inflated root each time.
                            TemplateView templateView_small = inflate.findViewById(R.id.admobsmallnative);
                            templateView_small.setVisibility(View.VISIBLE);
                            templateView_small.setNativeAd(unifiedNativeAd);

                        }
                    });

            // The loader is built and started right away; exceptions from building or loading are
            // caught below.
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }


    }


    // Native Banner ad using Facebook
    private NativeAdLayout nativeAdLayout;
    /**
     * Facebook native-banner view inflated by inflateAd. It is separate from the local AdMob and
     * Facebook banner views created in the loaders above.
     */
    private LinearLayout adView;
    /**
     * Current Facebook native banner. onAdLoaded compares the delivered ad to this field so that
     * only the latest request gets rendered.
     */
    private NativeBannerAd nativeBannerAd;

    /**
     * Starts an asynchronous Facebook native-banner load and renders it through inflateAd when it
     * arrives. Unlike the other loaders it has no try block. It relies on the config list being
     * non-null and non-empty, which onCreateView checks before calling it.
     */
    public void loadnative_bannerad() {

        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_native_banner1);
        // Only onAdLoaded acts; errors, clicks, impressions and media downloads are ignored, so a
        // failed load simply leaves the container empty.
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native banner ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops the callback if the field was cleared, if a later call has replaced it
                // with another ad, or if the fragment has no context. inflateAd needs a context to
                // inflate views.
                if (nativeBannerAd == null || nativeBannerAd != ad || getContext() == null) {
                    // Ignore ads that are not the current one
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
                // Native Banner Ad impression
            }
        };
        // Load the native ad.

        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


    }

    /**
     * Turns a loaded native banner into views. It inflates livescore_native_banner_ad_layout into
     * native_banner_ad_container, fills in the advertiser texts and the call-to-action, then
     * registers the view with the SDK. unregisterView runs first so that any earlier registration
     * of this ad is released before the new one.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        // The container is looked up from the fragment's root view, so this must run while that
        // view exists.
        nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        // Inflated with attachToRoot false and then added explicitly, so the layout params come
        // from the container without attaching twice.
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options view is tied to both the ad and the outer NativeAdLayout. Clearing the
        // choices container first keeps exactly one options view in it.
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        // The social-context and sponsored-label texts come straight from the ad object and may be
        // whatever the SDK returns for this ad.
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);


        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        // The button text is set even when the ad has no call-to-action; visibility below decides
        // whether it is seen.
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between ads with and without an action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        // Setting the Text.
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are listed as clickable; the icon is passed separately as
        // the media view.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registering the whole inflated view lets the SDK track impressions on it, while clicks
        // are limited to the listed views.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    /**
     * Inflates fragment_teams, builds the loading dialog, and fills the two ad slots from the
     * config. It preloads the Facebook interstitial, then attaches a listener to each of the ten
     * team cards. If the config list is null or empty, every ad step is skipped and each card
     * opens its team directly.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_teams, container, false);

        // Built once per view creation and reused by every AdMob tap. Shown on tap and dismissed
        // in admob_inter's callbacks.
        adprogress = new Dialog(getContext(), R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout z1_ads_loading_dialog_inter supply its
        // own visuals.
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.z1_ads_loading_dialog_inter);

        //qureka ad
        qureka_banner_ad = inflate.findViewById(R.id.qureka_banner_ad);
        q_banner2 = inflate.findViewById(R.id.q_banner2);
        // Hidden by default; only the "qureka" banner setting below makes it visible.
        q_banner2.setVisibility(View.GONE);

        qureka_native_banner_ad = inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner = inflate.findViewById(R.id.q_native_banner);
        // Same default for the native-banner image slot, controlled by check_ad_native_banner.
        q_native_banner.setVisibility(View.GONE);

        // Guard for every config read that follows. When it fails, loadFbInter never runs and
        // interstitialAd stays null, so "fb" taps cannot occur and each card opens its team at
        // once.
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

            // The "qureka" value matches no case in the switch below, so in that mode the image
            // banner is the only banner shown.
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka")) {

                try {
                    // The container is made visible before the image request, so a failed or slow
                    // Picasso load leaves an empty visible card.
                    q_banner2.setVisibility(View.VISIBLE);
                    // Picasso fetches and sets the image asynchronously; only exceptions thrown
                    // while starting the request are caught here.
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                } catch (Exception e) {

                }
                // Tapping the image opens qureka_url in a Chrome custom tab. If no activity can
                // handle the URL, ActivityNotFoundException is ignored and nothing happens.
                qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        try {
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                        } catch (ActivityNotFoundException e) {
                        }

                    }
                });

            }


            // "admob" and "fb" load a banner into their own containers; "off" and any unlisted
            // value leave both empty.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner) {
                case "admob":
                    admob_loadbanner();
                    break;

                case "fb":
                    loadfbbanner();
                    break;

                case "off":
                    break;

            }

            // Preloads the Facebook interstitial once per view creation, so a later "fb" tap can
            // show it without waiting.
            loadFbInter();

            //qureka ad
            if (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka")) {

                try {
                    // Same pattern as the image banner above, using qureka_native_banner_url for
                    // the image and the same qureka_url for the click.
                    q_native_banner.setVisibility(View.VISIBLE);
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);
                } catch (Exception e) {

                }
                qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        try {
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                        } catch (ActivityNotFoundException e) {
                        }

                    }
                });

            }

            // Chooses the native-banner source; "off" and unlisted values add nothing, and
            // "qureka" was handled by the block above.
            switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {
                case "admob":
                    admob_native_banner();
                    break;

                case "fb":
                    loadnative_bannerad();
                    break;

                case "off":
                    break;
            }


        }

        // Cards are looked up only after the ad setup, but the ad code never touches them, so this
        // order is not required.
        rrCard = inflate.findViewById(R.id.card_rr);
        csk = inflate.findViewById(R.id.card_csk);
        rcb = inflate.findViewById(R.id.card_rcb);
        srh = inflate.findViewById(R.id.card_srh);
        kkr = inflate.findViewById(R.id.card_kkr);
        miCard = inflate.findViewById(R.id.card_mi);
        dcCard = inflate.findViewById(R.id.card_dc);
        pbks = inflate.findViewById(R.id.card_kings);
        lsg = inflate.findViewById(R.id.card_lsg);
        gtCard = inflate.findViewById(R.id.card_gt);
        // Pattern shared by all ten cards. The card number goes into admob and fb, then the card's
        // own config key picks the path. "admob" shows the dialog and requests a new interstitial.
        // "fb" shows the preloaded ad only if it is ready, otherwise it opens the team. "off" and
        // any other value open the team directly. Example: a tap on card_csk with
        // check_ad_csk_team_inter "fb" and a loaded ad stores 2 and shows the ad. On dismissal, fb
        // == 2 calls openCSKFragment.
        miCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before any ad is shown, because the interstitial callbacks read
                // these fields later to choose the fragment.
                admob = fb = 1;
                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

                    switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_mi_team_inter) {
                        case "admob":
                            adprogress.show();
                            admob_inter();
                            break;
                        case "fb":
                            // If the preloaded ad is still loading or failed to load, the tap
                            // falls through to opening the team with no ad.
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                openMIFragment();
                            }
                            break;

                        case "off":
                            openMIFragment();
                            break;

                        default:
                            openMIFragment();
                            break;
                    }
                } else {
                    openMIFragment();
                }

            }
        });
        // Same flow as the first card, with number 2, config key check_ad_csk_team_inter and
        // openCSKFragment.
        csk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                admob = fb = 2;
                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

                    switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_csk_team_inter) {
                        case "admob":
                            adprogress.show();
                            admob_inter();
                            break;
                        case "fb":
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                openCSKFragment();
                            }
                            break;

                        case "off":
                            openCSKFragment();
                            break;

                        default:
                            openCSKFragment();
                            break;
                    }
                } else {
                    openCSKFragment();
                }


            }
        });

        // Same flow with number 3, key check_ad_kkr_team_inter and openKKRFragment.
        kkr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                admob = fb = 3;
                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

                    switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_kkr_team_inter) {
                        case "admob":
                            adprogress.show();
                            admob_inter();
                            break;
                        case "fb":
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                openKKRFragment();
                            }
                            break;

                        case "off":
                            openKKRFragment();
                            break;

                        default:
                            openKKRFragment();
                            break;
                    }
                } else {
                    openKKRFragment();
                }


            }
        });
        // Same flow with number 4, key check_ad_srh_team_inter and openSRHFragment.
        srh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                admob = fb = 4;
                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

                    switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_srh_team_inter) {
                        case "admob":
                            adprogress.show();
                            admob_inter();
                            break;
                        case "fb":
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                openSRHFragment();
                            }
                            break;

                        case "off":
                            openSRHFragment();
                            break;

                        default:
                            openSRHFragment();
                            break;
                    }
                } else {
                    openSRHFragment();
                }


            }
        });
        // Same flow with number 5, key check_ad_rr_team_inter and openRRFragment.
        rrCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                admob = fb = 5;
                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

                    switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_rr_team_inter) {
                        case "admob":
                            adprogress.show();
                            admob_inter();
                            break;
                        case "fb":
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                openRRFragment();
                            }
                            break;

                        case "off":
                            openRRFragment();
                            break;

                        default:
                            openRRFragment();
                            break;
                    }
                } else {
                    openRRFragment();
                }


            }
        });
        // Same flow with number 6, key check_ad_rcb_team_inter and openRCBFragment.
        rcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                admob = fb = 6;
                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

                    switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_rcb_team_inter) {
                        case "admob":
                            adprogress.show();
                            admob_inter();
                            break;
                        case "fb":
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                openRCBFragment();
                            }
                            break;

                        case "off":
                            openRCBFragment();
                            break;

                        default:
                            openRCBFragment();
                            break;
                    }
                } else {
                    openRCBFragment();
                }


            }
        });
        // Same flow with number 7, key check_ad_dc_team_inter and openDCFragment.
        dcCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                admob = fb = 7;
                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

                    switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_dc_team_inter) {
                        case "admob":
                            adprogress.show();
                            admob_inter();
                            break;
                        case "fb":
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                openDCFragment();
                            }
                            break;

                        case "off":
                            openDCFragment();
                            break;

                        default:
                            openDCFragment();
                            break;
                    }
                } else {
                    openDCFragment();
                }


            }
        });
        // Same flow with number 8, key check_ad_pbks_team_inter and openPBKSFragment.
        pbks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                admob = fb = 8;
                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

                    switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_pbks_team_inter) {
                        case "admob":
                            adprogress.show();
                            admob_inter();
                            break;
                        case "fb":
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                openPBKSFragment();
                            }
                            break;

                        case "off":
                            openPBKSFragment();
                            break;

                        default:
                            openPBKSFragment();
                            break;
                    }
                } else {
                    openPBKSFragment();
                }


            }
        });
        // Same flow with number 9, key check_ad_lsg_team_inter and openLSGFragment.
        lsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                admob = fb = 9;
                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

                    switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_lsg_team_inter) {
                        case "admob":
                            adprogress.show();
                            admob_inter();
                            break;
                        case "fb":
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                openLSGFragment();
                            }
                            break;

                        case "off":
                            openLSGFragment();
                            break;

                        default:
                            openLSGFragment();
                            break;
                    }
                } else {
                    openLSGFragment();
                }


            }
        });
        // Same flow with number 10, the last card, with key check_ad_gt_team_inter and
        // openGTFragment.
        gtCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                admob = fb = 10;
                if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {

                    switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_gt_team_inter) {
                        case "admob":
                            adprogress.show();
                            admob_inter();
                            break;
                        case "fb":
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                openGTFragment();
                            }
                            break;

                        case "off":
                            openGTFragment();
                            break;

                        default:
                            openGTFragment();
                            break;
                    }
                } else {
                    openGTFragment();
                }


            }
        });
        // The root is also kept in the inflate field, because the ad loaders and callbacks look up
        // views through it after this method returns.
        return inflate;
    }


    /**
     * Requests a fresh AdMob interstitial for the tapped card, using admob_interid from the
     * config's first entry. On load it closes the dialog and shows the ad. On failure it closes
     * the dialog and opens the team stored in admob. On close it does the same, so the user
     * reaches the team whether or not an ad appears.
     */
    public void admob_inter() {

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_interid);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adprogress.dismiss();
                // Normally true inside onAdLoaded; if not, the dialog is already dismissed and
                // only a log line is written, so no team fragment opens on this path.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                adprogress.dismiss();
                // Maps admob to a team: 1 is openMIFragment, up to 10 for openGTFragment, in the
                // same order as the card listeners. A value outside 1 to 10, including the initial
                // 0, opens nothing.
                if (admob == 1) {
                    openMIFragment();
                }
                if (admob == 2) {
                    openCSKFragment();
                }
                if (admob == 3) {
                    openKKRFragment();
                }
                if (admob == 4) {
                    openSRHFragment();
                }
                if (admob == 5) {
                    openRRFragment();
                }
                if (admob == 6) {
                    openRCBFragment();
                }
                if (admob == 7) {
                    openDCFragment();
                }
                if (admob == 8) {
                    openPBKSFragment();
                }
                if (admob == 9) {
                    openLSGFragment();
                }
                if (admob == 10) {
                    openGTFragment();
                }

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // Dismissing again is harmless if the dialog was already closed in onAdLoaded; the
                // same 1 to 10 mapping then opens the tapped team.
                adprogress.dismiss();
                if (admob == 1) {
                    openMIFragment();
                }
                if (admob == 2) {
                    openCSKFragment();
                }
                if (admob == 3) {
                    openKKRFragment();
                }
                if (admob == 4) {
                    openSRHFragment();
                }
                if (admob == 5) {
                    openRRFragment();
                }
                if (admob == 6) {
                    openRCBFragment();
                }
                if (admob == 7) {
                    openDCFragment();
                }
                if (admob == 8) {
                    openPBKSFragment();
                }
                if (admob == 9) {
                    openLSGFragment();
                }
                if (admob == 10) {
                    openGTFragment();
                }
            }
        });

    }

    /**
     * Facebook interstitial shared by all cards. It is null until loadFbInter runs, and card taps
     * check both null and isAdLoaded before showing it.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * Creates the Facebook interstitial with the fbinter3 placement id and starts loading it with
     * a listener. Only dismissal is handled: error and load callbacks do nothing, so a failed load
     * leaves isAdLoaded false and taps open teams directly.
     */
    private void loadFbInter() {

        interstitialAd = new com.facebook.ads.InterstitialAd(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fbinter3);
        try {

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Uses fb, set by the tapped card, to open that team. It then calls loadAd
                    // again so the next "fb" tap can find a loaded ad. Example: fb == 7 opens
                    // openDCFragment and starts a reload.
                    if (fb == 1) {
                        openMIFragment();
                        interstitialAd.loadAd();
                    }
                    if (fb == 2) {
                        openCSKFragment();
                        interstitialAd.loadAd();
                    }
                    if (fb == 3) {
                        openKKRFragment();
                        interstitialAd.loadAd();
                    }
                    if (fb == 4) {
                        openSRHFragment();
                        interstitialAd.loadAd();
                    }
                    if (fb == 5) {
                        openRRFragment();
                        interstitialAd.loadAd();
                    }
                    if (fb == 6) {
                        openRCBFragment();
                        interstitialAd.loadAd();
                    }
                    if (fb == 7) {
                        openDCFragment();
                        interstitialAd.loadAd();
                    }
                    if (fb == 8) {
                        openPBKSFragment();
                        interstitialAd.loadAd();
                    }
                    if (fb == 9) {
                        openLSGFragment();
                        interstitialAd.loadAd();
                    }
                    if (fb == 10) {
                        openGTFragment();
                        interstitialAd.loadAd();
                    }
                }
            };

            // The listener is attached through the load config, so it must be built before this
            // call; exceptions from loading are caught and ignored.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } catch (Exception e) {

        }
    }

    /**
     * Adds the team fragment over main_container rather than replacing it, and records a
     * back-stack entry so Back removes it and shows this screen again. It dereferences
     * getActivity(), so the fragment must still be attached when an ad callback calls it.
     */
    public void openMIFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, new MumbaiIndiansFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same add-to-back-stack transaction, with CSK as the fragment.
     */
    public void openCSKFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, new CSK());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same transaction pattern, with KKR as the fragment.
     */
    public void openKKRFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, new KKR());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same transaction pattern, with SRH as the fragment.
     */
    public void openSRHFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, new SRH());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same transaction pattern, with RajasthanRoyalsFragment for card number 5.
     */
    public void openRRFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, new RajasthanRoyalsFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same transaction pattern, with RCB for card number 6.
     */
    public void openRCBFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, new RCB());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same transaction pattern, with DelhiCapitalsSquadFragment for card number 7.
     */
    public void openDCFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, new DelhiCapitalsSquadFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same transaction pattern, with PBKS for card number 8.
     */
    public void openPBKSFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, new PBKS());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same transaction pattern, with LSG for card number 9.
     */
    public void openLSGFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, new LSG());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same transaction pattern, with GujaratTitansSquadFragment for card number 10, the highest
     * value admob and fb can hold.
     */
    public void openGTFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, new GujaratTitansSquadFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
