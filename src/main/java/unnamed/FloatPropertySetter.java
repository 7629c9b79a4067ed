/*
 * Shared stateless lambda that writes a float into a property holder and then invalidates it.
 */
package unnamed;

import kotlin.Unit;

public final class FloatPropertySetter extends LambdaBase implements TwoArgFunction {

    public static final FloatPropertySetter INSTANCE = new FloatPropertySetter();

    public FloatPropertySetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PropertyHolder holder = (PropertyHolder) obj;
        // Any Number works here, because it is narrowed to float, so an int 3 is stored as 3.0f.
        float floatValue = ((Number) obj2).floatValue();
        KotlinIntrinsics.checkParameterNotNull("$this$set", holder);
        holder.value = floatValue;
        // invalidate runs after the write, so it sees the new value.
        holder.invalidate();
        return Unit.INSTANCE;
    }
}
