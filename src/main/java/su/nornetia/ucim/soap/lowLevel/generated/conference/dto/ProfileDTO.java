/*
 * Converts a user profile between its Java fields and a ksoap2 SoapObject, in both directions, on
 * top of the fields handled by BaseProfileDTO. saveToSoapObject writes the base fields first and
 * then each non-null field: scalars as named properties, enum-like holders through their
 * saveToString text, and ids or DTOs as nested SoapObjects that fill themselves.
 * loadFromSoapObject walks every property of the incoming object once and dispatches on its name,
 * building nested values the same way in reverse. Null fields are left out of the output, and
 * names missing from the input leave the matching field unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ProfileDTO extends BaseProfileDTO {
    public String mNote;
    public Boolean mAllowSearchByLogin;
    public ResourceId mAvatarResource;
    public Boolean mExternal;
    public Boolean mGuest;
    /**
     * Starts as an empty list so that saving can iterate it without a null check; loading appends
     * to it, so entries already present stay ahead of the loaded ones.
     */
    public List<GroupId> mGroups;
    public UserProfileType mUserType;
    public Boolean mHasLoginBan;
    public Boolean mLogoutAllowed;
    public Boolean mChangePasswordAllowed;
    public ContactInfoDTO mPrimaryEmail;
    public ContactInfoDTO mPrimaryPhone;
    public ContactInfoDTO mAdditionalContact;
    public Boolean mIsBlocked;
    public Boolean mLdapUser;
    public EventStyleDTO mEventStyle;
    public Boolean mDisableCreateConference;
    public Integer mDefaultEventLevel;
    public SecurityLevelType mSecurityLevel;
    public VVoIPRegistrationInfoDTO mVvoipRegistrationInfo;

    public ProfileDTO() {
        // Only the group list is created here; every other field starts null and is therefore
        // omitted on save until it is set.
        mGroups = new ArrayList<>();
    }

    @Override
    public void saveToSoapObject(SoapObject obj) {
        // Base fields are written before this class's fields, so they come first among the
        // output's children.
        super.saveToSoapObject(obj);
        if (mNote != null) {
            obj.addProperty("note", mNote);
        }
        if (mAvatarResource != null) {
            // Each nested value gets its own child SoapObject with an empty namespace and the
            // element name, fills it through its own saveToSoapObject, and is then attached to the
            // parent.
            SoapObject object = new SoapObject("", "avatarResource");
            mAvatarResource.saveToSoapObject(object);
            obj.addSoapObject(object);
        }
        if (mAllowSearchByLogin != null) {
            // Boxed Booleans are written only when set, so null means the element is absent rather
            // than false.
            obj.addProperty("allowSearchByLogin", mAllowSearchByLogin);
        }
        if (mGuest != null) {
            obj.addProperty("guest", mGuest);
        }
        if (mExternal != null) {
            obj.addProperty("external", mExternal);
        }
        // Each non-null group becomes a separate repeated element named groups, and null entries
        // are skipped; for example, [g1, null, g2] yields two groups elements, and an empty list
        // writes none.
        for (GroupId groups : mGroups) {
            if (groups != null) {
                SoapObject object = new SoapObject("", "groups");
                groups.saveToSoapObject(object);
                obj.addSoapObject(object);
            }
        }
        if (mUserType != null) {
            // Enum-like holders are sent as their text form, and securityLevel is written the same
            // way further down.
            obj.addProperty("userType", mUserType.saveToString());
        }
        if (mHasLoginBan != null) {
            obj.addProperty("hasLoginBan", mHasLoginBan);
        }
        if (mLogoutAllowed != null) {
            obj.addProperty("logoutAllowed", mLogoutAllowed);
        }
        if (mChangePasswordAllowed != null) {
            obj.addProperty("changePasswordAllowed", mChangePasswordAllowed);
        }
        if (mPrimaryEmail != null) {
            SoapObject object = new SoapObject("", "primaryEmail");
            mPrimaryEmail.saveToSoapObject(object);
            obj.addSoapObject(object);
        }
        if (mPrimaryPhone != null) {
            SoapObject object = new SoapObject("", "primaryPhone");
            mPrimaryPhone.saveToSoapObject(object);
            obj.addSoapObject(object);
        }
        if (mAdditionalContact != null) {
            SoapObject object = new SoapObject("", "additionalContact");
            mAdditionalContact.saveToSoapObject(object);
            obj.addSoapObject(object);
        }
        if (mIsBlocked != null) {
            obj.addProperty("isBlocked", mIsBlocked);
        }
        if (mLdapUser != null) {
            obj.addProperty("ldapUser", mLdapUser);
        }
        if (mEventStyle != null) {
            SoapObject object = new SoapObject("", "eventStyle");
            mEventStyle.saveToSoapObject(object);
            obj.addSoapObject(object);
        }
        if (mDisableCreateConference != null) {
            obj.addProperty("disableCreateConference", mDisableCreateConference);
        }
        if (mDefaultEventLevel != null) {
            obj.addProperty("defaultEventLevel", mDefaultEventLevel);
        }
        if (mSecurityLevel != null) {
            obj.addProperty("securityLevel", mSecurityLevel.saveToString());
        }
        if (mVvoipRegistrationInfo != null) {
            SoapObject object = new SoapObject("", "vvoipRegistrationInfo");
            mVvoipRegistrationInfo.saveToSoapObject(object);
            obj.addSoapObject(object);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject obj) {
        // The base class reads its own fields from the same object first; the loop below then
        // ignores any names it does not match.
        super.loadFromSoapObject(obj);
        // One PropertyInfo is refilled by getPropertyInfo on each pass instead of allocating one
        // per property.
        PropertyInfo info = new PropertyInfo();
        int count = obj.getPropertyCount();
        for (int i = 0; i < count; i++) {
            obj.getPropertyInfo(i, info);
            Object property = info.getValue();
            String name = info.getName();
            // An entry without a property name that is a nested SoapObject is matched by the
            // SoapObject's own name, so plain properties and nested objects pass through the same
            // name checks.
            if (name == null && (property instanceof SoapObject)) {
                SoapObject soapObject = (SoapObject) property;
                name = soapObject.getName();
            }
            if ("note".equals(name)) {
                // Text becomes the note; a nested object in this position carries no text and
                // gives an empty string instead.
                if (!(property instanceof SoapObject)) {
                    mNote = property.toString();
                } else {
                    mNote = "";
                }
            }
            if ("avatarResource".equals(name)) {
                // Nested fields expect a SoapObject here, and a plain value under this name would
                // fail the cast; the object from createSoapObject is then filled by its own
                // loadFromSoapObject.
                ResourceId value = createSoapObject(ResourceId.class, (SoapObject) property);
                value.loadFromSoapObject((SoapObject) property);
                mAvatarResource = value;
            }
            if ("allowSearchByLogin".equals(name)) {
                try {
                    // Boolean.parseBoolean returns true only for the text true in any letter case,
                    // so values such as 1 or yes load as false.
                    mAllowSearchByLogin = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mAllowSearchByLogin = false;
                }
            }
            if ("guest".equals(name)) {
                try {
                    mGuest = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mGuest = false;
                }
            }
            if ("external".equals(name)) {
                try {
                    mExternal = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mExternal = false;
                }
            }
            if ("groups".equals(name)) {
                GroupId value = createSoapObject(GroupId.class, (SoapObject) property);
                value.loadFromSoapObject((SoapObject) property);
                // Each groups element is appended in document order, so repeated elements build up
                // the list one entry at a time.
                mGroups.add(value);
            }
            if ("userType".equals(name)) {
                // A fresh holder is created for each element and fills itself from the element's
                // text.
                UserProfileType value = new UserProfileType();
                value.loadFromString(property.toString());
                mUserType = value;
            }
            if ("hasLoginBan".equals(name)) {
                try {
                    mHasLoginBan = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mHasLoginBan = false;
                }
            }
            if ("logoutAllowed".equals(name)) {
                try {
                    mLogoutAllowed = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mLogoutAllowed = false;
                }
            }
            if ("changePasswordAllowed".equals(name)) {
                try {
                    mChangePasswordAllowed = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mChangePasswordAllowed = false;
                }
            }
            if ("primaryEmail".equals(name)) {
                ContactInfoDTO value = createSoapObject(ContactInfoDTO.class, (SoapObject) property);
                value.loadFromSoapObject((SoapObject) property);
                mPrimaryEmail = value;
            }
            if ("primaryPhone".equals(name)) {
                ContactInfoDTO value = createSoapObject(ContactInfoDTO.class, (SoapObject) property);
                value.loadFromSoapObject((SoapObject) property);
                mPrimaryPhone = value;
            }
            if ("additionalContact".equals(name)) {
                ContactInfoDTO value = createSoapObject(ContactInfoDTO.class, (SoapObject) property);
                value.loadFromSoapObject((SoapObject) property);
                mAdditionalContact = value;
            }
            if ("isBlocked".equals(name)) {
                try {
                    mIsBlocked = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mIsBlocked = false;
                }
            }
            if ("ldapUser".equals(name)) {
                try {
                    mLdapUser = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mLdapUser = false;
                }
            }
            if ("eventStyle".equals(name)) {
                EventStyleDTO value = createSoapObject(EventStyleDTO.class, (SoapObject) property);
                value.loadFromSoapObject((SoapObject) property);
                mEventStyle = value;
            }
            if ("disableCreateConference".equals(name)) {
                try {
                    mDisableCreateConference = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mDisableCreateConference = false;
                }
            }
            if ("defaultEventLevel".equals(name)) {
                try {
                    // Numeric text loads as its value, for example 12 gives 12, while text such as
                    // 12a falls back to 0.
                    mDefaultEventLevel = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    mDefaultEventLevel = 0;
                }
            }
            if ("securityLevel".equals(name)) {
                SecurityLevelType value = new SecurityLevelType();
                value.loadFromString(property.toString());
                mSecurityLevel = value;
            }
            if ("vvoipRegistrationInfo".equals(name)) {
                VVoIPRegistrationInfoDTO value = createSoapObject(VVoIPRegistrationInfoDTO.class, (SoapObject) property);
                value.loadFromSoapObject((SoapObject) property);
                mVvoipRegistrationInfo = value;
            }
        }
    }
}
