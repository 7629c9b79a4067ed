/*
 * Dispatches one two-argument function to one of several behaviours chosen by kind, with the three
 * Object fields holding that branch's captured values and cast on every call. Kind 0 looks up map
 * values at two fractions, builds a painter from them and paints onto a canvas. Kind 2 starts a
 * load coroutine for a file name and URL. Kind 1 and any other kind route through render, which
 * draws either a dialog or a choice sheet inside composition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import telsanix.client.main.MainHostFragment;

public final class MainHostAction extends LambdaBase implements Function2 {
    /**
     * Selects the branch in invoke and render; any value other than 0, 1 or 2 falls to the default
     * branches.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Puts repository in third and onFinished in second, the slots case 2 of invoke reads, so
     * field order differs from parameter order.
     */
    public MainHostAction(CoroutineScope scope, Repository repository, Function2 onFinished) {
        super(2);
        this.kind = 2;
        this.first = scope;
        this.third = repository;
        this.second = onFinished;
    }

    /**
     * Callers must pass objects whose types match the casts of the chosen kind, or invoke throws
     * ClassCastException.
     */
    public MainHostAction(Object obj, Object obj2, Object obj3, int i) {
        super(2);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                float startFraction = ((Number) p1).floatValue();
                float endFraction = ((Number) p2).floatValue();
                Map map = (Map) this.first;
                // Both fractions are looked up in the same map, and the raw fractions are passed
                // on unchanged to paint.
                Object startValue = MapKeys.valueAtFraction(startFraction, map);
                Object endValue = MapKeys.valueAtFraction(endFraction, map);
                return ((Painter) ((Function2) this.second).invoke(startValue, endValue)).paint((Canvas2) this.third, startFraction, endFraction);
            case 1:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                String fileName = (String) p1;
                String fileUrl = (String) p2;
                // Rejects a null file name before anything is launched; the URL is not checked
                // here.
                Intrinsics.checkNotNullParameter("f", fileName);
                // Launches the load in the captured scope and returns Unit at once without
                // waiting; the callback is handed to the coroutine.
                ComposeAndJsonHelpers.createDeferredWithDefaults((CoroutineScope) this.first, null, null, new LoadCoroutine((Repository) this.third, (Function2) this.second, fileName, fileUrl, null), 3);
                return unit;
            default:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }

    public final void render(Composer p1, int p2) {
        switch (this.kind) {
            case 1:
                // The body runs unless the changed bits masked by 11 equal 2 and the composer is
                // skipping, in which case the group is skipped.
                if ((p2 & 11) != 2 || !((ComposerImpl) p1).isSkipping()) {
                    String phone = (String) ((MutableState) this.first).getValue();
                    Callback cancelListener = (Callback) this.second;
                    Callback confirmListener = (Callback) this.third;
                    // An empty phone gives false and any non-empty text gives true, e.g. "" gives
                    // false, "5" gives true.
                    Boolean hasBody = phone.length() > 0;
                    SimpleDialogKt.showDialog(hasBody, null, null, AppUtils.rememberComposableLambda(p1, -1613655957, new ComposeLambda(cancelListener, 13, confirmListener)), p1, 3072, 6);
                } else {
                    ((ComposerImpl) p1).skipCurrentGroup();
                }
                return;
            default:
                if ((p2 & 11) != 2 || !((ComposerImpl) p1).isSkipping()) {
                    ContentState contentItem = (ContentState) this.first;
                    if (contentItem != null) {
                        Integer num = (Integer) this.second;
                        // Nothing is drawn or launched when the content is null or the count is
                        // exactly 0; a null count still proceeds.
                        if (num == null || num.intValue() != 0) {
                            MainHostFragment fragment = (MainHostFragment) this.third;
                            // Overwrites any job already held in driverJob, and runs again on
                            // every recomposition that reaches this line.
                            fragment.driverJob = ComposeAndJsonHelpers.createDeferredWithDefaults(AppUtils.getLifecycleScope(fragment), null, null, new LoadContentCoroutine(contentItem, null), 3);
                            String title = contentItem.title;
                            String text = contentItem.subtitle;
                            Iterable items = contentItem.items;
                            ArrayList choices = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
                            Iterator it = items.iterator();
                            // Each item becomes one Choice with a fresh id from nextId; positive
                            // items get Polarity.Positive and all others Polarity.Negative.
                            while (it.hasNext()) {
                                ItemModel item = (ItemModel) it.next();
                                int defaultValue = ItemConstants.defaultValue;
                                long idForId = ResultHelper.nextId();
                                String label = item.label();
                                Polarity polarity = item.isPositive() ? Polarity.Positive : Polarity.Negative;
                                String description = item.description();
                                choices.add(new Choice(idForId, label, polarity, description));
                            }
                            // The sheet's enabled flag comes from the content, and its action
                            // captures both the content and the fragment.
                            ChoiceSheetKt.show(title, text, choices, null, null, contentItem.enabled, false, new MultiActionFunction(contentItem, 4, fragment), p1, 1573376, 24);
                        }
                    }
                } else {
                    ((ComposerImpl) p1).skipCurrentGroup();
                }
                return;
        }
    }
}
