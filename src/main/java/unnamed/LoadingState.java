/*
 * Loading screen state holding a non-null title; equality and hash use only the title, and
 * toString prints it as Loading(title=...).
 */
package unnamed;

public final class LoadingState extends ScreenState {
    public final String title;

    public LoadingState(String str) {
        // Null titles are rejected here, which keeps hashCode from failing on a null title.
        KotlinIntrinsics.checkNotNullParameter("title", str);
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState other = (LoadingState) obj;
        if (!KotlinIntrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.append(new StringBuilder("Loading(title="), this.title, ")");
    }
}
