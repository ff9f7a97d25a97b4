/* Stand-in for the host ad SDK: one placement's server config, its parameters filled by the host. */
package com.mngads.util;

import java.util.HashMap;
import java.util.Map;

public class MNGServer {
    private final Map<String, Object> mParameter = new HashMap<>();

    public Map<String, Object> getParameter() {
        return mParameter;
    }
}
