/*
 * Encoder context that takes exactly one value, a boolean or a string, and forwards it to the
 * wrapped encoder under currentField together with the inline flag.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class SingleValueEncoder implements a8a {

    public FieldDescriptor currentField;
    public final np7 encoder;

    public boolean inline;

    public boolean hasValue = false;

    public SingleValueEncoder(np7 encoder) {
        this.inline = false;
        this.encoder = encoder;
    }

    @Override
    public final a8a add(boolean z) throws IOException {
        // A second call to add or b on the same instance throws EncodingException, because
        // hasValue is set by the first call and never reset here.
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        FieldDescriptor field = this.currentField;
        boolean inline = this.inline;
        // The boolean is passed on as the int 1 for true and 0 for false.
        this.encoder.f(field, z ? 1 : 0, inline);
        return this;
    }

    @Override
    public final a8a b(String str) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        FieldDescriptor field = this.currentField;
        boolean inline = this.inline;
        this.encoder.b(field, str, inline);
        return this;
    }
}
