/*
 * Drives the Criteo mediation adapter under Robolectric the way its host would:
 * BluestackCriteoInit registers ad units, BluestackBiddingHBCriteo asks one bid per placement,
 * then the tests build, click, show and release the ads. The test class is itself every listener,
 * and each callback appends a short string to mEvents, so assertions compare the exact ordered
 * list of callbacks. Registration is read back from log lines tagged "Criteo" and request timing
 * from lines tagged "MNGStackHB". Bid answers are posted to the main looper, so every request
 * idles it before asserting, and mBid carries the won bid from loadCriteo into the build calls.
 */
package com.lanrovo.mediation.criteo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.criteo.publisher.Bid;
import com.mngads.MNGNativeObject;
import com.mngads.listener.BluestackCriteoListener;
import com.mngads.listener.CriteoBannerListener;
import com.mngads.listener.CriteoInterstitialListener;
import com.mngads.listener.CriteoNativeAdListener;
import com.mngads.util.MNGServer;
import com.mngads.util.MNGStackHB;
import com.mngads.views.MAdvertiseNativeContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The adapter as the host joins it, with the stand-ins of stubs/; this class plays the host's listeners. */
@RunWith(RobolectricTestRunner.class)
public class BluestackCriteoTest implements BluestackCriteoListener, CriteoBannerListener,
        CriteoInterstitialListener, CriteoNativeAdListener {

    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * Callbacks append here in call order; comparing the whole list makes an extra, missing or
     * reordered callback fail the test.
     */
    private final List<String> mEvents = new ArrayList<>();
    /**
     * Last bid given to loadCriteo, held as Object because the listener passes it untyped; it
     * stays null when the request failed.
     */
    private Object mBid;
    /**
     * Kept from bannerCriteoDidLoad so a test can click it and check that clicks reach
     * bannerCriteoDidClicked.
     */
    private View mBannerView;
    private MNGNativeObject mNativeObject;

    // Start-up registration and its rules.

    @Test
    public void registersInterstitialAndBannerSizesAndSkipsOthers() throws Exception {
        // Seven units go in and six are expected back in input order: 320x480 becomes an
        // interstitial unit, the five banner sizes keep their size, and 250x250 is not registered.
        new BluestackCriteoInit("pub", mContext, new JSONArray().put(unit("i", "320x480")).put(unit("a", "320x50"))
                .put(unit("b", "320x100")).put(unit("c", "320x160")).put(unit("d", "300x250"))
                .put(unit("e", "728x90")).put(unit("f", "250x250")));
        assertEquals(List.of("InterstitialAdUnit(i)", "BannerAdUnit(a, 320x50)", "BannerAdUnit(b, 320x100)",
                "BannerAdUnit(c, 320x160)", "BannerAdUnit(d, 300x250)", "BannerAdUnit(e, 728x90)"), registered());
    }

    @Test
    public void unitMissingKeyEndsParsingKeepingEarlierUnits() throws Exception {
        // Unit b has no SlotSize and only a is expected, so c after it is lost too: parsing stops
        // at the first incomplete unit instead of skipping it, while earlier units stay
        // registered.
        new BluestackCriteoInit("pub", mContext, new JSONArray().put(unit("a", "320x50"))
                .put(new JSONObject().put("adUnitId", "b")).put(unit("c", "320x50")));
        assertEquals(List.of("BannerAdUnit(a, 320x50)"), registered());
    }

    @Test
    public void emptyPublisherIdLeavesSdkAnsweringNoBid() {
        // An empty id makes the Criteo builder throw; this constructor is expected to return
        // normally and register nothing.
        new BluestackCriteoInit("", mContext, new JSONArray().put(unit("a", "320x50")));
        request("320x50", null, BluestackBiddingHBCriteo::createBanner);
        assertEquals(List.of("fail token  "), mEvents);
        // 1100 is the timeout used when the server gives no timeoutms; the trace differs from a
        // won bid only in its end line.
        assertEquals(List.of("criteo start 1100", "criteo end 2"), trace());
        assertTrue(registered().isEmpty());
    }

    // Bid requests: one outcome for each.

    @Test
    public void bannerBid() {
        init();
        request("320x50", null, BluestackBiddingHBCriteo::createBanner);
        assertEquals(List.of(loaded("320x50")), mEvents);
        // A won bid ends the trace with 1 here; the no-bid and timeout tests expect 2 and 3.
        assertEquals(List.of("criteo start 1100", "criteo end 1"), trace());
    }

    @Test
    public void infeedBid() {
        init();
        request("300x250", null, BluestackBiddingHBCriteo::createInfeed);
        assertEquals(List.of(loaded("300x250")), mEvents);
    }

    @Test
    public void interstitialBid() {
        init();
        request("320x480", null, BluestackBiddingHBCriteo::createInterstitial);
        assertEquals(List.of(loaded("320x480")), mEvents);
        mEvents.clear();
        // With no slot size the interstitial still loads; request() then stores the ad unit id as
        // "unit-null", which loaded(null) builds too.
        request(null, null, BluestackBiddingHBCriteo::createInterstitial);
        assertEquals(List.of(loaded(null)), mEvents);
    }

    @Test
    public void nativeBid() {
        init();
        request("0x0", null, BluestackBiddingHBCriteo::createNative);
        assertEquals(List.of(loaded("0x0")), mEvents);
    }

    // Rules of the bid request.

    @Test
    public void timeoutFailsFirstAndDropsTheLaterBid() {
        init();
        // A 0 ms timeout fails at once; idling also delivers the bid answer, yet only the fail
        // event is expected, so a bid arriving after the timeout is dropped.
        request("320x50", "0", BluestackBiddingHBCriteo::createBanner);
        assertEquals(List.of("fail token  "), mEvents);
        assertEquals(List.of("criteo start 0", "criteo end 3"), trace());
    }

    @Test
    public void unparsableTimeoutKeepsDefault() {
        init();
        // An unparsable timeoutms keeps the 1100 ms default; only the number of events is checked,
        // not whether it was a load or a fail.
        request("320x50", "soon", BluestackBiddingHBCriteo::createBanner);
        assertEquals("criteo start 1100", trace().get(0));
        assertEquals(1, mEvents.size());
    }

    @Test
    public void missingServerOrAdUnitIdFailsAtConstructionOnly() {
        init();
        // A null server fails straight from the constructor, before any create call or looper
        // idle.
        new BluestackBiddingHBCriteo(null, mContext, this, "token", false);
        assertEquals(List.of("fail token  "), mEvents);
        mEvents.clear();
        MNGServer server = new MNGServer();
        server.getParameter().put("SlotSize", "320x50");
        BluestackBiddingHBCriteo adapter = new BluestackBiddingHBCriteo(server, mContext, this, "token", false);
        assertEquals(List.of("fail token  "), mEvents);
        adapter.createBanner();
        shadowOf(Looper.getMainLooper()).idle();
        // The failure came at construction only; createBanner and the idle add no second event.
        assertEquals(1, mEvents.size());
    }

    @Test
    public void requestOrBuildOnWrongPlacementFails() {
        init();
        // A banner request on the 320x480 slot fails, so loadCriteo never runs and mBid stays
        // null.
        BluestackBiddingHBCriteo adapter = request("320x480", null, BluestackBiddingHBCriteo::createBanner);
        assertEquals(List.of("fail token  "), mEvents);
        // Building here fails with the adapter's own message, not the no-fill code that bannerAd
        // gets for a null bid, so the placement check comes before the bid is used.
        adapter.bannerBuildCriteo(mBid, this);
        adapter.infeedBuildCriteo(null, this);
        assertEquals(List.of("fail token  ", "bannerFail Banner Fail", "bannerFail Infeed Fail"), mEvents);
    }

    // The ads built from the bids, native interaction and release.

    @Test
    public void bannerAd() {
        BluestackBiddingHBCriteo adapter = bidFor("320x50", BluestackBiddingHBCriteo::createBanner);
        adapter.bannerBuildCriteo(mBid, this);
        mBannerView.performClick();
        adapter.bannerBuildCriteo(null, this);
        assertEquals(List.of("bannerLoad", "bannerClick", "bannerFail ERROR_CODE_NO_FILL"), mEvents);
    }

    @Test
    public void infeedAd() {
        BluestackBiddingHBCriteo adapter = bidFor("300x250", BluestackBiddingHBCriteo::createInfeed);
        adapter.infeedBuildCriteo((Bid) mBid, this);
        mBannerView.performClick();
        assertEquals(List.of("bannerLoad", "bannerClick"), mEvents);
    }

    @Test
    public void interstitialAd() {
        BluestackBiddingHBCriteo adapter = bidFor("320x480", BluestackBiddingHBCriteo::createInterstitial);
        // isAdLoaded is true only between a successful build and show; show reports shown then
        // disappear.
        adapter.interstitialBuildCriteo((Bid) mBid, this);
        assertTrue(adapter.isAdLoaded());
        adapter.show();
        assertFalse(adapter.isAdLoaded());
        assertEquals(List.of("interstitialLoad", "interstitialShown", "interstitialDisappear"), mEvents);
    }

    @Test
    public void nativeAdAndInteraction() {
        BluestackBiddingHBCriteo adapter = bidFor("0x0", BluestackBiddingHBCriteo::createNative);
        adapter.nativeAdBuildCriteo(mBid, this);
        assertEquals(List.of("nativeLoad"), mEvents);
        // Expected mapping: description to body, price to price text, legal text to social
        // context; title and call to action keep their names.
        assertEquals("Title of unit-0x0", mNativeObject.getTitle());
        assertEquals("Description of unit-0x0", mNativeObject.getBody());
        assertEquals("Price of unit-0x0", mNativeObject.getPriceText());
        assertEquals("Legal text of unit-0x0", mNativeObject.getSocialContext());
        assertEquals("Call to action of unit-0x0", mNativeObject.getCallToAction());
        assertNotNull(mNativeObject.getBadge());
        FrameLayout media = new FrameLayout(mContext);
        // Registering is expected to put an ImageView first in the media container; no click view
        // is passed here.
        mNativeObject.registerViewForInteraction(new MAdvertiseNativeContainer(mContext), media, new ImageView(mContext), null);
        assertTrue(media.getChildAt(0) instanceof ImageView);
        adapter.nativeAdBuildCriteo(null, this);
        assertEquals(List.of("nativeLoad", "nativeFail ERROR_CODE_NO_FILL"), mEvents);
    }

    @Test
    public void nativeAdOffNativePlacementFails() {
        BluestackBiddingHBCriteo adapter = bidFor("320x50", BluestackBiddingHBCriteo::createBanner);
        // Even with a valid bid, a native build on a banner request fails with the adapter's
        // message.
        adapter.nativeAdBuildCriteo(mBid, this);
        assertEquals(List.of("nativeFail Native Fail"), mEvents);
    }

    @Test
    public void releaseDestroysBannerAndDropsInterstitial() {
        BluestackBiddingHBCriteo banner = bidFor("320x50", BluestackBiddingHBCriteo::createBanner);
        banner.bannerBuildCriteo(mBid, this);
        banner.releaseMemory();
        // After release a click on the earlier banner view adds no event.
        mBannerView.performClick();
        assertEquals(List.of("bannerLoad"), mEvents);
        BluestackBiddingHBCriteo interstitial = bidFor("320x480", BluestackBiddingHBCriteo::createInterstitial);
        interstitial.interstitialBuildCriteo((Bid) mBid, this);
        interstitial.releaseMemory();
        // Release also clears the loaded state, and show afterwards reports nothing.
        assertFalse(interstitial.isAdLoaded());
        interstitial.show();
        assertEquals(List.of("interstitialLoad"), mEvents);
    }

    private static JSONObject unit(String adUnitId, String slotSize) {
        try {
            return new JSONObject().put("adUnitId", adUnitId).put("SlotSize", slotSize);
        } catch (Exception e) {
            // JSONObject.put declares a checked JSONException; rethrowing as an error lets unit()
            // sit inside expressions.
            throw new AssertionError(e);
        }
    }

    private void init() {
        // A non-empty publisher id with no units is enough for bids to be answered, unlike the
        // empty-id case.
        new BluestackCriteoInit("pub", mContext, new JSONArray());
    }

    private BluestackBiddingHBCriteo request(String slotSize, String timeout, Consumer<BluestackBiddingHBCriteo> create) {
        MNGServer server = new MNGServer();
        // The ad unit id is built from the slot size, so a null size gives "unit-null".
        server.getParameter().put("adUnitId", "unit-" + slotSize);
        server.getParameter().put("SlotSize", slotSize);
        if (timeout != null) {
            server.getParameter().put("timeoutms", timeout);
        }
        // "token" is the token key that every expected load and fail line starts with.
        BluestackBiddingHBCriteo adapter = new BluestackBiddingHBCriteo(server, mContext, this, "token", true);
        create.accept(adapter);
        // Runs the main-looper tasks that are due, so the posted bid answer is delivered before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    private BluestackBiddingHBCriteo bidFor(String slotSize, Consumer<BluestackBiddingHBCriteo> create) {
        init();
        BluestackBiddingHBCriteo adapter = request(slotSize, null, create);
        // Stops early if no bid came, then clears the load event so tests see only build and
        // interaction events.
        assertNotNull(mBid);
        mEvents.clear();
        return adapter;
    }

    private String loaded(String slotSize) {
        return "load token https://bidder.invalid/display?adUnit=unit-" + slotSize + " unit-" + slotSize + " 1.5 " + mBid.hashCode();
    }

    private static List<String> registered() {
        List<String> units = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Criteo")) {
            // Keeps the text between "registered " and " for pub", e.g. BannerAdUnit(a, 320x50),
            // so it expects the publisher id used here.
            units.add(item.msg.substring("registered ".length(), item.msg.indexOf(" for pub")));
        }
        return units;
    }

    private static List<String> trace() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MNGStackHB")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Override
    public void loadCriteo(String tokenKey, String displayUrl, MNGStackHB stackHB, String adUnitId, String price, String bidId, Object bid) {
        mBid = bid;
        mEvents.add("load " + tokenKey + " " + displayUrl + " " + adUnitId + " " + price + " " + bidId);
    }

    @Override
    public void failCriteo(String tokenKey, String displayUrl, String price, MNGStackHB stackHB) {
        // An empty URL and price give "fail token  " with two trailing spaces, as the failure
        // tests expect.
        mEvents.add("fail " + tokenKey + " " + displayUrl + " " + price);
    }

    @Override
    public void bannerCriteoDidLoad(View view) {
        mBannerView = view;
        mEvents.add("bannerLoad");
    }

    /**
     * Messages are recorded, telling the adapter's own failures such as Banner Fail from
     * ERROR_CODE_NO_FILL.
     */
    @Override public void bannerCriteoDidFail(Exception e) { mEvents.add("bannerFail " + e.getMessage()); }
    @Override public void bannerCriteoDidClicked() { mEvents.add("bannerClick"); }
    @Override public void interstitialCriteoDidLoad() { mEvents.add("interstitialLoad"); }
    @Override public void interstitialCriteoDidFail(Exception e) { mEvents.add("interstitialFail " + e.getMessage()); }
    @Override public void interstitialCriteoClicked() { mEvents.add("interstitialClick"); }
    @Override public void interstitialCriteoShown() { mEvents.add("interstitialShown"); }
    @Override public void interstitialCriteoDisappear() { mEvents.add("interstitialDisappear"); }

    @Override
    public void nativeCriteoDidLoad(MNGNativeObject nativeObject) {
        mNativeObject = nativeObject;
        mEvents.add("nativeLoad");
    }

    @Override public void nativeCriteoDidFail(Exception e) { mEvents.add("nativeFail " + e.getMessage()); }
}
