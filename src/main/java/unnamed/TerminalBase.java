package unnamed;

/** The base that DeskTerminalHost extends; the tree gives it no members. */
public class TerminalBase {
}
