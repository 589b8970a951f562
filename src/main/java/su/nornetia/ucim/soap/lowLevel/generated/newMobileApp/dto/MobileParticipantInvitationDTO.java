/*
 * Carries one invitee (profile id, contact id, e-mail, name and phone) to and from a ksoap2
 * SoapObject. Saving adds the superclass properties and then each non-null field, the profile id
 * as a nested element and the rest as text properties. Loading reads the superclass properties,
 * then matches each incoming property by name to a field, and a field whose element is absent
 * keeps its previous value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileParticipantInvitationDTO extends IvcsDTO {

    public String mEmail;
    public String mName;
    public String mContactID;
    public String mPhone;
    public ProfileId mProfileID;

    /**
     * Leaves every field null, so a save writes only the superclass properties until fields are
     * set.
     */
    public MobileParticipantInvitationDTO() {
    }

    /**
     * Any argument may be null; a null one is simply omitted on save.
     */
    public MobileParticipantInvitationDTO(ProfileId profileID, String contactID, String email, String name, String phone) {
         this.mProfileID = profileID;
         this.mContactID = contactID;
         this.mEmail = email;
         this.mName = name;
         this.mPhone = phone;
    }
    /**
    * Сохранить состояние DTO в SOAP-объект
    */
    @Override
    public void saveToSoapObject(SoapObject soap) {
        super.saveToSoapObject(soap);

        // обработка свойства profileID
        if (mProfileID != null) {
            // The profile id is written into its own child element named "profileID" with an empty
            // namespace, then attached.
            SoapObject soapObjectFor_mProfileID = new SoapObject("",
                "profileID");
            mProfileID.saveToSoapObject(soapObjectFor_mProfileID);
            soap.addSoapObject(soapObjectFor_mProfileID);
        }

        // обработка свойства contactID
        if (mContactID != null) {
            soap.addProperty("contactID", mContactID);
        }

        // обработка свойства email
        if (mEmail != null) {
            soap.addProperty("email", mEmail);
        }

        // обработка свойства name
        if (mName != null) {
            soap.addProperty("name", mName);
        }

        // обработка свойства phone
        if (mPhone != null) {
            soap.addProperty("phone", mPhone);
        }
    }

    /**
    * Загрузить состояние DTO из SOAP-объекта
    */
    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();

        int propertiesCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertiesCount; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object    propertyValue = propertyInfo.getValue();   // значение свойства
            String    propertyName  = propertyInfo.name;         // имя свойства

            // A property with no name but a nested SoapObject value is matched by the child's
            // element name.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }

            // обработка свойства profileID
            if ("profileID".equals(propertyName)) {
                ProfileId nested_mProfileID = createSoapObject(ProfileId.class, (SoapObject) propertyValue);
                nested_mProfileID.loadFromSoapObject((SoapObject) propertyValue);

                mProfileID = nested_mProfileID; // save nested object to field
            }

            // обработка свойства contactID
            if ("contactID".equals(propertyName)) {
                // A nested SoapObject value is stored as "" and any other value as its text, so
                // "x" is stored as "x"; the email, name and phone blocks below follow the same
                // rule.
                mContactID = propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.toString
                    ());
            }

            // обработка свойства email
            if ("email".equals(propertyName)) {
                mEmail = propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.toString());
            }

            // обработка свойства name
            if ("name".equals(propertyName)) {
                mName = propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.toString());
            }

            // обработка свойства phone
            if ("phone".equals(propertyName)) {
                mPhone = propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.toString());
            }

        }

    }
}
