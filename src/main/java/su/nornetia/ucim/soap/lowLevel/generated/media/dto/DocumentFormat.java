/*
 * Holds a document or media file format, one of 25 constants, as a nullable enum carried as SOAP
 * text. FileDto reads and writes it under its format property through loadFromString and
 * saveToString, and equality compares only the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

/**
 * Сгенерированный класс для DocumentFormat.class
 */
public class DocumentFormat implements Serializable {

    public enum Value {
        PDF,
        DOC,
        DOCX,
        TXT,
        ODT,
        RTF,
        XLS,
        XLSX,
        ODS,
        CSV,
        PPT,
        PPTX,
        MP3,
        FLV,
        AVI,
        MEDIA_3GP,
        MOV,
        JPEG,
        GIF,
        PNG,
        BMP,
        XML,
        UNDEFINED,
        MP4,
        MKV
    }

    public Value mValue;

    public DocumentFormat() {
    }

    public DocumentFormat(Value value) {
        mValue = value;
    }

    /**
     * Only the exact constant name selects a format, so "MEDIA_3GP" works but "pdf" loads as null.
     * UNDEFINED is an ordinary constant and differs from the null produced by unrecognised text.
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

        DocumentFormat that = (DocumentFormat) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
