/*
 * Request body with two positional string arguments, arg0 and arg1, sent over SOAP. Saving adds
 * each non-null argument as a named property after the parent's content; loading walks all
 * properties and copies back whichever of the two names it finds, leaving absent ones untouched.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

@SuppressWarnings("all")
public class SendRecoveryPasswordToken extends ComplexSoapObject {

    public String mArg0;

    public String mArg1;

    public SendRecoveryPasswordToken() { }

    public SendRecoveryPasswordToken( String arg0, String arg1 ) {
        mArg0 = arg0;
        mArg1 = arg1;
    }

    @Override
    public void saveToSoapObject( SoapObject soapObject ) {
        super.saveToSoapObject( soapObject );
        // Null arguments are omitted, so the message carries no element for them.
        if( mArg0 != null ) {
            soapObject.addProperty( "arg0", mArg0 );
        }

        if( mArg1 != null ) {
            soapObject.addProperty( "arg1", mArg1 );
        }

    }

    @Override
    public void loadFromSoapObject( SoapObject soapObject ) {
        super.loadFromSoapObject( soapObject );
        PropertyInfo p = new PropertyInfo();
        for( int i = 0, propertyCount = soapObject.getPropertyCount(); i < propertyCount; i++ ) {
            soapObject.getPropertyInfo( i, p );
            Object soapValue = p.getValue();
            String propertyName = p.name;
            if( propertyName == null && soapValue instanceof SoapObject ) propertyName = ( (SoapObject) soapValue ).getName();

            if( "arg0".equals( propertyName ) ) {
                // Text values are stored as strings, and a nested object here gives an empty
                // string; a repeated arg0 property overwrites the earlier one.
                if( !( soapValue instanceof SoapObject ) ) mArg0 = String.valueOf( soapValue.toString() );
                else mArg0 = "";
            }

            if( "arg1".equals( propertyName ) ) {
                if( !( soapValue instanceof SoapObject ) ) mArg1 = String.valueOf( soapValue.toString() );
                else mArg1 = "";
            }

        }
    }

}
