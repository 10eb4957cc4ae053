/*
 * Robolectric tests that drive Home through its own views: they click grid tiles, the banner and
 * the rate-us row, press back, then check the intents Home starts. The ad stubs post each answer
 * to the main looper, so most tile tests first check that nothing has started, then run the looper
 * so the ad can load and be dismissed, and only then look for the started activity. Several tests
 * add categories through MakeVideoList's static methods and then tap the tiles after the 20
 * channels, at positions 20 and 21.
 */
package com.belrinia.artechbanglatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Tasks posted to the main looper run only when a test runs the looper, which is why the
 * assertNull checks can see the state before an ad answers.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    Home home;

    @Before
    public void setUp() {
        // setup() runs create, start, resume and visible in turn, so each test starts from a fully
        // shown Home.
        home = Robolectric.buildActivity(Home.class).setup().get();
    }

    void idle() {
        // Runs every task that is due now, including any task those tasks post, so an ad load, its
        // show and its dismissal can all finish within one call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the tile that Home's adapter makes for the category at position. */
    void tap(int position) {
        // Asks the adapter for a new tile view instead of finding one on screen, so positions past
        // the visible rows can also be tapped; the click goes to that tile's layItem view.
        home.mainGrid.getAdapter().getView(position, null, home.mainGrid).findViewById(R.id.layItem).performClick();
    }

    Intent started() {
        // Robolectric takes the intent off its queue, so each call gives the next started
        // activity, or null when none is left.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void opensWithChannelsSlidesAndBannerOnceLoaded() {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).create();
        // After create alone the banner is still GONE; it turns VISIBLE only after the ad
        // callbacks, posted to the main looper, run during the later lifecycle steps.
        assertEquals(View.GONE, controller.get().mAdView.getVisibility());
        home = controller.start().resume().visible().get();
        assertEquals(View.VISIBLE, home.mAdView.getVisibility());

        List<String> texts = StartApp.texts(home.mainGrid);
        assertEquals(Arrays.asList("Somoy TV", "Channel 24", "Independent TV", "News 24", "My TV", "Jamuna TV",
                "Ekattor TV", "DBC news", "BBC Bangla", "Gtv", "ATN Bangla", "SATV", "Channel i", "Rtv", "Maasranga",
                "ATN news", "Banglavision", "Desh TV", "Etv", "nTV"), texts);

        HashSet<String> slides = new HashSet<>();
        // The slider stub moves on every 3000 ms, so three reads 3 seconds apart see slides 0, 1
        // and 2; a set makes the check ignore their order.
        for (int i = 0; i < 3; i++) {
            slides.addAll(StartApp.texts(home.imageSlider));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertEquals(new HashSet<>(Arrays.asList("Update News", "All tv live News in One app", "Bangla News Update")), slides);
    }

    @Test
    public void bannerHidesForGoodAfterThreeClicks() {
        home.mAdView.performClick();
        home.mAdView.performClick();
        assertEquals(View.VISIBLE, home.mAdView.getVisibility());
        // The third click hides the banner, and a later successful load must not show it again.
        home.mAdView.performClick();
        assertEquals(View.GONE, home.mAdView.getVisibility());
        home.mAdView.loadAd(new AdRequest.Builder().build());
        idle();
        assertEquals(View.GONE, home.mAdView.getVisibility());
    }

    @Test
    public void rateUsOpensTheStoreApp() {
        home.rLayRateUs.performClick();
        assertEquals("market://details?id=com.belrinia.artechbanglatv", started().getDataString());
    }

    @Test
    public void rateUsFallsBackToTheStorePage() {
        String page = "https://play.google.com/store/apps/details?id=com.belrinia.artechbanglatv";
        // Only the https store page gets an activity to handle it; with checkActivities on,
        // starting the market intent, which nothing handles, fails, and Home has to fall back to
        // the page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(home.getApplication()).checkActivities(true);
        home.rLayRateUs.performClick();
        assertEquals(page, started().getDataString());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        home.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        // The clock has not moved, so the second press falls within the two seconds and Home
        // starts the launcher intent with CATEGORY_HOME.
        home.onBackPressed();
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void channelTileShowsAnAdThenOpensItsSite() {
        // Position 5 is Jamuna TV, the sixth channel; nothing starts until the ad has loaded and
        // been dismissed.
        tap(5);
        assertNull(started());
        idle();
        // Building WebBrowser from the started intent shows the title and link that Home set in
        // its static fields.
        WebBrowser browser = Robolectric.buildActivity(WebBrowser.class, started()).setup().get();
        assertEquals("Jamuna TV", browser.getTitle().toString());
        assertEquals("https://www.jamuna.tv/", shadowOf(browser.webView).getLastLoadedUrl());
        assertTrue(browser.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void afterThreeDismissedAdsATileOpensAtOnce() {
        // Each of the first three taps waits for an ad before the site opens; the fourth opens on
        // the tap alone, with no idle.
        for (int i = 0; i < 3; i++) {
            tap(0);
            assertNull(started());
            idle();
            assertEquals(WebBrowser.class.getName(), started().getComponent().getClassName());
        }
        tap(0);
        assertEquals(WebBrowser.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void tileTappedBeforeTheNextAdLoadsOpensAtOnce() {
        tap(0);
        // Runs the ad's dismissal but not the reload that it asks for.
        while (shadowOf(home).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(WebBrowser.class.getName(), started().getComponent().getClassName());
        // No ad is loaded, so this tap must open the site at once instead of waiting.
        tap(5);
        assertEquals(WebBrowser.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void videoCategoryListsItsVideos() {
        // The two videos go into the next playlist that is created; that playlist becomes category
        // 20, after the 20 channels.
        MakeVideoList.addVideoItem("v1", "First video", "The first");
        MakeVideoList.addVideoItem("v2", "Second video", "The second");
        MakeVideoList.createPlayListForVideo("Videos", R.drawable.bbc);
        tap(20);
        idle();
        assertEquals(20, Home.CategoryClicked);
        MainActivity list = Robolectric.buildActivity(MainActivity.class, started()).setup().get();
        List<String> texts = StartApp.texts(list.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("First video", "The first", "Second video", "The second")));
    }

    @Test
    public void keywordCategoriesOpenJubaActivity() {
        MakeVideoList.createCategoryForWebsite("Juba", R.drawable.bbc, "https://jubayer.example/");
        MakeVideoList.createCategoryForWebsite("Hossain", R.drawable.bbc, "https://hossain.example/");
        // No looper run is needed: these keyword tiles start JubaActivity on the tap itself.
        tap(20);
        JubaActivity juba = Robolectric.buildActivity(JubaActivity.class, started()).setup().get();
        assertEquals("Hello World", juba.button.getText().toString());
        tap(21);
        assertEquals(JubaActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void categoryListsStayAlignedAndVideosJoinTheNextCategory() {
        MakeVideoList.addVideoItem("v1", "A video", "About it");
        MakeVideoList.createPlayListForVideo("Videos", R.drawable.bbc);
        MakeVideoList.createCategoryForPDF("Book", R.drawable.dbc, "book.pdf");
        MakeVideoList.createCategoryForWebsite("Site", R.drawable.gtv, "https://example.com/");
        // Each new category adds one entry to both lists, so 20 channels plus 3 gives 23, and the
        // same index refers to the same category in both.
        assertEquals(23, MakeVideoList.catArrayList.size());
        assertEquals(23, MakeVideoList.rootArrayList.size());
        assertEquals("A video", MakeVideoList.rootArrayList.get(20).get(0).get("vdo_title"));
        assertEquals("About it", MakeVideoList.rootArrayList.get(20).get(0).get("vdo_desciption"));
        // The PDF and website categories get empty video lists, which keeps both lists aligned.
        assertTrue(MakeVideoList.rootArrayList.get(21).isEmpty() && MakeVideoList.rootArrayList.get(22).isEmpty());
        assertEquals(Arrays.asList("Videos", "Book", "Site"), Arrays.asList(MakeVideoList.catArrayList.get(20).get("category_name"),
                MakeVideoList.catArrayList.get(21).get("category_name"), MakeVideoList.catArrayList.get(22).get("category_name")));
        assertEquals("book.pdf", MakeVideoList.catArrayList.get(21).get("pdfAssetName"));
        assertEquals("https://example.com/", MakeVideoList.catArrayList.get(22).get("url"));
    }
}
