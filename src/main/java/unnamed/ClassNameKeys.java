/*
 * Holds the fully qualified name of java.lang.Class as a shared FqName constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class ClassNameKeys {
    public static final FqName classType = new FqName("java.lang.Class");
}
