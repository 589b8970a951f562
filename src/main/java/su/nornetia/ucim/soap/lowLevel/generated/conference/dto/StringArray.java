/*
 * Wraps a list of strings, written as repeated "item" properties in list order and read back by
 * appending each plain "item" value in the order found.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class StringArray extends ComplexSoapObject{
    /**
     * The list-taking constructor keeps the given list itself, so the caller's later changes to it
     * show here too.
     */
    public List<String> mItem = new ArrayList<>();

    public StringArray() {
    }

    public StringArray(List<String> item) {
        this.mItem = item;
    }

    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soap) {
        super.saveToSoapObject(soap);
        for(String item : mItem) {
            // Null entries are skipped, so ["a", null, "b"] is sent as two items.
            if (item != null) {
                soap.addProperty("item", item);
            }
        }
    }

    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soap) {
        super.loadFromSoapObject(soap);
        final org.ksoap2.serialization.PropertyInfo propertyInfo = new org.ksoap2.serialization.PropertyInfo();
        final int propertyCount = soap.getPropertyCount();
        for (int pos = 0; pos < propertyCount; pos++) {
            soap.getPropertyInfo(pos, propertyInfo);
            Object val = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && val instanceof org.ksoap2.serialization.SoapObject) {
                name = ((org.ksoap2.serialization.SoapObject) val).getName();
            }
            // The list is not cleared first, so loading into a filled instance adds to it;
            // nested-object items are skipped.
            if ("item".equals(name) && !(val instanceof org.ksoap2.serialization.SoapObject)) {
                mItem.add(val.toString());
            }
        }
    }
}
