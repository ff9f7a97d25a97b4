/*
 * Runs the whole host flow once and prints every callback to standard output instead of asserting.
 * Four units are registered under one publisher id, then requestBid asks a bid per placement
 * through an anonymous listener that keeps or clears mBid, and the matching build method receives
 * that bid. Callbacks act on the ads as they arrive: banner and infeed views are clicked and the
 * native ad is registered for interaction. All four adapters are released at the end.
 */
package com.lanrovo.mediation.criteo;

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

import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the host ad SDK's part, under Robolectric, with the stand-ins of stubs/: registers the
 * placements, asks a bid for a banner, an infeed, an interstitial and a native placement, builds
 * each ad from its bid, then releases them. Run: mvn -B test -Dtest=CriteoHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class CriteoHostExample implements CriteoBannerListener, CriteoInterstitialListener, CriteoNativeAdListener {

    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * Set by the latest loadCriteo and cleared by failCriteo, so a failed request never hands the
     * previous placement's bid to the next build.
     */
    private Object mBid;

    @Test
    public void playTheHost() throws Exception {
        // Sends log calls to standard output, so registration and MNGStackHB trace lines print
        // between the callbacks.
        ShadowLog.stream = System.out;
        JSONArray adUnits = new JSONArray();
        // Banner, infeed, interstitial and native slot sizes, in the order they are requested
        // below.
        for (String slotSize : new String[]{"320x50", "300x250", "320x480", "0x0"}) {
            adUnits.put(new JSONObject().put("adUnitId", "unit-" + slotSize).put("SlotSize", slotSize));
        }
        new BluestackCriteoInit("publisher-1", mContext, adUnits);

        BluestackBiddingHBCriteo banner = requestBid("320x50", BluestackBiddingHBCriteo::createBanner);
        banner.bannerBuildCriteo(mBid, this);

        BluestackBiddingHBCriteo infeed = requestBid("300x250", BluestackBiddingHBCriteo::createInfeed);
        // Infeed and interstitial builds take a Bid, banner and native an Object, hence the casts.
        infeed.infeedBuildCriteo((Bid) mBid, this);

        BluestackBiddingHBCriteo interstitial = requestBid("320x480", BluestackBiddingHBCriteo::createInterstitial);
        interstitial.interstitialBuildCriteo((Bid) mBid, this);
        System.out.println("isAdLoaded " + interstitial.isAdLoaded());
        // Show should print shown then disappear and leave isAdLoaded false, as the interstitial
        // test asserts.
        interstitial.show();

        BluestackBiddingHBCriteo nativeAd = requestBid("0x0", BluestackBiddingHBCriteo::createNative);
        nativeAd.nativeAdBuildCriteo(mBid, this);

        for (BluestackBiddingHBCriteo adapter : new BluestackBiddingHBCriteo[]{banner, infeed, interstitial, nativeAd}) {
            adapter.releaseMemory();
        }
        System.out.println("released; isAdLoaded " + interstitial.isAdLoaded());
    }

    private BluestackBiddingHBCriteo requestBid(String slotSize, Consumer<BluestackBiddingHBCriteo> create) {
        MNGServer server = new MNGServer();
        server.getParameter().put("adUnitId", "unit-" + slotSize);
        server.getParameter().put("SlotSize", slotSize);
        // 800 ms replaces the 1100 ms default that applies when timeoutms is absent.
        server.getParameter().put("timeoutms", "800");
        BluestackBiddingHBCriteo adapter = new BluestackBiddingHBCriteo(server, mContext, new BluestackCriteoListener() {
            @Override
            public void loadCriteo(String tokenKey, String displayUrl, MNGStackHB stackHB, String adUnitId, String price, String bidId, Object bid) {
                System.out.println("loadCriteo " + tokenKey + " " + displayUrl + " " + adUnitId + " price " + price + " bid " + bidId);
                mBid = bid;
            }

            @Override
            public void failCriteo(String tokenKey, String displayUrl, String price, MNGStackHB stackHB) {
                System.out.println("failCriteo " + tokenKey + " '" + displayUrl + "' '" + price + "'");
                mBid = null;
            }
        }, "token-" + slotSize, true);
        create.accept(adapter);
        // Idles the main looper so the posted bid answer has set or cleared mBid before the caller
        // builds.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    @Override
    public void bannerCriteoDidLoad(View view) {
        System.out.println("bannerCriteoDidLoad " + view.getContentDescription());
        // Clicking at once makes bannerCriteoDidClicked print right after the load; infeed views
        // arrive here too.
        view.performClick();
    }

    @Override
    public void bannerCriteoDidFail(Exception e) {
        System.out.println("bannerCriteoDidFail " + e.getMessage());
    }

    @Override
    public void bannerCriteoDidClicked() {
        System.out.println("bannerCriteoDidClicked");
    }

    @Override
    public void interstitialCriteoDidLoad() {
        System.out.println("interstitialCriteoDidLoad");
    }

    @Override
    public void interstitialCriteoDidFail(Exception e) {
        System.out.println("interstitialCriteoDidFail " + e.getMessage());
    }

    @Override
    public void interstitialCriteoClicked() {
        System.out.println("interstitialCriteoClicked");
    }

    @Override
    public void interstitialCriteoShown() {
        System.out.println("interstitialCriteoShown");
    }

    @Override
    public void interstitialCriteoDisappear() {
        System.out.println("interstitialCriteoDisappear");
    }

    @Override
    public void nativeCriteoDidLoad(MNGNativeObject nativeObject) {
        System.out.println("nativeCriteoDidLoad " + nativeObject.getTitle() + " | " + nativeObject.getBody() + " | "
                + nativeObject.getPriceText() + " | " + nativeObject.getSocialContext() + " | "
                + nativeObject.getCallToAction() + " | badge " + nativeObject.getBadge().getWidth() + "x" + nativeObject.getBadge().getHeight());
        FrameLayout media = new FrameLayout(mContext);
        // media serves as both media container and click view, where the test passes null as click
        // view.
        nativeObject.registerViewForInteraction(new MAdvertiseNativeContainer(mContext), media, new ImageView(mContext), media);
        // The native test expects an ImageView as this first child.
        System.out.println("media container holds " + media.getChildAt(0));
    }

    @Override
    public void nativeCriteoDidFail(Exception e) {
        System.out.println("nativeCriteoDidFail " + e.getMessage());
    }
}
