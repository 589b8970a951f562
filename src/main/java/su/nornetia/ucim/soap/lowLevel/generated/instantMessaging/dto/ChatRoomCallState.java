/*
 * Wraps the current state of a chat-room call (inactive, dialing or active) and converts it to and
 * from its constant name; unrecognised text becomes a null value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.io.Serializable;

/**
 * Возможные состояния (текущего) звонка в чат-руме.
 * <p>
 * Java-класс для ChatRoomCallState.
 */
public class ChatRoomCallState implements Serializable {

    public Value mValue;

    public ChatRoomCallState() {
    }

    public ChatRoomCallState(Value aValue) {
        mValue = aValue;
    }

    public void loadFromString(String string) {
        try {
            // Matching is case-sensitive: "DIALING" gives DIALING, while "Dialing" throws and sets
            // mValue to null.
            mValue = Value.valueOf(Value.class, string);
        } catch (IllegalArgumentException ex) {
            mValue = null;
        }
    }

    public String saveToString() {
        if (mValue == null) {
            return "null";
        }
        return mValue.toString();
    }

    @Override
    public boolean equals(Object aObj) {
        if (this == aObj) {
            return true;
        }
        if (aObj == null || getClass() != aObj.getClass()) {
            return false;
        }
        // Identity comparison works for enum constants; two holders with null values compare
        // equal, and hashCode gives 0 for them.
        return mValue == ((ChatRoomCallState) aObj).mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        INACTIVE,
        DIALING,
        ACTIVE;
    }
}
