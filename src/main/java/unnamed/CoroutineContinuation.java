package unnamed;

/** The continuation a compiled suspend call resumes: Kotlin's Continuation, under the name the compiled frames use. */
public interface CoroutineContinuation extends kotlin.coroutines.Continuation<Object> {
}
