/*
 * Builds the home screen: a fixed three-image slider, a grid of categories read from
 * MakeVideoList's static lists, an optional banner and interstitial ad, a rate-us link and a
 * double-back-to-exit handler. onCreate must run MakeVideoList.createMyAlbums before the adapter
 * is attached, because getCount and getView read catArrayList and rootArrayList. A grid tap picks
 * its destination from the entry's url or pdfAssetName and either starts it directly or shows the
 * loaded interstitial. In the interstitial case the ad's dismiss callback starts the stored
 * targetActivity. Ads are set up only when the show_admob_ad string contains "ON".
 */
package com.belrinia.artechbanglatv;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Home extends AppCompatActivity {
    ExpandableHeightGridView mainGrid;
    /**
     * Static so other screens can read it; holds -10 until a video-style category tap stores its
     * grid position, while website taps leave it unchanged.
     */
    public static int CategoryClicked=-10;
    AdView mAdView;

    InterstitialAd mInterstitialAd;
    ImageSlider imageSlider;
    /**
     * Destination of the latest tap, kept in a field so the interstitial's dismiss callback can
     * start it after the ad closes; it persists across taps until overwritten.
     */
    Intent targetActivity;
    RelativeLayout rLayRateUs;

    // once this many fullscreen ads have been dismissed, no more are shown
    int fullScreenAdMaxShowCount=3;
    /**
     * Counts banner clicks for this activity instance; from the third click on, the banner stays
     * hidden even when new ads load.
     */
    int BANNER_AD_CLICK_COUNT=0;
    /**
     * Counts dismissed interstitials, not loads; it is incremented only in
     * onAdDismissedFullScreenContent and compared against fullScreenAdMaxShowCount before each
     * show.
     */
    int FULLSCREEN_AD_LOAD_COUNT=0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        //-------------------------------------------------------------------
        mAdView = findViewById(R.id.adView);
        imageSlider = findViewById(R.id.image_slider);
        mainGrid = findViewById(R.id.mainGrid);
        rLayRateUs = findViewById(R.id.rLayRateUs);
        // The banner starts hidden and only onAdLoaded makes it visible, so with ads switched off
        // it never appears.
        mAdView.setVisibility(View.GONE);

        // A substring test, so any value containing ON enables ads, and the three calls run in
        // this order so the SDK is initialized before the first requests.
        if (getString(R.string.show_admob_ad).contains("ON") )
        {
            initAdmobAd();
            loadBannerAd();
            loadFullscreenAd();
        }
        //-------------------------------------------------------------------
        createSlider();
        // Rebuilds the static category lists from scratch; this must happen before the adapter is
        // attached, since the grid sizes and fills itself from them.
        MakeVideoList.createMyAlbums();


        //-------------------------------------------------------
        rateUsOnGooglePlay();
        //---------------------------------------------------
        MyAdapter mAdapter = new MyAdapter();
        // Expanded mode is set before the adapter so the grid measures every cell when it first
        // lays out.
        mainGrid.setExpanded(true);
        mainGrid.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * The slider shows three bundled drawables with captions and no click handling; CENTER_CROP
     * fills each slide and may trim the edges.
     */
    private void createSlider() {
        List<SlideModel> slideModels=new ArrayList<>();
        slideModels.add(new SlideModel(R.drawable.live2,"Update News", null));
        slideModels.add(new SlideModel(R.drawable.live1,"All tv live News in One app", null));
        slideModels.add(new SlideModel(R.drawable.live3,"Bangla News Update", null));
        imageSlider.setImageList(slideModels, ScaleTypes.CENTER_CROP);
    }

    //======= show admob Ad start ===============================================
    private void loadBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

                BANNER_AD_CLICK_COUNT++;
                // After three clicks the banner is hidden, e.g. clicks one and two leave it
                // visible and the third hides it.
                if(BANNER_AD_CLICK_COUNT>=3)
                {
                    if(mAdView !=null){
                        mAdView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLoaded() {
                // Re-checks the click count on every load, so a refreshed ad cannot bring back a
                // banner hidden after three clicks.
                if(BANNER_AD_CLICK_COUNT>=3)
                {
                    if(mAdView !=null){
                        mAdView.setVisibility(View.GONE);
                    }
                }
                else{
                    if(mAdView !=null){
                        mAdView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        });
    }
    /**
     * Holds at most one interstitial in mInterstitialAd; each dismissal clears it and starts a new
     * load, so ads keep loading even after the show limit is reached.
     */
    private void loadFullscreenAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.admob_INTERSTITIAL_UNIT_ID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // With fullScreenAdMaxShowCount at 3, dismissals one to three raise this to 1,
                    // 2 and 3; at 3 every later tap skips the ad and navigates directly.
                    FULLSCREEN_AD_LOAD_COUNT=FULLSCREEN_AD_LOAD_COUNT+1;
                    // An ad shows only once: until the reload below succeeds, taps navigate directly.
                    mInterstitialAd = null;
                    // Reloads right away so the next tap can show an ad.
                    loadFullscreenAd();//called immediate
                    Log.d("FULLSCREEN_AD",  ""+ FULLSCREEN_AD_LOAD_COUNT);
                    // Navigation for an ad-gated tap happens here, after the user closes the ad;
                    // the guard skips it when no destination has been stored.
                    if (targetActivity!=null)
                    {
                        startActivity(targetActivity);
                    }
                }
            });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }
        });
    }
    /**
     * Registers the device_id string as a test device only when it is longer than 12 characters,
     * then initializes the SDK with an empty completion callback; the banner and interstitial
     * requests in onCreate follow immediately without waiting for it.
     */
    private void initAdmobAd(){
        //-----------------admob setup start----------------------------------------------------------------------------------
        if (getString(R.string.device_id).length()>12)
        {
            List<String> testDeviceIds = Arrays.asList(getString(R.string.device_id));
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        }

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //-----------------admob setup end-------------------------------------------------------
    }
    //======= show admob Ad ends ===============================================


    private  void rateUsOnGooglePlay()
    {
        rLayRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    // Tries the store app's market scheme first; if no app can handle it,
                    // ActivityNotFoundException triggers the web page fallback.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
    }
    //------------------
    private class MyAdapter extends BaseAdapter {

        /**
         * Obtained when the adapter is constructed, which happens in onCreate after
         * setContentView.
         */
        private LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @Override
        public int getCount() {
            // One cell per category, matching the number of create* calls made in
            // MakeVideoList.createMyAlbums.
            return MakeVideoList.catArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            // Cells work from their position alone, so no item object or stable id is provided.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A fresh view is inflated on every call and convertView is ignored, so each rebind
            // also restarts the cell's animation.
            View customView = inflater.inflate(R.layout.grid_item, parent, false); //Return the view layout

            ImageView imgIcon = customView.findViewById(R.id.imgIcon);
            TextView tvTitle = customView.findViewById(R.id.tvTitle);
            //----------------------------------------------
            LinearLayout layItem = customView.findViewById(R.id.layItem);


            HashMap<String, String> hashMap = MakeVideoList.catArrayList.get(position);
            final String category_name = hashMap.get("category_name");
            final String img = hashMap.get("img");
            final String url = hashMap.get("url");
            final String pdfAssetName = hashMap.get("pdfAssetName");

            if (tvTitle != null) {
                tvTitle.setText(category_name);
            }
            if (imgIcon != null && img != null) {
                // MakeVideoList stores the drawable resource id as a decimal string; parseInt
                // turns it back into the int setImageResource needs.
                imgIcon.setImageResource(Integer.parseInt(img));
            }
            //-------------------- for animation-----------------------
            Animation animation = AnimationUtils.loadAnimation(Home.this, R.anim.anim_grid);
            // Staggers the entry animation by position: cell 0 starts at once and cell 4 waits
            // 1200 ms.
            animation.setStartOffset(300 * position);
            customView.startAnimation(animation);
            //----------------------------------------------------

            if (layItem != null) {
                layItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Branch order matters: these two substring checks run before the general
                        // url branch, so a url containing either string opens JubaActivity with no
                        // ad.
                        if (url != null && url.contains("jubayer")) {
                            JubaActivity.NAME = "Hello World";
                            Intent intent = new Intent(Home.this, JubaActivity.class);
                            startActivity(intent);

                        } else if (url != null && url.contains("hossain")) {


                            Intent intent = new Intent(Home.this, JubaActivity.class);
                            startActivity(intent);

                        } else if (url != null && url.length() > 5) {
                            // WebBrowser takes its page and title from these statics, so they are
                            // set before its Intent is created and started.
                            WebBrowser.WEBSITE_LINK = url;
                            WebBrowser.WEBSITE_TITLE = category_name;
                            targetActivity = new Intent(Home.this, WebBrowser.class);
                            // Null means no ad has loaded, the last load failed, or one was just
                            // dismissed and its reload has not finished.
                            if(mInterstitialAd==null){
                                startActivity(targetActivity);
                            }
                            else{
                                if (FULLSCREEN_AD_LOAD_COUNT >= fullScreenAdMaxShowCount) {
                                    startActivity(targetActivity);
                                }
                                else{
                                    // The destination is not started here; the dismiss callback
                                    // starts targetActivity once the ad closes.
                                    mInterstitialAd.show(Home.this);
                                }
                            }

                        }
                        else
                        if (pdfAssetName != null && pdfAssetName.length() > 3) {

                            if(mInterstitialAd==null){
                                startActivity(targetActivity);
                            }
                            else {
                                if (FULLSCREEN_AD_LOAD_COUNT>=fullScreenAdMaxShowCount){
                                    startActivity(targetActivity);
                                }
                        else{
                                    mInterstitialAd.show(Home.this);
                                }
                            }

                        }
                        else {
                            // Indexing rootArrayList by grid position works because each create*
                            // call appends one entry to both rootArrayList and catArrayList,
                            // keeping their indices aligned.
                            CategoryClicked = position;
                            MainActivity.arrayList = MakeVideoList.rootArrayList.get(position);
                            targetActivity = new Intent(Home.this, MainActivity.class);
                            if(mInterstitialAd==null){
                                startActivity(targetActivity);
                            }
                            else
                            {
                                if (FULLSCREEN_AD_LOAD_COUNT>=fullScreenAdMaxShowCount){
                                    startActivity(targetActivity);
                                }
                                else{
                                    mInterstitialAd.show(Home.this);
                                }
                            }
                        }
                    }
                });
            }

            return customView;
        }

    }//end of adapter
    //-------------------------------------------------------
    private static final int TIME_INTERVAL = 2000;
    private long mBackPressed;
    /**
     * The first press only shows a toast, because mBackPressed starts at 0; a second press within
     * 2000 ms sends the user to the launcher, e.g. presses at 10000 and 11500 ms exit since 12000
     * > 11500.
     */
    public void onBackPressed()
    {
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis())
        {
            // Opens the launcher instead of finishing, so the app moves to the background and this
            // activity stays alive.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        else { Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT).show(); }
        // Updated on every press, so each press opens a new 2-second window for the next one.
        mBackPressed = System.currentTimeMillis();
    }
}//end of main Class
