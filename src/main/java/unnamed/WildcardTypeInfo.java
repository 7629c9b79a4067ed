/*
 * Type info that wraps a Java reflection WildcardType. It exposes the wrapped type and an
 * always-empty element collection. unwrapBounds turns the wildcard's single bound into another
 * TypeInfo, and returns null when the only bound is Object.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class WildcardTypeInfo extends TypeInfo implements Reflective {
    /**
     * Always the shared EmptyCollection instance, which getElements returns.
     */
    public final EmptyCollection elements;
    public final WildcardType reflectType;

    public WildcardTypeInfo(WildcardType reflectType) {
        Intrinsics.checkNotNullParameter("reflectType", reflectType);
        super();
        this.reflectType = reflectType;
        this.elements = EmptyCollection.INSTANCE;
    }

    @Override
    public final void reset() {

    }

    @Override
    public final Type getType() {
        return this.reflectType;
    }

    public final TypeInfo unwrapBounds() {
        WildcardType wildcardType = this.reflectType;
        Type[] types0 = wildcardType.getUpperBounds();
        Type[] types1 = wildcardType.getLowerBounds();
        // A wildcard with more than one upper or lower bound throws UnsupportedOperationException.
        if(types0.length > 1 || types1.length > 1) {
            throw new UnsupportedOperationException("Wildcard types with many bounds are not yet supported: " + wildcardType);
        }

        TypeInfo typeInfo0 = null;
        // A lower bound takes priority, so "? super Integer" gives Integer's info. Otherwise an
        // upper bound other than Object is used: "? extends Number" gives Number, while "?" has
        // the upper bound Object and gives null.
        if(types1.length == 1) {
            Object obj = ArrayUtils.firstElement(types1);
            Intrinsics.checkNotNullExpressionValue("single(...)", obj);
            typeInfo0 = TypeInfos.of(((Type)obj));
        }
        else if(types0.length == 1) {
            Type type = (Type)ArrayUtils.firstElement(types0);
            if(!Intrinsics.areEqual(type, Object.class)) {
                Intrinsics.checkNotNull(type);
                typeInfo0 = TypeInfos.of(type);
            }
        }

        return typeInfo0;
    }

    @Override
    public final Collection getElements() {
        return this.elements;
    }
}
