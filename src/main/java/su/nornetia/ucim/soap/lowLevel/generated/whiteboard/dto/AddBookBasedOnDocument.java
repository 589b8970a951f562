/*
 * Request that carries one resource identifier to and from a ksoap2 SoapObject. Saving nests the
 * identifier inside a child element named "resourceId". Loading scans every property, matches that
 * same name, and rebuilds a ResourceIdElement from the child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class AddBookBasedOnDocument extends ComplexSoapObject {

	public ResourceIdElement mResourceId;

	public AddBookBasedOnDocument() {
	}

	public AddBookBasedOnDocument(ResourceIdElement resourceId) {
		mResourceId = resourceId;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);
		if (mResourceId != null) {
			// The child has an empty namespace and the name "resourceId", which is exactly the
			// name the loader below matches on.
			SoapObject wrapper = new SoapObject("", "resourceId");
			mResourceId.saveToSoapObject(wrapper);
			soap.addSoapObject(wrapper);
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
			// A property with no name that holds a nested object takes that object's element name,
			// so wrapped children still match by name.
			if (name == null && object instanceof SoapObject) {
				name = ((SoapObject) object).getName();
			}

			if ("resourceId".equals(name)) {
				// The matched value is cast to SoapObject, so "resourceId" has to arrive as a
				// nested element. The element is created first and then filled from that same
				// child.
				ResourceIdElement element = createSoapObject(ResourceIdElement.class, (SoapObject) object);
				element.loadFromSoapObject((SoapObject) object);
				mResourceId = element;
			}
		}
	}
}
