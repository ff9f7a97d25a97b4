/* Stand-in for the Criteo SDK: the base of the ad units, holding the ad unit id. */
package com.criteo.publisher.model;

public abstract class AdUnit {
    private final String mAdUnitId;

    protected AdUnit(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + mAdUnitId + ")";
    }
}
