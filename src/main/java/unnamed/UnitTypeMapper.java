/*
 * A one-argument function that returns the given holder's getUnitType(). It fails if either the
 * holder or the result is null.
 */
package unnamed;

public final class UnitTypeMapper extends LambdaBase implements oj3 {
    public static final UnitTypeMapper INSTANCE = new UnitTypeMapper();

    public UnitTypeMapper() {
        super(1);
    }

    @Override
    public final Object x(Object obj) {
        UnitTypeHolder holder = (UnitTypeHolder) obj;
        KotlinIntrinsics.checkParameterIsNotNull("$this$null", holder);
        UnitType unitType = holder.getUnitType();
        KotlinIntrinsics.checkExpressionValueIsNotNull("getUnitType(...)", unitType);
        return unitType;
    }
}
