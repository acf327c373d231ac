/*
 * Bundles one incoming and one outgoing ValueChannel, both created with the pair.
 */
package unnamed;

public final class ChannelPair {
    public final ValueChannel incoming = new ValueChannel();
    public final ValueChannel outgoing = new ValueChannel();
}
