/*
 * Holds the string returned by getUserAgreementLink. The binding reads the reply body into it
 * through loadFromSoapObject, which copies the text of the property named return. saveToSoapObject
 * writes that field back as return only when it is non-null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.mobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetUserAgreementLinkResponse extends ComplexSoapObject {

    // ##### Properties #####
    public String mReturn;

    // ##### Constructors #####

    public GetUserAgreementLinkResponse() {
    }

    public GetUserAgreementLinkResponse(String aReturn) {
        mReturn = aReturn;
    }

    // ##### Overridden SoapObject methods #####

    @Override
    public void saveToSoapObject(SoapObject parent) {
        super.saveToSoapObject(parent);

        if (mReturn != null) parent.addProperty("return", mReturn);
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo pi = new PropertyInfo();
        Object propertyValue = null;
        String pName;
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            soapObject.getPropertyInfo(i, pi);
            propertyValue = pi.getValue();
            pName = pi.name;
            // Falls back to a nested object's own element name when the property is unnamed.
            if (pName == null && propertyValue instanceof SoapObject) {
                pName = ((SoapObject) propertyValue).getName();
            }
            if ("return".equals(pName)) {
                // Example: a return property with a text value stores that text, and an empty
                // complex element stores "". Properties with other names leave mReturn unchanged.
                if (!(propertyValue instanceof SoapObject)) mReturn = String.valueOf(propertyValue.toString());
                else mReturn = "";
                continue;
            }
        }
    }

}
