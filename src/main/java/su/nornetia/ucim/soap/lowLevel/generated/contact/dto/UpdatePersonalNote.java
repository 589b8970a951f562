/*
 * Carries a contact identifier and a note text as a SOAP request body, mapped to and from ksoap2
 * SoapObject trees. Saving writes the base content first, then each field that is non-null.
 * Loading matches received properties by name into the same two fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdatePersonalNote extends ComplexSoapObject {
    public UpdatePersonalNote() {
    }

    public UpdatePersonalNote(ContactId contactId, String note) {
        this.mContactId = contactId;
        this.mNote = note;
    }

    public ContactId mContactId;
    public String mNote;
    @Override
    public void saveToSoapObject(final SoapObject object) {
        super.saveToSoapObject(object);
        if (mContactId != null) {
            // The identifier becomes a child element named contactId with an empty namespace, and
            // ContactId fills in its inner properties.
            SoapObject soapObjectcontactId = new SoapObject("", "contactId");
            mContactId.saveToSoapObject(soapObjectcontactId);
            object.addSoapObject(soapObjectcontactId);
        }
        if (mNote != null) {
            object.addProperty("note", mNote);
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
            // Unnamed PropertyInfo entries for nested elements fall back to the element's own
            // name, so contactId still matches.
            if (propertyName == null && property instanceof SoapObject) {
                propertyName = ((SoapObject) property).getName();
            }

            if ("contactId".equals(propertyName)) {
                ContactId propContactId = createSoapObject(ContactId.class, (SoapObject) property);
                propContactId.loadFromSoapObject((SoapObject) property);
                mContactId = propContactId;
            }
            if ("note".equals(propertyName)) {
                // A complex element gives "" instead of null, and a note element missing from the
                // input leaves any earlier mNote unchanged.
                if (!(property instanceof SoapObject)) {
                    mNote = property.toString();
                } else mNote = "";
            }
        }
    }
}
