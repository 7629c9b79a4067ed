package unnamed;

/** The ReferralDeps in force while no one is logged in. */
public final class ReferralDepsStub implements ReferralDeps {
    public static final ReferralDepsStub INSTANCE = new ReferralDepsStub();

    private ReferralDepsStub() {
    }
}
