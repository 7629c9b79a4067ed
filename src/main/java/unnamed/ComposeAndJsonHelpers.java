package unnamed;

import java.lang.annotation.Annotation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** Coroutine launches as the decompiled Java makes them (a null context or start means the default). */
public final class ComposeAndJsonHelpers {
    private ComposeAndJsonHelpers() {
    }

    /** Runs the suspend [block] in [scope] and returns its deferred result. */
    public static Deferred createDeferredWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                                      Function2 block, int defaults) {
        return BuildersKt.async(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    /** Starts the suspend [block] in [scope] and returns its job. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    /** The same launch under the name of the compiled default-arguments call. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    /** The serializer of an enum written under the serial [names] of its [values] (what a @Serializable enum compiles to). */
    @SuppressWarnings("unchecked")
    public static KSerializer buildEnumDescriptor(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }
}
