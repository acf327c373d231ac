package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * A {@link TrustRootIndex} that searches a predefined set of certificates for the issuer of a given
 * certificate, by comparing the issuer {@link javax.security.auth.x500.X500Principal} and
 * cryptographically verifying that the certificate was signed by the corresponding private key.
 */
public final class CertificateIssuerIndex implements TrustRootIndex {

    // A map of certificates indexed by subject.
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certificatesBySubject = new LinkedHashMap<>();

    /**
     * Creates a new {@link CertificateIssuerIndex} containing the given certificates.
     *
     * @param certificates The certificates to include in the index.
     */
    public CertificateIssuerIndex(X509Certificate... certificates) {
        // Groups certificates by subject. Within a subject the set keeps insertion order, and an
        // equal certificate given twice is stored once.
        for (X509Certificate certificate : certificates) {
            X500Principal subjectPrincipal = certificate.getSubjectX500Principal();
            Set<X509Certificate> certificatesForSubject = certificatesBySubject.get(subjectPrincipal);
            if (certificatesForSubject == null) {
                certificatesForSubject = new LinkedHashSet<>();
                this.certificatesBySubject.put(subjectPrincipal, certificatesForSubject);
            }
            certificatesForSubject.add(certificate);
        }
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuerPrincipal = cert.getIssuerX500Principal();
        // The issuer name only narrows the candidates; the signature check below decides which
        // candidate is the issuer.
        Set<X509Certificate> issuerSiblings = certificatesBySubject.get(issuerPrincipal);
        if (issuerSiblings == null) {
            return null;
        }

        // Several certificates may share a subject, so each one is tried in insertion order. The
        // first whose key verifies the signature wins.
        for (X509Certificate candidate : issuerSiblings) {
            PublicKey otherPublicKey = candidate.getPublicKey();
            try {
                cert.verify(otherPublicKey);
                // Any verification failure just means this candidate is not the issuer, and the
                // loop moves on to the next.
                return candidate;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this
                || other instanceof CertificateIssuerIndex
                && ObjectUtils.areEqual(((CertificateIssuerIndex) other).certificatesBySubject, this.certificatesBySubject);
    }

    @Override
    public final int hashCode() {
        // Hashes only the map, which is what equals compares.
        return certificatesBySubject.hashCode();
    }
}
