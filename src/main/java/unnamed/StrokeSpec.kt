/*
 * Supplies a Compose modifier element that creates a StrokeNode and copies width and enabled onto
 * it, both at creation and on each update.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class StrokeSpec(
    val width: Float,
    val enabled: Boolean
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        val strokeNode = StrokeNode()
        strokeNode.width = width
        strokeNode.enabled = enabled
        return strokeNode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val strokeSpec: StrokeSpec? = if (other is StrokeSpec) other else null
        if (strokeSpec == null) {
            return false
        }
        // Specs with equal width and enabled are equal, so Compose skips update for an unchanged
        // spec; hashCode uses the same two fields.
        return width == strokeSpec.width && enabled == strokeSpec.enabled
    }

    override fun update(node: Modifier.Node) {
        val strokeNode = node as StrokeNode
        strokeNode.width = width
        strokeNode.enabled = enabled
    }

    override fun hashCode(): Int =
        enabled.hashCode() + width.hashCode() * 31
}
