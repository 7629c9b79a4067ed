package unnamed;

/** Kotlin's Continuation, under its minified name. */
public interface ag1 extends kotlin.coroutines.Continuation<Object> {
}
