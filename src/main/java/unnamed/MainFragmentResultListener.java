/*
 * Fragment-result listener whose reaction is fixed by the kind given at construction; a reads the
 * value under its key and acts on the host fragment. Kind 0 alerts a String, kind 1 sends an
 * Integer to the main view model as IntResultEvent, kind 2 alerts a localized thanks-for-rating
 * text, and any other kind starts a review request unless a remote flag is set. A missing value
 * throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import telsanix.client.main.MainHostFragment;

public final class MainFragmentResultListener implements ph3 {
    public final int kind;
    public final String key;
    public final MainHostFragment fragment;

    public MainFragmentResultListener(String str, MainHostFragment mainHostFragment, int i) {
        this.kind = i;
        this.key = str;
        this.fragment = mainHostFragment;
    }

    @Override
    public final void a(String requestKey, Bundle bundle) {
        Object obj;
        Integer num;
        // Each branch passes requestKey to xn5.H but otherwise ignores it; only the value under
        // this.key matters.
        switch (this.kind) {
            case 0:
                xn5.H("<anonymous parameter 0>", requestKey);
                String str = this.key;
                // getString also returns null when the stored value is not a String, so that case
                // throws below too.
                String string = bundle.getString(str);
                if (string != null) {
                    MainHostFragment.showAlert(this.fragment, string);
                    return;
                }
                throw new IllegalStateException(n71.z("Fragment result value with key ", str, " of type String must not be null"));
            case 1:
                xn5.H("<anonymous parameter 0>", requestKey);
                String str2 = this.key;
                Object obj2 = bundle.get(str2);
                // A non-Integer value is turned into null, so it throws like a missing one. E.g. a
                // Long 5 under the key throws instead of posting IntResultEvent(5).
                if (obj2 instanceof Integer) {
                    obj = obj2;
                } else {
                    obj = null;
                }
                num = (Integer) obj;
                if (num != null) {
                    int intValue = num.intValue();
                    MainHostFragment mainHostFragment = this.fragment;
                    em4[] properties = MainHostFragment.$$delegatedProperties;
                    mainHostFragment.getMainViewModel().onEvent(new IntResultEvent(intValue));
                    return;
                }
                throw new IllegalStateException(n71.z("Fragment result value with key ", str2, " of type String must not be null"));
            case 2:
                xn5.H("<anonymous parameter 0>", requestKey);
                String str3 = this.key;
                // The cast expects any Parcelable stored here to be a VoidResult; only null
                // reaches the throw.
                VoidResult voidResult = (VoidResult) bundle.getParcelable(str3);
                if (voidResult != null) {
                    MainHostFragment.showAlert(this.fragment, Localizer.INSTANCE.section("order-rating").get("thanksForRating"));
                    return;
                }
                throw new IllegalStateException(n71.z("Fragment result value with key ", str3, " is null or is not void result"));
            default:
                xn5.H("<anonymous parameter 0>", requestKey);
                String str4 = this.key;
                VoidResult voidResult2 = (VoidResult) bundle.getParcelable(str4);
                if (voidResult2 != null) {
                    // Passed to ReviewFlowCallbacks together with the fragment and the v0b.
                    MainHostActions mainHostActions = new MainHostActions(this.fragment, 18);
                    MainHostFragment mainHostFragment2 = this.fragment;
                    em4[] properties2 = MainHostFragment.$$delegatedProperties;
                    // When the remote flag is true, the request is skipped and only a log line is
                    // written.
                    if (Values.isTrue(RemoteConfig.getInstance().getFlag("MainFragment::hasGooglePlayReviewBeenRequested2"))) {
                        mainHostFragment2.logEvent("Review flow уже запрашивался на этом устройстве");
                        return;
                    }
                    try {
                        mainHostFragment2.logEvent("Начинаем процесс запроса Review flow");
                        Context context = mainHostFragment2.l0();
                        // Prefers the application context and falls back to the fragment's own
                        // only if getApplicationContext returns null.
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        v0b reviewManager = new v0b(new t7b(context));
                        jib request = reviewManager.u();
                        xn5.G("requestReviewFlow(...)", request);
                        // ReviewFlowCallbacks is registered on the result of u() through j,
                        // carrying the fragment, the v0b and the actions.
                        request.j(new ReviewFlowCallbacks(mainHostFragment2, reviewManager, mainHostActions, 5));
                        return;
                    } catch (Throwable th) {
                        c1a.L(th);
                        return;
                    }
                }
                throw new IllegalStateException(n71.z("Fragment result value with key ", str4, " is null or is not void result"));
        }
    }
}
