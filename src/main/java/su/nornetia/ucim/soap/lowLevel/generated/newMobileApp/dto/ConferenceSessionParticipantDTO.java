/*
 * Maps one conference session participant to and from a ksoap2 SoapObject: each direction runs the
 * parent class's method first, then handles the nested "id" element and the "onlySessionModerator"
 * flag, matching properties by name when loading.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ConferenceSessionParticipantDTO extends AbstractParticipantDTO {
	public ConferenceSessionParticipantId mId;

	public Boolean mOnlySessionModerator;

	public ConferenceSessionParticipantDTO() {
	}

	public ConferenceSessionParticipantDTO(ConferenceSessionParticipantId mId, Boolean mOnlySessionModerator) {
		this.mId = mId;
		this.mOnlySessionModerator = mOnlySessionModerator;
	}

	@Override
	public void saveToSoapObject(SoapObject object) 
	{
		super.saveToSoapObject(object);
		// Null fields are omitted from the message.
		if (mId != null)
		{
			SoapObject subObject = new SoapObject("", "id");
			mId.saveToSoapObject(subObject);
			object.addSoapObject(subObject);
		}
		if (mOnlySessionModerator != null)
			object.addProperty("onlySessionModerator", mOnlySessionModerator);
	}

	@Override
	public void loadFromSoapObject(SoapObject object) 
	{
		super.loadFromSoapObject(object);

		PropertyInfo pi = new PropertyInfo();
		for (int i = 0, n = object.getPropertyCount(); i < n; i++) 
		{
			object.getPropertyInfo(i, pi);
			Object v = pi.getValue();
			String name = pi.name;
			// A property added as a nested object can carry no name of its own, so the child
			// element's name is used instead.
			if (name == null && v instanceof SoapObject)
				name = ((SoapObject)v).getName();

			if ("id".equals(name))
			{
				ConferenceSessionParticipantId id = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject)v);
				id.loadFromSoapObject((SoapObject)v);
				mId = id;
			}
			if ("onlySessionModerator".equals(name))
			{
				try {
					// Boolean.parseBoolean yields true only for "true" in any letter case; any
					// other text, such as "1", gives false.
					mOnlySessionModerator = Boolean.parseBoolean(v.toString());
				} catch (NumberFormatException e) {
					mOnlySessionModerator = false;
				}
			}
		}
	}


}
