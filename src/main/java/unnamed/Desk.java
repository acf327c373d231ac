/*
 * Immutable snapshot of a desk: identity, name, model, mode, autonomy, network, status and lock
 * reason, the day's P&L percentage, evaluation progress, open position count and the universe
 * list. It compares, hashes and prints by those fields.
 */
package unnamed;

import java.util.List;

public final class Desk {
    public final DeskStatus status;
    public final double dayPnlPct;
    public final int openPositions;
    public final int evalTarget;
    public final int evalN;
    public final String id;
    public final String lockReason;
    /**
     * equals and hashCode call this list's own methods, so it must be non-null. Two desks match
     * only when their lists are equal element by element in order.
     */
    public final List universe;
    public final String name;
    public final String model;
    public final DeskMode mode;
    public final DeskAutonomy autonomy;
    public final Network network;
    // renderTabs' go-live hint reads the evaluation's trade counts under these names.
    public final int completedTrades;
    public final int requiredTrades;

    public Desk(String id, String name, String model, DeskMode mode, DeskAutonomy autonomy, Network network, DeskStatus status, String lockReason, double dayPnlPct, int evalN, int evalTarget, int openPositions, List universe) {
        this.id = id;
        this.name = name;
        this.model = model;
        this.mode = mode;
        this.autonomy = autonomy;
        this.network = network;
        this.status = status;
        this.lockReason = lockReason;
        this.dayPnlPct = dayPnlPct;
        this.evalN = evalN;
        this.evalTarget = evalTarget;
        this.openPositions = openPositions;
        this.universe = universe;
        // These aliases are final and set only here from evalN and evalTarget, so they always
        // equal those fields. That is why equals, hashCode and toString can leave them out without
        // losing anything.
        this.completedTrades = evalN;
        this.requiredTrades = evalTarget;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Desk) {
                Desk other = (Desk)o;
                // name and universe use their own equals, and id, model and lockReason go through
                // Equality.areEqual. The enums are compared by identity. dayPnlPct uses
                // Double.compare, which treats NaN as equal to NaN and 0.0 as different from -0.0.
                if (!Equality.areEqual(this.id, other.id) || !this.name.equals(other.name) || !Equality.areEqual(this.model, other.model) || this.mode != other.mode || this.autonomy != other.autonomy || this.network != other.network || this.status != other.status || !Equality.areEqual(this.lockReason, other.lockReason) || Double.compare(this.dayPnlPct, other.dayPnlPct) != 0 || this.evalN != other.evalN || this.evalTarget != other.evalTarget || this.openPositions != other.openPositions || !this.universe.equals(other.universe)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // id.hashCode() is called directly, so hashCode needs a non-null id, as it does for the
        // enums and universe. Only lockReason is null-guarded below, where it contributes 0.
        int result = Hashing.mixString(Hashing.mixString(this.id.hashCode() * 31, 31, this.name), 31, this.model);
        result = (this.mode.hashCode() + result) * 31;
        result = (this.autonomy.hashCode() + result) * 31;
        result = (this.network.hashCode() + result) * 31;
        result = (this.status.hashCode() + result) * 31;
        String lockReason = this.lockReason;
        result = (result + (lockReason == null ? 0 : lockReason.hashCode())) * 31;
        result = Hashing.mixDouble(this.dayPnlPct, result, 31);
        result = IntHashing.mix(this.evalN, result, 31);
        result = IntHashing.mix(this.evalTarget, result, 31);
        result = IntHashing.mix(this.openPositions, result, 31);
        return this.universe.hashCode() + result;
    }

    public String toString() {
        // Prints every field except the two aliases, for example Desk(id=d1, name=Alpha, ...,
        // universe=[...]).
        StringBuilder builder = new StringBuilder("Desk(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(", autonomy=");
        builder.append(this.autonomy);
        builder.append(", network=");
        builder.append(this.network);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", lockReason=");
        builder.append(this.lockReason);
        builder.append(", dayPnlPct=");
        builder.append(this.dayPnlPct);
        builder.append(", evalN=");
        builder.append(this.evalN);
        builder.append(", evalTarget=");
        builder.append(this.evalTarget);
        builder.append(", openPositions=");
        builder.append(this.openPositions);
        builder.append(", universe=");
        builder.append(this.universe);
        builder.append(")");
        return builder.toString();
    }
}
