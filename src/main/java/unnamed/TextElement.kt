/*
 * Holds text, style and layout options for a TextNode, and create copies them into a new node.
 * update compares each value with the node's and writes any that differ. When text or layout
 * inputs change, it refreshes the node's layout cache. It invalidates semantics, layout or draw
 * only for an attached node.
 */
package unnamed

class TextElement(
    private val text: String,
    private val style: TextStyle,
    private val fontFamily: FontFamily,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int
) : ModifierNodeElement<ModifierNode>() {

    override fun create(): ModifierNode {
        val node = TextNode()
        node.text = text
        node.style = style
        node.fontFamily = fontFamily
        node.overflow = overflow
        node.softWrap = softWrap
        node.maxLines = maxLines
        node.minLines = minLines
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false

        if (text != other.text) return false
        if (style != other.style) return false
        if (fontFamily != other.fontFamily) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamily.hashCode()
        result = 31 * result + overflow.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        return 31 * result
    }

    override fun update(node: ModifierNode) {
        val textNode = node as TextNode
        val oldStyle = textNode.style
        // This check and the layout check below both read the node's old style, so they must come
        // before style is assigned. When the style is the same instance, the draw comparison is
        // skipped.
        val drawChanged = if (style !== oldStyle) {
            !style.spanStyle.hasSameDrawAttributes(oldStyle.spanStyle)
        } else {
            false
        }
        var textChanged = false
        // New text also clears substitution.
        if (textNode.text != text) {
            textNode.text = text
            textNode.substitution = null
            textChanged = true
        }
        var layoutChanged = !textNode.style.hasSameLayoutAttributes(style)
        textNode.style = style
        if (textNode.minLines != minLines) {
            textNode.minLines = minLines
            layoutChanged = true
        }
        if (textNode.maxLines != maxLines) {
            textNode.maxLines = maxLines
            layoutChanged = true
        }
        if (textNode.softWrap != softWrap) {
            textNode.softWrap = softWrap
            layoutChanged = true
        }
        if (textNode.fontFamily != fontFamily) {
            textNode.fontFamily = fontFamily
            layoutChanged = true
        }
        if (textNode.overflow != overflow) {
            textNode.overflow = overflow
            layoutChanged = true
        }
        // The cache gets every current node value, not only the changed ones, and is then marked
        // dirty.
        if (textChanged || layoutChanged) {
            val cache = textNode.layoutCache
            cache.text = textNode.text
            cache.style = textNode.style
            cache.fontFamily = textNode.fontFamily
            cache.overflow = textNode.overflow
            cache.softWrap = textNode.softWrap
            cache.maxLines = textNode.maxLines
            cache.minLines = textNode.minLines
            // shl and or share precedence and group left to right, so a flags value of 1 becomes 4
            // and then 6.
            cache.updateFlags = cache.updateFlags shl 2 or 2L
            cache.markDirty()
        }
        // A detached node keeps the new values without any invalidation.
        if (textNode.isAttached) {
            // && binds tighter than ||. A draw-only change therefore invalidates semantics only
            // when semanticsResult exists, while new text always does.
            if (textChanged || drawChanged && textNode.semanticsResult != null) {
                textNode.invalidateSemantics()
            }
            if (textChanged || layoutChanged) {
                textNode.invalidateLayout()
                textNode.invalidateDraw()
            }
            // Draw attributes can change while layout attributes stay the same, and that case
            // still needs a redraw.
            if (drawChanged) {
                textNode.invalidateDraw()
            }
        }
    }
}
