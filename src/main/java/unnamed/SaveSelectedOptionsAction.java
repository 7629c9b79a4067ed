/*
 * Coroutine lambda that stores a boolean preference. invoke makes a fresh copy bound to the flag
 * and the continuation, and runs its body at once. The body writes the flag under one fixed key in
 * the settings preferences and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SaveSelectedOptionsAction extends CoroutineBase implements TwoArgFunction {

    public boolean saveSelected;
    public final SettingsService settings;

    public SaveSelectedOptionsAction(SettingsService settingsService, CoroutineContinuation continuation) {
        super(2, continuation);
        this.settings = settingsService;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        SaveSelectedOptionsAction saveSelectedOptionsAction = new SaveSelectedOptionsAction(this.settings, continuation);
        // The copy carries the flag, so invoke never uses this instance's own saveSelected.
        saveSelectedOptionsAction.saveSelected = (Boolean) obj;
        return saveSelectedOptionsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        CoroutineContinuation continuation = (CoroutineContinuation) obj2;
        SaveSelectedOptionsAction saveSelectedOptionsAction = (SaveSelectedOptionsAction) create(booleanValue, continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs directly and Unit is returned without waiting.
        saveSelectedOptionsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before anything is written.
        ResultHelper.throwOnFailure(obj);
        this.settings.preferences.putBoolean("sSaveSelectedOptions", this.saveSelected);
        return Unit.INSTANCE;
    }
}
