/*
 * Function type that reports how many parameters it takes through getArity.
 */
package unnamed;

public interface bk3 extends kotlin.Function
{
    int getArity();
}
