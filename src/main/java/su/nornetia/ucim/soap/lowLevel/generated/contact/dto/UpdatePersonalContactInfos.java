/*
 * Carries a contact identifier and an email address as a SOAP request body and converts them to
 * and from ksoap2 SoapObject trees. Saving writes the base class content first, then each field
 * that is set. Loading scans the received properties by name and fills the same two fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdatePersonalContactInfos extends ComplexSoapObject {
    public UpdatePersonalContactInfos() {
    }

    public UpdatePersonalContactInfos(ContactId contactId, String email) {
        this.mContactId = contactId;
        this.mEmail = email;
    }

    public ContactId mContactId;
    public String mEmail;
    @Override
    public void saveToSoapObject(final SoapObject object) {
        super.saveToSoapObject(object);
        if (mContactId != null) {
            // The identifier gets its own child element with an empty namespace, so ContactId
            // writes its properties inside it rather than beside email.
            SoapObject soapObjectcontactId = new SoapObject("", "contactId");
            mContactId.saveToSoapObject(soapObjectcontactId);
            object.addSoapObject(soapObjectcontactId);
        }
        if (mEmail != null) {
            object.addProperty("email", mEmail);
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
            // A nested element may carry no name in its PropertyInfo, so the element's own name is
            // used for matching.
            if (propertyName == null && property instanceof SoapObject) {
                propertyName = ((SoapObject) property).getName();
            }

            if ("contactId".equals(propertyName)) {
                ContactId propContactId = createSoapObject(ContactId.class, (SoapObject) property);
                propContactId.loadFromSoapObject((SoapObject) property);
                mContactId = propContactId;
            }
            if ("email".equals(propertyName)) {
                // A complex or empty element yields "" rather than null, and a repeated email
                // element overwrites the earlier value.
                if (!(property instanceof SoapObject)) {
                    mEmail = property.toString();
                } else mEmail = "";
            }
        }
    }
}
