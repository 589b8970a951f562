/*
 * Fault detail for a failed registration, pairing a reason code with a message text and moving
 * both to and from a ksoap2 SoapObject. The reason travels as the text from
 * RegistrationFaultReason.saveToString and is rebuilt through loadFromString. The message travels
 * as a plain string property. Loading matches properties by name, so their order in the incoming
 * object does not matter.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RegistrationException
        extends ComplexSoapObject {
    public RegistrationException() {
    }

    /**
     * Stores both arguments as given; either may be null, and a null one is then skipped on save.
     */
    public RegistrationException(final RegistrationFaultReason ivReason, final String ivMessageIt) {
        mReason = ivReason;
        mMessage = ivMessageIt;
    }

    public RegistrationFaultReason mReason;
    public String mMessage;

    @Override
    public void saveToSoapObject(final SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mReason != null) {
            // A reason whose mValue is null is still written, as the literal text "null".
            soapObject.addProperty("reason", mReason.saveToString());
        }
        if (mMessage != null) {
            soapObject.addProperty("message", mMessage);
        }
    }

    @Override
    public void loadFromSoapObject(final SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo temporaryInfo = new PropertyInfo();
        int fcount = soapObject.getPropertyCount();
        for (int i = 0; i < fcount; i++) {
            soapObject.getPropertyInfo(i, temporaryInfo);
            Object soapObjectValue = temporaryInfo.getValue();
            String fieldName = temporaryInfo.name;
            if (fieldName == null) {
                if (soapObjectValue instanceof SoapObject) {
                    fieldName = ((SoapObject) soapObjectValue).getName();
                }
            }
            if ("reason".equals(fieldName)) {
                // A fresh holder is filled from the text, so an unknown or "null" reason yields a
                // non-null mReason whose mValue is null, not a null mReason.
                RegistrationFaultReason __myrestypeIF = new RegistrationFaultReason();
                __myrestypeIF.loadFromString(soapObjectValue.toString());
                mReason = __myrestypeIF;
            }
            if ("message".equals(fieldName)) {
                // a nested object cannot be read as a string
                if (soapObjectValue instanceof SoapObject) {
                    mMessage = "";
                } else {
                    mMessage = String.valueOf(soapObjectValue.toString());
                }
            }
        }
    }
}
