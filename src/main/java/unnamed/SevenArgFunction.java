/*
 * Function type taking seven untyped arguments and returning one Object.
 */
package unnamed;

public interface SevenArgFunction extends kotlin.Function {
    public abstract Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7);
}
