/*
 * An EntityId subtype that adds no fields. Save and load hand everything to EntityId, so it
 * serializes exactly as its parent does.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

public class MediaConferenceId extends EntityId {

	public MediaConferenceId() {
		super();
	}
	
	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
	}
	
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
	}
	
}
