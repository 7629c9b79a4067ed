package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The builder of a {@link TransportContext} (kind 20, the one TransportContext.builder makes), which
 * keeps the priority set on it. Built from a ViewModelStoreOwner it is that owner's view-model provider
 * (FunctionDispatcher gets the tariff view models through it, each under its key).
 */
public final class TransportBuilder {
    public final int kind;
    public TransportPriority priority;
    private ViewModelProvider provider;

    public TransportBuilder(int kind) {
        this.kind = kind;
    }

    public TransportBuilder(ViewModelStoreOwner owner) {
        this(0);
        this.provider = new ViewModelProvider(owner);
    }

    /** The owner's view model of {@code modelClass} kept under {@code key}, made on first use. */
    public <T extends ViewModel> T get(Class<T> modelClass, String key) {
        return provider.get(key, modelClass);
    }

    public TransportBuilder setPriority(TransportPriority priority) {
        this.priority = priority;
        return this;
    }
}
