package unnamed;

/** Kotlin's Continuation, under the name the compiled frames of the package use unqualified. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
