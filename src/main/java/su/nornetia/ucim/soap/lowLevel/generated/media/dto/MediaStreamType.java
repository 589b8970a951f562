/*
 * Wraps the kind of a participant's stream, speaker or screen share, and converts it to and from
 * its constant name. The word null is written when no value is set.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class MediaStreamType implements Serializable {

    /**
     * Тип потока медиаданных участника
     */
    public enum Value {
        SPEAKER,
        SCREENSHARE,
    }

    public Value mValue;

    public MediaStreamType() {
    }

    public MediaStreamType(Value value) {
        mValue = value;
    }

    /**
     * Only the exact names SPEAKER and SCREENSHARE parse. Anything else, such as Speaker or the
     * text null, leaves mValue null instead of throwing.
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
        MediaStreamType that = (MediaStreamType) o;
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
