/*
 * Carries the editable view of a conference and converts it to and from ksoap2 SoapObject trees.
 * saveToSoapObject lets MobileConferencePlanningDTO write its fields first, then appends the
 * fields declared here. loadFromSoapObject also lets the parent read first. It then walks the same
 * response again and acts only on the element names handled in this class. Nested DTOs are written
 * and read through their own saveToSoapObject and loadFromSoapObject, so each one fills the
 * contents of its own child element.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceEditDTO extends MobileConferencePlanningDTO {
    public ConferenceTemplateDTO mConferenceTemplate;
    /**
     * Sent as one invitationParameterKeysWithDescriptions element with an entry child for each
     * pair. Loading adds to this map instead of replacing it, so a repeated key keeps the value
     * read last.
     */
    public Map<String, String> mInvitationParameterKeysWithDescriptions = new Hashtable<String, String>();
    /**
     * Loading appends to this list, so calling loadFromSoapObject twice on one instance doubles
     * the tickets.
     */
    public List<TicketDTO> mTickets = new ArrayList<TicketDTO>();
    public String mDefaultInvitationText;
    public SubscriptionDTO mSubscription;
    public String mUpdateDate;
    public Boolean mHasActiveSessions;

    @Override
    public void saveToSoapObject(SoapObject request) {
        super.saveToSoapObject(request);
        // Each nested DTO is wrapped in a child element with an empty namespace, named by its wire
        // name. A null field writes nothing at all.
        if (mConferenceTemplate != null) {
            SoapObject soapObjectResult = new SoapObject("", "conferenceTemplate");
            mConferenceTemplate.saveToSoapObject(soapObjectResult);
            request.addSoapObject(soapObjectResult);
        }
        if (mInvitationParameterKeysWithDescriptions != null) {
            SoapObject soapObjectResult = new SoapObject("", "invitationParameterKeysWithDescriptions");
            // Entries are written in the map's iteration order, which a Hashtable does not define.
            // A null key or value leaves that property out of its entry.
            for (Map.Entry<String, String> entry : mInvitationParameterKeysWithDescriptions.entrySet()) {
                SoapObject soapObjectResult0 = new SoapObject("", "entry");
                String mKey = entry.getKey();
                String mValue = entry.getValue();
                if (mKey != null) soapObjectResult0.addProperty("key", mKey);
                if (mValue != null) soapObjectResult0.addProperty("value", mValue);
                soapObjectResult.addSoapObject(soapObjectResult0);
            }
            request.addSoapObject(soapObjectResult);
        }
        // Each non-null ticket becomes its own repeated tickets element. Null list items are
        // skipped, so the request can hold fewer elements than the list has items.
        for (TicketDTO r : mTickets) {
            if (r != null) {
                SoapObject soapObjectResult = new SoapObject("", "tickets");
                r.saveToSoapObject(soapObjectResult);
                request.addSoapObject(soapObjectResult);
            }
        }
        if (mDefaultInvitationText != null) {
            request.addProperty("defaultInvitationText", mDefaultInvitationText);
        }
        if (mSubscription != null) {
            SoapObject soapObjectResult = new SoapObject("", "subscription");
            mSubscription.saveToSoapObject(soapObjectResult);
            request.addSoapObject(soapObjectResult);
        }
        if (mUpdateDate != null) {
            request.addProperty("updateDate", mUpdateDate);
        }
        if (mHasActiveSessions != null) {
            request.addProperty("hasActiveSessions", mHasActiveSessions);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject response) {
        // The parent has already consumed its own names. This loop scans every property again and
        // ignores any name it does not recognise.
        super.loadFromSoapObject(response);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0; i < response.getPropertyCount(); i++) {
            response.getPropertyInfo(i, propertyInfo);
            Object o = propertyInfo.getValue();
            String name = propertyInfo.name;
            // An unnamed property takes its name from the nested element. Complex children
            // therefore match whether the name is carried by the PropertyInfo or by the
            // SoapObject.
            if (name == null && o instanceof SoapObject) name = ((SoapObject)o).getName();
            if ("conferenceTemplate".equals(name)) {
                // The value must be a SoapObject here; the cast throws ClassCastException for a
                // primitive value.
                ConferenceTemplateDTO r = createSoapObject(ConferenceTemplateDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mConferenceTemplate = r;
            }
            if ("invitationParameterKeysWithDescriptions".equals(name)) {
                PropertyInfo propertyInfo0 = new PropertyInfo();
                SoapObject response0 = (SoapObject) o;
                for (int i0 = 0; i0 < response0.getPropertyCount(); i0++) {
                    response0.getPropertyInfo(i0, propertyInfo0);
                    String name0 = propertyInfo0.name;
                    // Unlike the outer loop, this cast has no instanceof check, so an unnamed
                    // primitive child inside the map element makes it throw.
                    if (name0 == null) name0 = ((SoapObject)propertyInfo0.getValue()).getName();
                    if ("entry".equals(name0)) {
                        SoapObject response1 = (SoapObject) propertyInfo0.getValue();
                        PropertyInfo propertyInfo1 = new PropertyInfo();
                        String mKey = null;
                        String mValue = null;
                        for (int i1 = 0; i1 < response1.getPropertyCount(); i1++) {
                            response1.getPropertyInfo(i1, propertyInfo1);
                            Object o1 = propertyInfo1.getValue();
                            String name1 = propertyInfo1.name;
                            if (name1 == null && o1 instanceof SoapObject) name1 = ((SoapObject)o1).getName();
                            if ("key".equals(name1)) {
                                // A key that arrived as a nested element rather than as text
                                // becomes the empty string.
                                if (!(o1 instanceof SoapObject)) mKey = String.valueOf(o1.toString());
                                else mKey = "";
                            }
                            if ("value".equals(name1)) {
                                if (!(o1 instanceof SoapObject)) mValue = String.valueOf(o1.toString());
                                else mValue = "";
                            }
                        }
                        // An entry that lacks either a key or a value is dropped instead of being
                        // stored with a null.
                        if (mKey != null && mValue != null) {
                            mInvitationParameterKeysWithDescriptions.put(mKey, mValue);
                        }
                    }
                }
            }
            if ("tickets".equals(name)) {
                TicketDTO r = createSoapObject(TicketDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mTickets.add(r);
            }
            if ("defaultInvitationText".equals(name)) {
                // Text values are stored as read. A nested element in place of text yields the
                // empty string rather than null.
                if (!(o instanceof SoapObject)) mDefaultInvitationText = String.valueOf(o.toString());
                else mDefaultInvitationText = "";
            }
            if ("subscription".equals(name)) {
                SubscriptionDTO r = createSoapObject(SubscriptionDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mSubscription = r;
            }
            if ("updateDate".equals(name)) {
                if (!(o instanceof SoapObject)) mUpdateDate = String.valueOf(o.toString());
                else mUpdateDate = "";
            }
            if ("hasActiveSessions".equals(name)) {
                try {
                    // parseBoolean gives true only for the text true in any letter case, so a
                    // value of TRUE loads as true and a value of 1 loads as false.
                    mHasActiveSessions = Boolean.parseBoolean(o.toString());
                } catch (NumberFormatException e) {
                    mHasActiveSessions = false;
                }
            }
        }
    }

}
