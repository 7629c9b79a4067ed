package unnamed;

import java.util.ArrayList;
import java.util.List;

import telsanix.client.domain.main_entities.geopoint.GeoPoint;

/**
 * Geo point store split into recent, favorites, history, suggestions, pending, drafts and all.
 * Each group has an n49 getter and an sx5 observer.
 */
public interface GeoPointRepository {

    public abstract Object saveGeoPoint(GeoPoint point, ag1 continuation);

    public abstract Object saveGeoPoints(List points, ag1 continuation);

    public abstract h93 getCoordinator();

    public abstract n49 getRecentPoints();

    /**
     * index is a position among the stored points. Any range checks belong to the implementation.
     */
    public abstract void setPointAt(GeoPoint point, int index);

    public abstract sx5 observeRecentPoints();

    public abstract sx5 observeFavorites();

    public abstract p49 getFavoritesLive();

    public abstract n49 getFavorites();

    public abstract n49 getHistory();

    public abstract q2a removeByName(String name);

    public abstract q2a clearAll(ag1 continuation);

    public abstract q2a removeAt(int index);

    public abstract n49 getSuggestions();

    public abstract sx5 observeSuggestions();

    public abstract q2a saveName(String name, ag1 continuation);

    public abstract Object updateFlag(int index, boolean flag, ag1 continuation);

    public abstract n49 getPending();

    public abstract sx5 observePending();

    public abstract n49 getDrafts();

    public abstract Object fetchFor(ko0 request, ag1 continuation);

    public abstract sx5 observeDrafts();

    public abstract p49 getSelectedLive();

    public abstract p49 getCurrentLive();

    public abstract void setPoints(List points);

    public abstract n49 getAll();

    public abstract void setCity(String city);

    public abstract void setAll(ArrayList points);

    public abstract sx5 observeLocation();

    public abstract sx5 observeAll();

}
