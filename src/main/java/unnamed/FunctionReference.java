/*
 * Value object describing a function reference by owner class, name, signature, optional bound
 * receiver, arity and flags. Equality and hash code cover the same fields, so two references built
 * from identical arguments are equal. toString defers to FunctionRenderer.
 */
package unnamed;

import java.io.Serializable;

public class FunctionReference implements FunctionBase, Serializable {
    @SuppressWarnings("rawtypes")
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final Object receiver;
    public final boolean isVarargs;
    public final int arity;
    public final int flags;

    public FunctionReference(int arity, Object receiver, @SuppressWarnings("rawtypes") Class ownerClass, String name, String signature, int flags) {
        super();
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;

        this.isVarargs = false;
        this.arity = arity;
        // Flags are stored shifted right by one, so passing 3 stores 1 and passing 1 stores 0.
        this.flags = flags >> 1;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        ReflectionFactory.factory.getClass();
        return FunctionRenderer.render(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FunctionReference)) {
            return false;
        } else {
            FunctionReference that = (FunctionReference)other;
            // Only the receiver may be null, and it is compared null-tolerantly. Owner class, name
            // and signature are dereferenced and must be non-null.
            return this.isVarargs == that.isVarargs && this.arity == that.arity && this.flags == that.flags && Intrinsics.areEqual(this.receiver, that.receiver) && this.ownerClass.equals(that.ownerClass) && this.name.equals(that.name) && this.signature.equals(that.signature);
        }
    }

    @Override
    public final int hashCode() {
        Object receiver = this.receiver;
        int result = (receiver != null ? receiver.hashCode() : 0) * 31;
        // Folds receiver, owner class, name, signature, varargs (1231/1237 as in
        // Boolean.hashCode), arity and flags with multiplier 31; a null receiver contributes 0.
        return ((HashCodes.combine(HashCodes.combine((this.ownerClass.hashCode() + result) * 31, 31, this.name), 31, this.signature) + (this.isVarargs ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }
}
