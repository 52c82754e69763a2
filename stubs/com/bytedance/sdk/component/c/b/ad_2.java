// Replacement for the ad SDK's internal TLS version type.
package com.bytedance.sdk.component.c.b;

public enum ad_2 {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3");

    private final String javaName;

    ad_2(String javaName) {
        this.javaName = javaName;
    }

    /** The version of a name as SSLSession.getProtocol gives it; any other name throws. */
    public static ad_2 a(String javaName) {
        for (ad_2 version : values()) {
            if (version.javaName.equals(javaName)) {
                return version;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}
