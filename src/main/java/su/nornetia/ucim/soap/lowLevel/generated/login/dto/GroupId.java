/*
 * Adds no fields to EntityId, and both overrides only delegate to the parent, so GroupId
 * serialises exactly like EntityId.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.SoapObject;

public class GroupId extends EntityId {
	public GroupId() {
	}
	
	@Override
	public void saveToSoapObject(SoapObject obj) {
		super.saveToSoapObject(obj);
	}
	
	@Override
	public void loadFromSoapObject(SoapObject obj) {
		super.loadFromSoapObject(obj);
	}
}
