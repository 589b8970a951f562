/*
 * Request for another user's public profile, identified by a ProfileId. Saving nests the id as a
 * child object named profileId only when it is set, so a null id sends a request with no id
 * element. Loading rebuilds the id from the child of that name and leaves the field as it was if
 * the child is absent.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

//-----Soap-Method-----
public class GetPublicProfile extends ComplexSoapObject {
    public GetPublicProfile() {
        super();
    }

    public GetPublicProfile(
            ProfileId mProfileId) {
        this.mProfileId = mProfileId;
    }

    /**
     * Written as a nested object, not as plain text, because ProfileId has its own
     * saveToSoapObject.
     */
    public ProfileId mProfileId;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mProfileId != null) {
            SoapObject mProfileIdSoapObject = new SoapObject("", "profileId");
            mProfileId.saveToSoapObject(mProfileIdSoapObject);
            soapObject.addSoapObject(mProfileIdSoapObject);
        }

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo pi = new PropertyInfo();

        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            soapObject.getPropertyInfo(i, pi);
            Object value = pi.getValue();
            String pName = pi.name;

            // Without a property name, the nested object's own element name decides the match.
            if (pName == null && value instanceof SoapObject) {
                SoapObject pInfo = (SoapObject) value;
                pName = pInfo.getName();
            }

            if ("profileId".equals(pName)) {
                // Created through the inherited createSoapObject and then filled; a later
                // profileId property overwrites an earlier one.
                ProfileId mProfileId_object = createSoapObject(ProfileId.class, (SoapObject) value);
                mProfileId_object.loadFromSoapObject((SoapObject) value);
                mProfileId = mProfileId_object;
            }

        }

    }
}
