/*
 * Creates nine shared FunctionPair constants when the class initializes, in declaration order.
 * Each one joins a from function and a to function read from PairFunctions, except pairE, whose
 * two come from ExtraPairFunctions. Every constant is built by the one createPair factory.
 */
package unnamed;

public abstract class ActionPairs {
    public static final FunctionPair pairA = createPair(PairFunctions.fromA, PairFunctions.toA);

    public static final FunctionPair pairB = createPair(PairFunctions.fromB, PairFunctions.toB);

    public static final FunctionPair pairC = createPair(PairFunctions.fromC, PairFunctions.toC);

    public static final FunctionPair pairD = createPair(PairFunctions.fromD, PairFunctions.toD);

    public static final FunctionPair pairE = createPair(ExtraPairFunctions.fromE, ExtraPairFunctions.toE);

    public static final FunctionPair pairF = createPair(PairFunctions.fromF, PairFunctions.toF);

    public static final FunctionPair pairG = createPair(PairFunctions.fromG, PairFunctions.toG);

    public static final FunctionPair pairH = createPair(PairFunctions.fromH, PairFunctions.toH);

    public static final FunctionPair pairI = createPair(PairFunctions.fromI, PairFunctions.toI);

    /**
     * Returns a new FunctionPair on each call, so each constant above is a separate instance made
     * once during class initialization.
     */
    public static final FunctionPair createPair(
            oj3 from,
            oj3 to
    ) {
        return new FunctionPair(from, to);
    }
}
