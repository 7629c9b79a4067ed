/*
 * Handles clicks for many unrelated views through one listener, choosing the action by the integer
 * kind set in the constructor and applying it to the stored target object. onClick casts target to
 * the type that the chosen case expects, so kind and target must be paired by whoever creates the
 * listener, or the cast throws a ClassCastException. Kinds 0 to 18 each have their own case. Any
 * other value falls to the default branch, which treats the target as a
 * SupportContactReasonsFragment. The cases clear or unmask text, toggle check boxes, close or
 * recreate screens, navigate up, invoke callbacks or launch coroutines in a lifecycle or view
 * model scope.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.navigation.fragment.NavHostFragment;

import telsanix.client.core.parcelable.ParcelablePromoAction;
import telsanix.client.main.BlockReasonFragment;
import telsanix.client.main.CurrentDriverInfoFragment;
import telsanix.client.main.FreeRideInfoDialog;
import telsanix.client.main.for_developers.ForDevelopersFragment;
import telsanix.client.main.order_view.cancel_reasons.CancelReasonsFragment;
import telsanix.client.main.view.points_view.first_point_view.FirstPointViewImpl;
import telsanix.client.options.OptionsFragment;
import telsanix.client.orders.history.LastRidesNewFragment;
import telsanix.client.promo.actions.edit_promocode.EditPromoCodeDialog;
import telsanix.client.promo.actions.invited_friends.InvitedFriendsFragment;
import telsanix.client.stopsediting.StopsEditingFragment;
import telsanix.client.support.contact.reasons.SupportContactReasonsFragment;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. It is fixed for the life of the listener, so one
     * instance always performs the same action.
     */
    public final int kind;
    /**
     * The object the action works on. Its runtime type must match what the case for kind casts it
     * to.
     */
    public final Object target;

    public ActionClickListener(int kind, Object arg) {
        this.kind = kind;
        this.target = arg;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                // Kind 0 does nothing when the holder has no EditText. Otherwise it empties the
                // text in place and then resets the holder.
                EditTextHolder holder = (EditTextHolder) receiver;
                EditText editText = holder.editText;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    // reset runs whenever the EditText exists, even if getText returned null and
                    // nothing was cleared.
                    holder.reset();
                }
                return;
            case 1:
                ((Checkable) receiver).toggle();
                return;
            case 2:
                PasswordToggler toggler = (PasswordToggler) receiver;
                TextView textView = toggler.textView;
                if (textView != null) {
                    // The caret position is read before the transformation method changes and is
                    // set back afterwards. A negative value, meaning no selection, is not
                    // restored.
                    int selection = textView.getSelectionEnd();
                    TextView target = toggler.textView;
                    boolean isPasswordType = false;
                    if (target != null
                            && (target.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        isPasswordType = true;
                    }
                    // A field showing masked text is unmasked. Anything else is masked, including
                    // a field with no transformation method or a different one.
                    if (isPasswordType) {
                        toggler.textView.setTransformationMethod(null);
                    } else {
                        toggler.textView.setTransformationMethod(
                                PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        toggler.textView.setSelection(selection);
                    }
                    // reset is called after every toggle, but only when the holder had a TextView.
                    toggler.reset();
                }
                return;
            case 3:
                ToggleRow row = (ToggleRow) receiver;
                Intrinsics.checkNotNullParameter("$this_isEnabled", row);
                CheckBox checkBox = row.checkBox;
                // While the check box is GONE, the click sets toggleBox to checked, and repeated
                // clicks keep it checked. While the check box is visible, each click flips that
                // box instead.
                if (checkBox.getVisibility() == View.GONE) {
                    row.toggleBox.setChecked(true);
                } else {
                    checkBox.setChecked(!checkBox.isChecked());
                }
                return;
            case 4:
                BaseFragment frag = (BaseFragment) receiver;
                Intrinsics.checkNotNullParameter("this$0", frag);
                // Closes only while the fragment intercepts its close (as back does).
                if (frag.getInterceptClose()) {
                    frag.close(true);
                }
                return;
            // Kinds 5, 6 and 7 close their screen on every click, unlike kind 4, which first
            // checks getInterceptClose. The order of the case labels in the switch has no effect.
            case 5:
                BaseFragment blockFragment = (BlockReasonFragment) receiver;
                Object blockCompanion = BlockReasonFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", blockFragment);
                blockFragment.close(true);
                return;
            case 7:
                BaseFragment freeRideDialog = (FreeRideInfoDialog) receiver;
                Object freeRideCompanion = FreeRideInfoDialog.Companion;
                Intrinsics.checkNotNullParameter("this$0", freeRideDialog);
                freeRideDialog.close(true);
                return;
            case 6:
                BaseFragment driverFragment = (CurrentDriverInfoFragment) receiver;
                Object driverCompanion = CurrentDriverInfoFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", driverFragment);
                driverFragment.close(true);
                return;
            case 8:
                Context c = (Context) receiver;
                Intrinsics.checkNotNullParameter("$context", c);
                ((Activity) c).recreate();
                return;
            case 9:
                ForDevelopersFragment dev = (ForDevelopersFragment) receiver;
                Intrinsics.checkNotNullParameter("this$0", dev);
                // Kind 9 starts LoadDevelopersTask in the fragment's lifecycle scope, so the work
                // is tied to that fragment's lifecycle.
                CoroutineLaunchers.launch(AppUtils.getLifecycleScope(dev), null, null,
                        new LoadDevelopersTask(dev, null), 3);
                return;
            case 10:
                CancelReasonsFragment cancel = (CancelReasonsFragment) receiver;
                Intrinsics.checkNotNullParameter("this$0", cancel);
                // An empty reason comment makes the click do nothing. Otherwise reasonSelected is set
                // before the screen closes.
                if (!Intrinsics.areEqual(cancel.reasonComment, "")) {
                    cancel.reasonSelected = true;
                    cancel.close(true);
                }
                return;
            case 11:
                FirstPointViewImpl pointView = (FirstPointViewImpl) receiver;
                Intrinsics.checkNotNullParameter("this$0", pointView);
                Callback cb = pointView.callback;
                // Kind 11 ignores the click when the point view has no callback set.
                if (cb != null) {
                    cb.invoke();
                }
                return;
            case 12:
                OptionsFragment optFrag = (OptionsFragment) receiver;
                Intrinsics.checkNotNullParameter("this$0", optFrag);
                // Collects the id of every radio group that is examined. The list is used only in
                // the error toast.
                ArrayList tried = new ArrayList<>();
                Iterable entries = ((OptionsViewModel) optFrag.getViewModel()).options;
                ArrayList radioOpts = new ArrayList();
                // Only option groups whose type is exactly "radio" take part in the check.
                for (Object obj : entries) {
                    if (Intrinsics.areEqual(((OptionGroup) obj).type, "radio")) {
                        radioOpts.add(obj);
                    }
                }
                ArrayList radios = radioOpts;
                int totalSelected = 0;
                // Every value id of each radio group is looked up among the view model's entries,
                // and each selected entry adds one to the total. Because of this, a group with two
                // selected values counts twice.
                for (Object obj2 : radios) {
                    OptionGroup option = (OptionGroup) obj2;
                    tried.add(option.id);
                    Iterator iter = option.values.iterator();
                    while (iter.hasNext()) {
                        Number number = (Number) iter.next();
                        final int targetId = number.intValue();
                        // Searches the entries from the start for the first one whose id value
                        // equals targetId. match stays null if no entry has that id.
                        Iterator it = ((OptionsViewModel) optFrag.getViewModel()).entries.iterator();
                        Object match = null;
                        while (true) {
                            if (it.hasNext()) {
                                Object item = it.next();
                                if (((IdHolder) ((OptionEntry) item).id).value == targetId) {
                                    match = item;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        List list = ((OptionsViewModel) optFrag.getViewModel()).entries;
                        Intrinsics.checkNotNullParameter("<this>", list);
                        // The index is taken with indexOf on the same list, so the entry read next
                        // is the first element equal to match.
                        int idx = list.indexOf(match);
                        if (((OptionEntry) ((OptionsViewModel) optFrag.getViewModel()).entries
                                .get(idx)).selected) {
                                totalSelected++;
                            }
                    }
                }
                int selectedCount = totalSelected;
                boolean isValid;
                // The check passes when the selected count is at least the number of radio groups.
                // For example, two groups with one selected value give 1 >= 2, which fails. With
                // no radio groups at all, 0 >= 0 passes.
                if (selectedCount >= radios.size()) {
                        isValid = true;
                    } else {
                        isValid = false;
                    }
                // Writes the selected count to standard output on every click.
                String log = StringBuilderHelper.concat("inc --> ", selectedCount);
                System.out.println(log);
                // When valid, the save is launched in the view model's scope and the sheet
                // closes. When invalid, only a toast is shown.
                if (isValid) {
                    OptionsViewModel vm = (OptionsViewModel) optFrag.getViewModel();
                    SaveOptionsAction action = new SaveOptionsAction(vm, null);
                    CoroutineLaunchers.launch(vm.scope, null, null, action, 3);
                    optFrag.dismiss();
                } else {
                    final Context ctx = optFrag.requireContext();
                    Localizer loc = Localizer.INSTANCE;
                    String base = loc.forModule("order-wishes").text("optionsErrorMes");
                    // The toast text is the localized message plus the ArrayList form of the tried
                    // ids. For example, ids 3 and 5 give the message followed by " [3, 5]".
                    final String msg = base + " " + (Object) tried;
                    Intrinsics.checkNotNullParameter("text", msg);
                    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
                }
                return;
            case 13:
                ValueEditor editor = (ValueEditor) receiver;
                Intrinsics.checkNotNullParameter("this$0", editor);
                // Kind 13 passes the editor's current value to its listener. The value is an
                // Integer and may be null.
                Integer value = editor.getValue();
                editor.listener.accept(value);
                return;
            case 14:
                CallbackHolder holder2 = (CallbackHolder) receiver;
                Intrinsics.checkNotNullParameter("this$0", holder2);
                ((Callback) holder2.callback).invoke();
                return;
            case 15:
                LastRidesNewFragment lastRides = (LastRidesNewFragment) receiver;
                Intrinsics.checkNotNullParameter("this$0", lastRides);
                // Kinds 15 and 17 pop one level in the navigation graph that hosts the fragment.
                NavHostFragment.findNavController(lastRides).navigateUp();
                return;
            case 16:
                EditPromoCodeDialog dialog = (EditPromoCodeDialog) receiver;
                Object promoCompanion = EditPromoCodeDialog.Companion;
                Intrinsics.checkNotNullParameter("this$0", dialog);
                EditPromoCodeViewModel vm2 = dialog.getViewModel();
                ParcelablePromoAction code = dialog
                        .getAction();
                EditText promoEditText = dialog.getBinding().codeLayout.getEditText();
                // With no EditText, String.valueOf receives null and produces the text "null",
                // which is then sent as the promo code.
                String inputText = String.valueOf(promoEditText != null ? promoEditText.getText() : null);
                PromoCodeEditAction editAction =
                        new PromoCodeEditAction(vm2, code, inputText, null);
                // The edit runs in the view model's scope with the dialog's current action and the
                // typed text.
                CoroutineLaunchers.launch(vm2.scope, null, null, editAction, 3);
                return;
            case 17:
                InvitedFriendsFragment friends = (InvitedFriendsFragment) receiver;
                Object friendsCompanion = InvitedFriendsFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", friends);
                NavHostFragment.findNavController(friends).navigateUp();
                return;
            case 18:
                StopsEditingFragment stops = (StopsEditingFragment) receiver;
                Intrinsics.checkNotNullParameter("this$0", stops);
                // Kind 18 opens the search using the current stop count as the index, one past the
                // last stop. For example, with 2 stops it opens index 2.
                stops.openSearchForStop(stops.getViewModel().stops.size());
                return;
            default:
                // Any kind not listed above ends up here, including negative values and values
                // above 18.
                SupportContactReasonsFragment support = (SupportContactReasonsFragment) receiver;
                Object supportCompanion = SupportContactReasonsFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", support);
                support.getViewModel().onBackClicked();
                return;
        }
    }
}
