/*
 * Initializes the Criteo SDK with a publisher id and the ad units listed in a JSON array. Each
 * entry's SlotSize picks the unit type: "320x480" becomes an interstitial, sizes known to
 * getAdCriteoBanner become banners, and others such as "0x0" are skipped. Any exception during
 * setup is swallowed, leaving the SDK uninitialized.
 */
package com.lanrovo.mediation.criteo;

import android.app.Application;
import android.content.Context;

import com.criteo.publisher.Criteo;
import com.criteo.publisher.model.AdUnit;
import com.criteo.publisher.model.BannerAdUnit;
import com.criteo.publisher.model.InterstitialAdUnit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BluestackCriteoInit {

    private static final String MAdvertiseAdUnitId = "adUnitId";
    private static final String MAdvertiseSlotSize = "SlotSize";
    private static final String MAdvertiseCriteo_320x480 = "320x480";

    public BluestackCriteoInit(String publisherIdCriteo, Context context, JSONArray auxAdUnit) {
        try {
            List<AdUnit> adUnits = initCriteoAdUnit(auxAdUnit);
            new Criteo.Builder((Application) context.getApplicationContext(), publisherIdCriteo).adUnits(adUnits).init();
        } catch (Exception ignored) {
        }
    }

    /**
     * A JSONException, such as a missing key, stops the loop and keeps the units parsed so far. A
     * null array throws NullPointerException, which reaches the constructor's catch instead.
     */
    private List<AdUnit> initCriteoAdUnit(JSONArray adUnits) {
        List<AdUnit> adUnitList = new ArrayList<>();
        try {
            for (int i = 0; i < adUnits.length(); i++) {
                JSONObject adunit = adUnits.getJSONObject(i);
                String adUnitId = adunit.getString(MAdvertiseAdUnitId);
                String slotSize = adunit.getString(MAdvertiseSlotSize);
                if (slotSize.equals(MAdvertiseCriteo_320x480)) {
                    adUnitList.add(new InterstitialAdUnit(adUnitId));
                } else {
                    BannerAdUnit bannerAdUnitCriteo = BluestackBiddingHBCriteo.getAdCriteoBanner(adUnitId, slotSize);
                    if (bannerAdUnitCriteo != null) {
                        adUnitList.add(bannerAdUnitCriteo);
                    }
                }
            }

        } catch (JSONException e) {
        }
        return adUnitList;
    }
}
