package unnamed;

/** Stand-in (obfuscated library type, unidentified): a provider whose value c() ProviderWrapper wraps. */
public interface mw {
    Object c();
}
