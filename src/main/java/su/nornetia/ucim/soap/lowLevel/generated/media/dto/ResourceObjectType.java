/*
 * Wraps a ResourceObjectType.Value constant so it travels as a plain string. saveToString writes
 * the constant name, or "null" when unset. loadFromString accepts only exact constant names and
 * leaves mValue null otherwise; for example "CHAT" loads but "chat" does not.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class ResourceObjectType implements Serializable {

    public Value mValue;

    public ResourceObjectType() {
    }

    public ResourceObjectType(Value value) {
        mValue = value;
    }

    public void loadFromString(String type) {
        try {
            mValue = Value.valueOf(Value.class, type);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        // Two wrappers are equal when their inner constants are the same, including when both are
        // null, and hashCode gives 0 for null to agree.
        return mValue == ((ResourceObjectType) o).mValue;
    }

    @Override
    public int hashCode() {

        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        DOCUMENT,
        CONFERENCE,
        AVATAR,
        EVENT_LOGO,
        DOMAIN,
        SYSTEM,
        CHAT,
        SITECALL
    }
}
