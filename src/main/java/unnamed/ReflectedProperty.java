/*
 * A property reference with no bound receiver. computeReflected returns the object itself, and
 * getGetter delegates to the getter of whatever getReflected yields, cast to ReadableProperty.
 */
package unnamed;

public final class ReflectedProperty extends PropertyReferenceBase implements ReadableProperty {
    public ReflectedProperty(Class owner, String name, String signature) {
        super(CallableRef.NO_RECEIVER, owner, name, signature, 1);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final void getGetter() {
        ((ReadableProperty) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object obj) {
        getGetter();
        throw null;
    }
}
