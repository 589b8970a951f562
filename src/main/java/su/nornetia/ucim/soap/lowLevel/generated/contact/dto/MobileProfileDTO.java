/*
 * Extends the base profile with a note, avatar, permission flags, group names, user type and
 * contact details, and maps them to and from a SoapObject. The superclass runs first in both
 * directions, so base fields come before these on the wire and are loaded from the same property
 * list. Scalars and flags are written only when non-null, and nested details become named child
 * SoapObjects filled by their own types. Loading dispatches on each property's name, so order does
 * not matter. Group names only accumulate on load, so a reused instance keeps entries from earlier
 * loads.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileProfileDTO extends MobileBaseProfileDTO {

    public String mNote;
    public ResourceId mAvatarResource;
    public Boolean mAllowSearchByLogin;
    public Boolean mGuest;
    /**
     * Starts empty so saving can iterate it without a null check; each loaded groupNames element
     * is appended to it.
     */
    public List<String> mGroupNames = new ArrayList<String>();
    public String mCompanyName;
    public UserProfileType mUserType;
    public Boolean mHasLoginBan;
    public Boolean mLogoutAllowed;
    public Boolean mChangePasswordAllowed;
    /**
     * The three contact entries share the ContactInfoDTO type and are told apart only by their
     * element names: primaryEmail, primaryPhone and additionalContact.
     */
    public ContactInfoDTO mPrimaryEmail;
    public ContactInfoDTO mPrimaryPhone;
    public ContactInfoDTO mAdditionalContact;
    public EventStyleDTO mEventStyle;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mNote != null) {
            soapObject.addProperty("note", mNote);
        }
        if (mAvatarResource != null) {
            SoapObject soapMAvatarResource = new SoapObject("", "avatarResource");
            mAvatarResource.saveToSoapObject(soapMAvatarResource);
            soapObject.addSoapObject(soapMAvatarResource);
        }
        // Flags are added as Boolean objects, and a flag left null is omitted entirely rather than
        // sent as false.
        if (mAllowSearchByLogin != null) {
            soapObject.addProperty("allowSearchByLogin", mAllowSearchByLogin);
        }
        if (mGuest != null) {
            soapObject.addProperty("guest", mGuest);
        }
        // Each non-null group name becomes its own groupNames element; a list of two names and one
        // null yields two elements.
        for (String item : mGroupNames) {
            if (item != null) {
                soapObject.addProperty("groupNames", item);
            }
        }
        if (mCompanyName != null) {
            soapObject.addProperty("companyName", mCompanyName);
        }
        // The UserProfileType wrapper is written as its saveToString text whenever the wrapper
        // itself is non-null.
        if (mUserType != null) {
            soapObject.addProperty("userType", mUserType.saveToString());
        }
        if (mHasLoginBan != null) {
            soapObject.addProperty("hasLoginBan", mHasLoginBan);
        }
        if (mLogoutAllowed != null) {
            soapObject.addProperty("logoutAllowed", mLogoutAllowed);
        }
        if (mChangePasswordAllowed != null) {
            soapObject.addProperty("changePasswordAllowed", mChangePasswordAllowed);
        }
        if (mPrimaryEmail != null) {
            SoapObject soapMPrimaryEmail = new SoapObject("", "primaryEmail");
            mPrimaryEmail.saveToSoapObject(soapMPrimaryEmail);
            soapObject.addSoapObject(soapMPrimaryEmail);
        }
        if (mPrimaryPhone != null) {
            SoapObject soapMPrimaryPhone = new SoapObject("", "primaryPhone");
            mPrimaryPhone.saveToSoapObject(soapMPrimaryPhone);
            soapObject.addSoapObject(soapMPrimaryPhone);
        }
        if (mAdditionalContact != null) {
            SoapObject soapMAdditionalContact = new SoapObject("", "additionalContact");
            mAdditionalContact.saveToSoapObject(soapMAdditionalContact);
            soapObject.addSoapObject(soapMAdditionalContact);
        }
        if (mEventStyle != null) {
            SoapObject soapMEventStyle = new SoapObject("", "eventStyle");
            mEventStyle.saveToSoapObject(soapMEventStyle);
            soapObject.addSoapObject(soapMEventStyle);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject query) {
        super.loadFromSoapObject(query);

        // The single PropertyInfo is refilled for each index, so its value and name are copied to
        // locals before the next call.
        PropertyInfo info = new PropertyInfo();
        int size = query.getPropertyCount();
        
        for (int i = 0; i < size; i++) {
            query.getPropertyInfo(i, info);
            Object tmpObj = info.getValue();
            String infoName = info.name;
            
            // An unnamed nested SoapObject is keyed by its own name, so both shapes of element
            // reach the same branch.
            if (infoName == null && tmpObj instanceof SoapObject) {
                infoName = ((SoapObject)tmpObj).getName();
            }

            if ("note".equals(infoName)) {
                if (!(tmpObj instanceof SoapObject)) {
                    mNote = String.valueOf(tmpObj.toString());
                } else {
                    mNote = "";
                }
            }
            if ("avatarResource".equals(infoName)) {
                ResourceId tmpAvatarResource = createSoapObject(ResourceId.class, (SoapObject)tmpObj);
                tmpAvatarResource.loadFromSoapObject((SoapObject)tmpObj);
                mAvatarResource = tmpAvatarResource;
            }
            if ("allowSearchByLogin".equals(infoName)) {
                try {
                    // Boolean.parseBoolean yields true only for the text true in any letter case,
                    // so a value such as 1 or yes loads as false.
                    mAllowSearchByLogin = Boolean.parseBoolean(tmpObj.toString());
                } catch (NumberFormatException e) {
                    mAllowSearchByLogin = false;
                }
            }
            if ("guest".equals(infoName)) {
                try {
                    mGuest = Boolean.parseBoolean(tmpObj.toString());
                } catch (NumberFormatException e) {
                    mGuest = false;
                }
            }
            if ("groupNames".equals(infoName)) {
                // Structured groupNames values are skipped rather than stored as empty strings,
                // unlike the scalar text fields.
                if (!(tmpObj instanceof SoapObject)) {
                    mGroupNames.add(String.valueOf(tmpObj.toString()));
                }
            }
            if ("companyName".equals(infoName)) {
                if (!(tmpObj instanceof SoapObject)) {
                    // A structured value in place of text becomes an empty string, so a present
                    // companyName element never leaves the field null.
                    mCompanyName = String.valueOf(tmpObj.toString());
                } else {
                    mCompanyName = "";
                }
            }
            if ("userType".equals(infoName)) {
                // Each userType element gives a fresh wrapper filled from its text; a later
                // element replaces an earlier one.
                UserProfileType tmpUserType = new UserProfileType();
                tmpUserType.loadFromString(tmpObj.toString());
                mUserType = tmpUserType;
            }
            if ("hasLoginBan".equals(infoName)) {
                try {
                    mHasLoginBan = Boolean.parseBoolean(tmpObj.toString());
                } catch (NumberFormatException e) {
                    mHasLoginBan = false;
                }
            }
            if ("logoutAllowed".equals(infoName)) {
                try {
                    mLogoutAllowed = Boolean.parseBoolean(tmpObj.toString());
                } catch (NumberFormatException e) {
                    mLogoutAllowed = false;
                }
            }
            if ("changePasswordAllowed".equals(infoName)) {
                try {
                    mChangePasswordAllowed = Boolean.parseBoolean(tmpObj.toString());
                } catch (NumberFormatException e) {
                    mChangePasswordAllowed = false;
                }
            }
            if ("primaryEmail".equals(infoName)) {
                // The value is cast to SoapObject and a ContactInfoDTO is built from it;
                // primaryPhone and additionalContact go through the same steps under their own
                // names.
                ContactInfoDTO tmpPrimaryEmail = createSoapObject(ContactInfoDTO.class, (SoapObject)tmpObj);
                tmpPrimaryEmail.loadFromSoapObject((SoapObject)tmpObj);
                mPrimaryEmail = tmpPrimaryEmail;
            }
            if ("primaryPhone".equals(infoName)) {
                ContactInfoDTO tmpPrimaryPhone = createSoapObject(ContactInfoDTO.class, (SoapObject)tmpObj);
                tmpPrimaryPhone.loadFromSoapObject((SoapObject)tmpObj);
                mPrimaryPhone = tmpPrimaryPhone;
            }
            if ("additionalContact".equals(infoName)) {
                ContactInfoDTO tmpAdditionalContact = createSoapObject(ContactInfoDTO.class, (SoapObject)tmpObj);
                tmpAdditionalContact.loadFromSoapObject((SoapObject)tmpObj);
                mAdditionalContact = tmpAdditionalContact;
            }
            // The event style is rebuilt the same way, and a repeated eventStyle element replaces
            // the earlier value.
            if ("eventStyle".equals(infoName)) {
                EventStyleDTO tmpEventStyle = createSoapObject(EventStyleDTO.class, (SoapObject)tmpObj);
                tmpEventStyle.loadFromSoapObject((SoapObject)tmpObj);
                mEventStyle = tmpEventStyle;
            }
        }
    }
}
