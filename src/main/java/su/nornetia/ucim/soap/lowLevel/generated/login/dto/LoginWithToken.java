/*
 * Carries the single token of a token-based login to and from a ksoap2 SoapObject. The token is
 * written as the property "token" only when it is set, and read back from the property of that
 * name after the parent class has loaded its part.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LoginWithToken extends ComplexSoapObject {

    public String mToken;


    public LoginWithToken() {
    }


    public LoginWithToken(
            String token
    ) {
        this.mToken = token;
    }


    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // A null token adds no property, so the message then holds only what the parent class
        // writes.
        if (mToken != null) {
            soapObject.addProperty("token", mToken);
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
            if (propertyName == null && propertyObject instanceof SoapObject) {
                propertyName = ((SoapObject) propertyObject).getName();
            }
            // If several token properties arrive, the last one read is kept. A nested element in
            // its place sets the token to an empty string.
            if ("token".equals(propertyName)) {
                if (!(propertyObject instanceof SoapObject)) {
                    mToken = String.valueOf(propertyObject.toString());
                } else {
                    mToken = "";
                }
            }
        }
    }
}
