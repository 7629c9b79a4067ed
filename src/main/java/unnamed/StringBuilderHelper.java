package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/** The tail of a data class's toString: the last value and the closing text appended, then the string built. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, boolean value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String append(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String n(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** Records the message under the tag in the app's remote log. */
    public static void log(String tag, String message) {
        RemoteLog.record(tag, message);
    }

    /** The field descriptor of {@code field}, carrying the protobuf tag set on {@code builder}. */
    public static FieldDescriptor build(DescriptorBuilder builder, FieldDescriptor.Builder field) {
        return field.withProperty(new AtProtobuf().tag(builder.tag).build()).build();
    }

    /** Appends the last float value and the closing character, then builds the string. */
    public static String appendAndClose(StringBuilder sb, float value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** The prefix followed by the value's text. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
