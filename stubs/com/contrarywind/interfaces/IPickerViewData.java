// Stands in for Android-PickerView's wheelview (com.contrarywind): an item that gives the text the wheel shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
