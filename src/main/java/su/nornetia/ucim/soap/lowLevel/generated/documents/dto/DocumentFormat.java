/*
 * Wraps one document, image or media format constant and converts it to and from the constant's
 * name. A name that matches no constant becomes null rather than an error. Equality and hashing
 * depend only on the wrapped constant, with null treated as a value of its own.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import java.io.Serializable;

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
         /**
          * The text form is the constant name as written, so this one reads and writes as
          * "MEDIA_3GP".
          */
         MEDIA_3GP,
         MOV,
         JPEG,
         GIF,
         PNG,
         BMP,
         XML,
         UNDEFINED,
         MP4,
         MKV    };
    public Value mValue;

    /** Constructor */
    public DocumentFormat() {
    }

    public DocumentFormat(Value value) {
        mValue = value;
    }

    public void loadFromString(String s) {
        try {
            // Matching is case sensitive: "PDF" gives PDF, while "pdf" or "3GP" gives null.
            mValue = Value.valueOf(Value.class, s);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // A null value is written as the text "null", which loadFromString turns back into null.
        return (mValue == null? "null" : mValue.toString());
    }

    public boolean equals(Object _other) {
        if (this == _other) return true;
        if (_other == null || getClass() != _other.getClass()) return false;

        DocumentFormat other = (DocumentFormat)_other;

        return ((mValue == other.mValue) || (mValue != null && mValue.equals(other.mValue)));
    }

    public int hashCode() {
        // Returns 0 for null, matching equals, which treats two null values as equal.
        return (mValue != null ? mValue.hashCode() : 0);
    }
}
