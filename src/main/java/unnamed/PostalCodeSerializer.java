/*
 * kotlinx.serialization serializer for PostalCode with one int element, PostalCodeNumber.
 * deserialize reads elements until the decoder reports the end, tracks which ones were seen in a
 * bit mask, and hands that mask to the PostalCode constructor. serialize writes the single
 * element.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class PostalCodeSerializer implements dm3 {

    public static final PostalCodeSerializer INSTANCE;
    public static final ka7 descriptor;

    static {
        PostalCodeSerializer serializer = new PostalCodeSerializer();
        INSTANCE = serializer;
        ka7 generatedDescriptor = new ka7("telsanix.client.webapi.models.yandexsearch.PostalCode", serializer, 1);
        generatedDescriptor.m("PostalCodeNumber", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final mm4[] typeParametersSerializers() {
        return nwa.m;
    }

    @Override
    public final Object deserialize(wv1 decoder) {
        xn5.H("decoder", decoder);
        ka7 desc = descriptor;
        q71 composite = decoder.d(desc);
        composite.k();
        int postalCodeNumber = 0;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = composite.m(desc);
            // -1 ends the loop, index 0 reads the int and sets bit 0, and any other index throws
            // UnknownFieldException. E.g. an input with PostalCodeNumber 5 gives mask 1 and value
            // 5, while an empty object gives mask 0 and value 0.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                postalCodeNumber = composite.A(desc, 0);
                i |= 1;
            }
        }
        composite.b(desc);
        return new PostalCode(i, postalCodeNumber);
    }

    @Override
    public final rj8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(im2 encoder, Object obj) {
        PostalCode value = (PostalCode) obj;
        xn5.H("encoder", encoder);
        xn5.H("value", value);
        ka7 desc = descriptor;
        r71 composite = encoder.d(desc);
        composite.k(0, value.postalCodeNumber, desc);
        composite.b(desc);
    }

    @Override
    public final mm4[] childSerializers() {
        // One entry, matching the single element.
        return new mm4[]{s74.a};
    }
}
