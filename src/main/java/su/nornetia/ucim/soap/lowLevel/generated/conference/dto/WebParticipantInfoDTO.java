/*
 * Carries one web participant's state and converts it to and from a SoapObject. That state is a
 * map from media stream types to stream info, a conference id, hand state, two profile numbers,
 * protocol, address, creation date, user agent and equipment. Loading lets IvcsDTO read first,
 * then walks each property once and dispatches on its name, building nested DTOs through
 * createSoapObject and parsing enum-like wrappers from text. Saving lets the superclass write
 * first, then appends the fields in declaration order and skips nulls. The stream map is nested on
 * two levels: a participantStreams element holds entry children, each with a key and a value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class WebParticipantInfoDTO
                        extends
                        IvcsDTO
{

    public
    WebParticipantInfoDTO()
    {

    }

    /**
     * Hashtable rejects null keys and values, and loading puts an entry only when both parts were
     * found. Loading adds to this map without clearing it, so loading twice into one object merges
     * the entries.
     */
    public Map<MediaStreamType, MediaStreamInfoDTO> mParticipantStreams = new  Hashtable<MediaStreamType, MediaStreamInfoDTO>()
        
        ;

    public MediaConferenceId mMediaConferenceId;
    public Boolean mHandState;
    /**
     * For both integer fields, null means the property was absent. Text that cannot be parsed
     * loads as 0, so a 0 does not tell a bad value from a real zero.
     */
    public Integer mMaxMediaProfile;
    public ProtocolFamily mProtocol;
    public String mIp;
    public String mCreatedDate;
    public Integer mCurrentProfile;
    public String mUserAgent;
    public MediaParticipantEquipmentDTO mParticipantEquipment;






    @Override
    public void
    loadFromSoapObject(
        SoapObject            soapObject
    )
    {
        super.loadFromSoapObject(soapObject);

        PropertyInfo pi=new PropertyInfo();
        int c = soapObject.getPropertyCount();

        for (int i = 0; i < c; i++)
        {
            soapObject.getPropertyInfo(i,pi);
            Object property = pi.getValue();
            String name=pi.name;
            if (name == null && property instanceof SoapObject)
            {
                name = ((SoapObject)property).getName(); 
            }        

            // map is serialized as a list of <entry> elements holding <key> and <value>
            if ("participantStreams".equals(name)) 
            {
                PropertyInfo pi2=new PropertyInfo();
                // The cast assumes participantStreams is a nested element. Each of its children is
                // scanned, and only those named entry are read as key and value pairs.
                SoapObject item_2 = (SoapObject)property; 
                int c2 = item_2.getPropertyCount();
                for (int i2 = 0; i2 < c2; i2++)
                {
                    item_2.getPropertyInfo(i2,pi2);
                    String name2 = pi2.name;
                    if (name2 == null )
                    {
                        name2 = ((SoapObject)pi2.getValue()).getName(); 
                    }
                    if ("entry".equals(name2))
                    {
                        SoapObject kvItem2= (SoapObject)pi2.getValue();
                        PropertyInfo kvProp2=new PropertyInfo();
                        // These are reset for every entry, so a key or value from one entry never
                        // carries into the next.
                        MediaStreamType key2 = null;
                        MediaStreamInfoDTO val2 = null;
                        for (int k2 = 0; k2 < kvItem2.getPropertyCount(); k2++)
                        {
                            kvItem2.getPropertyInfo(k2, kvProp2);
                            Object kvProperty2 = kvProp2.getValue();
                            String kvPropertyName2 = kvProp2.name;
                            if (kvPropertyName2 == null && kvProperty2 instanceof SoapObject)
                            {
                                kvPropertyName2 = ((SoapObject)kvProperty2).getName();
                            }
                            if ("key".equals(kvPropertyName2))
                            {
                                // The key travels as plain text and is parsed through
                                // MediaStreamType.loadFromString, the same text form that
                                // saveToString produces on save.
                                MediaStreamType newVal = new MediaStreamType();
                                newVal.loadFromString(kvProperty2.toString());
                                key2 = newVal;
                            }
                            if ("value".equals(kvPropertyName2))
                            {
                                MediaStreamInfoDTO newVal = createSoapObject(
                                        MediaStreamInfoDTO.class,
                                        (SoapObject)kvProperty2
                                        );
                                newVal.loadFromSoapObject(
                                        (SoapObject)kvProperty2
                                        );
                                val2 = newVal;
                            }

                        }
                    // An entry missing its key or its value is dropped without notice; for
                    // example, an entry holding only a value adds nothing. key2 is the wrapper
                    // object, not its inner value, so it counts as present whenever a key element
                    // was seen.
                    if (key2 != null 
                            && val2 != null)
                    {
                        mParticipantStreams.put(key2, val2);
                    }
                    }
                }
            }
            if ("mediaConferenceId".equals(name))
            {
                MediaConferenceId
                newVal = createSoapObject(
                            MediaConferenceId.class,
                            (SoapObject)property
                            );
                newVal.loadFromSoapObject(
                            (SoapObject)property
                            );
                mMediaConferenceId = newVal;
            }

            if ("handState".equals(name))
            {
                Boolean newVal;
                try 
                {
                    // parseBoolean treats any text other than true, in any letter case, as false,
                    // so yes or 1 load as false.
                    newVal = Boolean.parseBoolean(property.toString());
                } catch(NumberFormatException _nfe_)
                {
                    newVal = false;
                }
                mHandState = newVal;
            }

            if ("maxMediaProfile".equals(name))
            {
                Integer newVal;
                try 
                {
                    // Text that is not a whole decimal int, such as 2.5 or an empty value, loads
                    // as 0 instead of failing the whole load.
                    newVal = Integer.parseInt(property.toString());
                } catch(NumberFormatException _nfe_)
                {   
                newVal = 0;
                }
                mMaxMediaProfile = newVal;
            }

            if ("protocol".equals(name)
                 )
            {
                ProtocolFamily newVal;
                 // A new wrapper is stored for every protocol property, whatever text it holds.
                 // How that text is read is left to ProtocolFamily.loadFromString.
                 newVal = new ProtocolFamily();
                 newVal.loadFromString(
                    property.toString());
                mProtocol = newVal;
            }

            if ("ip".equals(name))
            {
                // As with the other text fields, a nested SoapObject becomes an empty string, so
                // ip is empty rather than null when the element had structure instead of text.
                if (!(property instanceof SoapObject)) 
                {
                String newVal = String.valueOf(property.toString());
                mIp = newVal;
                } else
                {
                mIp = "";
                }
            }

            if ("createdDate".equals(name))
            {
                if (!(property instanceof SoapObject)) 
                {
                String newVal = String.valueOf(property.toString());
                mCreatedDate = newVal;
                } else
                {
                mCreatedDate = "";
                }
            }

            if ("currentProfile".equals(name))
            {
                Integer newVal;
                try 
                {
                    newVal = Integer.parseInt(property.toString());
                } catch(NumberFormatException _nfe_)
                {   
                newVal = 0;
                }
                mCurrentProfile = newVal;
            }

            if ("userAgent".equals(name))
            {
                if (!(property instanceof SoapObject)) 
                {
                String newVal = String.valueOf(property.toString());
                mUserAgent = newVal;
                } else
                {
                mUserAgent = "";
                }
            }

            if ("participantEquipment".equals(name)
                 )
            {
                // The object is created through createSoapObject from the class and the nested
                // element, then filled by its own loadFromSoapObject. These are the same two steps
                // used for mediaConferenceId and for the map values.
                MediaParticipantEquipmentDTO
                newVal = createSoapObject(
                            MediaParticipantEquipmentDTO.class,
                            (SoapObject)property
                            );
                newVal.loadFromSoapObject(
                            (SoapObject)property
                            );
                mParticipantEquipment = newVal;
            }
        }
    }

    @Override
    public void
    saveToSoapObject(
        SoapObject            soapObject
    )
    {
        super.saveToSoapObject(soapObject);


        // The map is created with the object, so this check passes unless the field was set to
        // null. An empty map still writes an empty participantStreams element.
        if (mParticipantStreams != null )
        {
        SoapObject mParticipantStreams_Marshaller = 
            new SoapObject("", "participantStreams");

           for (Map.Entry<MediaStreamType, MediaStreamInfoDTO> entry:mParticipantStreams.entrySet())
            {
               SoapObject mParticipantStreams_KVEntryMarshaller = 
                   new SoapObject("", "entry");
               MediaStreamType key = entry.getKey();
               MediaStreamInfoDTO value     = entry.getValue();
               // A null key or value is left out of its entry, but the entry itself is still
               // added. Hashtable cannot hold nulls, so this case arises only if the field was
               // replaced by another Map type.
               if (key != null)
               mParticipantStreams_KVEntryMarshaller.addProperty("key", key.saveToString());
               if (value != null)
               {
                   SoapObject mParticipantStreams_Marshaller_Val = 
                       new SoapObject("", "value");
                   value.saveToSoapObject(mParticipantStreams_Marshaller_Val);
                   {
                       mParticipantStreams_KVEntryMarshaller.addSoapObject(mParticipantStreams_Marshaller_Val);
                   }
               }
               mParticipantStreams_Marshaller.addSoapObject(mParticipantStreams_KVEntryMarshaller);
           }
        soapObject.addSoapObject(mParticipantStreams_Marshaller);
        }


        if ( mMediaConferenceId != null)
        {
        SoapObject mMediaConferenceId_Marshaller = 
            new SoapObject("", "mediaConferenceId");
        mMediaConferenceId.saveToSoapObject(mMediaConferenceId_Marshaller);
        soapObject.addSoapObject(mMediaConferenceId_Marshaller);
        }


        // Boolean and Integer values are added as boxed objects, leaving their text form to the
        // serializer. Wrapper types such as protocol are added as their saveToString text.
        if (mHandState != null)
            {
            soapObject.addProperty("handState", mHandState);
            }


        if (mMaxMediaProfile != null)
            {
            soapObject.addProperty("maxMediaProfile", mMaxMediaProfile);
            }


        if (mProtocol != null)
            {
            soapObject.addProperty("protocol", mProtocol.saveToString());
            }


        if (mIp != null)
            {
            soapObject.addProperty("ip", mIp);
            }


        if (mCreatedDate != null)
            {
            soapObject.addProperty("createdDate", mCreatedDate);
            }


        if (mCurrentProfile != null)
            {
            soapObject.addProperty("currentProfile", mCurrentProfile);
            }


        if (mUserAgent != null)
            {
            soapObject.addProperty("userAgent", mUserAgent);
            }


        if ( mParticipantEquipment != null)
        {
        SoapObject mParticipantEquipment_Marshaller = 
            new SoapObject("", "participantEquipment");
        mParticipantEquipment.saveToSoapObject(mParticipantEquipment_Marshaller);
        soapObject.addSoapObject(mParticipantEquipment_Marshaller);
        }

    }


}
