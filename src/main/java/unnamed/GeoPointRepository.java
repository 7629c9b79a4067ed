/*
 * Contract for a geo point store: writes go through the save, set, remove, update and clear
 * methods, and reads go through StateFlow getters, MutableStateFlow observers and p49 getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import telsanix.client.domain.main_entities.geopoint.GeoPoint;

/**
 * Geo point store split into recent, favorites, history, suggestions, pending, drafts and all.
 * Each group has a StateFlow getter and a MutableStateFlow observer.
 */
public interface GeoPointRepository {

    public abstract Object saveGeoPoint(GeoPoint point, ag1 continuation);

    public abstract Object saveGeoPoints(List points, ag1 continuation);

    /**
     * The only member that returns a plain Flow rather than a StateFlow.
     */
    public abstract Flow getCoordinator();

    public abstract StateFlow getRecentPoints();

    /**
     * Takes the point before the index, unlike removeAt and updateFlag, which take the index
     * first.
     */
    public abstract void setPointAt(GeoPoint point, int index);

    public abstract MutableStateFlow observeRecentPoints();

    public abstract MutableStateFlow observeFavorites();

    public abstract p49 getFavoritesLive();

    public abstract StateFlow getFavorites();

    public abstract StateFlow getHistory();

    /**
     * removeByName, clearAll and saveName return Unit directly, even though clearAll and saveName
     * also take an ag1 argument.
     */
    public abstract Unit removeByName(String name);

    public abstract Unit clearAll(ag1 continuation);

    public abstract Unit removeAt(int index);

    public abstract StateFlow getSuggestions();

    public abstract MutableStateFlow observeSuggestions();

    public abstract Unit saveName(String name, ag1 continuation);

    public abstract Object updateFlag(int index, boolean flag, ag1 continuation);

    public abstract StateFlow getPending();

    public abstract MutableStateFlow observePending();

    public abstract StateFlow getDrafts();

    public abstract Object fetchFor(ko0 request, ag1 continuation);

    public abstract MutableStateFlow observeDrafts();

    public abstract p49 getSelectedLive();

    public abstract p49 getCurrentLive();

    public abstract void setPoints(List points);

    public abstract StateFlow getAll();

    public abstract void setCity(String city);

    /**
     * Takes an ArrayList, while setPoints accepts any List.
     */
    public abstract void setAll(ArrayList points);

    /**
     * Location has an observer here but no StateFlow getter.
     */
    public abstract MutableStateFlow observeLocation();

    public abstract MutableStateFlow observeAll();

}
