/*
 * Finds the ClassRef for a Class, with contains as a separate membership check.
 */
package unnamed;

public interface TypeRegistry2 {
    ClassRef lookup(Class clazz);

    boolean contains(Class klass);
}
