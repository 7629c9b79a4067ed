package unnamed;

/**
 * Each computing method takes a target vector besides its inputs; isValid is queried separately.
 */
public interface VectorOps {
    boolean isValid();

    VectorValue lerp(long t, VectorValue vector1, VectorValue vector2, VectorValue target);

    VectorValue extrapolate(long t, VectorValue vector1, VectorValue vector2, VectorValue target);

    VectorValue project(VectorValue vector1, VectorValue vector2, VectorValue target);

    long distance(VectorValue vector1, VectorValue vector2, VectorValue target);
}
