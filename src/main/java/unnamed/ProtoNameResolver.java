/*
 * Resolves integer ids to names through a string table and a record table. Each record points to a
 * string and to its parent record, and getQualifiedName walks this chain up to the root. Packages
 * are joined with "/" and class names with ".", so a class Inner whose parent is Outer, inside a
 * package kotlin, gives "kotlin/Outer.Inner".
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public final class ProtoNameResolver implements NameResolver {
    public final StringTable strings;
    public final RecordTable records;

    public ProtoNameResolver(StringTable strings, RecordTable records) {
        this.strings = strings;
        this.records = records;
    }

    @Override
    public final String getString(int index) {
        // The index must be valid for the string table; a null entry fails the check below.
        String string = (String) strings.entries.get(index);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        return string;
    }

    @Override
    public final boolean isLocal(int index) {
        // True if any record in the chain up from index is LOCAL.
        return ((Boolean) resolveRecord(index).localFlag).booleanValue();
    }

    @Override
    public final String getQualifiedName(int index) {
        QualifiedName resolveRecord = resolveRecord(index);
        List packages = (List) resolveRecord.packages;
        String joinToString$default = TextUtils.joinToString$default((List) resolveRecord.names, ".", null, null, null, 62);
        // With no package records, only the dotted class names are returned, for example
        // "Outer.Inner".
        if (packages.isEmpty()) {
            return joinToString$default;
        }
        return TextUtils.joinToString$default(packages, "/", null, null, null, 62) + "/" + joinToString$default;
    }

    public final QualifiedName resolveRecord(int index) {
        int i = index;
        LinkedList packages = new LinkedList<>();
        LinkedList names = new LinkedList<>();
        boolean localFlag = false;
        // The chain must end at a record whose parent is -1. A chain that never reaches -1 keeps
        // this loop running.
        while (i != -1) {
            RecordInfo entry = (RecordInfo) records.entries.get(i);
            String stringIndex = (String) strings.entries.get(entry.stringIndex);
            QualifiedNameKind kind = entry.kind;
            switch (kind) {
                case CLASS:
                    // addFirst reverses the upward walk, so outer names end up before inner ones.
                    names.addFirst(stringIndex);
                    break;
                case PACKAGE:
                    packages.addFirst(stringIndex);
                    break;
                case LOCAL:
                    names.addFirst(stringIndex);
                    localFlag = true;
                    break;
                // Records of any other kind add no name, but the walk still follows their parent.
                default:
                    break;
            }
            i = entry.parent;
        }
        return new QualifiedName(packages, names, localFlag);
    }
}
