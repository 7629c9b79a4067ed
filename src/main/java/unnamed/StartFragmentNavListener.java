/*
 * Reacts to each navigation change seen by StartFragment: it turns the new destination's label
 * into a string, logs the move, and when arriving at StartFragment picks an action by the label
 * kept in the view model's pendingToken from the previous change. Most paths end by storing the
 * new label as pendingToken, so the next call sees it as the previous screen.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import telsanix.client.servicechoose.ServiceChooseHostFragment;
import telsanix.client.shared.StartFragment;
import telsanix.sevtaxi.pm.R;

public final class StartFragmentNavListener implements NavController.OnDestinationChangedListener {

    public final StartFragment fragment;

    public StartFragmentNavListener(StartFragment startFragment) {
        this.fragment = startFragment;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // The arguments bundle is not used; only the controller and destination are passed on.
        onDestinationChanged(controller, destination);
    }

    public final void onDestinationChanged(NavController navigationController, NavDestination navigationDestination) {
        StartFragment startFragment = this.fragment;
        KotlinIntrinsics.checkParameterNotNull("this$0", startFragment);
        KotlinIntrinsics.checkParameterNotNull("<anonymous parameter 0>", navigationController);
        KotlinIntrinsics.checkParameterNotNull("destination", navigationDestination);
        CharSequence charSequence = navigationDestination.getLabel();
        // A missing label becomes an empty string, so it matches no branch below and is stored as
        // empty rather than null.
        String string = charSequence != null ? charSequence.toString() : null;
        if (string == null) {
            string = "";
        }
        startFragment.logScreenEvent("Смена экрана. Предыдущий: " + startFragment.getViewModel().pendingToken + ". Текущий: " + ((Object) navigationDestination.getLabel()));
        // Every branch needs the new label to be StartFragment. Example: pendingToken
        // EnterPasswordFragment and a destination labelled StartFragment calls startSync(false),
        // then pendingToken becomes StartFragment.
        if (KotlinIntrinsics.areEqual(startFragment.getViewModel().pendingToken, "EnterPasswordFragment") && KotlinIntrinsics.areEqual(string, "StartFragment")) {
            StartViewModel viewModel = startFragment.getViewModel();
            viewModel.logMessage("Возврат из экрана ввода пароля. Вызов инициализации");
            viewModel.startSync(false);
        } else if (KotlinIntrinsics.areEqual(startFragment.getViewModel().pendingToken, "AuthorizedRootFragment") && KotlinIntrinsics.areEqual(string, "StartFragment")) {
            StartViewModel viewModel2 = startFragment.getViewModel();
            viewModel2.logMessage("Возврат из главного экрана. Вызов инициализации");
            viewModel2.startSync(false);
        } else if (KotlinIntrinsics.areEqual(startFragment.getViewModel().pendingToken, "ServiceChooseHostFragment") && KotlinIntrinsics.areEqual(string, "StartFragment")) {
            StartViewModel viewModel3 = startFragment.getViewModel();
            // Here the work is launched as ServiceChooseReturnJob on the view model's scope rather
            // than by calling startSync directly.
            ComposeAndJsonHelpers.createDeferredWithDefaults(viewModel3.scope, null, null, new ServiceChooseReturnJob(viewModel3, null), 3);
        } else if (KotlinIntrinsics.areEqual(startFragment.getViewModel().pendingToken, "AuthorizationFragment") && KotlinIntrinsics.areEqual(string, "StartFragment")) {
            ServiceChooseHostFragment.Companion.getClass();
            ServiceChooseNavigation.navigate(startFragment, R.id.action_startFragment_to_service_choose_nav_graph, EmptyNavArgs.INSTANCE);
            startFragment.getViewModel().awaitingAuth = true;
            // The service choice's arrival, told during that navigation, has stored its own label.
            return;
        } else if (KotlinIntrinsics.areEqual(startFragment.getViewModel().pendingToken, "StartFragment") && KotlinIntrinsics.areEqual(string, "StartFragment")) {
            // Arriving at StartFragment from StartFragment resends StartScreenState to the
            // fragment.
            startFragment.handleCommand(StartScreenState.INSTANCE);
        }
        // Reached by every path except the AuthorizationFragment one, which returns early.
        startFragment.getViewModel().pendingToken = string;
    }
}
