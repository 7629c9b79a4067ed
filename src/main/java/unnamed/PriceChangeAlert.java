package unnamed;

/**
 * An alert of the price change screen: its message, the texts of its two buttons (one default button
 * when either is missing) and what a positive answer runs.
 */
public final class PriceChangeAlert {
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final Callback onConfirm;

    public PriceChangeAlert(String message, String positiveText, String negativeText, Callback onConfirm) {
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.onConfirm = onConfirm;
    }
}
