package unnamed;

import androidx.core.util.Consumer;

/** Takes the position of the list row that was tapped. */
public interface ItemClickCallback extends Consumer<Integer> {
}
