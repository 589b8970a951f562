/*
 * Identifier made of one text property, "id". It is written only when set. When loading, it is
 * taken from the property's text form.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EntityId extends ComplexSoapObject {

	public String mId;

	public EntityId() {
	}

	public EntityId(String id) {
		mId = id;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);
		// A null id adds no property, so a reload of that message leaves mId as it was.
		if (mId != null) {
			soap.addProperty("id", mId);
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

			if ("id".equals(name)) {
				// If "id" arrives as a nested element instead of plain text, mId is set to an
				// empty string rather than that element's text form.
				mId = object instanceof SoapObject ? "" : object.toString();
			}
		}
	}
}
