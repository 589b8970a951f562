/*
 * Carries a ticket link together with a passcode to and from a ksoap2 SoapObject, writing the same
 * "ticketLink" element as BindTicket plus a "passcode" element. Each field is written only when
 * non-null and read back by element name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class BindTicket2 extends ComplexSoapObject {
	public BindTicket2() {
	}

	public BindTicket2(String mTicketLink, String mPasscode) {
		this.mTicketLink = mTicketLink;
		this.mPasscode = mPasscode;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if (mTicketLink != null) {
			soapObject.addProperty("ticketLink", mTicketLink);
		}
		if (mPasscode != null) {
			soapObject.addProperty("passcode", mPasscode);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		int propertyCount = soapObject.getPropertyCount();
		for (int i = 0; i < propertyCount; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object propertyValue = propertyInfo.getValue();
			String propertyName = propertyInfo.getName();
			// Nameless properties that hold a nested object are identified by that object's
			// element name.
			if (propertyName == null && propertyValue instanceof SoapObject) {
				SoapObject soap = (SoapObject) propertyValue;
				propertyName = soap.getName();
			}
			if ("ticketLink".equals(propertyName)) {
				if (!(propertyValue instanceof SoapObject)) {
					mTicketLink = String.valueOf(propertyValue.toString());
				} else {
					mTicketLink = "";
				}
			}
			if ("passcode".equals(propertyName)) {
				// As with the link, a passcode delivered as a nested SoapObject becomes an empty
				// string, and an absent passcode leaves the field as it was.
				if (!(propertyValue instanceof SoapObject)) {
					mPasscode = String.valueOf(propertyValue.toString());
				} else {
					mPasscode = "";
				}
			}
		}
	}

	public String mTicketLink;
	public String mPasscode;
}
