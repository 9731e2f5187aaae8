// Stands in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central:
// called when a picker dialog goes away; o is the picker.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
