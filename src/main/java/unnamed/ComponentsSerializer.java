/*
 * kotlinx.serialization serializer for Components with two elements, kind at index 0 and name at
 * index 1, both registered with false in the descriptor. deserialize and serialize open the
 * descriptor on the decoder or encoder, handle both elements, then close it with b; the single
 * INSTANCE is the one the descriptor is built with.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class ComponentsSerializer implements dm3 {

    public static final ComponentsSerializer INSTANCE = new ComponentsSerializer();
    public static final ka7 descriptor;

    static {
        ka7 serialDescriptor = new ka7("telsanix.client.webapi.models.yandexsearch.Components", INSTANCE, 2);
        serialDescriptor.m("kind", false);
        serialDescriptor.m("name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final mm4[] childSerializers() {
        mm4[] serializers = new mm4[2];
        serializers[1] = serializers[0] = c79.a;
        return serializers;
    }

    @Override
    public final Object deserialize(wv1 decoder) {
        xn5.H("decoder", decoder);
        ka7 desc = descriptor;
        q71 input = decoder.d(desc);

        input.k();
        String name = null;
        String kind = null;
        int flag = 1;
        int bitMask = 0;
        // Loops on the index from input.m until it returns -1; index 0 fills kind, 1 fills name,
        // and any other index throws UnknownFieldException. bitMask records which elements
        // arrived, e.g. only name gives 2 and leaves kind null, and it goes to the Components
        // constructor with the values.
        while (flag != 0) {
            int index = input.m(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    name = input.r(desc, 1);
                    bitMask |= 2;
                } else {
                    kind = input.r(desc, 0);
                    bitMask |= 1;
                }
            } else {
                flag = 0;
            }
        }
        input.b(desc);
        return new Components(bitMask, kind, name);
    }

    @Override
    public final rj8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(im2 encoder, Object value) {
        Components data = (Components) value;
        xn5.H("encoder", encoder);
        xn5.H("value", data);
        ka7 desc = descriptor;
        r71 output = encoder.d(desc);
        // Elements are written in index order, kind then name.
        output.q(0, data.kind, desc);
        output.q(1, data.name, desc);
        output.b(desc);
    }

    @Override
    public final mm4[] typeParametersSerializers() {
        return nwa.m;
    }
}
