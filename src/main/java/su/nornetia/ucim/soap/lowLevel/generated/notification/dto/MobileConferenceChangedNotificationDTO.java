/*
 * Conference-changed notification that adds a conference id, title, start date and a date-changed
 * flag to the base notification fields. Saving writes the base fields first, then each non-null
 * field of its own: the id as a nested "conferenceId" element and the rest as simple properties.
 * Loading lets the base class read its keys, then rescans the whole property list for these four
 * keys and ignores any other.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceChangedNotificationDTO extends MobileBaseNotificationDTO {

	public MobileConferenceChangedNotificationDTO() {}
	/**
	 * Base-class fields stay null here; only the four conference fields are set.
	 */
	public MobileConferenceChangedNotificationDTO(ConferenceId  conferenceId, String  conferenceTitle, String  conferenceStartDate, Boolean  isDateChanged ) {
		mConferenceId = conferenceId;
		mConferenceTitle = conferenceTitle;
		mConferenceStartDate = conferenceStartDate;
		mIsDateChanged = isDateChanged;
	}
	
	public ConferenceId mConferenceId; /*su.nornetia.ucim.soap.lowLevel.generated.notification.dto.ConferenceId    */
	public String mConferenceTitle; /*java.lang.String    */
	public String mConferenceStartDate; /*java.lang.String    */
	public Boolean mIsDateChanged; /*java.lang.Boolean    */

	

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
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
		if( mIsDateChanged != null) {
			// The flag is added as a Boolean object, not text. An unset flag is left out of the
			// output entirely.
			soapObject.addProperty("isDateChanged", mIsDateChanged);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		// The superclass pass and this loop both see every property, and each picks out only its
		// own keys. If a key repeats, the last one wins.
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		int nPropertyCount = soapObject.getPropertyCount();
		for(int nPropertyIndex = 0; nPropertyIndex < nPropertyCount; ++nPropertyIndex) {
			soapObject.getPropertyInfo(nPropertyIndex, propertyInfo);
			Object valueObject = propertyInfo.getValue();
			String key = propertyInfo.name;
			if(key == null && valueObject instanceof SoapObject) {
				key = ((SoapObject)valueObject).getName();
			}
						
			  if("conferenceId".equals(key)) {

							ConferenceId buffer_mConferenceId = createSoapObject(ConferenceId.class, (SoapObject)valueObject);
							buffer_mConferenceId.loadFromSoapObject((SoapObject)valueObject);
							mConferenceId =buffer_mConferenceId;
			  }
			  if("conferenceTitle".equals(key)) {

							// A nested element instead of text gives an empty title. The start
							// date below follows the same rule.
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
			  if("isDateChanged".equals(key)) {

							// Boolean.parseBoolean returns true only for "true" in any letter
							// case. For example "TRUE" gives true, while "1", "yes" or an empty
							// string give false.
							try {mIsDateChanged= Boolean.parseBoolean(valueObject.toString());}
						catch(NumberFormatException exception) {mIsDateChanged =  false;}
			  }
		}
	}
}
