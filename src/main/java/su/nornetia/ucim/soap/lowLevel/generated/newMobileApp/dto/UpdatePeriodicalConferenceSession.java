/*
 * Request wrapper holding one session edit DTO, written as the child element conferenceSessionDTO
 * and read back by matching that name. The parent's save and load run first, so the parent's
 * content precedes the child element and is loaded before this scan.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdatePeriodicalConferenceSession extends ComplexSoapObject {

	public MobileUpdatePeriodicalConferenceSessionForEditDTO mConferenceSessionDTO;

	public UpdatePeriodicalConferenceSession() {
		super();
	}

	public UpdatePeriodicalConferenceSession(MobileUpdatePeriodicalConferenceSessionForEditDTO updatePeriodicalConferenceSession) {
		mConferenceSessionDTO = updatePeriodicalConferenceSession;
	}

	@Override
	public void saveToSoapObject(SoapObject place) {
		super.saveToSoapObject(place);
		// With no DTO set, nothing is appended and the request carries only the parent's content.
		if (mConferenceSessionDTO != null) {
			SoapObject so = new SoapObject("", "conferenceSessionDTO");
			mConferenceSessionDTO.saveToSoapObject(so);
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
			if ("conferenceSessionDTO".equals(name)) {
				// The matching value is treated as a nested SoapObject and is passed both to
				// createSoapObject and to the new DTO's own loader.
				MobileUpdatePeriodicalConferenceSessionForEditDTO dto = createSoapObject(MobileUpdatePeriodicalConferenceSessionForEditDTO.class, (SoapObject) value);
				dto.loadFromSoapObject((SoapObject) value);
				mConferenceSessionDTO = dto;
			}
		}
	}
}
