/* Stand-in for the Criteo SDK: a native ad's image, held by its URL; nothing is fetched. */
package com.criteo.publisher.advancednative;

import org.json.JSONObject;

public class CriteoMedia {
    private final String mImageUrl;

    CriteoMedia(String imageUrl) {
        mImageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "{\"imageUrl\":" + JSONObject.quote(mImageUrl) + "}";
    }
}
