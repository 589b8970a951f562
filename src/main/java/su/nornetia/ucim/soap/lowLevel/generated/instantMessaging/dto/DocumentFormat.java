/*
 * Holds one document or media format constant and converts it to and from the constant's name,
 * with an unmatched name mapping to null. Two instances are equal when they hold the same
 * constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.io.Serializable;

/**
 * Формат документа
 * 
 */
public class DocumentFormat  implements Serializable {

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
        MKV,
    }

    public Value mValue;

    public DocumentFormat() {
    }

    public DocumentFormat(Value value) {
        mValue = value;
    }

    public void loadFromString(String string) {
        try {
            // Matching is exact: "PDF" gives PDF, but "pdf" or "PDF " throws
            // IllegalArgumentException, which is caught so that mValue ends up null.
            mValue = Value.valueOf(Value.class, string);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return (mValue == null) ? "null" : mValue.toString(); 
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        // Comparing getClass means an instance is never equal to an instance of a subclass, even
        // one holding the same constant.
        if (object == null || getClass() != object.getClass())
            return false;

        DocumentFormat that = (DocumentFormat) object;
        return this.mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        // Returning 0 for null keeps hashCode consistent with equals, under which two null-valued
        // instances are equal.
        return (mValue == null) ? 0 : mValue.hashCode();
    }

}
