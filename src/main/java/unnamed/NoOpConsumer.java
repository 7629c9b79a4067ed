package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;

public final class NoOpConsumer extends aq4 implements oj3 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    /**
     * Returns Unit.INSTANCE for any aj9 argument. Other argument types fail the cast.
     */
    @Override
    public final Object x(Object value) {
        xn5.H("it", (TextFieldValue) value);
        return Unit.INSTANCE;
    }
}
