/*
 * Passes an authenticator value straight to Android's BiometricManager.canAuthenticate and returns
 * its status.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricHelper {

    public static int canAuthenticate(BiometricManager manager, int value) {
        return manager.canAuthenticate(value);
    }
}
