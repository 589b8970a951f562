/*
 * Participant identifier that adds nothing to EntityId. Both methods pass straight through, so it
 * reads and writes the same optional "id" property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.SoapObject;

public class ConferenceSessionParticipantId extends EntityId {
	public ConferenceSessionParticipantId() {
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);
	}

	@Override
	public void loadFromSoapObject(SoapObject soap) {
		super.loadFromSoapObject(soap);
	}
}
