// Stands in for Android-PickerView's wheel module (com.contrarywind.interfaces), not served by
// Maven Central: items implementing it are shown in the pickers by getPickerViewText().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
