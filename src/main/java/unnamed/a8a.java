package unnamed;

import java.io.IOException;

/** Stand-in (Firebase encoders, minified ValueEncoderContext): adds one value, a boolean or a string (b). */
public interface a8a {
    a8a add(boolean value) throws IOException;

    a8a b(String value) throws IOException;
}
