/*
 * Request wrapper that carries one nested conference DTO to and from a ksoap2 SoapObject tree.
 * Saving writes the DTO as a child element named conferenceSessionDTO after whatever the parent
 * class writes. Loading walks the incoming properties and rebuilds the DTO from the child with
 * that name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdateNonPeriodicalConference extends ComplexSoapObject {

	public MobileNonPeriodicalConferenceForUpdateDTO mConferenceSessionDTO;

	public UpdateNonPeriodicalConference() {
		super();
	}

	public UpdateNonPeriodicalConference(MobileNonPeriodicalConferenceForUpdateDTO updateNonPeriodicalConference) {
		mConferenceSessionDTO = updateNonPeriodicalConference;
	}

	@Override
	public void saveToSoapObject(SoapObject place) {
		super.saveToSoapObject(place);
		// A null DTO is left out entirely, so no empty element is sent.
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
			// When the property has no name, the nested object's own element name is used for
			// matching.
			if (name == null && value instanceof SoapObject)
				name = ((SoapObject) value).getName();
			// A repeated element overwrites the earlier one, so the last match wins.
			if ("conferenceSessionDTO".equals(name)) {
				MobileNonPeriodicalConferenceForUpdateDTO dto = createSoapObject(MobileNonPeriodicalConferenceForUpdateDTO.class, (SoapObject) value);
				dto.loadFromSoapObject((SoapObject) value);
				mConferenceSessionDTO = dto;
			}
		}
	}
}
