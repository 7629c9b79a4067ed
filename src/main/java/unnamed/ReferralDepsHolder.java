package unnamed;

/** Where the referral feature finds its ReferralDeps; MainComponent sets and resets it. */
public final class ReferralDepsHolder {
    public static final ReferralDepsHolder INSTANCE = new ReferralDepsHolder();
    public static ReferralDeps boards = ReferralDepsStub.INSTANCE;

    private ReferralDepsHolder() {
    }
}
