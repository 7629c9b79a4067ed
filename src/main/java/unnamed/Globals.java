package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Values shared by the suppliers that read flags and times. */
public final class Globals {
    public static final List values = new ArrayList();
}
