/*
 * A coroutine step that receives a list, wraps it in a FirmsUploader and hands that to the
 * collector given at construction. create builds a fresh instance with the same collector and
 * stores the list in value. invoke then runs invokeSuspend once without suspending and returns
 * Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ListUpdateCoroutine extends CoroutineBase implements Function2 {
    public final UploadCollector collector;
    public Object value;

    public ListUpdateCoroutine(UploadCollector uploadCollector, Continuation continuation) {
        super(2, continuation);
        this.collector = uploadCollector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListUpdateCoroutine coroutine = new ListUpdateCoroutine(this.collector, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListUpdateCoroutine coroutine = (ListUpdateCoroutine) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked first; the list itself comes from value, which create set.
        ResultHelper.throwOnFailure(obj);
        List list = (List) this.value;
        FirmsUploader uploader = new FirmsUploader(list, null);
        ResultHelper.collect(this.collector, uploader);
        return Unit.INSTANCE;
    }
}
