/*
 * Pairs a user profile with a contact entry and a flag for whether the user is already among the
 * contacts, exchanged over SOAP. Saving nests profile and contact as their own "profile" and
 * "contact" elements, each writing its own fields, and adds the flag as a plain property. Loading
 * walks the children and rebuilds each part by element name, and any part that is absent keeps its
 * current value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ContactCandidateDTO extends IvcsDTO
{

    public UserProfileDTO mProfile;

    public ContactDTO mContact;

    /**
     * Null means the flag is omitted when saving; loading sets it from the text.
     */
    public Boolean mIsInContacts;




    /**
    * Default constructor
    * */
    public ContactCandidateDTO(){
    }

    /**
    * Constructor which initializing all fields
    * */
    public ContactCandidateDTO(UserProfileDTO profile,ContactDTO contact,Boolean isInContacts){
        mProfile = profile;
        mContact = contact;
        mIsInContacts = isInContacts;
    }




    /**
    * Saving this object as SoapObject to target created SoapObject
    * */
    public void saveToSoapObject(SoapObject serializingObject){
        // Superclass fields go first, then profile, contact and the flag, in that order.
        super.saveToSoapObject(serializingObject);
        if(mProfile!=null) {
            // Each nested DTO gets a fresh element with an empty namespace, so the profile's own
            // fields stay grouped under "profile".
            SoapObject profileSoapObject = new SoapObject("", "profile");
            mProfile.saveToSoapObject(profileSoapObject);
            serializingObject.addSoapObject(profileSoapObject);
        }
        if(mContact!=null) {
            SoapObject contactSoapObject = new SoapObject("", "contact");
            mContact.saveToSoapObject(contactSoapObject);
            serializingObject.addSoapObject(contactSoapObject);
        }

        if(mIsInContacts!=null) serializingObject.addProperty("isInContacts",mIsInContacts);
    }

    /**
    * Loading this object from SoapObject
    * */
    public void loadFromSoapObject(SoapObject loadingObject){
        super.loadFromSoapObject(loadingObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = loadingObject.getPropertyCount();
        for (int propertyCounter = 0; propertyCounter < propertyCount; propertyCounter++) {
            loadingObject.getPropertyInfo(propertyCounter, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            // Children without a property name are matched by element name, which lets the nested
            // profile and contact elements be recognised.
            String propertyName = propertyInfo.name != null ? propertyInfo.name : (propertyValue instanceof SoapObject ? ((SoapObject) propertyValue).getName() : null);

            if("profile".equals(propertyName)) {
                // createSoapObject supplies the instance, which then fills itself from the nested
                // element; profile and contact load independently, so either may be missing.
                UserProfileDTO profileInstance = createSoapObject(UserProfileDTO.class, (SoapObject)propertyValue);
                profileInstance.loadFromSoapObject((SoapObject) propertyValue);
                mProfile = profileInstance;
            }

            if("contact".equals(propertyName)) {
                ContactDTO contactInstance = createSoapObject(ContactDTO.class, (SoapObject)propertyValue);
                contactInstance.loadFromSoapObject((SoapObject) propertyValue);
                mContact = contactInstance;
            }

            if("isInContacts".equals(propertyName)) {
                try{
                    // Only "true" in any letter case gives true; "1" or "yes" give false.
                    mIsInContacts = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException e){
                    mIsInContacts = false;
                }
            }

        }
    }






}
