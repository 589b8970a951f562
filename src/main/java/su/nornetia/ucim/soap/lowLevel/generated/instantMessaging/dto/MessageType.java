/*
 * Wraps one Value constant of a message type and converts it to and from its text form, with null
 * standing for an unknown or unset type.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.io.Serializable;

/**
 * <p>Тип сообщения.</p>
 *            <p/>
 *            <pre>
 * &lt;simpleType name="MessageType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SYSTEM"/>
 *     &lt;enumeration value="SIMPLE"/>
 *     &lt;enumeration value="AUDIO"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
public class MessageType implements Serializable {

    public enum Value {

        SYSTEM, SIMPLE, AUDIO
    }

    public Value mValue = null;

    public MessageType() {
    }

    public MessageType(Value aValue) {
        mValue = aValue;
    }

    /**
     * Needs the exact constant name: "AUDIO" maps to AUDIO, but "audio" or any other unmatched
     * text leaves mValue null.
     */
    public void loadFromString(String data) {

        try {
            mValue = Value.valueOf(Value.class, data);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    /**
     * A null value is written as the text "null", which loadFromString turns back into null
     * because no constant has that name.
     */
    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessageType that = (MessageType) o;

        if (mValue != that.mValue) return false;

        return true;
    }

    /**
     * Null gives 0, in line with equals, which treats two null-valued instances as equal.
     */
    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

}
