/*
 * Wraps one video codec choice as an enum constant and converts it to and from the constant's
 * exact name, as used for SOAP text values. Equality and hashing follow the held constant only, so
 * two wrappers with the same codec, or both holding null, are equal.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class VideoCodec
                        implements
                        Serializable
{

    public
    VideoCodec()
    {

    }
    public enum Value {
         AUTO
        ,H263
        ,H263P
        ,H263PP
        ,H263_FAMILY
        ,H264_S5
        ,H264_H5
        ,H264_S3
        ,H264_H3
        ,VP8
        ,H261
        ,H265
        ,ALL_EXCEPT_H263PP
        ,H264_ALL
        ,ALL
    };
    public Value mValue;

    public VideoCodec(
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
        // Matching is by exact constant name, so text such as h264_all or H264 yields null rather
        // than an exception.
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
                // Null is written as the text null, which loadFromString maps back to a null value
                // because no constant has that name.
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
        VideoCodec value = (VideoCodec)o;
        return (mValue == value.mValue);
    }

    @Override
    public int
    hashCode()
    {
        return mValue != null ? mValue.hashCode() : 0;
    }



}
