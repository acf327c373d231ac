/*
 * Holds four int insets (left, top, right, bottom), converts from and to android.graphics.Insets,
 * and combines two insets side by side. Every factory goes through c, which returns the shared
 * instance e when all four sides are zero.
 */
package unnamed;

import android.graphics.Insets;

public final class cv1 {
    public static final cv1 e = new cv1(0, 0, 0, 0);
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public cv1(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static cv1 d(Insets insets) {
        return c(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static cv1 a(cv1 first, cv1 second) {
        // Takes the larger value per side, so (1,5,0,0) with (3,2,0,0) gives (3,5,0,0); b does the
        // same with the minimum.
        return c(Math.max(first.a, second.a), Math.max(first.b, second.b), Math.max(first.c, second.c), Math.max(first.d, second.d));
    }

    public static cv1 b(cv1 first, cv1 second) {
        return c(Math.min(first.a, second.a), Math.min(first.b, second.b), Math.min(first.c, second.c), Math.min(first.d, second.d));
    }

    public static cv1 c(int left, int top, int right, int bottom) {
        // All-zero input yields e itself rather than a new object, and equals still compares the
        // fields.
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? e : new cv1(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || cv1.class != obj.getClass()) {
            return false;
        }
        cv1 other = (cv1) obj;
        return this.d == other.d && this.a == other.a && this.c == other.c && this.b == other.b;
    }

    @Override
    public final int hashCode() {
        // For example, sides 1, 2, 3, 4 hash to ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.a * 31) + this.b) * 31) + this.c) * 31) + this.d;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.a);
        sb.append(", top=");
        sb.append(this.b);
        sb.append(", right=");
        sb.append(this.c);
        sb.append(", bottom=");
        return StringUtils.appendAndFinish(sb, this.d, '}');
    }

    public final Insets e() {
        return im.j(this.a, this.b, this.c, this.d);
    }
}
