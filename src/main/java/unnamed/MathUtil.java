package unnamed;

/** Base of the stateless math helpers ({@link DefaultTypeface}); its members come with their callers. */
public class MathUtil {
}
