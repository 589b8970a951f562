/*
 * Wraps one of two sharing levels in a serializable holder that converts to and from the
 * constant's text name. Null stands for an unset or unrecognized value, and equality depends on
 * that value alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

/**
 * {@noinspection ALL}
 */
public class SharingLevel implements Serializable {
    public enum Value {
        ALL_PARTICIPANTS, ONLY_MODERATORS

    }

    public Value mValue;

    public void loadFromString(String enumString) {
        try {
            // Names must match a constant exactly, so "only_moderators" or any unknown text leaves
            // mValue null instead of throwing.
            mValue = Value.valueOf(Value.class, enumString);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    public SharingLevel() {
    }

    public SharingLevel(Value value) {
        mValue = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SharingLevel that = (SharingLevel) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        // Returns 0 when unset, which agrees with equals treating two unset holders as equal.
        return mValue != null ? mValue.hashCode() : 0;
    }
}
