/*
 * Holds a ticket's own id, conference-session id, conference id, link, connection count and
 * comment, and maps them to and from a SoapObject. Each of the three ids is written as a nested
 * child element and rebuilt from one on load, while the other fields are flat text properties.
 * Null fields are skipped when saving. Properties missing when loading leave the matching field
 * unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class TicketDTO extends IvcsDTO {
    public TicketId mId;
    public ConferenceSessionId mConferenceSessionId;
    public ConferenceId mConferenceId;
    public String mLink;
    public Integer mConnections;
    public String mComment;

    public TicketDTO() {
        super();
    }

    @Override
    public void saveToSoapObject(SoapObject pSoapObject) {
        super.saveToSoapObject(pSoapObject);

        // Each id gets its own child SoapObject named after the field, added in the order id,
        // conferenceSessionId, conferenceId and ahead of the flat properties.
        if (mId != null) {
            SoapObject id = new SoapObject("", "id");
            mId.saveToSoapObject(id);
            pSoapObject.addSoapObject(id);
        }

        if (mConferenceSessionId != null) {
            SoapObject conferenceSessionId = new SoapObject("", "conferenceSessionId");
            mConferenceSessionId.saveToSoapObject(conferenceSessionId);
            pSoapObject.addSoapObject(conferenceSessionId);
        }

        if (mConferenceId != null) {
            SoapObject conferenceId = new SoapObject("", "conferenceId");
            mConferenceId.saveToSoapObject(conferenceId);
            pSoapObject.addSoapObject(conferenceId);
        }

        if (mLink != null) {
            pSoapObject.addProperty("link", mLink);
        }

        if (mConnections != null) {
            pSoapObject.addProperty("connections", mConnections);
        }

        if (mComment != null) {
            pSoapObject.addProperty("comment", mComment);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject pSoapObject) {
        super.loadFromSoapObject(pSoapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int count = pSoapObject.getPropertyCount();

        for (int i = 0; i < count; ++i) {
            pSoapObject.getPropertyInfo(i, propertyInfo);
            Object child = propertyInfo.getValue();

            String name = propertyInfo.name;
            if(name == null && child instanceof SoapObject) {
                name = ((SoapObject)child).getName();
            }

            // These three branches cast the value to SoapObject without a check, so each id
            // property must arrive as a nested object. The child is passed both to
            // createSoapObject and to the new id's own loader.
            if ("id".equals(name)) {
                mId = createSoapObject(TicketId.class, (SoapObject)child);
                mId.loadFromSoapObject((SoapObject)child);
            }

            if ("conferenceSessionId".equals(name)) {
                mConferenceSessionId = createSoapObject(ConferenceSessionId.class, (SoapObject)child);
                mConferenceSessionId.loadFromSoapObject((SoapObject)child);
            }

            if ("conferenceId".equals(name)) {
                mConferenceId = createSoapObject(ConferenceId.class, (SoapObject)child);
                mConferenceId.loadFromSoapObject((SoapObject)child);
            }

            if ("link".equals(name)) {
                if (!(child instanceof SoapObject)) {
                    mLink = String.valueOf(child.toString());
                } else {
                    mLink = "";
                }
            }

            // Unparsable counts become 0: "4" gives 4, but "four" or "" gives 0.
            if ("connections".equals(name)) {
                try {
                    mConnections = Integer.parseInt(child.toString());
                } catch (NumberFormatException ex) {
                    mConnections = 0;
                }
            }

            // A comment given as a nested object rather than text is stored as "".
            if ("comment".equals(name)) {
                if (!(child instanceof SoapObject)) {
                    mComment = String.valueOf(child.toString());
                } else {
                    mComment = "";
                }
            }
        }
    }

}
