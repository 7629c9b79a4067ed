/*
 * Value key pairing a package FqName with a callable Name; equals and hashCode both depend on
 * these two fields alone, and toString renders the pair as a slash-separated path.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;

public final class MemberId {

    public final FqName packageName;
    public final Name callableName;

    static {
        FqName.Companion.topLevel(SpecialNames.ROOT_PACKAGE);
    }

    public MemberId(FqName packageName, Name callableName){
        KotlinIntrinsics.checkNotNullParameter("packageName",packageName);
        this.packageName = packageName;
        this.callableName = callableName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberId)) {
            return false;
        }
        MemberId cl = (MemberId)other;
        if (!KotlinIntrinsics.areEqual(packageName,cl.packageName)) {
            return false;
        }

        // This check and the one below compare null with null, so they always pass and never
        // change the result.
        if (!KotlinIntrinsics.areEqual(null,null)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(callableName,cl.callableName)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(null,null)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = packageName.hashCode();
        result = result * 31 + 0;
        // The zero terms keep the 31-multiplier layout: with package hash 1 and name hash 2 the
        // steps give 31, then 963, then 29853.
        result = (result * 31) + callableName.hashCode();
        result = (result * 31) + 0;
        return result;
    }

    @Override
    public final String toString() {
        // Dots in the package become slashes before the name is appended, so package a.b with name
        // f yields a/b/f.
        String tmp = StringUtils.replace(packageName.asString(),'.','/');
        String str = tmp + "/" + callableName;
        KotlinIntrinsics.checkNotNullExpressionValue("toString(...)", str);
        return str;

    }
}
