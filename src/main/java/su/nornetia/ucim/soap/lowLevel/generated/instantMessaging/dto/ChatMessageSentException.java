/*
 * Carries the reason and text of a failure to create a chat message, converting them to and from a
 * ksoap2 SoapObject. saveToSoapObject writes the parent's properties first. It then writes
 * "reason" as the enum's string form and "message" as plain text, omitting any field that is null.
 * loadFromSoapObject reads the parent's properties and then scans every property of the object,
 * assigning the fields whose names match, so a repeated name leaves the last value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Исключение при проблемах с созданием сообщения.
 * <p>
 * Java-класс для ChatMessageSentException complex type.
 */
public class ChatMessageSentException
        extends ComplexSoapObject {

    /**
     * Причина каждой такой ошибки.
     */
    public ChatMessageSentFaultReason mReason;
    public String mMessage;

    public ChatMessageSentException() {
    }

    public ChatMessageSentException(
            ChatMessageSentFaultReason aReason,
            String aMessage) {
        mReason = aReason;
        mMessage = aMessage;
    }

    @Override
    public void saveToSoapObject(SoapObject oldSoapObject) {
        super.saveToSoapObject(oldSoapObject);
        if (mReason != null) {
            // The reason travels as its constant name, for example RELATED_MESSAGE_HIDDEN.
            oldSoapObject.addProperty("reason", mReason.saveToString());
        }
        if (mMessage != null) {
            oldSoapObject.addProperty("message", mMessage);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, n = soapObject.getPropertyCount(); i < n; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object valueObj = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (null == name && valueObj instanceof SoapObject) {
                // An unnamed entry that is a nested object is matched by the nested object's own
                // element name.
                name = ((SoapObject) valueObj).getName();
            }
            if ("reason".equals(name)) {
                ChatMessageSentFaultReason valueConv = new ChatMessageSentFaultReason();
                // An unknown text such as "OTHER" still sets mReason, but to a holder whose value
                // is null, rather than failing.
                valueConv.loadFromString(valueObj.toString());
                mReason = valueConv;
            }
            if ("message".equals(name)) {
                if (!(valueObj instanceof SoapObject)) {
                    mMessage = String.valueOf(valueObj.toString());
                } else {
                    // A structured value in place of simple text is read as an empty string, not
                    // null.
                    mMessage = "";
                }
            }
        }
    }

}
