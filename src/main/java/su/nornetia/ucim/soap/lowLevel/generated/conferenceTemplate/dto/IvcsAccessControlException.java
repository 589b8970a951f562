/*
 * Access-control fault detail with a message text and a reason code, mapped to and from the
 * "detailMessage" and "reason" properties of a SoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsAccessControlException extends ComplexSoapObject {
    public String mDetailMessage;
    public IvcsAccessControlFaultReason mReason;

    public IvcsAccessControlException() {}

    public IvcsAccessControlException(String detailMessage, IvcsAccessControlFaultReason reason) {
        this.mDetailMessage = detailMessage;
        this.mReason = reason;
    }

    @Override
    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
        // Null fields are left out; the reason is written as its constant's name through
        // saveToString.
        if (mDetailMessage != null) {
            so.addProperty("detailMessage", mDetailMessage);
        }
        if (mReason != null) {
            so.addProperty("reason", mReason.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);
        PropertyInfo pinfo = new PropertyInfo();
        String elementName;
        Object virtualPropertyValue;
        int numProps;
        numProps = so.getPropertyCount();
        // Properties are matched by name in any order; a repeated name overwrites the earlier
        // value.
        for (int i = 0; i < numProps; ++i) {
            so.getPropertyInfo(i, pinfo);
            virtualPropertyValue = pinfo.getValue();
            elementName = pinfo.name;
            if (elementName == null && virtualPropertyValue instanceof SoapObject)
                elementName = ((SoapObject) virtualPropertyValue).getName();
            if ("detailMessage".equals(elementName)) {
                // A null property value yields a null message, and a nested SoapObject yields an
                // empty string.
                if (!(virtualPropertyValue instanceof SoapObject)) {
                    mDetailMessage = virtualPropertyValue == null ? null : String.valueOf(virtualPropertyValue.toString());
                } else {
                    mDetailMessage = "";
                }
            }
            // When "reason" is present, mReason is set to a new object; unknown text such as
            // "NOT_A_REASON" gives a reason whose mValue is null, not a null mReason.
            if ("reason".equals(elementName)) {
                IvcsAccessControlFaultReason value = new IvcsAccessControlFaultReason();
                value.loadFromString( virtualPropertyValue.toString() );
                mReason = value;
            }
        }
    }
}
