/*
 * Implements many unrelated orderings in one Comparator, with the int mode choosing both the
 * branch and the element type. The five static instances cover modes 0 to 4, and other modes come
 * from the constructor. Each branch casts both arguments to its own type, so passing the wrong
 * kind of element throws ClassCastException. Mode values with no case of their own, such as 14 and
 * 15, fall to the default branch, which orders markets by descending absolute day change exactly
 * as modes 16 and 25 do.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public static final SortComparator focusOrder = new SortComparator(0);
    public static final SortComparator layerOrder = new SortComparator(1);
    public static final SortComparator idOrder = new SortComparator(2);
    public static final SortComparator scrollOrder = new SortComparator(3);
    public static final SortComparator depthOrder = new SortComparator(4);
    /**
     * Chooses the case in compare; it is final, so an instance always applies the same ordering.
     */
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                NodeCoordinator node = (NodeCoordinator) obj;
                NodeCoordinator node2 = (NodeCoordinator) obj2;
                // Focus nodes sort before other nodes. Two non-focus nodes, or two focus nodes on
                // the same layout node, compare as equal.
                if (FocusNodes.isFocusNode(node) && FocusNodes.isFocusNode(node2)) {
                    LayoutNode layoutNode = NodeUtils.layoutNodeOf(node);
                    LayoutNode layoutNode2 = NodeUtils.layoutNodeOf(node2);
                    if (!Intrinsics.areEqual(layoutNode, layoutNode2)) {
                        // builds the path from the root down to each node
                        Object[] path = new LayoutNode[16];
                        int size = 0;
                        // Each ancestor is inserted at index 0 after the earlier entries shift
                        // right, so the finished array runs from the root down to the node itself.
                        for (; layoutNode != null; layoutNode = layoutNode.parentNode()) {
                            int newSize = size + 1;
                            if (path.length < newSize) {
                                int length = path.length;
                                // When the array is full it grows to the larger of the needed size
                                // and double its length, for example from 16 to 32.
                                Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(path, 0, grown, 0, length);
                                path = grown;
                            }
                            if (size != 0) {
                                System.arraycopy(path, 0, path, 1, size);
                            }
                            path[0] = layoutNode;
                            size++;
                        }
                        Object[] path2 = new LayoutNode[16];
                        int size2 = 0;
                        for (; layoutNode2 != null; layoutNode2 = layoutNode2.parentNode()) {
                            int newSize = size2 + 1;
                            if (path2.length < newSize) {
                                int length = path2.length;
                                Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(path2, 0, grown, 0, length);
                                path2 = grown;
                            }
                            if (size2 != 0) {
                                System.arraycopy(path2, 0, path2, 1, size2);
                            }
                            path2[0] = layoutNode2;
                            size2++;
                        }
                        // Walks both paths to the first differing ancestor and orders by sibling
                        // index there. Example: paths [R, A, C] and [R, B] give min 1; R matches
                        // at 0, then A and B differ at 1, so their sibling indices decide.
                        int min = Math.min(size - 1, size2 - 1);
                        if (min >= 0) {
                            int i = 0;
                            while (true) {
                                if (!Intrinsics.areEqual(path[i], path2[i])) {
                                    return Intrinsics.compare(((LayoutNode) path[i]).siblingIndex(), ((LayoutNode) path2[i]).siblingIndex());
                                }
                                if (i == min) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Reached when one path is a prefix of the other, meaning one node is an
                        // ancestor of the other; if report returns, the result is 0.
                        ErrorReporter.report("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (FocusNodes.isFocusNode(node)) {
                        return -1;
                    }
                    if (FocusNodes.isFocusNode(node2)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1: {
                LayerOrderKey order = ((LayerItem) obj).getOrder();
                LayerOrderKey order2 = ((LayerItem) obj2).getOrder();
                // Ascending by data, then layer, cross and order, each through Float.compare, so
                // NaN sorts last and -0.0 sorts before 0.0.
                int compare = Float.compare(order.data, order2.data);
                if (compare == 0) {
                    compare = Float.compare(order.layer, order2.layer);
                    if (compare == 0) {
                        compare = Float.compare(order.cross, order2.cross);
                        if (compare == 0) {
                            compare = Float.compare(order.order, order2.order);
                        }
                    }
                }
                return compare;
            }
            case 2: {
                LayoutNode layoutNode = (LayoutNode) obj;
                LayoutNode layoutNode2 = (LayoutNode) obj2;
                // The arguments are swapped, which gives descending mTempLength; ties fall back to
                // ascending hashCode.
                int compare = Intrinsics.compare(layoutNode2.mTempLength, layoutNode.mTempLength);
                return compare == 0 ? Intrinsics.compare(layoutNode.hashCode(), layoutNode2.hashCode()) : compare;
            }
            case 3: {
                LayerOrderKey order = ((LayerItem) obj).getOrder();
                LayerOrderKey order2 = ((LayerItem) obj2).getOrder();
                // Descending by order, then ascending layer and cross, then descending data.
                int compare = Float.compare(order2.order, order.order);
                if (compare == 0) {
                    compare = Float.compare(order.layer, order2.layer);
                    if (compare == 0) {
                        compare = Float.compare(order.cross, order2.cross);
                        if (compare == 0) {
                            compare = Float.compare(order2.data, order.data);
                        }
                    }
                }
                return compare;
            }
            case 4: {
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // Only the first element's layer, then its cross, decide; the second element of
                // each pair is ignored.
                int compare = Float.compare(((LayerOrderKey) pair.first).layer, ((LayerOrderKey) pair2.first).layer);
                return compare == 0 ? Float.compare(((LayerOrderKey) pair.first).cross, ((LayerOrderKey) pair2.first).cross) : compare;
            }
            case 5:
                // Comparing the second item's flag against the first puts selected items first,
                // since true compares above false.
                return Boolean.valueOf(((SelectableItem) obj2).selected).compareTo(((SelectableItem) obj).selected);
            case 6:
                return Boolean.valueOf(((SelectableItem) obj2).selected).compareTo(((SelectableItem) obj).selected);
            case 7:
                // Active statuses sort first, by the same swapped Boolean comparison.
                return Boolean.valueOf(((StatusEntry) obj2).status.isActive()).compareTo(((StatusEntry) obj).status.isActive());
            case 8:
                // Newest timestamp first; cases 9 and 19 order by descending time in the same way.
                return Long.valueOf(((Alert) obj2).alert.tsMs).compareTo(Long.valueOf(((Alert) obj).alert.tsMs));
            case 9:
                return Long.valueOf(((CopilotProposal) obj2).proposal.tsMs).compareTo(Long.valueOf(((CopilotProposal) obj).proposal.tsMs));
            case 10:
                return Integer.valueOf(((Ranked) obj).order).compareTo(((Ranked) obj2).order);
            case 11:
                return Integer.valueOf(((Ranked) obj).order).compareTo(((Ranked) obj2).order);
            case 12: {
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                // compares the strings from the fifth character on
                int min = Math.min(str.length(), str2.length());
                int i = 4;
                // Strings shorter than five characters skip the loop and compare by length alone.
                // Example: "abcdX" against "zzzzA" returns 1 at index 4, since X is above A.
                while (i < min) {
                    char charAt = str.charAt(i);
                    char charAt2 = str2.charAt(i);
                    if (charAt == charAt2) {
                        i++;
                        continue;
                    }
                    if (Intrinsics.compare(charAt, charAt2) < 0) {
                        return -1;
                    }
                    return 1;
                }
                // If every compared character matches, the shorter string sorts first.
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                if (length < length2) {
                    return -1;
                }
                return 1;
            }
            case 13: {
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap viewMap = ViewCompatState.viewMap;
                float z = view.getZ();
                float z2 = view2.getZ();
                // The view with the larger getZ value sorts first; equal values give 0.
                if (z > z2) {
                    return -1;
                }
                return z < z2 ? 1 : 0;
            }
            case 16: {
                Double change = ((MarketAsset) obj2).dayChangePercent();
                // A null day change counts as 0, and the swapped arguments make the order
                // descending by magnitude. Example: markets at -12% and 5% compare as 12 against
                // 5, so the -12% market comes first.
                Double abs = Math.abs(change != null ? change.doubleValue() : 0.0);
                Double change2 = ((MarketAsset) obj).dayChangePercent();
                return abs.compareTo(Math.abs(change2 != null ? change2.doubleValue() : 0.0));
            }
            case 17: {
                LayoutNode layoutNode = (LayoutNode) obj;
                LayoutNode layoutNode2 = (LayoutNode) obj2;
                // Like case 2, but with ascending mTempLength.
                int compare = Intrinsics.compare(layoutNode.mTempLength, layoutNode2.mTempLength);
                return compare == 0 ? Intrinsics.compare(layoutNode.hashCode(), layoutNode2.hashCode()) : compare;
            }
            case 18: {
                Candidate candidate = (Candidate) obj;
                Long overrideValue = candidate.overrideValue;
                // The override value, when present, replaces baseValue, and the smaller effective
                // value sorts first.
                Long value = overrideValue != null ? overrideValue.longValue() : candidate.baseValue;
                Candidate candidate2 = (Candidate) obj2;
                Long overrideValue2 = candidate2.overrideValue;
                return value.compareTo(overrideValue2 != null ? overrideValue2.longValue() : candidate2.baseValue);
            }
            case 19:
                return Long.valueOf(((Proposal) obj2).timestamp).compareTo(((Proposal) obj).timestamp);
            case 20: {
                SortableEntry sortableEntry = (SortableEntry) obj;
                SortableEntry sortableEntry2 = (SortableEntry) obj2;
                RecyclerView recyclerView = sortableEntry.adapter;
                // Entries with an adapter sort before entries without one; next, a true
                // layoutManager flag sorts first, then higher order, then lower idx.
                if ((recyclerView == null) != (sortableEntry2.adapter == null)) {
                    return recyclerView != null ? -1 : 1;
                }
                boolean z = sortableEntry.layoutManager;
                boolean z2 = sortableEntry2.layoutManager;
                if (z == z2) {
                    int orderDiff = sortableEntry2.order - sortableEntry.order;
                    if (orderDiff != 0) {
                        return orderDiff;
                    }
                    return sortableEntry.idx - sortableEntry2.idx;
                }
                return z ? -1 : 1;
            }
            case 21:
                // Highest score first.
                return Double.valueOf(((ScoredEntry) obj2).score).compareTo(((ScoredEntry) obj).score);
            case 22: {
                DeskStatus status = Mapper.statusOf((Desk) obj2);
                DeskStatus running = DeskStatus.Running;
                // Desks whose status is Running sort before all others.
                return Boolean.valueOf(status == running).compareTo(Mapper.statusOf((Desk) obj) == running);
            }
            case 23: {
                Double change = ((ChangeEntry) obj2).change;
                // Unlike the market cases, a null change here throws NullPointerException instead
                // of counting as 0; otherwise the order is descending by magnitude.
                change.getClass();
                Double abs = Math.abs(change.doubleValue());
                Double change2 = ((ChangeEntry) obj).change;
                change2.getClass();
                return abs.compareTo(Math.abs(change2.doubleValue()));
            }
            case 24:
                // Natural ordering, so both elements must be Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 25: {
                Double change = ((MarketAsset) obj2).dayChangePercent();
                Double abs = Math.abs(change != null ? change.doubleValue() : 0.0);
                Double change2 = ((MarketAsset) obj).dayChangePercent();
                return abs.compareTo(Math.abs(change2 != null ? change2.doubleValue() : 0.0));
            }
            case 26:
                // Cases 26 and 27 sort ascending by day volume and by mark price.
                return Double.valueOf(((MarketAsset) obj).dayVlmUsd).compareTo(((MarketAsset) obj2).dayVlmUsd);
            case 27:
                return Double.valueOf(((MarketAsset) obj).mark).compareTo(((MarketAsset) obj2).mark);
            case 28: {
                Double negativeInfinity = Double.NEGATIVE_INFINITY;
                Double change = ((MarketAsset) obj).dayChangePercent();
                // A missing day change becomes negative infinity, so such markets sort first in
                // this ascending order. Example: null, 3% and -2% sort as null, -2%, 3%.
                Double first = change == null ? negativeInfinity : change;
                Double change2 = ((MarketAsset) obj2).dayChangePercent();
                return first.compareTo(change2 != null ? change2 : negativeInfinity);
            }
            default: {
                Double change = ((MarketAsset) obj2).dayChangePercent();
                Double abs = Math.abs(change != null ? change.doubleValue() : 0.0);
                Double change2 = ((MarketAsset) obj).dayChangePercent();
                return abs.compareTo(Math.abs(change2 != null ? change2.doubleValue() : 0.0));
            }
        }
    }
}
