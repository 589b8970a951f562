/*
 * Conference-removed notification that holds the removed conference's id, title and start date,
 * plus the source user's name and profile id, on top of the base notification fields. Saving
 * writes the base fields first, then its own in a fixed order with the ids as nested elements,
 * leaving out null fields. Loading runs the base pass, then one scan over every property, matching
 * keys exactly and overwriting a field each time its key appears.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceRemovedNotificationDTO extends MobileBaseNotificationDTO {

	public MobileConferenceRemovedNotificationDTO() {}
	/**
	 * Only this class's five fields are set; base fields stay null until assigned.
	 */
	public MobileConferenceRemovedNotificationDTO(ConferenceId  conferenceId, String  conferenceTitle, String  conferenceStartDate, String  sourceUserName, ProfileId  sourceUserId ) {
		mConferenceId = conferenceId;
		mConferenceTitle = conferenceTitle;
		mConferenceStartDate = conferenceStartDate;
		mSourceUserName = sourceUserName;
		mSourceUserId = sourceUserId;
	}
	
	public ConferenceId mConferenceId; /*su.nornetia.ucim.soap.lowLevel.generated.notification.dto.ConferenceId    */
	public String mConferenceTitle; /*java.lang.String    */
	public String mConferenceStartDate; /*java.lang.String    */
	public String mSourceUserName; /*java.lang.String    */
	public ProfileId mSourceUserId; /*su.nornetia.ucim.soap.lowLevel.generated.notification.dto.ProfileId    */

	

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		// Output order after the base properties is conferenceId, conferenceTitle,
		// conferenceStartDate, sourceUserName, sourceUserId.
		if( mConferenceId != null)
		 {
			SoapObject objectMConferenceId = new SoapObject("", "conferenceId");
			mConferenceId.saveToSoapObject(objectMConferenceId);
			soapObject.addSoapObject(objectMConferenceId);
		}
		if( mConferenceTitle != null) {
			soapObject.addProperty("conferenceTitle", mConferenceTitle);
		}
		if( mConferenceStartDate != null) {
			soapObject.addProperty("conferenceStartDate", mConferenceStartDate);
		}
		if( mSourceUserName != null) {
			soapObject.addProperty("sourceUserName", mSourceUserName);
		}
		// sourceUserId is written last, after the text properties. Reading finds it by name, so
		// its position does not matter when loading.
		if( mSourceUserId != null)
		 {
			SoapObject objectMSourceUserId = new SoapObject("", "sourceUserId");
			mSourceUserId.saveToSoapObject(objectMSourceUserId);
			soapObject.addSoapObject(objectMSourceUserId);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		int nPropertyCount = soapObject.getPropertyCount();
		for(int nPropertyIndex = 0; nPropertyIndex < nPropertyCount; ++nPropertyIndex) {
			// The same PropertyInfo is refilled on each pass, so its name and value are read right
			// away and not kept.
			soapObject.getPropertyInfo(nPropertyIndex, propertyInfo);
			Object valueObject = propertyInfo.getValue();
			String key = propertyInfo.name;
			if(key == null && valueObject instanceof SoapObject) {
				key = ((SoapObject)valueObject).getName();
			}
						
			  if("conferenceId".equals(key)) {

							// createSoapObject receives the ConferenceId class and the nested
							// element, and the result then fills itself from that element.
							ConferenceId buffer_mConferenceId = createSoapObject(ConferenceId.class, (SoapObject)valueObject);
							buffer_mConferenceId.loadFromSoapObject((SoapObject)valueObject);
							mConferenceId =buffer_mConferenceId;
			  }
			  if("conferenceTitle".equals(key)) {

							// A nested element where text is expected gives an empty string. The
							// start date and source name branches below do the same.
							if (!(valueObject instanceof SoapObject))
							{mConferenceTitle = String.valueOf(valueObject.toString());}
						else
					{mConferenceTitle = "";}
			  }
			  if("conferenceStartDate".equals(key)) {

							if (!(valueObject instanceof SoapObject))
							{mConferenceStartDate = String.valueOf(valueObject.toString());}
						else
					{mConferenceStartDate = "";}
			  }
			  if("sourceUserName".equals(key)) {

							if (!(valueObject instanceof SoapObject))
							{mSourceUserName = String.valueOf(valueObject.toString());}
						else
					{mSourceUserName = "";}
			  }
			  // If the field was null on save, no "sourceUserId" element exists. mSourceUserId
			  // then keeps its prior value, which is null on a new object.
			  if("sourceUserId".equals(key)) {

							ProfileId buffer_mSourceUserId = createSoapObject(ProfileId.class, (SoapObject)valueObject);
							buffer_mSourceUserId.loadFromSoapObject((SoapObject)valueObject);
							mSourceUserId =buffer_mSourceUserId;
			  }
		}
	}
}
