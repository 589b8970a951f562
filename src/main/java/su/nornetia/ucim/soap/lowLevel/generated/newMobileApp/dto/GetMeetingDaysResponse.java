/*
 * Carries a list of booleans that come back as repeated return elements, and converts it to and
 * from a SoapObject. Unlike the object-valued fields elsewhere, each value is written as a plain
 * property and read back by parsing its text, in list order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetMeetingDaysResponse extends ComplexSoapObject {

    public List<Boolean> mReturn;

    public GetMeetingDaysResponse() {
        // Starts empty so that parsed values can be appended during loading.
        mReturn = new ArrayList<>();
    }

    public GetMeetingDaysResponse(List<Boolean> returns) {
        mReturn = returns;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        for (Boolean obj : mReturn) {
            // Null entries are left out, so the saved element count can be smaller than the list
            // size.
            if (obj == null) continue;
            // addProperty stores the Boolean as a simple property value, not as a nested
            // SoapObject.
            soapObject.addProperty("return", obj);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject paramsObject) {
        super.loadFromSoapObject(paramsObject);
        // load properties
        PropertyInfo propertyInfo = new PropertyInfo();
        Object propObj;
        for (int i = 0; i < paramsObject.getPropertyCount(); i++) {
            paramsObject.getPropertyInfo(i, propertyInfo);
            propObj = propertyInfo.getValue();

            // work with sub-property wich split as objects
            String propertyName = propertyInfo.name;
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("return".equals(propertyName)) {
                try {
                    // Boolean.parseBoolean returns true only for the text true in any letter case:
                    // "TRUE" gives true, while "1" or "yes" give false.
                    Boolean mReturnObj = Boolean.parseBoolean(propObj.toString());
                    // Appends without clearing, so values from an earlier load stay in the list.
                    mReturn.add(mReturnObj);
                } catch (NumberFormatException ignore) {
                }
            }
        }
    }

}
