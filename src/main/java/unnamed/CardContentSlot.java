/*
 * Declares a marker subtype of ComposableSlot that adds no members of its own.
 */
package unnamed;

public interface CardContentSlot extends ComposableSlot {}
