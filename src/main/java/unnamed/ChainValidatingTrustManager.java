/*
 * Adapts a platform X509TrustManager to ChainValidator. verifyChain passes the peer certificate
 * list and the host name to X509TrustManagerExtensions.checkServerTrusted and returns the chain
 * that the platform builds. A CertificateException becomes an SSLPeerUnverifiedException, which is
 * thrown without a throws clause. Equality and hashing use the identity of the wrapped trust
 * manager, so two wrappers around the same manager instance are equal whatever extensions object
 * they hold.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class ChainValidatingTrustManager extends ChainValidator {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public ChainValidatingTrustManager(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.trustManagerExtensions = x509TrustManagerExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        X509TrustManager x509TrustManager = this.trustManager;
        // Compares trustManager by reference only; trustManagerExtensions plays no part, which
        // matches the identity hash below.
        return (obj instanceof ChainValidatingTrustManager) && ((ChainValidatingTrustManager) obj).trustManager == x509TrustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List verifyChain(String str, List list) {
        X509Certificate[] x509CertificateArr = (X509Certificate[]) list.toArray(new X509Certificate[0]);
        try {
            // The auth type is fixed to RSA and str is passed as the host name; the returned list
            // is the chain as validated by the platform.
            List<X509Certificate> asList = this.trustManagerExtensions.checkServerTrusted(x509CertificateArr, "RSA", str);
            return asList;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            // sneakyThrow never returns normally; the throw keyword only lets the compiler see
            // that the catch block ends here.
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs at runtime and the original checked exception
        // propagates unchanged.
        throw (T) thrown;
    }
}
