/*
 * A Callback whose index selects one of two computations over the ClassResolver's module. Index 0
 * returns four built-in packages, and any other index builds the primitive type tables.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

public final class PrimitiveTypeNames implements Callback {
    public final int index;
    public final ClassResolver module;

    public PrimitiveTypeNames(ClassResolver classResolver, int i) {
        this.index = i;
        this.module = classResolver;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ClassResolver resolver = this.module;
        switch (index) {
            case 0:
                // The order is fixed: built-ins, collections, ranges, then annotation packages.
                return Arrays.asList(resolver.getModule().getPackage(BuiltInNames.BUILT_INS_PACKAGE), resolver.getModule().getPackage(BuiltInNames.COLLECTIONS_PACKAGE), resolver.getModule().getPackage(BuiltInNames.RANGES_PACKAGE), resolver.getModule().getPackage(BuiltInNames.ANNOTATION_PACKAGE));
            default:
                EnumMap enumMap = new EnumMap(PrimitiveKind.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                // For each PrimitiveKind this fills three maps: kind to array type, element type
                // to array type, and array type back to element type. The two HashMaps stay exact
                // inverses only while no two kinds resolve to the same type.
                for (PrimitiveKind kind : PrimitiveKind.values()) {
                    SimpleKotlinType type = ClassResolver.getBuiltInType(resolver, kind.getTypeName().asString());
                    SimpleKotlinType arrayType = ClassResolver.getBuiltInType(resolver, kind.getArrayTypeName().asString());
                    enumMap.put(kind, arrayType);
                    hashMap.put(type, arrayType);
                    hashMap2.put(arrayType, type);
                }
                return new PrimitiveTypeTables(enumMap, hashMap, hashMap2);
        }
    }
}
