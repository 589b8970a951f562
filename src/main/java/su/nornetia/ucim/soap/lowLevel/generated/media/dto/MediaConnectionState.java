/*
 * Wraps one connection status constant so it can travel as text: loadFromString maps a constant
 * name to mValue and saveToString maps it back, with the literal text null standing for no value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class MediaConnectionState implements Serializable {

    /**
     * Статус подключения
     */
    public enum Value {
        DISCONNECTED,
        CONNECTING,
        RECONNECTING,
        CONNECTED,
    }

    public Value mValue;

    public MediaConnectionState() {
    }

    public MediaConnectionState(Value value) {
        mValue = value;
    }

    /**
     * A name that matches no constant, such as connected in lower case or the text null, leaves
     * mValue null instead of throwing. Saving an unset value and loading it again therefore keeps
     * it unset.
     */
    public void loadFromString(String data) {
        try {
            mValue = Value.valueOf(Value.class, data);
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
        MediaConnectionState that = (MediaConnectionState) o;
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
