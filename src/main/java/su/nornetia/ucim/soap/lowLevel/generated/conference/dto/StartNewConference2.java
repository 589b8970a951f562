/*
 * Request naming a template, a list of invited contacts and a subscription. saveToSoapObject
 * writes each set field as a nested element named after it, one invitedUsers element per non-null
 * contact. loadFromSoapObject scans the incoming properties in order and fills fields by element
 * name. Each nested value is built with createSoapObject and then populated by its own
 * loadFromSoapObject. The superclass always sees the SoapObject first.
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
public class StartNewConference2 extends ComplexSoapObject {
    public ConferenceTemplateId mTemplateId;
    public List<ContactId> mInvitedUsers = new ArrayList<ContactId>();
    /**
     * Optional: when null, no subscriptionId element is written and a load without one leaves it
     * null.
     */
    public SubscriptionId mSubscriptionId;

    public StartNewConference2() {
    }

     public StartNewConference2(
             ConferenceTemplateId templateId, 
             List<ContactId> invitedUsers, 
             SubscriptionId subscriptionId) {
         mTemplateId = templateId; 
         // The list reference is kept as is, so the caller and this object share it.
         mInvitedUsers = invitedUsers; 
         mSubscriptionId = subscriptionId; 
     }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject); 
        // Output order is templateId, each invitedUsers entry, then subscriptionId. Null fields
        // and null list entries produce no element, so a request with only two contacts writes
        // just two invitedUsers children.
        if (mTemplateId != null) {
            SoapObject property = new SoapObject("", "templateId");
            mTemplateId.saveToSoapObject(property);
            soapObject.addSoapObject(property);
        }
        for (ContactId propertyData : mInvitedUsers) {
            if (propertyData != null) {
                SoapObject property = new SoapObject("", "invitedUsers");
                propertyData.saveToSoapObject(property);
                soapObject.addSoapObject(property);
            }
        }
        if (mSubscriptionId != null) {
            SoapObject property = new SoapObject("", "subscriptionId");
            mSubscriptionId.saveToSoapObject(property);
            soapObject.addSoapObject(property);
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
            // Unnamed properties take the element name of a nested SoapObject so they still match
            // the names tested below.
            if (propertyName == null) {
                if (value instanceof SoapObject) {
                    SoapObject object = (SoapObject) value;
                    propertyName = object.getName();
                }
            }

            //noinspection ConstantConditions
            if ("templateId".equals(propertyName)) {
                ConferenceTemplateId temp = createSoapObject(ConferenceTemplateId.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                mTemplateId = temp;
            }
            //noinspection ConstantConditions
            if ("invitedUsers".equals(propertyName)) {
                ContactId temp = createSoapObject(ContactId.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                // Contacts are appended in document order, so loading into a reused instance keeps
                // earlier entries.
                mInvitedUsers.add(temp);
            }
            //noinspection ConstantConditions
            if ("subscriptionId".equals(propertyName)) {
                SubscriptionId temp = createSoapObject(SubscriptionId.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                // A repeated subscriptionId or templateId element replaces the earlier value,
                // leaving the last one read.
                mSubscriptionId = temp;
            }
        }
    }

}
