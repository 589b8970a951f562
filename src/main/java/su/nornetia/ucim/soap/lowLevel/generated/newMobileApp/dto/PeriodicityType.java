package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

/**
 * Wrapper around a periodicity constant. mValue is null when unset or when the loaded text matched
 * no constant.
 */
public class PeriodicityType
    implements Serializable
{
    /* region auto-generated mobile enumeration */
    public static enum Value
    {
        DAILY /* period of 1 day */,
        WEEKLY /* period of 1 week */,
        MONTHLY /* period of 1 month */;
    }
    /* endregion auto-generated mobile enumeration */

    public Value
        mValue;

    /* region auto-generated mobile constructors */
    public PeriodicityType()
    {}

    public PeriodicityType(Value value)
    {
        mValue = value;
    }
    /* endregion auto-generated mobile constructors */

    /* region auto-generated mobile methods */
    public void loadFromString(String
        valueString)
    {
        // Matching is exact and case-sensitive: "WEEKLY" loads, while "weekly" or "null" gives
        // null. Only IllegalArgumentException is caught.
        try
        {
            mValue = Value.valueOf(Value.class, valueString);
        }
        catch (IllegalArgumentException exception)
        {
            mValue = null;
        }
    }

    /**
     * Null is written as the text "null", which loadFromString turns back into null.
     */
    public String saveToString()
    {
        return (mValue == null) ? "null" : (String)mValue.toString();
    }
    /* endregion auto-generated mobile methods */

    /* region auto-generated mobile equals and hashCode */
    @Override
    public boolean equals(Object
        object)
    {
        if (this == object)
        {
            return true;
        }

        if (object == null || getClass() != object.getClass())
        {
            return false;
        }

        PeriodicityType that = (PeriodicityType)object;

        // Enum constants are singletons, so comparing by identity is enough. hashCode returns 0
        // for null to stay consistent with this.
        return mValue == that.mValue;

    }

    @Override
    public int hashCode()
    {
        return mValue != null ? mValue.hashCode() : 0;
    }
    /* endregion auto-generated mobile equals and hashCode */
}
