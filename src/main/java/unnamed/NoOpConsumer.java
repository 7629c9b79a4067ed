package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

public final class NoOpConsumer extends aq4 implements oj3 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    /**
     * Returns q2a.a for any aj9 argument. Other argument types fail the cast.
     */
    @Override
    public final Object x(Object value) {
        xn5.H("it", (TextFieldValue) value);
        return q2a.a;
    }
}
