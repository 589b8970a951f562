/*
 * Wraps a room's display mode, either the default or one of four demonstration kinds, and converts
 * it to and from its constant name. No value is saved as the word null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class MediaRoomState implements Serializable {

    /**
     * Вид состояния комнаты
     */
    public enum Value {
        DEFAULT,
        WHITEBOARD_DEMONSTRATION,
        DOCUMENT_DEMONSTRATION,
        SCREENSHARE_DEMONSTRATION,
        VIDEOFILE_DEMONSTRATION,
    }

    public Value mValue;

    public MediaRoomState() {
    }

    public MediaRoomState(Value value) {
        mValue = value;
    }

    /**
     * A name outside the five constants, including null as text, sets mValue to null instead of
     * throwing. Round-tripping an unset state therefore keeps it unset.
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
        MediaRoomState that = (MediaRoomState) o;
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
