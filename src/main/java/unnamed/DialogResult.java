/*
 * Two-valued outcome of a dialog: dismissed, or an action performed.
 */
package unnamed;

public enum DialogResult {

    Dismissed,
    ActionPerformed

}
