/*
 * Value holder pairing a type parameter with its in and out projection types. All three are
 * required: each is checked before any field is set, so a null argument throws and no object is
 * built.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class VarianceProjections {
    public final KotlinType inProjection;
    public final KotlinType outProjection;
    public final TypeParameterDescriptor typeParameter;

    public VarianceProjections(TypeParameterDescriptor typeParameter, KotlinType kotlinType, KotlinType kotlinType2) {
        Intrinsics.checkNotNullParameter("typeParameter", typeParameter);
        Intrinsics.checkNotNullParameter("inProjection", kotlinType);
        Intrinsics.checkNotNullParameter("outProjection", kotlinType2);
        this.typeParameter = typeParameter;
        this.inProjection = kotlinType;
        this.outProjection = kotlinType2;
    }
}
