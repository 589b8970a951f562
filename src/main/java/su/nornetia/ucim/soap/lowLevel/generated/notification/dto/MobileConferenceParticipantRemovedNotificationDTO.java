/*
 * Participant-removed notification that adds a conference id, the source user's profile id, a
 * conference title and the source user's name to the base notification fields. saveToSoapObject
 * writes the base fields, then the two ids as nested "conferenceId" and "sourceUserId" elements
 * and the two strings as text, each only when non-null. loadFromSoapObject lets the base read its
 * keys, then scans every property again and fills these four fields by exact key match.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceParticipantRemovedNotificationDTO extends MobileBaseNotificationDTO {

	public MobileConferenceParticipantRemovedNotificationDTO() {}
	/**
	 * The constructor's argument order is not the output order. saveToSoapObject alone fixes the
	 * order of the written properties.
	 */
	public MobileConferenceParticipantRemovedNotificationDTO(ConferenceId  conferenceId, ProfileId  sourceUserId, String  conferenceTitle, String  sourceUserName ) {
		mConferenceId = conferenceId;
		mSourceUserId = sourceUserId;
		mConferenceTitle = conferenceTitle;
		mSourceUserName = sourceUserName;
	}
	
	public ConferenceId mConferenceId; /*su.nornetia.ucim.soap.lowLevel.generated.notification.dto.ConferenceId    */
	public ProfileId mSourceUserId; /*su.nornetia.ucim.soap.lowLevel.generated.notification.dto.ProfileId    */
	public String mConferenceTitle; /*java.lang.String    */
	public String mSourceUserName; /*java.lang.String    */

	

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if( mConferenceId != null)
		 {
			// Nested elements get an empty namespace. The name given here is the key that
			// loadFromSoapObject looks up.
			SoapObject objectMConferenceId = new SoapObject("", "conferenceId");
			mConferenceId.saveToSoapObject(objectMConferenceId);
			soapObject.addSoapObject(objectMConferenceId);
		}
		if( mSourceUserId != null)
		 {
			SoapObject objectMSourceUserId = new SoapObject("", "sourceUserId");
			mSourceUserId.saveToSoapObject(objectMSourceUserId);
			soapObject.addSoapObject(objectMSourceUserId);
		}
		if( mConferenceTitle != null) {
			soapObject.addProperty("conferenceTitle", mConferenceTitle);
		}
		if( mSourceUserName != null) {
			soapObject.addProperty("sourceUserName", mSourceUserName);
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
			// An unnamed property holding a nested element is keyed by that element's name.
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
			  if("sourceUserId".equals(key)) {

							ProfileId buffer_mSourceUserId = createSoapObject(ProfileId.class, (SoapObject)valueObject);
							buffer_mSourceUserId.loadFromSoapObject((SoapObject)valueObject);
							mSourceUserId =buffer_mSourceUserId;
			  }
			  if("conferenceTitle".equals(key)) {

							// A nested element where text is expected leaves an empty title. The
							// name field below follows the same rule.
							if (!(valueObject instanceof SoapObject))
							{mConferenceTitle = String.valueOf(valueObject.toString());}
						else
					{mConferenceTitle = "";}
			  }
			  if("sourceUserName".equals(key)) {

							if (!(valueObject instanceof SoapObject))
							{mSourceUserName = String.valueOf(valueObject.toString());}
						else
					{mSourceUserName = "";}
			  }
		}
	}
}
