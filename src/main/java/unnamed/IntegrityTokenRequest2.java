/*
 * Value object pairing an optional request hash with a set of verdict opt-outs. Its equals,
 * hashCode and toString are built from both fields, so equal requests compare equal and can serve
 * as keys.
 */
package unnamed;

import java.util.Set;

public final class IntegrityTokenRequest2 {
    public final String requestHash;
    public final Set verdictOptOut;
    
    public IntegrityTokenRequest2(final String requestHash, final Set verdictOptOut) {
        this.requestHash = requestHash;
        this.verdictOptOut = verdictOptOut;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IntegrityTokenRequest2) {
            final IntegrityTokenRequest2 integrityTokenRequest2 = (IntegrityTokenRequest2)o;
            final String requestHash = integrityTokenRequest2.requestHash;
            boolean b;
            // A null hash equals only another null hash; verdictOptOut must be non-null here, as
            // in hashCode and toString.
            if (this.requestHash == null) {
                b = (requestHash == null);
            }
            else {
                b = this.requestHash.equals(requestHash);
            }
            if (b && this.verdictOptOut.equals(integrityTokenRequest2.verdictOptOut)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final String requestHash = this.requestHash;
        // A null hash contributes 0, so the left term is 0xF4243 * 1000003 with int wrap-around,
        // then XORed with the set's hash.
        return (((requestHash == null) ? 0 : requestHash.hashCode()) ^ 0xF4243) * 1000003 ^ this.verdictOptOut.hashCode();
    }
    
    @Override
    public final String toString() {
        final String string = this.verdictOptOut.toString();
        final StringBuilder sb = new StringBuilder("StandardIntegrityTokenRequest{requestHash=");
        sb.append(this.requestHash);
        sb.append(", verdictOptOut=");
        sb.append(string);
        sb.append("}");
        return sb.toString();
    }
}
