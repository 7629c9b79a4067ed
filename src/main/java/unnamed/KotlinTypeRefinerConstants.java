package unnamed;

public abstract class KotlinTypeRefinerConstants {
    /**
     * A single shared Name instance, created once when the class loads.
     */
    public static final Name KOTLIN_TYPE_REFINER = new Name("KotlinTypeRefiner", 8);
}
