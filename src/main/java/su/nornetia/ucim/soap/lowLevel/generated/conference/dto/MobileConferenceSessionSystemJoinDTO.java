/*
 * Bundles a nested session-info object with a token string and a long number, and converts them to
 * and from a ksoap2 SoapObject. MobileConferenceSessionInfoDTO writes the session info itself as a
 * nested conferenceSessionInfo element and reads it back the same way, while the token and number
 * are flat properties. Elements that are absent on load leave the matching field unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("UnusedDeclaration")
public class MobileConferenceSessionSystemJoinDTO extends IvcsDTO {
	public MobileConferenceSessionInfoDTO mConferenceSessionInfo;
	public String mConferenceSystemToken;
	public Long mConferenceNumber;
	public MobileConferenceSessionSystemJoinDTO () {

	}

	public MobileConferenceSessionSystemJoinDTO (MobileConferenceSessionInfoDTO conferenceSessionInfo, String conferenceSystemToken, Long conferenceNumber) {
		mConferenceSessionInfo = conferenceSessionInfo;
		mConferenceSystemToken = conferenceSystemToken;
		mConferenceNumber = conferenceNumber;
	}

	@Override
	public void saveToSoapObject (SoapObject soapObject) {
		super.saveToSoapObject (soapObject);

		// A null session info leaves out the whole nested element; otherwise every non-null field
		// of the info object goes inside it.
		if (mConferenceSessionInfo != null) {
			SoapObject conferenceSessionInfoSO = new SoapObject ("", "conferenceSessionInfo");
			mConferenceSessionInfo.saveToSoapObject (conferenceSessionInfoSO);
			soapObject.addSoapObject (conferenceSessionInfoSO);
		}

		if (mConferenceSystemToken != null) {
			soapObject.addProperty ("conferenceSystemToken", mConferenceSystemToken);
		}

		if (mConferenceNumber != null) {
			soapObject.addProperty ("conferenceNumber", mConferenceNumber);
		}
	}

	@Override
	public void loadFromSoapObject (SoapObject soapObject) {
		super.loadFromSoapObject (soapObject);
		PropertyInfo propertyInfo = new PropertyInfo ();
		Object property;
		String propertyName = null;
		for (int i = 0, count = soapObject.getPropertyCount (); i < count; i++) {
			soapObject.getPropertyInfo (i, propertyInfo);
			property = propertyInfo.getValue ();
			propertyName = propertyInfo.name;
			if (propertyName == null && property instanceof SoapObject) {
				propertyName = ((SoapObject) property).getName ();
			}
			if ("conferenceSessionInfo".equals (propertyName)) {
				// The nested element is fully loaded here, including its role and moderator lists,
				// before it is assigned; a value that is not a SoapObject would fail the cast.
				MobileConferenceSessionInfoDTO conferenceSessionInfo = createSoapObject (MobileConferenceSessionInfoDTO.class, (SoapObject) property);
				conferenceSessionInfo.loadFromSoapObject ((SoapObject) property);
				mConferenceSessionInfo = conferenceSessionInfo;
			}
			if ("conferenceSystemToken".equals (propertyName)) {
				// A nested object in place of text yields an empty token rather than null.
				if (!(property instanceof SoapObject)) {
					mConferenceSystemToken = (String.valueOf (property.toString ()));
				}
				else {
					mConferenceSystemToken = "";
				}
			}
			if ("conferenceNumber".equals (propertyName)) {
				try {
					// Non-numeric text falls back to 0, for example "12a" gives 0L.
					mConferenceNumber = Long.parseLong (property.toString ());
				}
				catch (NumberFormatException e) {
					mConferenceNumber = 0L;
				}
			}
		}
	}

}
