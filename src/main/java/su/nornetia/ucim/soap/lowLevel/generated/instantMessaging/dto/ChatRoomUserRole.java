/*
 * Wraps a chat-room user role as one of three enum constants and converts it to and from its text
 * form. A name that Enum.valueOf does not accept yields a null value, and a null value is written
 * as "null". Equality and hash code follow the wrapped constant only.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.io.Serializable;

public class ChatRoomUserRole implements Serializable {

    public Value mValue;

    public static enum Value {
        OWNER, ADMIN, REGULAR;
    }

    public ChatRoomUserRole() {

    }

    public ChatRoomUserRole(Value value) {

        mValue = value;
    }

    public void loadFromString(String source) {
        try {
            // The match is exact and case-sensitive. "ADMIN" gives ADMIN, while "admin", or the
            // "null" that saveToString writes for an empty role, throws and leaves mValue null.
            mValue = Value.valueOf(Value.class, source);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatRoomUserRole that = (ChatRoomUserRole) o;

        return mValue == that.mValue;

    }

    @Override
    public int hashCode() {
        // A role without a value hashes to 0 and equals any other empty role, which keeps hashCode
        // consistent with equals.
        return mValue != null ? mValue.hashCode() : 0;
    }
}
