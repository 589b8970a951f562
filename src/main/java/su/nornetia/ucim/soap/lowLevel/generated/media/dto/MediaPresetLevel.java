/*
 * Holds one picture-quality preset, from LOWEST to FINEST, and converts it to and from its
 * constant name for transport as text. An unset value is written as the word null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class MediaPresetLevel implements Serializable {

    /**
     * Пресет трансляции - отвечает за базовое качество картинки в передаче
     */
    public enum Value {
        LOWEST,
        LOW,
        NORMAL,
        FINE,
        FINEST,
    }

    public Value mValue;

    public MediaPresetLevel() {
    }

    public MediaPresetLevel(Value value) {
        mValue = value;
    }

    /**
     * Parsing is exact and case-sensitive: FINE gives FINE, while fine or null give a null mValue,
     * so an unset preset stays unset after saving and loading.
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
        MediaPresetLevel that = (MediaPresetLevel) o;
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
