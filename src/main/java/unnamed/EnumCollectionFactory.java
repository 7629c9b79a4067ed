/*
 * Builds empty enum-keyed collections for Gson from a declared generic type: kind 0 yields an
 * EnumSet and any other kind an EnumMap, each typed by the first type argument. A type that is not
 * parameterized, or whose first argument is not a concrete Class, makes construct throw
 * JsonIOException instead.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(Type type, int i) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                Type type = this.type;
                // For example, EnumSet<Color> gives EnumSet.noneOf(Color.class), while a raw
                // EnumSet or EnumSet<? extends Color> reaches one of the throws.
                if (type instanceof ParameterizedType) {
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        return EnumSet.noneOf((Class) type2);
                    }
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                throw new JsonIOException("Invalid EnumSet type: " + type.toString());
            default:
                Type type3 = this.type;
                if (type3 instanceof ParameterizedType) {
                    Type type4 = ((ParameterizedType) type3).getActualTypeArguments()[0];
                    if (type4 instanceof Class) {
                        return new EnumMap((Class) type4);
                    }
                    throw new JsonIOException("Invalid EnumMap type: " + type3.toString());
                }
                throw new JsonIOException("Invalid EnumMap type: " + type3.toString());
        }
    }
}
