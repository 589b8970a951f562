/*
 * Carries one item of contact information, with its kind (phone or email), its text content and
 * its privacy setting, through a ksoap2 SoapObject after the IvcsDTO base properties. Save writes
 * the kind and privacy in their string forms and skips null fields. Load matches properties by
 * name and rebuilds both wrappers from their text, so an unknown kind or privacy string gives a
 * wrapper with a null value rather than a missing field.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ContactInfoDTO extends IvcsDTO {
	public ContactInfoType mType;
	public String mContent;
	public Privacy mPrivacySetting;
	
	public ContactInfoDTO() {
	}
	
	public ContactInfoDTO(
		ContactInfoType mType,
		String mContent,
		Privacy mPrivacySetting
	) {
		this.mType = mType;
		this.mContent = mContent;
		this.mPrivacySetting = mPrivacySetting;
	}

	@Override
	public void saveToSoapObject(SoapObject target) {
		super.saveToSoapObject(target);
		
		if (mType != null) {
			target.addProperty("type", mType.saveToString());
		}
		
		if (mContent != null) {
			target.addProperty("content", mContent);
		}
		
		if (mPrivacySetting != null) {
			target.addProperty("privacySetting", mPrivacySetting.saveToString());
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		
		PropertyInfo propertyInfo = new PropertyInfo();
		
		int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			
			Object obj = propertyInfo.getValue();

			String nodeName = propertyInfo.name;
			if (nodeName == null && obj instanceof SoapObject) {
				nodeName = ((SoapObject)obj).getName();
			}
			
			if ("type".equals(nodeName)) {
				ContactInfoType tmp = new ContactInfoType();
				tmp.loadFromString(obj.toString());
				mType = tmp; 	
			}
			
			// Content that arrives as a nested object instead of text becomes an empty string.
			if ("content".equals(nodeName)) {
				if (!(obj instanceof SoapObject)) {
					mContent = String.valueOf(obj.toString());
				} else {
					mContent = "";
				}
			}
			
			// Privacy is rebuilt through its own loadFromString; the wrapper is created whatever
			// text arrives.
			if ("privacySetting".equals(nodeName)) {
				Privacy tmp = new Privacy();
				tmp.loadFromString(obj.toString());
				mPrivacySetting = tmp; 	
			}
			
		}
	}
	
}
