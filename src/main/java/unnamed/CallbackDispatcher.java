/*
 * Packs many unrelated one-argument callbacks into one Function1, whose behaviour is chosen by an
 * integer kind and applied to one captured target object. invoke switches on kind. Some kinds
 * rebuild a view binding from the target fragment's root view and throw when a required child is
 * absent. Others hand the argument to a view model's scope as a new job, show an alert, navigate,
 * post a fragment result or replace a screen state. Kinds that take a String go through
 * dispatchText and kinds that take an index go through dispatchSelection; both switch on kind
 * again, so a kind's meaning must agree between invoke and the helper it forwards to. Kind 23
 * creates a kind 22 dispatcher as the result handler of the alert it shows, chaining two instances
 * around one PriceChangeAlert.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import telsanix.client.core.compose.alert.AlertFragment;
import telsanix.client.core.widgets.BottomSheetTitleView;
import telsanix.client.core.widgets.CardViewProgress;
import telsanix.client.core.widgets.UniversalRecyclerViewItem;
import telsanix.client.main.CurrentDriverInfoFragment;
import telsanix.client.main.for_developers.ForDevelopersFragment;
import telsanix.client.main.order_view.OrderDetailsFragment;
import telsanix.client.main.order_view.cancel_reasons.CancelReasonsFragment;
import telsanix.client.main.view.map_type_selector.MapTypeSelectorViewImpl;
import telsanix.client.nearestservices.NearestServicesHostFragment;
import telsanix.client.news.item.NewsItemScreenHostFragment;
import telsanix.client.news.list.NewsListHostFragment;
import telsanix.client.options.OptionsFragment;
import telsanix.client.options.critical.CriticalOptionsAlertFragment;
import telsanix.client.order.forfriend.OrderForFriendHostFragment;
import telsanix.client.order.rating.OrderRatingComment;
import telsanix.client.order.wishes.comment.AddCommentForDriverDialog;
import telsanix.client.order.wishes.menu.OrderWishesMenu;
import telsanix.client.order.wishes.menu.OrderWishesMenuItem;
import telsanix.client.payments.cardactions.CardActionsHostFragment;
import telsanix.client.payments.pincode.PinCodeSelectorHostFragment;
import telsanix.client.preferences.LanguagePickerHostFragment;
import telsanix.client.preferences.PreferencesHostFragment;
import telsanix.client.price.additional.AdditionalPriceChangeHostFragment;
import telsanix.client.promo.actions.PromoActionsFragment;
import telsanix.client.promo.actions.edit_promocode.EditPromoCodeDialog;
import telsanix.client.voiceinput.VoiceInputHostFragment;
import telsanix.client.main.databinding.CancelReasonsFragmentBinding;
import telsanix.client.main.databinding.FragmentCurrentDriverBinding;
import telsanix.client.order.rating.databinding.FragmentOrderRatingCommentBinding;
import telsanix.sevtaxi.pm.databinding.OrderWishesMenuBinding;
import unnamed.ForDevelopersFragmentBinding;
import telsanix.sevtaxi.pm.R;

/**
 * Both fields are final, so an instance never changes which branch it runs or which object it acts
 * on; any state that changes lives in the target, such as a view model's completed flag or a
 * fragment's results.
 */
