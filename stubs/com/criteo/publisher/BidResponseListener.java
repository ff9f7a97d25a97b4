/* Stand-in for the Criteo SDK: receives the answer to a bid request. */
package com.criteo.publisher;

import androidx.annotation.Nullable;

public interface BidResponseListener {
    void onResponse(@Nullable Bid bid);
}
