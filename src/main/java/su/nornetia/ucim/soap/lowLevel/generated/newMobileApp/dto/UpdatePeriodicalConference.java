/*
 * Request wrapper holding a single conference update DTO. Saving appends it, when present, as a
 * child element named conferenceDTO after the parent's content. Loading scans all properties and
 * rebuilds the DTO from the one with that name, falling back to the nested element's own name when
 * a property is unnamed.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdatePeriodicalConference extends ComplexSoapObject {

	public MobileConferenceForUpdateDTO mConferenceDTO;

	public UpdatePeriodicalConference() {
		super();
	}

	public UpdatePeriodicalConference(MobileConferenceForUpdateDTO updatePeriodicalConference) {
		mConferenceDTO = updatePeriodicalConference;
	}

	@Override
	public void saveToSoapObject(SoapObject place) {
		super.saveToSoapObject(place);
		if (mConferenceDTO != null) {
			SoapObject so = new SoapObject("", "conferenceDTO");
			mConferenceDTO.saveToSoapObject(so);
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
			// If conferenceDTO appears more than once, each match replaces the field, so the last
			// one is kept.
			if ("conferenceDTO".equals(name)) {
				MobileConferenceForUpdateDTO dto = createSoapObject(MobileConferenceForUpdateDTO.class, (SoapObject) value);
				dto.loadFromSoapObject((SoapObject) value);
				mConferenceDTO = dto;
			}
		}
	}
}
