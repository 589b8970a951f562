/*
 * Request body that sets one moderator flag for a group of participants. Each participant id is
 * written as a repeated "participantIds" child element, followed by a single "isModerator"
 * property. Load rebuilds the list from every matching child and reads the flag from its text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetModerators extends ComplexSoapObject {

	/**
	 * Load appends to this list without clearing it, so repeated loads into one object duplicate
	 * entries.
	 */
	public List<ConferenceSessionParticipantId> mParticipantIds = new ArrayList<ConferenceSessionParticipantId>();
	public Boolean mIsModerator;

	public SetModerators() {
		super();
	}

	public SetModerators(List<ConferenceSessionParticipantId> parParticipantIds, Boolean parIsModerator) {
		super();
		mParticipantIds = parParticipantIds;
		mIsModerator = parIsModerator;
	}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);

		// Null ids are skipped, so they leave no child behind.
		for (ConferenceSessionParticipantId val : mParticipantIds) {
			if (val != null) {
				SoapObject soapObject = new SoapObject("", "participantIds");
				val.saveToSoapObject(soapObject);
				so.addSoapObject(soapObject);
			}
		}

		if (mIsModerator != null) {
			so.addProperty("isModerator", mIsModerator);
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

			if ("participantIds".equals(realPropertyName)) {
				ConferenceSessionParticipantId value = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject) val);
				value.loadFromSoapObject((SoapObject) val);
				mParticipantIds.add(value);
			}

			if ("isModerator".equals(realPropertyName)) {
				try {
					// parseBoolean yields true only for "true" in any case: "TRUE" gives true,
					// while "yes" or "1" give false.
					mIsModerator = Boolean.parseBoolean(val.toString());
				} catch (NumberFormatException e) {
					mIsModerator = false;
				}
			}

		}
	}

}
