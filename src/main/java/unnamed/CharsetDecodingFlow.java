/*
 * Wraps an upstream flow so that every collector is first wrapped in a CharsetDecodingCollector
 * carrying the content type, charset, type info and extra value held here. The collecting itself
 * is left to the upstream flow.
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.util.reflect.TypeInfo;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class CharsetDecodingFlow implements ContactReasonsCoordinator {
    public final ContactReasonsCoordinator delegate;
    public final ContentType transform;
    public final Charset charset;
    public final TypeInfo serializer;
    public final Object value;

    public CharsetDecodingFlow(ContactReasonsCoordinator upstreamFlow, ContentType bytesTransform, Charset charset, TypeInfo decodingSerializer, Object obj) {
        this.delegate = upstreamFlow;
        this.transform = bytesTransform;
        this.charset = charset;
        this.serializer = decodingSerializer;
        this.value = obj;
    }

    @Override // unnamed.ContactReasonsCoordinator
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.delegate.collect(new CharsetDecodingCollector(flowCollector, this.transform, this.charset, this.serializer, this.value), continuation);
        // Passes the suspension marker through unchanged so the caller suspends too; any other
        // result finishes as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
