/*
 * Reflective setter call: after the base class checks the arguments, it writes the last argument
 * into the wrapped field on the bound receiver and returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSetterInvoker extends FieldInvokerBase implements Invoker {
    public final Object receiver;

    public FieldSetterInvoker(Field field, boolean isStatic, Object boundReceiver) {
        super(field, isStatic, false);
        this.receiver = boundReceiver;
    }

    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException {
        checkArguments(args);
        ((Field) member).set(this.receiver, ArrayUtils.last(args));
        return Unit.INSTANCE;
    }
}
