/*
 * Defers one of two static calls on CredentialProviderGetSignInIntentController, each given the
 * captured controller and exception. The kind picks which call runs, and invoke returns that
 * call's result unchanged.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

public final class SignInIntentErrorTask implements Function0 {

    /**
     * Kind 0 routes to n, and every other value, including negatives, routes to v.
     */
    public final int kind;
    public final CredentialProviderGetSignInIntentController controller;
    public final GetCredentialException exception;

    public SignInIntentErrorTask(CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController, GetCredentialException getCredentialException, int i) {
        this.kind = i;
        this.controller = credentialProviderGetSignInIntentController;
        this.exception = getCredentialException;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = CredentialProviderGetSignInIntentController.n(this.controller, this.exception);
                break;
            default:
                obj = CredentialProviderGetSignInIntentController.v(this.controller, this.exception);
                break;
        }
        return obj;
    }
}
