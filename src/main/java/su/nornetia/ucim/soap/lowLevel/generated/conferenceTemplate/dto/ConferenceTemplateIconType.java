/*
 * Holds the icon kind of a conference template as one of five constants and converts it to and
 * from SOAP text; equality compares the constant alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto;

import java.io.Serializable;

public class ConferenceTemplateIconType implements Serializable {
    public Value mValue;

    public ConferenceTemplateIconType() {}
    public ConferenceTemplateIconType(Value value) {
        this.mValue = value;
    }

    /**
     * A value the enum lacks arrives as a null mValue rather than as an error, so callers must
     * handle null.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        return mValue == ((ConferenceTemplateIconType) obj).mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        SIMPLE_MEETING,
        WEBINAR,
        TELECONFERENCE,
        CUSTOM,
        SUPPORT,;
    }
}
