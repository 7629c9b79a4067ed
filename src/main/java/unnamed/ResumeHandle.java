package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under the name the decompiled coroutine frames use. */
public interface ResumeHandle extends Continuation<Object> {
}
