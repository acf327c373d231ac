/*
 * Describes padding for a PaddingNode as four edge values plus an RTL flag, each edge defaulting
 * to Float.NaN. create copies all five values into a new node and update copies them onto an
 * existing one, so a new field has to be added to both. equals and hashCode cover the same five
 * values.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class PaddingModifier(
  private val start: Float = Float.NaN,
  private val top: Float = Float.NaN,
  private val end: Float = Float.NaN,
  private val bottom: Float = Float.NaN,
  private val rtlAware: Boolean = true
) : ModifierNodeElement<PaddingNode>() {
  override fun create(): PaddingNode {
      val node = PaddingNode()
      node.start = start
      node.top = top
      node.end = end
      node.bottom = bottom
      node.rtlAware = rtlAware
      return node
  }

  override fun equals(other: Any?): Boolean {
      if (this !== other) {
          if (other is PaddingModifier) {
              val otherModifier = other
              val otherStart = otherModifier.start
              if (start.equals(otherStart) && top.equals(otherModifier.top) && end.equals(otherModifier.end) && bottom.equals(
                      otherModifier.bottom
                  )
              ) {
                  return rtlAware == otherModifier.rtlAware
              }
          }
          return false
      }
      return true
  }

  override fun update(node: PaddingNode) {
      node.start = start
      node.top = top
      node.end = end
      node.bottom = bottom
      node.rtlAware = rtlAware
  }

  override fun hashCode(): Int {
      // Combines the edge hashes in start, top, end, bottom order through StringUtils.mixHash with
      // multiplier 31, then adds the rtlAware hash.
      val i = start.hashCode() * 31
      val topHash = StringUtils.mixHash(top, i, 31)
      val endHash = StringUtils.mixHash(end, topHash, 31)
      return rtlAware.hashCode() + StringUtils.mixHash(bottom, endHash, 31)
  }
}
