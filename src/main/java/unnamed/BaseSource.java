package unnamed;

/** A source of content, such as UrlSource. */
public abstract class BaseSource {
}
