/*
 * Describes an annotation as a built-ins reference, a qualified name and a map of value arguments,
 * exposed through the AnnotationInfo getters. The source is always ActionHandler.INSTANCE, and the
 * type is produced on demand by a lazy value.
 */
package unnamed;

import java.util.Map;

public final class BuiltInClassifier implements AnnotationInfo {
    public final BuiltInTypes builtIns;
    public final QualifiedName fqName;
    public final Map annotations;
    public final LazyValue lazyType;

    public BuiltInClassifier(BuiltInTypes builtIns, QualifiedName fqName, Map valueArguments) {
        KotlinIntrinsics.checkNotNullParameter("builtIns", builtIns);
        KotlinIntrinsics.checkNotNullParameter("fqName", fqName);
        this.builtIns = builtIns;
        this.fqName = fqName;
        this.annotations = valueArguments;
        // The type is not built here: the lazy value, created under LazyMode.PUBLICATION, runs the
        // IndexedLambda bound to this instance only when getType first reads it.
        this.lazyType = AppUtils.lazyWithMode(LazyMode.PUBLICATION, new IndexedLambda(21, this));
    }

    @Override
    public final ActionHandler getSource() {
        return ActionHandler.INSTANCE;
    }

    @Override
    public final TypeInfo getType() {
        Object value = this.lazyType.getValue();
        // The lazy result must be non-null; a null from the lambda makes this check throw before
        // the cast.
        KotlinIntrinsics.checkNotNullExpressionValue("getValue(...)", value);
        return (TypeInfo) value;
    }

    @Override
    public final QualifiedName getFqName() {
        return this.fqName;
    }

    @Override
    public final Map getValueArguments() {
        return this.annotations;
    }
}
