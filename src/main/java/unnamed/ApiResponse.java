/*
 * Holds one response envelope with a status string, an integer id, a generic data payload and a
 * message, and builds the descriptor that the serialization library reads it by. The static block
 * registers the elements in the order status, id, data, message. The constructor takes a presence
 * mask, and equals, hashCode and toString all use the same four fields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Response envelope with status, id, data and message.
 */
@JsonSerializable
public final class ApiResponse<Data> {
    public final Data data;
    public final String message;
    public final int requestId;
    public final String status;
    public static final ApiResponseSerializer.Companion Companion = ApiResponseSerializer.Companion;

    /**
     * Builds a serializer for the whole envelope from a serializer for the payload type, by
     * delegating to the shared companion.
     */
    public static <T> KSerializer<ApiResponse<T>> serializer(KSerializer<T> data) {
        return Companion.serializer(data);
    }
    public static final GeneratedDescriptor descriptor;

    static {
        // Declares four elements, which is why the constructor's mask must have exactly its low
        // four bits set.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("telsanix.client.webapi.core.TelsaNixJson", null, 4);
        generatedDescriptor.addElement("status", false);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("data", false);
        generatedDescriptor.addElement("message", false);
        descriptor = generatedDescriptor;
    }

    /**
     * The first argument is a presence mask with one bit per element. Example: 15 (binary 1111)
     * passes, while 7 (one element missing) gives 7 & 15 = 7, not 15, and fails.
     */
    public ApiResponse(int i, String str, int i2, Object obj, String str2) {
        // all four fields must be present
        if (15 != (i & 15)) {
            AppUtils.throwMissingFields(i, 15, descriptor);
            // throwMissingFields is expected to throw itself; if it ever returned, throw null
            // raises a NullPointerException, so an object is never built with missing fields.
            throw null;
        }
        this.status = str;
        this.requestId = i2;
        this.data = (Data) obj;
        this.message = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponse)) {
            return false;
        }
        ApiResponse apiResponse = (ApiResponse) obj;
        if (!KotlinIntrinsics.areEqual(this.status, apiResponse.status)) {
            return false;
        }
        if (this.requestId != apiResponse.requestId) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.data, apiResponse.data)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.message, apiResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // status is dereferenced directly, so hashing requires a non-null status, while a null
        // data or message adds 0.
        int hashCode = ((this.status.hashCode() * 31) + this.requestId) * 31;
        Object data = this.data;
        int hashCode2 = (hashCode + (data == null ? 0 : data.hashCode())) * 31;
        String str = this.message;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TelsaNixJson(status=" + this.status + ", id=" + this.requestId + ", data=" + this.data + ", message=" + this.message + ")";
    }
}
