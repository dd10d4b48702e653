/*
 * Certificate checks for both client and server are passed straight to the platform's default X509
 * trust manager. defaultTrustManager finds that manager again on every call by starting the
 * default TrustManagerFactory. A failed lookup reaches callers of the check methods as a
 * CertificateException. getAcceptedIssuers instead catches that exception and reports no issuers.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class DefaultTrustManager implements X509TrustManager {
   @Override
   public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      defaultTrustManager().checkClientTrusted(chain, authType);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      defaultTrustManager().checkServerTrusted(chain, authType);
   }

   @Override
   public final X509Certificate[] getAcceptedIssuers() {
      try {
         return defaultTrustManager().getAcceptedIssuers();
      } catch (CertificateException e) {
         return new X509Certificate[0];
      }
   }

   // Validates against the platform's default trust store.
   private static X509TrustManager defaultTrustManager() throws CertificateException {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory load the platform's default trust material instead of
         // a caller-supplied store.
         factory.init((KeyStore) null);
         // The first X509TrustManager the factory offers is used; managers of other kinds are
         // skipped.
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager) manager;
            }
         }
      } catch (GeneralSecurityException e) {
         throw new CertificateException(e);
      }
      // Reached only when the factory gives no X509TrustManager at all.
      throw new CertificateException("No default X509TrustManager available");
   }
}
