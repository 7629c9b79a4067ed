package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/** kotlin-reflect's storage manager, under its minified name. */
typealias j69 = StorageManager

/** kotlin-reflect's descriptor of a function class, under its minified name. */
typealias dk3 = FunctionClassDescriptor

/** The kind of a function class ([FunctionClassDescriptor.functionTypeKind]), under its minified name. */
val FunctionClassDescriptor.L: FunctionTypeKind
    get() = functionTypeKind

/**
 * kotlin-reflect's [GivenFunctionsMemberScope] under its minified names: [b] is the containing
 * class and [h] computes the declared functions.
 */
abstract class tn3(storageManager: StorageManager, containingClass: ClassDescriptor) :
    GivenFunctionsMemberScope(storageManager, containingClass) {
    val b: ClassDescriptor
        get() = containingClass

    abstract fun h(): List<FunctionDescriptor>

    override fun computeDeclaredFunctions(): List<FunctionDescriptor> = h()

    /** As a resolution scope records a lookup: by looking the functions up. */
    override fun recordLookup(name: Name, location: LookupLocation) {
        getContributedFunctions(name, location)
    }
}
