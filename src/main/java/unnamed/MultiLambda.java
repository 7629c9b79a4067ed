/*
 * One function object serves many unrelated callbacks: the int type fixed at construction picks
 * which body x runs, and how both the argument and the stored data object are cast. x handles
 * several cases inline. It sends the rest to helper methods grouped by argument kind (descriptor
 * building, descriptor entry text, node handling, strings, dialog results, stored maps). Each
 * helper switches on the same type again. Each type must be paired with a data object of the class
 * its case expects, or the cast fails with ClassCastException. Most cases return Unit; a few
 * return a computed value.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.datetime.TimeZone$Companion;

import telsanix.all.TelsaNixAppActivity;
import telsanix.client.aboutapp.AboutAppHostFragment;
import telsanix.client.address.custom.CustomAddressHostFragment;
import telsanix.client.addresses.favorite.list.FavoriteAddressesListHostFragment;
import telsanix.client.bonusmenu.menu.BonusMenuHostFragment;
import telsanix.client.chat.ui.ChatWithDriverHostFragment;
import telsanix.client.core.compose.alert.AlertFragment;
import telsanix.client.core.compose.webview.BottomSheetWebViewDialogHostFragment;
import telsanix.client.domain.main_entities.geopoint.GeoPoint;
import telsanix.client.driver.management.list.DriverManagementListHostFragment;
import telsanix.client.driver.management.menu.DriverManagementMenuHostFragment;
import telsanix.client.main.BlockReasonFragment;
import telsanix.client.onerowsearch.OneRowSearchScreenHostFragment;
import telsanix.sevtaxi.pm.R;

public final class MultiLambda extends aq4 implements oj3 {
    
    /**
     * Selects the body x runs. Types 0 to 28 each have their own case, and any other value falls
     * to the block-reason view binding in the default branch.
     */
    public final int type;
    /**
     * Context object for the selected body, cast per type: for example a CompletionCallback for 0,
     * a ScrollOffsetState for 9, an AlertFragment for 22.
     */
    public final Object data;
    
    public MultiLambda(int type, Object data) {
        super(1);
        this.type = type;
        this.data = data;
    }
    
    /**
     * Builds the text for element n: its name, a colon and a space, then what b() returns for that
     * element's descriptor. Type 2 reads both from the tj8's f and g arrays. Type 4 reaches the
     * default branch and uses ka7.e for names and k(n) for the element descriptor.
     */
    public final CharSequence describeEntry(int n) {
        int type = this.type;
        Object data = this.data;
        switch (type) {
            default: {
                ka7 descriptor = (ka7) data;
                return descriptor.e[n] + ": " + descriptor.k(n).b();
            }
            case 2: {
                tj8 descriptor = (tj8) data;
                return descriptor.f[n] + ": " + descriptor.g[n].b();
            }
        }
    }
    
    /**
     * Handles a dialog result; x calls it for types 16 and 22, and 22 takes the default branch.
     */
    public final void onResult(final BaseResult value) {
        final int type = this.type;
        final Object data = this.data;
        switch (type) {
            case 16: {
                xn5.H("result", value);
                // Only a positive result fires the listener, and only if its onPositive callback
                // is set; other results do nothing.
                if (value.isPositive()) {
                    final ej3 callback = ((ResultListener) data).onPositive;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                break;
            }
            default: {
                xn5.H("it", value);
                final AlertFragment alertFragment = (AlertFragment) data;
                // The c94.D call on the fragment runs for every result, dismissed or not, before
                // any forwarding.
                c94.D(alertFragment).o();
                // A DismissedResult stops here; any other result goes to vn3.m1 under the key
                // "AlertFragment::ON_RESULT".
                if (!(value instanceof DismissedResult)) {
                    vn3.m1(alertFragment, "AlertFragment::ON_RESULT", value);
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * Fills a serial descriptor builder for types 1, 3 and 5. Element indices follow the order of
     * the a calls, so reordering them changes the indices encoders and decoders rely on.
     */
    public final void buildDescriptor(final jx0 $this$buildClassSerialDescriptor) {
        final vl2 annotations = vl2.a;
        final int type = this.type;
        final Object data = this.data;
        switch (type) {
            // Type 5 adds three elements named first, second and third, taking their descriptors
            // from the iu9's a, b and c in that order.
            default: {
                xn5.H("$this$buildClassSerialDescriptor", $this$buildClassSerialDescriptor);
                final iu9 serializer = (iu9) data;
                $this$buildClassSerialDescriptor.a("first", serializer.a.getDescriptor(), annotations, false);
                $this$buildClassSerialDescriptor.a("second", serializer.b.getDescriptor(), annotations, false);
                $this$buildClassSerialDescriptor.a("third", serializer.c.getDescriptor(), annotations, false);
                break;
            }
            // Type 3 adds no elements and only assigns the builder's b from the ys2's d list.
            case 3: {
                xn5.H("$this$buildSerialDescriptor", $this$buildClassSerialDescriptor);
                final List list = (List) ((ys2) data).d;
                xn5.H("<set-?>", list);
                $this$buildClassSerialDescriptor.b = list;
                break;
            }
            // Type 1 adds a "type" element with c79.b, then a "value" element. The value element's
            // descriptor is named from the serializer's a.c(), giving
            // "kotlinx.serialization.Polymorphic<X>" when c() yields X. Finally it copies the
            // serializer's b into the builder's b.
            case 1: {
                xn5.H("$this$buildSerialDescriptor", $this$buildClassSerialDescriptor);
                $this$buildClassSerialDescriptor.a("type", c79.b, annotations, false);
                final rc7 serializer = (rc7) data;
                final StringBuilder sb = new StringBuilder("kotlinx.serialization.Polymorphic<");
                sb.append(serializer.a.c());
                sb.append('>');
                $this$buildClassSerialDescriptor.a("value", c94.p(sb.toString(), xj8.a, new rj8[0], MultiCaseLambda.polymorphicBuilder), annotations, false);
                final vl2 baseAnnotations = serializer.b;
                xn5.H("<set-?>", baseAnnotations);
                $this$buildClassSerialDescriptor.b = baseAnnotations;
                break;
            }
        }
    }
    
    /**
     * Takes one mf4 element; x calls it for types 6 and 7.
     */
    public final void onNode(final mf4 element) {
        final int type = this.type;
        final Object data = this.data;
        switch (type) {
            // Type 7 only stores the element in the nx7's a field, replacing whatever was there.
            default: {
                xn5.H("it", element);
                ((nx7) data).a = element;
                break;
            }
            // Type 6 hands the element to the f1's N, keyed by the string h21.E1 returns for the
            // encoder's a.
            case 6: {
                xn5.H("node", element);
                final f1 encoder = (f1) data;
                encoder.N((String) h21.E1(encoder.a), element);
                break;
            }
        }
    }
    
    /**
     * Handles a string for types 13, 14, 19, 20 and 21; type 21 falls to the default branch.
     */
    public final void onUrl(final String s) {
        final int type = this.type;
        final Object data = this.data;
        switch (type) {
            // Type 13 passes the string to openWebView as the fifth argument with final number
            // 122, while type 19 passes it as the fourth with 124. The two screens therefore hand
            // the string through different parameters.
            case 13: {
                xn5.H("it", s);
                System.out.println((Object) "kkv BottomSheetWebViewDialogHostFragment.apply 1");
                AppState.openWebView(BottomSheetWebViewDialogHostFragment.companion, (AboutAppHostFragment) data, R.id.action_aboutAppHostFragment_to_bottomSheetWebViewDialogHostFragment, null, s, null, null, false, null, 122);
                break;
            }
            // Type 14 passes the string to BoundedCache.showAlert with the custom-address screen's
            // alert navigation action.
            case 14: {
                xn5.H("it", s);
                BoundedCache.showAlert(AlertFragment.companion, (CustomAddressHostFragment) data, R.id.action_customAddressHostFragment_to_alertFragment, s, null, null, null, null, 124);
                break;
            }
            case 19: {
                xn5.H("url", s);
                final AppState companion = BottomSheetWebViewDialogHostFragment.companion;
                final BonusMenuHostFragment bonusMenuHostFragment = (BonusMenuHostFragment) data;
                System.out.println((Object) "kkv BottomSheetWebViewDialogHostFragment.apply 3");
                AppState.openWebView(companion, bonusMenuHostFragment, R.id.action_bonusMenuHostFragment_to_bottomSheetWebViewDialogHostFragment, s, null, null, null, false, null, 124);
                break;
            }
            // Type 20 builds a SendMessageAction from the view model and the string, and hands it
            // to yn5.Z0 with the view model's scope.
            case 20: {
                xn5.H("it", s);
                final ChatWithDriverHostFragment fragment = (ChatWithDriverHostFragment) data;
                final BoundedCache companion = ChatWithDriverHostFragment.companion;
                final ChatWithDriverViewModel value = (ChatWithDriverViewModel) fragment.viewModelLazy.getValue();
                final SendMessageAction sendAction = new SendMessageAction(value, s, null);
                yn5.Z0(value.scope, null, null, sendAction, 3);
                break;
            }
            // Type 21 only records the text in the view model's messageText, without building any
            // action.
            default: {
                xn5.H("it", s);
                final ChatWithDriverViewModel viewModel = (ChatWithDriverViewModel) data;
                viewModel.getClass();
                viewModel.messageText = s;
                break;
            }
        }
    }
    
    /**
     * Persists a whole map as one JSON string under a fixed key, so each call replaces the
     * previously stored string. The map is encoded with a ps3 built from s74.a and the element
     * serializer. Type 23 uses the price-changed notification dictionary and key; type 24 reaches
     * the default branch and uses the order sounds player's.
     */
    public final void onPlayedSounds(final Map map) {
        final int type = this.type;
        final Object data = this.data;
        switch (type) {
            case 23: {
                xn5.H("it", map);
                final AbstractAppDictionary dictionary = ((PriceChangedNotificationServiceImpl) data).dictionary;
                final xe4 json = xe4.d;
                json.getClass();
                dictionary.putString2("PriceChangedNotificationServiceImpl::notifications", json.c(new ps3(s74.a, PriceChangedNotification.Companion.serializer(), 1), map));
                break;
            }
            default: {
                xn5.H("it", map);
                final AbstractAppDictionary dictionary = ((OrderSoundsPlayerImpl) data).dictionary;
                final xe4 json = xe4.d;
                json.getClass();
                dictionary.putString2("OrderSoundsPlayerImpl::playedSounds", json.c(new ps3(s74.a, PlayedSounds.Companion.serializer(), 1), map));
                break;
            }
        }
    }
    
    // Runs the lambda body selected by type.
    @Override
    public final Object x(Object arg) {
        final Unit unit = Unit.INSTANCE;
        final int type = this.type;
        final Object data = this.data;
        // Types that go through a helper depend on that helper switching on type again. A new type
        // added here must also be matched in its helper, or it lands in that helper's default
        // branch.
        switch (type) {
            // Type 0 reports completion to the CompletionCallback; the Throwable argument does not
            // change what happens.
            case 0: {
                final Throwable throwable = (Throwable) arg;
                ((CompletionCallback) data).onCompleted();
                return unit;
            }
            case 1:
                buildDescriptor((jx0) arg);
                return unit;
            case 2:
                return describeEntry(((Number) arg).intValue());
            case 3:
                buildDescriptor((jx0) arg);
                return unit;
            case 4:
                return describeEntry(((Number) arg).intValue());
            case 5:
                buildDescriptor((jx0) arg);
                return unit;
            case 6:
                onNode((mf4) arg);
                return unit;
            case 7:
                onNode((mf4) arg);
                return unit;
            // Type 8 returns the stored mm4 whatever list it receives.
            case 8:
                xn5.H("it", (List) arg);
                return (mm4) data;
            // Type 9 applies a scroll delta to the ScrollOffsetState and returns the part of the
            // delta it could use.
            case 9: {
                final float floatValue = ((Number) arg).floatValue();
                final ScrollOffsetState state = (ScrollOffsetState) data;
                float consumed;
                // The delta is clamped to the room left toward the bound it moves to: with current
                // 5, minimum 0 and delta -7, consumed is max(-5, -7) = -5.
                if (floatValue < 0.0f) {
                    consumed = Math.max((float) state.minValue() - state.currentValue(), floatValue);
                } else {
                    consumed = Math.min((float) ((Number) state.maxValue.getValue()).intValue() - state.currentValue(), floatValue);
                }
                // Keep the fractional remainder for the next delta.
                final float total = state.accumulator + consumed;
                // The int cast truncates toward zero, so only the whole part moves the value. For
                // example, accumulator 0.3 plus consumed 2.5 gives total 2.8; the value grows by 2
                // and the accumulator becomes 0.8.
                final int whole = (int) total;
                // A total of exactly zero skips the update, leaving both the value and the
                // accumulator as they were.
                if (Math.abs(total) > 0.0f) {
                    final int newValue = state.currentValue() + whole;
                    state.value.setValue(newValue);
                    state.accumulator = total - whole;
                }
                // The clamped delta is returned, not the whole-number change, so the caller sees
                // 2.5 consumed even when the value moved by 2.
                return consumed;
            }
            // Type 10 binds the query's id to parameter index 1 of the statement.
            case 10: {
                final g19 statement = (g19) arg;
                xn5.H("$this$executeQuery", statement);
                statement.d(1, ((SelectByIdQuery) data).id);
                return unit;
            }
            // Type 11 maps one cursor row. Columns 0, 2 and 4 are read with b and columns 1, 3, 5
            // and 6 with d. Every column except 6 goes through xn5.E before the seven values reach
            // the mapper's A in column order.
            case 11: {
                final d19 cursor = (d19) arg;
                xn5.H("cursor", cursor);
                final wj3 mapper = (wj3) data;
                final if_ row = (if_) cursor;
                final Long long0 = row.b(0);
                xn5.E(long0);
                final String string1 = row.d(1);
                xn5.E(string1);
                final Long long2 = row.b(2);
                xn5.E(long2);
                final String string3 = row.d(3);
                xn5.E(string3);
                final Long long4 = row.b(4);
                xn5.E(long4);
                final String string5 = row.d(5);
                xn5.E(string5);
                return mapper.A(long0, string1, long2, string3, long4, string5, row.d(6));
            }
            // Type 12 writes the received number into the activity's valueState.
            case 12: {
                final int intValue = ((Number) arg).intValue();
                ((TelsaNixAppActivity) data).valueState.setValue(intValue);
                return unit;
            }
            case 13:
                onUrl((String) arg);
                return unit;
            case 14:
                onUrl((String) arg);
                return unit;
            // Type 15 replaces the editor's point only when xn5.z finds it different, and then
            // marks the editor unsaved. Setting the same point leaves isSaved untouched.
            case 15: {
                final AddressFieldsScope scope = (AddressFieldsScope) arg;
                xn5.H("$this$modifyFields", scope);
                final GeoPoint point = (GeoPoint) data;
                xn5.H("value", point);
                final AddressEditor editor = scope.editor;
                if (!xn5.z(editor.point, point)) {
                    editor.isSaved = false;
                    editor.point = point;
                }
                return unit;
            }
            case 16:
                onResult((BaseResult) arg);
                return unit;
            // Type 17 opens the one-row search for a point at the Last position, titled with what
            // lm5.O0().e returns for "pointAddress". An ActionRouter built from the fragment, 23
            // and the chosen AddressType is passed to open.
            case 17: {
                final AddressType addressType = (AddressType) arg;
                xn5.H("type", addressType);
                final OneRowSearchCompanion companion = OneRowSearchScreenHostFragment.companion;
                final FavoriteAddressesListHostFragment favoriteAddressesListHostFragment = (FavoriteAddressesListHostFragment) data;
                final PointPosition last = PointPosition.Last;
                final String title = lm5.O0().e("pointAddress");
                final SearchPointArgs searchPointArgs = new SearchPointArgs(title, last, 1);
                final ActionRouter actionRouter = new ActionRouter(favoriteAddressesListHostFragment, 23, addressType);
                companion.getClass();
                OneRowSearchCompanion.open(favoriteAddressesListHostFragment, R.id.action_favoriteAddressesListHostFragment_to_one_row_search_nav_graph, false, searchPointArgs, actionRouter);
                return unit;
            }
            // Type 18 fills a lazy list. For each group it adds one item composed from the group
            // and a value c94.D0 computes from a new h74 and TimeZone$Companion.a(). It then adds
            // one entry per group item, keyed through ItemKeyLambda. data must be a ContentState.
            case 18: {
                final uy4 scope = (uy4) arg;
                xn5.H("$this$LazyColumn", scope);
                for (ItemGroup group : (List<ItemGroup>) ((ContentState) (ScreenState) data).groups) {
                    h74.Companion.getClass();
                    final h74 now = new h74(a2.w("systemUTC().instant()"));
                    mm9.Companion.getClass();
                    final int current = c94.D0(now, TimeZone$Companion.a()).a();
                    n71.k(scope, lm5.b0(new MultiComposableLambda(group, current, 2), true, -85194975));
                    final List items = group.items;
                    final MultiCaseLambda itemKey = MultiCaseLambda.itemKey;
                    scope.a(items.size(), null, new ItemKeyLambda(1, items, itemKey), lm5.b0(new ItemsComposableLambda(0, items), true, -632812321));
                }
                return unit;
            }
            case 19:
                onUrl((String) arg);
                return unit;
            case 20:
                onUrl((String) arg);
                return unit;
            case 21:
                onUrl((String) arg);
                return unit;
            case 22:
                onResult((BaseResult) arg);
                return unit;
            case 23:
                onPlayedSounds((Map) arg);
                return unit;
            case 24:
                onPlayedSounds((Map) arg);
                return unit;
            // Type 25 is a predicate: it returns true when the argument driver has the same id as
            // the stored driver.
            case 25: {
                final Driver driver = (Driver) arg;
                xn5.H("d", driver);
                final int id = ((Driver) data).id;
                return driver.id == id;
            }
            // Type 26 passes the event's message to BoundedCache.showAlert with the driver list
            // screen's alert navigation action.
            case 26: {
                final AlertEvent event = (AlertEvent) arg;
                xn5.H("it", event);
                BoundedCache.showAlert(AlertFragment.companion, (DriverManagementListHostFragment) data, R.id.action_driverManagementListHostFragment_to_alertFragment, event.message, null, null, null, null, 124);
                return unit;
            }
            // Type 27 builds a DriverTask for the given driver and hands it to yn5.Z0 with the
            // view model's scope.
            case 27: {
                final Driver driver = (Driver) arg;
                xn5.H("it", driver);
                final DriverListEditorViewModel driverListEditorViewModel = (DriverListEditorViewModel) data;
                driverListEditorViewModel.getClass();
                final DriverTask driverTask = new DriverTask(driverListEditorViewModel, null, driverListEditorViewModel, driver);
                yn5.Z0(driverListEditorViewModel.scope, null, null, driverTask, 3);
                return unit;
            }
            // Type 28 navigates from the driver management menu to the driver list, putting the
            // chosen list type in the bundle under "LIST_TYPE".
            case 28: {
                final DriverListType listType = (DriverListType) arg;
                xn5.H("it", listType);
                final AppState companion = DriverManagementListHostFragment.companion;
                final DriverManagementMenuHostFragment fragment = (DriverManagementMenuHostFragment) data;
                companion.getClass();
                xn5.H("<this>", fragment);
                final lz5 navController = c94.D(fragment);
                final Bundle bundle = new Bundle();
                bundle.putParcelable("LIST_TYPE", listType);
                mfa.Y(navController, R.id.action_driverManagementMenuHostFragment_to_driverManagementListHostFragment, bundle, 12);
                return unit;
            }
            // Any other type binds the block-reason layout from the stored fragment's view; the
            // argument is only passed to xn5.H.
            default: {
                xn5.H("it", (BlockReasonFragment) arg);
                final View view = ((BlockReasonFragment) data).x0();
                // id is updated before each lookup, so a missing view makes the exception name the
                // first one not found, e.g. block_reason_text when only the close button exists.
                int id = R.id.block_reason_close;
                final MaterialButton button = (MaterialButton) ak1.i(view, R.id.block_reason_close);
                if (button != null) {
                    id = R.id.block_reason_text;
                    final TextView textView = (TextView) ak1.i(view, R.id.block_reason_text);
                    if (textView != null) {
                        // The root view is cast to LinearLayout, so the layout's root must be one
                        // or the cast fails.
                        return new BlockReasonBinding((LinearLayout) view, button, textView);
                    }
                }
                final String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
