/*
 * Wraps one of four conversion-state constants and converts it to and from the constant's name,
 * with null standing for an unmatched name. equals and hashCode look only at the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.io.Serializable;

/**
 * Состояние конвертации документа
 * 
 */
public class DocumentConversionState  implements Serializable {

    public enum Value {
        NOT_SUPPORTED,
        COMPLETED,
        IN_PROGRESS,
        FAILED,
    }

    public Value mValue;

    public DocumentConversionState() {
    }

    public DocumentConversionState(Value value) {
        mValue = value;
    }

    public void loadFromString(String string) {
        try {
            // The text must match a constant name exactly and case-sensitively, so "COMPLETED"
            // loads COMPLETED, while "completed" or any unknown name is caught below and leaves
            // mValue null.
            mValue = Value.valueOf(Value.class, string);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // Writing "null" for a null value round-trips, because loadFromString("null") matches no
        // constant and sets mValue to null again.
        return (mValue == null) ? "null" : mValue.toString(); 
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;

        DocumentConversionState that = (DocumentConversionState) object;
        return this.mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return (mValue == null) ? 0 : mValue.hashCode();
    }

}
