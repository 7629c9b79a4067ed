/*
 * Abstract base with two separate setups: the Context constructor supports wrapping menu items
 * through a lazily created cache kept in store, while the count constructor gives store a float
 * array and indices an int array. Subclasses supply the clear, flush, handle, pause, release and
 * reset operations.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemWrapper {

    public Object context;

    /**
     * Holds either a SimpleArrayMap for wrapMenuItem or a float array from the count constructor;
     * wrapMenuItem casts it to the map, so it depends on the Context constructor having been used.
     */
    public Object store;

    public int[] indices;

    public MenuItemWrapper(Context context) {
        this.context = context;
    }

    /**
     * Only SupportMenuItem is wrapped, with one cached wrapper per item, so repeated calls return
     * the same object. Other items come back unchanged.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        MenuItem menuItem2 = menuItem;
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem compatMenuItem = (SupportMenuItem) menuItem;
            if (((SimpleArrayMap) this.store) == null) {
                this.store = new SimpleArrayMap();
            }
            MenuItem menuItem3 = (MenuItem) ((SimpleArrayMap) this.store).getOrDefault(compatMenuItem, null);
            if (menuItem3 == null) {
                menuItem3 = new MenuItemWrapperICS((Context) this.context, compatMenuItem);
                ((SimpleArrayMap) this.store).put(compatMenuItem, menuItem3);
            }
            menuItem2 = menuItem3;
        }
        return menuItem2;
    }

    public MenuItemWrapper(int count) {
        // Two floats per entry: a count of 4 gives 8 floats in store and 4 ints in indices.
        this.store = new float[count * 2];
        this.indices = new int[count];
    }

    public abstract void clear();

    public abstract void flush();

    public abstract void handle(WrapperEvent event);

    public abstract void pause();

    public abstract void release();

    public abstract void reset();
}
