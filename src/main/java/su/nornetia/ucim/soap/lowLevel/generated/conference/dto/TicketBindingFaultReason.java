/*
 * Wraps one of ten ticket binding fault constants, or null, converting it to and from the constant
 * name; two instances are equal when they hold the same constant, null included.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

public class TicketBindingFaultReason implements java.io.Serializable {
    public Value mValue;

    public enum Value{
        UNKNOWN, TICKET_CONNECTIONS_LIMIT_EXCEEDED, TICKET_INVALID, TICKET_INVALID_PASSCODE, CONFERENCE_SESSION_FINISHED, CONFERENCE_SESSION_DELETED, CONFERENCE_SESSION_IS_NOT_ACTIVE, ONLY_INVITED_JOIN_RESTRICTION, GUESTS_PROHIBITED_JOIN_RESTRICTION, NOT_INVITED_USER_SHOULD_JOIN_VIA_LOBBY
    }

    public TicketBindingFaultReason() {
    }

    public TicketBindingFaultReason(Value value) {
        this.mValue = value;
    }

    /**
     * Matching is exact: "TICKET_INVALID" gives that constant, while "ticket_invalid" gives null.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    /**
     * A null constant is written as "null", which loadFromString maps back to null.
     */
    public String saveToString() {
        return (mValue == null) ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || !(o == null || getClass() != o.getClass()) && mValue == ((TicketBindingFaultReason) o).mValue;
    }

    @Override
    public int hashCode() {
        return (mValue != null ? mValue.hashCode() : 0);
    }
}
