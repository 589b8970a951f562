/*
 * Converts an editable one-off conference between its fields and a ksoap2 SoapObject tree, in both
 * directions. saveToSoapObject first lets the superclass write its part, then appends one element
 * per non-null field and one repeated element per non-null list item. loadFromSoapObject lets the
 * superclass read first, then walks every property of the incoming object and routes it by name to
 * a field, a list or the parameter map. Nested DTOs are written and read through their own
 * saveToSoapObject and loadFromSoapObject calls, so the tree is built and parsed recursively. The
 * lists and the map are created with the object and filled in place by loading.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Adds a template, owner, subscription, participants, tickets, invitation text, update date and a
 * key-to-description map to the inherited session fields; scalar and nested fields left null are
 * skipped on save.
 */
public class MobileNonPeriodicalConferenceForEditDTO extends MobileConferenceSessionDTO {

    // simple properties
    public String mUpdateDate;
    public String mDefaultInvitationText;

    // complex properties
    public ConferenceTemplateDTO mConferenceTemplate;
    public ProfileId mOwner;
    public SubscriptionDTO mSubscription;

    // array properties
    public List<ConferenceSessionParticipantDTO> mParticipants = new ArrayList<>();
    /**
     * Backed by a Hashtable, which takes no null keys or values and iterates in no set order, so
     * saved entries need not follow insertion order.
     */
    public Map<String, String> mInvitationParameterKeysWithDescriptions = new Hashtable<>();
    public List<TicketDTO> mTickets = new ArrayList<>();

    /**
    * Сохранить состояние DTO в SOAP-объект
    */
    @Override
    public void saveToSoapObject(SoapObject soap) {
        // The superclass writes its properties into soap before any of this class's, so they come
        // first in the element; each block below then adds in turn, and reordering the blocks
        // reorders the output elements.
        super.saveToSoapObject(soap);

        // обработка свойства conferenceTemplate
        if (mConferenceTemplate != null) {
            // A nested DTO is written into its own child SoapObject, with an empty namespace and
            // the element name used on load, and that child is then attached to soap.
            SoapObject soapObjectFor_mConferenceTemplate = new SoapObject("",
                "conferenceTemplate");
            mConferenceTemplate.saveToSoapObject(soapObjectFor_mConferenceTemplate);
            soap.addSoapObject(soapObjectFor_mConferenceTemplate);
        }

        // обработка свойства participants
        for (ConferenceSessionParticipantDTO participantDTO : mParticipants) {
            // A list becomes repeated sibling elements, one "participants" element per item; null
            // items are skipped and an empty list writes nothing.
            if (participantDTO != null) {
                SoapObject soapObjectFor_participantDTO = new SoapObject("",
                    "participants");
                participantDTO.saveToSoapObject(soapObjectFor_participantDTO);
                soap.addSoapObject(soapObjectFor_participantDTO);
            }
        }

        // обработка свойства invitationParameterKeysWithDescriptions
        if (mInvitationParameterKeysWithDescriptions != null) {
            // Unlike the lists, the map is wrapped in one element holding an "entry" child per
            // mapping, and the wrapper is written even when the map is empty; for example
            // {"a"->"b"} becomes invitationParameterKeysWithDescriptions/entry with key "a" and
            // value "b".
            SoapObject soapObjectFor_mInvitationParameterKeysWithDescriptions = new SoapObject("",
                "invitationParameterKeysWithDescriptions");

            for (Map.Entry<String, String> entry : mInvitationParameterKeysWithDescriptions.entrySet()) {
                SoapObject soapObjectFor_entry = new SoapObject("", "entry");

                String key = entry.getKey();
                String value = entry.getValue();

                // A null key or value leaves only that child out; the entry itself is still added.
                if (key != null)
                    soapObjectFor_entry.addProperty("key", key);

                if (value != null)
                    soapObjectFor_entry.addProperty("value", value);

                soapObjectFor_mInvitationParameterKeysWithDescriptions.addSoapObject(soapObjectFor_entry);
            }
            soap.addSoapObject(soapObjectFor_mInvitationParameterKeysWithDescriptions);
        }

        // обработка свойства tickets
        for (TicketDTO ticketDTO : mTickets) {
            if (ticketDTO != null) {
                SoapObject soapObjectFor_ticketDTO = new SoapObject("",
                    "tickets");
                ticketDTO.saveToSoapObject(soapObjectFor_ticketDTO);
                soap.addSoapObject(soapObjectFor_ticketDTO);
            }
        }

        // обработка свойства defaultInvitationText
        if (mDefaultInvitationText != null) {
            soap.addProperty("defaultInvitationText",
                mDefaultInvitationText);
        }

        // обработка свойства updateDate
        if (mUpdateDate != null) {
            soap.addProperty("updateDate", mUpdateDate);
        }

        // обработка свойства owner
        if (mOwner != null) {
            SoapObject soapObjectFor_mOwner = new SoapObject("", "owner");
            mOwner.saveToSoapObject(soapObjectFor_mOwner);
            soap.addSoapObject(soapObjectFor_mOwner);
        }

        // обработка свойства subscription
        if (mSubscription != null) {
            SoapObject soapObjectFor_mSubscription = new SoapObject("", "subscription");
            mSubscription.saveToSoapObject(soapObjectFor_mSubscription);
            soap.addSoapObject(soapObjectFor_mSubscription);
        }
    }

