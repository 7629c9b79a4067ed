/*
 * Builds once, in a static initializer, a shared AdapterModule that maps seven classes to their
 * adapter singletons.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeRegistry {
    public static final AdapterModule registry;

    static {
        HashMap adapters = new HashMap<>();
        HashMap overrides = new HashMap<>();
        AdapterFallback fallback = RegistryDefaults.FALLBACK;
        adapters.put(TypeRegistry.class, TypeRegistryAdapter.INSTANCE);
        // Each put is followed by removing the same class from overrides, so a class never sits in
        // both maps; overrides starts empty and stays empty here.
        overrides.remove(TypeRegistry.class);
        adapters.put(PayloadRecord.class, PayloadRecordAdapter.INSTANCE);
        overrides.remove(PayloadRecord.class);
        adapters.put(MessageRecord.class, MessageRecordAdapter.INSTANCE);
        overrides.remove(MessageRecord.class);
        adapters.put(EventRecord.class, EventRecordAdapter.INSTANCE);
        overrides.remove(EventRecord.class);
        adapters.put(EntryRecord.class, EntryRecordAdapter.INSTANCE);
        overrides.remove(EntryRecord.class);
        adapters.put(ValueRecord.class, ValueRecordAdapter.INSTANCE);
        overrides.remove(ValueRecord.class);
        adapters.put(StateRecord.class, StateRecordAdapter.INSTANCE);
        overrides.remove(StateRecord.class);
        // Both maps are copied into new HashMaps before being handed to the module.
        registry = new AdapterModule(new HashMap(adapters), new HashMap(overrides), fallback, 0);
    }
}
