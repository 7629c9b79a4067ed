/*
 * A two-part key that is equal when both parts are equal. hashCode uses an enum's ordinal in place
 * of its hashCode, so enum parts hash by position.
 */
package unnamed;

public final class JoinedKey {
	public final Object left;
	public final Object right;

	public JoinedKey(Integer left, Object right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof JoinedKey)) return false;
		JoinedKey joinedKey = (JoinedKey) other;
		if (!KotlinIntrinsics.areEqual(this.left, joinedKey.left)) return false;
		return KotlinIntrinsics.areEqual(this.right, joinedKey.right);
	}

	/**
	 * Each part contributes 0 when null, its ordinal if it is an Enum, or its hashCode otherwise.
	 * For example, left Integer 2 with a null right gives 2 * 31 + 0 = 62.
	 */
	@Override
	public int hashCode() {
		return (this.left == null ? 0 : this.left instanceof Enum ? ((Enum) this.left).ordinal() : this.left.hashCode()) * 31 + (this.right == null ? 0 : this.right instanceof Enum ? ((Enum) this.right).ordinal() : this.right.hashCode());
	}

	@Override
	public String toString() {
		return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
	}
}
