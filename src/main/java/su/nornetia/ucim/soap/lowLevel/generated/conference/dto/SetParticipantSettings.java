/*
 * Request body carrying one participant-settings update, nested as a "settings" child element on
 * save and rebuilt from it on load.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetParticipantSettings extends ComplexSoapObject {

	public MobileUpdateParticipantsSettingsDTO mSettings;

	public SetParticipantSettings() {
		super();
	}

	public SetParticipantSettings(MobileUpdateParticipantsSettingsDTO parSettings) {
		super();
		mSettings = parSettings;
	}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);

		// A null settings object writes no child.
		if (mSettings != null) {
			SoapObject soapObject = new SoapObject("", "settings");
			mSettings.saveToSoapObject(soapObject);
			so.addSoapObject(soapObject);
		}

	}

	public void loadFromSoapObject(SoapObject so) {
		super.loadFromSoapObject(so);
		PropertyInfo propertyInfo = new PropertyInfo();

		for (int i = 0; i < so.getPropertyCount(); ++i) {
			so.getPropertyInfo(i, propertyInfo);
			Object val = propertyInfo.getValue();
			String realPropertyName = propertyInfo.name;

			// An unnamed property that holds a SoapObject is matched by that object's element
			// name.
			if (propertyInfo.name == null && val instanceof SoapObject) {
				SoapObject soapObject = (SoapObject) val;
				realPropertyName = soapObject.getName();
			}

			if ("settings".equals(realPropertyName)) {
				// A value that is not a SoapObject makes the cast throw ClassCastException; a
				// repeated child overwrites the earlier one.
				MobileUpdateParticipantsSettingsDTO value = createSoapObject(MobileUpdateParticipantsSettingsDTO.class, (SoapObject) val);
				value.loadFromSoapObject((SoapObject) val);
				mSettings = value;
			}

		}
	}

}
