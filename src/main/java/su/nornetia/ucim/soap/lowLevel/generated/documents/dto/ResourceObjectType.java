/*
 * Wraps a resource's owning object type as an enum value that travels as its constant name.
 * loadFromString and saveToString convert between that name and mValue, and equals and hashCode
 * look only at mValue.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import java.io.Serializable;

public class ResourceObjectType implements Serializable {
    public Value mValue;

    public ResourceObjectType() {
    }

    public ResourceObjectType(Value value) {
        mValue = value;
    }

    /**
     * Matching is exact and case-sensitive, so "CHAT" sets CHAT, while "Chat" or an unknown type
     * leaves mValue null.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // A null mValue is written as "null", which loads back as null because no constant has
        // that name.
        if (mValue == null) return "null";
        return mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResourceObjectType enumWrapper = (ResourceObjectType) o;
        return mValue == enumWrapper.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    /**
     * Each constant name doubles as the text sent and parsed, so renaming or reordering-by-rename
     * changes the wire format.
     */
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
