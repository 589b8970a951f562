/*
 * Converts a session record to and from a ksoap2 SoapObject tree. On save, the superclass writes
 * first and then each non-null field is added, with nested DTOs as child elements named after
 * their field. On load, every property is visited once and matched by name. Each nested DTO is
 * built through createSoapObject before it is filled.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Session returned by login and getUserSessionInfo: the session id, the server timestamp, the
 * domain, the user's profile and the client settings. Null fields are not written.
 */
public class UserSessionInfoDTO extends IvcsDTO {
	public UserSessionId mSessionId;
	public String mTimestamp;
	public DomainDTO mDomain;
	public ProfileDTO mProfile;
	public ClientSettingsDTO mClientSettings;

	public UserSessionInfoDTO() {
	}

	@Override
	public void saveToSoapObject(SoapObject obj) {
		super.saveToSoapObject(obj);
		if (mSessionId != null) {
			// The element name written here is the name that loadFromSoapObject matches when
			// reading the child back.
			SoapObject subObj = new SoapObject("", "sessionId");
			mSessionId.saveToSoapObject(subObj);
			obj.addSoapObject(subObj);
		}
		if (mTimestamp != null) {
			obj.addProperty("timestamp", mTimestamp);
		}
		if (mDomain != null) {
			SoapObject subObj = new SoapObject("", "domain");
			mDomain.saveToSoapObject(subObj);
			obj.addSoapObject(subObj);
		}
		if (mProfile != null) {
			SoapObject subObj = new SoapObject("", "profile");
			mProfile.saveToSoapObject(subObj);
			obj.addSoapObject(subObj);
		}
		if (mClientSettings != null) {
			SoapObject subObj = new SoapObject("", "clientSettings");
			mClientSettings.saveToSoapObject(subObj);
			obj.addSoapObject(subObj);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject obj) {
		super.loadFromSoapObject(obj);
		PropertyInfo pInfo = new PropertyInfo();
		int count = obj.getPropertyCount();
		// Fields whose element is absent keep their current value, because nothing is cleared
		// before the loop. A repeated element overwrites the earlier one.
		for (int i = 0; i < count; i++) {
			obj.getPropertyInfo(i, pInfo);
			Object value = pInfo.getValue();
			String name = pInfo.name;
			// Children added with addSoapObject may carry no property name, so the element's own
			// name is used for matching.
			if (name == null && value instanceof SoapObject) {
				name = ((SoapObject) value).getName();
			}
			if ("sessionId".equals(name)) {
				// A sessionId that arrives as plain text rather than a nested element fails this
				// cast with ClassCastException.
				mSessionId = createSoapObject(UserSessionId.class, (SoapObject) value);
				mSessionId.loadFromSoapObject((SoapObject) value);
			}
			if ("timestamp".equals(name)) {
				// A nested element where text is expected gives an empty string, not the element's
				// contents.
				if (!(value instanceof SoapObject)) {
					mTimestamp = String.valueOf(value.toString());
				}
				else {
					mTimestamp = "";
				}
			}
			if ("domain".equals(name)) {
				mDomain = createSoapObject(DomainDTO.class, (SoapObject) value);
				mDomain.loadFromSoapObject((SoapObject) value);
			}
			if ("profile".equals(name)) {
				mProfile = createSoapObject(ProfileDTO.class, (SoapObject) value);
				mProfile.loadFromSoapObject((SoapObject) value);
			}
			if ("clientSettings".equals(name)) {
				mClientSettings = createSoapObject(ClientSettingsDTO.class, (SoapObject) value);
				mClientSettings.loadFromSoapObject((SoapObject) value);
			}
		}
	}
}
