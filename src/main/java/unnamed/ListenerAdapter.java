/*
 * Adapts CaptchaCallbacks to Handler2's callbacks. Challenge and captcha-failure calls are
 * forwarded unchanged, a failure result is wrapped in a CaptchaFailure, and success drops the
 * token after a null check. The adapter starts inactive and stores the given context.
 */
package unnamed;

public final class ListenerAdapter extends Handler2 {
    public final CaptchaCallbacks listener;

    public ListenerAdapter(CaptchaCallbacks callbacks, FontAndUiHelpers context) {
        this.listener = callbacks;
        this.context = context;
        this.active = false;
    }

    @Override
    public final void onCaptchaChallenge() {
        this.listener.onCaptchaChallenge();
    }

    @Override
    public final void onCaptchaFailure() {
        this.listener.onCaptchaFailure();
    }

    @Override
    public final void onFailure(CaptchaResult result) {
        this.listener.onFailure(new CaptchaFailure(result));
    }

    @Override
    public final void onSuccess(CaptchaResult token) {
        // getClass() acts as a null check, so a null token throws before the listener is told of
        // success.
        token.getClass();
        this.listener.onSuccess();
    }
}
