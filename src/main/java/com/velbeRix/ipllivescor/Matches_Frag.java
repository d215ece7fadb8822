/*
 * Builds the fixture list screen and the ad slots around it. onCreateView inflates
 * fragment_matches_ and fills a RecyclerView with a hard-coded list of MatchesM rows, ending with
 * four placeholder rows marked TBD. It then reads the first entry of the shared video_downloader
 * list to fill each ad slot. check_ad_banner chooses between an image banner loaded with Picasso,
 * a Facebook AdView or a Google Mobile Ads AdView. check_ad_native_banner likewise chooses an
 * image banner, a Facebook NativeBannerAd or a Google Mobile Ads native template. Every ad helper
 * finds its container through the inflate field, so it has to run after onCreateView has set that
 * field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

import java.util.ArrayList;
import java.util.List;

public class Matches_Frag extends Fragment {

    /**
     * Root view set in onCreateView; every ad helper and ad callback looks up its container in it.
     */
    View inflate;
    RecyclerView recyclerView;
    List<MatchesM> list;
    /**
     * Image views and their card wrappers for the two image slots; the cards start hidden and are
     * shown only when the matching flag equals "qureka".
     */
    ImageView qureka_banner_ad;
    CardView q_banner2;
    ImageView qureka_native_banner_ad;
    CardView q_native_banner;

    /**
     * Row that inflateAd builds for the Facebook native banner.
     */
    private LinearLayout adView;
    /**
     * The current Facebook native banner request; onAdLoaded compares the callback's ad against
     * this field to ignore callbacks for any other ad.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    /**
     * Creates a Google Mobile Ads AdView in code with the configured admob_bannerid and the fixed
     * BANNER size, starts the load and adds the view to l_adview. The unit id and size are set
     * before loadAd because the view needs both before it can request. Any exception, including
     * one from an empty video_downloader list, is swallowed and the slot stays empty.
     */
    public void admob_loadbanner(){
        try {
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdUnitId(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);
            LinearLayout ll_adView = inflate.findViewById(R.id.l_adview);
            ll_adView.addView(adView);
        }catch (Exception e){

        }

    }
    /**
     * Creates a Facebook AdView for the fb_banner1 placement at 320x50, adds it to adViewContainer
     * and then starts its load. Failures are swallowed, so the container just stays empty.
     */
    public void loadfbbanner(){
        try {
            RelativeLayout adView = inflate.findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView_other= new  com.facebook.ads.AdView(getContext(), Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            adView.addView(adView_other);
            adView_other.loadAd();
        }catch (Exception e){

        }

    }
    /**
     * Requests one native ad for admob_nativeid. The admobsmallnative TemplateView is made visible
     * and filled only inside the loaded callback, so after a failed load it keeps the visibility
     * set by the layout.
     */
    private void admob_native_banner(){
        try {
            AdLoader.Builder builder = new AdLoader.Builder(getContext(),Caller_tune_livescore_Splace_Activity.video_downloader.get(0).admob_nativeid);
            builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // Show the ad.
                            TemplateView template = inflate.findViewById(R.id.admobsmallnative);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(unifiedNativeAd);



                        }
                    });

            // Each call builds a new loader and sends a new request.
            AdLoader adLoader = builder.build();

            // Load an ad.
            adLoader.loadAd(new AdRequest.Builder().build());}
        catch (Exception e){

        }
    }


    /**
     * Starts a Facebook native banner load for fb_native_banner1 and reacts only in onAdLoaded.
     * Errors, clicks, impressions and media downloads are ignored.
     */
    public void loadnative_bannerad(){
        // The request is stored in the field before loading so the listener can tell it apart from
        // any earlier request; reassigning the field makes older callbacks stale.
        nativeBannerAd = new NativeBannerAd(getContext(),Caller_tune_livescore_Splace_Activity.video_downloader.get(0).fb_native_banner1);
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
                // Ignore callbacks for an ad other than the current one
                if (nativeBannerAd == null || nativeBannerAd != ad || getContext() == null) {
                    // getContext() returns null once the fragment is detached, so this return also
                    // stops inflation after the screen is gone.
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
     * Builds the native banner row from livescore_native_banner_ad_layout inside
     * native_banner_ad_container, fills it from the ad's metadata and registers it with the SDK.
     * The parameter shadows the field, but both refer to the same ad because onAdLoaded passes the
     * field.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
         nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);
        // The row is inflated with attachToRoot false and then added explicitly, so the
        // LinearLayout cast applies to the row itself rather than to the container.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // AdOptionsView needs both the ad and the NativeAdLayout it sits in. Clearing the
        // container first leaves a single options icon, at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle =  adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView =  adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button take clicks; the icon view is passed separately as the
        // media view for the ad icon.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);

    }
    /**
     * The root is inflated first because the list setup and every ad helper look up views in it.
     * The fixture list and adapter are set up before the ad slots, so the list shows even when the
     * ad config is missing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         inflate= inflater.inflate(R.layout.fragment_matches_, container, false);

        recyclerView= inflate.findViewById(R.id.recyclerView);
        // A vertical LinearLayoutManager; without a layout manager RecyclerView draws no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The list is rebuilt on every onCreateView, so returning to the fragment recreates the
        // same fixed rows. In each row the first icon goes with the first name and the second icon
        // with the second name.
        list = new ArrayList<>();
        list.add(new MatchesM(R.drawable.csk, R.drawable.kkr,"CSK", "KKR", "25-Mar-23"));
        list.add(new MatchesM(R.drawable.dc,R.drawable.mi,"DC", "MI", "26-Mar-23"));
        list.add(new MatchesM(R.drawable.kings, R.drawable.rcb,"PBKS", "RCB", "26-Mar-23"));
        list.add(new MatchesM(R.drawable.gt, R.drawable.lsg,"GT", "LSG", "27-Mar-23"));
        list.add(new MatchesM(R.drawable.srh, R.drawable.rr,"SRH", "RR", "28-Mar-23"));
        list.add(new MatchesM(R.drawable.rcb, R.drawable.kkr,"RCB", "KKR", "29-Mar-23"));
        list.add(new MatchesM(R.drawable.lsg,R.drawable.csk,"LSG", "CSK", "30-Mar-23"));
        list.add(new MatchesM(R.drawable.kkr, R.drawable.kings,"KKR", "PBKS", "31-Mar-23"));
        list.add(new MatchesM(R.drawable.mi, R.drawable.rr,"MI", "RR", "01-Apr-23"));
        list.add(new MatchesM(R.drawable.gt,R.drawable.dc,"GT", "DC", "01-Apr-23"));
        list.add(new MatchesM(R.drawable.csk, R.drawable.kings,"CSK", "PBKS", "02-Apr-23"));
        list.add(new MatchesM(R.drawable.srh, R.drawable.lsg,"SRH", "LSG", "03-Apr-23"));
        list.add(new MatchesM(R.drawable.rr, R.drawable.rcb,"RR", "RCB", "04-Apr-23"));
        list.add(new MatchesM(R.drawable.kkr, R.drawable.mi,"KKR", "MI", "05-Apr-23"));
        list.add(new MatchesM(R.drawable.lsg, R.drawable.dc,"LSG", "DC", "06-Apr-23"));
        list.add(new MatchesM(R.drawable.kings, R.drawable.gt,"PBKS", "GT", "07-Apr-23"));
        list.add(new MatchesM(R.drawable.csk, R.drawable.srh,"CSK", "SRH", "08-Apr-23"));
        list.add(new MatchesM(R.drawable.rcb, R.drawable.mi,"RCB", "MI", "08-Apr-23"));
        list.add(new MatchesM(R.drawable.kkr, R.drawable.dc,"KKR", "DC", "09-Apr-23"));
        list.add(new MatchesM(R.drawable.rr, R.drawable.lsg,"RR", "LSG", "09-Apr-23"));
        list.add(new MatchesM(R.drawable.srh, R.drawable.gt,"SRH", "GT", "10-Apr-23"));
        list.add(new MatchesM(R.drawable.csk, R.drawable.rcb,"CSK", "RCB", "11-Apr-23"));
        list.add(new MatchesM(R.drawable.mi,R.drawable.kings,"MI", "PBKS", "12-Apr-23"));
        list.add(new MatchesM(R.drawable.rr,R.drawable.gt,"RR", "GT", "13-Apr-23"));
        list.add(new MatchesM(R.drawable.srh, R.drawable.kkr,"SRH", "KKR", "14-Apr-23"));
        list.add(new MatchesM(R.drawable.mi, R.drawable.lsg,"MI", "LSG", "15-Apr-23"));
        list.add(new MatchesM(R.drawable.dc, R.drawable.rcb,"DC", "RCB", "15-Apr-23"));
        list.add(new MatchesM(R.drawable.kings,R.drawable.srh,"PBKS", "SRH", "16-Apr-23"));
        list.add(new MatchesM(R.drawable.gt,R.drawable.csk,"GT", "CSK", "16-Apr-23"));
        list.add(new MatchesM(R.drawable.rr,R.drawable.kkr,"RR", "KKR", "17-Apr-23"));
        list.add(new MatchesM(R.drawable.lsg,R.drawable.rcb,"LSG", "RCB", "18-Apr-23"));
        list.add(new MatchesM(R.drawable.dc,R.drawable.kings,"DC", "PBKS", "19-Apr-23"));
        list.add(new MatchesM(R.drawable.mi,R.drawable.csk,"MI", "CSK", "20-Apr-23"));
        list.add(new MatchesM(R.drawable.dc,R.drawable.rr,"DC", "RR", "21-Apr-23"));
        list.add(new MatchesM(R.drawable.kkr,R.drawable.gt,"KKR", "GT", "22-Apr-23"));
        list.add(new MatchesM(R.drawable.rcb,R.drawable.srh,"RCB", "SRH", "22-Apr-23"));
        list.add(new MatchesM(R.drawable.lsg,R.drawable.mi,"LSG", "MI", "23-Apr-23"));
        list.add(new MatchesM(R.drawable.kings,R.drawable.csk,"PBKS", "CSK", "24-Apr-23"));
        list.add(new MatchesM(R.drawable.rcb,R.drawable.rr,"RCB", "RR", "25-Apr-23"));
        list.add(new MatchesM(R.drawable.gt,R.drawable.srh,"GT", "SRH", "26-Apr-23"));
        list.add(new MatchesM(R.drawable.dc,R.drawable.kkr,"DC", "KKR", "27-Apr-23"));
        list.add(new MatchesM(R.drawable.kings,R.drawable.lsg,"PBKS", "LSG", "28-Apr-23"));
        list.add(new MatchesM(R.drawable.gt,R.drawable.rcb,"GT", "RCB", "29-Apr-23"));
        list.add(new MatchesM(R.drawable.rr,R.drawable.mi,"RR", "MI", "29-Apr-23"));
        list.add(new MatchesM(R.drawable.dc,R.drawable.lsg,"DC", "LSG", "30-Apr-23"));
        list.add(new MatchesM(R.drawable.srh,R.drawable.csk,"SRH", "CSK", "30-Apr-23"));
        list.add(new MatchesM(R.drawable.kkr,R.drawable.rr,"KKR", "RR", "01-May-23"));
        list.add(new MatchesM(R.drawable.gt,R.drawable.kings,"GT", "PBKS", "02-May-23"));
        list.add(new MatchesM(R.drawable.rcb,R.drawable.csk,"RCB", "CSK", "03-May-23"));
        list.add(new MatchesM(R.drawable.dc,R.drawable.srh,"DC", "SRH", "04-May-23"));
        list.add(new MatchesM(R.drawable.gt,R.drawable.mi,"GT", "MI", "05-May-23"));
        list.add(new MatchesM(R.drawable.kings,R.drawable.rr,"PBKS", "RR", "06-May-23"));
        list.add(new MatchesM(R.drawable.lsg,R.drawable.kkr,"LSG", "KKR", "06-May-23"));
        list.add(new MatchesM(R.drawable.srh,R.drawable.rcb,"SRH", "RCB", "07-May-23"));
        list.add(new MatchesM(R.drawable.csk,R.drawable.dc,"CSK", "DC", "07-May-23"));
        list.add(new MatchesM(R.drawable.mi,R.drawable.kkr,"MI", "KKR", "08-May-23"));
        list.add(new MatchesM(R.drawable.lsg,R.drawable.gt,"LSG", "GT", "09-May-23"));
        list.add(new MatchesM(R.drawable.rr,R.drawable.dc,"RR", "DC", "10-May-23"));
        list.add(new MatchesM(R.drawable.csk,R.drawable.mi,"CSK", "MI", "11-May-23"));
        list.add(new MatchesM(R.drawable.rcb,R.drawable.kings,"RCB", "PBKS", "12-May-23"));
        list.add(new MatchesM(R.drawable.kkr,R.drawable.srh,"KKR", "SRH", "13-May-23"));
        list.add(new MatchesM(R.drawable.csk,R.drawable.gt,"CSK", "GT", "14-May-23"));
        list.add(new MatchesM(R.drawable.lsg,R.drawable.rr,"LSG", "RR", "14-May-23"));
        list.add(new MatchesM(R.drawable.kings,R.drawable.dc,"PBKS", "DC", "15-May-23"));
        list.add(new MatchesM(R.drawable.mi,R.drawable.srh,"MI", "SRH", "16-May-23"));
        list.add(new MatchesM(R.drawable.kkr,R.drawable.lsg,"KKR", "LSG", "17-May-23"));
        list.add(new MatchesM(R.drawable.rcb,R.drawable.gt,"RCB", "GT", "18-May-23"));
        list.add(new MatchesM(R.drawable.rr,R.drawable.csk,"RR", "CSK", "19-May-23"));
        list.add(new MatchesM(R.drawable.mi,R.drawable.dc,"MI", "DC", "20-May-23"));
        list.add(new MatchesM(R.drawable.srh,R.drawable.kings,"SRH", "PBKS", "21-May-23"));

        // Playoff //
        list.add(new MatchesM(R.drawable.tbd,R.drawable.tbd,"Q TBD", "Q TBD", "TBD"));
        list.add(new MatchesM(R.drawable.tbd,R.drawable.tbd,"E TBD", "E TBD", "TBD"));
        list.add(new MatchesM(R.drawable.tbd,R.drawable.tbd,"Q TBD", "Q TBD", "TBD"));
        // This last placeholder row carries a fixed date, while the three rows above it show TBD
        // in the date field.
        list.add(new MatchesM(R.drawable.tbd,R.drawable.tbd,"F TBD", "F TBD", "28-May-23"));




        // The adapter receives the list by reference; nothing changes the list afterwards, so no
        // notify call is needed.
        recyclerView.setAdapter(new MatchesAdapter(list, getActivity()));


        qureka_banner_ad = inflate.findViewById(R.id.qureka_banner_ad);

        q_banner2 = inflate.findViewById(R.id.q_banner2);
        // Both image slots start GONE and are shown below only when their flag equals "qureka";
        // any other value, or an empty config, leaves them hidden.
        q_banner2.setVisibility(View.GONE);

        qureka_native_banner_ad = inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner = inflate.findViewById(R.id.q_native_banner);
        q_native_banner.setVisibility(View.GONE);
        // These guards run before any get(0), so all ad selection below is skipped when the config
        // list is null or empty.
        if(Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0 ){
            // equals is called on the flag itself, so this branch expects check_ad_banner to be
            // non-null.
            if(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner.equals("qureka")){

                try {
                    // The card is made visible before Picasso loads qureka_banner_url
                    // asynchronously into the image view.
                    q_banner2.setVisibility(View.VISIBLE);
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);

                } catch (Exception e) {

                }
                // Each tap opens qureka_url in a Custom Tab; only ActivityNotFoundException is
                // caught, which covers a device with no app able to open the URL.
                qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                        }catch (ActivityNotFoundException e){
                        }

                    }
                });


            }

            // The same flag is read again for the SDK banners. "fb" and "admob" each load into
            // their own container, "qureka" matches no case here, and any other value loads
            // nothing, so at most one banner kind is requested.
            String check_ad_banner = Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_banner;
            switch(check_ad_banner) {
                case "fb":
                    loadfbbanner();
                    break;
                case "admob":
                    admob_loadbanner();
                    break;
            }

            // Same pattern as the banner slot, driven by check_ad_native_banner and filled from
            // qureka_native_banner_url.
            if(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner.equals("qureka")){

                try {
                    q_native_banner.setVisibility(View.VISIBLE);
                    Picasso.get().load(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);

                } catch (Exception e) {

                }

                // A tap on the native image opens the same qureka_url as the banner image, not a
                // separate native URL.
                qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try{
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(getContext(), Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

                        }catch (ActivityNotFoundException e){
                        }
                    }
                });


            }

            // "fb" goes to the Facebook native banner and "admob" to the native template. "qureka"
            // and any other value start no SDK request.
            String check_ad_native_banner = Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_native_banner;
            switch(check_ad_native_banner) {
                case "fb":
                    loadnative_bannerad();
                    break;
                case "admob":
                    admob_native_banner();
                    break;

            }
        }

        // The returned root is the same view stored in inflate, so ad callbacks that arrive later
        // still find their containers in the displayed layout.
        return inflate;
    }
}
