/*
 * Carries an access-control fault, made of a detail message and a reason code, to and from a
 * ksoap2 SoapObject. Saving adds only the non-null fields, after the parent's properties. Loading
 * scans every property by name, so order does not matter and unmatched names are skipped. The
 * reason travels as its enum constant name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsAccessControlException extends ComplexSoapObject 
{

    public String mDetailMessage;

    public IvcsAccessControlFaultReason mReason;

	public IvcsAccessControlException() {
	};

	public IvcsAccessControlException(String detailMessage,
			IvcsAccessControlFaultReason reason) {
		mDetailMessage = detailMessage;
		mReason = reason;
	};

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject( soapObject );
		if( mDetailMessage != null ) {
			soapObject.addProperty( "detailMessage", mDetailMessage );
		}
		if( mReason != null ) {
			soapObject.addProperty( "reason", mReason.saveToString() );
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject( soapObject );
		PropertyInfo propertyInfo = new PropertyInfo();
		int propertyCount = soapObject.getPropertyCount();
		for( int propertyIdx = 0; propertyIdx < propertyCount; propertyIdx++ ) {
			soapObject.getPropertyInfo( propertyIdx, propertyInfo );
			Object rawValue = propertyInfo.getValue();
			String propertyName = propertyInfo.getName();
			// An unnamed property holding a nested object is matched by that object's element
			// name.
			if( propertyName == null && rawValue instanceof SoapObject ) {
				propertyName = ((SoapObject)rawValue).getName();
			};
			if( "detailMessage".equals( propertyName ) ) {
				// A nested object in place of text leaves an empty message rather than the
				// object's text.
				if( rawValue instanceof SoapObject ) {
					mDetailMessage = "";
				}
				else {
					mDetailMessage = String.valueOf( rawValue.toString() );
				}
			}
			if( "reason".equals( propertyName ) ) {
				// Text that names no known constant still yields a reason object, but its mValue
				// is null.
				IvcsAccessControlFaultReason resultInstance = new IvcsAccessControlFaultReason();
				resultInstance.loadFromString( rawValue.toString() );
				mReason = resultInstance;
			}
		}
	}
}
