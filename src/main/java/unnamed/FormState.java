/*
 * Immutable form state made of an id, a title, a list of fields and a progress flag. withProgress
 * copies an existing state with only the flag changed. equals, hashCode and toString cover all
 * four values.
 */
package unnamed;

import java.util.List;

public final class FormState {
    public final int id;
    public final String title;
    public final List fields;
    public final boolean progress;

    public FormState(int i, String str, List list, boolean z) {
        // Only the title is null-checked here, so a direct caller may pass a null list;
        // withProgress checks the list as well.
        InputAssistantFactory.checkNotNullParameter("title", str);
        this.id = i;
        this.title = str;
        this.fields = list;
        this.progress = z;
    }

    /**
     * Keeps id, title and fields from the source and builds a new instance, leaving the source
     * unchanged.
     */
    public static FormState withProgress(FormState formState, boolean z) {
        int i = formState.id;
        String str = formState.title;
        List list = formState.fields;
        formState.getClass();
        InputAssistantFactory.checkNotNullParameter("title", str);
        InputAssistantFactory.checkNotNullParameter("fields", list);
        return new FormState(i, str, list, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormState)) {
            return false;
        }
        FormState formState = (FormState) obj;
        if (this.id != formState.id) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.title, formState.title)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.fields, formState.fields)) {
            return false;
        }
        return this.progress == formState.progress;
    }

    public final int hashCode() {
        int combineStringHash = GooglePlay.combineStringHash(this.title, this.id * 31, 31);
        // The flag adds 1231 when true and 1237 when false, the same values Boolean.hashCode uses.
        return GooglePlay.combineHash(this.fields, combineStringHash, 31) + (this.progress ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("State(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(", progress=");
        return StringBuilderHelper.appendWithSuffix(sb, this.progress, ")");
    }
}
