/*
 * Response whose "return" value is a whole WhiteboardDTO, not a scalar. Saving wraps the DTO in a
 * child element named "return". Loading finds that child by name, creates a WhiteboardDTO through
 * createSoapObject, and fills it from the child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LoadWhiteboardFullResponse extends ComplexSoapObject {

	public WhiteboardDTO mReturn;

	public LoadWhiteboardFullResponse() {
	}

	public LoadWhiteboardFullResponse(WhiteboardDTO returnValue) {
		mReturn = returnValue;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);
		if (mReturn != null) {
			// The wrapper has an empty namespace and the name "return". The DTO writes its own
			// properties into it, and the wrapper is then attached as a nested element.
			SoapObject wrapper = new SoapObject("", "return");
			mReturn.saveToSoapObject(wrapper);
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
			// The element-name fallback lets an unnamed nested "return" child still be matched.
			if (name == null && object instanceof SoapObject) {
				name = ((SoapObject) object).getName();
			}

			if ("return".equals(name)) {
				// The cast requires "return" to be a nested element. The object is created first
				// and then loaded, and the result replaces any earlier mReturn.
				WhiteboardDTO whiteboard = createSoapObject(WhiteboardDTO.class, (SoapObject) object);
				whiteboard.loadFromSoapObject((SoapObject) object);
				mReturn = whiteboard;
			}
		}
	}
}
