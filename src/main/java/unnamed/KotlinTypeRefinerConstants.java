/*
 * Holds the Name identifier "KotlinTypeRefiner", created once when the class loads.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class KotlinTypeRefinerConstants {
    public static final Name KOTLIN_TYPE_REFINER = Name.identifier("KotlinTypeRefiner");
}
