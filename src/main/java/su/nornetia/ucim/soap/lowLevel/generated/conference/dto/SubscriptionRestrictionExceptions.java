/*
 * Carries a fault reason code and a message. Each is written as a "reason" or "message" property
 * when non-null and read back by scanning the fault's properties by name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SubscriptionRestrictionExceptions extends ComplexSoapObject{
    public SubscriptionRestrictionFaultReason mReason;
    public String mMessage;

    public SubscriptionRestrictionExceptions() {
    }

    public SubscriptionRestrictionExceptions(SubscriptionRestrictionFaultReason reason, String message) {
        this.mReason = reason;
        this.mMessage = message;
    }

    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soap) {
        super.saveToSoapObject(soap);
        if (mReason != null) {
            // The reason is sent as its constant name, or as the text "null" when it holds no
            // constant.
            soap.addProperty("reason",mReason.saveToString());
        }
        if (mMessage != null) {
            soap.addProperty("message",mMessage);
        }
    }

    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soap) {
        super.loadFromSoapObject(soap);
        final org.ksoap2.serialization.PropertyInfo propertyInfo = new org.ksoap2.serialization.PropertyInfo();
        final int propertyCount = soap.getPropertyCount();
        for (int pos = 0; pos < propertyCount; pos++) {
            soap.getPropertyInfo(pos, propertyInfo);
            Object val = propertyInfo.getValue();
            String name = propertyInfo.name;
            // A nameless nested SoapObject is matched by its own name.
            if (name == null && val instanceof org.ksoap2.serialization.SoapObject) {
                name = ((org.ksoap2.serialization.SoapObject) val).getName();
            }
            if ("reason".equals(name)) {
                // A new reason object is created for every "reason" property, so an unrecognised
                // code leaves mReason non-null but holding a null constant; callers must check
                // both levels.
                final SubscriptionRestrictionFaultReason newValue = new SubscriptionRestrictionFaultReason();
                newValue.loadFromString(val.toString());
                mReason = newValue;
            }
            if ("message".equals(name)) {
                // Plain text becomes the message; a nested object in its place gives the empty
                // string.
                if (!(val instanceof org.ksoap2.serialization.SoapObject)) {
                    mMessage = val.toString();
                } else {
                    mMessage = "";
                }
            }
        }
    }
}
