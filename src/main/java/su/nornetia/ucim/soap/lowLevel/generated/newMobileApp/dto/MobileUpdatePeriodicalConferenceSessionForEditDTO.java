/*
 * Carries the editable state of a periodic conference session across a ksoap2 SOAP exchange,
 * converting between public fields and SoapObject children in both directions. saveToSoapObject
 * writes the base-class properties first, then each non-null field as a named child: lists become
 * repeated same-named children and the string map becomes a wrapper of entry elements.
 * loadFromSoapObject makes one pass over the children and matches each by name. Child order in the
 * message therefore does not matter for scalar fields, but it does set the order of list items.
 * Nested objects are obtained through createSoapObject and then filled by their own
 * loadFromSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileUpdatePeriodicalConferenceSessionForEditDTO
    extends IvcsDTO
{
    /* region auto-generated mobile properties */
    public ConferenceSessionId mId;
    public ConferenceId mConferenceId;
    public String mName;
    public String mDescription;
    /**
     * Dates are kept as the raw text of the message; neither direction parses or checks their
     * format.
     */
    public String mStartDate;
    public Long mDuration;
    /**
     * The lists and the map start empty rather than null, so saveToSoapObject can iterate them at
     * once and loadFromSoapObject can append without a null check; an empty list writes no
     * children at all.
     */
    public List<TicketDTO> mAddedTickets = new ArrayList<TicketDTO>();
    public List<TicketDTO> mUpdatedTickets = new ArrayList<TicketDTO>();
    public List<TicketDTO> mRemovedTickets = new ArrayList<TicketDTO>();
    public List<ConferenceSessionParticipantDTO> mParticipants = new ArrayList<ConferenceSessionParticipantDTO>();
    public List<TicketDTO> mTickets = new ArrayList<TicketDTO>();
    public ConferenceTemplateDTO mConferenceTemplate;
    /**
     * Hashtable rejects null keys and values, so while this field keeps its initial type every
     * written entry carries both key and value; Hashtable iteration order is unspecified, so
     * entries go out in no fixed order.
     */
    public Map<String, String> mInvitationParameterKeysWithDescriptions = new Hashtable<String, String>();
    public String mDefaultInvitationText;
    public String mInvitationText;
    public String mUpdateDate;
    /* endregion auto-generated mobile properties */

    /* region auto-generated mobile methods */
    @Override
    public void saveToSoapObject(SoapObject
        soapObject)
    {
        // Base-class properties are written before this class's children, which places them at the
        // start of the element.
        super.saveToSoapObject(soapObject);

        // Each field is written only when non-null, so a null field is absent from the message
        // rather than sent as an empty element.
        if (mId != null)
        {
            // A complex value gets its own child element named after the field, with an empty
            // namespace, filled by the nested object's saveToSoapObject before it is attached.
            SoapObject propertySoapObject = new SoapObject("", "id");
            mId.saveToSoapObject(propertySoapObject);
            soapObject.addSoapObject(propertySoapObject);
        }

        if (mConferenceId != null)
        {
            SoapObject propertySoapObject = new SoapObject("", "conferenceId");
            mConferenceId.saveToSoapObject(propertySoapObject);
            soapObject.addSoapObject(propertySoapObject);
        }

        if (mName != null)
        {
            soapObject.addProperty("name", mName);
        }

        if (mDescription != null)
        {
            soapObject.addProperty("description", mDescription);
        }

        if (mStartDate != null)
        {
            soapObject.addProperty("startDate", mStartDate);
        }

        if (mDuration != null)
        {
            soapObject.addProperty("duration", mDuration);
        }

        // Each list item becomes one sibling child named addedTickets, in list order; for [t1,
        // null, t2] the null is skipped and two addedTickets children are written.
        for (TicketDTO mAddedTickets : mAddedTickets)
        {
            if (mAddedTickets != null)
            {
                SoapObject propertySoapObject = new SoapObject("", "addedTickets");
                mAddedTickets.saveToSoapObject(propertySoapObject);
                soapObject.addSoapObject(propertySoapObject);
            }
        }

        for (TicketDTO mUpdatedTickets : mUpdatedTickets)
        {
            if (mUpdatedTickets != null)
            {
                SoapObject propertySoapObject = new SoapObject("", "updatedTickets");
                mUpdatedTickets.saveToSoapObject(propertySoapObject);
                soapObject.addSoapObject(propertySoapObject);
            }
        }

        for (TicketDTO mRemovedTickets : mRemovedTickets)
        {
            if (mRemovedTickets != null)
            {
                SoapObject propertySoapObject = new SoapObject("", "removedTickets");
                mRemovedTickets.saveToSoapObject(propertySoapObject);
                soapObject.addSoapObject(propertySoapObject);
            }
        }

        for (ConferenceSessionParticipantDTO mParticipants : mParticipants)
        {
            if (mParticipants != null)
            {
                SoapObject propertySoapObject = new SoapObject("", "participants");
                mParticipants.saveToSoapObject(propertySoapObject);
                soapObject.addSoapObject(propertySoapObject);
            }
        }

        for (TicketDTO mTickets : mTickets)
        {
            if (mTickets != null)
            {
                SoapObject propertySoapObject = new SoapObject("", "tickets");
                mTickets.saveToSoapObject(propertySoapObject);
                soapObject.addSoapObject(propertySoapObject);
            }
        }

        if (mConferenceTemplate != null)
        {
            SoapObject propertySoapObject = new SoapObject("", "conferenceTemplate");
            mConferenceTemplate.saveToSoapObject(propertySoapObject);
            soapObject.addSoapObject(propertySoapObject);
        }

        // The map is written as one wrapper child holding one entry child per mapping, each with
        // key and value properties; an empty map still writes the wrapper, with no entries.
        if (mInvitationParameterKeysWithDescriptions != null)
        {
            SoapObject propertySoapObject = new SoapObject("", "invitationParameterKeysWithDescriptions");
            for (Map.Entry<String,String> entry : mInvitationParameterKeysWithDescriptions.entrySet())
            {
                SoapObject entrySoapObject = new SoapObject("", "entry");
                String entryKey = entry.getKey();
                String entryValue = entry.getValue();
                // A null key or value is left out of its entry, but the entry itself is still
                // attached.
                if (entryKey != null)
                {
                    entrySoapObject.addProperty("key", entryKey);
                }
                if (entryValue != null)
                {
                    entrySoapObject.addProperty("value", entryValue);
                }
                propertySoapObject.addSoapObject(entrySoapObject);
            }
            soapObject.addSoapObject(propertySoapObject);
        }

        if (mDefaultInvitationText != null)
        {
            soapObject.addProperty("defaultInvitationText", mDefaultInvitationText);
        }

        if (mInvitationText != null)
        {
            soapObject.addProperty("invitationText", mInvitationText);
        }

        if (mUpdateDate != null)
        {
            soapObject.addProperty("updateDate", mUpdateDate);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject
        soapObject)
    {
        // The base class reads its own properties from the same element first; this loop sees
        // those children too, but ignores names it does not recognise.
        super.loadFromSoapObject(soapObject);

        // One PropertyInfo is reused as a buffer, refilled by getPropertyInfo for each index.
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, n = soapObject.getPropertyCount(); i < n; i++)
        {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyObject = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            // When a property has no name but its value is a nested SoapObject, the nested
            // element's name is used; an unnamed plain value matches no branch and is dropped.
            if (propertyName == null && propertyObject instanceof SoapObject)
            {
                propertyName = ((SoapObject)propertyObject).getName();
            }

            // The checks are separate ifs, but a name can equal at most one literal, so at most
            // one branch runs per child. For a name that appears more than once, a scalar field
            // keeps the last value, while a list gains one item per occurrence.
            if ("id".equals(propertyName))
            {
                // The value must be a nested SoapObject for the cast to succeed; createSoapObject
                // supplies the instance and its own loadFromSoapObject fills it.
                mId = createSoapObject(ConferenceSessionId.class, (SoapObject)propertyObject);
                mId.loadFromSoapObject((SoapObject)propertyObject);
            }

            if ("conferenceId".equals(propertyName))
            {
                mConferenceId = createSoapObject(ConferenceId.class, (SoapObject)propertyObject);
                mConferenceId.loadFromSoapObject((SoapObject)propertyObject);
            }

            if ("name".equals(propertyName))
            {
                // A plain value is stored as its string form; if the element arrived as a nested
                // SoapObject instead, the field is set to the empty string rather than to that
                // object's text.
                if (!(propertyObject instanceof SoapObject))
                {
                    mName = String.valueOf(propertyObject.toString());
                }
                else
                {
                    mName = "";
                }
            }

            if ("description".equals(propertyName))
            {
                if (!(propertyObject instanceof SoapObject))
                {
                    mDescription = String.valueOf(propertyObject.toString());
                }
                else
                {
                    mDescription = "";
                }
            }

            if ("startDate".equals(propertyName))
            {
                if (!(propertyObject instanceof SoapObject))
                {
                    mStartDate = String.valueOf(propertyObject.toString());
                }
                else
                {
                    mStartDate = "";
                }
            }

            // Long.parseLong reads the string form, so "5400" becomes 5400L. Text such as "90m",
            // or empty text, throws NumberFormatException and leaves 0L, so after loading a 0
            // cannot be told apart from a malformed value.
            if ("duration".equals(propertyName))
            {
                try
                {
                    mDuration = Long.parseLong(propertyObject.toString());
                }
                catch (NumberFormatException exception)
                {
                    mDuration = 0L;
                }
            }

            // Items are appended to whatever the list already holds, because it is not cleared
            // first; loading into a fresh instance yields exactly the items in the message, in
            // message order.
            if ("addedTickets".equals(propertyName))
            {
                TicketDTO mAddedTickets = createSoapObject(TicketDTO.class, (SoapObject)propertyObject);
                mAddedTickets.loadFromSoapObject((SoapObject)propertyObject);
                this.mAddedTickets.add(mAddedTickets);
            }

            if ("updatedTickets".equals(propertyName))
            {
                TicketDTO mUpdatedTickets = createSoapObject(TicketDTO.class, (SoapObject)propertyObject);
                mUpdatedTickets.loadFromSoapObject((SoapObject)propertyObject);
                this.mUpdatedTickets.add(mUpdatedTickets);
            }

            if ("removedTickets".equals(propertyName))
            {
                TicketDTO mRemovedTickets = createSoapObject(TicketDTO.class, (SoapObject)propertyObject);
                mRemovedTickets.loadFromSoapObject((SoapObject)propertyObject);
                this.mRemovedTickets.add(mRemovedTickets);
            }

            if ("participants".equals(propertyName))
            {
                ConferenceSessionParticipantDTO mParticipants = createSoapObject(ConferenceSessionParticipantDTO.class, (SoapObject)propertyObject);
                mParticipants.loadFromSoapObject((SoapObject)propertyObject);
                this.mParticipants.add(mParticipants);
            }

            if ("tickets".equals(propertyName))
            {
                TicketDTO mTickets = createSoapObject(TicketDTO.class, (SoapObject)propertyObject);
                mTickets.loadFromSoapObject((SoapObject)propertyObject);
                this.mTickets.add(mTickets);
            }

            if ("conferenceTemplate".equals(propertyName))
            {
                mConferenceTemplate = createSoapObject(ConferenceTemplateDTO.class, (SoapObject)propertyObject);
                mConferenceTemplate.loadFromSoapObject((SoapObject)propertyObject);
            }

            // The map child must be a SoapObject whose entry children are each scanned for key and
            // value children, which may come in any order.
            if ("invitationParameterKeysWithDescriptions".equals(propertyName))
            {
                // The counters need distinct names because the outer i and n are still in scope;
                // separate PropertyInfo buffers serve the nested scans.
                PropertyInfo mapPropertyInfo = new PropertyInfo();
                SoapObject mapSoapObject = (SoapObject)propertyObject;
                for (int j = 0, n1 = mapSoapObject.getPropertyCount(); j < n1; j++)
                {
                    mapSoapObject.getPropertyInfo(j, mapPropertyInfo);
                    String mapPropertyName = mapPropertyInfo.name;
                    // An unnamed child's name is taken from its value, read as a SoapObject.
                    if (mapPropertyName == null)
                    {
                        mapPropertyName = ((SoapObject)mapPropertyInfo.getValue()).getName();
                    }

                    if ("entry".equals(mapPropertyName))
                    {
                        SoapObject entryObject = (SoapObject)mapPropertyInfo.getValue();
                        PropertyInfo entryPropertyInfo = new PropertyInfo();
                        // Both start null, so an entry lacking either child can be recognised and
                        // skipped.
                        String entryKey = null;
                        String entryValue = null;
                        for (int i1 = 0, n2 = entryObject.getPropertyCount(); i1 < n2; i1++)
                        {
                            entryObject.getPropertyInfo(i1, entryPropertyInfo);
                            Object entryPropertyObject = entryPropertyInfo.getValue();
                            String entryPropertyName = entryPropertyInfo.name;
                            if (entryPropertyName == null && entryPropertyObject instanceof SoapObject)
                            {
                                entryPropertyName = ((SoapObject)entryPropertyObject).getName();
                            }

                            if ("key".equals(entryPropertyName))
                            {
                                // A nested key or value element yields the empty string, as for
                                // the scalar fields.
                                if (!(entryPropertyObject instanceof SoapObject))
                                {
                                    entryKey = String.valueOf(entryPropertyObject.toString());
                                }
                                else
                                {
                                    entryKey = "";
                                }
                            }

                            if ("value".equals(entryPropertyName))
                            {
                                if (!(entryPropertyObject instanceof SoapObject))
                                {
                                    entryValue = String.valueOf(entryPropertyObject.toString());
                                }
                                else
                                {
                                    entryValue = "";
                                }
                            }
                        }
                        // Only entries with both key and value are stored. put replaces an earlier
                        // mapping for the same key, so with two entries keyed "a" the later value
                        // wins; existing mappings stay, since the map is not cleared.
                        if (entryKey != null && entryValue != null)
                        {
                            mInvitationParameterKeysWithDescriptions.put(entryKey, entryValue);
                        }
                    }
                }
            }

            if ("defaultInvitationText".equals(propertyName))
            {
                if (!(propertyObject instanceof SoapObject))
                {
                    mDefaultInvitationText = String.valueOf(propertyObject.toString());
                }
                else
                {
                    mDefaultInvitationText = "";
                }
            }

            if ("invitationText".equals(propertyName))
            {
                if (!(propertyObject instanceof SoapObject))
                {
                    mInvitationText = String.valueOf(propertyObject.toString());
                }
                else
                {
                    mInvitationText = "";
                }
            }

            if ("updateDate".equals(propertyName))
            {
                if (!(propertyObject instanceof SoapObject))
                {
                    mUpdateDate = String.valueOf(propertyObject.toString());
                }
                else
                {
                    mUpdateDate = "";
                }
            }
        }
    }
    /* endregion auto-generated mobile methods */
}
