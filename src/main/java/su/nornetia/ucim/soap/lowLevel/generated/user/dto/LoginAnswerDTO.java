/*
 * Result of a login: a session id, the user's profile and a subscription id, converted to and from
 * a SoapObject. Saving first lets IvcsDTO write its part, then nests the session id and profile as
 * child objects and adds the subscription id as text, each only when non-null. Loading scans every
 * property and matches it by name, so a field with no matching property keeps its current value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

//-----ComplexType-----
public class LoginAnswerDTO extends IvcsDTO {
    public LoginAnswerDTO() {
        super();
    }

    public LoginAnswerDTO(
            UserSessionId mSessionId,
            MobileProfileDTO mProfile,
            String mSubscriptionId) {
        this.mSessionId = mSessionId;
        this.mProfile = mProfile;
        this.mSubscriptionId = mSubscriptionId;
    }

    /**
     * The session id and profile are nested objects named sessionId and profile, while the
     * subscription id is written as plain text.
     */
    public UserSessionId mSessionId;
    public MobileProfileDTO mProfile;
    public String mSubscriptionId;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mSessionId != null) {
            SoapObject mSessionIdSoapObject = new SoapObject("", "sessionId");
            mSessionId.saveToSoapObject(mSessionIdSoapObject);
            soapObject.addSoapObject(mSessionIdSoapObject);
        }

        if (mProfile != null) {
            SoapObject mProfileSoapObject = new SoapObject("", "profile");
            mProfile.saveToSoapObject(mProfileSoapObject);
            soapObject.addSoapObject(mProfileSoapObject);
        }

        if (mSubscriptionId != null) {
            soapObject.addProperty("subscriptionId", mSubscriptionId);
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

            // A nameless property wrapping a nested object is matched by that object's element
            // name, the same name used on save.
            if (pName == null && value instanceof SoapObject) {
                SoapObject pInfo = (SoapObject) value;
                pName = pInfo.getName();
            }

            if ("sessionId".equals(pName)) {
                // Created through the inherited createSoapObject and then filled from the child; a
                // later sessionId property replaces an earlier one.
                UserSessionId mSessionId_object = createSoapObject(UserSessionId.class, (SoapObject) value);
                mSessionId_object.loadFromSoapObject((SoapObject) value);
                mSessionId = mSessionId_object;
            }

            if ("profile".equals(pName)) {
                // The profile is rebuilt by MobileProfileDTO's own loadFromSoapObject, so its
                // nested fields follow that class's rules.
                MobileProfileDTO mProfile_object = createSoapObject(MobileProfileDTO.class, (SoapObject) value);
                mProfile_object.loadFromSoapObject((SoapObject) value);
                mProfile = mProfile_object;
            }

            if ("subscriptionId".equals(pName)) {
                // A plain value is stored as its text, and a value that arrived as a nested object
                // becomes the empty string.
                if (!(value instanceof SoapObject)) {
                    mSubscriptionId = String.valueOf(value.toString());
                } else {
                    mSubscriptionId = "";
                }
            }

        }

    }
}
