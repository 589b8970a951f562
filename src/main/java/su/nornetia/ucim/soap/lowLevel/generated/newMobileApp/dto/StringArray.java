/*
 * Maps a list of strings to and from repeated "item" properties of a SOAP object. saveToSoapObject
 * writes each non-null entry in list order, and loadFromSoapObject appends each plain "item" value
 * to mItem.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class StringArray extends ComplexSoapObject {
    public List<String> mItem = new ArrayList<>();

    public StringArray() {
        super();
    }

    public StringArray(List<String> pItem) {
        super();
        // The given list is kept by reference, so later changes by the caller show up here and in
        // what is saved.
        this.mItem = pItem;
    }

    @Override
    public void saveToSoapObject(SoapObject pSoapObject) {
        super.saveToSoapObject(pSoapObject);

        // Null entries are dropped, so ["a", null, "b"] produces two item properties and reloads
        // as ["a", "b"].
        for(String item : mItem) {
            if (item != null) {
                pSoapObject.addProperty("item", item);
            }
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject pSoapObject) {
        super.loadFromSoapObject(pSoapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int count = pSoapObject.getPropertyCount();

        // Values are appended without clearing mItem first, so loading twice into one instance
        // repeats the items.
        for (int i = 0; i < count; ++i) {
            pSoapObject.getPropertyInfo(i, propertyInfo);
            Object child = propertyInfo.getValue();

            String name = propertyInfo.name;
            if(name == null && child instanceof SoapObject) {
                name = ((SoapObject)child).getName();
            }

            if ("item".equals(name)) {
                // Items that arrive as nested SoapObjects are skipped rather than stored.
                if (!(child instanceof SoapObject)) {
                    mItem.add(String.valueOf(child.toString()));
                }
            }
        }
    }

}
