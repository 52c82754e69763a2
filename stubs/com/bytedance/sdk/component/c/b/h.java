// Replacement for the ad SDK's internal cipher suite type: one value per Java cipher suite name.
package com.bytedance.sdk.component.c.b;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class h {
    private static final Map<String, h> byName = new ConcurrentHashMap<String, h>();
    private final String name;

    private h(String name) {
        this.name = name;
    }

    /** The cipher suite of that Java name; the same name always gives the same value. */
    public static h a(String name) {
        return byName.computeIfAbsent(name, h::new);
    }

    public String toString() {
        return name;
    }
}
