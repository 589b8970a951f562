/*
 * Holds one of four invite response values, or null, and converts it to and from its string form;
 * equality and hashing follow the held value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import java.io.Serializable;

/**
 * <simpleType name="inviteResponseType">
 * <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 * <enumeration value="NONE"/>
 * <enumeration value="APPROVE"/>
 * <enumeration value="REJECT"/>
 * <enumeration value="MAYBE"/>
 * </restriction>
 * </simpleType>
 *
 */
public class InviteResponseType implements Serializable
{
    public enum Value { NONE , APPROVE , REJECT , MAYBE }

    public Value mValue;

    public InviteResponseType()
    {
        super();
    }

    @SuppressWarnings("unused")
    public InviteResponseType(Value value)
    {
        super();

        mValue = value;
    }

    public void loadFromString(String value)
    {
        try
        {
            // Exact, case-sensitive match on the constant name: "APPROVE" loads, while "approve"
            // throws IllegalArgumentException and leaves mValue null.
            mValue = Value.valueOf(Value.class, value);
        }
        catch (IllegalArgumentException iae)
        {
            // if unknown value returned from server will assume null
            mValue = null;
        }
    }

    public String saveToString()
    {
        // Null is written as the text null, which is no constant name, so loading it back also
        // yields null.
        if (mValue == null)
            return "null";
        else
            return mValue.toString();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InviteResponseType that = (InviteResponseType) o;
        // Enum constants are singletons, so identity comparison is enough; two instances holding
        // null are equal.
        return mValue == that.mValue;
    }

    @Override
    public int hashCode()
    {
        // Null hashes to 0, consistent with equals treating two nulls as equal.
        return mValue != null ? mValue.hashCode() : 0;
    }

}
