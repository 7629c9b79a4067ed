/*
 * Exposes the shared default ConstantValue as an interface constant.
 */
package unnamed;

public interface ConstantsHolder {

    ConstantValue defaultValue = ConstantValue.DEFAULT;
}
