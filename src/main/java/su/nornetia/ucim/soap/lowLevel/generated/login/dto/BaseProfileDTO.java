/*
 * Basic profile data, an id and a display name, serialized on top of IvcsDTO's fields. The id
 * travels as a nested id SoapObject filled by ProfileId, and the name travels as a plain name
 * property. Loading walks the message's properties and matches both by name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BaseProfileDTO extends IvcsDTO {

	public BaseProfileDTO() {

		super();

	}

	public BaseProfileDTO(ProfileId pId, String pName) {

		super();

		mId = pId;
		mName = pName;

	}

	public void saveToSoapObject(SoapObject pSoapObject) {

		super.saveToSoapObject(pSoapObject);

		if (mId != null) {

			SoapObject lSoapId = new SoapObject("", "id");

			mId.saveToSoapObject(lSoapId);
			pSoapObject.addSoapObject(lSoapId);

		}

		// A null name is not written, so on load mName keeps its previous value rather than
		// becoming null.
		if (mName != null) {

			pSoapObject.addProperty("name", mName);

		}

	}

	public void loadFromSoapObject(SoapObject pSoapObject) {

		super.loadFromSoapObject(pSoapObject);

		PropertyInfo lPropertyInfo = new PropertyInfo();
		String lName;
		Object lObject;

		int lPropertyCount = pSoapObject.getPropertyCount();
		for (int i = 0; i < lPropertyCount; i++) {

			pSoapObject.getPropertyInfo(i, lPropertyInfo);

			lObject = lPropertyInfo.getValue();
			lName = lPropertyInfo.name;

			// A nested object without a property name is identified by its own element name.
			if ((lName == null) && (lObject instanceof SoapObject)) {

				lName = ((SoapObject) lObject).getName();

			}

			if ("id".equals(lName)) {

				SoapObject lSoapObject = (SoapObject) lObject;
				ProfileId lId = createSoapObject(ProfileId.class, lSoapObject);
				lId.loadFromSoapObject(lSoapObject);

				mId = lId;

			}

			if ("name".equals(lName)) {

				String lStringName;

				// A name that arrives as a nested object rather than a primitive value is stored
				// as the empty string.
				if (!(lObject instanceof SoapObject)) {

					lStringName = lObject.toString();

				}
				else {

					lStringName = "";

				}

				mName = lStringName;

			}

		}

	}

	public ProfileId mId;
	public String mName;

}
