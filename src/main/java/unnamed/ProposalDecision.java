/*
 * An immutable value pairing an executed flag with a reason string. Equality and hash both cover
 * the two fields. reason must be non-null, since equals and hashCode dereference it.
 */
package unnamed;

public final class ProposalDecision {
   public final boolean executed;
   public final String reason;

   public ProposalDecision(boolean executed, String reason) {
      this.executed = executed;
      this.reason = reason;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProposalDecision) {
            ProposalDecision that = (ProposalDecision) other;
            if (this.executed != that.executed || !this.reason.equals(that.reason)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash is the reason's hash plus 31 times the boolean's hash.
      return this.reason.hashCode() + (Boolean.hashCode(this.executed) * 31 + 0);
   }

   @Override
   public String toString() {
      return "ProposalDecision(executed=" + this.executed + ", reason=" + this.reason + ")";
   }
}
