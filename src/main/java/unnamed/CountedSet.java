/*
 * Abstract Set base whose size() reports the subclass's getCount, leaving iteration and counting
 * to subclasses; both constructors do nothing.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, Countable
{
    public CountedSet() {
    }
    
    @Override
    public final int size() {
        return this.getCount();
    }
    
    public abstract int getCount();
    
    public CountedSet(final int n) {
    }
}
