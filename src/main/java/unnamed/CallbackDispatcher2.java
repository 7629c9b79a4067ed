/*
 * Routes one value callback to an action picked by the kind fixed at construction. Kinds 0 and 1
 * ignore the incoming configuration or intent and tell the target host's dispatcher to dispatch;
 * every other kind calls c() on the target, and only when BuildCheck.isSupported() is true.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class CallbackDispatcher2 implements ValueCallback {
    public final int kind;
    public final Object target;

    public CallbackDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // unnamed.ValueCallback
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ComponentHost componentHost = (ComponentHost) target;
                Configuration configuration = (Configuration) value;
                componentHost.dispatcher.dispatch();
                return;
            }
            case 1: {
                ComponentHost componentHost2 = (ComponentHost) target;

                Intent intent = (Intent) value;
                componentHost2.dispatcher.dispatch();
                return;
            }
            // Any kind besides 0 and 1 lands here, so the target must then be an
            // androidx.activity.a or the cast throws.
            default: {
                androidx.activity.a owner = (androidx.activity.a) target;
                Boolean enabled = (Boolean) value;
                owner.getClass();
                if (BuildCheck.isSupported()) {
                    owner.c();
                }
            }
        }
    }
}
