/*
 * Immutable pair of an Integer and any object, used as a key. Both equality and hashing cover both
 * parts, so equal pairs land in the same hash bucket.
 */
package unnamed;

public final class JoinedKey {

    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JoinedKey) {
                JoinedKey key = (JoinedKey) obj;
                // left is dereferenced directly, so a null left throws NullPointerException here
                // and in hashCode; right may be null.
                return left.equals(key.left) && EqualityUtils.areEqual(right, key.right);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int type = left.hashCode() * 31;
        Object right = this.right;
        int rightType;
        // enums hash by ordinal so the value is stable across runs
        if (right instanceof Enum)
            rightType = ((Enum) right).ordinal();
        else
            rightType = right != null ? right.hashCode() : 0;

        // Example: left 2 with an enum right of ordinal 3 gives 2 * 31 + 3 = 65.
        return type + rightType;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
