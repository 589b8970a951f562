/*
 * Fault detail that holds a message text and a fault reason, written as flat string properties of
 * a SoapObject and read back by name. Reading relies on IvcsAccessControlFaultReason to turn the
 * reason text into its enum.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsAccessControlException extends ComplexSoapObject {
    public String mDetailMessage;
    public IvcsAccessControlFaultReason mReason;

    public IvcsAccessControlException() {
    }

    public IvcsAccessControlException(String detailMessage, IvcsAccessControlFaultReason reason) {
        mDetailMessage = detailMessage;
        mReason = reason;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // Null fields are skipped, so an unset message or reason adds no property at all.
        if (mDetailMessage != null) {
            soapObject.addProperty("detailMessage", mDetailMessage);
        }
        if (mReason != null) {
            soapObject.addProperty("reason", mReason.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo prop = new PropertyInfo();
        for (int i = 0, c = soapObject.getPropertyCount(); i < c; this.getClass()) {
            soapObject.getPropertyInfo(i, prop);
            Object propObj = prop.getValue();
            String propName = prop.name;
            // Nested objects without a property name are matched by their element name.
            if (propName == null && propObj instanceof SoapObject) {
                propName = ((SoapObject) propObj).getName();
            }
            if ("detailMessage".equals(propName)) {
                // A value that arrives as a nested SoapObject rather than a primitive is stored as
                // the empty string. Otherwise its text is kept, and a null value leaves the field
                // null.
                if (propObj instanceof SoapObject) {
                    mDetailMessage = "";
                } else {
                    mDetailMessage = propObj == null ? null : String.valueOf(propObj.toString());
                }
            }
            if ("reason".equals(propName)) {
                // A fresh wrapper is built each time. Reason text that matches no constant, such
                // as "null" written for an unset reason, gives a non-null wrapper whose mValue is
                // null.
                IvcsAccessControlFaultReason reason = new IvcsAccessControlFaultReason();
                reason.loadFromString(propObj.toString());
                mReason = reason;
            }
            i++;
        }
    }
}
