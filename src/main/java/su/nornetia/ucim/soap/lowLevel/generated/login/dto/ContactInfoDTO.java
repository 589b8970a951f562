/*
 * Maps a contact entry (kind, text, privacy setting) to and from a ksoap2 SoapObject; the base
 * class handles its own part first, then each field is written only when set and read back by
 * element name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ContactInfoDTO extends IvcsDTO {
	public ContactInfoType mType;
	public String mContent;
	public Privacy mPrivacySetting;
	
    public ContactInfoDTO() {
        
    }
    
	public ContactInfoDTO(ContactInfoType type, String content, Privacy privacySetting) {
		mType = type;
		mContent = content;
		mPrivacySetting = privacySetting;
	}
	
	public void saveToSoapObject(SoapObject wrapped) {
		super.saveToSoapObject(wrapped);
		// A set mType whose value is null still writes the text "null", which loads back as a null
		// value.
		if (mType != null) {
		    wrapped.addProperty("type", mType.saveToString());
		}
		if (mContent != null) wrapped.addProperty("content", mContent);
		if (mPrivacySetting != null) {
		    wrapped.addProperty("privacySetting", mPrivacySetting.saveToString());
		}
	}

	public void loadFromSoapObject(SoapObject wrapped) {
		super.loadFromSoapObject(wrapped);
		
		PropertyInfo pi = new PropertyInfo();
		int l = wrapped.getPropertyCount();
		// Every property is checked, so if a name repeats, the last one wins.
		for (int i = 0; i < l; ++i) {
			wrapped.getPropertyInfo(i, pi);
			Object obj = pi.getValue();
			String propertyName = pi.name;
			// Unnamed nested objects are matched by their own element name.
			if (propertyName == null && obj instanceof SoapObject) {
				propertyName = ((SoapObject) obj).getName();
			}
			if ("type".equals(propertyName)) {
			    ContactInfoType value = new ContactInfoType();
			    value.loadFromString(obj.toString());
	            mType = value;
			}
			if ("content".equals(propertyName)) {
				// A nested object in place of text gives empty content, not null.
				if (!(obj instanceof SoapObject)) {
					mContent = String.valueOf((obj.toString()));
				} else {
					mContent = "";
				}
			}
			if ("privacySetting".equals(propertyName)) {
			    Privacy value = new Privacy();
			    value.loadFromString(obj.toString());
	            mPrivacySetting = value;
			}
		}
	}
}
