package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class MediaPublicationType implements Serializable {

    /**
     * Определяет, для какого типа данных запрашивается статус
     * WEBINAR_MAIN_DATA - основные данные веб-трансляции (вещание ведущих)
     * WEBINAR_ADDITIONAL_DATA - дополнительные данные вебинара (экранная демонстрация)
     * LIVESTREAM - запрос или настройка параметров трансляции или статуса основных данных не вебинаре
     * VNCSTREAM - VNC-трансляция
     */
    public enum Value {
        /**
         * Constant names are the wire strings. saveToString sends them and loadFromString accepts
         * only them, so renaming one breaks exchange with the other side.
         */
        LIVESTREAM,
        WEBINAR_MAIN_DATA,
        WEBINAR_ADDITIONAL_DATA,
        VNCSTREAM,
    }

    public Value mValue;

    public MediaPublicationType() {
    }

    public MediaPublicationType(Value value) {
        mValue = value;
    }

    /**
     * Unmatched text, including "null", gives a null mValue; there is no fallback constant.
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
        MediaPublicationType that = (MediaPublicationType) o;
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
