/*
 * Serializable wrapper around one PaymentResponseData; equality, hash and text form all derive
 * from that single field.
 */
package unnamed;

import telsanix.client.domain.payments.google_pay.internal.PaymentDataResponse$Companion;

@SerializableModel
public final class PaymentDataResponse {
    public static final PaymentDataResponse$Companion Companion = new PaymentDataResponse$Companion();

    public final PaymentResponseData data;

    public PaymentDataResponse(int i, PaymentResponseData paymentResponseData) {
        // Bit 0 of the mask marks data as present: a mask of 1 or 3 stores it, while 0 or 2 goes
        // to throwMissingFieldException with the serializer descriptor.
        if (1 == (i & 1)) {
            this.data = paymentResponseData;
        } else {
            AppUtils.throwMissingFieldException(i, 1, PaymentDataResponseSerializer.descriptor);
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentDataResponse)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.data, ((PaymentDataResponse) obj).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "PaymentDataResponse(data=" + this.data + ")";
    }
}
