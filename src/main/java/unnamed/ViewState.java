package unnamed;

import android.view.ViewGroup;
import java.util.Collection;
import java.util.List;

/**
 * Read access to the enabled flag, config, items, history and route.
 * Plain mutable holder for size, two containers and expanded/selected flags; nothing here
 * validates them.
 */
public abstract class ViewState implements StateBase {
    public int height;
    public int width;
    public ViewGroup contentContainer;
    public ViewGroup headerContainer;
    public boolean expanded;
    public boolean selected;

    public abstract boolean isEnabled();

    public abstract ConfigData getConfig();

    public abstract Collection getItems();

    public abstract List getHistory();

    public abstract RouteInfo getRoute();

}
