/*
 * Caller that reads a reflected field from a receiver fixed at construction. The call arguments
 * are checked first, then the field's value is returned.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldCallable extends ReflectiveCallable implements Caller {
   public final Object receiver;

   public ReflectiveFieldCallable(Object receiver, Field field) {
      super(field, false);
      KotlinIntrinsics.checkParameterNotNull("field", field);
      this.receiver = receiver;
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException {
      KotlinIntrinsics.checkParameterNotNull("args", args);
      CharUtils.checkArguments(this, args);
      // Field.get ignores the receiver for a static field, so a null receiver is only valid there.
      // Access failures come out as IllegalAccessException.
      return ((Field)this.member).get(this.receiver);
   }
}
