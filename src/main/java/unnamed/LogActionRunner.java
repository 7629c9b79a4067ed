/*
 * Forwards a varargs call to the host's log sink, and the type given to the constructor chooses
 * the action: 0 closes the sink, 1 writes the first argument as an Event, and any other value logs
 * it as a string.
 */
package unnamed;

import java.util.logging.Logger;

public final class LogActionRunner implements VarargConsumer
{
    public final int type;
    public final LogHost host;
    
    public LogActionRunner(final LogHost host, final int type) {
        this.type = type;
        this.host = host;
    }
    
    @Override
    public final void accept(final Object... array) {
        final int type = this.type;
        final LogHost host = this.host;
        switch (type) {
            default: {
                final LogSink sink = host.sink;
                // With no arguments, null is passed to log.
                final String s = (array.length > 0) ? (String)array[0] : null;
                final Logger logger = LogSink.LOGGER;
                sink.log(s);
                return;
            }
            case 1: {
                LogSink.write(host.sink, (Event)array[0]);
                return;
            }
            case 0: {
                LogSink.close(host.sink);
                return;
            }
        }
    }
}