    /**
    * Загрузить состояние DTO из SOAP-объекта
    */
    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        // The superclass reads its own properties from the same object first; this loop then
        // handles only the names below and passes over any other name.
        super.loadFromSoapObject(soapObject);
        // One PropertyInfo is refilled by getPropertyInfo for every index instead of allocating
        // one per property.
        PropertyInfo propertyInfo = new PropertyInfo();

        int propertiesCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertiesCount; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object    propertyValue = propertyInfo.getValue();   // значение свойства
            String    propertyName  = propertyInfo.name;         // имя свойства

            // Nested elements can arrive without a property name, so in that case the child
            // object's own element name is used for matching.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }

            // обработка свойства conferenceTemplate
            if ("conferenceTemplate".equals(propertyName)) {
                ConferenceTemplateDTO nested_mConferenceTemplate = createSoapObject(ConferenceTemplateDTO.class,
                    (SoapObject) propertyValue);
                nested_mConferenceTemplate.loadFromSoapObject((SoapObject) propertyValue);

                mConferenceTemplate = nested_mConferenceTemplate; // save nested object to field
            }

            // обработка свойства participants
            if ("participants".equals(propertyName)) {
                // Each repeated "participants" element is appended, so the list gains one item per
                // element in document order, after whatever it already held.
                ConferenceSessionParticipantDTO nested_participant = createSoapObject(ConferenceSessionParticipantDTO.class,
                    (SoapObject) propertyValue);
                nested_participant.loadFromSoapObject((SoapObject) propertyValue);

                mParticipants.add(nested_participant); // save nested object to field
            }

            // обработка свойства invitationParameterKeysWithDescriptions
            if ("invitationParameterKeysWithDescriptions".
                equals(propertyName)) {
                // Reads the wrapper built on save: each "entry" child is scanned for "key" and
                // "value" children, named by the same fallback as the outer loop.
                PropertyInfo mapPropertyInfo = new PropertyInfo();

                SoapObject mapSoapObject = (SoapObject) propertyValue;
                for (int j = 0; j < mapSoapObject.getPropertyCount(); j++) {
                    mapSoapObject.getPropertyInfo(j, mapPropertyInfo);
                    String mapPropertyName = mapPropertyInfo.name;
                    if (mapPropertyName == null) {
                        mapPropertyName = ((SoapObject) mapPropertyInfo.getValue()).getName();
                    }

                    if ("entry".equals(mapPropertyName)) {
                        SoapObject entrySoapObject = (SoapObject) mapPropertyInfo.getValue();
                        PropertyInfo entryPropertyInfo = new PropertyInfo();
                        // Key and value start null so that an entry missing either child can be
                        // detected and skipped below.
                        String key = null, value = null;

                        for (int k = 0; k < entrySoapObject.getPropertyCount(); k++) {
                            entrySoapObject.getPropertyInfo(k, entryPropertyInfo);
                            Object    inputValue = entryPropertyInfo.getValue();
                            String    inputName  = entryPropertyInfo.name;

                            if (inputName == null && inputValue instanceof SoapObject) {
                                inputName = ((SoapObject) inputValue).getName();
                            }

                            if ("key".equals(inputName)) {
                                // A child that is itself a SoapObject yields "" instead of text;
                                // any other value is taken by its toString.
                                key = inputValue instanceof SoapObject ? "" : String.valueOf(inputValue.toString());
                            }

                            if ("value".equals(inputName)) {
                                value = inputValue instanceof SoapObject ? "" : String.valueOf(inputValue.
                                    toString());
                            }
                        }

                        // Only entries with both parts are stored; a repeated key overwrites the
                        // earlier value, so entries (a,x) then (a,y) leave a->y.
                        if (key != null && value != null) {
                            mInvitationParameterKeysWithDescriptions.put(key, value);
                        }
                    }

                }

            }
            // обработка свойства tickets
            if ("tickets".equals(propertyName)) {
                TicketDTO nested_ticket = createSoapObject(TicketDTO.class, (SoapObject) propertyValue);
                nested_ticket.loadFromSoapObject((SoapObject) propertyValue);

                mTickets.add(nested_ticket); // save nested object to field
            }

            // обработка свойства defaultInvitationText
            if ("defaultInvitationText".equals(propertyName)) {
                // Scalar strings follow the same rule: a nested SoapObject gives "", anything else
                // its text, so a primitive "Hello" gives "Hello".
                mDefaultInvitationText = propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.
                    toString());
            }

            // обработка свойства updateDate
            if ("updateDate".equals(propertyName)) {
                mUpdateDate = propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.
                    toString());
            }

            // обработка свойства owner
            if ("owner".equals(propertyName)) {
                ProfileId nested_mOwner = createSoapObject(ProfileId.class, (SoapObject) propertyValue);
                nested_mOwner.loadFromSoapObject((SoapObject) propertyValue);

                mOwner = nested_mOwner; // save nested object to field
            }

            // обработка свойства subscription
            if ("subscription".equals(propertyName)) {
                SubscriptionDTO nested_mSubscription = createSoapObject(SubscriptionDTO.class, (SoapObject) propertyValue);
                nested_mSubscription.loadFromSoapObject((SoapObject) propertyValue);

                mSubscription = nested_mSubscription; // save nested object to field
            }

        }

    }
}
