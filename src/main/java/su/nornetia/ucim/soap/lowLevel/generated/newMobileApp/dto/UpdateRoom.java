/*
 * Request wrapper pairing a room update DTO with a conference session id, each written as its own
 * child element, arg0 and then arg1, after the parent's content. Loading scans every property and
 * fills whichever of the two it finds by name, so element order on the wire does not matter.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdateRoom extends ComplexSoapObject {

	public UpdateRoomDTO mArg0;
	public ConferenceSessionId mArg1;

	public UpdateRoom() {
		super();
	}

	public UpdateRoom(UpdateRoomDTO arg0, ConferenceSessionId arg1) {
		mArg0 = arg0;
		mArg1 = arg1;
	}

	@Override
	public void saveToSoapObject(SoapObject place) {
		super.saveToSoapObject(place);
		// Each argument is written only when set; a null one yields no element.
		if (mArg0 != null) {
			SoapObject so = new SoapObject("", "arg0");
			mArg0.saveToSoapObject(so);
			place.addSoapObject(so);
		}
		if (mArg1 != null) {
			SoapObject so = new SoapObject("", "arg1");
			mArg1.saveToSoapObject(so);
			place.addSoapObject(so);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject so) {
		super.loadFromSoapObject(so);
		PropertyInfo info = new PropertyInfo();
		for (int i = 0, len = so.getPropertyCount(); i < len; ++i) {
			so.getPropertyInfo(i, info);
			Object value = info.getValue();
			String name = info.name;
			if (name == null && value instanceof SoapObject)
				name = ((SoapObject) value).getName();
			if ("arg0".equals(name)) {
				UpdateRoomDTO dto = createSoapObject(UpdateRoomDTO.class, (SoapObject) value);
				dto.loadFromSoapObject((SoapObject) value);
				mArg0 = dto;
			}
			// This is not an else-if: each property is tested against both names, and a repeated
			// name keeps the last value.
			if ("arg1".equals(name)) {
				ConferenceSessionId id = createSoapObject(ConferenceSessionId.class, (SoapObject) value);
				id.loadFromSoapObject((SoapObject) value);
				mArg1 = id;
			}
		}
	}
}
