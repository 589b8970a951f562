/*
 * Request carrying the ProfileId of the profile to invite, mapped to a nested "targetProfileId"
 * element. Saving writes the superclass content and then that element, but only if the id is set;
 * loading reads the superclass content and then rebuilds the id from the matching element.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class InviteContact extends ComplexSoapObject {

    public ProfileId mTargetProfileId;

    public InviteContact() {
        super();
    }

    public  InviteContact(ProfileId aTargetProfileId) {
        mTargetProfileId = aTargetProfileId;
    }

    @Override
    public void saveToSoapObject(SoapObject aSoapObject) {
        super.saveToSoapObject(aSoapObject);
        if (mTargetProfileId != null) {
            SoapObject child = new SoapObject("", "targetProfileId");
            mTargetProfileId.saveToSoapObject(child);
            aSoapObject.addSoapObject(child);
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
            // The match is an exact, case-sensitive string comparison, and the value must be a
            // nested SoapObject; when the element repeats, the last one is kept.
            if ("targetProfileId".equals(name)) {
                SoapObject soapObject = (SoapObject) value;
                mTargetProfileId = this.createSoapObject(ProfileId.class, soapObject);
                mTargetProfileId.loadFromSoapObject(soapObject);
            }
        }
    }
}
