/*
 * Request carrying one optional name fragment for a room search. The fragment is written as a
 * "nameContains" property only when it is set, and read back by name during loading.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FindRooms extends ComplexSoapObject {

    public String mNameContains;

    public FindRooms()
    {
    }

    public FindRooms(String nameContains)
    {
        mNameContains = nameContains;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // A null fragment sends no property at all, which is different from sending an empty
        // string.
        if (mNameContains != null) {
            soapObject.addProperty("nameContains", this.mNameContains);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();

        for (int i = 0; i < soapObject.getPropertyCount(); i++) {

            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();

            String propertyName = propertyInfo.name;

            // Unnamed nested elements are matched by their own element name.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }

            if ("nameContains".equals(propertyName)) {
                // If a nested element appears where text is expected, the field is set to an empty
                // string. When several nameContains entries appear, the last one wins.
                if (!(propertyValue instanceof SoapObject)) {
                    this.mNameContains = String.valueOf(propertyValue.toString());
                } else {
                    this.mNameContains = "";
                }
            }
        }
    }
}
