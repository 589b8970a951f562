/*
 * Wraps one of four video preset constants, or null, and converts it to and from the constant's
 * name as text. Unknown text on load becomes null, and null is saved as the text null, so every
 * state survives a save and reload.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class VideoPreset
                        implements
                        Serializable
{

    public
    VideoPreset()
    {

    }
    public enum Value {
         AUTO
        ,LIVE
        ,HI_GRAPHICS
        ,GRAPHICS
    };
    public Value mValue;

    public VideoPreset(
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
        VideoPreset value = (VideoPreset)o;
        // The check uses the exact class, so a subclass instance never equals a VideoPreset. For
        // enum constants, identity is enough.
        return (mValue == value.mValue);
    }

    @Override
    public int
    hashCode()
    {
        // Null maps to 0, which matches equals treating two null values as equal.
        return mValue != null ? mValue.hashCode() : 0;
    }



}
