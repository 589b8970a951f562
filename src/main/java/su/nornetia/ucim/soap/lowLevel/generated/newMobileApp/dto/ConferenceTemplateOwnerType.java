/*
 * Wraps one template-owner constant so it can travel as plain text. saveToString writes the
 * constant's name, and loadFromString parses it back.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class ConferenceTemplateOwnerType implements Serializable  {

    public static enum Value {
       CUSTOM_TEMPLATE, STANDARD_TEMPLATE
    }

    public Value mValue;
    
    public ConferenceTemplateOwnerType() {
    }

    public ConferenceTemplateOwnerType(Value value) {
        this.mValue = value;
    }

    /**
     * Enum.valueOf matches exactly and is case-sensitive. "custom_template" or any unknown text is
     * caught and leaves mValue null instead of throwing.
     */
    public void loadFromString(String value) {
        try {
            this.mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            this.mValue = null;
        }
    }

    public String saveToString() {
        return (mValue == null ? "null" : mValue.toString());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        ConferenceTemplateOwnerType obj = (ConferenceTemplateOwnerType) o;
        return mValue == obj.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
