/*
 * Holds one user layout choice as a nullable enum value that is exchanged as its constant name.
 * loadFromString accepts only the exact name of one of the five constants and otherwise clears the
 * value. saveToString writes "null" for an empty holder. equals and hashCode compare the wrapped
 * value alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

/**
 * User layout preference.
 */
public class LayoutPreference implements Serializable {
    public enum Value
    {
        SELECTED_BY_USER, DEFAULT, ALTERNATIVE1, ALTERNATIVE2, FIXED;
    };

    public Value mValue;

    public LayoutPreference()
    {
    };

    public LayoutPreference( Value v )
    {
        mValue = v;
    };

    public void loadFromString(String stringValue) {
        try {
            // Matching is exact and case-sensitive, so "fixed" clears the value while "FIXED" sets
            // it.
            mValue = Value.valueOf( Value.class, stringValue );
        } catch( IllegalArgumentException e ) {
            mValue = null;
        }
    }

    public String saveToString() {
        if( mValue == null )
            return "null";
        return mValue.toString();
    }

    @Override
    public boolean equals( Object o )
    {
        if( this == o )
            return true;
        if( o == null || getClass() != o.getClass() )
            return false;

        LayoutPreference that = (LayoutPreference)o;

        // Reference comparison is enough for enum constants and treats two empty holders as equal.
        if( mValue != that.mValue )
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return ( mValue != null ? mValue.hashCode() : 0 );
    }
}
