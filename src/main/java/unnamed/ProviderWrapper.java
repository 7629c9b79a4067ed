/*
 * Keeps an mw provider and a c17 built from provider.c() at construction.
 */
package unnamed;

public final class ProviderWrapper {
    public final c17 wrapper;
    public final mw provider;

    public ProviderWrapper(mw provider) {
        this.provider = provider;
        this.wrapper = new c17(provider.c());
    }
}
