package unnamed;

/** Stand-in (kotlin-reflect, minified KClassValue.Value): the value of a class-literal annotation argument. */
public abstract class ck4 {
}
