/*
 * Base for the mobile notification DTOs, carrying a notification id, a user profile id and a date
 * string. saveToSoapObject writes the superclass part, then each non-null field: the two ids as
 * nested child elements named "id" and "userId", and the date as text. Subclasses call both
 * methods through super first, so these properties come ahead of theirs in the output. Subclass
 * loops then scan the same property list again and skip these keys.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileBaseNotificationDTO extends IvcsDTO {

	public MobileBaseNotificationDTO() {}
	public MobileBaseNotificationDTO(NotificationId  id, ProfileId  userId, String  date ) {
		mId = id;
		mUserId = userId;
		mDate = date;
	}
	
	public NotificationId mId; /*su.nornetia.ucim.soap.lowLevel.generated.notification.dto.NotificationId    */
	public ProfileId mUserId; /*su.nornetia.ucim.soap.lowLevel.generated.notification.dto.ProfileId    */
	public String mDate; /*java.lang.String    */

	

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if( mId != null)
		 {
			// The child element has an empty namespace and the wire name "id". The nested id
			// writes its own properties into it.
			SoapObject objectMId = new SoapObject("", "id");
			mId.saveToSoapObject(objectMId);
			soapObject.addSoapObject(objectMId);
		}
		if( mUserId != null)
		 {
			SoapObject objectMUserId = new SoapObject("", "userId");
			mUserId.saveToSoapObject(objectMUserId);
			soapObject.addSoapObject(objectMUserId);
		}
		if( mDate != null) {
			soapObject.addProperty("date", mDate);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		// Fields whose key is absent from the input keep whatever value they already had.
		int nPropertyCount = soapObject.getPropertyCount();
		for(int nPropertyIndex = 0; nPropertyIndex < nPropertyCount; ++nPropertyIndex) {
			soapObject.getPropertyInfo(nPropertyIndex, propertyInfo);
			Object valueObject = propertyInfo.getValue();
			String key = propertyInfo.name;
			if(key == null && valueObject instanceof SoapObject) {
				key = ((SoapObject)valueObject).getName();
			}
						
			  if("id".equals(key)) {

							// createSoapObject is given the target class and the nested element,
							// and the returned object is then filled by its own
							// loadFromSoapObject.
							NotificationId buffer_mId = createSoapObject(NotificationId.class, (SoapObject)valueObject);
							buffer_mId.loadFromSoapObject((SoapObject)valueObject);
							mId =buffer_mId;
			  }
			  if("userId".equals(key)) {

							ProfileId buffer_mUserId = createSoapObject(ProfileId.class, (SoapObject)valueObject);
							buffer_mUserId.loadFromSoapObject((SoapObject)valueObject);
							mUserId =buffer_mUserId;
			  }
			  if("date".equals(key)) {

							// A nested element in place of the date yields an empty string.
							if (!(valueObject instanceof SoapObject))
							{mDate = String.valueOf(valueObject.toString());}
						else
					{mDate = "";}
			  }
		}
	}
}
