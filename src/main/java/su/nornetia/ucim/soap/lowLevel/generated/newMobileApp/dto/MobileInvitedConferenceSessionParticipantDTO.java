/*
 * Converts one invited participant of a conference session between its fields and a ksoap2
 * SoapObject. saveToSoapObject writes the base class's part first, then each non-null field:
 * identifiers, avatar and call detail as named child objects, scalars as plain properties, and
 * roles as one string property per role. loadFromSoapObject runs the base loader, then scans every
 * property and assigns the field that the property name picks. Text fields, numbers and flags each
 * have a fixed fallback when the value is not plain text or will not parse.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileInvitedConferenceSessionParticipantDTO extends IvcsDTO{

    public ConferenceSessionParticipantId mId;
    public ProfileId mProfileId;
    public String mName;
    public String mEmail;
    public String mPhone;
    /**
     * Role values travel as strings through saveToString and loadFromString, with no nested
     * element per role.
     */
    public List<ConferenceRoleType> mRoles;
    public ResourceId mAvatarResource;
    public Boolean mConnectedToWeb;
    public Boolean mConnectedToAudio;
    public Boolean mDialing;
    public Boolean mIsAllSessionsModerator;
    public CallDetail mCallDetail;

    public MobileInvitedConferenceSessionParticipantDTO() {
        super();
        mId = null;
        mProfileId = null;
        mName = null;
        mEmail = null;
        mPhone = null;
        // Starts empty so that roles can be appended on load and iterated on save without null
        // checks.
        mRoles = new ArrayList<ConferenceRoleType>();
        mAvatarResource = null;
        mConnectedToWeb = null;
        mConnectedToAudio = null;
        mDialing = null;
        mIsAllSessionsModerator = null;
        mCallDetail = null;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        // Base-class properties are added first, so they come before this class's properties in
        // the message.
        super.saveToSoapObject(soapObject);
        if (mId != null) {
            // The child name "id" must match the string loadFromSoapObject compares against, or
            // the identifier is lost on load.
            SoapObject subSoapObject = new SoapObject("", "id");
            mId.saveToSoapObject(subSoapObject);
            soapObject.addSoapObject(subSoapObject);
        }
        if (mProfileId != null) {
            SoapObject subSoapObject = new SoapObject("", "profileId");
            mProfileId.saveToSoapObject(subSoapObject);
            soapObject.addSoapObject(subSoapObject);
        }
        if (mName != null) {
            soapObject.addProperty("name", mName);
        }
        if (mEmail != null) {
            soapObject.addProperty("email", mEmail);
        }
        if (mPhone != null) {
            soapObject.addProperty("phone", mPhone);
        }
        // Each role becomes its own "roles" string property, so two roles give two sibling
        // properties with the same name, in list order.
        for (ConferenceRoleType propertyObject : mRoles) {
            if (propertyObject != null) {
                soapObject.addProperty("roles", propertyObject.saveToString());
            }
        }
        if (mAvatarResource != null) {
            SoapObject subSoapObject = new SoapObject("", "avatarResource");
            mAvatarResource.saveToSoapObject(subSoapObject);
            soapObject.addSoapObject(subSoapObject);
        }
        if (mConnectedToWeb != null) {
            soapObject.addProperty("connectedToWeb", mConnectedToWeb);
        }
        if (mConnectedToAudio != null) {
            soapObject.addProperty("connectedToAudio", mConnectedToAudio);
        }
        if (mDialing != null) {
            soapObject.addProperty("dialing", mDialing);
        }
        if (mIsAllSessionsModerator != null) {
            soapObject.addProperty("isAllSessionsModerator", mIsAllSessionsModerator);
        }
        if (mCallDetail != null) {
            SoapObject subSoapObject = new SoapObject("", "callDetail");
            mCallDetail.saveToSoapObject(subSoapObject);
            soapObject.addSoapObject(subSoapObject);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        // One PropertyInfo is refilled by getPropertyInfo for each index, so name and value are
        // taken out before the next pass.
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, end = soapObject.getPropertyCount(); i < end; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            // Nested objects added without a property name are identified by their element name
            // instead.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }
            if ("id".equals(name)) {
                ConferenceSessionParticipantId subObject = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                mId = subObject;
            }
            if ("profileId".equals(name)) {
                ProfileId subObject = createSoapObject(ProfileId.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                mProfileId = subObject;
            }
            if ("name".equals(name)) {
                // A value parsed as a nested SoapObject instead of text sets the field to the
                // empty string rather than leaving it null.
                if (!(value instanceof SoapObject)) {
                     mName = String.valueOf(value.toString());
                } else {
                     mName = "";
                }
            }
            if ("email".equals(name)) {
                if (!(value instanceof SoapObject)) {
                     mEmail = String.valueOf(value.toString());
                } else {
                     mEmail = "";
                }
            }
            if ("phone".equals(name)) {
                if (!(value instanceof SoapObject)) {
                     mPhone = String.valueOf(value.toString());
                } else {
                     mPhone = "";
                }
            }
            // One role is appended per matching property, in wire order, and the list is not
            // cleared, so a second load into the same instance repeats the roles.
            if ("roles".equals(name)) {
                ConferenceRoleType subObject = new ConferenceRoleType();
                subObject.loadFromString(value.toString());
                mRoles.add(subObject);
            }
            if ("avatarResource".equals(name)) {
                ResourceId subObject = createSoapObject(ResourceId.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                mAvatarResource = subObject;
            }
            if ("connectedToWeb".equals(name)) {
                try {
                     // Only the text "true" in any letter case gives true; "1", "yes" and anything
                     // else give false. The three flags below behave the same way.
                     mConnectedToWeb = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                     mConnectedToWeb = Boolean.valueOf(false);
                }
            }
            if ("connectedToAudio".equals(name)) {
                try {
                     mConnectedToAudio = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                     mConnectedToAudio = Boolean.valueOf(false);
                }
            }
            if ("dialing".equals(name)) {
                try {
                     mDialing = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                     mDialing = Boolean.valueOf(false);
                }
            }
            if ("isAllSessionsModerator".equals(name)) {
                try {
                     mIsAllSessionsModerator = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                     mIsAllSessionsModerator = Boolean.valueOf(false);
                }
            }
            if ("callDetail".equals(name)) {
                CallDetail subObject = createSoapObject(CallDetail.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                mCallDetail = subObject;
            }
        }
    }
}
