/*
 * Request that names a conference template and a list of invited contacts. saveToSoapObject nests
 * the template under a templateId element and each non-null contact under its own invitedUsers
 * element. loadFromSoapObject reads properties in order and rebuilds each nested object through
 * createSoapObject, then through that object's own loadFromSoapObject. The superclass handles the
 * SoapObject first in both directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * {@noinspection ALL}
 */
public class StartNewConference extends ComplexSoapObject {
    public ConferenceTemplateId mTemplateId;
    /**
     * Loading appends to this list, so reusing an instance for a second load keeps the contacts
     * from the first.
     */
    public List<ContactId> mInvitedUsers = new ArrayList<ContactId>();

    public StartNewConference() {
    }

     public StartNewConference(
             ConferenceTemplateId templateId, 
             List<ContactId> invitedUsers) {
         mTemplateId = templateId; 
         // The given list is stored as is, not copied.
         mInvitedUsers = invitedUsers; 
     }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject); 
        if (mTemplateId != null) {
            SoapObject property = new SoapObject("", "templateId");
            mTemplateId.saveToSoapObject(property);
            soapObject.addSoapObject(property);
        }
        // Two contacts give two invitedUsers siblings after templateId. Null entries are skipped,
        // and an empty list writes none.
        for (ContactId propertyData : mInvitedUsers) {
            if (propertyData != null) {
                SoapObject property = new SoapObject("", "invitedUsers");
                propertyData.saveToSoapObject(property);
                soapObject.addSoapObject(property);
            }
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject); 
        PropertyInfo pi = new PropertyInfo();
        int count = soapObject.getPropertyCount();
        for (int i = 0; i < count; ++i) {
            soapObject.getPropertyInfo(i, pi);

            Object value = pi.getValue();

            String propertyName = pi.name;
            // A property without a name takes the element name of its nested SoapObject, so
            // children written here without a property name still match below.
            if (propertyName == null) {
                if (value instanceof SoapObject) {
                    SoapObject object = (SoapObject) value;
                    propertyName = object.getName();
                }
            }

            //noinspection ConstantConditions
            if ("templateId".equals(propertyName)) {
                // If templateId appears more than once, the last one read wins, while every
                // invitedUsers element adds to the list.
                ConferenceTemplateId temp = createSoapObject(ConferenceTemplateId.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                mTemplateId = temp;
            }
            //noinspection ConstantConditions
            if ("invitedUsers".equals(propertyName)) {
                ContactId temp = createSoapObject(ContactId.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                mInvitedUsers.add(temp);
            }
        }
    }

}
