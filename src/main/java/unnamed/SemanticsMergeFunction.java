/*
 * Packs many small two-argument functions into one Function2 class, with the branch chosen by
 * index. The shared instances Merger0 to Merger29 cover indices 0 to 29, and index 29 uses the
 * default branch. Most branches merge two values of a property: keep the first, concatenate lists,
 * join labels, combine labeled actions, or throw for properties that must not merge. Other
 * branches are skippable empty composable bodies, setters that copy a value onto a LayoutNode, and
 * a spring factory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SemanticsMergeFunction extends Lambda implements Function2 {

    /**
     * The 2 passed to Lambda is the arity, matching the two-argument invoke.
     */
    public static final SemanticsMergeFunction Merger0 = new SemanticsMergeFunction(2, 0);
    public static final SemanticsMergeFunction Merger1 = new SemanticsMergeFunction(2, 1);
    public static final SemanticsMergeFunction Merger2 = new SemanticsMergeFunction(2, 2);
    public static final SemanticsMergeFunction Merger3 = new SemanticsMergeFunction(2, 3);
    public static final SemanticsMergeFunction Merger4 = new SemanticsMergeFunction(2, 4);
    public static final SemanticsMergeFunction Merger5 = new SemanticsMergeFunction(2, 5);
    public static final SemanticsMergeFunction Merger6 = new SemanticsMergeFunction(2, 6);
    public static final SemanticsMergeFunction Merger7 = new SemanticsMergeFunction(2, 7);
    public static final SemanticsMergeFunction Merger8 = new SemanticsMergeFunction(2, 8);
    public static final SemanticsMergeFunction Merger9 = new SemanticsMergeFunction(2, 9);
    public static final SemanticsMergeFunction Merger10 = new SemanticsMergeFunction(2, 10);
    public static final SemanticsMergeFunction Merger11 = new SemanticsMergeFunction(2, 11);
    public static final SemanticsMergeFunction Merger12 = new SemanticsMergeFunction(2, 12);
    public static final SemanticsMergeFunction Merger13 = new SemanticsMergeFunction(2, 13);
    public static final SemanticsMergeFunction Merger14 = new SemanticsMergeFunction(2, 14);
    public static final SemanticsMergeFunction Merger15 = new SemanticsMergeFunction(2, 15);
    public static final SemanticsMergeFunction Merger16 = new SemanticsMergeFunction(2, 16);
    public static final SemanticsMergeFunction Merger17 = new SemanticsMergeFunction(2, 17);
    public static final SemanticsMergeFunction Merger18 = new SemanticsMergeFunction(2, 18);
    public static final SemanticsMergeFunction Merger19 = new SemanticsMergeFunction(2, 19);
    public static final SemanticsMergeFunction Merger20 = new SemanticsMergeFunction(2, 20);
    public static final SemanticsMergeFunction Merger21 = new SemanticsMergeFunction(2, 21);
    public static final SemanticsMergeFunction Merger22 = new SemanticsMergeFunction(2, 22);
    public static final SemanticsMergeFunction Merger23 = new SemanticsMergeFunction(2, 23);
    public static final SemanticsMergeFunction Merger24 = new SemanticsMergeFunction(2, 24);
    public static final SemanticsMergeFunction Merger25 = new SemanticsMergeFunction(2, 25);
    public static final SemanticsMergeFunction Merger26 = new SemanticsMergeFunction(2, 26);
    public static final SemanticsMergeFunction Merger27 = new SemanticsMergeFunction(2, 27);
    public static final SemanticsMergeFunction Merger28 = new SemanticsMergeFunction(2, 28);
    public static final SemanticsMergeFunction Merger29 = new SemanticsMergeFunction(2, 29);
    /**
     * Fixed per instance. Values 0 to 28 have their own branches, and any other value takes the
     * default LabeledAction merge.
     */
    public final int index;

    public SemanticsMergeFunction(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        switch (this.index) {
            case 0:
                long j = ((NanoTime) v).packedValue;
                long j2 = ((NanoTime) v1).packedValue;
                Map thresholds = VisibilityThresholds.thresholds;
                // The result does not depend on either input; each call builds a new spring from
                // fixed constants.
                return CollectionUtils.spring(0.0f, 400.0f, new NanoTime(4294967297L), 1);
            case 1:
                ExitPhase k = (ExitPhase) v;
                ExitPhase k2 = (ExitPhase) v1;
                // True only when both phases are PostExit. Any other pair, including two equal
                // phases other than PostExit, gives false.
                return Boolean.valueOf(k == k2 && k2 == ExitPhase.PostExit);
            case 2:
                String str = (String) v;
                Label label = (Label) v1;
                // An empty accumulator returns the label alone, avoiding a leading separator: ""
                // with label B gives "B", and "A" with label B gives "A, B".
                if (str.length() == 0) {
                    return label.toString();
                }
                return str + ", " + label;
            case 3:
                Composer composer = (Composer) v;
                int i = ((Number) v1).intValue();
                // Cases 3 to 6 share this body. The low two bits of the changed value, when not
                // equal to 2, become the changed argument, and bit 0 is passed alongside. When
                // shouldExecute says no, the group is skipped; otherwise nothing is emitted.
                boolean z = (i & 3) != 2;
                if (!((ComposerImpl) composer).shouldExecute(i & 1, z)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer2 = (Composer) v;
                int i2 = ((Number) v1).intValue();
                boolean z2 = (i2 & 3) != 2;
                if (!((ComposerImpl) composer2).shouldExecute(i2 & 1, z2)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer3 = (Composer) v;
                int i3 = ((Number) v1).intValue();
                boolean z3 = (i3 & 3) != 2;
                if (!((ComposerImpl) composer3).shouldExecute(i3 & 1, z3)) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer4 = (Composer) v;
                int i4 = ((Number) v1).intValue();
                boolean z4 = (i4 & 3) != 2;
                if (!((ComposerImpl) composer4).shouldExecute(i4 & 1, z4)) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                NodeConstants nodeConstants = (NodeConstants) v;
                int i5 = ((Number) v1).intValue();
                return Unit.INSTANCE;
            case 8:
                NodeConstants nodeConstants2 = (NodeConstants) v;
                SelectionState selectionState = (SelectionState) v1;
                LayoutNode layoutNode = (LayoutNode) nodeConstants2;
                // The cast requires the node to be a LayoutNode, and any other NodeConstants
                // throws ClassCastException.
                layoutNode.setSelection(selectionState);
                return Unit.INSTANCE;
            case 9:
                NodeConstants nodeConstants3 = (NodeConstants) v;
                Modifier modifier = (Modifier) v1;
                LayoutNode layoutNode2 = (LayoutNode) nodeConstants3;
                layoutNode2.setModifier(modifier);
                return Unit.INSTANCE;
            case 10:
                NodeConstants nodeConstants4 = (NodeConstants) v;
                CompositionLocalMap localMap = (CompositionLocalMap) v1;
                LayoutNode layoutNode3 = (LayoutNode) nodeConstants4;
                // The node keeps the new map, then density, layout direction and view
                // configuration are read back from it in that order.
                layoutNode3.localMap = localMap;
                NodeChain nodeChain = layoutNode3.nodes;
                PersistentLocalMap persistentMap = (PersistentLocalMap) localMap;
                layoutNode3.setDensity((Density) CompositionLocals.read(persistentMap, CompositionRefs.localDensity));
                LayoutDirection direction = (LayoutDirection) CompositionLocals.read(persistentMap, CompositionRefs.localLayoutDirection);
                // Work happens only on a real direction change: measurements are invalidated, then
                // the parent's layer, or the owner view for a root, then the node's own layers,
                // and finally each chain element from head to tail.
                if (layoutNode3.layoutDirection != direction) {
                    layoutNode3.layoutDirection = direction;
                    layoutNode3.invalidateMeasurements();
                    LayoutNode parent = layoutNode3.getParent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        Owner owner = layoutNode3.owner;
                        if (owner != null) {
                            ((AndroidComposeView) owner).invalidate();
                        }
                    }
                    layoutNode3.invalidateLayers();
                    for (ModifierElement element = nodeChain.head; element != null; element = element.child) {
                        element.onLayoutDirectionChanged();
                    }
                }
                layoutNode3.setViewConfiguration((ViewConfiguration) CompositionLocals.read(persistentMap, CompositionRefs.localViewConfiguration));
                // Walks the chain for nodes of kind 0x8000, expanding traversable nodes' delegates through a stack
                ModifierElement element2 = nodeChain.head;
                // If the head's childKinds lacks the bit, the whole walk is skipped.
                if ((element2.childKinds & 32768) != 0) {
                    for (; element2 != null; element2 = element2.child) {
                        if ((element2.kinds & 32768) != 0) {
                            ModifierElement element3 = element2;
                            NodeStack nodeStack = null;
                            while (element3 != null) {
                                if (element3 instanceof DelegatingNode) {
                                    ModifierElement element4 = element3.node;
                                    // Attached nodes are invalidated now, while detached ones are
                                    // only flagged through needsInvalidation.
                                    if (element4.isAttached) {
                                        NodeChains.invalidate(element4);
                                    } else {
                                        element4.needsInvalidation = true;
                                    }
                                } else if ((element3.kinds & 32768) != 0 && (element3 instanceof TraversableNode)) {
                                    ModifierElement delegate = ((TraversableNode) element3).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 32768) != 0) {
                                            // The first matching delegate is followed in place
                                            // without the stack. The second and later ones push
                                            // the current element and the delegate onto a stack
                                            // created lazily with room for 16.
                                            if (++count == 1) {
                                                element3 = delegate;
                                            } else {
                                                if (nodeStack == null) {
                                                    nodeStack = new NodeStack(new ModifierElement[16]);
                                                }
                                                if (element3 != null) {
                                                    nodeStack.add(element3);
                                                    element3 = null;
                                                }
                                                nodeStack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match the loop continues on that delegate;
                                    // with none or several, the next element is popped from the
                                    // stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                element3 = NodeUtils.pop(nodeStack);
                            }
                        }
                        // Returns as soon as the current element's childKinds lacks the bit,
                        // ending the walk early.
                        if ((element2.childKinds & 32768) == 0) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 11:
                List list = (List) v;
                List list2 = (List) v1;
                // A null first list is treated as empty, so null with [b] gives the result of plus
                // on an empty list and [b].
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                return CollectionUtils2.plus(list, list2);
            case 12:
                // Cases 12, 14, 15, 22, 23, 24 and 27 keep the first value and ignore the second.
                Object obj = (Object) v;
                Object obj2 = (Object) v1;
                return obj;
            case 13:
                List list3 = (List) v;
                List list4 = (List) v1;
                // Cases 13 and 25 return the second list itself, not a copy, when the first is
                // null.
                if (list3 == null) {
                    return list4;
                }
                // Otherwise a new list holds the first list's elements, then the second's: [a]
                // with [b, c] gives [a, b, c]. A null second list makes addAll throw
                // NullPointerException.
                ArrayList arrayList = new ArrayList(list3);
                arrayList.addAll(list4);
                return arrayList;
            case 14:
                Object info = (Object) v;
                Object info2 = (Object) v1;
                return info;
            case 15:
                Object obj3 = (Object) v;
                Object obj4 = (Object) v1;
                return obj3;
            case 16:
                Unit unit1 = (Unit) v;
                Unit unit2 = (Unit) v1;
                // Cases 16, 17 and 20 return the first Unit.
                return unit1;
            case 17:
                Unit unit3 = (Unit) v;
                Unit unit4 = (Unit) v1;
                return unit3;
            case 18:
                Unit unit5 = (Unit) v;
                Unit unit6 = (Unit) v1;
                // Cases 18, 19 and 21 refuse to merge, so two nodes carrying these properties must
                // never be merged.
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 19:
                Unit unit7 = (Unit) v;
                Unit unit8 = (Unit) v1;
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 20:
                Unit unit9 = (Unit) v;
                Unit unit10 = (Unit) v1;
                return unit9;
            case 21:
                String str2 = (String) v;
                String str3 = (String) v1;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 22:
                Object obj5 = (Object) v;
                Object obj6 = (Object) v1;
                return obj5;
            case 23:
                Shape vu = (Shape) v;
                Shape vu2 = (Shape) v1;
                return vu;
            case 24:
                String str4 = (String) v;
                String str5 = (String) v1;
                return str4;
            case 25:
                List list5 = (List) v;
                List list6 = (List) v1;
                if (list5 == null) {
                    return list6;
                }
                ArrayList arrayList2 = new ArrayList(list5);
                arrayList2.addAll(list6);
                return arrayList2;
            case 26:
                // Cases 26 and 28 unbox the second value, which throws NullPointerException if it
                // is null, and then return the first.
                Float value = (Float) v;
                ((Number) v1).floatValue();
                return value;
            case 27:
                String str6 = (String) v;
                String str7 = (String) v1;
                return str6;
            case 28:
                Boolean flag = (Boolean) v;
                ((Boolean) v1).booleanValue();
                return flag;
            default:
                LabeledAction action = (LabeledAction) v;
                LabeledAction action2 = (LabeledAction) v1;
                String labelText;
                // Each field comes from the first action when the action and that field are
                // non-null, and otherwise from the second. For example, a first action with a
                // label but a null callback takes its callback from the second. In that fallback
                // case the second action must be non-null.
                if (action == null || (labelText = action.label) == null) {
                    labelText = action2.label;
                }
                ActionCallback callback;
                if (action == null || (callback = action.action) == null) {
                    callback = action2.action;
                }
                return new LabeledAction(labelText, callback);
        }
    }
}
