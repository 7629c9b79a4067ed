/*
 * Reads header lines from a LineSource up to the first empty line and collects them into an okhttp
 * Headers object. Each line's length is subtracted from a character budget that starts at 262144
 * and is passed to every line read. Because the budget is a field, it keeps shrinking across calls
 * on the same reader. Each line is split at its first colon after position 0, and a line with no
 * such colon is added with an empty name.
 */
package unnamed;

import okhttp3.Headers;

import java.io.EOFException;

public final class HeaderReader {
    public final LineSource source;
    public long headerLimit;

    public HeaderReader(LineSource source) {
        this.source = source;
        this.headerLimit = 262144L;
    }

    public final Headers readHeaders() throws EOFException {
        HeadersBuilder builder = new HeadersBuilder();
        while (true) {
            String line = this.source.readLineStrict(this.headerLimit);
            // The budget drops by the length of the returned line before that line is parsed.
            this.headerLimit -= line.length();
            boolean isEmpty = line.length() == 0;
            if (isEmpty) {
                return builder.build();
            }
            // The search starts at 1 so a leading ':' is not taken as the separator
            int index = StringSearch.indexOf(line, ':', 1, false, 4);
            // Example: "Host: a" gives the name "Host" and the value " a". ":path: /x" has a colon
            // after position 0, so its name is ":path".
            if (index != -1) {
                String substring = line.substring(0, index);
                KotlinIntrinsics.checkNotNullExpressionValue("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
                String substring2 = line.substring(index + 1);
                KotlinIntrinsics.checkNotNullExpressionValue("this as java.lang.String).substring(startIndex)", substring2);
                builder.addLenient(substring, substring2);
            } else if (line.charAt(0) == ':') {
                String substring3 = line.substring(1);
                KotlinIntrinsics.checkNotNullExpressionValue("this as java.lang.String).substring(startIndex)", substring3);
                builder.addLenient("", substring3);
            } else {
                // A line with no colon at all is kept whole as the value under an empty name.
                builder.addLenient("", line);
            }
        }
    }
}
