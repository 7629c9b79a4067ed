package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

/** Firebase's ObjectEncoder under the name the decompiled encoders use: encode(value, writer). */
public interface ValueEncoder extends ObjectEncoder {
}
