/*
 * An immutable value holder for three counts, three USD amounts and a list of desk equities.
 * equals, hashCode and toString are all built from the seven fields.
 */
package unnamed;

import java.util.ArrayList;

public final class NetworkAggregates {

    public final int eligible;
    public final int counted;
    public final int notCounted;
    public final double deployedUsd;
    public final double availableUsd;
    public final double openPnlUsd;
    public final ArrayList deskEquities;

    public NetworkAggregates(int eligible, int counted, int notCounted, double deployedUsd,
                             double availableUsd, double openPnlUsd, ArrayList deskEquities) {
        this.eligible = eligible;
        this.counted = counted;
        this.notCounted = notCounted;
        this.deployedUsd = deployedUsd;
        this.availableUsd = availableUsd;
        this.openPnlUsd = openPnlUsd;
        this.deskEquities = deskEquities;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once, and a non-NetworkAggregates object returns
        // false.
        if (this != obj) {
            if (obj instanceof NetworkAggregates) {
                NetworkAggregates networkAggregates = (NetworkAggregates) obj;
                // The doubles are compared with Double.compare rather than ==, so NaN equals NaN
                // while 0.0 and -0.0 count as different. The int fields are checked first, before
                // the list comparison.
                if (this.eligible == networkAggregates.eligible
                        && this.counted == networkAggregates.counted
                        && this.notCounted == networkAggregates.notCounted
                        && Double.compare(this.deployedUsd, networkAggregates.deployedUsd) == 0
                        && Double.compare(this.availableUsd, networkAggregates.availableUsd) == 0
                        && Double.compare(this.openPnlUsd, networkAggregates.openPnlUsd) == 0
                        && this.deskEquities.equals(networkAggregates.deskEquities)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with eligible's hash times 31, then nested hashCombine calls fold in counted,
        // notCounted, deployedUsd, availableUsd and openPnlUsd in that order, each with multiplier
        // 31. deskEquities' hash is added on at the end.
        return this.deskEquities.hashCode() + HashSupport.hashCombine(this.openPnlUsd, HashSupport.hashCombine(this.availableUsd, HashSupport.hashCombine(this.deployedUsd, ComposeEnd.hashCombine(this.notCounted, ComposeEnd.hashCombine(this.counted, Integer.hashCode(this.eligible) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as NetworkAggregates(eligible=3, counted=2, notCounted=1,
        // deployedUsd=100.0, availableUsd=50.0, openPnlUsd=-2.5, deskEquities=[...]).
        StringBuilder p = new StringBuilder("NetworkAggregates(eligible=").append(this.eligible).append(", counted=").append(this.counted).append(", notCounted=");
        p.append(this.notCounted);
        p.append(", deployedUsd=");
        p.append(this.deployedUsd);
        p.append(", availableUsd=").append(this.availableUsd).append(", openPnlUsd=");
        p.append(this.openPnlUsd);
        p.append(", deskEquities=");
        p.append(this.deskEquities);
        p.append(")");
        return p.toString();
    }
}
