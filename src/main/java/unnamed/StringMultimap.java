package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/** Names each mapped to a list of string values (headers, parameters), read-only. */
public interface StringMultimap {
    Set entries();

    boolean isStrict();

    String getFirst(String name);

    List getValues(String name);

    boolean isEmpty();

    Set names();

    void forEachEntry(Function2 action);
}
