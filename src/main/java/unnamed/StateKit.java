package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** NewsCard's remote image, called with the composer alone: NewsWidgets.remoteImage. */
final class StateKit {
    static void remoteImage(String url, Modifier modifier, Composer composer) {
        NewsWidgets.remoteImage(url, modifier, composer, 0);
    }
}
