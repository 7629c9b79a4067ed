/*
 * Backs the driver list screen's callbacks through a single class chosen by kind. Kinds 0 and 1
 * navigate and return Unit. Kind 2 builds the list editor view model from
 * DriverManagementDependencies and the fragment's list type. Any other kind returns a lazy factory
 * around a new kind-2 instance.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.Unit;

import telsanix.client.driver.management.add.DriverManagementAddToListHostFragment;
import telsanix.client.driver.management.list.DriverManagementListHostFragment;
import telsanix.sevtaxi.pm.R;

/**
 * Lambdas of the driver list screen: 0 and 1 navigate, 2 builds the list editor view model,
 * others wrap case 2 in a factory.
 */
public final class DriverManagementListLambda extends LambdaBase implements Callback {

  public final int kind;
  public final DriverManagementListHostFragment fragment;

  public DriverManagementListLambda(DriverManagementListHostFragment fragment, int kind) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * Kind 0 pops the back stack. Every other kind, including 1, opens the add-to-list screen.
   */
  public final void navigateAction() {
    int kind = this.kind;
    DriverManagementListHostFragment fragment = this.fragment;
    switch (kind) {
      case 0:
        {
          NavigationUtils.findNavController(fragment).popBackStack();
          return;
        }
      default:
        {
          Object companion = DriverManagementAddToListHostFragment.Companion;
          // The list type is read from the fragment's "LIST_TYPE" argument on every call.
          DriverListType listType = (DriverListType) fragment.getListType();
          ListResultCallback onResult = new ListResultCallback(fragment, 0);
          companion.getClass();
          KotlinIntrinsics.requireParameter("listType", listType);
          // The result listener is registered on the parent fragment manager before navigating,
          // under the same key the add screen uses. With the fragment as lifecycle owner, the add
          // screen's result reaches ListResultCallback.
          fragment.getParentFragmentManager().setFragmentResultListener("DriverManagementAddToListHostFragment::RESULT", fragment, new FragmentResultHandler("DriverManagementAddToListHostFragment::RESULT", onResult, 0));
          NavController navController = NavigationUtils.findNavController(fragment);
          Bundle args = new Bundle();
          // The add screen receives the same list type under "LIST_TYPE" in its arguments.
          args.putParcelable("LIST_TYPE", listType);
          NavigationUtils.navigate(navController, R.id.action_driverManagementListHostFragment_to_driverManagementAddToListHostFragment, args, 12);
          return;
        }
    }
  }

  /**
   * Kinds 0 and 1 navigate and return Unit. Kind 2 returns a fresh DriverListEditorViewModel on
   * each call. Any other kind returns lazyFactory wrapping a kind-2 instance, so the view model is
   * built only when that factory asks.
   */
  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    int kind = this.kind;
    DriverManagementListHostFragment fragment = this.fragment;
    switch (kind) {
      case 0:
        navigateAction();
        return unit;
      case 2:
        {
          DriverManagementDependencies.INSTANCE.getClass();
          return new DriverListEditorViewModel(DriverManagementDependencies.INSTANCE.getListEditor(), (DriverListType) fragment.getListType());
        }
      case 1:
        navigateAction();
        return unit;
      default:
        return AppUtils.lazyFactory(new DriverManagementListLambda(fragment, 2));
    }
  }
}
