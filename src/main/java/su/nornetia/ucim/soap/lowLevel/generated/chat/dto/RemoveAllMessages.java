/*
 * Request carrying a conference participant id and a disable-publication flag. The participant id
 * is written as a nested "participantId" element and the flag as a plain property, each only when
 * non-null. Loading scans all properties of the incoming object and fills the two fields by name.
 * A field whose element is absent is left unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.chat.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RemoveAllMessages extends ComplexSoapObject {

	public ConferenceSessionParticipantId mParticipantId;
	public Boolean mDisablePublication;

	public RemoveAllMessages() {

	}

	/**
	 * Null arguments are allowed and are dropped when saving.
	 */
	public RemoveAllMessages(ConferenceSessionParticipantId mParticipantId, Boolean mDisablePublication) {
		this.mParticipantId = mParticipantId;
		this.mDisablePublication = mDisablePublication;
	}

	@Override
	public void saveToSoapObject(SoapObject parent) {
		super.saveToSoapObject(parent);
		if (mParticipantId != null) {
			SoapObject soapObject = new SoapObject("", "participantId");
			mParticipantId.saveToSoapObject(soapObject);
			parent.addSoapObject(soapObject);
		}
		if (mDisablePublication != null) {
			parent.addProperty("disablePublication", mDisablePublication);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		String propertyName;
		Object value;

		int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			value = propertyInfo.getValue();
			propertyName = propertyInfo.getName();
			// Unnamed nested values are matched by their own element name.
			if(propertyName == null && value instanceof SoapObject) {
				propertyName = ((SoapObject)value).getName();
			}

			if ("participantId".equals(propertyName)) {
				ConferenceSessionParticipantId objectParticipantId = (ConferenceSessionParticipantId) createSoapObject(
						ConferenceSessionParticipantId.class, (SoapObject) value);
				// The participant id is rebuilt from the nested object by createSoapObject and
				// then its own loader; the value must be a SoapObject.
				objectParticipantId.loadFromSoapObject((SoapObject) value);
				mParticipantId = objectParticipantId;
			}
			if ("disablePublication".equals(propertyName)) {
				try {
					// Only "true", ignoring case, sets the flag; any other text, such as "1",
					// clears it.
					mDisablePublication = Boolean.parseBoolean(value.toString());
				} catch (NumberFormatException e) {
					mDisablePublication = false;
				}
			}
		}
	}
}
