// Stand-in for Android-PickerView's wheel (com.contrarywind / com.bigkoo.pickerview, not served by any registry), written from the app's calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
