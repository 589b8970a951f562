/*
 * Conference invitation notification that extends the base notification with the sender's profile
 * id and name, the conference's id, title and start date, and an invite response type. It has only
 * the no-argument constructor, so callers set the public fields directly. Saving appends the base
 * fields first, then its own non-null fields, with the two ids as nested elements and the response
 * type as its saveToString text. Loading reverses this by key name, and the last occurrence of a
 * repeated key wins.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceInvitationDTO extends MobileBaseNotificationDTO{

	/**
	 * All fields start null, so an instance saved as is adds none of this class's or the base
	 * class's properties.
	 */
	public MobileConferenceInvitationDTO() {}
	
	//Properties 

	public ProfileId mSourceUserId; /* su.nornetia.ucim.soap.lowLevel.generated.notification.dto.ProfileId    */
	public String mSourceUserName; /* java.lang.String    */
	public ConferenceId mConferenceId; /* su.nornetia.ucim.soap.lowLevel.generated.notification.dto.ConferenceId    */
	public String mConferenceTitle; /* java.lang.String    */
	public String mConferenceStartDate; /* java.lang.String    */
	public InviteResponseType mInviteResponseType; /*  su.nornetia.ucim.soap.lowLevel.generated.notification.dto.InviteResponseType   */

	

	
	
	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if( mSourceUserId != null)
		 {
			// The wire name "sourceUserId" is also the key matched in loadFromSoapObject, so the
			// two must change together.
			SoapObject objectMSourceUserId = new SoapObject("", "sourceUserId");
			mSourceUserId.saveToSoapObject(objectMSourceUserId);
			soapObject.addSoapObject(objectMSourceUserId);
		}
		if( mSourceUserName != null) {
			soapObject.addProperty("sourceUserName", mSourceUserName);
		}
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
		if( mInviteResponseType != null) {
			// The response type is written as text from InviteResponseType.saveToString and parsed
			// back with its loadFromString.
			soapObject.addProperty("inviteResponseType", mInviteResponseType.saveToString());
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
						
			  if("sourceUserId".equals(key)) {

							// createSoapObject is passed ProfileId.class and the nested element,
							// and the returned object then loads itself from that element.
							ProfileId buffer_mSourceUserId = createSoapObject(ProfileId.class, (SoapObject)valueObject);
							buffer_mSourceUserId.loadFromSoapObject((SoapObject)valueObject);
							mSourceUserId =buffer_mSourceUserId;
			  }
			  if("sourceUserName".equals(key)) {

							// A nested element in place of text gives an empty name. The title and
							// start date branches below do the same.
							if (!(valueObject instanceof SoapObject))
							{mSourceUserName = String.valueOf(valueObject.toString());}
						else
					{mSourceUserName = "";}
			  }
			  if("conferenceId".equals(key)) {

							ConferenceId buffer_mConferenceId = createSoapObject(ConferenceId.class, (SoapObject)valueObject);
							buffer_mConferenceId.loadFromSoapObject((SoapObject)valueObject);
							mConferenceId =buffer_mConferenceId;
			  }
			  if("conferenceTitle".equals(key)) {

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
			  if("inviteResponseType".equals(key)) {

							// Each occurrence is parsed into a fresh object, so a repeated key
							// replaces the earlier value rather than merging with it.
							InviteResponseType buffer_mInviteResponseType = new InviteResponseType();
							buffer_mInviteResponseType.loadFromString((valueObject.toString()));
							mInviteResponseType =buffer_mInviteResponseType;
			  }
		}
	}

	
	
}
