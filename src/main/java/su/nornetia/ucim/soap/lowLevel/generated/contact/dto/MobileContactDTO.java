/*
 * Converts a contact record between its public fields and a ksoap2 SoapObject tree, in both
 * directions. saveToSoapObject lets the superclass write first, then appends one child per
 * non-null field in declaration order. Id-like fields become nested child SoapObjects, and
 * enum-like fields become their saveToString text. loadFromSoapObject also lets the superclass run
 * first, then walks every property once and dispatches on its element name, so the wire order of
 * properties does not matter. Loading only appends to the two list fields, so an instance reused
 * for a second load keeps the earlier tags and group names.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileContactDTO extends IvcsDTO {

    public ContactId mId;
    public String mName;
    public String mNote;
    public ResourceId mAvatarResource;
    /**
     * Starts as an empty list so the save loop can iterate it directly; setting it to null makes
     * both save and load throw.
     */
    public List<String> mTags = new ArrayList<String>();
    public String mProfileNote;
    public ContactType mType;
    public ProfileId mProfileId;
    public ProfileId mLinkedProfileId;
    public PresentStatus mPresentStatus;
    public PresenceStatus mPresenceStatus;
    public List<String> mGroupNames = new ArrayList<String>();
    public String mCompany;
    public String mEmail;
    public String mPhone;
    public String mAdditionalContact;

    public MobileContactDTO() {
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // Each nested value gets its own child SoapObject with an empty namespace and the wire
        // element name, filled by the nested type's own saver, so an absent field produces no
        // element at all.
        if (mId != null) {
            SoapObject soapMId = new SoapObject("", "id");
            mId.saveToSoapObject(soapMId);
            soapObject.addSoapObject(soapMId);
        }
        if (mName != null) {
            soapObject.addProperty("name", mName);
        }
        if (mNote != null) {
            soapObject.addProperty("note", mNote);
        }
        if (mAvatarResource != null) {
            SoapObject soapMAvatarResource = new SoapObject("", "avatarResource");
            mAvatarResource.saveToSoapObject(soapMAvatarResource);
            soapObject.addSoapObject(soapMAvatarResource);
        }
        // Each non-null tag becomes a separate repeated tags property; for example, the tags work,
        // null and vip yield two tags elements, and the null is dropped.
        for (String item : mTags) {
            if (item != null) {
                soapObject.addProperty("tags", item);
            }
        }
        if (mProfileNote != null) {
            soapObject.addProperty("profileNote", mProfileNote);
        }
        if (mType != null) {
            soapObject.addProperty("type", mType.saveToString());
        }
        if (mProfileId != null) {
            SoapObject soapMProfileId = new SoapObject("", "profileId");
            mProfileId.saveToSoapObject(soapMProfileId);
            soapObject.addSoapObject(soapMProfileId);
        }
        if (mLinkedProfileId != null) {
            SoapObject soapMLinkedProfileId = new SoapObject("", "linkedProfileId");
            mLinkedProfileId.saveToSoapObject(soapMLinkedProfileId);
            soapObject.addSoapObject(soapMLinkedProfileId);
        }
        // Only the wrapper is checked here, so a PresentStatus whose inner value is unset is still
        // written, as the literal text null.
        if (mPresentStatus != null) {
            soapObject.addProperty("presentStatus", mPresentStatus.saveToString());
        }
        if (mPresenceStatus != null) {
            soapObject.addProperty("presenceStatus", mPresenceStatus.saveToString());
        }
        for (String item : mGroupNames) {
            if (item != null) {
                soapObject.addProperty("groupNames", item);
            }
        }
        if (mCompany != null) {
            soapObject.addProperty("company", mCompany);
        }
        if (mEmail != null) {
            soapObject.addProperty("email", mEmail);
        }
        if (mPhone != null) {
            soapObject.addProperty("phone", mPhone);
        }
        if (mAdditionalContact != null) {
            soapObject.addProperty("additionalContact", mAdditionalContact);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject query) {
        super.loadFromSoapObject(query);

        // One PropertyInfo is reused for every index, so its value and name are copied into locals
        // before the next getPropertyInfo call overwrites them.
        PropertyInfo info = new PropertyInfo();
        int size = query.getPropertyCount();
        
        for (int i = 0; i < size; i++) {
            query.getPropertyInfo(i, info);
            Object tmpObj = info.getValue();
            String infoName = info.name;
            
            // When the property carries no name but its value is a nested SoapObject, the nested
            // object's own name is used as the key, so both shapes of element reach the same
            // branch below.
            if (infoName == null && tmpObj instanceof SoapObject) {
                infoName = ((SoapObject)tmpObj).getName();
            }

            // The branches are independent ifs, but the names are distinct, so at most one
            // matches. This one expects a nested SoapObject and builds a fresh ContactId from it;
            // a repeated id element replaces the earlier one.
            if ("id".equals(infoName)) {
                ContactId tmpId = createSoapObject(ContactId.class, (SoapObject)tmpObj);
                tmpId.loadFromSoapObject((SoapObject)tmpObj);
                mId = tmpId;
            }
            if ("name".equals(infoName)) {
                // A plain value is stored as its text, and a structured value in its place is
                // stored as an empty string, so mName is non-null whenever a name element is
                // present.
                if (!(tmpObj instanceof SoapObject)) {
                    mName = String.valueOf(tmpObj.toString());
                } else {
                    mName = "";
                }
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
            if ("tags".equals(infoName)) {
                // Each tags element appends one entry in wire order; a structured value is skipped
                // here rather than turned into an empty string as the scalar fields are.
                if (!(tmpObj instanceof SoapObject)) {
                    mTags.add(String.valueOf(tmpObj.toString()));
                }
            }
            if ("profileNote".equals(infoName)) {
                if (!(tmpObj instanceof SoapObject)) {
                    mProfileNote = String.valueOf(tmpObj.toString());
                } else {
                    mProfileNote = "";
                }
            }
            if ("type".equals(infoName)) {
                // A fresh wrapper is built for each type element and filled from its text, so a
                // later element replaces an earlier one.
                ContactType tmpType = new ContactType();
                tmpType.loadFromString(tmpObj.toString());
                mType = tmpType;
            }
            if ("profileId".equals(infoName)) {
                ProfileId tmpProfileId = createSoapObject(ProfileId.class, (SoapObject)tmpObj);
                tmpProfileId.loadFromSoapObject((SoapObject)tmpObj);
                mProfileId = tmpProfileId;
            }
            if ("linkedProfileId".equals(infoName)) {
                ProfileId tmpLinkedProfileId = createSoapObject(ProfileId.class, (SoapObject)tmpObj);
                tmpLinkedProfileId.loadFromSoapObject((SoapObject)tmpObj);
                mLinkedProfileId = tmpLinkedProfileId;
            }
            // Text that matches no PresentStatus constant, including the literal null that the
            // saver writes, leaves the wrapper with a null value instead of failing the load.
            if ("presentStatus".equals(infoName)) {
                PresentStatus tmpPresentStatus = new PresentStatus();
                tmpPresentStatus.loadFromString(tmpObj.toString());
                mPresentStatus = tmpPresentStatus;
            }
            if ("presenceStatus".equals(infoName)) {
                PresenceStatus tmpPresenceStatus = new PresenceStatus();
                tmpPresenceStatus.loadFromString(tmpObj.toString());
                mPresenceStatus = tmpPresenceStatus;
            }
            if ("groupNames".equals(infoName)) {
                if (!(tmpObj instanceof SoapObject)) {
                    mGroupNames.add(String.valueOf(tmpObj.toString()));
                }
            }
            if ("company".equals(infoName)) {
                if (!(tmpObj instanceof SoapObject)) {
                    mCompany = String.valueOf(tmpObj.toString());
                } else {
                    mCompany = "";
                }
            }
            if ("email".equals(infoName)) {
                if (!(tmpObj instanceof SoapObject)) {
                    mEmail = String.valueOf(tmpObj.toString());
                } else {
                    mEmail = "";
                }
            }
            if ("phone".equals(infoName)) {
                if (!(tmpObj instanceof SoapObject)) {
                    mPhone = String.valueOf(tmpObj.toString());
                } else {
                    mPhone = "";
                }
            }
            if ("additionalContact".equals(infoName)) {
                if (!(tmpObj instanceof SoapObject)) {
                    mAdditionalContact = String.valueOf(tmpObj.toString());
                } else {
                    mAdditionalContact = "";
                }
            }
        }
    }
}
