/*
 * Conference-session-changed notification that adds a session title, start date, session id and a
 * date-changed flag to the base notification fields. saveToSoapObject writes the base fields, then
 * the two strings, the id as a nested "conferenceSessionId" element and the flag as a Boolean,
 * each only if non-null. loadFromSoapObject lets the base read its keys, then scans every property
 * for these four keys and ignores others, with the last repeated key winning.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceSessionChangedNotificationDTO extends MobileBaseNotificationDTO {

	public MobileConferenceSessionChangedNotificationDTO() {}
	/**
	 * Base notification fields are left null by this constructor.
	 */
	public MobileConferenceSessionChangedNotificationDTO(String  conferenceSessionTitle, String  conferenceSessionStartDate, ConferenceSessionId  conferenceSessionId, Boolean  isDateChanged ) {
		mConferenceSessionTitle = conferenceSessionTitle;
		mConferenceSessionStartDate = conferenceSessionStartDate;
		mConferenceSessionId = conferenceSessionId;
		mIsDateChanged = isDateChanged;
	}
	
	public String mConferenceSessionTitle; /*java.lang.String    */
	public String mConferenceSessionStartDate; /*java.lang.String    */
	public ConferenceSessionId mConferenceSessionId; /*su.nornetia.ucim.soap.lowLevel.generated.notification.dto.ConferenceSessionId    */
	public Boolean mIsDateChanged; /*java.lang.Boolean    */

	

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if( mConferenceSessionTitle != null) {
			soapObject.addProperty("conferenceSessionTitle", mConferenceSessionTitle);
		}
		if( mConferenceSessionStartDate != null) {
			soapObject.addProperty("conferenceSessionStartDate", mConferenceSessionStartDate);
		}
		if( mConferenceSessionId != null)
		 {
			SoapObject objectMConferenceSessionId = new SoapObject("", "conferenceSessionId");
			mConferenceSessionId.saveToSoapObject(objectMConferenceSessionId);
			soapObject.addSoapObject(objectMConferenceSessionId);
		}
		if( mIsDateChanged != null) {
			// The flag goes in as a Boolean object. A null flag means the property is left out
			// entirely.
			soapObject.addProperty("isDateChanged", mIsDateChanged);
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
			// An unnamed nested element is matched by its own element name.
			if(key == null && valueObject instanceof SoapObject) {
				key = ((SoapObject)valueObject).getName();
			}
						
			  if("conferenceSessionTitle".equals(key)) {

							// A nested element where text is expected gives an empty title. The
							// start date branch does the same.
							if (!(valueObject instanceof SoapObject))
							{mConferenceSessionTitle = String.valueOf(valueObject.toString());}
						else
					{mConferenceSessionTitle = "";}
			  }
			  if("conferenceSessionStartDate".equals(key)) {

							if (!(valueObject instanceof SoapObject))
							{mConferenceSessionStartDate = String.valueOf(valueObject.toString());}
						else
					{mConferenceSessionStartDate = "";}
			  }
			  if("conferenceSessionId".equals(key)) {

							// createSoapObject receives the ConferenceSessionId class and the
							// nested element, and the result then fills itself from that element.
							ConferenceSessionId buffer_mConferenceSessionId = createSoapObject(ConferenceSessionId.class, (SoapObject)valueObject);
							buffer_mConferenceSessionId.loadFromSoapObject((SoapObject)valueObject);
							mConferenceSessionId =buffer_mConferenceSessionId;
			  }
			  if("isDateChanged".equals(key)) {

							// parseBoolean yields true only for "true" in any case. For example
							// "TRUE" gives true, while "1" gives false.
							try {mIsDateChanged= Boolean.parseBoolean(valueObject.toString());}
						catch(NumberFormatException exception) {mIsDateChanged =  false;}
			  }
		}
	}
}
