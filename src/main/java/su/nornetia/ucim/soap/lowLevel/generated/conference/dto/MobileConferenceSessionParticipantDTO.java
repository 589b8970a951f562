/*
 * Adds a participant identifier and a moderator flag on top of the fields its parent class
 * serialises, reading and writing them through the same ksoap2 SoapObject as the parent. Both
 * methods hand control to the parent first, then handle only the id and onlySessionModerator
 * elements, ignoring any other names they meet in the loop.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceSessionParticipantDTO extends MobileAbstractParticipantDTO {
	public ConferenceSessionParticipantId mId;
	public Boolean mOnlySessionModerator;
	public MobileConferenceSessionParticipantDTO () {

	}

	/**
	 * Stores both arguments as given; either may be null, in which case saveToSoapObject leaves
	 * that element out.
	 */
	public MobileConferenceSessionParticipantDTO (ConferenceSessionParticipantId id, Boolean onlySessionModerator) {
		mId = id;
		mOnlySessionModerator = onlySessionModerator;
	}

	@Override
	public void saveToSoapObject (SoapObject soapObject) {
		super.saveToSoapObject (soapObject);

		if (mId != null) {
			SoapObject IdSO = new SoapObject ("", "id");
			mId.saveToSoapObject (IdSO);
			soapObject.addSoapObject (IdSO);
		}

		if (mOnlySessionModerator != null) {
			soapObject.addProperty ("onlySessionModerator", mOnlySessionModerator);
		}
	}

	@Override
	public void loadFromSoapObject (SoapObject soapObject) {
		super.loadFromSoapObject (soapObject);
		PropertyInfo propertyInfo = new PropertyInfo ();
		Object property;
		String propertyName = null;
		for (int i = 0, count = soapObject.getPropertyCount (); i < count; i++) {
			soapObject.getPropertyInfo (i, propertyInfo);
			property = propertyInfo.getValue ();
			propertyName = propertyInfo.name;
			if (propertyName == null && property instanceof SoapObject) {
				propertyName = ((SoapObject) property).getName ();
			}
			if ("id".equals (propertyName)) {
				ConferenceSessionParticipantId id = createSoapObject (ConferenceSessionParticipantId.class, (SoapObject) property);
				id.loadFromSoapObject ((SoapObject) property);
				mId = id;
			}
			// Any text other than true in some letter case, for example "1", reads as false.
			if ("onlySessionModerator".equals (propertyName)) {
				try {
					mOnlySessionModerator = Boolean.parseBoolean (property.toString ());
				}
				catch (NumberFormatException e) {
					mOnlySessionModerator = false;
				}
			}
		}
	}

}
