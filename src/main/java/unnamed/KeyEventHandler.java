/*
 * Measurable that also handles Android key-down and key-up events, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends Measurable
{
    boolean onKeyDown(final KeyEvent p0);
    
    boolean onKeyUp(final KeyEvent p0);
}
