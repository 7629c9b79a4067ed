/*
 * Immutable pair of an optional url and a title, with field-by-field equality through xn5.z and a
 * text form of Button(url=..., title=...).
 */
package unnamed;

public final class ButtonData
{
    public final String url;
    public final String title;
    
    public ButtonData(final String url, final String title) {
        xn5.H("title", title);
        this.url = url;
        this.title = title;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ButtonData)) {
            return false;
        }
        final ButtonData other = (ButtonData) o;
        return xn5.z(this.url, other.url) && xn5.z(this.title, other.title);
    }
    
    @Override
    public final int hashCode() {
        // The url hash is multiplied by 31 and a null url adds 0, so buttons that are equal hash
        // alike; title is dereferenced directly.
        return this.title.hashCode() + (this.url == null ? 0 : this.url.hashCode()) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Button(url=");
        sb.append(this.url);
        sb.append(", title=");
        return StringBuilderHelper.n(sb, this.title, ")");
    }
}
