package unnamed;

import java.lang.reflect.Member;

/**
 * Base of the callers of a reflected field: member is the field, and requiresInstance tells whether
 * the receiver comes as the one argument (arity 1) or is bound already (arity 0).
 */
public abstract class ReflectiveCallable {
    public final Member member;
    public final boolean requiresInstance;

    protected ReflectiveCallable(Member member, boolean requiresInstance) {
        this.member = member;
        this.requiresInstance = requiresInstance;
    }

    public int getArity() {
        return requiresInstance ? 1 : 0;
    }
}
