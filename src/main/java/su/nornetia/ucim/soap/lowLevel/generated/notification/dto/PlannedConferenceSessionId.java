/*
 * Identifies a planned session by adding an optional session number to the properties that
 * ConferenceSessionId serializes. saveToSoapObject writes the parent's properties first and then
 * the number when it is set. loadFromSoapObject reads the parent's properties first and then scans
 * for a sessionNumber property, parsing its text as a decimal integer.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * 
 *          Идентификатор занятия.
 */
public class PlannedConferenceSessionId
    extends ConferenceSessionId
{

    /**
     * Null leaves sessionNumber out of the saved object; after a load it holds the parsed number,
     * or 0 when the text was not an integer.
     */
    public Integer mSessionNumber;

    public PlannedConferenceSessionId() {}

    public PlannedConferenceSessionId( Integer paramSessionNumber ) {
        mSessionNumber = paramSessionNumber;
    }

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
        Integer sessionNumberCache = mSessionNumber;
        if( sessionNumberCache != null ) {
            paramSoapObject.addProperty( "sessionNumber", sessionNumberCache );
        }
    }

    @Override
    public void loadFromSoapObject( SoapObject paramSoapObject ) {
        super.loadFromSoapObject( paramSoapObject );
        PropertyInfo propertyCache = new PropertyInfo();
        int objectCacheCount = paramSoapObject.getPropertyCount();
        for( int i = 0; i < objectCacheCount; i++ ) {
            paramSoapObject.getPropertyInfo( i, propertyCache );
            Object valueCache = propertyCache.getValue();
            String nameCache = propertyCache.name;
            if( ( nameCache == null ) && valueCache instanceof SoapObject) {
                nameCache = ( (SoapObject) valueCache).getName();
            }
            if( "sessionNumber".equals( nameCache )) {
                try {
                    // The value's text form is parsed, so a number that arrived as the string "12"
                    // becomes 12.
                    mSessionNumber = Integer.parseInt( valueCache.toString());
                } catch( NumberFormatException e ) {
                    // Text that is not a decimal int, such as "abc", "3.5" or "99999999999", which
                    // overflows int, becomes 0 instead of aborting the whole load.
                    mSessionNumber = 0;
                }
            }
        }
    }
}
