/* Stand-in for the Criteo SDK: a banner ad unit of one size. */
package com.criteo.publisher.model;

public class BannerAdUnit extends AdUnit {
    private final AdSize mSize;

    public BannerAdUnit(String adUnitId, AdSize size) {
        super(adUnitId);
        mSize = size;
    }

    @Override
    public String toString() {
        return "BannerAdUnit(" + getAdUnitId() + ", " + mSize + ")";
    }
}
