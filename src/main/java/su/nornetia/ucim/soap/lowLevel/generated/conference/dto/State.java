/*
 * Wraps one Value constant, or null, and converts it to and from its constant name; equality and
 * hashing depend on that constant alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

public class State implements java.io.Serializable {
    public Value mValue;

    public enum Value{
        ON, OFF, FREEZE
    }

    public State() {
    }

    public State(Value value) {
        this.mValue = value;
    }

    /**
     * Exact, case-sensitive match: "OFF" gives OFF, while "off" or "null" gives null, so text from
     * saveToString reads back to the same state.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return (mValue == null) ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        return
            this == o ||
            !(o == null || getClass() != o.getClass()) &&
            mValue == ((State) o).mValue;
    }

    @Override
    public int hashCode() {
        return (mValue != null ? mValue.hashCode() : 0);
    }
}
