package unnamed;

import java.io.EOFException;

/** A source of text lines (Okio's buffered source, as OkHttp's header reader reads it). */
public interface LineSource {
    /** The next line without its line break; throws if none ends within {@code limit} bytes. */
    String readLineStrict(long limit) throws EOFException;
}
