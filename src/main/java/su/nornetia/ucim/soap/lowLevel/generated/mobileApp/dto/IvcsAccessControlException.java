/*
 * Converts an access-control fault detail, made of a text message and an enum reason, to and from
 * a SoapObject. The reason travels as a plain string: saving calls
 * IvcsAccessControlFaultReason.saveToString, and loading builds a new reason and calls
 * loadFromString on the property text. Fields left null are skipped when saving.
 */
package su.nornetia.ucim.soap.lowLevel.generated.mobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsAccessControlException extends ComplexSoapObject {

    /**
     * Text of the detailMessage property. It stays null if the property is absent or its value is
     * null.
     */
    public String mDetailMessage;
    /**
     * Enum wrapper for the reason property. Its mValue is null when the received text names no
     * known constant.
     */
    public IvcsAccessControlFaultReason mReason;

    // ##### Constructors #####

    public IvcsAccessControlException() {
    }

    public IvcsAccessControlException(String detailMessage, IvcsAccessControlFaultReason reason) {
        mDetailMessage = detailMessage;
        mReason = reason;
    }

    // ##### Overridden SoapObject methods #####

    @Override
    public void saveToSoapObject(SoapObject parent) {
        super.saveToSoapObject(parent);

        if (mDetailMessage != null) parent.addProperty("detailMessage", mDetailMessage);
        // Written as the constant's name, so a reason whose mValue is null is sent as the text
        // null.
        if (mReason != null) parent.addProperty("reason", mReason.saveToString());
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
            if (pName == null && propertyValue instanceof SoapObject) {
                pName = ((SoapObject) propertyValue).getName();
            }
            if ("detailMessage".equals(pName)) {
                // Unlike the reason branch, this one accepts a null value and leaves
                // mDetailMessage null. A nested SoapObject gives an empty string.
                if (!(propertyValue instanceof SoapObject)) mDetailMessage = propertyValue == null ? null : String.valueOf(propertyValue.toString());
                else mDetailMessage = "";
                continue;
            }
            if ("reason".equals(pName)) {
                // A fresh reason object is created for each property. A text such as null or an
                // unknown name gives an mValue of null instead of an exception.
                IvcsAccessControlFaultReason reason = new IvcsAccessControlFaultReason();
                reason.loadFromString(propertyValue.toString());
                mReason = reason;
                continue;
            }
        }
    }

}
