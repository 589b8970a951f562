/*
 * Wraps the UserSessionInfoDTO returned from a login call and converts it to and from a ksoap2
 * SoapObject. Saving nests the session under an element named "return" after the parent's
 * properties. Loading scans the properties for that name and builds a new session object from it,
 * replacing any previous one.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LoginResponse extends ComplexSoapObject {

    public UserSessionInfoDTO mReturn;


    public LoginResponse() {
    }


    public LoginResponse(
            UserSessionInfoDTO returnValue
    ) {
        this.mReturn = returnValue;
    }


    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mReturn != null) {
            // The element name must stay "return" to match the key that loadFromSoapObject looks
            // for.
            SoapObject localReturn = new SoapObject("", "return");
            mReturn.saveToSoapObject(localReturn);
            soapObject.addSoapObject(localReturn);
        }
    }


    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo property = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            soapObject.getPropertyInfo(i, property);
            Object propertyObject = property.getValue();
            String propertyName = property.name;
            // A nested element whose PropertyInfo carries no name is identified by the child's own
            // element name.
            if (propertyName == null && propertyObject instanceof SoapObject) {
                propertyName = ((SoapObject) propertyObject).getName();
            }
            if ("return".equals(propertyName)) {
                // The cast expects the return value to be a nested element; createSoapObject
                // builds the instance and its loadFromSoapObject fills it.
                UserSessionInfoDTO returnValue = createSoapObject(UserSessionInfoDTO.class, (SoapObject) propertyObject);
                returnValue.loadFromSoapObject((SoapObject) propertyObject);
                mReturn = returnValue;
            }
        }
    }
}
