/*
 * Holds three strings that describe a completion request for logging, and gives them value-based
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class CompletionRequestLogDetails {
    public final String pendingLookupOutcome;
    public final String pendingState;
    public final String expectedFlowId;

    public CompletionRequestLogDetails(String pendingLookupOutcome, String pendingState, String expectedFlowId) {
        this.pendingLookupOutcome = pendingLookupOutcome;
        this.pendingState = pendingState;
        this.expectedFlowId = expectedFlowId;
    }

    /**
     * Two instances are equal only when all three strings match by String.equals. Each field of
     * this instance is dereferenced, so all three must be non-null for equals and hashCode to
     * work.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CompletionRequestLogDetails) {
                CompletionRequestLogDetails other = (CompletionRequestLogDetails)o;
                if (!this.pendingLookupOutcome.equals(other.pendingLookupOutcome) || !this.pendingState.equals(other.pendingState) || !this.expectedFlowId.equals(other.expectedFlowId)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Starts from pendingLookupOutcome's hash times 31, folds in pendingState through
        // Hashing.mixString with factor 31, then adds expectedFlowId's hash with no further
        // multiply, so equal instances hash alike.
        int result = Hashing.mixString(this.pendingLookupOutcome.hashCode() * 31, 31, this.pendingState);
        return this.expectedFlowId.hashCode() + result;
    }

    public String toString() {
        // Produces text such as CompletionRequestLogDetails(pendingLookupOutcome=a,
        // pendingState=b, expectedFlowId=c).
        StringBuilder builder = new StringBuilder("CompletionRequestLogDetails(pendingLookupOutcome=");
        builder.append(this.pendingLookupOutcome);
        builder.append(", pendingState=");
        builder.append(this.pendingState);
        builder.append(", expectedFlowId=");
        builder.append(this.expectedFlowId);
        builder.append(")");
        return builder.toString();
    }
}
