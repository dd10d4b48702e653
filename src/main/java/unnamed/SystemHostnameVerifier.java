package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Fetches the default verifier on every call, so a later change to HttpsURLConnection's default
 * applies here.
 */
final class SystemHostnameVerifier implements HostnameVerifier {
    SystemHostnameVerifier() {
    }

    // Delegates to the platform verifier so the certificate must match the host.
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
