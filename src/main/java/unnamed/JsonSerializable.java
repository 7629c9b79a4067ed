package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a Java class written in the form Kotlin's serialization plugin gives (a serializer of it exists). */
@Target(ElementType.TYPE)
public @interface JsonSerializable {
}
