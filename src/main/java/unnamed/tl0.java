package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor;

/** Makes the {@code invoke} of a function class (kotlin-reflect's FunctionInvokeDescriptor factory), under its minified name. */
public final class tl0 {
    private tl0() {
    }

    public static FunctionInvokeDescriptor e(FunctionClassDescriptor functionClass, boolean isSuspend) {
        return FunctionInvokeDescriptor.Factory.create(functionClass, isSuspend);
    }
}
