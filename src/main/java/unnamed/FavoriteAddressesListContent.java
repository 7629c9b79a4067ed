/*
 * Java form of the favourite-address list fragment's Compose content. It holds the host fragment,
 * and when invoked it draws FavoriteAddressesListScreen for that fragment.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import telsanix.client.addresses.favorite.list.FavoriteAddressesListHostFragment;

/** Compose content of FavoriteAddressesListHostFragment (its one [kind], 1): the favourite addresses. */
public final class FavoriteAddressesListContent implements Function2<Composer, Integer, Unit> {
    private final FavoriteAddressesListHostFragment fragment;

    public FavoriteAddressesListContent(FavoriteAddressesListHostFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Calls the screen through its Java-visible form and passes 0 as its changed flags, not
        // the incoming value.
        FavoriteAddressesListViewModelKt.FavoriteAddressesListScreen(fragment, composer, 0);
        return Unit.INSTANCE;
    }
}
