/*
 * Single-method interface mapping a TwoWayConverter to a ResolvedValue.
 */
package unnamed;

public interface Resolver {
    ResolvedValue resolve(TwoWayConverter q);
}
