/*
 * Maps a profile record, an identifier and a name, to and from a ksoap2 SoapObject on top of what
 * the parent class writes and reads. Saving and loading each call the parent first, then handle
 * this class's own elements.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BaseProfileDTO extends IvcsDTO {
	public BaseProfileDTO() {
	}

	public BaseProfileDTO(ProfileId mId, String mName) {
		this.mId = mId;
		this.mName = mName;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if (mId != null) {
			// The identifier goes out as a nested element named "id" with an empty namespace,
			// filled by ProfileId itself; a null field writes no element at all.
			SoapObject mIdSoapObject = new SoapObject("", "id");
			mId.saveToSoapObject(mIdSoapObject);
			soapObject.addSoapObject(mIdSoapObject);
		}
		if (mName != null) {
			soapObject.addProperty("name", mName);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		int propertyCount = soapObject.getPropertyCount();
		// Fields absent from the input keep their previous values, and a repeated element
		// overwrites the earlier one because the loop runs to the end.
		for (int i = 0; i < propertyCount; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object propertyValue = propertyInfo.getValue();
			String propertyName = propertyInfo.getName();
			// A property with no name is matched by the element name of its nested SoapObject.
			if (propertyName == null && propertyValue instanceof SoapObject) {
				SoapObject soap = (SoapObject) propertyValue;
				propertyName = soap.getName();
			}
			if ("id".equals(propertyName)) {
				ProfileId mIdNew = createSoapObject(ProfileId.class, (SoapObject) propertyValue);
				mIdNew.loadFromSoapObject((SoapObject) propertyValue);
				mId = mIdNew;
			}
			if ("name".equals(propertyName)) {
				if (!(propertyValue instanceof SoapObject)) {
					mName = String.valueOf(propertyValue.toString());
				} else {
					mName = "";
				}
			}
		}
	}

	public ProfileId mId;
	public String mName;
}
