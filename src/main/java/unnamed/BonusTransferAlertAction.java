/*
 * Callback bound to one BonusTransferHostFragment that turns a message string into navigation to
 * an alert screen. x casts its argument to String and hands it to showAlert, which picks the
 * navigation action by variant, and x then returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import telsanix.client.bonusmenu.transfer.BonusTransferHostFragment;
import telsanix.client.core.compose.alert.AlertFragment;
import telsanix.sevtaxi.pm.R;

public final class BonusTransferAlertAction extends LambdaBase implements oj3 {

    public final int variant;
    public final BonusTransferHostFragment fragment;

    public BonusTransferAlertAction(BonusTransferHostFragment bonusTransferHostFragment, int i) {
        super(1);
        variant = i;
        fragment = bonusTransferHostFragment;
    }

    /**
     * Variant 0 pops the back stack first, then shows the alert through the bonus-menu action only
     * when the text is non-null, so a null message just goes back. Any other variant skips the
     * pop, passes the text to checkParameterNotNull and uses the transfer-host action.
     */
    public final void showAlert(String it) {
        switch (this.variant) {
            case 0:
                BonusTransferHostFragment bonusTransferHostFragment = fragment;
                c94.navController(bonusTransferHostFragment).popBackStack();

                if (it == null) break;
                AlertNavigation.showAlert(AlertFragment.Companion, bonusTransferHostFragment, R.id.action_bonusMenuHostFragment_to_alertFragment, it, null, null, null, null, 124);
                break;
            default:
                KotlinIntrinsics.checkParameterNotNull("it", it);
                AlertNavigation.showAlert(AlertFragment.Companion, fragment, R.id.action_bonusTransferHostFragment_to_alertFragment, it, null, null, null, null, 124);
                break;
        }
    }

    /**
     * Both branches behave the same, because the variant only matters inside showAlert; an
     * argument that is not a String fails at the cast.
     */
    @Override
    public final Object x(Object obj) {
        switch (this.variant) {
            case 0:
                showAlert((String) obj);
                return Unit.INSTANCE;
            default:
                showAlert((String) obj);
                return Unit.INSTANCE;
        }
    }
}
