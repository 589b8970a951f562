/*
 * Carries a single ticket link string in and out of a ksoap2 SoapObject, after the parent class
 * has handled its own part.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class BindTicket extends ComplexSoapObject {
	public BindTicket() {
	}

	public BindTicket(String mTicketLink) {
		this.mTicketLink = mTicketLink;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		// A null link is left out rather than written as an empty element.
		if (mTicketLink != null) {
			soapObject.addProperty("ticketLink", mTicketLink);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		int propertyCount = soapObject.getPropertyCount();
		// Every property is scanned; the last "ticketLink" seen wins, and a missing one leaves
		// mTicketLink unchanged.
		for (int i = 0; i < propertyCount; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object propertyValue = propertyInfo.getValue();
			String propertyName = propertyInfo.getName();
			if (propertyName == null && propertyValue instanceof SoapObject) {
				SoapObject soap = (SoapObject) propertyValue;
				propertyName = soap.getName();
			}
			if ("ticketLink".equals(propertyName)) {
				// A value that arrives as a nested SoapObject rather than a primitive is read as
				// an empty string, not as its contents.
				if (!(propertyValue instanceof SoapObject)) {
					mTicketLink = String.valueOf(propertyValue.toString());
				} else {
					mTicketLink = "";
				}
			}
		}
	}

	public String mTicketLink;
}
