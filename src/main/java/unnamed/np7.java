package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/** Stand-in (Firebase encoders-proto, minified ProtobufDataEncoderContext): writes an int (f) or a string (b) field. */
public interface np7 {
    void f(FieldDescriptor field, int value, boolean inline) throws IOException;

    void b(FieldDescriptor field, String value, boolean inline) throws IOException;
}