public final class CallbackDispatcher extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke, dispatchText and dispatchSelection. invoke handles 0 through
     * 27 explicitly; any other value reaches its default, which treats the argument as a String
     * and ends in the voice input branch.
     */
    public final int kind;
    /**
     * The object each branch casts to its own expected type: a fragment for the binding kinds, a
     * view model for the job kinds, a state for kind 8 or an alert for kind 22. Pairing a kind
     * with a target of another type fails with ClassCastException at the cast, not at
     * construction.
     */
    public final Object target;

    /**
     * Nothing here checks that target suits kind, so each caller must pass the pair its branch
     * expects. The 1 is handed on to LambdaBase unchanged.
     */
    public CallbackDispatcher(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shared body for the index callbacks of kinds 5, 24, 25 and 27. Any other kind that reaches
     * this method falls into the default branch and casts target to PromoCodesViewModel.
     */
    public final void dispatchSelection(int idx) {
        // invoke sends only kinds 5, 24, 25 and 27 here, so in practice kind 27 is the one that
        // ends up in the default branch.
        switch (this.kind) {
            case 5:
                MapTypeSelectorViewImpl mapTypeSelectorViewImpl = (MapTypeSelectorViewImpl) target;
                // The listener is optional. When none is set the selection is dropped without
                // effect; otherwise idx picks the entry at that position of mapTypes, so idx 2
                // delivers the third map type.
                Function1 onSelectListener = mapTypeSelectorViewImpl.getOnSelectListener();
                if (onSelectListener != null) {
                    onSelectListener.invoke(mapTypeSelectorViewImpl.mapTypes.get(idx));
                    return;
                }
                return;
            case 24:
                SelectionViewModel selectionViewModel = (SelectionViewModel) target;
                // The raw index is passed to the job together with the view model; no item is
                // resolved here.
                ComposeAndJsonHelpers.createDeferredWithDefaults(selectionViewModel.scope, null, null, new SelectionJob(idx, null, selectionViewModel), 3);
                return;
            case 25:
                PromoActionsFragment promoActionsFragment = (PromoActionsFragment) target;
                Object fragmentCompanion = PromoActionsFragment.Companion;
                // The item is read from the view model's current list before the job is created,
                // so the job holds the PromoAction that sat at idx when the callback fired, even
                // if the list is replaced before the job runs.
                PromoActionsViewModel promoViewModel = (PromoActionsViewModel) promoActionsFragment.getViewModel();
                PromoAction promoAction = (PromoAction) promoViewModel.getItems().get(idx);
                ComposeAndJsonHelpers.createDeferredWithDefaults(promoViewModel.scope, null, null, new PromoActionJob(promoViewModel, promoAction, null), 3);
                return;
            default:
                PromoCodesViewModel discountCodeViewModel = (PromoCodesViewModel) target;
                // As with kind 24, the raw index goes to the job along with the view model.
                ComposeAndJsonHelpers.createDeferredWithDefaults(discountCodeViewModel.scope, null, null, new DiscountCodeSubmitter(discountCodeViewModel, idx, null), 3);
                return;
        }
    }

    public final void dispatchText(String str) {
        // Kinds 4 and 7 schedule view model work, kind 14 goes through the dialog's view model,
        // and kinds 12, 16, 17, 18 and 20 show the string as an alert from their host fragment.
        // Every other kind takes the voice input branch, which alone tolerates a null string.
        int i = this.kind;
        Object obj = target;
        switch (i) {
            case 4:
                // Fails at once on a null string, before anything is scheduled; the first argument
                // only labels the error.
                NullChecks.checkNotNullParameter("it", str);
                SetHouseViewModel houseEntryViewModel = (SetHouseViewModel) obj;
                // Calling getClass() on the cast view model throws if target is null, so a null
                // target fails here rather than later inside the job.
                houseEntryViewModel.getClass();
                // The job receives the untouched string and the view model that launched it.
                ComposeAndJsonHelpers.createDeferredWithDefaults(houseEntryViewModel.scope, null, null, new HouseEntryCoroutine(houseEntryViewModel, str, null), 3);
                return;
            case 7:
                NullChecks.checkNotNullParameter("it", str);
                TextQueryViewModel textQueryViewModel = (TextQueryViewModel) obj;
                textQueryViewModel.getClass();
                ComposeAndJsonHelpers.createDeferredWithDefaults(textQueryViewModel.scope, null, null, new TextQueryJob(textQueryViewModel, str, null), 3);
                return;
            case 12:
                NullChecks.checkNotNullParameter("it", str);
                // The five alert branches differ only in the host fragment type and the navigation
                // action id; the incoming string becomes the alert message and the trailing
                // arguments are identical in each.
                AlertNavigation.showAlert(AlertFragment.Companion, (OrderForFriendHostFragment) obj, R.id.action_orderForAnotherPersonFragment_to_alertFragment, str, null, null, null, null, 124);
                return;
            case 14:
                NullChecks.checkNotNullParameter("it", str);
                // The view model comes from the dialog's viewModel holder rather than from target
                // itself, so the comment text is scheduled on that model's scope.
                DriverCommentViewModel driverCommentViewModel = (DriverCommentViewModel) ((AddCommentForDriverDialog) obj).viewModel.getValue();
                ComposeAndJsonHelpers.createDeferredWithDefaults(driverCommentViewModel.scope, null, null, new DriverCommentJob(driverCommentViewModel, str, null), 3);
                return;
            case 16:
                NullChecks.checkNotNullParameter("message", str);
                AlertNavigation.showAlert(AlertFragment.Companion, (CardActionsHostFragment) obj, R.id.action_cardActionsHostFragment_to_alertFragment, str, null, null, null, null, 124);
                return;
            case 17:
                NullChecks.checkNotNullParameter("it", str);
                AlertNavigation.showAlert(AlertFragment.Companion, (PinCodeSelectorHostFragment) obj, R.id.action_pinCodeSelectorHostFragment_to_alertFragment, str, null, null, null, null, 124);
                return;
            case 18:
                NullChecks.checkNotNullParameter("text", str);
                AlertNavigation.showAlert(AlertFragment.Companion, (LanguagePickerHostFragment) obj, R.id.action_languagePickerFragment_to_alertFragment, str, null, null, null, null, 124);
                return;
            case 20:
                NullChecks.checkNotNullParameter("message", str);
                AlertNavigation.showAlert(AlertFragment.Companion, (PreferencesHostFragment) obj, R.id.action_preferenceFragment_to_alertFragment, str, null, null, null, null, 124);
                return;
            default:
                VoiceInputHostFragment voiceInputHostFragment = (VoiceInputHostFragment) obj;
                // The back stack is popped first and the result is set afterwards. A null string
                // still closes the screen but posts no result, so listeners must treat the absence
                // of a result as no input.
                NavigationUtils.findNavController(voiceInputHostFragment).popBackStack();
                if (str != null) {
                    // Receivers read the text under the key VoiceInputHostFragment::RESULT, so
                    // that key must match on the listening side.
                    FragmentResults.setStringResult(voiceInputHostFragment, "VoiceInputHostFragment::RESULT", str);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Side-effect kinds return Unit, binding kinds return the new binding and kind 8 returns
        // the captured state, so a caller must know which kind it built before using the return
        // value.
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // For binding kinds the argument is only cast and null-checked; the views always
                // come from target.requireView(), so this must run while the target's view exists.
                NullChecks.checkNotNullParameter("it", (CurrentDriverInfoFragment) obj);
                View driverInfoRoot = ((CurrentDriverInfoFragment) target).requireView();
                // Before each lookup, the id about to be checked is stored. When a lookup returns
                // null, the exception below names exactly that view: if call is found but car_info
                // is not, the variable still holds car_info when the chain falls through.
                int driverInfoMissingId = R.id.call;
                TextView textView = (TextView) ComponentGraph.findChildViewById(driverInfoRoot, R.id.call);
                if (textView != null) {
                    driverInfoMissingId = R.id.car_info;
                    UniversalRecyclerViewItem universalRecyclerViewItem = (UniversalRecyclerViewItem) ComponentGraph.findChildViewById(driverInfoRoot, R.id.car_info);
                    if (universalRecyclerViewItem != null) {
                        driverInfoMissingId = R.id.driver_avatar;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ComponentGraph.findChildViewById(driverInfoRoot, R.id.driver_avatar);
                        if (appCompatImageView != null) {
                            driverInfoMissingId = R.id.driver_divider;
                            View dividerView = ComponentGraph.findChildViewById(driverInfoRoot, R.id.driver_divider);
                            if (dividerView != null) {
                                driverInfoMissingId = R.id.driver_name;
                                TextView textView2 = (TextView) ComponentGraph.findChildViewById(driverInfoRoot, R.id.driver_name);
                                if (textView2 != null) {
                                    driverInfoMissingId = R.id.exit;
                                    TextView textView3 = (TextView) ComponentGraph.findChildViewById(driverInfoRoot, R.id.exit);
                                    if (textView3 != null) {
                                        // bind is reached only after all six required children
                                        // (call, car_info, driver_avatar, driver_divider,
                                        // driver_name, exit) are confirmed present.
                                        return FragmentCurrentDriverBinding.bind(driverInfoRoot);
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the stored numeric id into its resource name, so the
                // message identifies the view by its layout name.
                throw new NullPointerException("Missing required view with ID: ".concat(driverInfoRoot.getResources().getResourceName(driverInfoMissingId)));
            case 1:
                NullChecks.checkNotNullParameter("it", (ForDevelopersFragment) obj);
                View developersRoot = ((ForDevelopersFragment) target).requireView();
                // The same presence check as kind 0 runs over the six views of the developer
                // screen, in this fixed order.
                int developersMissingId = R.id.activity_recreate_switch;
                SwitchMaterial switchMaterial = (SwitchMaterial) ComponentGraph.findChildViewById(developersRoot, R.id.activity_recreate_switch);
                if (switchMaterial != null) {
                    developersMissingId = R.id.delete_all_orders;
                    TextView textView4 = (TextView) ComponentGraph.findChildViewById(developersRoot, R.id.delete_all_orders);
                    if (textView4 != null) {
                        developersMissingId = R.id.open_raw_mapbox;
                        TextView textView5 = (TextView) ComponentGraph.findChildViewById(developersRoot, R.id.open_raw_mapbox);
                        if (textView5 != null) {
                            developersMissingId = R.id.open_second_um_sdk;
                            TextView textView6 = (TextView) ComponentGraph.findChildViewById(developersRoot, R.id.open_second_um_sdk);
                            if (textView6 != null) {
                                developersMissingId = R.id.open_um_sdk;
                                TextView textView7 = (TextView) ComponentGraph.findChildViewById(developersRoot, R.id.open_um_sdk);
                                if (textView7 != null) {
                                    developersMissingId = R.id.ram_switch;
                                    SwitchMaterial switchMaterial2 = (SwitchMaterial) ComponentGraph.findChildViewById(developersRoot, R.id.ram_switch);
                                    if (switchMaterial2 != null) {
                                        return ForDevelopersFragmentBinding.bind(developersRoot);
                                    }
                                }
                            }
                        }
                    }
                }
                // Because the chain stops at the first absent view, only one missing id is
                // reported, even when several views are absent.
                throw new NullPointerException("Missing required view with ID: ".concat(developersRoot.getResources().getResourceName(developersMissingId)));
            case 2:
                NullChecks.checkNotNullParameter("it", (OrderDetailsFragment) obj);
                View detailsRoot = ((OrderDetailsFragment) target).requireView();
                // Thirteen views are checked in order, ending with title; the first missing one
                // decides the exception message.
                int detailsMissingId = R.id.added_price_text;
                TextView textView8 = (TextView) ComponentGraph.findChildViewById(detailsRoot, R.id.added_price_text);
                if (textView8 != null) {
                    detailsMissingId = R.id.added_price_title;
                    TextView textView9 = (TextView) ComponentGraph.findChildViewById(detailsRoot, R.id.added_price_title);
                    if (textView9 != null) {
                        detailsMissingId = R.id.bonuses_used_title;
                        TextView textView10 = (TextView) ComponentGraph.findChildViewById(detailsRoot, R.id.bonuses_used_title);
                        if (textView10 != null) {
                            detailsMissingId = R.id.options_text;
                            TextView textView11 = (TextView) ComponentGraph.findChildViewById(detailsRoot, R.id.options_text);
                            if (textView11 != null) {
                                detailsMissingId = R.id.options_title;
                                TextView textView12 = (TextView) ComponentGraph.findChildViewById(detailsRoot, R.id.options_title);
                                if (textView12 != null) {
                                    detailsMissingId = R.id.price_text;
                                    TextView textView13 = (TextView) ComponentGraph.findChildViewById(detailsRoot, R.id.price_text);
                                    if (textView13 != null) {
                                        detailsMissingId = R.id.price_title;
                                        TextView textView14 = (TextView) ComponentGraph.findChildViewById(detailsRoot, R.id.price_title);
                                        if (textView14 != null) {
                                            detailsMissingId = R.id.route_info;
                                            RecyclerView recyclerView = (RecyclerView) ComponentGraph.findChildViewById(detailsRoot, R.id.route_info);
                                            if (recyclerView != null) {
                                                detailsMissingId = R.id.route_info_background;
                                                View routeInfoBackground = ComponentGraph.findChildViewById(detailsRoot, R.id.route_info_background);
                                                if (routeInfoBackground != null) {
                                                    detailsMissingId = R.id.route_title;
                                                    TextView textView15 = (TextView) ComponentGraph.findChildViewById(detailsRoot, R.id.route_title);
                                                    if (textView15 != null) {
                                                        detailsMissingId = R.id.time_text;
                                                        TextView textView16 = (TextView) ComponentGraph.findChildViewById(detailsRoot, R.id.time_text);
                                                        if (textView16 != null) {
                                                            detailsMissingId = R.id.time_title;
                                                            TextView textView17 = (TextView) ComponentGraph.findChildViewById(detailsRoot, R.id.time_title);
                                                            if (textView17 != null) {
                                                                detailsMissingId = R.id.title;
                                                                BottomSheetTitleView bottomSheetTitleView = (BottomSheetTitleView) ComponentGraph.findChildViewById(detailsRoot, R.id.title);
                                                                if (bottomSheetTitleView != null) {
                                                                    // This return runs only when every lookup above
                                                                    // succeeded; the local view references only gate it,
                                                                    // and bind receives just the root.
                                                                    return FragmentOrderDetailsBinding.bind(detailsRoot);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(detailsRoot.getResources().getResourceName(detailsMissingId)));
            case 3:
                NullChecks.checkNotNullParameter("it", (CancelReasonsFragment) obj);
                View cancelReasonsRoot = ((CancelReasonsFragment) target).requireView();
                // Four views are required here: custom_comment, done, list and title.
                int cancelReasonsMissingId = R.id.custom_comment;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ComponentGraph.findChildViewById(cancelReasonsRoot, R.id.custom_comment);
                if (appCompatEditText != null) {
                    cancelReasonsMissingId = R.id.done;
                    MaterialButton materialButton = (MaterialButton) ComponentGraph.findChildViewById(cancelReasonsRoot, R.id.done);
                    if (materialButton != null) {
                        cancelReasonsMissingId = R.id.list;
                        RecyclerView recyclerView2 = (RecyclerView) ComponentGraph.findChildViewById(cancelReasonsRoot, R.id.list);
                        if (recyclerView2 != null) {
                            cancelReasonsMissingId = R.id.title;
                            TextView textView18 = (TextView) ComponentGraph.findChildViewById(cancelReasonsRoot, R.id.title);
                            if (textView18 != null) {
                                return CancelReasonsFragmentBinding.bind(cancelReasonsRoot);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(cancelReasonsRoot.getResources().getResourceName(cancelReasonsMissingId)));
            case 4:
                // Text kinds cast the argument to String and forward it unchanged; an argument of
                // another type fails at this cast.
                dispatchText((String) obj);
                return unit;
            case 5:
                // Index kinds accept any Number and convert it with intValue, so an Integer 3 or a
                // Long 3 both select index 3.
                dispatchSelection(((Number) obj).intValue());
                return unit;
            case 6:
                NearestService nearestService = (NearestService) obj;
                NullChecks.checkNotNullParameter("it", nearestService);
                // Only the service's name and location are copied into the posted result object,
                // under the key NearestServicesHostFragment::RESULT.
                FragmentResults.setResult((NearestServicesHostFragment) target, "NearestServicesHostFragment::RESULT", new NearestServiceResult(nearestService.getName(), nearestService.getLocation()));
                return unit;
            case 7:
                dispatchText((String) obj);
                return unit;
            case 8:
                NullChecks.checkNotNullParameter("$this$reduce", (ScreenState) obj);
                // Acts as a reducer: whatever the current state is, the result is the state
                // captured as target, so applying it replaces the screen state wholesale.
                return (ScreenState) target;
            case 9:
                NewsEntry newsAbstract = (NewsEntry) obj;
                NullChecks.checkNotNullParameter("newsAbstract", newsAbstract);
                // Opens the news item screen for the tapped entry, passing only its id to the
                // navigation call.
                NavigationUtils.navigate(NewsItemScreenHostFragment.Companion, (NewsListHostFragment) target, R.id.action_newsListHostFragment_to_newsItemScreenHostFragment, newsAbstract.getId(), null, 4);
                return unit;
            case 10:
                NullChecks.checkNotNullParameter("it", (OptionsFragment) obj);
                View optionsRoot = ((OptionsFragment) target).requireView();
                // Six views are required, from accept through title_view, checked in this order.
                int optionsMissingId = R.id.accept;
                MaterialButton materialButton2 = (MaterialButton) ComponentGraph.findChildViewById(optionsRoot, R.id.accept);
                if (materialButton2 != null) {
                    optionsMissingId = R.id.list;
                    RecyclerView recyclerView3 = (RecyclerView) ComponentGraph.findChildViewById(optionsRoot, R.id.list);
                    if (recyclerView3 != null) {
                        optionsMissingId = R.id.repeat;
                        MaterialButton materialButton3 = (MaterialButton) ComponentGraph.findChildViewById(optionsRoot, R.id.repeat);
                        if (materialButton3 != null) {
                            optionsMissingId = R.id.something_went_wrong;
                            TextView textView19 = (TextView) ComponentGraph.findChildViewById(optionsRoot, R.id.something_went_wrong);
                            if (textView19 != null) {
                                optionsMissingId = R.id.start_progress_bar;
                                CardViewProgress cardViewProgress = (CardViewProgress) ComponentGraph.findChildViewById(optionsRoot, R.id.start_progress_bar);
                                if (cardViewProgress != null) {
                                    optionsMissingId = R.id.title_view;
                                    BottomSheetTitleView bottomSheetTitleView2 = (BottomSheetTitleView) ComponentGraph.findChildViewById(optionsRoot, R.id.title_view);
                                    if (bottomSheetTitleView2 != null) {
                                        return OptionsBinding.bind(optionsRoot);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(optionsRoot.getResources().getResourceName(optionsMissingId)));
            case 11:
                NullChecks.checkNotNullParameter("it", (CriticalOptionsAlertFragment) obj);
                View criticalOptionsRoot = ((CriticalOptionsAlertFragment) target).requireView();
                // Twelve views of the critical options alert are checked in order, from
                // dont_ask_anymore_title to options_alert_title_container.
                int criticalOptionsMissingId = R.id.dont_ask_anymore_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ComponentGraph.findChildViewById(criticalOptionsRoot, R.id.dont_ask_anymore_title);
                if (appCompatTextView != null) {
                    criticalOptionsMissingId = R.id.options_alert_close;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ComponentGraph.findChildViewById(criticalOptionsRoot, R.id.options_alert_close);
                    if (appCompatImageView2 != null) {
                        criticalOptionsMissingId = R.id.options_alert_create_order_button;
                        MaterialButton materialButton4 = (MaterialButton) ComponentGraph.findChildViewById(criticalOptionsRoot, R.id.options_alert_create_order_button);
                        if (materialButton4 != null) {
                            criticalOptionsMissingId = R.id.options_alert_create_order_button_progress;
                            ProgressBar progressBar = (ProgressBar) ComponentGraph.findChildViewById(criticalOptionsRoot, R.id.options_alert_create_order_button_progress);
                            if (progressBar != null) {
                                criticalOptionsMissingId = R.id.options_alert_description;
                                TextView textView20 = (TextView) ComponentGraph.findChildViewById(criticalOptionsRoot, R.id.options_alert_description);
                                if (textView20 != null) {
                                    criticalOptionsMissingId = R.id.options_alert_dont_ask_anymore;
                                    LinearLayout linearLayout = (LinearLayout) ComponentGraph.findChildViewById(criticalOptionsRoot, R.id.options_alert_dont_ask_anymore);
                                    if (linearLayout != null) {
                                        criticalOptionsMissingId = R.id.options_alert_dont_ask_anymore_checkbox;
                                        CheckBox checkBox = (CheckBox) ComponentGraph.findChildViewById(criticalOptionsRoot, R.id.options_alert_dont_ask_anymore_checkbox);
                                        if (checkBox != null) {
                                            criticalOptionsMissingId = R.id.options_alert_list;
                                            RecyclerView recyclerView4 = (RecyclerView) ComponentGraph.findChildViewById(criticalOptionsRoot, R.id.options_alert_list);
                                            if (recyclerView4 != null) {
                                                criticalOptionsMissingId = R.id.options_alert_open_comment;
                                                CriticalOptionsItem criticalOptionsItem = (CriticalOptionsItem) ComponentGraph.findChildViewById(criticalOptionsRoot, R.id.options_alert_open_comment);
                                                if (criticalOptionsItem != null) {
                                                    criticalOptionsMissingId = R.id.options_alert_open_options;
                                                    CriticalOptionsItem criticalOptionsItem2 = (CriticalOptionsItem) ComponentGraph.findChildViewById(criticalOptionsRoot, R.id.options_alert_open_options);
                                                    if (criticalOptionsItem2 != null) {
                                                        criticalOptionsMissingId = R.id.options_alert_title;
                                                        TextView textView21 = (TextView) ComponentGraph.findChildViewById(criticalOptionsRoot, R.id.options_alert_title);
                                                        if (textView21 != null) {
                                                            criticalOptionsMissingId = R.id.options_alert_title_container;
                                                            FrameLayout frameLayout = (FrameLayout) ComponentGraph.findChildViewById(criticalOptionsRoot, R.id.options_alert_title_container);
                                                            if (frameLayout != null) {
                                                                return FragmentOptionsAlertBinding.bind(criticalOptionsRoot);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The message names the single view whose lookup failed first in the chain above.
                throw new NullPointerException("Missing required view with ID: ".concat(criticalOptionsRoot.getResources().getResourceName(criticalOptionsMissingId)));
            case 12:
                dispatchText((String) obj);
                return unit;
            case 13:
                NullChecks.checkNotNullParameter("it", (OrderRatingComment) obj);
                View ratingCommentRoot = ((OrderRatingComment) target).requireView();
                int ratingCommentMissingId = R.id.comment_appbar;
                // The app bar's lookup result is only tested for presence and not kept, unlike the
                // other three views checked after it.
                if (((AppBarLayout) ComponentGraph.findChildViewById(ratingCommentRoot, R.id.comment_appbar)) != null) {
                    ratingCommentMissingId = R.id.comment_save;
                    MaterialButton materialButton5 = (MaterialButton) ComponentGraph.findChildViewById(ratingCommentRoot, R.id.comment_save);
                    if (materialButton5 != null) {
                        ratingCommentMissingId = R.id.comment_text;
                        EditText editText = (EditText) ComponentGraph.findChildViewById(ratingCommentRoot, R.id.comment_text);
                        if (editText != null) {
                            ratingCommentMissingId = R.id.comment_toolbar;
                            Toolbar toolbar = (Toolbar) ComponentGraph.findChildViewById(ratingCommentRoot, R.id.comment_toolbar);
                            if (toolbar != null) {
                                return FragmentOrderRatingCommentBinding.bind(ratingCommentRoot);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(ratingCommentRoot.getResources().getResourceName(ratingCommentMissingId)));
            case 14:
                dispatchText((String) obj);
                return unit;
            case 15:
                NullChecks.checkNotNullParameter("it", (OrderWishesMenu) obj);
                View wishesMenuRoot = ((OrderWishesMenu) target).requireView();
                // Five OrderWishesMenuItem views and the title view must all be present before the
                // menu binding is built.
                int wishesMenuMissingId = R.id.comment_for_driver_menu_item;
                OrderWishesMenuItem orderWishesMenuItem = (OrderWishesMenuItem) ComponentGraph.findChildViewById(wishesMenuRoot, R.id.comment_for_driver_menu_item);
                if (orderWishesMenuItem != null) {
                    wishesMenuMissingId = R.id.options_item;
                    OrderWishesMenuItem orderWishesMenuItem2 = (OrderWishesMenuItem) ComponentGraph.findChildViewById(wishesMenuRoot, R.id.options_item);
                    if (orderWishesMenuItem2 != null) {
                        wishesMenuMissingId = R.id.order_for_friend_item;
                        OrderWishesMenuItem orderWishesMenuItem3 = (OrderWishesMenuItem) ComponentGraph.findChildViewById(wishesMenuRoot, R.id.order_for_friend_item);
                        if (orderWishesMenuItem3 != null) {
                            wishesMenuMissingId = R.id.pre_order_menu_item;
                            OrderWishesMenuItem orderWishesMenuItem4 = (OrderWishesMenuItem) ComponentGraph.findChildViewById(wishesMenuRoot, R.id.pre_order_menu_item);
                            if (orderWishesMenuItem4 != null) {
                                wishesMenuMissingId = R.id.regulator;
                                OrderWishesMenuItem orderWishesMenuItem5 = (OrderWishesMenuItem) ComponentGraph.findChildViewById(wishesMenuRoot, R.id.regulator);
                                if (orderWishesMenuItem5 != null) {
                                    wishesMenuMissingId = R.id.title_view;
                                    BottomSheetTitleView bottomSheetTitleView3 = (BottomSheetTitleView) ComponentGraph.findChildViewById(wishesMenuRoot, R.id.title_view);
                                    if (bottomSheetTitleView3 != null) {
                                        return OrderWishesMenuBinding.bind(wishesMenuRoot);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(wishesMenuRoot.getResources().getResourceName(wishesMenuMissingId)));
            case 16:
                dispatchText((String) obj);
                return unit;
            case 17:
                dispatchText((String) obj);
                return unit;
            case 18:
                dispatchText((String) obj);
                return unit;
            case 19:
                // The event arrives as the argument while target supplies the view model that
                // handles it.
                ScreenEvent screenEvent = (ScreenEvent) obj;
                NullChecks.checkNotNullParameter("it", screenEvent);
                ScreenEventViewModel screenEventViewModel = (ScreenEventViewModel) target;
                screenEventViewModel.getClass();
                // Every event is handed to a new job on the view model's scope, with no filtering
                // at this point.
                ComposeAndJsonHelpers.createDeferredWithDefaults(screenEventViewModel.scope, null, null, new ScreenEventJob(screenEventViewModel, screenEvent, null), 3);
                return unit;
            case 20:
                dispatchText((String) obj);
                return unit;
            case 21:
                ScreenAction screenAction = (ScreenAction) obj;
                NullChecks.checkNotNullParameter("it", screenAction);
                ScreenActionViewModel actionViewModel = (ScreenActionViewModel) target;
                actionViewModel.getClass();
                // Once a finishing action has been accepted, later actions are ignored.
                if (!actionViewModel.completed) {
                    // The flag is raised before the job is launched, so the finishing action
                    // itself is still dispatched and only actions arriving after it are skipped;
                    // non-finishing actions leave the flag unchanged.
                    if (screenAction instanceof FinishingAction) {
                        actionViewModel.completed = true;
                    }
                    ComposeAndJsonHelpers.createDeferredWithDefaults(actionViewModel.scope, null, null, new ScreenActionJob(screenAction, actionViewModel, null), 3);
                }
                return unit;
            case 22:
                BaseResult baseResult = (BaseResult) obj;
                NullChecks.checkNotNullParameter("alertResult", baseResult);
                // Only a positive result confirms. A non-positive result does nothing, and neither
                // does a positive one when onConfirm is null.
                if (baseResult.isPositive()) {
                    // For kind 22, target is the PriceChangeAlert that kind 23 captured when it
                    // showed the alert.
                    Callback callback = ((PriceChangeAlert) target).onConfirm;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return unit;
            case 23:
                // The alert to show arrives as the argument; target is the host fragment it is
                // shown from.
                PriceChangeAlert alert = (PriceChangeAlert) obj;
                NullChecks.checkNotNullParameter("alert", alert);
                // When either button text is missing, the alert falls back to the single default
                // choice, so a set positiveText with a null negativeText still gives one button;
                // with both present it lists positive then negative. The answer goes to a new kind
                // 22 dispatcher holding this same alert, which is how onConfirm is reached.
                AlertNavigation.showAlert(AlertFragment.Companion, (AdditionalPriceChangeHostFragment) target, R.id.action_additionalPriceChangeHostFragment_to_alertFragment, alert.message, (alert.positiveText == null || alert.negativeText == null) ? CollectionUtils.singletonListOf(Choices.DEFAULT) : CollectionUtils.listOf(new AlertAction[]{Choices.positive(alert.positiveText), Choices.negative(alert.negativeText)}), null, null, new CallbackDispatcher(22, alert), 56);
                return unit;
            case 24:
                dispatchSelection(((Number) obj).intValue());
                return unit;
            case 25:
                dispatchSelection(((Number) obj).intValue());
                return unit;
            case 26:
                NullChecks.checkNotNullParameter("it", (EditPromoCodeDialog) obj);
                View promoCodeRoot = ((EditPromoCodeDialog) target).requireView();
                // Three views are required, confirm, edit_input and title, before the promo code
                // binding is built.
                int promoCodeMissingId = R.id.confirm;
                MaterialButton materialButton6 = (MaterialButton) ComponentGraph.findChildViewById(promoCodeRoot, R.id.confirm);
                if (materialButton6 != null) {
                    promoCodeMissingId = R.id.edit_input;
                    TextInputLayout textInputLayout = (TextInputLayout) ComponentGraph.findChildViewById(promoCodeRoot, R.id.edit_input);
                    if (textInputLayout != null) {
                        promoCodeMissingId = R.id.title;
                        TextView textView22 = (TextView) ComponentGraph.findChildViewById(promoCodeRoot, R.id.title);
                        if (textView22 != null) {
                            return FragmentEditPromocodeBinding.bind(promoCodeRoot);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(promoCodeRoot.getResources().getResourceName(promoCodeMissingId)));
            case 27:
                // This lands in dispatchSelection's default branch, which submits the index
                // through PromoCodesViewModel.
                dispatchSelection(((Number) obj).intValue());
                return unit;
            default:
                // Any kind outside 0 to 27 arrives here and then in dispatchText's default, so
                // such a kind must target a VoiceInputHostFragment.
                dispatchText((String) obj);
                return unit;
        }
    }
}
