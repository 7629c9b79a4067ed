/*
 * Helpers over okio Buffers. They hold a lowercase hex digit table, read one text line ending at a
 * known newline offset, and match the buffer's leading bytes against an Options trie. select only
 * reads: it walks the circular segment list directly and never consumes bytes.
 */
package unnamed;

import java.io.EOFException;

import kotlin.text.Charsets;
import okio.Buffer;
import okio.Options;
import okio.Segment;

public abstract class BufferUtils {
    public static final byte[] HEX_BYTES;

    static {
        String str = "0123456789abcdef";
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("this as java.lang.String).getBytes(charset)", bytes);
        HEX_BYTES = bytes;
    }

    /**
     * newline is the offset of the '\n' byte. If the byte before it is '\r' (13), both line-end
     * bytes are dropped. For example, "ab\r\n" with newline 3 reads "ab" and skips 2 bytes, while
     * "ab\n" with newline 2 reads "ab" and skips 1.
     */
    public static final String readLine(Buffer buffer, long newline) throws EOFException {
        String lineInfo;
        Intrinsics.checkNotNullParameter("<this>", buffer);
        if(newline > 0 && buffer.getByte(newline - 1) == 13) {
            lineInfo = buffer.readUtf8(newline - 1);
            buffer.skip(2);
        }
        else {
            lineInfo = buffer.readUtf8(newline);
            buffer.skip(1);
        }

        return lineInfo;
    }

    // Walks the options trie across the buffer's segments and returns the index of the matched option.
    public static final int select(Buffer source, Options options, boolean proxied) {
        Intrinsics.checkNotNullParameter("<this>", source);
        Intrinsics.checkNotNullParameter("options", options);
        Segment seg = source.head;
        // An empty buffer matches nothing: the result is -2 when proxied and -1 otherwise.
        if(seg == null) {
            return proxied ?  -2 : -1;
        }
        int offset = seg.pos;
        int limit = seg.limit;
        byte[] data = seg.data;
        Segment cachedData = seg;
        int result = -1;
        int cursor = 0;
        outer:
        while(true) {
            // Each trie node starts with a count and a prefix result. A negative count means a run
            // of -count bytes that must all match in order. A non-negative count means that many
            // sorted candidate bytes, followed by the same number of child values.
            int trieBranch = cursor + 1;
            int[] trie = options.getTrie$okio();
            int pivotOffset = trie[cursor];
            int trieResult = trie[trieBranch++];
            // Keeps the index of the longest option matched so far. This is what gets returned if
            // a later byte fails.
            if(trieResult != -1) {
                result = trieResult;
            }
            // cachedData becomes null once the walk has wrapped back to the head segment, meaning
            // every buffered byte was used.
            if(cachedData == null) {
                break;
            }
            int trieData;
            int offsetData;
            if(pivotOffset < 0) {
                int limitOffset = trieBranch + pivotOffset * -1;
                while(true) {
                    offsetData = offset + 1;
                    int locLimit = data[offset] & 0xFF;
                    int trieIdx = trieBranch + 1;
                    // A byte that differs from the run ends the match with the best prefix result
                    // found so far.
                    if(locLimit != trie[trieBranch]) {
                        return result;
                    }
                    boolean boolTmp = trieIdx == limitOffset;
                    // At the end of a segment the walk moves to the next one. Arriving back at the
                    // head mid-run stops the loop, while arriving there exactly at the run's end
                    // only marks the input as exhausted.
                    if(offsetData == limit) {
                        Intrinsics.checkNotNull(cachedData);
                        cachedData = cachedData.next;
                        Intrinsics.checkNotNull(cachedData);
                        offsetData = cachedData.pos;
                        limit = cachedData.limit;
                        data = cachedData.data;
                        if(cachedData == seg) {
                            if(!boolTmp) {
                                break outer;
                            }
                            cachedData = null;
                        }
                    }

                    if(boolTmp) {
                        trieData = trie[trieIdx];
                        break;
                    }

                    offset = offsetData;
                    trieBranch = trieIdx;
                }
            }
            else {
                offsetData = offset + 1;
                int offsetLimit = data[offset] & 0xFF;
                int limitOffset = trieBranch + pivotOffset;
                while(true) {
                    // None of the candidate bytes equals the current byte, so the best prefix
                    // result so far is returned.
                    if(trieBranch == limitOffset) {
                        return result;
                    }
                    if(offsetLimit == trie[trieBranch]) {
                        // A candidate's child value sits pivotOffset slots after the candidate
                        // byte itself.
                        int index = trieBranch + pivotOffset;
                        trieData = trie[index];
                        if(offsetData == limit) {
                            cachedData = cachedData.next;
                            Intrinsics.checkNotNull(cachedData);
                            offsetData = cachedData.pos;
                            limit = cachedData.limit;
                            data = cachedData.data;
                            if(cachedData == seg) {
                                cachedData = null;
                            }
                        }
                        break;
                    }
                    ++trieBranch;
                }
            }

            // A non-negative child is the index of a fully matched option. A negative child -n
            // means the search continues at node offset n.
            if(trieData >= 0) {
                return trieData;
            }
            cursor = -trieData;
            offset = offsetData;
        }
        // Reached when the bytes ran out partway through a run. The result is -2 when proxied, and
        // otherwise the longest prefix match.
        return proxied ? -2 : result;
    }
}
