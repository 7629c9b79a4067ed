package unnamed;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ub6 extends bx9 {
    public static final eb6 c;
    public final or3 a;
    public final jn9 b;

    static {
        in9 strategy = in9.DOUBLE;
        c = new eb6(1, strategy);
    }

    public ub6(or3 a, jn9 b) {
        this.a = a;
        this.b = b;
    }

    // Reads a value that cannot contain nested values.
    public final Serializable a(mg4 reader, qg4 token) {
        switch (token) {
            case STRING:
                return reader.c0();
            case NUMBER:
                return this.b.readNumber(reader);
            case BOOLEAN:
                return Boolean.valueOf(reader.K());
            case NULL:
                reader.a0();
                return null;
            default:
                throw new IllegalStateException("Unexpected token: " + token);
        }
    }

    // Opens an array or object and returns its empty container, or null for any other token.
    public static Serializable b(mg4 reader, qg4 token) {
        switch (token) {
            case BEGIN_ARRAY:
                reader.b();
                return new ArrayList();
            case BEGIN_OBJECT:
                reader.d();
                return new r25();
            default:
                return null;
        }
    }

    @Override // unnamed.bx9
    public final Object read(mg4 reader) {
        qg4 token = reader.e0();
        Object current = b(reader, token);
        if (current == null) {
            return a(reader, token);
        }
        // Nesting is tracked on an explicit stack instead of by recursion, so deeply nested input
        // cannot overflow the call stack.
        ArrayDeque stack = new ArrayDeque();
        while (true) {
            if (reader.B()) {
                // The member name must be consumed before the value token is peeked, and only
                // inside objects.
                String name = current instanceof Map ? reader.Q() : null;
                qg4 nextToken = reader.e0();
                Serializable value = b(reader, nextToken);
                boolean nested = value != null;
                if (value == null) {
                    value = a(reader, nextToken);
                }
                // The child is attached to its parent before descending, so containers are filled
                // in place and the root holds everything when returned.
                if (current instanceof List) {
                    ((List) current).add(value);
                } else {
                    ((Map) current).put(name, value);
                }
                if (nested) {
                    stack.addLast(current);
                    current = value;
                }
                continue;
            }
            // The close call must match the container type that is being finished.
            if (current instanceof List) {
                reader.l();
            } else {
                reader.r();
            }
            if (stack.isEmpty()) {
                return current;
            }
            current = stack.removeLast();
        }
    }

    @Override // unnamed.bx9
    public final void write(dh4 writer, Object obj) {
        if (obj == null) {
            writer.z();
            return;
        }
        // The adapter is looked up by runtime class. When it resolves back to this adapter, an
        // empty f()/r() pair is written instead of recursing forever.
        bx9 adapter = this.a.g(obj.getClass());
        if (!(adapter instanceof ub6)) {
            adapter.write(writer, obj);
        } else {
            writer.f();
            writer.r();
        }
    }
}
