package unnamed;

import java.nio.charset.Charset;

/**
 * Each collection wraps the downstream collector in a decoding collector that carries transform,
 * charset, serializer and value.
 */
public final class CharsetDecodingFlow implements ContactReasonsCoordinator {
    public final ContactReasonsCoordinator delegate;
    public final BytesTransform transform;
    public final Charset charset;
    public final DecodingSerializer serializer;
    public final Object value;

    public CharsetDecodingFlow(UpstreamFlow upstreamFlow, BytesTransform bytesTransform, Charset charset, DecodingSerializer decodingSerializer, Object obj) {
        this.delegate = upstreamFlow;
        this.transform = bytesTransform;
        this.charset = charset;
        this.serializer = decodingSerializer;
        this.value = obj;
    }

    @Override // unnamed.ContactReasonsCoordinator
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.delegate.collect(new CharsetDecodingCollector(flowCollector, this.transform, this.charset, this.serializer, this.value), continuation);
        // The suspended marker is passed up so the caller suspends; any other completion is
        // reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
