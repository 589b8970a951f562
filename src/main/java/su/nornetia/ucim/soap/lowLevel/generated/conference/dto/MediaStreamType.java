/*
 * Wraps a stream kind, SPEAKER or SCREENSHARE, and converts it to and from the constant's exact
 * name. Unmatched names load as null, and a null value saves as "null". Two instances are equal
 * when they hold the same constant or both hold null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class MediaStreamType implements Serializable {
    public Value mValue;


    public  MediaStreamType() {
    }

    public MediaStreamType(Value value) {
        this.mValue = value;
    }

    /**
    * enum SPEAKER|SCREENSHARE
    */
    public enum Value {
        SPEAKER,
        SCREENSHARE,
    }

    /**
     * Case matters: "speaker" yields null.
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

        MediaStreamType that = (MediaStreamType) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
