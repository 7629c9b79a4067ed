/*
 * Runtime-visible annotation naming a class in with, defaulting to mm4.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface bk8 {
    Class with() default mm4.class;
}
