/*
 * Converts call details, a status and a start time, to and from a ksoap2 SoapObject. Both are
 * written as plain string properties after the inherited ones, and are read back by matching
 * property names.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Call details
 *
 */
public class CallDetail extends IvcsDTO {

    public CallDetail() {
    }

    public CallDetail(Status status, String started) {
        mStatus = status;
        mStarted = started;
    }

    /**
     * The current status of the call
     */
    public Status mStatus;

    /**
     * Call start time
     */
    public String mStarted;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mStatus != null) {
            // The status is sent as the plain string from Status.saveToString, not as a nested
            // element.
            soapObject.addProperty("status", mStatus.saveToString());
        }
        if (mStarted != null) {
            soapObject.addProperty("started", mStarted);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, size = soapObject.getPropertyCount(); i < size; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object object = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            if (propertyName == null && object instanceof SoapObject) {
                propertyName = ((SoapObject) object).getName();
            }
            if ("status".equals(propertyName)) {
                // A fresh Status is parsed from the text each time, so a repeated status element
                // replaces the earlier one.
                Status status = new Status();
                status.loadFromString(object.toString());
                mStatus = status;
            }
            if ("started".equals(propertyName)) {
                // A start time that arrives as a nested object is stored as the empty string.
                if (!(object instanceof SoapObject)) {
                    mStarted = String.valueOf(object.toString());
                } else {
                    mStarted = "";
                }
            }
        }
    }
}
