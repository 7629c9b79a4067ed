/*
 * Supplies a value when invoked, and the type given at construction chooses which one. Type 1
 * builds a map from class names to facade class names out of the host's parts map. Type 0 resolves
 * the host scope and returns a list built from an empty ArrayList. Any other type returns a new
 * empty ArrayList. Each call builds a new collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PartMapSupplier extends LambdaBase implements Callback
{
    public final int type;
    public final PartHost host;
    
    public PartMapSupplier(final PartHost host, final int type) {
        super(0);
        this.type = type;
        this.host = host;
    }
    
    @Override
    public final Object invoke() {
        switch (this.type) {
            default: {
                // Calling getClass throws NullPointerException if the host has no resolver, so a
                // missing resolver fails here.
                this.host.resolver.getClass();
                final EmptyItems empty = EmptyItems.INSTANCE;
                return new ArrayList<>(IterableUtils.collectionSizeOrDefault(empty, 10));
            }
            case 1: {
                final PartHost host = this.host;
                final HashMap hashMap = new HashMap<Object, Object>();
                // Reads the parts map through the first PROPERTIES entry; the keys are class-name
                // strings and the values are PartDataImpl instances.
                for (final Map.Entry entry : (Set<Map.Entry>)((Map)ChoiceSheet.getValue(host.parts, PartHost.PROPERTIES[0])).entrySet()) {
                    final String s = (String)entry.getKey();
                    final PartData value = (PartData)entry.getValue();
                    final ClassName from = ClassName.of(s);
                    final Info info = ((PartDataImpl)value).info;
                    final HeaderKind kind = (HeaderKind)info.kind;
                    // Only multifile class parts and file facades go into the map; entries of
                    // every other kind are skipped.
                    if (kind != HeaderKind.MULTIFILE_CLASS_PART) {
                        if (kind != HeaderKind.FILE_FACADE) {
                            continue;
                        }
                        // A facade maps to itself
                        hashMap.put(from, from);
                    }
                    else {
                        final String facadeName = info.getFacadeName();
                        // A multifile part without a facade name is left out of the map.
                        if (facadeName == null) {
                            continue;
                        }
                        hashMap.put(from, ClassName.of(facadeName));
                    }
                }
                return hashMap;
            }
            case 0: {
                final ClassFinder finder = ((ComponentStore)this.host.context.components).finder;
                this.host.scope.resolve();
                ((ReflectClassFinder)finder).getClass();
                return CollectionUtils.toList(new ArrayList<>());
            }
        }
    }
}
