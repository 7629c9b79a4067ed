/*
 * Receives path drawing commands: move, line, quadratic and cubic curve, arc, and close of the
 * current figure.
 */
package unnamed;

public interface PathSink {
    void arcTo(float x, float y, float rx, boolean largeArc, boolean sweep, float endX, float endY);

    void close();

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2);
}
