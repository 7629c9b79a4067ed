package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class DurationSerializer2 implements dm3 {
    public static final DurationSerializer2 INSTANCE;
    public static final ka7 descriptor;

    static {
        DurationSerializer2 serializer = new DurationSerializer2();
        INSTANCE = serializer;
        // The descriptor declares a single element, "value".
        ka7 pluginGeneratedSerialDescriptor = new ka7("com.calrarex.webservices.routes.impls.TwoGisRouteProvider.Duration", serializer, 1);
        pluginGeneratedSerialDescriptor.m("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final mm4[] childSerializers() {
        return new mm4[]{u82.a};
    }

    @Override
    public final Object deserialize(wv1 decoder) {
        xn5.H("decoder", decoder);

        var descriptor = this.descriptor;
        var input = decoder.d(descriptor);
        input.k();
        int i = 0;
        double d = 0.0;
        boolean z = true;
        while (z) {
            // Reads element indexes until -1 ends the object. 0 is the only known index, and any
            // other throws UnknownFieldException.
            int i2 = input.m(descriptor);
            if (i2 != -1) {
                if (i2 != 0) {
                    throw new UnknownFieldException(i2);
                }
                d = input.w(descriptor, 0);
                // Bit 0 of i records that value was read. RouteDuration receives this mask, which
                // is 0 if value was absent.
                i |= 1;
            } else {
                z = false;
            }
        }
        // Ends the structure only after every element has been consumed.
        input.b(descriptor);
        return new RouteDuration(i, d);
    }

    @Override
    public final rj8 getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(im2 encoder, Object obj) {
        RouteDuration value = (RouteDuration) obj;
        xn5.H("encoder", encoder);
        xn5.H("value", value);

        var descriptor = this.descriptor;
        var output = encoder.d(descriptor);
        // Writes seconds as element 0, the same index that deserialize expects.
        output.v(descriptor, 0, value.seconds);

        output.b(descriptor);
    }

    @Override
    public final mm4[] typeParametersSerializers() {
        return nwa.m;
    }
}
