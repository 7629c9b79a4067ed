/*
 * Gson adapter for untyped values: reading turns any JSON into ArrayLists, LinkedTreeMaps,
 * strings, numbers chosen by the number strategy, booleans and nulls, walking nested containers
 * with an explicit stack rather than recursion. Writing hands each value to Gson's adapter for its
 * runtime class, and writes an empty object when that adapter is this class again.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ub6 extends TypeAdapter {
    /**
     * Built by Gson's ObjectTypeAdapter.getFactory with numbers read as doubles.
     */
    public static final TypeAdapterFactory c;
    public final Gson a;
    /**
     * Decides how JSON numbers become Java values in a.
     */
    public final ToNumberStrategy b;

    static {
        ToNumberPolicy strategy = ToNumberPolicy.DOUBLE;
        c = ObjectTypeAdapter.getFactory(strategy);
    }

    public ub6(Gson a, ToNumberStrategy b) {
        this.a = a;
        this.b = b;
    }

    // Reads a value that cannot contain nested values.
    public final Serializable a(JsonReader reader, JsonToken token) throws IOException {
        switch (token) {
            case STRING:
                return reader.nextString();
            case NUMBER:
                return this.b.readNumber(reader);
            case BOOLEAN:
                return Boolean.valueOf(reader.nextBoolean());
            case NULL:
                reader.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected token: " + token);
        }
    }

    // Opens an array or object and returns its empty container, or null for any other token.
    public static Serializable b(JsonReader reader, JsonToken token) throws IOException {
        switch (token) {
            case BEGIN_ARRAY:
                reader.beginArray();
                return new ArrayList();
            case BEGIN_OBJECT:
                reader.beginObject();
                return new LinkedTreeMap();
            default:
                return null;
        }
    }

    @Override // unnamed.bx9
    public final Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        Object current = b(reader, token);
        if (current == null) {
            return a(reader, token);
        }
        ArrayDeque stack = new ArrayDeque();
        while (true) {
            if (reader.hasNext()) {
                // Object entries read the member name before the value; array entries have no
                // name, leaving name null.
                String name = current instanceof Map ? reader.nextName() : null;
                JsonToken nextToken = reader.peek();
                Serializable value = b(reader, nextToken);
                boolean nested = value != null;
                if (value == null) {
                    value = a(reader, nextToken);
                }
                // The child is attached to its parent before descending, so an empty nested
                // container still appears in the result.
                if (current instanceof List) {
                    ((List) current).add(value);
                } else {
                    ((Map) current).put(name, value);
                }
                // E.g. for [1,[2]], the outer list is pushed when [2] opens and is popped back
                // once [2] is closed.
                if (nested) {
                    stack.addLast(current);
                    current = value;
                }
                continue;
            }
            // When current has no more entries it is closed with the matching end call; an empty
            // stack means the root is done, otherwise the parent resumes.
            if (current instanceof List) {
                reader.endArray();
            } else {
                reader.endObject();
            }
            if (stack.isEmpty()) {
                return current;
            }
            current = stack.removeLast();
        }
    }

    @Override // unnamed.bx9
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        TypeAdapter adapter = this.a.getAdapter(obj.getClass());
        if (!(adapter instanceof ub6)) {
            adapter.write(writer, obj);
        } else {
            writer.beginObject();
            writer.endObject();
        }
    }
}
