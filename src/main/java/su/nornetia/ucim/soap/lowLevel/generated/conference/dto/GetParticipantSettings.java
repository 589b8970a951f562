/*
 * Carries the getParticipantSettings request, whose only body value is a participant id, to and
 * from a ksoap2 SoapObject. saveToSoapObject nests the id in a 'participantId' child element after
 * the superclass step and skips it when null. loadFromSoapObject finds that element by name and
 * loads a new ConferenceSessionParticipantId from it. The field is left unchanged when no such
 * element is present.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Auto-generated low-level DTO class for the operation with name 'getParticipantSettings'
 */
public class GetParticipantSettings extends ComplexSoapObject {

	/**
	 * Wrapped value: body property with name 'participantId'
	 */
	public ConferenceSessionParticipantId mParticipantId;
	

	public GetParticipantSettings() {
		
	}
	
	public GetParticipantSettings(ConferenceSessionParticipantId participantId) {
		super();
		mParticipantId = participantId;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);

		if (mParticipantId != null) {
			SoapObject cs = new SoapObject("","participantId");
			mParticipantId.saveToSoapObject(cs);
			soap.addSoapObject(cs);
		}
				
	}
	
	@Override
	public void loadFromSoapObject(SoapObject soap) {
		super.loadFromSoapObject(soap);

		PropertyInfo info = new PropertyInfo();
		int count = soap.getPropertyCount();

		for (int i = 0; i < count; i++) {
			soap.getPropertyInfo(i, info);

			Object value = info.getValue();

			String name = info.name;

			// Falling back to the nested object's own name lets an unnamed child element still
			// match 'participantId'.
			if (name == null && value instanceof SoapObject) {
				SoapObject so = (SoapObject)value;
				name = so.getName();
			}

		
			
						if ("participantId".equals(name)) {
							ConferenceSessionParticipantId participantId = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject) value);
							participantId.loadFromSoapObject((SoapObject)value);
							mParticipantId = participantId;
					}
				
		}	
	}

}
