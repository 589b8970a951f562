/*
 * Maps an access-control fault between a ksoap2 SoapObject and two public fields: a detail message
 * and a fault reason. saveToSoapObject lets ComplexSoapObject write first, then adds
 * "detailMessage" as text and "reason" as the enum name from
 * IvcsAccessControlFaultReason.saveToString, skipping any null field. loadFromSoapObject runs the
 * superclass pass, then walks every property and copies back the two keys it knows.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsAccessControlException extends ComplexSoapObject {
	public IvcsAccessControlException() {}
	public IvcsAccessControlException(String  detailMessage, IvcsAccessControlFaultReason  reason ) {
		mDetailMessage = detailMessage;
		mReason = reason;
	}
	
	public String mDetailMessage; /*java.lang.String    */
	public IvcsAccessControlFaultReason mReason; /*su.nornetia.ucim.soap.lowLevel.generated.notification.dto.IvcsAccessControlFaultReason    */


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if( mDetailMessage != null) {
			soapObject.addProperty("detailMessage", mDetailMessage);
		}
		if( mReason != null) {
			soapObject.addProperty("reason", mReason.saveToString());
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		int nPropertyCount = soapObject.getPropertyCount();
		for(int nPropertyIndex = 0; nPropertyIndex < nPropertyCount; ++nPropertyIndex) {
			soapObject.getPropertyInfo(nPropertyIndex, propertyInfo);
			Object valueObject = propertyInfo.getValue();
			String key = propertyInfo.name;
			// A property with no name that holds a nested SoapObject is matched by that element's
			// own name instead.
			if(key == null && valueObject instanceof SoapObject) {
				key = ((SoapObject)valueObject).getName();
			}
						
			  // Keys are compared case-sensitively, and unknown keys are ignored. A repeated key
			  // overwrites the earlier value, because the last one in the loop wins.
			  if("detailMessage".equals(key)) {

							// A nested element in place of text yields an empty string rather than
							// its content.
							if (!(valueObject instanceof SoapObject))
							{mDetailMessage = valueObject == null ? null : String.valueOf(valueObject.toString());}
						else
					{mDetailMessage = "";}
			  }
			  if("reason".equals(key)) {

							// An unknown enum name leaves mReason as a reason object whose mValue
							// is null, not as a null mReason.
							IvcsAccessControlFaultReason buffer_mReason = new IvcsAccessControlFaultReason();
							buffer_mReason.loadFromString((valueObject.toString()));
							mReason =buffer_mReason;
			  }
		}
	}
}
