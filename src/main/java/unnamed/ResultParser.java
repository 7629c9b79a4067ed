/*
 * Turns a result Bundle into a ParsedResult, leaving it to each implementation which keys it
 * reads.
 */
package unnamed;

import android.os.Bundle;

public interface ResultParser {

    ParsedResult parse(Bundle resultData);
}
