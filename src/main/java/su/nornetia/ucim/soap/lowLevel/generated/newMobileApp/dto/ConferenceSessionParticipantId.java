/*
 * Identifier type for conference session participants; both overrides only call EntityId, so it
 * serializes exactly as EntityId does.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.SoapObject;

public class ConferenceSessionParticipantId extends EntityId{

	@Override
	public void saveToSoapObject(SoapObject object) {
		super.saveToSoapObject(object);
	}

	@Override
	public void loadFromSoapObject(SoapObject object) {
		super.loadFromSoapObject(object);
	}


}
