package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** A collector of a {@link FlowSource}: kotlinx-coroutines' FlowCollector under another name. */
public interface FlowSink extends FlowCollector<Object> {
}
