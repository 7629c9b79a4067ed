/*
 * Produces a value whose source depends on kind. Kind 0 loads a class by name and instantiates it
 * through reflection: a missing class is logged and yields null, while every other reflection
 * failure or a wrong type becomes an InvalidRegistrarException. Kind 1 returns the stored object
 * unchanged. Any other kind builds a new IidStore on each call.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

import java.lang.reflect.InvocationTargetException;

/**
 * Returns a value chosen by kind. Kind 0 loads a registrar by class name, kind 1 returns the
 * registrar held in payload, and any other kind opens the IidStore of payload, a FirebaseApp.
 */
public final class ComponentSupplier implements Provider {
    public final int kind;
    public final Object payload;

    public ComponentSupplier(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object get() {
        Object obj;
        int i = this.kind;
        Object payload = this.payload;
        switch (i) {
            case 0:
                String str = (String) payload;
                try {
                    // Class.forName also runs the class's static initializers.
                    Class<?> cls = Class.forName(str);
                    // The type is checked before construction, so a class of the wrong type is
                    // never instantiated.
                    if (!ComponentRegistrar.class.isAssignableFrom(cls)) {
                        throw new InvalidRegistrarException(String.format("Class %s is not an instance of %s", str, "com.google.firebase.components.ComponentRegistrar"));
                    }
                    // Requires a no-argument constructor. Without one, NoSuchMethodException is
                    // thrown, and an exception thrown inside the constructor arrives as
                    // InvocationTargetException; both are wrapped below.
                    obj = (ComponentRegistrar) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (ClassNotFoundException e) {
                    // A missing class is not fatal: it is logged and null is returned, so the
                    // caller must handle a null registrar.
                    Log.w("ComponentDiscovery", String.format("Class %s is not an found.", str));
                    obj = null;
                } catch (IllegalAccessException e2) {
                    throw new InvalidRegistrarException(String.format("Could not instantiate %s.", str), e2);
                } catch (InstantiationException e3) {
                    throw new InvalidRegistrarException(String.format("Could not instantiate %s.", str), e3);
                } catch (NoSuchMethodException e4) {
                    throw new InvalidRegistrarException(String.format("Could not instantiate %s", str), e4);
                } catch (InvocationTargetException e5) {
                    throw new InvalidRegistrarException(String.format("Could not instantiate %s", str), e5);
                }
                return obj;
            case 1:
                return (ComponentRegistrar) payload;
            default:
                FirebaseApp app = (FirebaseApp) payload;
                Object shared = FirebaseInstallations.class;
                // Each call creates a separate store for the given app.
                return new IidStore(app);
        }
    }
}
