package unnamed;

import java.util.Collection;
import java.util.List;

/** Read access to a view state: the enabled flag, config, items, history and route. */
public interface StateBase {
    boolean isEnabled();

    ConfigData getConfig();

    Collection getItems();

    List getHistory();

    RouteInfo getRoute();
}
