/*
 * Wraps a media state, NONE, AUDIO, VIDEO or AUDIO_VIDEO, and converts it to and from the
 * constant's exact name. A name that matches no constant loads as null, and a null value saves as
 * the text "null". equals and hashCode compare only the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class MediaState implements Serializable {
    public Value mValue;


    public  MediaState() {
    }

    public MediaState(Value value) {
        this.mValue = value;
    }

    /**
    * enum NONE|AUDIO|VIDEO|AUDIO_VIDEO
    */
    public enum Value {
        NONE,
        AUDIO,
        VIDEO,
        AUDIO_VIDEO,
    }

    /**
     * For example, "AUDIO" gives AUDIO, while "audio" gives null.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException iae) {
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

        MediaState that = (MediaState) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
