/*
 * Request body naming one participant and the custom permissions to apply, each nested as its own
 * child element, "participantId" and "permissions". Save writes the participant first and skips
 * null fields. Load walks every property, matches it by name in any order, and builds each nested
 * object from its child with createSoapObject followed by loadFromSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetCustomParticipantPermissions extends ComplexSoapObject {

	public ConferenceSessionParticipantId mParticipantId;
	public MobileCustomParticipantPermissionsDTO mPermissions;

	public SetCustomParticipantPermissions() {
		super();
	}

	public SetCustomParticipantPermissions(ConferenceSessionParticipantId parParticipantId, MobileCustomParticipantPermissionsDTO parPermissions) {
		super();
		mParticipantId = parParticipantId;
		mPermissions = parPermissions;
	}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);

		if (mParticipantId != null) {
			SoapObject soapObject = new SoapObject("", "participantId");
			mParticipantId.saveToSoapObject(soapObject);
			so.addSoapObject(soapObject);
		}

		if (mPermissions != null) {
			SoapObject soapObject = new SoapObject("", "permissions");
			mPermissions.saveToSoapObject(soapObject);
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

			if ("participantId".equals(realPropertyName)) {
				// Both steps are needed: createSoapObject returns the instance, and
				// loadFromSoapObject then fills it from the same child. A child that is not a
				// SoapObject makes the cast throw ClassCastException.
				ConferenceSessionParticipantId value = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject) val);
				value.loadFromSoapObject((SoapObject) val);
				mParticipantId = value;
			}

			// A repeated child overwrites the earlier one, so only the last match is kept.
			if ("permissions".equals(realPropertyName)) {
				MobileCustomParticipantPermissionsDTO value = createSoapObject(MobileCustomParticipantPermissionsDTO.class, (SoapObject) val);
				value.loadFromSoapObject((SoapObject) val);
				mPermissions = value;
			}

		}
	}

}
