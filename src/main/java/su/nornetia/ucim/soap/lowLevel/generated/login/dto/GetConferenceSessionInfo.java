/*
 * Carries a single string, mTicketId, which it writes to a SoapObject as the ticketId property
 * when set and reads back by matching that name among the incoming properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionInfo extends ComplexSoapObject {
	public String mTicketId;
	
	public GetConferenceSessionInfo() {
	}
	
	public GetConferenceSessionInfo(
		String ticketId
	) {
		this.mTicketId = ticketId;
	}
	
	@Override
	public void saveToSoapObject(SoapObject obj) {
		super.saveToSoapObject(obj);
		// A null mTicketId adds no property at all, so the element is omitted rather than sent
		// empty.
		if (mTicketId != null) {
			obj.addProperty("ticketId", mTicketId);
		}
	}
	
	@Override
	public void loadFromSoapObject(SoapObject obj) {
		super.loadFromSoapObject(obj);
		PropertyInfo pInfo = new PropertyInfo();
		int count = obj.getPropertyCount();
		for (int i = 0; i < count; i++) {
			obj.getPropertyInfo(i, pInfo);
			Object value = pInfo.getValue();
			String name = pInfo.name;
			if (name == null && value instanceof SoapObject) {
				name = ((SoapObject) value).getName();
			}
			if ("ticketId".equals(name)) {
				// A nested SoapObject in place of plain text gives an empty string.
				if (!(value instanceof SoapObject)) {
					mTicketId = String.valueOf(value.toString());
				}
				else {
					mTicketId = "";
				}
			}
		}
	}
}
