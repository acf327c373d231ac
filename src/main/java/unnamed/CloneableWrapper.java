/*
 * Holds a message instance passed to the builder's constructor, returns it through the
 * message-source interface, and makes clone return whatever cloneBuilder produces.
 */
package unnamed;

public final class CloneableWrapper extends MessageBuilder implements MessageSource {

    @Override
    public final MessageInstance getInstance() {
        return this.instance;
    }

    @Override
    public final Object clone() {
        return this.cloneBuilder();
    }

    public CloneableWrapper(MessageInstance message) {
        super(message);
    }
}
