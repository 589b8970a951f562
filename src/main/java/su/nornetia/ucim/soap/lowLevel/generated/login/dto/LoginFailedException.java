/*
 * Holds the fault details of a failed login, an enum-backed reason and a free-text message, and
 * converts them to and from a ksoap2 SoapObject. The reason travels as plain text: saving writes
 * LoginFailedFaultReason.saveToString and loading rebuilds it with loadFromString. A reason text
 * that names no known constant is therefore read back as a wrapper holding null, not as a null
 * field.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LoginFailedException extends ComplexSoapObject {

    public LoginFailedFaultReason mReason;

    public String mMessage;


    public LoginFailedException() {
    }


    public LoginFailedException(
            LoginFailedFaultReason reason,
            String message
    ) {
        this.mReason = reason;
        this.mMessage = message;
    }


    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mReason != null) {
            // The reason is sent as its constant name, e.g. ACCOUNT_LOCKED, as a flat property
            // rather than a nested element.
            soapObject.addProperty("reason", mReason.saveToString());
        }
        if (mMessage != null) {
            soapObject.addProperty("message", mMessage);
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
            if ("reason".equals(propertyName)) {
                // A new wrapper is created for every reason property read. An unrecognised name
                // yields a wrapper whose value is null, so mReason itself is still set.
                LoginFailedFaultReason reason = new LoginFailedFaultReason();
                reason.loadFromString(propertyObject.toString());
                mReason = reason;
            }
            if ("message".equals(propertyName)) {
                // Nested content in the message slot becomes an empty string instead of text.
                if (!(propertyObject instanceof SoapObject)) {
                    mMessage = String.valueOf(propertyObject.toString());
                } else {
                    mMessage = "";
                }
            }
        }
    }
}
