/*
 * Handles a fragment result Bundle in one of two ways, chosen by kind. For kinds 0 and 1, a
 * VoidResult must be stored under resultKey, the target is a LastRidesNewFragment and the extra is
 * a ride item. The ride is marked as feedback-sent in the view model, refreshed in the list, and a
 * thanks alert is shown. For any other kind, an AuthResult must be stored, the target is a
 * ComposeView and the extra is a phone string, and the view's controller navigates to the password
 * screen with arguments built from both.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.ui.platform.ComposeView;

import telsanix.client.authorization.EnterPasswordFragment;
import telsanix.client.core.compose.alert.AlertFragment;
import telsanix.client.orders.history.LastRidesNewFragment;
import telsanix.sevtaxi.pm.R;

public final class FragmentResultListener implements BundleResultListener {

    /**
     * The types of target and extra depend on kind, and each branch casts them to the types it
     * expects.
     */
    public final Object target;
    public final String resultKey;
    public final Object extra;
    public final int kind;

    public FragmentResultListener(String str, Object target, Object extra, int i) {
        this.kind = i;
        this.resultKey = str;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onResult(String name, Bundle bundle) {
        int kind = this.kind;
        Object extras = this.extra;
        Object target = this.target;
        String str = this.resultKey;
        switch (kind) {
            case 0:
            case 1:
                // The result name is only checked for null. The value is always read under the key
                // given at construction.
                KotlinIntrinsics.checkNotNullParameter("<anonymous parameter 0>", name);
                Parcelable parcelable = bundle.getParcelable(str);
                if (((VoidResult) parcelable) == null) {
                    throw new IllegalStateException(StringUtils.concat("Fragment result value with key ", str, " is null or is not void result"));
                }
                LastRidesNewFragment lastRidesNewFragment = (LastRidesNewFragment) target;
                PropertyReference[] properties = LastRidesNewFragment.propertyRefs;
                LastRidesViewModel viewModel = lastRidesNewFragment.getViewModel();
                // The extra must be a RideItem for these kinds, and its item is used both to
                // update the view model and to refresh the list row.
                RideItem rideItem = (RideItem) ((RideListItem) extras);
                viewModel.onRideFeedbackSent(rideItem.item);
                LastRidesNewFragment.refreshRide(lastRidesNewFragment, rideItem.item);
                String thanks_for_ride = CharUtils.strings().get("thanksForRide");
                // The thanks text comes from the shared strings under "thanksForRide" and is shown
                // through the fragment's action to the alert fragment. The other optional alert
                // arguments are passed as null.
                BoundedCache.showAlert(AlertFragment.Companion, lastRidesNewFragment, R.id.action_lastRidesNewFragment_to_alertFragment, thanks_for_ride, null, null, null, null, 124);
                return;
        }
        KotlinIntrinsics.checkNotNullParameter("<anonymous parameter 0>", name);
        Parcelable parcelable = bundle.getParcelable(str);
        // A missing value throws an IllegalStateException that names the key and the AuthResult
        // type.
        if (parcelable == null) {
            throw new IllegalStateException(MessageUtils.concat("Fragment result value with key ", str, " of type ", AuthResult.class.getSimpleName(), " must not be null"));
        }
        AuthResult authData = (AuthResult) parcelable;
        NavigationController viewTreeLifecycleOwner = AppUtils.getViewTreeLifecycleOwner((ComposeView) target);
        EnterPasswordCompanion companion = EnterPasswordFragment.Companion;
        String phone = (String) extras;
        companion.getClass();
        // The password screen's arguments combine the auth value from the result with the phone
        // number held as extra.
        NavigationUtils.navigate(viewTreeLifecycleOwner, R.id.action_enterPhoneFragment_to_enterPasswordFragment, EnterPasswordCompanion.createArgs(authData.value, phone), 12);
    }
}
