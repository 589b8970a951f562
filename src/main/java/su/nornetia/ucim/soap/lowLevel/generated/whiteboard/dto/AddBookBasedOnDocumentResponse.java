/*
 * Response that holds one integer result under the property name "return". A null result is left
 * out when saving. Loading walks all properties and parses the matching one from its text form.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class AddBookBasedOnDocumentResponse extends ComplexSoapObject {

	public Integer mReturn;

	public AddBookBasedOnDocumentResponse() {
	}

	public AddBookBasedOnDocumentResponse(Integer returnValue) {
		mReturn = returnValue;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);
		// A null result is skipped rather than written, so if mReturn was never set, the message
		// has no "return" property and a reload leaves mReturn null.
		if (mReturn != null) {
			soap.addProperty("return", mReturn);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soap) {
		super.loadFromSoapObject(soap);
		PropertyInfo property = new PropertyInfo();
		for (int i = 0, count = soap.getPropertyCount(); i < count; ++i) {
			soap.getPropertyInfo(i, property);
			Object object = property.getValue();
			String name = property.name;
			if (name == null && object instanceof SoapObject) {
				name = ((SoapObject) object).getName();
			}

			if ("return".equals(name)) {
				try {
					mReturn = Integer.parseInt(object.toString());
				} catch (NumberFormatException e) {
					mReturn = 0;
				}
			}
		}
	}
}
