/*
 * Binds a LegacyTextInputModifierNode to a service adapter, a field state and a selection manager.
 * When the element changes, an attached node is moved from its old adapter to the new one.
 * Equality compares the adapter with equals, but the state and the selection manager by identity.
 * The hash combines all three with a 31 multiplier.
 */
package unnamed

internal class LegacyTextInputModifierElement(
    val serviceAdapter: ServiceAdapter,
    val legacyTextFieldState: LegacyTextFieldState,
    val textFieldSelectionManager: TextFieldSelectionManager,
) : ModifierNodeElement<LegacyTextInputModifierNode>() {
    override fun create(): LegacyTextInputModifierNode {
        return LegacyTextInputModifierNode(
            serviceAdapter,
            legacyTextFieldState,
            textFieldSelectionManager
        )
    }

    override fun update(node: LegacyTextInputModifierNode) {
        // Only an attached node is linked to an adapter, so it is detached and removed from its
        // old adapter before the field is reassigned.
        if (node.isAttached) {
            node.serviceAdapter.detach()
            node.serviceAdapter.removeNode(node)
        }
        node.serviceAdapter = serviceAdapter
        if (node.isAttached) {
            // A new adapter whose textInputModifierNode is already set throws
            // IllegalStateException. Otherwise this node is stored there.
            if (serviceAdapter.textInputModifierNode != null) {
                throwIllegalStateException("Expected textInputModifierNode to be null")
            }
            serviceAdapter.textInputModifierNode = node
        }
        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyTextInputModifierElement) return false

        if (serviceAdapter != other.serviceAdapter) return false
        if (legacyTextFieldState !== other.legacyTextFieldState) return false
        if (textFieldSelectionManager !== other.textFieldSelectionManager) return false

        return true
    }

    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=$serviceAdapter, " +
            "legacyTextFieldState=$legacyTextFieldState, " +
            "textFieldSelectionManager=$textFieldSelectionManager)"
    }
}
