/*
 * Supplies the Compose content of three host fragments. invoke picks one screen composable by the
 * kind given at construction and passes it the fragment, cast to that kind's host type, along with
 * the current composer. The fragment must be of its kind's host type, or the cast throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import telsanix.client.aboutapp.AboutAppHostFragment;
import telsanix.client.address.custom.CustomAddressHostFragment;
import telsanix.client.addresses.favorite.form.FavoriteAddressAddFormHostFragment;

/**
 * Compose content of a host fragment, by kind: 13 the about-app screen of AboutAppHostFragment, 14 the
 * custom-address screen of CustomAddressHostFragment, 15 the favourite-address form of FavoriteAddressAddFormHostFragment.
 */
public final class ScreenContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Object fragment;

    public ScreenContent(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 14) {
            // The changed mask that invoke receives is not passed on; each screen gets 0.
            CustomAddressViewModelKt.CustomAddressScreen((CustomAddressHostFragment) fragment, composer, 0);
            return Unit.INSTANCE;
        }
        if (kind == 15) {
            FavoriteAddressAddFormViewModelKt.FavoriteAddressAddFormScreen((FavoriteAddressAddFormHostFragment) fragment, composer, 0);
            return Unit.INSTANCE;
        }
        // Kind 13 is reached only after 14 and 15 are ruled out; any other kind throws instead of
        // drawing nothing.
        if (kind != 13) throw new IllegalArgumentException("No content of kind " + kind);
        AboutAppViewModelKt.AboutAppContent((AboutAppHostFragment) fragment, composer, 0);
        return Unit.INSTANCE;
    }
}
