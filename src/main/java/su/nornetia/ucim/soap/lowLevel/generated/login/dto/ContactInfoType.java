/*
 * Holds a contact kind, PHONE or EMAIL, or null when unset or unrecognized, with conversion to and
 * from its SOAP text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class ContactInfoType implements Serializable {
    public void loadFromString(String value) {
        try {
            // Case-sensitive: "EMAIL" loads EMAIL, "email" loads null; a null string throws
            // NullPointerException, not caught.
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // Unset writes "null", which reloads as null.
        return mValue == null ? "null" : mValue.toString();
    }

    public ContactInfoType() {
    }

    public ContactInfoType(Value value) {
        this.mValue = value;
    }

    public enum Value {
        PHONE,
        EMAIL
    }

    public Value mValue;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ContactInfoType instance = (ContactInfoType) obj;

        // Enum constants are singletons, so == compares them.
        return mValue == instance.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
