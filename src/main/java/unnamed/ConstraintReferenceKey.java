/*
 * Keys a constraint reference together with the function that constrains it: two keys match when
 * they share the reference id and an equal constraint function, and getValue returns the id
 * captured at construction.
 */
package unnamed;

public final class ConstraintReferenceKey implements ValueProvider {
    public final ConstraintReference reference;
    public final Function1 constraint;
    public final Object value;

    public ConstraintReferenceKey(ConstraintReference constraintReference, Function1 function1) {
        Intrinsics.checkNotNullParameter("ref", constraintReference);
        Intrinsics.checkNotNullParameter("constrain", function1);
        this.reference = constraintReference;
        this.constraint = function1;
        this.value = constraintReference.id;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstraintReferenceKey) {
            Object id = this.reference.id;
            ConstraintReferenceKey constraintReferenceKey = (ConstraintReferenceKey) obj;
            if (Intrinsics.areEqual(id, constraintReferenceKey.reference.id) && Intrinsics.areEqual(this.constraint, constraintReferenceKey.constraint)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes id hash * 31 + function hash from the same two parts that equals compares, so
        // equal keys hash alike.
        int i = this.reference.id.hashCode() * 31;
        return this.constraint.hashCode() + i;
    }
}
