/*
 * Shows the page from R.string.live_url in a WebView, or a no-internet layout instead when
 * DetectConnection reports no connection, plus one native ad slot. The slot's source comes from
 * check_ad_native_banner of the first Caller_tune_livescore_Splace_Activity.video_downloader
 * entry: "qureka" shows a Picasso image linking to qureka_url, "admob" fills a TemplateView and
 * "fb" inflates an Audience Network native banner. onCreateView sets inflate before the loaders
 * start, because their callbacks look up containers through it. The back key steps back through
 * the page history first and passes to the activity only when there is nothing to go back to.
 */
package com.velbeRix.ipllivescor;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends Fragment {

    /**
     * Read by the key listener, which checks it for null before handling back.
     */
    public WebView webView;
    /**
     * Shown in place of webView when the connection check fails at view creation.
     */
    private LinearLayout noInternetLayout;
    View inflate;
    CardView q_native_banner;
    ImageView qureka_native_banner_ad;

    private NativeAdLayout nativeAdLayout;
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView;
    public LiveFragment() {
        // Required empty public constructor
    }


    /**
     * Loads an AdMob unified native ad with admob_nativeid and shows the admobsmallnative template
     * only once an ad arrives; exceptions, such as an empty config list, leave the slot unchanged.
     */
    private void admob_native_banner() {
        try {
            AdLoader adLoader = new AdLoader.Builder(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            TemplateView template = inflate.findViewById(R.id.admobsmallnative);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(unifiedNativeAd);

                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {

        }
    }

    /**
     * Starts an Audience Network native banner request with fb_native_banner1; it has no try block
     * and depends on the non-empty check in onCreateView.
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
                // Race condition, load() called again before last ad was displayed
                if (nativeBannerAd == null || nativeBannerAd != ad || getContext() == null) {
                    // Ignores a result that is not the current request or that arrives after the
                    // fragment lost its context, since inflating views then would fail.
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

        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

    }

    /**
     * Builds the native banner view from the ad's metadata inside native_banner_ad_container; the
     * parameter shadows the field of the same name.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Add the Ad view into the ad container.

        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);


        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Removing old children first leaves exactly one options view at index 0.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space, so the layout does not shift when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        inflate = inflater.inflate(R.layout.fragment_live, container, false);
        webView = inflate.findViewById(R.id.webView);
        noInternetLayout = inflate.findViewById(R.id.no_internet_page);
        // A plain WebViewClient makes links load inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Clearing the cache, including files on disk, and the history means each new view starts
        // with a fresh load and canGoBack starts out false.
        webView.clearCache(true);
        webView.clearHistory();
        // The page may run scripts and open windows without a user gesture; built-in zoom controls
        // let the user pinch to zoom.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);

        qureka_native_banner_ad = inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner = inflate.findViewById(R.id.q_native_banner);
        // Hidden until the native setting is "qureka".
        q_native_banner.setVisibility(View.GONE);

        // The ad setup below runs only when the config list is non-null and non-empty, since each
        // branch reads get(0).
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null) {
            if (Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {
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
                                CustomTabsIntent toLinks = new CustomTabsIntent.Builder().build();
                                toLinks.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                            } catch (ActivityNotFoundException exception) {
                            }
                        }
                    });
                }


                // Any value other than "admob" or "fb" starts no network native ad.
                switch (Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner) {
                    case "admob":
                        admob_native_banner();
                        break;
                    case "fb":
                        loadnative_bannerad();
                        break;
                }

            }
        }





        // The connection is checked once here; when it reports offline, no URL is loaded and only
        // the no-internet layout shows.
        if (!DetectConnection.checkInternetConnection(inflate.getContext())) {

            webView.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            webView.loadUrl(getString(R.string.live_url));

        }

        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_DOWN triggers navigation, so one press moves back one step, but the
                // key is still consumed on both its down and up events.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView != null) {

                            // Example: after following two links, two back presses return to the
                            // first page, and a third sets the action bar title to a fixed string
                            // and lets the activity handle back.
                            if (webView.canGoBack()) {

                                webView.goBack();
                            } else {

                                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Sam Carter");
                                getActivity().onBackPressed();

                            }
                        }
                    }

                }


                // Only back is kept here; every other key goes on to the page.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return inflate;
    }
}
