package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function1;

/** A fragment-result listener (kind 0, the only one used): hands a result that comes under {@code key} to {@code onResult}. */
public final class FragmentResultHandler implements FragmentResultListener {
    public final String key;
    public final Function1 onResult;
    public final int kind;

    public FragmentResultHandler(String key, Function1 onResult, int kind) {
        this.key = key;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (key.equals(requestKey)) {
            onResult.invoke(result);
        }
    }
}
