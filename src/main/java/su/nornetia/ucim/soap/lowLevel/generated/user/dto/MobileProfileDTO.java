/*
 * Extends the base profile with a note, group names, company, user type, permission flags, avatar,
 * event style and three contact entries, and maps them to and from ksoap2 SoapObject trees. The
 * base class handles the id and name first through super, and this class's fields follow. Plain
 * values become named properties, and the user type goes through its string form. The avatar, the
 * contacts and the event style each become a nested child element that their own classes fill and
 * read. Loading scans every property once and dispatches on its name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileProfileDTO extends MobileBaseProfileDTO {
    public String mNote;
    /**
     * Filled by appending during loads. It starts empty, so saving a profile with no groups adds
     * no group properties.
     */
    public List<String> mGroupNames = new ArrayList<String>();
    public String mCompanyName;
    /**
     * Boxed Booleans let null mean absent. A null flag is left out on save, and a flag only gets a
     * value when its property is present on load.
     */
    public Boolean mHasLoginBan;
    public Boolean mGuest;

    public ResourceId mAvatarResource;
    public Boolean mAllowSearchByLogin;
    public Boolean mLogoutAllowed;
    public Boolean mChangePasswordAllowed;
    public UserProfileType mUserType;
    public EventStyleDTO mEventStyle;
    public ContactInfoDTO mPrimaryEmail;
    public ContactInfoDTO mPrimaryPhone;
    public ContactInfoDTO mAdditionalContact;
    
    @Override
    public void saveToSoapObject(SoapObject aObject) {
        // Properties are appended in the order of the calls below, after whatever the base classes
        // wrote. Reordering these blocks changes the order of elements in the object.
        super.saveToSoapObject(aObject);
        if (mNote != null) {
            aObject.addProperty("note", mNote);
        }
        if (mAvatarResource != null) {
            SoapObject data = new SoapObject("", "avatarResource");
            mAvatarResource.saveToSoapObject(data);
            aObject.addSoapObject(data);
        }
        if (mAllowSearchByLogin != null) {
            aObject.addProperty("allowSearchByLogin", mAllowSearchByLogin);
        }
        if (mGuest != null) {
            aObject.addProperty("guest", mGuest);
        }
        // Each non-null group name becomes a separate repeated "groupNames" property.
        for (String item : mGroupNames) {
            if (item != null) {
                aObject.addProperty("groupNames", item);
            }
        }
        if (mCompanyName != null) {
            aObject.addProperty("companyName", mCompanyName);
        }
        if (mUserType != null) {
            // The user type is sent as the text returned by saveToString, not as a nested object.
            aObject.addProperty("userType", mUserType.saveToString());
        }
        if (mHasLoginBan != null) {
            aObject.addProperty("hasLoginBan", mHasLoginBan);
        }
        if (mLogoutAllowed != null) {
            aObject.addProperty("logoutAllowed", mLogoutAllowed);
        }
        if (mChangePasswordAllowed != null) {
            aObject.addProperty("changePasswordAllowed", mChangePasswordAllowed);
        }
        if (mPrimaryEmail != null) {
            SoapObject data = new SoapObject("", "primaryEmail");
            mPrimaryEmail.saveToSoapObject(data);
            aObject.addSoapObject(data);
        }
        if (mPrimaryPhone != null) {
            SoapObject data = new SoapObject("", "primaryPhone");
            mPrimaryPhone.saveToSoapObject(data);
            aObject.addSoapObject(data);
        }
        if (mAdditionalContact != null) {
            SoapObject data = new SoapObject("", "additionalContact");
            mAdditionalContact.saveToSoapObject(data);
            aObject.addSoapObject(data);
        }
        if (mEventStyle != null) {
            SoapObject data = new SoapObject("", "eventStyle");
            mEventStyle.saveToSoapObject(data);
            aObject.addSoapObject(data);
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
            // Nested elements such as contacts and the avatar may lack a name in their
            // PropertyInfo. Falling back to the element's own name lets them match the checks
            // below.
            if (name == null && iobj instanceof SoapObject) {
                name = ((SoapObject) iobj).getName();
            }
            
            if ("note".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mNote = String.valueOf(iobj.toString());
                } else {
                    mNote = "";
                }
            }
            
            if ("avatarResource".equals(name)) {
                // createSoapObject supplies the ResourceId instance, which then reads its own
                // fields from the nested element.
                mAvatarResource = createSoapObject(ResourceId.class, (SoapObject) iobj);
                mAvatarResource.loadFromSoapObject((SoapObject) iobj);
            }
            
            if ("allowSearchByLogin".equals(name)) {
                try {
                    // Boolean.parseBoolean yields true only for the text "true" in any letter
                    // case. Texts such as "false", "1" or "yes" all give false.
                    mAllowSearchByLogin = Boolean.parseBoolean(iobj.toString());
                } catch (NumberFormatException e) {
                    mAllowSearchByLogin = false;
                }
            }
            
            if ("guest".equals(name)) {
                try {
                    mGuest = Boolean.parseBoolean(iobj.toString());
                } catch (NumberFormatException e) {
                    mGuest = false;
                }
            }
            
            if ("groupNames".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    // Adds to whatever the list already holds. Entries that arrive as nested
                    // objects are ignored.
                    mGroupNames.add(String.valueOf(iobj.toString()));
                }
            }
            
            if ("companyName".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mCompanyName = String.valueOf(iobj.toString());
                } else {
                    mCompanyName = "";
                }
            }
            
            if ("userType".equals(name)) {
                // A fresh UserProfileType is built from the property's text for each matching
                // property before it is assigned.
                UserProfileType newUserType = new UserProfileType();
                newUserType.loadFromString(iobj.toString());
                mUserType = newUserType;
            }
            
            if ("hasLoginBan".equals(name)) {
                try {
                    mHasLoginBan = Boolean.parseBoolean(iobj.toString());
                } catch (NumberFormatException e) {
                    mHasLoginBan = false;
                }
            }
            
            if ("logoutAllowed".equals(name)) {
                try {
                    mLogoutAllowed = Boolean.parseBoolean(iobj.toString());
                } catch (NumberFormatException e) {
                    mLogoutAllowed = false;
                }
            }
            
            if ("changePasswordAllowed".equals(name)) {
                try {
                    mChangePasswordAllowed = Boolean.parseBoolean(iobj.toString());
                } catch (NumberFormatException e) {
                    mChangePasswordAllowed = false;
                }
            }
            
            if ("primaryEmail".equals(name)) {
                // Each contact slot gets its own ContactInfoDTO from createSoapObject, filled from
                // the child element with the matching name.
                mPrimaryEmail = createSoapObject(ContactInfoDTO.class, (SoapObject) iobj);
                mPrimaryEmail.loadFromSoapObject((SoapObject) iobj);
            }
            
            if ("primaryPhone".equals(name)) {
                mPrimaryPhone = createSoapObject(ContactInfoDTO.class, (SoapObject) iobj);
                mPrimaryPhone.loadFromSoapObject((SoapObject) iobj);
            }
            
            if ("additionalContact".equals(name)) {
                mAdditionalContact = createSoapObject(ContactInfoDTO.class, (SoapObject) iobj);
                mAdditionalContact.loadFromSoapObject((SoapObject) iobj);
            }
            
            if ("eventStyle".equals(name)) {
                mEventStyle = createSoapObject(EventStyleDTO.class, (SoapObject) iobj);
                mEventStyle.loadFromSoapObject((SoapObject) iobj);
            }
        }
    }
}
