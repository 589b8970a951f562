/*
 * Carries an access-control fault: a text message and a reason code, both converted to and from a
 * SoapObject. Saving writes each field only when it is non-null; the reason goes out as its
 * constant name through saveToString. Loading matches properties by name, turns the message back
 * into text and parses the reason with loadFromString, so a fault with neither property leaves
 * both fields as they were.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

//-----Exception-----
public class IvcsAccessControlException extends ComplexSoapObject {
    public IvcsAccessControlException() {
        super();
    }

    public IvcsAccessControlException(
            String mDetailMessage,
            IvcsAccessControlFaultReason mReason) {
        this.mDetailMessage = mDetailMessage;
        this.mReason = mReason;
    }

    public String mDetailMessage;
    public IvcsAccessControlFaultReason mReason;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mDetailMessage != null) {
            soapObject.addProperty("detailMessage", mDetailMessage);
        }

        if (mReason != null) {
            // A reason object whose mValue is null is still written, as the text null.
            soapObject.addProperty("reason", mReason.saveToString());
        }

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo pi = new PropertyInfo();

        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            soapObject.getPropertyInfo(i, pi);
            Object value = pi.getValue();
            String pName = pi.name;

            // A nameless property wrapping a nested object is matched by that object's element
            // name.
            if (pName == null && value instanceof SoapObject) {
                SoapObject pInfo = (SoapObject) value;
                pName = pInfo.getName();
            }

            if ("detailMessage".equals(pName)) {
                if (!(value instanceof SoapObject)) {
                    // A null value gives a null message, and a value that arrived as a nested
                    // object gives the empty string.
                    mDetailMessage = value == null ? null : String.valueOf(value.toString());
                } else {
                    mDetailMessage = "";
                }
            }
            if ("reason".equals(pName)) {
                // A fresh reason object is always created here, so an unknown code such as a
                // misspelt name still yields a non-null mReason whose mValue is null.
                IvcsAccessControlFaultReason mReason_object = new IvcsAccessControlFaultReason();
                mReason_object.loadFromString(value.toString());
                mReason = mReason_object;
            }

        }

    }
}
