/*
 * Holds a user profile on top of BaseProfileDTO's data and maps it to and from a ksoap2
 * SoapObject. Saving calls the base class first, then adds each non-null field under its own name.
 * Avatar data goes in a nested element and the user type as an enum name. Loading also starts in
 * the base class, then scans every property once and assigns the field whose name matches. Fields
 * absent from the input keep whatever value they had before.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class UserProfileDTO extends BaseProfileDTO {
    public String mNote;
    public ResourceId mAvatarResource;
    public String mLogin;
    public String mEmail;
    public String mPhone;
    public String mAdditionalContact;
    public String mVvoipLogin;
    public String mVvoipExtension;
    public String mDomainId;
    public String mDomainName;
    public Boolean mIsBlocked;
    public UserProfileType mUserType;

    @Override
    public void saveToSoapObject(final SoapObject object) {
        // The base properties are added first, so they come before this class's properties in the
        // element order.
        super.saveToSoapObject(object);
        if (mNote != null) {
            object.addProperty("note", mNote);
        }
        if (mAvatarResource != null) {
            // The avatar resource is a nested element with an empty namespace, filled in by
            // ResourceId's own save method.
            SoapObject soapObjectavatarResource = new SoapObject("", "avatarResource");
            mAvatarResource.saveToSoapObject(soapObjectavatarResource);
            object.addSoapObject(soapObjectavatarResource);
        }
        if (mLogin != null) {
            object.addProperty("login", mLogin);
        }
        if (mEmail != null) {
            object.addProperty("email", mEmail);
        }
        if (mPhone != null) {
            object.addProperty("phone", mPhone);
        }
        if (mAdditionalContact != null) {
            object.addProperty("additionalContact", mAdditionalContact);
        }
        if (mVvoipLogin != null) {
            object.addProperty("vvoipLogin", mVvoipLogin);
        }
        if (mVvoipExtension != null) {
            object.addProperty("vvoipExtension", mVvoipExtension);
        }
        if (mDomainId != null) {
            object.addProperty("domainId", mDomainId);
        }
        if (mDomainName != null) {
            object.addProperty("domainName", mDomainName);
        }
        if (mIsBlocked != null) {
            // The Boolean object is passed as is, and ksoap2 serializes its value.
            object.addProperty("isBlocked", mIsBlocked);
        }
        if (mUserType != null) {
            // The enum name is written as text. A type object whose value is unset writes the
            // literal text "null".
            object.addProperty("userType", mUserType.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject(final SoapObject object) {
        super.loadFromSoapObject(object);

        PropertyInfo prevPropInfo = new PropertyInfo();
        for (int i = 0; i < object.getPropertyCount(); i++) {
            object.getPropertyInfo(i, prevPropInfo);
            Object property = prevPropInfo.getValue();
            String propertyName = prevPropInfo.name;
            // If the PropertyInfo has no name, a nested element's own name is used for matching
            // instead.
            if (propertyName == null && property instanceof SoapObject) {
                propertyName = ((SoapObject) property).getName();
            }

            // Each branch tests a different name, so a property fills at most one field. Text
            // fields get "" when the element is complex, and a later duplicate overwrites an
            // earlier one.
            if ("note".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mNote = property.toString();
                } else mNote = "";
            }
            if ("avatarResource".equals(propertyName)) {
                // The resource object is created for the nested element and then loaded from that
                // same element.
                ResourceId propAvatarResource = createSoapObject(ResourceId.class, (SoapObject) property);
                propAvatarResource.loadFromSoapObject((SoapObject) property);
                mAvatarResource = propAvatarResource;
            }
            if ("login".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mLogin = property.toString();
                } else mLogin = "";
            }
            if ("email".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mEmail = property.toString();
                } else mEmail = "";
            }
            if ("phone".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mPhone = property.toString();
                } else mPhone = "";
            }
            if ("additionalContact".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mAdditionalContact = property.toString();
                } else mAdditionalContact = "";
            }
            if ("vvoipLogin".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mVvoipLogin = property.toString();
                } else mVvoipLogin = "";
            }
            if ("vvoipExtension".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mVvoipExtension = property.toString();
                } else mVvoipExtension = "";
            }
            if ("domainId".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mDomainId = property.toString();
                } else mDomainId = "";
            }
            if ("domainName".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mDomainName = property.toString();
                } else mDomainName = "";
            }
            if ("isBlocked".equals(propertyName)) {
                try {
                    // parseBoolean returns true only for "true", ignoring case. For example, "1"
                    // or "yes" gives false.
                    mIsBlocked = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    mIsBlocked = false;
                }
            }
            if ("userType".equals(propertyName)) {
                // A UserProfileType is created even for an unknown name. For example, "GUEST"
                // leaves mUserType non-null with mValue null, which saves back as "null".
                UserProfileType propUserType = new UserProfileType();
                propUserType.loadFromString(property.toString());
                mUserType = propUserType;
            }
        }
    }
}
