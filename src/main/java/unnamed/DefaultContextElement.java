/*
 * A coroutine context element whose key is the shared KEY constant. fold, get, minusKey and plus
 * each delegate to a NodeUtils helper, passing this element along.
 */
package unnamed;

public final class DefaultContextElement implements Element {
    /**
     * One object is shared by every instance, so getKey returns the same key for each.
     */
    public static final ComposerEmpty KEY = new ComposerEmpty(21);

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return NodeUtils.foldElements(this, obj, function2);
    }

    @Override
    public final Element get(Key key) {
        return NodeUtils.getElement(this, key);
    }

    @Override
    public final Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return NodeUtils.removeElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return NodeUtils.addElements(coroutineContext, this);
    }
}
