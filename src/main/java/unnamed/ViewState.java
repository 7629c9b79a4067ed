package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Read access to the enabled flag, config, items, history and route.
 */
public interface ViewState extends StateBase {

    boolean isEnabled();

    ConfigData getConfig();

    Collection getItems();

    List getHistory();

    RouteInfo getRoute();

}
