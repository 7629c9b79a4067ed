/*
 * Serializable response record with a status, code, data, error and info, each a nullable
 * reference. The constructor receives a bit mask of the fields that were present and rejects the
 * record unless all five low bits are set. equals compares all five fields with null-aware
 * equality, and hashCode combines them in the same order so equal records hash alike. toString
 * lists every field by name.
 */
package unnamed;

import com.calrarex.clientproxy.telsanix.SocketProxy$ResponseData$Companion;

@Serializable
public final class ResponseData {

    public static final SocketProxy$ResponseData$Companion Companion = new SocketProxy$ResponseData$Companion();
    public final String status;
    public final Integer code;
    public final String data;
    public final String error;
    public final ResponseInfo info;

    public ResponseData(int seen, String status, Integer code, String data, String error, ResponseInfo info) {
        // 0x1F holds one bit for each of the five fields. For example, seen 0x0F, with info
        // absent, gives 0x0F != 0x1F, so throwIfMissing reports the missing field against the
        // serializer's descriptor.
        if(0x1F != (seen & 0x1F)) {
            AppUtils.throwIfMissing(seen, 0x1F, ResponseDataSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.code = code;
        this.data = data;
        this.error = error;
        this.info = info;
    }

    @Override
    public final boolean equals(Object observer) {
        if(this == observer) {
            return true;
        }
        if(!(observer instanceof ResponseData)) {
            return false;
        }
        ResponseData portal = (ResponseData)observer;
        if(!Intrinsics.areEqual(this.status, portal.status)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.code, portal.code)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.data, portal.data)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.error, portal.error)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.info, portal.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int v2;
        int v0 = 0;
        String mes = this.status;
        if(mes == null) {
            v2 = 0;
        }
        else {
            v2 = mes.hashCode();
        }
        // Each null field adds 0. Status and code are combined with the usual multiply-by-31 step,
        // data is folded in by combineStringHash, then error and info follow, each after another
        // multiplication by 31.
        int v1 = (v2 * 31 + (this.code == null ? 0 : this.code.hashCode())) * 31;
        int v3 = MiscUtilsKt.combineStringHash(this.data, v1, 31);

        String mes2 = this.error;
        if(mes2 == null) {
            v2 = 0;
        }
        else {
            v2 = mes2.hashCode();
        }
        int v2b = (v3 + v2) * 31;
        ResponseInfo info = this.info;
        if(info != null) {
            v0 = info.hashCode();
        }
        return v2b + v0;
    }

    @Override
    public final String toString() {
        // Null fields print as "null". For example: ResponseData(status=ok, code=200, data=null,
        // error=null, info=null).
        StringBuilder stringBuilder0 = new StringBuilder("ResponseData(status=");
        stringBuilder0.append(this.status);
        stringBuilder0.append(", code=");
        stringBuilder0.append(this.code);
        stringBuilder0.append(", data=");
        stringBuilder0.append(this.data);
        stringBuilder0.append(", error=");
        stringBuilder0.append(this.error);
        stringBuilder0.append(", info=");
        stringBuilder0.append(this.info);
        stringBuilder0.append(')');
        return stringBuilder0.toString();
    }
}
