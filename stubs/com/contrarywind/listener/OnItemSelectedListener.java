// Stands in for com.contrarywind.listener.OnItemSelectedListener (Android-PickerView wheelview, not served on Maven).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
