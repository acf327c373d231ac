/*
 * Contract pairing a List from a() with create, which builds an object from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface cu1 {
    List a();

    Object create(Context context);
}
