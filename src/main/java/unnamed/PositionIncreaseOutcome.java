/*
 * Immutable value record for the result of a request to increase a position. It holds whether the
 * increase happened, a reason string, the requested and filled notional in USD, and the optional
 * final size and entry. Equality and hashing cover all six fields.
 */
package unnamed;

public final class PositionIncreaseOutcome {
   public final boolean increased;
   public final String reason;
   public final double requestedNotionalUsd;
   public final double filledNotionalUsd;
   /**
    * Null stands for an unknown value. It contributes 0 to the hash and compares equal only to
    * another null.
    */
   public final Double finalPositionSize;
   public final Double finalEntry;

   public PositionIncreaseOutcome(boolean increased, String reason, double requestedNotionalUsd, double filledNotionalUsd, Double finalPositionSize, Double finalEntry) {
      this.increased = increased;
      this.reason = reason;
      this.requestedNotionalUsd = requestedNotionalUsd;
      this.filledNotionalUsd = filledNotionalUsd;
      this.finalPositionSize = finalPositionSize;
      this.finalEntry = finalEntry;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PositionIncreaseOutcome)) {
         return false;
      }
      PositionIncreaseOutcome that = (PositionIncreaseOutcome)other;
      if (this.increased != that.increased) {
         return false;
      }
      if (!Equality.areEqual(this.reason, that.reason)) {
         return false;
      }
      // Double.compare is used on the primitive amounts, so NaN equals NaN, while 0.0 and -0.0
      // count as different.
      if (Double.compare(this.requestedNotionalUsd, that.requestedNotionalUsd) != 0) {
         return false;
      }
      if (Double.compare(this.filledNotionalUsd, that.filledNotionalUsd) != 0) {
         return false;
      }
      if (!Equality.areEqual(this.finalPositionSize, that.finalPositionSize)) {
         return false;
      }
      if (!Equality.areEqual(this.finalEntry, that.finalEntry)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The boolean's hash (1231 or 1237) is scaled by 31, then the reason and the two amounts are
      // folded in with multiplier 31, in field order.
      int hash = BoolHash.mixString(Boolean.hashCode(this.increased) * 31, 31, this.reason);
      hash = BoolHash.mixDouble(this.requestedNotionalUsd, hash, 31);
      hash = BoolHash.mixDouble(this.filledNotionalUsd, hash, 31);
      Double size = this.finalPositionSize;
      int withSize = (hash + (size == null ? 0 : size.hashCode())) * 31;
      Double entry = this.finalEntry;
      return withSize + (entry != null ? entry.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "PositionIncreaseOutcome(increased=" + this.increased + ", reason=" + this.reason + ", requestedNotionalUsd=" + this.requestedNotionalUsd + ", filledNotionalUsd=" + this.filledNotionalUsd + ", finalPositionSize=" + this.finalPositionSize + ", finalEntry=" + this.finalEntry + ")";
   }
}
