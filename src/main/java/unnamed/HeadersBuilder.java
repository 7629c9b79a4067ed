package unnamed;

import okhttp3.Headers;

/** Collects header lines into OkHttp {@link Headers}, as OkHttp reads them from the wire. */
public final class HeadersBuilder {
    private final Headers.Builder builder = new Headers.Builder();

    /** Adds a header without checking its name or value. */
    public HeadersBuilder addLenient(String name, String value) {
        builder.addLenient$okhttp(name, value);
        return this;
    }

    public Headers build() {
        return builder.build();
    }
}
