/*
 * Decodes a JSON object as a map by walking it as a flat run of key, value, key, value elements.
 * decodeElementIndex advances index, and elementName and currentElement read the key or value at
 * that position.
 */
package unnamed;

import java.util.List;

public final class JsonMapDecoder extends TreeDecoderBase {
    public final JsonObjectNode value;
    public final List keys;
    public final int size;
    public int index;

    public JsonMapDecoder(JsonFormat json, JsonObjectNode jsonObject) {
        super(json, jsonObject, null, null);
        this.value = jsonObject;
        this.keys = CollectionsUtil.toList(jsonObject.keySet());
        // Two elements per key: an object with 3 keys gives size 6, so indices 0 to 5 are
        // returned.
        this.size = this.keys.size() * 2;
        this.index = -1;
    }

    @Override
    public final String elementName(DescriptorInfo descriptor, int i) {
        // keys and values alternate, so two indices share one key
        return (String) this.keys.get(i / 2);
    }

    @Override
    public final JsonElementNode currentElement(String tag) {
        // Works from the stored index, not from a parameter. An even index gives the key itself as
        // a primitive, and an odd index gives the value stored under that key.
        return this.index % 2 == 0 ? JsonPrimitives.of(tag) : (JsonElementNode) MapKeys.getValue(tag, this.value);
    }

    @Override
    public final JsonElementNode currentObject() {
        return this.value;
    }

    @Override
    public final JsonObjectNode objectValue() {
        return this.value;
    }

    @Override
    public final void endStructure(DescriptorInfo descriptor) {
    }

    @Override
    public final int decodeElementIndex(DescriptorInfo descriptor) {
        int i = this.index;
        // For an empty object size is 0, so the first call sees -1 >= -1 and returns -1 at once.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.index = i2;
        return i2;
    }
}
