/*
 * Describes a text field node by event bus, content factory, enabled and read-only flags, text,
 * keyboard options and an action callback. The node is created with these values, and all seven
 * are passed to node.update on each update. Equality requires equal values for the first six and
 * the very same onAction instance.
 */
package unnamed

private class TextFieldElement(
    private val eventBus: EventBus?,
    private val contentFactory: ContentFactory?,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val text: String?,
    private val keyboardOptions: KeyboardOptions?,
    private val onAction: () -> Unit,
) : ModifierNodeElement<TextFieldNode>() {
    override fun create() = TextFieldNode(
        eventBus,
        contentFactory,
        enabled,
        readOnly,
        text,
        keyboardOptions,
        onAction,
    )

    override fun update(node: TextFieldNode) {
        node.update(
            eventBus = eventBus,
            contentFactory = contentFactory,
            enabled = enabled,
            readOnly = readOnly,
            text = text,
            keyboardOptions = keyboardOptions,
            onAction = onAction,
        )
    }

    override fun hashCode(): Int {
        var result = eventBus?.hashCode() ?: 0
        result = 31 * result + (contentFactory?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        // Only imeAction from keyboardOptions enters the hash, and null options add 0. For
        // example, a null eventBus and a null contentFactory leave result at 0 before the flags
        // are mixed in.
        result = 31 * result + (keyboardOptions?.imeAction ?: 0)
        result = 31 * result + onAction.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldElement) return false
        return eventBus == other.eventBus &&
                contentFactory == other.contentFactory &&
                enabled == other.enabled &&
                readOnly == other.readOnly &&
                text == other.text &&
                keyboardOptions == other.keyboardOptions &&
                onAction === other.onAction
    }
}
