package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind

/** kotlin-reflect's plain function kind, under its minified name. */
val ok3: FunctionTypeKind = FunctionTypeKind.Function.INSTANCE

/** kotlin-reflect's suspend function kind, under its minified name. */
val rk3: FunctionTypeKind = FunctionTypeKind.SuspendFunction.INSTANCE
