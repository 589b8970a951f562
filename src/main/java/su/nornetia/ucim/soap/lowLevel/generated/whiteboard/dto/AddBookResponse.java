/*
 * Response with a single integer "return" value. It is written only when set, and when loaded it
 * is parsed from whatever text the property holds.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class AddBookResponse extends ComplexSoapObject {

	public Integer mReturn;

	public AddBookResponse() {
	}

	public AddBookResponse(Integer returnValue) {
		mReturn = returnValue;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);
		if (mReturn != null) {
			soap.addProperty("return", mReturn);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soap) {
		super.loadFromSoapObject(soap);
		PropertyInfo property = new PropertyInfo();
		// Properties can come in any order and names that don't match are ignored. If "return"
		// appears more than once, the last one parsed wins.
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
