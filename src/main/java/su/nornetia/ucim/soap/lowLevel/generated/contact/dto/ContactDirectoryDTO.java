/*
 * Carries a directory position and a contact type through a ksoap2 SoapObject, after the IvcsDTO
 * base properties. Save writes each non-null field, the type as its string form, and load picks
 * both back up by property name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ContactDirectoryDTO extends IvcsDTO {
	public Integer mCurrentIndex;
	public ContactType mContactType;

	public ContactDirectoryDTO() {
	}
	
	public ContactDirectoryDTO(
		Integer mCurrentIndex,
		ContactType mContactType
	) {
		this.mCurrentIndex = mCurrentIndex;
		this.mContactType = mContactType;
	}

	@Override
	public void saveToSoapObject(SoapObject target) {
		super.saveToSoapObject(target);
		
		if (mCurrentIndex != null) {
			// The Integer is added as a property value unchanged; a null index is simply left out.
			target.addProperty("currentIndex", mCurrentIndex);
		}
		
		if (mContactType != null) {
			target.addProperty("contactType", mContactType.saveToString());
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
			
			// Text that is not a decimal int, such as "abc", falls back to 0, while "12" gives 12.
			if ("currentIndex".equals(nodeName)) {
				try {
					mCurrentIndex = Integer.parseInt(obj.toString());
				} catch (NumberFormatException e) {
					mCurrentIndex = 0;
				}
			}
			
			// A wrapper is always created; text that names no ContactType constant leaves its
			// value null.
			if ("contactType".equals(nodeName)) {
				ContactType tmp = new ContactType();
				tmp.loadFromString(obj.toString());
				mContactType = tmp; 	
			}
			
		}
	}
	
}
