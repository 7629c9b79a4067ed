/*
 * Serializer for TokenizationResponse, which has one string element, "token". The static block
 * builds a descriptor with that single element, and serialize writes the token at index 0.
 * deserialize reads element indices until it gets -1, collecting the token and a bitmask of the
 * elements it saw, then passes both to the response constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class TokenizationResponseSerializer implements dm3 {
    public static final ka7 descriptor;
    public static final TokenizationResponseSerializer INSTANCE = new TokenizationResponseSerializer();

    static {
        ka7 descriptorBuilder = new ka7("telsanix.client.domain.payments.google_pay.internal.TokenizationResponse", INSTANCE, 1);
        descriptorBuilder.m("token", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final mm4[] childSerializers() {
        return new mm4[]{c79.a};
    }

    @Override
    public final Object deserialize(wv1 decoder) {
        xn5.H("decoder", decoder);
        ka7 desc = descriptor;
        q71 q = decoder.d(desc);
        q.k();
        int i = 1;
        String strP = null;
        int i1 = 0;
        // Index 0 stores the token and sets bit 1 in the seen mask, -1 ends the loop, and any
        // other index throws UnknownFieldException.
        while (i != 0) {
            int m = q.m(desc);
            if(m != -1) {
                if(m == 0) {
                    strP = q.r(desc, 0);
                    i1 |= 1;
                    continue;
                }
                throw new UnknownFieldException(m);
            }
            i = 0;
        }
        q.b(desc);
        return new TokenizationResponse(i1, strP);
    }

    @Override
    public final rj8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(im2 encoder, Object value) {
        TokenizationResponse self = (TokenizationResponse)value;
        xn5.H("encoder", encoder);
        xn5.H("value", self);
        ka7 desc = descriptor;
        r71 output = encoder.d(desc);
        output.q(0, self.token, desc);
        output.b(desc);
    }

    @Override
    public final mm4[] typeParametersSerializers() {
        return nwa.m;
    }
}
