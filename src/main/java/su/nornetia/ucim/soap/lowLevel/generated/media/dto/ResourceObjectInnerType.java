/*
 * Wraps a ResourceObjectInnerType.Value constant so it travels as a plain string. saveToString
 * writes the constant name, or "null" when unset. loadFromString turns a name back into a constant
 * and leaves mValue null for any unknown name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class ResourceObjectInnerType implements Serializable {

    public Value mValue;

    public ResourceObjectInnerType() {
    }

    public ResourceObjectInnerType(Value value) {
        mValue = value;
    }

    public void loadFromString(String type) {
        try {
            // The match is exact and case-sensitive. "USER_LOGO" loads, while "user_logo" and the
            // text "null" fall into the catch and clear mValue.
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

        // Compares the inner constants by identity, so two wrappers with no value count as equal.
        // hashCode returns 0 for that case so it agrees with equals.
        return mValue == ((ResourceObjectInnerType) o).mValue;
    }

    @Override
    public int hashCode() {

        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        DOCUMENT,
        MESSAGE_ATTACHMENT,
        USER_LOGO,
        EVENT_LOGO,
        CONVERTED_PAGE,
        WHITEBOARD_IMAGE,
        WHITEBOARD_BACKGROUND_IMAGE,
        DOMAIN_LOGO,
        UNCOMMITTED_RESOURCE,
        CHAT_LOGO,
        SYSTEM_RESOURCE,
        CRASH_REPORT,
        METADATA_RESOURCE,
        TRANSCRIPT,
        RECORD
    }
}
