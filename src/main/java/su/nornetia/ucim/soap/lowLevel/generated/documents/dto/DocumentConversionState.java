/*
 * Wraps one of four conversion states and converts it to and from its enum constant name, with
 * null standing for an absent or unrecognised state. equals and hashCode compare only that value.
 * Two wrappers with the same constant, or both null, are therefore equal and hash alike.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import java.io.Serializable;

public class DocumentConversionState implements Serializable {
    public enum Value {
         NOT_SUPPORTED,
         COMPLETED,
         IN_PROGRESS,
         FAILED    };
    public Value mValue;

    /** Constructor */
    public DocumentConversionState() {
    }

    public DocumentConversionState(Value value) {
        mValue = value;
    }

    public void loadFromString(String s) {
        try {
            // An exact constant name such as "COMPLETED" sets the value. Any other text, including
            // the "null" written by saveToString, gives null.
            mValue = Value.valueOf(Value.class, s);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return (mValue == null? "null" : mValue.toString());
    }

    public boolean equals(Object _other) {
        if (this == _other) return true;
        // Exact class equality, not instanceof, so a subclass instance never equals a base
        // instance.
        if (_other == null || getClass() != _other.getClass()) return false;

        DocumentConversionState other = (DocumentConversionState)_other;

        return ((mValue == other.mValue) || (mValue != null && mValue.equals(other.mValue)));
    }

    public int hashCode() {
        // Gives 0 for a null value, which keeps it consistent with equals treating two nulls as
        // equal.
        return (mValue != null ? mValue.hashCode() : 0);
    }
}
