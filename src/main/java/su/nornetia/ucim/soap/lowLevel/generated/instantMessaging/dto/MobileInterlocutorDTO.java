/*
 * Holds an interlocutor's profile id, contact id, email, phone and name, and maps them to and from
 * ksoap2 SoapObjects. The two ids are written as nested elements through their own
 * saveToSoapObject and the three strings as simple properties, after IvcsDTO has saved its part.
 * Loading matches each property by element name, so order does not matter and unknown names are
 * skipped.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileInterlocutorDTO extends IvcsDTO {

    /**
     * Either id may be null; no element is then written for it, and a fresh instance keeps it null
     * when the input lacks it.
     */
    public ProfileId mProfileId = null;
    public ContactId mContactId = null;
    public String mEmail = null;
    public String mPhone = null;
    public String mName = null;

    public MobileInterlocutorDTO() {
    }

    public MobileInterlocutorDTO(ProfileId profileId, ContactId contactId, String email, String phone, String name) {
        mProfileId = profileId;
        mContactId = contactId;
        mEmail = email;
        mPhone = phone;
        mName = name;
    }

    /**
     * Writes in field order: profileId, contactId, email, phone, name.
     */
    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
        if (mProfileId != null) {
            SoapObject soMProfileId = new SoapObject("", "profileId");
            mProfileId.saveToSoapObject(soMProfileId);
            so.addSoapObject(soMProfileId);
        }
        if (mContactId != null) {
            SoapObject soMContactId = new SoapObject("", "contactId");
            mContactId.saveToSoapObject(soMContactId);
            so.addSoapObject(soMContactId);
        }
        if (mEmail != null) {
            so.addProperty("email", mEmail);
        }
        if (mPhone != null) {
            so.addProperty("phone", mPhone);
        }
        if (mName != null) {
            so.addProperty("name", mName);
        }
    }

    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);

        PropertyInfo pi = new PropertyInfo();
        int propCount = so.getPropertyCount();
        for (int i = 0; i < propCount; i++) {
            so.getPropertyInfo(i, pi);
            Object propertyVal = pi.getValue();
            String propertyName = pi.name;
            if (null == propertyName) {
                if (propertyVal instanceof SoapObject) {
                    propertyName = ((SoapObject) propertyVal).getName();
                }
            }

            // Both id elements are cast to SoapObject and rebuilt through createSoapObject,
            // followed by the id's own loadFromSoapObject.
            if ("profileId".equals(propertyName)) {
                ProfileId mProfileId = createSoapObject(ProfileId.class, (SoapObject) propertyVal);
                mProfileId.loadFromSoapObject((SoapObject) propertyVal);
                this.mProfileId = mProfileId;
            }
            if ("contactId".equals(propertyName)) {
                ContactId mContactId = createSoapObject(ContactId.class, (SoapObject) propertyVal);
                mContactId.loadFromSoapObject((SoapObject) propertyVal);
                this.mContactId = mContactId;
            }
            // For email, phone and name, a plain value is kept via toString, and a value that
            // arrives as a nested SoapObject becomes an empty string.
            if ("email".equals(propertyName)) {
                String mEmail = null;
                if (!(propertyVal instanceof SoapObject)) {
                    mEmail = String.valueOf(propertyVal.toString());
                } else {
                    mEmail = "";
                }
                this.mEmail = mEmail;
            }
            if ("phone".equals(propertyName)) {
                String mPhone = null;
                if (!(propertyVal instanceof SoapObject)) {
                    mPhone = String.valueOf(propertyVal.toString());
                } else {
                    mPhone = "";
                }
                this.mPhone = mPhone;
            }
            // If "name" occurs twice, the second value overwrites the first.
            if ("name".equals(propertyName)) {
                String mName = null;
                if (!(propertyVal instanceof SoapObject)) {
                    mName = String.valueOf(propertyVal.toString());
                } else {
                    mName = "";
                }
                this.mName = mName;
            }
        }
    }

}
