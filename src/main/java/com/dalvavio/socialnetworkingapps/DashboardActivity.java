/*
 * Runs the main dashboard screen. On creation it records the first launch in preferences, installs
 * the toolbar, starts the mobile ads SDK and places an adaptive banner in a frame container. It
 * then binds a view pager of four section fragments to a tab strip. A header image is loaded with
 * Glide at start and loaded again whenever the tab strip reports a newly selected page, so the
 * header follows the current section. The back key is taken over to open the Exit screen.
 */
package com.dalvavio.socialnetworkingapps;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class DashboardActivity extends AppCompatActivity {
    /**
     * Created in onCreate before any other use, and shared by the first-launch check and
     * markFirstLaunchDone.
     */
    PrefManager prefManager;
    /**
     * Built in code rather than inflated, so onCreate must give it a unit id and attach it to the
     * container before loadAd sizes it and requests an ad.
     */
    AdView adView;
    ImageView headerImage;
    private FrameLayout adContainer;

    // Adaptive banner size for the full screen width in dp.
    private AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converting pixels to dp: for example 1080 px at density 2.625 gives 411.43, truncated to
        // 411 dp by the int cast below.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
    }

    /**
     * Clears the first-launch flag in the PrefManager file, then writes two string values into a
     * separate private "adsetting" file; commit writes synchronously on the calling thread.
     */
    private void markFirstLaunchDone() {
        prefManager.setFirstTimeLaunch(false);
        SharedPreferences.Editor editor = getSharedPreferences("adsetting", MODE_PRIVATE).edit();
        editor.putString("ManualLoggedIn", "true");
        editor.putString("adon", "zero");
        editor.commit();
    }

    /**
     * Called once from onCreate after the ad view has its unit id and parent; the size is set
     * right before the request because the ad view needs a size before it loads.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = buildAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dash);
        prefManager = new PrefManager(this);
        // The flag defaults to true when it was never stored, so this branch runs until
        // markFirstLaunchDone commits false.
        if (prefManager.isFirstTimeLaunch()) {
            markFirstLaunchDone();
        }
        // The action bar read on the next line is the toolbar installed here, so these two calls
        // must stay in this order.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.app_name);
        // The completion callback is empty, and the banner request below is made without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admobbannerid));
        adContainer.addView(adView);
        loadAd();
        headerImage = (ImageView) findViewById(R.id.img);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabs.setTextColorResource(R.color.windowBackground);
        // After this binding the page listener is set on the strip rather than the pager, and the
        // strip passes the pager's page events on to it.
        tabs.setViewPager(pager);
        // The first tab's header is loaded here because onPageSelected does not fire for the page
        // shown at start. The placeholder shows until the download ends, centerCrop fills the
        // view, and ALL caches both the source and the transformed image on disk.
        Glide.with(getApplicationContext())
                .load("https://images.pexels.com/photos/147413/twitter-facebook-together-exchange-of-information-147413.jpeg?auto=compress&cs=tinysrgb&h=650&w=940")
                .placeholder(R.drawable.bg)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(headerImage);
        // Swap the header image whenever another tab is selected.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                RequestBuilder<Drawable> request;
                // Maps the page index to a header URL. Position 0 and any index outside 0 to 4
                // reuse the start image, and positions 3 and 4 share one image; for example,
                // selecting the third tab (position 2) loads its own image.
                if (position == 0) {
                    request = Glide.with(getApplicationContext()).load("https://images.pexels.com/photos/147413/twitter-facebook-together-exchange-of-information-147413.jpeg?auto=compress&cs=tinysrgb&h=650&w=940");
                } else if (position == 1) {
                    request = Glide.with(getApplicationContext()).load("https://images.pexels.com/photos/1080846/pexels-photo-1080846.jpeg?auto=compress&cs=tinysrgb&h=650&w=940");
                } else if (position == 2) {
                    request = Glide.with(getApplicationContext()).load("https://images.pexels.com/photos/1080865/pexels-photo-1080865.jpeg?auto=compress&cs=tinysrgb&h=650&w=940");
                } else if (position == 3 || position == 4) {
                    request = Glide.with(getApplicationContext()).load("https://images.pexels.com/photos/433617/pexels-photo-433617.jpeg?auto=compress&cs=tinysrgb&h=650&w=940");
                } else {
                    request = Glide.with(getApplicationContext()).load("https://images.pexels.com/photos/147413/twitter-facebook-together-exchange-of-information-147413.jpeg?auto=compress&cs=tinysrgb&h=650&w=940");
                }
                // Uses the same display options as the initial load, so the header looks alike on
                // every tab.
                request.placeholder(R.drawable.bg);
                request.centerCrop();
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                // Glide cancels any load still pending for headerImage when a new one is started
                // into it, so fast tab changes end with the image of the last selected page.
                request.into(headerImage);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Super is never called and false is returned, so this activity does not finish itself
        // here; Exit is started on top of it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(getApplicationContext(), Exit.class));
        }
        return false;
    }
}
