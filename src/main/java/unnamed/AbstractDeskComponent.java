/*
 * Abstract component type that adds no members to BaseComponent and leaves all behavior to it.
 */
package unnamed;

public abstract class AbstractDeskComponent extends BaseComponent {}
