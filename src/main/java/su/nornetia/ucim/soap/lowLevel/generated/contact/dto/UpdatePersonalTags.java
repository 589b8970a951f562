/*
 * Carries a contact identifier and a list of tag strings as a SOAP request body for ksoap2. Saving
 * writes base content, then the nested contactId element, then one repeated "tags" property per
 * tag. Loading walks all received properties in order, setting the identifier and appending each
 * tag it finds.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdatePersonalTags extends ComplexSoapObject {
    public UpdatePersonalTags() {
    }

    /**
     * The given list object itself becomes mTags and replaces the empty default list.
     */
    public UpdatePersonalTags(ContactId contactId, List<String> tags) {
        this.mContactId = contactId;
        this.mTags = tags;
    }

    public ContactId mContactId;
    public List<String> mTags = new ArrayList<String>();
    @Override
    public void saveToSoapObject(final SoapObject object) {
        super.saveToSoapObject(object);
        if (mContactId != null) {
            SoapObject soapObjectcontactId = new SoapObject("", "contactId");
            mContactId.saveToSoapObject(soapObjectcontactId);
            object.addSoapObject(soapObjectcontactId);
        }
        // Null items are skipped, so ["a", null, "b"] produces two "tags" properties, "a" then
        // "b", in list order.
        for (String item : mTags) {
            if (item != null) {
                object.addProperty("tags", item);
            }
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
            // Nested elements whose PropertyInfo has no name are matched by the element's own
            // name.
            if (propertyName == null && property instanceof SoapObject) {
                propertyName = ((SoapObject) property).getName();
            }

            if ("contactId".equals(propertyName)) {
                ContactId propContactId = createSoapObject(ContactId.class, (SoapObject) property);
                propContactId.loadFromSoapObject((SoapObject) property);
                mContactId = propContactId;
            }
            if ("tags".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    // Tags are appended to whatever mTags already holds, so loading twice into one
                    // object duplicates them. Tag elements that are complex objects are dropped.
                    mTags.add(property.toString());
                }
            }
        }
    }
}
