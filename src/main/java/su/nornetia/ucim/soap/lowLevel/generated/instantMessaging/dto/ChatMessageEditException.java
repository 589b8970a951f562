/*
 * Carries the fault detail for a failed chat message edit, made of a reason code and a message
 * text, and converts it to and from a ksoap2 SoapObject. Both fields are written as simple text
 * properties, the reason through ChatMessageEditFaultReason.saveToString. Loading reads them back
 * by name, in any order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class ChatMessageEditException extends ComplexSoapObject {

    public ChatMessageEditFaultReason mReason;
    public String mMessage;

    public ChatMessageEditException() {}

    public ChatMessageEditException(ChatMessageEditFaultReason reason, String message) {
        mReason = reason;
        mMessage = message;
    }

    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);

        if (mReason != null) {
            // The reason is sent as its enum constant name; loading parses it with loadFromString,
            // where an unknown name leaves the reason's value null.
            object.addProperty("reason", mReason.saveToString());
        }

        if (mMessage != null) {
            object.addProperty("message", mMessage);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject object) {
        super.loadFromSoapObject(object);

        PropertyInfo info = new PropertyInfo();
        int count = object.getPropertyCount();
        for (int i = 0; i < count; i++) {
            object.getPropertyInfo(i, info);
            Object property = info.getValue();
            String name = info.name;

            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }

            if ("reason".equals(name)) {
                ChatMessageEditFaultReason val = new ChatMessageEditFaultReason();
                val.loadFromString(property.toString());
                mReason = val;
            }
            if ("message".equals(name)) {
                // When message arrives as a nested SoapObject rather than text, it is stored as an
                // empty string.
                if (! (property instanceof SoapObject)) {
                    mMessage = String.valueOf(property.toString());
                } else {
                    mMessage = "";
                }
            }
        }
    }
}
