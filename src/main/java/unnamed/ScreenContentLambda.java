/*
 * Runs one two-argument callback whose behaviour is fixed at construction by a kind number, with
 * receiver cast to whatever object that kind needs. invoke handles kind 10 (clicks on the ride
 * list) and kind 21 (promo-code value changes) by launching a coroutine on a view model's scope.
 * Every other kind is composable content: p1 must then be a Composer and p2 a Number, and control
 * passes to renderContent. renderContent casts receiver to a host fragment or an item and emits
 * that screen or text, or calls S() instead when the changed bits and y() allow. Because kind and
 * receiver are final, an instance always takes the same branch.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.datetime.TimeZone$Companion;

import telsanix.client.core.compose.webview.BottomSheetWebViewDialogHostFragment;
import telsanix.client.main.sethouse.SetHouseDialogHostFragment;
import telsanix.client.nearestservices.NearestServicesHostFragment;
import telsanix.client.news.item.NewsItemScreenHostFragment;
import telsanix.client.news.list.NewsListHostFragment;
import telsanix.client.onerowsearch.OneRowSearchScreenHostFragment;
import telsanix.client.order.info.OrderInfoHostFragment;
import telsanix.client.order.wishes.comment.AddCommentForDriverDialog;
import telsanix.client.orders.history.LastRidesNewFragment;
import telsanix.client.payments.cardactions.CardActionsHostFragment;
import telsanix.client.payments.pincode.PinCodeSelectorHostFragment;
import telsanix.client.preferences.LanguagePickerHostFragment;
import telsanix.client.preferences.PreferencesHostFragment;
import telsanix.client.price.additional.AdditionalPriceChangeHostFragment;
import telsanix.client.profile.ProfileHostFragment;
import telsanix.client.promocode.EnterPromoCodeHostFragment;
import telsanix.client.support.menu.SupportMenuFragment;
import telsanix.client.tariffs.expanded.ExpandedTariffsHostFragment;
import telsanix.client.voiceinput.VoiceInputHostFragment;
import telsanix.sevtaxi.pm.R;

public final class ScreenContentLambda extends LambdaBase implements Function2 {
    /**
     * Selects the branch in both invoke and renderContent. Values 10 and 21 are handled only in
     * invoke, and any value renderContent does not list, such as 26 or -1, falls to its
     * voice-input default.
     */
    public final int kind;
    /**
     * Cast to a different type for each kind, for example LastRidesNewFragment for 10 and
     * EnterPromoCodeViewModel for 21. Pairing a kind with a receiver of the wrong type throws
     * ClassCastException at the cast.
     */
    public final Object receiver;

    public ScreenContentLambda(int kind, Object receiver) {
        // The 2 given to the base constructor equals the number of arguments invoke takes.
        super(2);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Returns Unit.a from every branch. Only kinds 10 and 21 read p1 and p2 as event data; every
     * other kind forwards them to renderContent as a Composer and as the int value of a Number.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result = Unit.a;
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 10: {
                wx6 adapter = (LastRidesAdapter) p1;
                RideItemClick event = (RideItemClick) p2;
                KotlinIntrinsics.H("ad", adapter);
                KotlinIntrinsics.H("click", event);
                LastRidesNewFragment fragment = (LastRidesNewFragment) receiver;
                em4[] propertyRefs = LastRidesNewFragment.propertyRefs;
                // getClass() dereferences the fragment, so a null receiver throws
                // NullPointerException here before any event is handled.
                fragment.getClass();
                ea4 rides = adapter.x();
                int idx = event.getPosition();
                // The code treats a null ride as no action: every branch below checks ride for
                // null first, so a click whose position yields no ride does nothing.
                RideItem ride = (RideItem) h21.y1(idx, rides);
                // The five ride actions share one shape: get the fragment's view model and launch
                // the matching coroutine, built with that ride, on vm.scope. Only the coroutine
                // class differs. An event of a type not tested here falls through every branch,
                // and nothing runs.
                if (event instanceof SendRouteClick) {
                    if (ride != null) {
                        LastRidesViewModel vm = fragment.getViewModel();
                        SendRouteCoroutine action = new SendRouteCoroutine(vm, ride, null);
                        ComposeAndJsonHelpers.createDeferredWithDefaults(vm.scope, null, null,
                            action, 3);
                    }
                } else if (event instanceof RepeatRideClick) {
                    if (ride != null) {
                        LastRidesViewModel vm2 = fragment.getViewModel();
                        RepeatRideCoroutine action2 = new RepeatRideCoroutine(vm2, ride, null);
                        ComposeAndJsonHelpers.createDeferredWithDefaults(vm2.scope, null, null,
                            action2, 3);
                    }
                } else if (event instanceof ReturnRouteClick) {
                    if (ride != null) {
                        LastRidesViewModel vm3 = fragment.getViewModel();
                        ReturnRouteCoroutine action3 = new ReturnRouteCoroutine(vm3, ride, null);
                        ComposeAndJsonHelpers.createDeferredWithDefaults(vm3.scope, null, null,
                            action3, 3);
                    }
                } else if (event instanceof AddFavoriteClick) {
                    if (ride != null) {
                        LastRidesViewModel vm4 = fragment.getViewModel();
                        AddFavoriteCoroutine action4 = new AddFavoriteCoroutine(vm4, ride, null);
                        ComposeAndJsonHelpers.createDeferredWithDefaults(vm4.scope, null, null,
                            action4, 3);
                    }
                } else if (event instanceof DeleteRideClick) {
                    if (ride != null) {
                        LastRidesViewModel vm5 = fragment.getViewModel();
                        DeleteRideCoroutine action5 = new DeleteRideCoroutine(vm5, ride, null);
                        ComposeAndJsonHelpers.createDeferredWithDefaults(vm5.scope, null, null,
                            action5, 3);
                    }
                } else if (event instanceof ReceiptClick && ride != null) {
                    String chequeUrl = ride.url;
                    if (chequeUrl != null) {
                        AppState companion = BottomSheetWebViewDialogHostFragment.Companion;
                        System.out.println("kkv BottomSheetWebViewDialogHostFragment.apply 4");
                        // Passes the fragment, the navigation action id from the ride list to the
                        // web view sheet, the receipt url and a fixed title; the remaining
                        // arguments are null, true and 76.
                        AppState.showWebViewSheet(
                            companion,
                            fragment,
                            R.id.action_lastRidesNewFragment_to_bottomSheetWebViewDialogHostFragment,
                            chequeUrl,
                            null,
                            null,
                            "Чек об оплате",
                            true,
                            null,
                            76);
                    }
                }
                return result;
            }
            case 21: {
                // p1 may be any Number and is narrowed with intValue, so a Long 3 becomes 3.
                int newCount = ((Number) p1).intValue();
                String value2 = (String) p2;
                KotlinIntrinsics.H("value", value2);
                EnterPromoCodeViewModel vm6 = (EnterPromoCodeViewModel) receiver;
                // As in kind 10, getClass() throws NullPointerException right away if receiver is
                // null.
                vm6.getClass();
                // The count, the new text and the view model go into one coroutine launched on the
                // view model's own scope; invoke returns Unit right after the launch call.
                PromoCodeValueCoroutine action6 = new PromoCodeValueCoroutine(newCount, value2, null, vm6);
                ComposeAndJsonHelpers.createDeferredWithDefaults(vm6.scope, null, null, action6, 3);
                return result;
            }
            default:
                // Every other kind is treated as composable content; a p2 that is not a Number
                // throws ClassCastException here.
                renderContent((Composer) p1, ((Number) p2).intValue());
                return result;
        }
    }

    /**
     * Each case first tests (changed & 11) != 2. The body is emitted unless those bits equal 2 and
     * y() returns true, in which case S() is called instead. For changed = 3, 3 & 11 = 3, so
     * content is always emitted; for changed = 6, 6 & 11 = 2, so the result of y() decides.
     */
    public final void renderContent(Composer composer, int changed) {
        // Sentinel compared with the object from B() in cases 19 and 25 to decide whether a
        // callback still has to be built.
        EmptyMarker emptyMarker = AppState.E0;
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                // Casts receiver to its host fragment and passes that fragment's view model value,
                // together with callbacks built from the fragment, to the screen. Cases 1, 3, 4,
                // 6, 7, 11, 13 to 17, 24 and the default repeat this shape with other screens and
                // callback sets.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    SetHouseDialogHostFragment fragment = (SetHouseDialogHostFragment) receiver;
                    ComposeAndJsonHelpers.showPromptDialog((SetHouseViewModel) fragment.viewModel.getValue(),
                        new SetHouseLambda(fragment, 0), composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 1: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    NearestServicesHostFragment fragment = (NearestServicesHostFragment) receiver;
                    ChoiceSheet.NearestServicesScreen((NearestServicesViewModel) fragment.viewModel.getValue(),
                        new FragmentActionLambda(9, fragment),
                        new CallbackDispatcher(6, fragment), composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 2: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    // The text-only cases 2, 8, 12, 18, 22 and 23 render the text field of their
                    // receiver. Only this case uses rememberTextStyle and the Defaults.d color;
                    // the others build their style with createTextStyle(0L, 0L, true, composer,
                    // 7).
                    String text = ((NearestServiceItem) receiver).text;
                    lk9 tsStyle = lk9.d;
                    lk9 style = ComposeAndJsonHelpers.rememberTextStyle(composer);
                    tj9.b(text, null, Defaults.d, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, null, style, composer, 0x180, 0, 32762);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 3: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    NewsItemScreenHostFragment fragment = (NewsItemScreenHostFragment) receiver;
                    ResultHelper.NewsItemScreen((NewsItemViewModel) fragment.viewModel.getValue(),
                        new NewsItemLambda(fragment, 0), composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 4: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    NewsListHostFragment fragment = (NewsListHostFragment) receiver;
                    ComposeAndJsonHelpers.showItemPicker((NewsListViewModel) fragment.viewModel.getValue(),
                        new FragmentActionLambda(10, fragment), new CallbackDispatcher(9, fragment),
                        composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 5: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    h74.Companion.getClass();
                    // today is computed from this instant and TimeZone$Companion.a(), and is used
                    // only in the includeYear test below.
                    h74 now = new h74(a2.w("systemUTC().instant()"));
                    mm9.Companion.getClass();
                    v45 today = c94.D0(now, TimeZone$Companion.a());
                    NewsEntry content = (NewsEntry) receiver;
                    v45 date = content.date;
                    // includeYear holds only when the entry has a date and its a() differs from
                    // today's. A null date gives false and no date text later.
                    boolean includeYear = date != null && date.a() != today.a();
                    cv5 modifier = at8.f(zu5.a);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The outer node is set up in a fixed order. The applier is checked, then
                    // l(factory) or m0() runs depending on L. After that, the measure policy,
                    // density, layout direction and view configuration go through the o61 setters,
                    // all before any child is emitted.
                    composerImpl.Z(-483455358);
                    ws arrangement = ct.a;
                    MeasurePolicy measurePolicy = v21.a(composerImpl);
                    composerImpl.Z(-1323940314);
                    g22 density = (g22) composerImpl.k(b81.e);
                    qt4 layoutDirection = (qt4) composerImpl.k(b81.k);
                    rca viewConfiguration = (rca) composerImpl.k(b81.o);
                    p61.p.getClass();
                    m8a factory = o61.b;
                    k51 materialized = ResultHelper.H0(modifier);
                    // Layout nodes are emitted only when the composer's applier is an os.
                    // Otherwise throwInvalidApplier is called and the throw null ends this path.
                    if (!(composerImpl.a instanceof os)) {
                        ComposeAndJsonHelpers.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.L) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.m0();
                    }
                    composerImpl.x = false;
                    zs6 setPolicy = o61.e;
                    ComposeAndJsonHelpers.sideEffectUpdate(composerImpl, measurePolicy, setPolicy);
                    zs6 setDensity = o61.d;
                    ComposeAndJsonHelpers.sideEffectUpdate(composerImpl, density, setDensity);
                    zs6 setLayoutDir = o61.f;
                    ComposeAndJsonHelpers.sideEffectUpdate(composerImpl, layoutDirection, setLayoutDir);
                    zs6 setViewConf = o61.g;
                    n71.D(composerImpl, viewConfiguration, setViewConf, composerImpl, materialized, composerImpl, 0, 2058660585);
                    composerImpl.Z(-1163856341);
                    zu5 fillMax = zu5.a;
                    float dp12 = 12;
                    cv5 rowMod = fo5.U(fillMax, dp12, dp12, dp12, 0.0f, 8);
                    composerImpl.Z(693286680);
                    ws rowArrangement = ct.a;
                    // The inner row repeats the column's node setup. Here all four values go
                    // through sideEffectUpdate, and then the row's children are built through
                    // materialized2 with an ht8 scope.
                    MeasurePolicy rowMeasure = a88.a(rowArrangement, AppState.l0, composerImpl);
                    composerImpl.Z(-1323940314);
                    g22 density2 = (g22) composerImpl.k(b81.e);
                    qt4 layoutDirection2 = (qt4) composerImpl.k(b81.k);
                    rca viewConfiguration2 = (rca) composerImpl.k(b81.o);
                    k51 materialized2 = ResultHelper.H0(rowMod);
                    if (!(composerImpl.a instanceof os)) {
                        ComposeAndJsonHelpers.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.L) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.m0();
                    }
                    composerImpl.x = false;
                    ComposeAndJsonHelpers.sideEffectUpdate(composerImpl, rowMeasure, setPolicy);
                    ComposeAndJsonHelpers.sideEffectUpdate(composerImpl, density2, setDensity);
                    ComposeAndJsonHelpers.sideEffectUpdate(composerImpl, layoutDirection2, setLayoutDir);
                    ComposeAndJsonHelpers.sideEffectUpdate(composerImpl, viewConfiguration2, setViewConf);
                    composerImpl.q();
                    ht8 scope = new ht8(composerImpl);
                    materialized2.t(scope, composerImpl, 0);
                    composerImpl.Z(2058660585);
                    composerImpl.Z(-678309503);
                    composerImpl.Z(-883489322);
                    boolean isRead = content.isRead;
                    // The marker and the spacer of size 4 after it are emitted only for unread
                    // entries, so in a read entry the row starts with the title.
                    if (!isRead) {
                        // Small round marker shown before the title of an unread entry
                        cv5 labelMod = i74.l(fillMax, w68.a);
                        int labelBg = Defaults.k;
                        cv5 bgMod = at8.i(vn3.T(labelMod, ResultHelper.w0()), 10);
                        KotlinIntrinsics.H("<this>", bgMod);
                        cba clip = new cba();
                        cv5 clipped = bgMod.j(clip);
                        te0.a(clipped, composerImpl, 0);
                        fo5.f(fo5.Q(fillMax, 4), composerImpl, 6);
                    }
                    composerImpl.r(false);
                    String title = content.title;
                    long forceBlack = 0L;
                    long titleColor = forceBlack;
                    lk9 tsTitleMedium = lk9.d;
                    tj9.b(title, fillMax, titleColor, forceBlack, null, null, null, 0L, null,
                        null, 0L, 1, false, 1, null,
                        ComposeAndJsonHelpers.createTextStyle(0L, 0L, true, composerImpl, 7),
                        composerImpl, 0x30, 0xC30, 22524);
                    n71.F(composerImpl, false, false, true, false);
                    composerImpl.r(false);
                    String body = content.body;
                    // The body passes the theme's secondary text color and Defaults.d to
                    // createTextStyle with false and 9. The title passes 0L for both colors with
                    // true and 7.
                    long labelColor = ThemeColors.getSecondaryText();
                    long titleColor2 = Defaults.d;
                    long colorOverride = titleColor2;
                    lk9 tsStyle2 = ComposeAndJsonHelpers.createTextStyle(colorOverride, labelColor, false, composerImpl, 9);
                    tj9.b(body, fo5.U(fillMax, dp12, dp12, dp12, 0.0f, 8), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 3, null, tsStyle2, composerImpl, 0,
                        0xC30, 22524);
                    v45 dateObj = content.date;
                    // The pattern is assembled before formatting. concat runs before the + join,
                    // so includeYear true gives "dd MMMM yyyy, HH:mm" and false gives "dd MMMM,
                    // HH:mm".
                    String datePrefix = dateObj != null
                        ? DateFormatter.format(dateObj, "dd MMMM".concat(includeYear ? " yyyy" : "") + ", HH:mm")
                        : null;
                    // The third text element is still emitted when the entry has no date, holding
                    // an empty string.
                    if (datePrefix == null) {
                        datePrefix = "";
                    }
                    cv5 dateMod = fo5.Q(fillMax, dp12);
                    long colorOverride2 = titleColor2;
                    // The date text reuses the body's style arguments, Defaults.d and the
                    // secondary text color with false and 9, through a separate createTextStyle
                    // call.
                    lk9 tsStyle3 = ComposeAndJsonHelpers.createTextStyle(colorOverride2, ThemeColors.getSecondaryText(), false, composerImpl, 9);
                    long dateStyle = 0L;
                    tj9.b(datePrefix, dateMod, dateStyle, dateStyle, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, null, tsStyle3, composerImpl, 0x30, 0,
                        32764);
                    n71.F(composerImpl, false, false, true, false);
                    composerImpl.r(false);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 6: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    OneRowSearchScreenHostFragment fragment = (OneRowSearchScreenHostFragment) receiver;
                    CharUtils.OneRowSearchScreen((OneRowSearchViewModel) fragment.viewModel.getValue(),
                        new OneRowSearchLambda(fragment, 0), new OneRowSearchLambda(fragment, 1),
                        new OneRowSearchInputLambda(fragment, 1), composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 7: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    OrderInfoHostFragment fragment = (OrderInfoHostFragment) receiver;
                    // Only this screen receives two view models, both read from the same fragment,
                    // and its final flag is 72 rather than the 8 most screens pass.
                    AppUtils.OrderInfoScreen((OrderInfoViewModel) fragment.orderViewModel.getValue(),
                        (RideViewModel) fragment.rideViewModel.getValue(),
                        new OrderInfoEventHandler(fragment, 0), new OrderInfoActionLambda(fragment, 0),
                        new OrderInfoActionLambda(fragment, 1), new OrderInfoEventHandler(fragment, 2),
                        composer, 72);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 8: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    String text2 = ((OrderInfoItem) receiver).text;
                    lk9 tsStyle4 = lk9.d;
                    long textColor = 0L;
                    long collapsedColor = 0L;
                    lk9 tsStyle5 = ComposeAndJsonHelpers.createTextStyle(textColor, collapsedColor,
                        true, composer, 7);
                    tj9.b(text2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, tsStyle5, composer, 0, 0, 32766);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 9: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    AddCommentForDriverDialog fragment = (AddCommentForDriverDialog) receiver;
                    // This dialog gets no view model, only two callbacks built from the fragment
                    // and a final flag of 0.
                    ResultHelper.AddCommentForDriverScreen(new FragmentActionLambda(15, fragment),
                        new CallbackDispatcher(14, fragment), composer, 0);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 11: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    CardActionsHostFragment card = (CardActionsHostFragment) receiver;
                    KotlinIntrinsics.CardActionsScreen((CardActionsViewModel) card.viewModel.getValue(),
                        new CardActionsLambda(card, 0), new CallbackDispatcher(16, card), composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 12: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    String value = ((PinCodeItem) receiver).text;
                    lk9 tsStyle = lk9.d;
                    long codeColor = 0L;
                    long hintColor = 0L;
                    lk9 tsStyle6 = ComposeAndJsonHelpers.createTextStyle(codeColor, hintColor,
                        true, composer, 7);
                    tj9.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, tsStyle6, composer, 0, 0, 32766);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 13: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    PinCodeSelectorHostFragment fragment = (PinCodeSelectorHostFragment) receiver;
                    AppUtils.PinCodeSelectorScreen((PinCodeSelectorViewModel) fragment.viewModel.getValue(),
                        new FragmentActionLambda(18, fragment), new CallbackDispatcher(17, fragment),
                        composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 14: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    LanguagePickerHostFragment fragment = (LanguagePickerHostFragment) receiver;
                    ResultHelper.LanguagePickerScreen((LanguagePickerViewModel) fragment.viewModel.getValue(),
                        new LanguagePickerLambda(fragment, 0), new CallbackDispatcher(18, fragment),
                        new LanguagePickerLambda(fragment, 1), composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 15: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    PreferencesHostFragment fragment = (PreferencesHostFragment) receiver;
                    ComposeAndJsonHelpers.showLanguageSelector(
                        (PreferencesViewModel) fragment.viewModel.getValue(), new PreferencesLambda(fragment, 0),
                        new PreferencesLambda(fragment, 1), new CallbackDispatcher(20, fragment), composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 16: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    AdditionalPriceChangeHostFragment fragment =
                        (AdditionalPriceChangeHostFragment) receiver;
                    AppUtils.AdditionalPriceChangeScreen((AdditionalPriceChangeViewModel) fragment.viewModel.getValue(),
                        new CallbackDispatcher(23, fragment), new AdditionalPriceChangeLambda(fragment, 0),
                        composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 17: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    ProfileHostFragment fragment = (ProfileHostFragment) receiver;
                    KotlinIntrinsics.ProfileScreen((ProfileViewModel) fragment.viewModel.getValue(),
                        new ProfileLambda(fragment, 0), new ProfileLambda(fragment, 1), composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 18: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    String txt = ((ProfileItem) receiver).text;
                    lk9 tsStyle = lk9.d;
                    lk9 tsStyle7 = ComposeAndJsonHelpers.createTextStyle(0L, 0L, true, composer, 7);
                    tj9.b(txt, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, tsStyle7, composer, 0, 0, 32766);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 19: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.Z(-964887121);
                    Function1 onGranted = (Function1) receiver;
                    // The WrappedCallbackLambda is rebuilt and handed to k0 only when f(onGranted)
                    // returns true or B() yields the emptyMarker. Otherwise the object from B() is
                    // cast to Callback and reused.
                    boolean stale = composerImpl.f(onGranted);
                    Object savedCallback = composerImpl.B();
                    if (stale || savedCallback == emptyMarker) {
                        savedCallback = new WrappedCallbackLambda(16, onGranted);
                        composerImpl.k0(savedCallback);
                    }
                    Callback callback = (Callback) savedCallback;
                    composerImpl.r(false);
                    p14.a(callback, null, false, null, ScreenComposableSingletons.lambda1, composerImpl, 0x6000, 14);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 20: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    float navHeight = 0;
                    // bottomPadding is F0 applied to the int read through
                    // AppUtils.L0(composer).c(). Math.max with navHeight 0 clamps it from below,
                    // so -5 becomes 0 and 16 stays 16.
                    float bottomPadding = KotlinIntrinsics.F0(((Number) AppUtils.L0(composer)
                        .c().getValue()).intValue(), composer);
                    EnterPromoCodeHostFragment fragment = (EnterPromoCodeHostFragment) receiver;
                    ChoiceSheet.EnterPromoCodeScreen((EnterPromoCodeViewModel) fragment.viewModel.getValue(),
                        new PromoCodeResultHandler(fragment, 0), Math.max(navHeight, bottomPadding),
                        new PromoCodeResultHandler(fragment, 1), composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 22: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    String title2 = ((FormState) receiver).title;
                    lk9 tsStyle = lk9.d;
                    lk9 tsStyle8 = ComposeAndJsonHelpers.createTextStyle(0L, 0L, true, composer, 7);
                    tj9.b(title2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, tsStyle8, composer, 0, 0, 32766);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 23: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    String title3 = ((TextItem) receiver).text;
                    lk9 tsStyle = lk9.d;
                    lk9 tsStyle9 = ComposeAndJsonHelpers.createTextStyle(0L, 0L, true, composer, 7);
                    tj9.b(title3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, tsStyle9, composer, 0, 0, 32766);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 24: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    SupportMenuFragment fragment = (SupportMenuFragment) receiver;
                    KotlinIntrinsics.SupportMenuScreen((SupportMenuViewModel) fragment.viewModel.getValue(),
                        new SupportMenuLambda(fragment, 0), new SupportMenuLambda(fragment, 1),
                        new SupportMenuLambda(fragment, 2), composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            case 25: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    ExpandedTariffsHostFragment tariffFragment =
                        (ExpandedTariffsHostFragment) receiver;
                    // The view model's state is passed through CharUtils.p0 with the composer, and
                    // only the resulting count is used below.
                    m49 state = CharUtils.p0(
                        ((ExpandedTariffsViewModel) tariffFragment.viewModel.getValue()).getState(), composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.Z(742804778);
                    // One TariffViewModel is built for each index that the iterator over
                    // MathUtil.q1(0, count) yields, with count read from the current
                    // ExpandedTariffsState.
                    int count = ((ExpandedTariffsState) state.getValue()).count;
                    o74 indices = MathUtil.q1(0, count);
                    ArrayList models = new ArrayList(CollectionUtils.Y0(indices, 10));
                    p74 iterator = indices.iterator();
                    // The loop runs while iterator.g holds and takes each index from b(). Each
                    // iteration calls Z(513693921) and then r(false) before its view model is
                    // requested.
                    while (iterator.g) {
                        int index = iterator.b();
                        composerImpl.Z(513693921);
                        // The initializer for this index is rebuilt and handed to k0 only when
                        // d(index) returns true or B() yields the emptyMarker; otherwise the
                        // object from B() is reused.
                        boolean indexChanged = composerImpl.d(index);
                        Object cb = composerImpl.B();
                        if (indexChanged || cb == emptyMarker) {
                            cb = new IndexedInitializerLambda(index, 3);
                            composerImpl.k0(cb);
                        }
                        Callback initializer = (Callback) cb;
                        composerImpl.r(false);
                        t54 provider = AppUtils.p(initializer);
                        Class cls = TariffViewModel.class;
                        // The view model is requested with String.valueOf(index) as the second
                        // argument, for example "2" for index 2, so each index passes a distinct
                        // string.
                        Object model = new TransportBuilder(tariffFragment, provider)
                            .B(cls, String.valueOf(index));
                        models.add((TariffViewModel) model);
                    }
                    composerImpl.r(false);
                    // The fragment's tariffs field is replaced with the newly built list every
                    // time this case runs, and that same field is what the screen receives.
                    tariffFragment.tariffs = models;
                    // The screen always receives 0 as its selected index from this case.
                    int selectedIdx = 0;
                    FragmentActionLambda clickCb = new FragmentActionLambda(22, tariffFragment);
                    ExpandedTariffsScreenKt.ExpandedTariffsScreen(
                        (ExpandedTariffsViewModel) tariffFragment.viewModel.getValue(),
                        tariffFragment.tariffs, selectedIdx, clickCb, composerImpl, 0x1C8, 0);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
            default: {
                if ((changed & 11) != 2 || !((ComposerImpl) composer).y()) {
                    // Any kind without its own case is handled here, including 10 and 21 if
                    // renderContent is called directly, so the receiver must then be a
                    // VoiceInputHostFragment.
                    VoiceInputHostFragment voiceFragment = (VoiceInputHostFragment) receiver;
                    ComposeAndJsonHelpers.ViewModelScreen(
                        (VoiceInputViewModel) voiceFragment.viewModel.getValue(),
                        new CallbackDispatcher(28, voiceFragment), composer, 8);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return;
            }
        }
    }
}
