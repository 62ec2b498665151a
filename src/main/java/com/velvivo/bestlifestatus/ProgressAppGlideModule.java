/*
 * Holds ValueCache, a pair of process-wide static maps keyed by string: one for values, one for
 * Long timestamps.
 */
package com.velvivo.bestlifestatus;

import java.util.HashMap;
import java.util.Map;

public class ProgressAppGlideModule extends t2.a_2 {
    public static class ValueCache {
        public static final Map<String, Object> values = new HashMap<>();
        public static final Map<String, Long> timestamps = new HashMap<>();
    }
}
