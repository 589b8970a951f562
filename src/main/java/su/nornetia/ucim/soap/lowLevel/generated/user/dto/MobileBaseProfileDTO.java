/*
 * Holds a profile's identifier and name and converts them to and from ksoap2 SoapObject trees. The
 * identifier travels as a nested "id" element filled by ProfileId, and the name as a plain "name"
 * property. MobileProfileDTO extends both methods and calls these first.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileBaseProfileDTO extends IvcsDTO {
    public ProfileId mId;
    public String mName;
    
    public MobileBaseProfileDTO() {
    }
    
    public MobileBaseProfileDTO(ProfileId aId, String aName) {
        mId = aId;
        mName = aName;
    }
    
    @Override
    public void saveToSoapObject(SoapObject aObject) {
        super.saveToSoapObject(aObject);
        if (mId != null) {
            // The identifier is written into its own child object named "id" with an empty
            // namespace, which is then attached to the parent.
            SoapObject data = new SoapObject("", "id");
            mId.saveToSoapObject(data);
            aObject.addSoapObject(data);
        }
        
        if (mName != null) {
            aObject.addProperty("name", mName);
        }
    }
    
    @Override
    public void loadFromSoapObject(SoapObject aObject) {
        super.loadFromSoapObject(aObject);
        PropertyInfo pi = new PropertyInfo();
        int count = aObject.getPropertyCount();
        for (int i = 0; i < count; ++i) {
            aObject.getPropertyInfo(i, pi);
            Object iobj = pi.getValue();
            String name = pi.name;
            if (name == null && iobj instanceof SoapObject) {
                name = ((SoapObject) iobj).getName();
            }

            if ("id".equals(name)) {
                // createSoapObject turns the nested element into a ProfileId, which is then
                // populated from the same element.
                mId = createSoapObject(ProfileId.class, (SoapObject) iobj);
                mId.loadFromSoapObject((SoapObject) iobj);
            }
            
            if ("name".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mName = String.valueOf(iobj.toString());
                } else {
                    mName = "";
                }
            }
        }
    }
}
