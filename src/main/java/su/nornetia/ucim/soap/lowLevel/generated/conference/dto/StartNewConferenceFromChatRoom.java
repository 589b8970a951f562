/*
 * Request identifying a template, a chat room and a subscription. Each is a nested object written
 * under its own element only when non-null. On load, the fields are read back by element name in
 * whatever order they arrive, with the superclass handling the SoapObject first.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * {@noinspection ALL}
 */
public class StartNewConferenceFromChatRoom extends ComplexSoapObject {
    public ConferenceTemplateId mTemplateId;
    public ChatRoomId mChatRoomId;
    public SubscriptionId mSubscriptionId;

    public StartNewConferenceFromChatRoom() {
    }

     public StartNewConferenceFromChatRoom(
             ConferenceTemplateId templateId, 
             ChatRoomId chatRoomId, 
             SubscriptionId subscriptionId) {
         // Any argument may be null; a null one is simply not written when saving.
         mTemplateId = templateId; 
         mChatRoomId = chatRoomId; 
         mSubscriptionId = subscriptionId; 
     }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject); 
        // Saved order is templateId, chatRoomId, subscriptionId. A field set to null leaves its
        // element out entirely, so a later load keeps that field null.
        if (mTemplateId != null) {
            SoapObject property = new SoapObject("", "templateId");
            mTemplateId.saveToSoapObject(property);
            soapObject.addSoapObject(property);
        }
        if (mChatRoomId != null) {
            SoapObject property = new SoapObject("", "chatRoomId");
            mChatRoomId.saveToSoapObject(property);
            soapObject.addSoapObject(property);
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
            // Unnamed properties take the element name of a nested SoapObject, which lets the name
            // tests below match them.
            if (propertyName == null) {
                if (value instanceof SoapObject) {
                    SoapObject object = (SoapObject) value;
                    propertyName = object.getName();
                }
            }

            //noinspection ConstantConditions
            if ("templateId".equals(propertyName)) {
                // Each match builds a new object through createSoapObject and fills it with its
                // own loadFromSoapObject.
                ConferenceTemplateId temp = createSoapObject(ConferenceTemplateId.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                mTemplateId = temp;
            }
            //noinspection ConstantConditions
            if ("chatRoomId".equals(propertyName)) {
                ChatRoomId temp = createSoapObject(ChatRoomId.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                // A repeated chatRoomId element overwrites the earlier one, so the last one read
                // is kept; the same holds for the other two fields.
                mChatRoomId = temp;
            }
            //noinspection ConstantConditions
            if ("subscriptionId".equals(propertyName)) {
                SubscriptionId temp = createSoapObject(SubscriptionId.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                mSubscriptionId = temp;
            }
        }
    }

}
