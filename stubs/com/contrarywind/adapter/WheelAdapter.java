// Stands in for com.contrarywind.adapter.WheelAdapter (Android-PickerView wheelview, not served on Maven).
package com.contrarywind.adapter;

/**
 * The items a WheelView shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
