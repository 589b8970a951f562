/*
 * Carries three pieces of data about an existing value: a kind from ExistingDataTypeEnum, the
 * value itself and a message. Saving writes each non-null field as a flat string property, turning
 * the kind into text through saveToString. Loading scans every property, restores the kind by
 * calling loadFromString on a fresh object and copies the two strings directly.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

@SuppressWarnings("all")
public class SuchDataAlreadyExistsInDB extends ComplexSoapObject {

    public ExistingDataTypeEnum mExistingDataTypeEnum;

    public String mExistingValue;

    public String mMessage;

    public SuchDataAlreadyExistsInDB() { }

    public SuchDataAlreadyExistsInDB( ExistingDataTypeEnum existingDataTypeEnum, String existingValue, String message ) {
        mExistingDataTypeEnum = existingDataTypeEnum;
        mExistingValue = existingValue;
        mMessage = message;
    }

    @Override
    public void saveToSoapObject( SoapObject soapObject ) {
        super.saveToSoapObject( soapObject );
        // The kind travels as a string property rather than a nested element, which is why loading
        // reads it back from the value's text.
        if( mExistingDataTypeEnum != null ) {
            soapObject.addProperty( "existingDataTypeEnum", mExistingDataTypeEnum.saveToString() );
        }

        if( mExistingValue != null ) {
            soapObject.addProperty( "existingValue", mExistingValue );
        }

        if( mMessage != null ) {
            soapObject.addProperty( "message", mMessage );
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

            if( "existingDataTypeEnum".equals( propertyName ) ) {
                // A new object is built for each existingDataTypeEnum property, so the last such
                // property decides the stored kind.
                ExistingDataTypeEnum newResultObject = new ExistingDataTypeEnum();
                newResultObject.loadFromString( soapValue.toString() );
                mExistingDataTypeEnum = newResultObject;
            }

            if( "existingValue".equals( propertyName ) ) {
                // For both string fields, a nested object in place of text yields an empty string.
                if( !( soapValue instanceof SoapObject ) ) mExistingValue = String.valueOf( soapValue.toString() );
                else mExistingValue = "";
            }

            if( "message".equals( propertyName ) ) {
                if( !( soapValue instanceof SoapObject ) ) mMessage = String.valueOf( soapValue.toString() );
                else mMessage = "";
            }

        }
    }

}
