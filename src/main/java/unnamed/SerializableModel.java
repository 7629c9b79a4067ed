package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a Java model class in the form Kotlin's serialization plugin gives (a serializer of it exists). */
@Target(ElementType.TYPE)
public @interface SerializableModel {
}
