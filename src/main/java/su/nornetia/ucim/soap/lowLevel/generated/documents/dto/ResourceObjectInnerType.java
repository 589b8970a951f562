/*
 * Wraps a resource's inner kind as an enum value so it can be carried as text. loadFromString maps
 * a constant name onto mValue and saveToString turns mValue back into that name. Equality and
 * hashing depend only on mValue, so two wrappers holding the same constant are interchangeable.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import java.io.Serializable;

public class ResourceObjectInnerType implements Serializable {
    public Value mValue;

    public ResourceObjectInnerType() {
    }

    public ResourceObjectInnerType(Value value) {
        mValue = value;
    }

    /**
     * Enum.valueOf needs the exact, case-sensitive constant name: "USER_LOGO" sets USER_LOGO,
     * while "user_logo" or an unknown kind leaves mValue null instead of throwing.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // An unset value is written as the text "null"; loading that text back matches no constant
        // and so restores a null mValue, which keeps the round trip intact.
        if (mValue == null) return "null";
        return mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResourceObjectInnerType enumWrapper = (ResourceObjectInnerType) o;
        // Enum constants are singletons, so comparing references is enough, and two wrappers that
        // are both unset also count as equal.
        return mValue == enumWrapper.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    /**
     * Constant names are the wire text in both directions, so renaming one changes what is sent
     * and what can be read back.
     */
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
