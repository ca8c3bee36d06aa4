package adapter;

/** Told when the user selects an item (a picture or a video) in a picker list. */
public interface OnItemSelectListener {
    void onItemSelected(int position, Object item);
}
