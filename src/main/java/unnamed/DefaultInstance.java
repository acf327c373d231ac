/*
 * Exposes one shared serializable instance of a final class that has no fields.
 */
package unnamed;

import java.io.Serializable;

public final class DefaultInstance implements Serializable {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
