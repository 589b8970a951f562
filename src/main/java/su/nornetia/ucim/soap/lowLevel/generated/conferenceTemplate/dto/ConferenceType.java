/*
 * Holds a conference type, EQUITABLE_CONVERSATION or WEBINAR, and maps it to and from SOAP text;
 * two instances are equal when their constants match.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto;

import java.io.Serializable;

public class ConferenceType implements Serializable {
    public Value mValue;

    public ConferenceType() {}
    public ConferenceType(Value value) {
        this.mValue = value;
    }

    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    /**
     * Writes "null" for an unset value; loadFromString turns that text back into null, so the
     * round trip holds.
     */
    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        return mValue == ((ConferenceType) obj).mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        EQUITABLE_CONVERSATION,
        WEBINAR,;
    }
}
