/*
 * Turns a font family, weight and two int options into a TypefaceResult, with caching. resolve
 * passes each input through the interceptor's converters, builds a TypefaceRequest and hands it to
 * resolveAsync. resolveAsync looks the request up in the LRU cache under its lock and reuses only
 * cacheable hits. Otherwise it loads outside the lock and stores the new result if it is cacheable
 * and no entry has appeared meanwhile.
 */
package unnamed;

public final class FontFamilyResolverImpl implements FontResolver {
    public final AppState platformFontLoader;
    public final ValueConverter fontFamilyResolveInterceptor;
    public final TypefaceCache typefaceRequestCache;
    public final AsyncFontLoader asyncFontLoader;
    public final LoaderLock fontLoaderLock;
    public final ResolverCallback onAsyncCompletion;

    /**
     * The typeface cache is the shared FontResolverDefaults.TYPEFACE_CACHE, while each resolver
     * gets its own AsyncFontLoader and LoaderLock.
     */
    public FontFamilyResolverImpl(AppState platformFontLoader, DefaultValueConverter fontFamilyResolveInterceptor) {
        TypefaceCache cache = FontResolverDefaults.TYPEFACE_CACHE;
        AsyncFontLoader loader = new AsyncFontLoader(FontResolverDefaults.ASYNC_CACHE);
        LoaderLock lock = new LoaderLock(12);
        KotlinIntrinsics.requireParameter("typefaceRequestCache", cache);
        this.platformFontLoader = platformFontLoader;
        this.fontFamilyResolveInterceptor = fontFamilyResolveInterceptor;
        this.typefaceRequestCache = cache;
        this.asyncFontLoader = loader;
        this.fontLoaderLock = lock;
        this.onAsyncCompletion = new ResolverCallback(10, this);
    }

    /**
     * A cached entry that is not cacheable is removed and loaded again, not returned. Loading runs
     * outside the lock, so two threads can load the same request; the first cacheable result
     * stored stays. Any Exception from loading is rethrown as IllegalStateException "Could not
     * load font".
     */
    public final TypefaceResult resolveAsync(TypefaceRequest request) {
        TypefaceCache cache = this.typefaceRequestCache;
        ComposeCallbackAdapter loader = new ComposeCallbackAdapter(this, 25, request);
        cache.getClass();
        TypefaceResult result;
        synchronized ((CacheLock) cache.lock) {
            result = (TypefaceResult) ((LruMap) cache.entries).get(request);
            if (result != null) {
                if (((CachedTypefaceResult) result).cacheable) {
                    return result;
                }
                ((LruMap) cache.entries).remove(request);
            }
        }
        try {
            result = (TypefaceResult) loader.invoke(new ComposeCallbackAdapter(cache, 26, request));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((CacheLock) cache.lock) {
            if (((LruMap) cache.entries).get(request) == null && ((CachedTypefaceResult) result).cacheable) {
                ((LruMap) cache.entries).put(request, result);
            }
        }
        return result;
    }

    /**
     * The family and weight go through the converter's family and weight mappings. i goes through
     * toExternalIndex and i2 through toInternalIndex before the request is built.
     */
    public final TypefaceResult resolve(FontFamilySpec fontFamily, FontWeightSpec fontWeight, int i, int i2) {
        KotlinIntrinsics.requireParameter("fontWeight", fontWeight);
        ValueConverter converter = this.fontFamilyResolveInterceptor;
        FontFamilySpec convertedFamily = converter.convertFontFamily(fontFamily);
        FontWeightSpec convertedWeight = converter.convertFontWeight(fontWeight);
        int externalIndex = converter.toExternalIndex(i);
        int internalIndex = converter.toInternalIndex(i2);
        this.platformFontLoader.getClass();
        return this.resolveAsync(new TypefaceRequest(convertedFamily, convertedWeight, externalIndex, internalIndex, null));
    }
}
