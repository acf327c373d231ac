/*
 * Abstract unchecked exception that carries the fragment it concerns with a message; the
 * constructor rejects a null fragment through getClass() before storing it.
 */
package unnamed;

public abstract class FragmentStateException extends RuntimeException {
    public final androidx.fragment.app.o fragment;

    public FragmentStateException(androidx.fragment.app.o oVar, String str) {
        super(str);
        oVar.getClass();
        this.fragment = oVar;
    }
}
