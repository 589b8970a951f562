/*
 * Wraps one of five edit-fault reasons as a nullable enum value that converts to and from its
 * constant name for SOAP text properties; equality and hash codes follow that value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.io.Serializable;

public class ChatMessageEditFaultReason implements Serializable {

    public enum Value {
        MESSAGE_DELETED, MESSAGE_NOT_MODERATED, EDIT_TIME_EXPIRED, FORWARDED_MESSAGE, NOT_EDITABLE_TYPE
    }

    public Value mValue;

    public ChatMessageEditFaultReason() {
    }

    public ChatMessageEditFaultReason(Value value) {
        mValue = value;
    }

    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // An unset value is written as the text null, which loadFromString turns back into a null
        // value because no constant has that name.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatMessageEditFaultReason that = (ChatMessageEditFaultReason) o;

        return mValue == that.mValue;

    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
