package unnamed;

/** What the referral feature takes from the login's graph: MainComponentImpl, or ReferralDepsStub when no one is logged in. */
public interface ReferralDeps {
}
