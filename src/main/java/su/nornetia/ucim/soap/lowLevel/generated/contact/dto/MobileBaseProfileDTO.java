/*
 * Base profile data, a ProfileId and a name, on top of IvcsDTO. After the superclass writes its
 * part, the id goes into a nested "id" element and the name into a simple "name" property. Loading
 * reads the superclass part first, then sets each field from its matching property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileBaseProfileDTO extends IvcsDTO {

    public ProfileId mId;
    public String mName;

    public MobileBaseProfileDTO() {
        super();
    }

    public MobileBaseProfileDTO(ProfileId aId, String aName) {
        mId = aId;
        mName = aName;
    }

    @Override
    public void saveToSoapObject(SoapObject aSoapObject) {
        super.saveToSoapObject(aSoapObject);
        // Null fields are not written, so a profile with only a name produces just the "name"
        // property.
        if (mId != null) {
            SoapObject child = new SoapObject("", "id");
            mId.saveToSoapObject(child);
            aSoapObject.addSoapObject(child);
        }
        if (mName != null) {
            aSoapObject.addProperty("name", mName);
        }
    }
    @Override
    public void loadFromSoapObject(SoapObject aSoapObject) {
        super.loadFromSoapObject(aSoapObject);
        final PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, n = aSoapObject.getPropertyCount(); i < n; i++) {
            aSoapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject)value).getName();
            }
            if ("id".equals(name)) {
                SoapObject soapObject = (SoapObject) value;
                mId = this.createSoapObject(ProfileId.class, soapObject);
                mId.loadFromSoapObject(soapObject);
            }
            if ("name".equals(name)) {
                // A name that arrives as a nested SoapObject is stored as the empty string rather
                // than as its text.
                mName = value instanceof SoapObject ? "" : value.toString();
            }
        }
    }
}
