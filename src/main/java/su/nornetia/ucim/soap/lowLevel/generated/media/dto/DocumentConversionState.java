/*
 * Holds a document conversion status, one of four constants, for SOAP transfer as text.
 * DocumentResourceDto creates one for each conversionState property and fills it through
 * loadFromString, and saveToString supplies the text when that DTO is written back.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

/**
 * Сгенерированный класс для DocumentConversionState.class
 */
public class DocumentConversionState implements Serializable {

    public enum Value {
        NOT_SUPPORTED,
        COMPLETED,
        IN_PROGRESS,
        FAILED
    }

    public Value mValue;

    public DocumentConversionState() {
    }

    public DocumentConversionState(Value value) {
        mValue = value;
    }

    /**
     * For example "IN_PROGRESS" gives IN_PROGRESS, while "in_progress" or "DONE" leave mValue null
     * instead of raising an error.
     */
    public void loadFromString(String soapObject) {
        try {
            mValue = Value.valueOf(Value.class, soapObject);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        String soapObject = mValue == null ? "null" : mValue.toString();

        return soapObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DocumentConversionState that = (DocumentConversionState) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
