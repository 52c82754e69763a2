/*
 * Plain JUnit tests of q.a, fed SSLSession proxies built around real platform certificates. The
 * tests expect a() to give the cipher suite and b() the peer certificates, and results that are
 * equal for equal sessions. They expect protocol and local certificates to count towards equality,
 * an empty list for an unverified peer, and IllegalStateException when the suite or protocol is
 * null.
 */
package com.bytedance.sdk.component.c.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Arrays;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class qTest {

    private static SSLSession session(String cipherSuite, String protocol, Certificate[] peer, Certificate[] local) {
        // The proxy answers only the four getters below; any other method throws
        // UnsupportedOperationException, so a test fails if q.a calls more of SSLSession.
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[]{SSLSession.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCipherSuite":
                            return cipherSuite;
                        case "getProtocol":
                            return protocol;
                        case "getPeerCertificates":
                            // With a null peer array this throws SSLPeerUnverifiedException, as
                            // SSLSession does when the peer was not verified.
                            if (peer == null) {
                                throw new SSLPeerUnverifiedException("unverified");
                            }
                            return peer;
                        case "getLocalCertificates":
                            return local;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private static Certificate[] certificates() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust store; its first two
        // accepted issuers give real certificates without building any.
        factory.init((KeyStore) null);
        return Arrays.copyOf(((X509TrustManager) factory.getTrustManagers()[0]).getAcceptedIssuers(), 2);
    }

    @Test
    public void handshakeRecordsTheSessionAndEqualSessionsGiveEqualRecords() throws Exception {
        Certificate[] certs = certificates();
        Certificate[] peer = {certs[0]};
        Certificate[] local = {certs[1]};
        q handshake = q.a(session("TLS_AES_128_GCM_SHA256", "TLSv1.3", peer, local));
        assertEquals("TLS_AES_128_GCM_SHA256", handshake.a().toString());
        assertEquals(Arrays.asList(peer), handshake.b());
        // Cloned arrays mean equality must compare the certificates themselves, not array
        // identity.
        q same = q.a(session("TLS_AES_128_GCM_SHA256", "TLSv1.3", peer.clone(), local.clone()));
        assertEquals(handshake, same);
        assertEquals(handshake.hashCode(), same.hashCode());
        // Changing only the protocol, or dropping the local certificates, must break equality.
        assertNotEquals(handshake, q.a(session("TLS_AES_128_GCM_SHA256", "TLSv1.2", peer, local)));
        assertNotEquals(handshake, q.a(session("TLS_AES_128_GCM_SHA256", "TLSv1.3", peer, null)));
    }

    @Test
    public void unverifiedPeerGivesAnEmptyListAndMissingNamesThrow() {
        // An unverified peer is expected to give an empty list rather than an exception.
        assertTrue(q.a(session("TLS_AES_128_GCM_SHA256", "TLSv1.3", null, null)).b().isEmpty());
        assertThrows(IllegalStateException.class, () -> q.a(session(null, "TLSv1.3", null, null)));
        assertThrows(IllegalStateException.class, () -> q.a(session("TLS_AES_128_GCM_SHA256", null, null, null)));
    }
}
