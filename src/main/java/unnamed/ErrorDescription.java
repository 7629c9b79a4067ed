/*
 * An error Result that carries a non-null description. Equality, hashing and toString all depend
 * on that string alone.
 */
package unnamed;

public final class ErrorDescription implements Result {
    public final String description;

    public ErrorDescription(String str) {
        // A null description fails here at construction, so hashCode can call description.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter("description", str);
        this.description = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorDescription)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, ((ErrorDescription) obj).description);
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.build(new StringBuilder("Error(description="), this.description, ")");
    }
}
