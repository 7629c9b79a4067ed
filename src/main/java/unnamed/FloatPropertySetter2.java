/*
 * Shared two-argument setter: u casts its receiver to PathNode and its value to Number, stores the
 * float in propertyValue, sets dirty, calls invalidate and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class FloatPropertySetter2 extends LambdaBase implements rj3 {
    public static final FloatPropertySetter2 INSTANCE = new FloatPropertySetter2();

    public FloatPropertySetter2() {
        super(2);
    }

    @Override
    public final Object u(Object receiver, Object value) {
        PathNode node = (PathNode) receiver;
        float floatValue = ((Number) value).floatValue();

        KotlinIntrinsics.checkParameterNotNull("$this$set", node);
        node.propertyValue = floatValue;
        node.dirty = true;
        node.invalidate();

        return Unit.INSTANCE;
    }
}
