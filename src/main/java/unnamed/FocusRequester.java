/*
 * Keeps the focus target nodes registered with one requester and, through visitFocusChildren,
 * sends focus event 7 into their subtrees. Default and Cancel are shared sentinels that are
 * reported as errors, and an empty node list prints a setup warning. For each registered target,
 * it walks the modifier subtree depth first using an explicit stack. Within each child chain, it
 * handles the first node whose kind mask carries the focus bit and expands delegate chains. A
 * FocusEventNode that returns true from dispatchFocusEvent ends the walk for that target.
 */
package unnamed;

public final class FocusRequester {
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Redirect = new FocusRequester();

    /**
     * Registered targets; the vector starts with room for 16 entries.
     */
    public final MutableVector nodes = new MutableVector(new FocusTargetNode[16]);

    public static void visitFocusChildren(FocusRequester focusRequester) {
        if (focusRequester == Default || focusRequester == Cancel) {
            ErrorReporter.report("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        MutableVector focusList = focusRequester.nodes;
        int i = focusList.size;
        if (i == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] objArr = focusList.content;
        for (int i2 = 0; i2 < i; i2++) {
            FocusTargetNode focusTargetNode = (FocusTargetNode) objArr[i2];
            // Unattached targets are reported through NodeChecks.check; if that call returns, the
            // walk still runs for this target.
            if (!((ModifierNode) focusTargetNode).node.isAttached) {
                NodeChecks.check("visitChildren called on an unattached node");
            }
            MutableVector focusList2 = new MutableVector(new ModifierNode[16]);
            ModifierNode rootNode = ((ModifierNode) focusTargetNode).node;
            // The walk begins at the root's first child; with no child, NodeUtils.addChildren
            // seeds the stack from the root instead.
            ModifierNode modifierNode = rootNode.child;
            if (modifierNode == null) {
                NodeUtils.addChildren(focusList2, rootNode);
            } else {
                focusList2.add(modifierNode);
            }
            // Depth-first search over the subtree; 0x400 marks focus-related nodes.
            search:
            while (focusList2.size != 0) {
                // Removing the last element makes focusList2 a stack, so the most recently added
                // node is visited next.
                ModifierNode modifierNode2 = (ModifierNode) focusList2.removeAt(focusList2.size - 1);
                // A clear 1024 bit in childMask means nothing in this chain is focus related, so
                // only its children are queued.
                if ((modifierNode2.childMask & 1024) == 0) {
                    NodeUtils.addChildren(focusList2, modifierNode2);
                    continue;
                }
                for (; modifierNode2 != null; modifierNode2 = modifierNode2.child) {
                    if ((modifierNode2.kindMask & 1024) != 0) {
                        MutableVector focusList3 = null;
                        while (modifierNode2 != null) {
                            if (modifierNode2 instanceof FocusEventNode) {
                                if (((FocusEventNode) modifierNode2).dispatchFocusEvent(7)) {
                                    // Leaves the labelled search loop only; the outer loop goes on
                                    // with the next registered target.
                                    break search;
                                }
                            } else if ((modifierNode2.kindMask & 1024) != 0 && modifierNode2 instanceof ChildHolder) {
                                ModifierNode modifierNode4 = ((ChildHolder) modifierNode2).delegate;
                                int i3 = 0;
                                for (; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                                    if ((modifierNode4.kindMask & 1024) != 0) {
                                        if (++i3 == 1) {
                                            modifierNode2 = modifierNode4;
                                        } else {
                                            if (focusList3 == null) {
                                                focusList3 = new MutableVector(new ModifierNode[16]);
                                            }
                                            if (modifierNode2 != null) {
                                                focusList3.add(modifierNode2);
                                                modifierNode2 = null;
                                            }
                                            focusList3.add(modifierNode4);
                                        }
                                    }
                                }
                                if (i3 == 1) {
                                    continue;
                                }
                            }
                            // The next node to handle comes from focusList3, which holds the
                            // delegates set aside above.
                            modifierNode2 = NodeUtils.pop(focusList3);
                        }
                        // Only the first flagged node of a chain is handled; the nodes below it in
                        // that chain are not visited by this loop.
                        break;
                    }
                }
            }
        }
    }
}
