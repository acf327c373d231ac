/*
 * Builds an OffsetPxNode from a density-dependent offset lambda and sets rtlAware to true on every
 * node it creates or updates. create fills a new node and update rewrites an existing one in
 * place. equals and hashCode treat two elements as the same when they hold the identical lambda
 * instance.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Like [Modifier.offset] but takes raw pixel offsets.
 */
internal class OffsetPxModifier(
    private val offset: (Density) -> IntOffset,
) : ModifierNodeElement<OffsetPxNode>() {
    override fun create() = OffsetPxNode().also {
        it.offset = offset
        it.rtlAware = true
    }

    override fun update(node: OffsetPxNode) {
        // This extra call runs only when the node holds a different lambda instance or is not
        // RTL-aware, and it happens before the new values are written below.
        if (node.offset !== offset || !node.rtlAware) {
            kg0.Q(node).U(false)
        }
        node.offset = offset
        node.rtlAware = true
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetPxModifier ?: return false
        return offset === otherModifier.offset
    }

    override fun toString(): String {
        return "OffsetPxModifier(offset=$offset, rtlAware=true)"
    }
}
