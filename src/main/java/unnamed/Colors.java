/*
 * Holds one shared en0 colour built from the components 0.1, 0.1, 0 and 1.
 */
package unnamed;

public abstract class Colors {

    public static final en0 overlayColor = new en0(0.1F, 0.1F, 0.0F, 1.0F);
}
