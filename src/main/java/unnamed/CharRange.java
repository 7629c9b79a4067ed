package unnamed;

public final class CharRange extends CharProgression {
    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char first, char last) {
        super(first, last);
    }

    public final boolean contains(char c) {
        return InputAssistantFactory.compare(this.first, c) <= 0 && InputAssistantFactory.compare(c, this.last) <= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            return isEmpty() ? ((CharRange) obj).isEmpty() : this.first == ((CharRange) obj).first && this.last == ((CharRange) obj).last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return InputAssistantFactory.compare(this.first, this.last) > 0;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    protected CharRange() {
        super(0, 0);
    }
}
