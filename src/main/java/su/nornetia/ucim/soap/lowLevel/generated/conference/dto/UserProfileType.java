/*
 * Holds one profile role as an enum constant that travels as text. loadFromString parses the
 * constant's exact name, and saveToString writes it back. Equality and hashing look only at the
 * held constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class UserProfileType
                        implements
                        Serializable
{

    public
    UserProfileType()
    {

    }
    public enum Value {
         ADMIN
        ,SUPER_ADMIN
        ,USER
        ,OPERATOR
        ,ADMIN_IVCS
        ,DOMAIN_ADMIN
    };
    public Value mValue;

    public UserProfileType(
        Value                value
        
    )
    {
        mValue = value;
    }

    public void
    loadFromString(
        String            soapObject
    )
    {
        try 
        {
        // Parsing is exact and case-sensitive, so an unknown name such as admin sets the value to
        // null instead of throwing.
        mValue = Value.valueOf(Value.class, soapObject);
        } 
        catch (IllegalArgumentException _iae_) 
        {
            mValue = null;
        }
    }



    public String
    saveToString()
    {
        if (mValue == null)
        {
                // A null value is written as the text null, which loadFromString does not
                // recognise, so it turns back into a null value.
                return "null";
        }
        return mValue.toString();
    }






    @Override
    public boolean
    equals(
        Object o
    )
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserProfileType value = (UserProfileType)o;
        // Enum constants are singletons, so comparing references is enough, and two holders with
        // null values are equal.
        return (mValue == value.mValue);
    }

    @Override
    public int
    hashCode()
    {
        return mValue != null ? mValue.hashCode() : 0;
    }



}
