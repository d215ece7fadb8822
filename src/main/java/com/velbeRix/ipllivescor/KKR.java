/*
 * Builds a team-roster screen as a Fragment. onCreateView inflates kkr_layout, fills a hard-coded
 * list of player records and binds it to a ListView through TeamDetailsAdapter, then decides which
 * ads to show. The choice comes from the first entry of the statically imported video_downloader
 * list. Its check_ad_banner value selects an image banner opened in a Custom Tab, a Facebook
 * Audience Network banner or an AdMob banner, and check_ad_native_banner does the same for the
 * native-banner slot. Every ad method finds its container through the inflate field, so it relies
 * on onCreateView having set that field first. No ad is requested when video_downloader is null or
 * empty.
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

import java.util.ArrayList;
import java.util.List;

import static com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity.video_downloader;

public class KKR extends Fragment {
    ListView listView;
    ArrayList<TeamDetailsModelClass> teamDetailsModelClasses;
    TeamDetailsAdapter teamDetailsAdapter;
    /**
     * Root view created in onCreateView and returned from it; the ad loaders and their later
     * callbacks look up their containers inside it.
     */
    View inflate;
    TextView Name,Role;
    ImageView imageView;

    /**
     * Kept as a field so the onAdLoaded callback can compare the ad it receives with the most
     * recently requested one.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    /**
     * Holds the inflated native-banner row; the two banner methods declare their own local adView
     * variables and do not touch this field.
     */
    private LinearLayout adView;
    /**
     * The image views receive remotely loaded banner images; the CardViews wrapping them are
     * hidden in onCreateView and shown only when the matching check value is "qureka".
     */
    ImageView qureka_banner_ad,qureka_native_banner_ad;
    CardView q_banner2,q_native_banner;
    /**
     * Creates a standard-size AdMob banner with the unit id from the first config entry and
     * appends it to l_adview. Any exception, such as an empty config list or a missing container,
     * is swallowed, so the screen still shows without the ad.
     */
    public void admob_loadbanner(){
        try{
            AdView adView = new AdView(getContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdUnitId(video_downloader.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);
            LinearLayout linearLayout = inflate.findViewById(R.id.l_adview);
            linearLayout.addView(adView);
        }catch (Exception e){}

    }
    /**
     * Creates a 320x50 Facebook banner with fb_banner1 and attaches it to adViewContainer before
     * calling loadAd. Exceptions are swallowed as in the AdMob banner.
     */
    public void loadfbbanner(){
        try{
            RelativeLayout adContainer = inflate.findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(getContext(), video_downloader.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        }catch (Exception e){}

    }

    /**
     * Requests one unified native ad. The admobsmallnative template is made visible and given the
     * ad only in the load callback. Only the setup runs inside the try; the callback runs later
     * and is outside it.
     */
    private void admob_native_banner() {
        try{
            AdLoader.Builder builder = new AdLoader.Builder(getContext(),video_downloader.get(0).admob_nativeid);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    //// Show the ad.
                    TemplateView template = inflate.findViewById(R.id.admobsmallnative);
                    template.setVisibility(View.VISIBLE);
                    template.setNativeAd(unifiedNativeAd);
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            AdLoader adLoader = builder.build();
            adLoader.loadAd(adRequest);

        }catch (Exception e){}

    }
    /**
     * Starts an asynchronous Facebook native-banner load with fb_native_banner1. It has no try, so
     * it depends on the caller having checked that video_downloader has at least one entry.
     * Rendering happens later, in inflateAd, through the listener.
     */
    public void loadnative_bannerad()
    {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(getContext(),video_downloader.get(0).fb_native_banner1);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            // A failed load leaves the native container empty; nothing falls back to another
            // network.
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
     * Renders a loaded native banner. It unregisters earlier view bindings, inflates
     * livescore_native_banner_ad_layout into native_banner_ad_container, and fills the title,
     * social context, sponsored label and call-to-action from the ad's metadata. It then registers
     * the title and the button as click targets.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();


        // Add the Ad view into the ad container.
        nativeAdLayout = inflate.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.livescore_native_banner_ad_layout, nativeAdLayout, false);
        // Inflated with attachToRoot false so the container supplies the layout params, then added
        // explicitly. Each call adds another child; nothing here removes an earlier one.
        nativeAdLayout.addView(adView);


        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        // Clearing first keeps exactly one AdOptionsView at index 0 of the choices container.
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
        // INVISIBLE keeps the button's space in the row when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the views in clickableViews respond to clicks. The icon MediaView is passed
        // separately so the SDK can fill it with the ad icon.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework attaches the returned view to
        // container itself.
        inflate=inflater.inflate(R.layout.kkr_layout,container,false);
        teamDetailsModelClasses = new ArrayList<>();
        listView = inflate.findViewById(R.id.TeamDetailsListView);
        imageView = inflate.findViewById(R.id.CaptionImage);
        Name = inflate.findViewById(R.id.CaptionName);
        Role = inflate.findViewById(R.id.Role);
        // Records are passed positionally to TeamDetailsModelClass, all with the same team
        // drawable. The fourth argument is "Null" for every entry except the second.
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Rinku Singh","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Shreyas Iyer","Batsmen","Captain |","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Mandeep Singh","Batsmen","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Andre Russell","All Rounder","Null","West Indies"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Venkatesh Iyer","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Sunil Narine","All Rounder","Null","West Indies"));

        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Anukul Roy","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Nitish Rana","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Shakib Al Hasan","All Rounder","Null","Bangladesh"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Vaibhav Arora","All Rounder","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"David Wiese","All Rounder","Null","Nambia"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Litton Das","WK","Null","Bangladesh"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"N Jagadeesan","WK","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Rahmanullah Gurbaz","WK","Null","Afghanistan"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Varun Chakarvarthy","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Tim Southee","Bowler","Null","New Zealand"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Umesh Yadav","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Shardul Thakur","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Lokie Ferguson","Bowler","Null","New Zealand"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Suyash Sharma","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Kulwant Khejroliya","Bowler","Null","India"));
        teamDetailsModelClasses.add(new TeamDetailsModelClass(R.drawable.kkr,"Harshit Rana","Bowler","Null","India"));
        // The list is fully built before the adapter is created, and each record is drawn with the
        // team_details_design row layout.
        teamDetailsAdapter=new TeamDetailsAdapter(inflate.getContext(),R.layout.team_details_design,teamDetailsModelClasses);
        listView.setAdapter(teamDetailsAdapter);
        qureka_banner_ad=inflate.findViewById(R.id.qureka_banner_ad);
        q_banner2=inflate.findViewById(R.id.q_banner2);
        // Both image-ad cards start hidden, so they stay hidden when the config list is missing or
        // names another network.
        q_banner2.setVisibility(View.GONE);
        qureka_native_banner_ad=inflate.findViewById(R.id.qureka_native_banner_ad);
        q_native_banner=inflate.findViewById(R.id.q_native_banner);
        q_native_banner.setVisibility(View.GONE);
        //// Qureka Banner Ad
        if (video_downloader!=null && video_downloader.size()>0){
            // For "qureka" only the image card is shown. The switch below still runs but matches
            // only "fb" or "admob", so each value yields at most one banner source.
            if (video_downloader.get(0).check_ad_banner.equals("qureka")){
                try{
                    q_banner2.setVisibility(View.VISIBLE);
                    // Picasso loads asynchronously. The try catches only exceptions thrown while
                    // starting the request; a failed download is not reported here.
                    Picasso.get().load(video_downloader.get(0).qureka_banner_url).into(qureka_banner_ad);
                }catch (Exception e){}
                qureka_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = builder.build();
                            // Opens qureka_url in a Custom Tab. An ActivityNotFoundException,
                            // raised when no activity can handle the intent, is ignored, so the
                            // tap then does nothing.
                            customTabsIntent.launchUrl(getContext(), Uri.parse(video_downloader.get(0).qureka_url));
                        } catch (ActivityNotFoundException e) {
                        }

                    }
                });
            }/*Fb and Admob Banner Ad*/
            // Any value other than "fb" or "admob", including "qureka", loads no network banner
            // here.
            switch (video_downloader.get(0).check_ad_banner) {
                case "fb":
                    loadfbbanner();
                    break;
                case "admob":
                    admob_loadbanner();
                    break;
            }

            /*Native Banner Ads*/
            if (video_downloader.get(0).check_ad_native_banner.equals("qureka")){
                try{
                    q_native_banner.setVisibility(View.VISIBLE);
                    Picasso.get().load(video_downloader.get(0).qureka_native_banner_url).into(qureka_native_banner_ad);
                }catch (Exception e){}
                qureka_native_banner_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(getContext(), Uri.parse(video_downloader.get(0).qureka_url));
                        } catch (ActivityNotFoundException e) {
                        }

                    }
                });
            }
            /*Fb Native Ads and Admob Native Ads */
            switch (video_downloader.get(0).check_ad_native_banner) {
                // Picks the native network from check_ad_native_banner: "fb" renders through
                // inflateAd and "admob" through the template view. Any other value loads nothing
                // beyond the image card above.
                case "fb":
                    loadnative_bannerad();
                    break;
                case "admob":
                    admob_native_banner();
                    break;
            }
        }


        // Returns the same view stored in inflate, which the pending ad callbacks keep using after
        // this method ends.
        return  inflate;
    }
}
