package unnamed;

/** What a row of the stops list reports: a tap on its address, or on its remove button (row positions). */
public interface PointEditCallback {
    void onPointClick(int position);

    void onRemoveClick(int position);
}
