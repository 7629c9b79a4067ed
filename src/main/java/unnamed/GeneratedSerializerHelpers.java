package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Constants of the serialization plugin's generated serializers, under the name the compiled Java uses. */
public final class GeneratedSerializerHelpers {
    /** No type parameters: the plugin's empty serializer array. */
    public static final KSerializer<?>[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private GeneratedSerializerHelpers() {
    }
}
