package unnamed;

import kotlin.coroutines.Continuation;

/** Makes a suspending request of four arguments; RequestContinuation re-enters it through the static request. */
public interface RequestService {
    Object request(Object first, Object second, Object third, Object fourth, Continuation continuation);

    static Object request(RequestService service, Object first, Object second, Object third, Object fourth, Continuation continuation) {
        return service.request(first, second, third, fourth, continuation);
    }
}
