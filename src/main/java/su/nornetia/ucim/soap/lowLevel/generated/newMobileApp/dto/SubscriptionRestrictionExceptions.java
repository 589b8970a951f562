/*
 * Carries a subscription restriction fault as a reason code plus a free-text message, converted to
 * and from a SoapObject. The reason travels as its enum name through
 * SubscriptionRestrictionFaultReason and the message as plain text. Either one is omitted from the
 * output when null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SubscriptionRestrictionExceptions extends ComplexSoapObject {
    public SubscriptionRestrictionFaultReason mReason;
    public String mMessage;

    public SubscriptionRestrictionExceptions() {
        super();
    }

    public SubscriptionRestrictionExceptions(SubscriptionRestrictionFaultReason pReason, String pMessage) {
        super();
        this.mReason = pReason;
        this.mMessage = pMessage;
    }

    @Override
    public void saveToSoapObject(SoapObject pSoapObject) {
        super.saveToSoapObject(pSoapObject);

        if (mReason != null) {
            pSoapObject.addProperty("reason", mReason.saveToString());
        }

        if (mMessage != null) {
            pSoapObject.addProperty("message", mMessage);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject pSoapObject) {
        super.loadFromSoapObject(pSoapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int count = pSoapObject.getPropertyCount();

        // Properties are matched by name, so their order does not matter, unrecognised names are
        // ignored, and a repeated name keeps the last value.
        for (int i = 0; i < count; ++i) {
            pSoapObject.getPropertyInfo(i, propertyInfo);
            Object child = propertyInfo.getValue();

            String name = propertyInfo.name;
            if(name == null && child instanceof SoapObject) {
                name = ((SoapObject)child).getName();
            }

            // An unrecognised reason string still creates a reason object, with its value left
            // null; the child must be non-null because toString is called on it.
            if ("reason".equals(name)) {
                mReason = new SubscriptionRestrictionFaultReason();
                mReason.loadFromString(child.toString());
            }

            if ("message".equals(name)) {
                if (!(child instanceof SoapObject)) {
                    // A message that arrives as a nested SoapObject is stored as "" rather than
                    // its structure.
                    mMessage = String.valueOf(child.toString());
                } else {
                    mMessage = "";
                }
            }
        }
    }

}
