package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The "edit" icon of SearchActionContent, built on first use and kept. */
final class EditIcon {
    static ImageVector cached;

    private EditIcon() {
    }
}
