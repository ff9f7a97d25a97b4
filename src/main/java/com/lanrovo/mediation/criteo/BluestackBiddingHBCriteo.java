/*
 * Runs one Criteo header-bidding auction per instance and then renders the winning bid as a
 * banner, in-feed banner, interstitial or native ad. The constructor reads the ad unit id, slot
 * size and timeout from the server parameters and prepares at most one kind of Criteo ad unit. The
 * matching create method requests a bid and arms a main-thread timeout. The first of a bid, a null
 * bid or the timeout is reported once to the BluestackCriteoListener, guarded by mCriteoActive.
 * The caller then passes the returned Bid to the matching build method, which loads the ad and
 * forwards Criteo callbacks to its own listener.
 */
package com.lanrovo.mediation.criteo;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.criteo.publisher.Bid;
import com.criteo.publisher.BidResponseListener;
import com.criteo.publisher.Criteo;
import com.criteo.publisher.CriteoBannerAdListener;
import com.criteo.publisher.CriteoBannerView;
import com.criteo.publisher.CriteoErrorCode;
import com.criteo.publisher.CriteoInterstitial;
import com.criteo.publisher.CriteoInterstitialAdListener;
import com.criteo.publisher.advancednative.CriteoNativeAd;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.criteo.publisher.advancednative.CriteoNativeRenderer;
import com.criteo.publisher.advancednative.RendererHelper;
import com.criteo.publisher.model.AdSize;
import com.criteo.publisher.model.BannerAdUnit;
import com.criteo.publisher.model.InterstitialAdUnit;
import com.criteo.publisher.model.NativeAdUnit;
import com.mngads.MNGNativeObject;
import com.mngads.listener.BluestackCriteoListener;
import com.mngads.listener.CriteoBannerListener;
import com.mngads.listener.CriteoInterstitialListener;
import com.mngads.listener.CriteoNativeAdListener;
import com.mngads.listener.MNGNativeObjectListener;
import com.mngads.util.MNGServer;
import com.mngads.util.MNGStackHB;
import com.mngads.util.MNGUtils;
import com.mngads.views.MAdvertiseNativeContainer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BluestackBiddingHBCriteo implements MNGNativeObjectListener {


    private final Context mContext;
    private final String mTokenKey;
    private final boolean mIsModeDebug;
    private String mAdUnitIdCriteo;
    private BannerAdUnit mBannerAdUnitCriteo;
    private CriteoBannerView mCriteoBannerView;
    private InterstitialAdUnit mInterstitialAdUnitCriteo;
    private String mCrtDisplayUrl = "";
    private String mCriteoPrice = "";
    private CriteoInterstitial mInterstitialCriteo;
    private NativeAdUnit mNativeAdUnit;
    private CriteoNativeLoader mCriteoNativeLoader;
    /**
     * Set to null after its single callback in criteoLoadListener or criteoFailListener, so the
     * caller hears about the auction at most once.
     */
    private BluestackCriteoListener mBluestackCriteoListener;
    private MNGStackHB mMNGStackHB;
    /**
     * True until the auction ends. criteoLoad and criteoFail both set it to false before doing
     * anything else, so a late bid, a second failure or a timeout after a result is ignored.
     */
    private boolean mCriteoActive = true;
    private MNGNativeObject mNativeObject;

    //Timer
    private long mCriteoTimeout = TIME_OUT_HB;
    private Handler mTimeoutHandler;
    private Runnable mRunnable;

    private final static String MAdvertiseAdUnitId = "adUnitId";
    private final static String MAdvertiseSlotSize = "SlotSize";
    private final static String MNGTIMEOUTMS = "timeoutms";
    private static final String MAdvertiseURLCriteo = "crt_displayUrl";
    private static final String MAdvertiseCRTCPM = "crt_cpm";


    private final static String MAdvertiseCriteoBanner_320x160 = "320x160";
    private final static String MAdvertiseCriteoBanner_320x100 = "320x100";
    private final static String MAdvertiseCriteoBanner_320x50 = "320x50";
    private final static String MAdvertiseCriteoBanner_300x250 = "300x250";
    private final static String MAdvertiseCriteoBanner_728x90 = "728x90";
    private final static String MAdvertiseCriteoBanner_Native = "0x0";
    private final static int AD_MAX_HEIGHT_100 = 100;
    private final static int AD_MAX_WIDTH_300 = 300;
    private final static int AD_MAX_WIDTH_728 = 728;
    private final static int AD_MAX_HEIGHT_250 = 250;

    private final static int AD_MAX_HEIGHT_160 = 160;
    private final static int AD_MAX_HEIGHT_90 = 90;


    private final static int DEFAULT_HEIGHT = 50;
    private final static int DEFAULT_WIDTH = 320;
    private static final int TIME_OUT_HB = 1100;

    private static final String ID_NULL = "AdUnit Id NULL";
    private static final String TIME_OUT = "Time Out";
    private static final String BID_NULL = "Bid NULL";
    private static final String CRITEO_SDK = "criteo";
    private static final String BANNER_FAIL = "Banner Fail";
    private static final String INTER_FAIL = "Interstitial Fail";
    private static final String INFEED_FAIL = "Infeed Fail";
    private static final String NATIVE_FAIL = "Native Fail";
    private static final String NATIVE_NULL = "Native AdUnit NULL";
    private static final String BANNER_NULL = "Banner AdUnit NULL";
    private static final String INFEED_NULL = "Infeed AdUnit NULL";
    private static final String INTER_NULL = "Interstitial AdUnit NULL";

    /**
     * Status codes passed to MNGStackHB.onEnd in debug mode: OK after a bid, OUT after a timeout,
     * and NOT after any other failure.
     */
    private static final String EVENT_STATUS_BID_OUT = "3";
    private static final String EVENT_STATUS_BID_NOT = "2";
    private static final String EVENT_STATUS_BID_OK = "1";

    /**
     * The listener and context are stored before initKey runs. A null server or an empty ad unit
     * id fails the auction inside the constructor, which reports through that listener, and the
     * timeout handler needs the context's main looper.
     */
    public BluestackBiddingHBCriteo(MNGServer criteoServer, Context context, BluestackCriteoListener bluestackCriteoListener, String tokenKey, boolean isModeDebug) {
        mIsModeDebug = isModeDebug;
        mBluestackCriteoListener = bluestackCriteoListener;
        mContext = context;
        mTokenKey = tokenKey;
        initKey(criteoServer);
    }

    private void initKey(MNGServer criteoServer) {
        if (criteoServer != null) {
            mAdUnitIdCriteo = (String) criteoServer.getParameter().get(MAdvertiseAdUnitId);
            final String slotSize = (String) criteoServer.getParameter().get(MAdvertiseSlotSize);
            initTimeout(criteoServer);
            initSDK(slotSize);
        } else {
            criteoFail(ID_NULL);
        }
    }

    /**
     * An empty or missing ad unit id fails at once. The timeout handler already built by
     * initTimeout is then cleared by cancelTimeOut.
     */
    private void initSDK(final String slotSize) {
        if (isValidIdCriteo(mAdUnitIdCriteo)) {
            initCriteo(slotSize);
        } else {
            criteoFail(ID_NULL);
        }

    }

    /**
     * For example, "800" gives 800 ms. "abc" throws NumberFormatException, which restores 1100,
     * and a missing key keeps 1100. In debug mode the MNGStackHB trace starts here with the chosen
     * timeout, and the runnable must exist before any create method schedules it.
     */
    private void initTimeout(MNGServer criteoServer) {
        try {
            final String timeout = (String) criteoServer.getParameter().get(MNGTIMEOUTMS);
            if (timeout != null) {
                mCriteoTimeout = Long.parseLong(timeout);
            }
        } catch (Exception e) {
            mCriteoTimeout = TIME_OUT_HB;
        }
        if (mIsModeDebug) {
            mMNGStackHB = new MNGStackHB(CRITEO_SDK);
            mMNGStackHB.onStart(String.valueOf(mCriteoTimeout));
        }
        initTimeoutRunnable();
    }

    private void initTimeoutRunnable() {
        // The handler uses the main looper, so the timeout runs on the main thread. The runnable
        // checks mCriteoActive, so it does nothing if a result already arrived.
        mTimeoutHandler = new Handler(mContext.getMainLooper());
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if (mCriteoActive) {
                    criteoFail(TIME_OUT);
                }
            }
        };
    }

    /**
     * Posts nothing once cancelTimeOut has cleared the handler, or when the server was null and no
     * handler was made.
     */
    private void scheduleTimeOut() {
        if (mTimeoutHandler != null) {
            mTimeoutHandler.postDelayed(mRunnable,mCriteoTimeout);
        }
    }

    /**
     * Nulling the handler and runnable makes cancellation one-shot: any later scheduleTimeOut call
     * posts nothing.
     */
    private void cancelTimeOut() {
        if (mTimeoutHandler != null) {
            mTimeoutHandler.removeCallbacks(mRunnable);
            mTimeoutHandler = null;
            mRunnable = null;
        }
    }

    /**
     * For example, "300x250" yields a banner unit and a CriteoBannerView, and "0x0" yields a
     * native unit. Any other value, including "320x480", an unlisted size or null, yields an
     * interstitial unit.
     */
    private void initCriteo(String slotSize) {
        mBannerAdUnitCriteo = getAdCriteoBanner(mAdUnitIdCriteo, slotSize);
        if (mBannerAdUnitCriteo == null) {
            if (!MAdvertiseCriteoBanner_Native.equals(slotSize)) {
                mInterstitialAdUnitCriteo = new InterstitialAdUnit(mAdUnitIdCriteo);
            } else {
                mNativeAdUnit = new NativeAdUnit(mAdUnitIdCriteo);
            }
        } else {
            mCriteoBannerView = new CriteoBannerView(mContext, mBannerAdUnitCriteo);
        }
    }

    /**
     * The bid is copied into a map only so criteoHardKey can pick out crt_displayUrl and crt_cpm
     * before criteoLoad reports it. Without a banner unit (slot "0x0", or a size getAdCriteoBanner
     * does not list), this fails at once with BANNER_NULL.
     */
    public void createBanner() {
        if (mBannerAdUnitCriteo != null) {
            scheduleTimeOut();
            Criteo.getInstance().loadBid(mBannerAdUnitCriteo, new BidResponseListener() {
                @Override
                public void onResponse(@Nullable Bid bid) {
                    Map<String, String> criteoBid = new HashMap<>();
                    if(bid != null){
                        Criteo.getInstance().enrichAdObjectWithBid(criteoBid, bid);
                        criteoHardKey(criteoBid);
                        criteoLoad(bid);
                    }else{
                        criteoFail(BID_NULL);
                    }
                }
            });
        } else {
            criteoFail(BANNER_NULL);
        }
    }



    /**
     * Same flow as createBanner over the same banner unit; only the failure message INFEED_NULL
     * differs.
     */
    public void createInfeed() {
        if (mBannerAdUnitCriteo != null) {
            scheduleTimeOut();
            Criteo.getInstance().loadBid(mBannerAdUnitCriteo, bid -> {
                Map<String, String> criteoBid = new HashMap<>();
                if(bid != null){
                    Criteo.getInstance().enrichAdObjectWithBid(criteoBid, bid);
                    criteoHardKey(criteoBid);
                    criteoLoad(bid);
                }else{
                    criteoFail(BID_NULL);
                }
            });
        } else {
            criteoFail(INFEED_NULL);
        }
    }

    /**
     * Needs a slot size that is neither a listed banner size nor "0x0"; otherwise it fails with
     * INTER_NULL.
     */
    public void createInterstitial() {
        if (mInterstitialAdUnitCriteo != null) {
            scheduleTimeOut();
            Criteo.getInstance().loadBid(mInterstitialAdUnitCriteo, bid -> {
                Map<String, String> criteoBid = new HashMap<>();
                if(bid != null){
                    Criteo.getInstance().enrichAdObjectWithBid(criteoBid, bid);
                    criteoHardKey(criteoBid);
                    criteoLoad(bid);
                }else{
                    criteoFail(BID_NULL);
                }
            });
        } else {
            criteoFail(INTER_NULL);
        }
    }
    /**
     * Needs the slot size "0x0"; otherwise it fails with NATIVE_NULL.
     */
    public void createNative() {
        if (mNativeAdUnit != null) {
            scheduleTimeOut();
            Criteo.getInstance().loadBid(mNativeAdUnit, bid -> {
                Map<String, String> criteoBid = new HashMap<>();
                if(bid != null){
                    Criteo.getInstance().enrichAdObjectWithBid(criteoBid, bid);
                    criteoHardKey(criteoBid);
                    criteoLoad(bid);
                }else{
                    criteoFail(BID_NULL);
                }
            });
        } else {
            criteoFail(NATIVE_NULL);
        }
    }

    /**
     * A missing key keeps the previous value, so both fields stay empty strings unless the
     * enriched map carries them.
     */
    private void criteoHardKey(Map<String, String> criteoBid) {
        if(criteoBid.get(MAdvertiseURLCriteo) != null)
        {
            mCrtDisplayUrl = criteoBid.get(MAdvertiseURLCriteo);
        }
        if(criteoBid.get(MAdvertiseCRTCPM)  != null)
        {
            mCriteoPrice = criteoBid.get(MAdvertiseCRTCPM);
        }
    }

    private boolean isValidIdCriteo(String adUnitIdCriteo) {
        return adUnitIdCriteo != null && !adUnitIdCriteo.isEmpty();
    }

    /**
     * Shared with BluestackCriteoInit so that SDK registration and bid requests map slot sizes to
     * the same AdSize. Unlisted sizes, including "0x0", and a missing size return null.
     */
    public static BannerAdUnit getAdCriteoBanner(String adUnitIdCriteo, String slotSize) {
        if (slotSize == null) {
            return null;
        }
        // For example, "728x90" gives AdSize(728, 90) and "320x50" gives AdSize(320, 50).
        switch (slotSize) {
            case MAdvertiseCriteoBanner_320x160:
                return new BannerAdUnit(adUnitIdCriteo, new AdSize(DEFAULT_WIDTH, AD_MAX_HEIGHT_160));
            case MAdvertiseCriteoBanner_300x250:
                return new BannerAdUnit(adUnitIdCriteo, new AdSize(AD_MAX_WIDTH_300, AD_MAX_HEIGHT_250));
            case MAdvertiseCriteoBanner_728x90:
                return new BannerAdUnit(adUnitIdCriteo, new AdSize(AD_MAX_WIDTH_728, AD_MAX_HEIGHT_90));
            case MAdvertiseCriteoBanner_320x100:
                return new BannerAdUnit(adUnitIdCriteo, new AdSize(DEFAULT_WIDTH, AD_MAX_HEIGHT_100));
            case MAdvertiseCriteoBanner_320x50:
                return new BannerAdUnit(adUnitIdCriteo, new AdSize(DEFAULT_WIDTH, DEFAULT_HEIGHT));
        }
        return null;
    }

    /**
     * The timeout is cancelled before the listener is called, so it cannot report a failure after
     * a win.
     */
    private void criteoLoad(Bid bidResponse) {
        if(mCriteoActive)
        {
            mCriteoActive = false;
            cancelTimeOut();
            loadStack();
            criteoLoadListener(bidResponse);
        }
    }
    private void loadStack() {
        if (mIsModeDebug && mMNGStackHB != null) {
            mMNGStackHB.onEnd(EVENT_STATUS_BID_OK);
        }
    }

    private void criteoLoadListener(Bid bidResponse) {
        if (mBluestackCriteoListener != null) {
            // The price comes from Bid.getPrice rather than the crt_cpm string, and the Bid's hash
            // code is sent as a string id. The Bid itself is passed along so the caller can hand
            // it back to a build method.
            mBluestackCriteoListener.loadCriteo(mTokenKey, mCrtDisplayUrl, mMNGStackHB, mAdUnitIdCriteo, String.valueOf(bidResponse.getPrice()), String.valueOf(bidResponse.hashCode()),bidResponse);
        }
        mBluestackCriteoListener = null;
    }

    private void criteoFail(String error) {
        if (mCriteoActive) {
            mCriteoActive = false;
            cancelTimeOut();
            failStack(error);
            criteoFailListener();
        }
    }
    private void failStack(String error) {
        if (mIsModeDebug) {
            // A timeout is traced as OUT and every other failure reason as NOT.
            if (TIME_OUT.equals(error)) {
                if (mMNGStackHB != null) {
                    mMNGStackHB.onEnd(EVENT_STATUS_BID_OUT);
                }
            } else {
                if (mMNGStackHB != null) {
                    mMNGStackHB.onEnd(EVENT_STATUS_BID_NOT);
                }
            }
        }

    }

    private void criteoFailListener() {
        if (mBluestackCriteoListener != null) {
            // Reports the display URL and price as criteoHardKey last stored them, which start as
            // empty strings.
            mBluestackCriteoListener.failCriteo(mTokenKey, mCrtDisplayUrl, mCriteoPrice, mMNGStackHB);
        }
        mBluestackCriteoListener = null;
    }

    /**
     * Loads the won bid into the CriteoBannerView made in initCriteo, so this works only when the
     * slot was a listed banner size. The bid must be a Criteo Bid, or the cast throws
     * ClassCastException. Errors become an Exception named after the error code, and
     * leaving-application events are ignored.
     */
    public void bannerBuildCriteo(Object bid, CriteoBannerListener criteoBannerListener) {
        if (mCriteoBannerView != null) {
            mCriteoBannerView.setCriteoBannerAdListener(new CriteoBannerAdListener() {
                @Override
                public void onAdReceived(@NonNull CriteoBannerView criteoBannerView) {
                    criteoBannerListener.bannerCriteoDidLoad(criteoBannerView);
                }

                @Override
                public void onAdFailedToReceive(CriteoErrorCode criteoErrorCode) {
                    criteoBannerListener.bannerCriteoDidFail(new Exception(criteoErrorCode.name()));
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClicked() {
                    criteoBannerListener.bannerCriteoDidClicked();
                }
            });
            mCriteoBannerView.loadAd((Bid) bid);
        } else {
            criteoBannerListener.bannerCriteoDidFail(new Exception(BANNER_FAIL));
        }
    }

    /**
     * Creates a new CriteoInterstitial on each call, replacing the one that isAdLoaded and show
     * use. Unlike the banner path, it does not check that an interstitial unit exists. The error
     * message uses the error code's toString.
     */
    public void interstitialBuildCriteo(Bid bid, CriteoInterstitialListener criteoInterstitialListener) {
        mInterstitialCriteo = new CriteoInterstitial();
        mInterstitialCriteo.setCriteoInterstitialAdListener(new CriteoInterstitialAdListener() {
            @Override
            public void onAdFailedToReceive(CriteoErrorCode criteoErrorCode) {
                criteoInterstitialListener.interstitialCriteoDidFail(new Exception(criteoErrorCode.toString()));
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClicked() {
                criteoInterstitialListener.interstitialCriteoClicked();
            }

            @Override
            public void onAdReceived(@NonNull CriteoInterstitial criteoInterstitial) {
                criteoInterstitialListener.interstitialCriteoDidLoad();
            }

            @Override
            public void onAdOpened() {
                criteoInterstitialListener.interstitialCriteoShown();
            }

            @Override
            public void onAdClosed() {
                criteoInterstitialListener.interstitialCriteoDisappear();
            }
        });


        mInterstitialCriteo.loadAd(bid);
    }

    /**
     * Same as bannerBuildCriteo, but it takes a typed Bid and fails with INFEED_FAIL.
     */
    public void infeedBuildCriteo(Bid bid, CriteoBannerListener criteoBannerListener) {
        if (mCriteoBannerView != null) {
            mCriteoBannerView.setCriteoBannerAdListener(new CriteoBannerAdListener() {
                @Override
                public void onAdReceived(@NonNull CriteoBannerView criteoBannerView) {
                    criteoBannerListener.bannerCriteoDidLoad(criteoBannerView);
                }

                @Override
                public void onAdFailedToReceive(CriteoErrorCode criteoErrorCode) {
                    criteoBannerListener.bannerCriteoDidFail(new Exception(criteoErrorCode.name()));
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClicked() {
                    criteoBannerListener.bannerCriteoDidClicked();
                }
            });
            mCriteoBannerView.loadAd(bid);
        } else {
            criteoBannerListener.bannerCriteoDidFail(new Exception(INFEED_FAIL));
        }
    }

    /**
     * The loader renders the won bid. Without a native ad unit, that is unless the slot size was
     * "0x0", this fails at once.
     */
    public void nativeAdBuildCriteo(Object bid, CriteoNativeAdListener criteoNativeAdListener) {
        if (mNativeAdUnit != null) {
            mCriteoNativeLoader = new CriteoNativeLoader(mNativeAdUnit, new com.criteo.publisher.advancednative.CriteoNativeAdListener() {
                @Override
                public void onAdReceived(@NonNull CriteoNativeAd nativeAd) {
                    criteoNativeAdListener.nativeCriteoDidLoad(buildNativObject(nativeAd));
                }

                @Override
                public void onAdFailedToReceive(@NonNull CriteoErrorCode criteoErrorCode) {
                    criteoNativeAdListener.nativeCriteoDidFail(new Exception(criteoErrorCode.name()));
                }

                @Override
                public void onAdImpression() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {

                }
            }, new CriteoNativeRenderer() {
                @NonNull
                @Override
                public View createNativeView(@NonNull Context context, @Nullable ViewGroup viewGroup) {
                    return new LinearLayout(context);
                }

                @Override
                public void renderNativeView(@NonNull RendererHelper rendererHelper, @NonNull View view, @NonNull CriteoNativeAd criteoNativeAd) {

                }
            });
            mCriteoNativeLoader.loadAd((Bid) bid);
        } else {
            criteoNativeAdListener.nativeCriteoDidFail(new Exception(NATIVE_FAIL));
        }
    }

    /**
     * The result is stored in mNativeObject so registerViewForInteraction can use it, and this
     * instance is its listener. Each non-null text field is copied, with legal text going to the
     * social context. A null ad gives an object with no fields set.
     */
    public MNGNativeObject buildNativObject(CriteoNativeAd nativeAd) {
        mNativeObject = new MNGNativeObject(mContext, this);
        if (nativeAd != null) {
            if (nativeAd.getTitle() != null) {
                mNativeObject.setTitle(nativeAd.getTitle());
            }
            if (nativeAd.getDescription() != null) {
                mNativeObject.setBody(nativeAd.getDescription());
            }

            if (nativeAd.getPrice() != null) {
                mNativeObject.setPriceText(nativeAd.getPrice());
            }

            if (nativeAd.getLegalText() != null) {
                mNativeObject.setSocialContext(nativeAd.getLegalText());
            }

            if (nativeAd.getCallToAction() != null) {
                mNativeObject.setCallToAction(nativeAd.getCallToAction());
            }

            mNativeObject.setBadge(MNGUtils.getBitmapFromView(MNGNativeObject.getBadge(mContext)));


            //Image
            try {
                JSONObject productMedia = new JSONObject(nativeAd.getProductMedia().toString());
                Log.e("NativeMedia1",productMedia.getString("imageUrl"));

                JSONObject advertiserLogoMedia = new JSONObject(nativeAd.getAdvertiserLogoMedia().toString());
                Log.e("NativeMedia2",advertiserLogoMedia.getString("imageUrl"));

            }catch (JSONException e){
                Log.e("NativeMedia2",e.toString());
            }
        }
        return mNativeObject;
    }

    /**
     * Destroys the banner view and drops the interstitial reference, after which isAdLoaded
     * returns false and show does nothing.
     */
    public void releaseMemory(){
        if(mCriteoBannerView !=null)
        {
            mCriteoBannerView.destroy();
        }
        if(mInterstitialCriteo != null)
        {
            mInterstitialCriteo = null;
        }
    }

    /**
     * Returns false before interstitialBuildCriteo has run or after releaseMemory.
     */
    public boolean isAdLoaded() {
        if(mInterstitialCriteo != null) {
            return mInterstitialCriteo.isAdLoaded();
        }
        return false;
    }

    public void show() {
        if(mInterstitialCriteo != null) {
            mInterstitialCriteo.show();
        }
    }


    /**
     * Does nothing unless buildNativObject has already produced a native object and a media
     * container is given.
     */
    public void registerViewForInteraction(MAdvertiseNativeContainer adContainer ,ViewGroup mediaContainer, ImageView icon, View adClickView) {
        if(mNativeObject != null && mediaContainer != null && mContext != null){
            mNativeObject.displayCover(mediaContainer);
        }
    }
}
