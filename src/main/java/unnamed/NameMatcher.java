/*
 * Predicate over a DescriptorWrapper that is true only when its declaration descriptor exists and
 * has StandardNames.TARGET_FQN as its fully qualified name. The cheaper short-name comparison runs
 * first, so getFqName is computed only for likely matches; a missing descriptor gives false.
 */
package unnamed;

public final class NameMatcher extends LambdaBase implements Function1 {
    public static final NameMatcher INSTANCE = new NameMatcher();

    public NameMatcher() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool;
        ClassifierDescriptorWithTypeParameters declarationDescriptor = ((DescriptorWrapper) obj).getDescriptor().getDeclarationDescriptor();
        if (declarationDescriptor == null) {
            bool = Boolean.FALSE;
        } else {
            Name name = declarationDescriptor.getName();
            FqName fqName = StandardNames.TARGET_FQN;
            bool = Boolean.valueOf(InputAssistantFactory.areEqual(name, fqName.shortName()) && InputAssistantFactory.areEqual(DescriptorUtils.getFqName(declarationDescriptor), fqName));
        }
        return bool;
    }
}
