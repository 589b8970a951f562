/*
 * Holds the three identifiers returned when joining a conference (session, conference and
 * participant) and converts them to and from ksoap2 SoapObject trees. Each identifier is its own
 * serializable object, written as a named child element. On load, the parent IvcsDTO reads its
 * part first, then each child is turned back into the matching id type by name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileJoinConferenceResponseDTO extends IvcsDTO {

	public MobileJoinConferenceResponseDTO() {}

	/**
	 * Stores the given ids as they are; any of them may be null, in which case saveToSoapObject
	 * leaves that element out.
	 */
	public MobileJoinConferenceResponseDTO(ConferenceSessionId fieldConferenceSessionId, ConferenceId fieldConferenceId, ConferenceSessionParticipantId fieldParticipantId) {
		mConferenceSessionId = fieldConferenceSessionId;
		mConferenceId = fieldConferenceId;
		mParticipantId = fieldParticipantId;
	}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);
		if (mConferenceSessionId != null) {
			// Child elements use an empty namespace and the field's wire name, which is the name
			// loadFromSoapObject matches later.
			SoapObject objconferenceSessionId = new SoapObject("", "conferenceSessionId");
			mConferenceSessionId.saveToSoapObject(objconferenceSessionId);
			so.addSoapObject(objconferenceSessionId);
		}
		if (mConferenceId != null) {
			SoapObject objconferenceId = new SoapObject("", "conferenceId");
			mConferenceId.saveToSoapObject(objconferenceId);
			so.addSoapObject(objconferenceId);
		}
		if (mParticipantId != null) {
			SoapObject objparticipantId = new SoapObject("", "participantId");
			mParticipantId.saveToSoapObject(objparticipantId);
			so.addSoapObject(objparticipantId);
		}
		
	}

	public void loadFromSoapObject(SoapObject so) {
		super.loadFromSoapObject(so);
		PropertyInfo propertyInfo = new PropertyInfo();
		int attrCount = so.getPropertyCount();
		for (int i = 0; i < attrCount; i++) {
			so.getPropertyInfo(i, propertyInfo);
			Object property = propertyInfo.getValue();
			String propertyInfoName = propertyInfo.getName();

			// When ksoap2 supplies no property name, the name of a nested SoapObject stands in so
			// the checks below can still match.
			if (propertyInfoName == null) {
				if (property instanceof SoapObject) {
					SoapObject soapObject = (SoapObject) property;
					propertyInfoName = soapObject.getName();
				}
			}


			if ("conferenceSessionId".equals(propertyInfoName)) {
				// These values are expected to be nested SoapObjects; createSoapObject yields the
				// id instance and its own loadFromSoapObject fills it from the child. A repeated
				// element replaces the earlier one.
				SoapObject soapObject = (SoapObject) property;
				ConferenceSessionId fieldValue = createSoapObject(ConferenceSessionId.class, soapObject);
				fieldValue.loadFromSoapObject(soapObject);
				mConferenceSessionId = fieldValue;
			}
			if ("conferenceId".equals(propertyInfoName)) {
				SoapObject soapObject = (SoapObject) property;
				ConferenceId fieldValue = createSoapObject(ConferenceId.class, soapObject);
				fieldValue.loadFromSoapObject(soapObject);
				mConferenceId = fieldValue;
			}
			if ("participantId".equals(propertyInfoName)) {
				SoapObject soapObject = (SoapObject) property;
				ConferenceSessionParticipantId fieldValue = createSoapObject(ConferenceSessionParticipantId.class, soapObject);
				fieldValue.loadFromSoapObject(soapObject);
				mParticipantId = fieldValue;
			}
		}
	}

	public ConferenceSessionId mConferenceSessionId;
	public ConferenceId mConferenceId;
	public ConferenceSessionParticipantId mParticipantId;

}
