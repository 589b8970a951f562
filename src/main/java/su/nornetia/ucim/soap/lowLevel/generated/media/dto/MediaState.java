/*
 * Wraps which media a user has on, none, audio, video or both, and converts it to and from its
 * constant name. An unset value is saved as the word null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class MediaState implements Serializable {

    /**
     * Состояние медиа-аттрибутов пользователя
     */
    public enum Value {
        NONE,
        AUDIO,
        VIDEO,
        AUDIO_VIDEO,
    }

    public Value mValue;

    public MediaState() {
    }

    public MediaState(Value value) {
        mValue = value;
    }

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

    /**
     * Equality and hashCode depend only on mValue. Two wrappers holding AUDIO_VIDEO are equal, and
     * two unset wrappers are equal too, both hashing to 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaState that = (MediaState) o;
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
