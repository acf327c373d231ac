/*
 * Final terminal type that adds nothing to TerminalBase's inherited behavior.
 */
package unnamed;

public final class DeskTerminalHost extends TerminalBase {}
