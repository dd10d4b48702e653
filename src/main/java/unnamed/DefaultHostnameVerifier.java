/*
 * Checks that a TLS session is valid for the requested host by asking the default
 * HttpsURLConnection verifier on each call.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class DefaultHostnameVerifier implements HostnameVerifier {
  @Override
  public final boolean verify(String hostname, SSLSession session) {
    // delegate to the platform's standard hostname check
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}
