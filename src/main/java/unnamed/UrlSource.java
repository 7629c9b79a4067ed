/*
 * Source that keeps the one URL string given at construction.
 */
package unnamed;

public final class UrlSource extends BaseSource
{
    public final String url;
    
    public UrlSource(final String url) {
        super();
        this.url = url;
    }
}
