/*
 * Holds one transport choice as a nullable enum and converts it to and from its SOAP text form.
 * Two instances are equal when they hold the same constant or both hold none.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class SipTransportProtocol implements Serializable {
    public Value mValue;

    public SipTransportProtocol() {
        super();
    }

    public SipTransportProtocol(Value pValue) {
        super();
        this.mValue = pValue;
    }

    public enum Value {
        DEFAULT, UDP, TCP, TLS, AUTO
    }

    /**
     * Only exact constant names parse: "TCP" gives TCP, while "tcp" gives a null value.
     */
    public void loadFromString(String pValue) {
        try {
            this.mValue = Enum.valueOf(Value.class, pValue);
        } catch (IllegalArgumentException ex) {
            this.mValue = null;
        }
    }

    /**
     * An unset value is written as the text "null", which loadFromString turns back into a null
     * value, since no constant has that name.
     */
    public String saveToString() {
        return this.mValue == null ? "null" : this.mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        SipTransportProtocol that = (SipTransportProtocol)o;

        return this.mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return (this.mValue != null ? this.mValue.hashCode() : 0);
    }
}
