/*
 * Request payload that sets the notifications flag for a person-to-person room, identified by an
 * InterlocutorDTO rather than a room id. Saving writes the inherited state first, then a nested
 * interlocutor element and a simple allowNotifications property, each only if non-null. Loading
 * scans the children by name, builds the interlocutor through createSoapObject before filling it,
 * and parses the flag from its text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetP2PChatRoomNotificationsAllowed extends ComplexSoapObject {
	/**
	 * Interlocutor
	 */
	public InterlocutorDTO mInterlocutor;

	/**
	 * New notification status
	 */
	public Boolean mAllowNotifications;


	public SetP2PChatRoomNotificationsAllowed() {
	}

	public SetP2PChatRoomNotificationsAllowed(InterlocutorDTO interlocutor,
			Boolean allowNotifications) {
		mInterlocutor = interlocutor;
		mAllowNotifications = allowNotifications;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (mInterlocutor != null) {
			SoapObject subs0 = new SoapObject("", "interlocutor");
			mInterlocutor.saveToSoapObject(subs0);
			soapObject.addSoapObject(subs0);
		}

		if (mAllowNotifications != null) {
			soapObject.addProperty("allowNotifications",
					mAllowNotifications);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);

		PropertyInfo pi = new PropertyInfo();
		int propsCount = soapObject.getPropertyCount();

		for (int i = 0; i < propsCount; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object subject = pi.getValue();
			String propertyName = pi.name;

			if (propertyName == null && subject instanceof SoapObject) {
				SoapObject subj = (SoapObject) subject;
				propertyName = subj.getName();
			}


			// The interlocutor entry must be a nested SoapObject for the cast, and a later
			// duplicate replaces an earlier one.
			if ("interlocutor".equals(propertyName)) {
				mInterlocutor = createSoapObject(InterlocutorDTO.class,
						(SoapObject) subject);
				mInterlocutor
						.loadFromSoapObject((SoapObject) subject);
			}

			if ("allowNotifications".equals(propertyName)) {
				try {
					// TRUE or true parse to true. Every other text, including 1 or an empty value,
					// parses to false.
					mAllowNotifications = Boolean.parseBoolean(subject.toString());
				} catch(NumberFormatException nfe) {
					mAllowNotifications = false;
				}
			}

		}
	}

}
