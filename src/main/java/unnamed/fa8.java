package unnamed;

import java.util.List;

/** Stand-in (AndroidSVG, minified SvgContainer): an element with child nodes (f). */
public interface fa8 {
    List f();
}
