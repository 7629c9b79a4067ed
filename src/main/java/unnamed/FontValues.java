package unnamed;

import androidx.compose.ui.text.TextStyle;

/** The text styles the themes start from: Compose's default TextStyle. */
public final class FontValues {
    public static final TextStyle textDefault = TextStyle.Companion.getDefault();

    private FontValues() {
    }
}
