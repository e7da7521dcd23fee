// Stand-in for Android-PickerView's wheel (com.contrarywind / com.bigkoo.pickerview, not served by any registry), written from the app's calls.
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
