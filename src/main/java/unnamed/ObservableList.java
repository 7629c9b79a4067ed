/*
 * Abstract base that gives each subclass instance its own mutable ArrayList of items, empty at the
 * start.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ObservableList {

    public final ArrayList items = new ArrayList<>();
}
