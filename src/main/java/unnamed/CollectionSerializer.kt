package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** The list serializer of generated code (an ArrayList of [element]); [kind] is the plugin's unused marker. */
class CollectionSerializer<E>(element: KSerializer<E>, kind: Int) :
    FieldSerializer<List<E>>, KSerializer<List<E>> by ListSerializer(element)
