package unnamed;

import java.util.List;

/** What a laid-out list tells: how many items, the first and last shown, and the items. */
public interface ListLayoutInfo {
    int getCount();

    int getStart();

    int getEnd();

    List getItems();
}
