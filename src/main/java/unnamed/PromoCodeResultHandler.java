/*
 * One-argument callback for the promo-code host fragment, with mode choosing what happens. Mode 0
 * pops the back stack and, for a non-null code, publishes it as the fragment result under
 * ON_SUCCESS_APPLY_PROMO_CODE; any other mode shows the string in an alert reached through the
 * navigation action. x casts its argument to String, runs onResult and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import telsanix.client.core.compose.alert.AlertFragment;
import telsanix.client.promocode.EnterPromoCodeHostFragment;
import telsanix.sevtaxi.pm.R;

public final class PromoCodeResultHandler extends ComposeLambdaBase implements oj3 {

    public final int mode;
    public final EnterPromoCodeHostFragment fragment;

    public PromoCodeResultHandler(EnterPromoCodeHostFragment enterPromoCodeHostFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = enterPromoCodeHostFragment;
    }

    public final void onResult(String it) {
        switch(this.mode) {
            case 0:
                // The back stack is popped before the result is set, and a null value only closes
                // the screen without setting any result.
                c94.D(this.fragment).popBackStack();
                if(it != null) {
                    String key = "ON_SUCCESS_APPLY_PROMO_CODE";
                    FragmentResults.setResult(this.fragment, key, it);
                }
                break;
            default:
                xn5.H("it", it);
                AlertNavigation.showAlert(AlertFragment.Companion, this.fragment, R.id.action_enterPromoCodeFragment_to_alertFragment, it, null, null, null, null, 124);
                break;
        }
    }

    @Override
    public final Object x(Object object) {
        Object unit = Unit.INSTANCE;
        switch(this.mode) {
            case 0:
                onResult(((String)object));
                return unit;
            default:
                onResult(((String)object));
                return unit;
        }
    }
}
