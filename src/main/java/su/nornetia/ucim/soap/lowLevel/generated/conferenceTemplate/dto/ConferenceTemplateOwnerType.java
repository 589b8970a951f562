/*
 * Holds whether a template is a custom or a standard one and converts that constant to and from
 * its SOAP text; equals and hashCode use only the constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto;

import java.io.Serializable;

public class ConferenceTemplateOwnerType implements Serializable {
    public Value mValue;

    public ConferenceTemplateOwnerType() {}
    public ConferenceTemplateOwnerType(Value value) {
        this.mValue = value;
    }

    /**
     * "CUSTOM_TEMPLATE" parses to its constant; any other text outside the enum, including "null",
     * gives null.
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
        return mValue == ((ConferenceTemplateOwnerType) obj).mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        CUSTOM_TEMPLATE,
        STANDARD_TEMPLATE,;
    }
}
