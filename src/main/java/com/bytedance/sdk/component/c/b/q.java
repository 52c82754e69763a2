/*
 * Captures the cipher suite, TLS version, and peer and local certificates of an SSLSession as an
 * immutable value, through the static factory a(SSLSession). A missing cipher suite or protocol
 * throws IllegalStateException, while a missing certificate array becomes an empty list. a() and
 * b() expose the cipher suite and the peer certificates. A separate static helper returns a string
 * with each character XORed by its index.
 */
package com.bytedance.sdk.component.c.b;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import okhttp3.CipherSuite;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

/**
 * Immutable value built from an SSLSession. equals and hashCode both cover all four fields.
 */
public final class q {
   private final CipherSuite cipherSuite;
   private final List<Certificate> localCertificates;
   private final List<Certificate> peerCertificates;
   private final TlsVersion tlsVersion;

   /**
    * The constructor is private, so a(SSLSession) is the only way instances are made, and both
    * lists are always either wrapped by immutableList or empty.
    */
   private q(TlsVersion tlsVersion, CipherSuite cipherSuite, List<Certificate> peerCertificates, List<Certificate> localCertificates) {
      this.tlsVersion = tlsVersion;
      this.cipherSuite = cipherSuite;
      this.peerCertificates = peerCertificates;
      this.localCertificates = localCertificates;
   }

   public static q a(SSLSession session) {
      String cipherSuiteName;
      // Any exception from getCipherSuite is turned into null, so it ends in the same
      // IllegalStateException as a null name.
      try {
         cipherSuiteName = session.getCipherSuite();
      } catch (Exception e) {
         cipherSuiteName = null;
      }

      if(cipherSuiteName == null) {
         throw new IllegalStateException("cipherSuite == null");
      } else {
         CipherSuite cipherSuite = CipherSuite.forJavaName(cipherSuiteName);
         String protocol = session.getProtocol();
         if(protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
         } else {
            TlsVersion tlsVersion = TlsVersion.forJavaName(protocol);

            List<Certificate> peerCertificates;
            Certificate[] certificates;
            // A session whose peer was not verified yields an empty peer list rather than an
            // error.
            try {
               certificates = session.getPeerCertificates();
            } catch (SSLPeerUnverifiedException e) {
               certificates = null;
            }

            if(certificates != null) {
               peerCertificates = Util.immutableList(certificates);
            } else {
               peerCertificates = Collections.emptyList();
            }

            // SSLSession returns null when no local certificates were sent. That case becomes an
            // empty list.
            certificates = session.getLocalCertificates();
            List<Certificate> localCertificates;
            if(certificates != null) {
               localCertificates = Util.immutableList(certificates);
            } else {
               localCertificates = Collections.emptyList();
            }

            return new q(tlsVersion, cipherSuite, peerCertificates, localCertificates);
         }
      }
   }

   // XORs each character with its index, reached through a fixed sequence of states
   public static String q1643120479203dc(String input) {
      outer:
      while(true) {
         // Trace from the start: state 73 with step 96 breaks out of dispatch, which sets state 74
         // and step 55. On the next pass, state 74 falls through to the step switch, and case 55
         // returns. Every call therefore returns on the second pass.
         int state = 73;
         int step = 96;

         while(true) {
            dispatch: {
               switch(state) {
               case 72:
                  break dispatch;
               case 73:
                  switch(step) {
                  case 94:
                     continue outer;
                  case 95:
                  case 96:
                     break dispatch;
                  default:
                     break;
                  }
                  break;
               case 74:
                  break;
               default:
                  state = 72;
                  continue;
               }

               switch(step) {
               case 55: {
                  char[] chars = input.toCharArray();
                  for(int index = 0; index < chars.length; ++index) {
                     // For example, "ab" becomes 'a'^0 = 'a' and 'b'^1 = 'c', giving "ac". Running
                     // the result through again restores the input.
                     chars[index] ^= index;
                  }
                  return new String(chars);
               }
               case 56:
               case 57:
                  break;
               default:
                  continue outer;
               }
            }

            state = 74;
            step = 55;
         }
      }
   }

   public CipherSuite a() {
      return this.cipherSuite;
   }

   /**
    * This list is empty when the peer was unverified or sent no certificates.
    */
   public List<Certificate> b() {
      return this.peerCertificates;
   }

   public boolean equals(Object other) {
      // A null or non-q argument fails the instanceof check and returns false.
      boolean result = false;
      if(!(other instanceof q)) {
         return result;
      } else {
         q that = (q)other;
         // Fields are compared in the order TLS version, cipher suite, peer and local certificates,
         // and the first mismatch leaves result false.
         if(this.tlsVersion.equals(that.tlsVersion)) {
            if(this.cipherSuite.equals(that.cipherSuite)) {
               if(this.peerCertificates.equals(that.peerCertificates)) {
                  if(this.localCertificates.equals(that.localCertificates)) {
                     result = true;
                  }
               }
            }
         }

         return result;
      }
   }

   public int hashCode() {
      // Starts from 17 (527 = 17 * 31), then folds in the hashes of the fields in the order equals
      // compares them, with factor 31, so equal objects hash alike.
      return ((this.cipherSuite.hashCode() + (this.tlsVersion.hashCode() + 527) * 31) * 31 + this.peerCertificates.hashCode()) * 31 + this.localCertificates.hashCode();
   }
}
