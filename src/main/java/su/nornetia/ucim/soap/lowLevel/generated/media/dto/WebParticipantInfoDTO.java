/*
 * Holds what is known about one conference participant (its media streams per stream type,
 * equipment, conference id, hand state, profiles, protocol, address, creation date and user agent)
 * and maps it to and from ksoap2 SoapObject trees. Save writes the IvcsDTO fields first, then the
 * stream map as a participantStreams element of entry children, then each non-null scalar or
 * nested object. Load reads the parent fields, then walks the properties by name, rebuilding map
 * entries from key and value children and filling nested DTOs. Missing properties leave fields as
 * they were, including entries already in the map.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Класс, хранящий информацию об участнике конференции.
 */
public class WebParticipantInfoDTO extends IvcsDTO {

    /**
     * Keyed by stream type; Hashtable accepts no null key or value, and load adds only entries
     * that have both, so an existing entry with an equal key is replaced and the others stay.
     */
    public Map<MediaStreamType, MediaStreamInfoDTO> mParticipantStreams = new Hashtable<>();
    public MediaParticipantEquipmentDTO mParticipantEquipment;
    public MediaConferenceId mMediaConferenceId;
    public Boolean mHandState;
    public Integer mMaxMediaProfile;
    public ProtocolFamily mProtocol;
    public String mIp;
    public String mCreatedDate;
    public Integer mCurrentProfile;
    public String mUserAgent;

//--Constructor declaration------------------------------------------------------------------------------------------

    public WebParticipantInfoDTO() {
    }

    @Override
    public void saveToSoapObject(SoapObject rootSoapObject) {
        super.saveToSoapObject(rootSoapObject);
        // The map starts non-null, so participantStreams is written even when it is empty, as an
        // element with no entry children.
        if (this.mParticipantStreams != null) { //participantStreams

            SoapObject participantStreamsSoapObject = new SoapObject("", "participantStreams");

            for (Map.Entry<MediaStreamType, MediaStreamInfoDTO> entry : this.mParticipantStreams.entrySet()) {
                // Each map entry becomes an entry element holding a key property with the stream
                // type in string form and a value child element with the stream info, the shape
                // the loader expects.
                SoapObject keySoapObject = new SoapObject("", "entry");
                MediaStreamType key = entry.getKey();
                MediaStreamInfoDTO value = entry.getValue();

                if (key != null) { //key
                    keySoapObject.addProperty("key", key.saveToString());
                }

                if (value != null) { //value
                    SoapObject valueSoapObject = new SoapObject("", "value");
                    value.saveToSoapObject(valueSoapObject);
                    keySoapObject.addSoapObject(valueSoapObject);
                }

                participantStreamsSoapObject.addSoapObject(keySoapObject);
            }

            rootSoapObject.addSoapObject(participantStreamsSoapObject);
        }

        if (this.mMediaConferenceId != null) {//mediaConferenceId
            SoapObject mediaConferenceIdObject = new SoapObject("", "mediaConferenceId");
            this.mMediaConferenceId.saveToSoapObject(mediaConferenceIdObject);
            rootSoapObject.addSoapObject(mediaConferenceIdObject);
        }

        if (this.mHandState != null) { //handState
            rootSoapObject.addProperty("handState", this.mHandState);
        }

        if (this.mMaxMediaProfile != null) { //maxMediaProfile
            rootSoapObject.addProperty("maxMediaProfile", this.mMaxMediaProfile);
        }

        // The protocol is written as text via saveToString and rebuilt on load by loadFromString
        // on a fresh ProtocolFamily.
        if (this.mProtocol != null) { //protocol
            rootSoapObject.addProperty("protocol", this.mProtocol.saveToString());
        }

        if (this.mIp != null) { //ip
            rootSoapObject.addProperty("ip", this.mIp);
        }

        if (this.mCreatedDate != null) { //createdDate
            rootSoapObject.addProperty("createdDate", this.mCreatedDate);
        }

        if (this.mCurrentProfile != null) { //currentProfile
            rootSoapObject.addProperty("currentProfile", this.mCurrentProfile);
        }

        if (this.mUserAgent != null) { //userAgent
            rootSoapObject.addProperty("userAgent", this.mUserAgent);
        }

        // The equipment element is appended after all scalar properties, so it comes last in the
        // output; load matches by name, so this order does not matter when reading back.
        if (this.mParticipantEquipment != null) {//participantEquipment
            SoapObject participantEquipmentObject = new SoapObject("", "participantEquipment");
            this.mParticipantEquipment.saveToSoapObject(participantEquipmentObject);
            rootSoapObject.addSoapObject(participantEquipmentObject);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject rootSoapObject) {
        super.loadFromSoapObject(rootSoapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int iField = 0, fieldCount = rootSoapObject.getPropertyCount(); iField < fieldCount; iField++) {
            rootSoapObject.getPropertyInfo(iField, propertyInfo);
            Object value = propertyInfo.getValue();
            String propertyName = propertyInfo.getName();
            // Unnamed nested objects are identified by element name, which is how the
            // participantStreams, mediaConferenceId and participantEquipment children are found.
            if (propertyName == null && value instanceof SoapObject)
                propertyName = ((SoapObject) value).getName();
            if ("participantStreams".equals(propertyName)) { //participantStreams
                // Walks the entry children of participantStreams; an unnamed child is taken to be
                // a SoapObject and matched by its element name.
                PropertyInfo propertyInfoMap = new PropertyInfo();

                for (int i = 0, eCount = ((SoapObject)value).getPropertyCount(); i < eCount; i++) {
                    ((SoapObject)value).getPropertyInfo(i, propertyInfoMap);
                    String propertyMapName = propertyInfoMap.getName();
                    if (propertyMapName == null)
                        propertyMapName = ((SoapObject) propertyInfoMap.getValue()).getName();
                    if ("entry".equals(propertyMapName)) { //entry

                        SoapObject entrySoapObject = (SoapObject) propertyInfoMap.getValue();

                        // key and value1 start null for each entry, so an entry missing either
                        // child is dropped rather than stored half-filled; value1 avoids shadowing
                        // the outer value.
                        MediaStreamType key = null; //key
                        MediaStreamInfoDTO value1 = null; //value

                        PropertyInfo propertyInfoEntry = new PropertyInfo();
                        for (int j = 0, eCountEntry = entrySoapObject.getPropertyCount(); j < eCountEntry; j++) {
                            entrySoapObject.getPropertyInfo(j, propertyInfoEntry);
                            Object valueEntry = propertyInfoEntry.getValue();
                            String propertyEntryName = propertyInfoEntry.getName();
                            if (propertyEntryName == null && valueEntry instanceof SoapObject)
                                propertyEntryName = ((SoapObject) valueEntry).getName();
                            if ("key".equals(propertyEntryName)) { //key
                                key = new MediaStreamType();
                                // The key is rebuilt from its text form, the counterpart of
                                // saveToString used when saving.
                                key.loadFromString(valueEntry.toString());
                            }
                            if ("value".equals(propertyEntryName)) { //value
                                MediaStreamInfoDTO mediaStreamInfoDTO = createSoapObject(MediaStreamInfoDTO.class, (SoapObject) valueEntry);
                                mediaStreamInfoDTO.loadFromSoapObject((SoapObject) valueEntry);
                                value1 = mediaStreamInfoDTO;
                            }
                        }

                        if (key != null && value1 != null) {
                            this.mParticipantStreams.put(key, value1);
                        }
                    }
                }
            }
            if ("mediaConferenceId".equals(propertyName)) { //mediaConferenceId
                // Like participantEquipment below, the conference id is rebuilt as a fresh object
                // from its nested element and replaces any earlier one.
                MediaConferenceId mediaConferenceId = createSoapObject(MediaConferenceId.class, (SoapObject) value);
                mediaConferenceId.loadFromSoapObject((SoapObject) value);
                this.mMediaConferenceId = mediaConferenceId;
            }
            if ("handState".equals(propertyName)) { //handState
                try {
                    // parseBoolean yields true only for the text true in any letter case; anything
                    // else, such as 1 or yes, gives false.
                    this.mHandState = Boolean.parseBoolean(value.toString());
                } catch(NumberFormatException e) {
                    this.mHandState = false;
                }
            }
            if ("maxMediaProfile".equals(propertyName)) { //maxMediaProfile
                try {
                    // Non-integer text falls back to 0, e.g. "3" gives 3 but "3.5" or an empty
                    // string gives 0; currentProfile follows the same rule.
                    this.mMaxMediaProfile = Integer.parseInt(value.toString());
                } catch(NumberFormatException e) {
                    this.mMaxMediaProfile = 0;
                }
            }
            if ("protocol".equals(propertyName)) { //protocol
                ProtocolFamily protocol = new ProtocolFamily();
                protocol.loadFromString(value.toString());
                this.mProtocol = protocol;
            }
            if ("ip".equals(propertyName)) { //ip
                // A nested object in place of text becomes an empty string; the same holds for
                // createdDate and userAgent.
                if (!(value instanceof SoapObject))
                    this.mIp = String.valueOf(value.toString());
                else
                    this.mIp = "";
            }
            if ("createdDate".equals(propertyName)) { //createdDate
                if (!(value instanceof SoapObject))
                    this.mCreatedDate = String.valueOf(value.toString());
                else
                    this.mCreatedDate = "";
            }
            if ("currentProfile".equals(propertyName)) { //currentProfile
                try {
                    this.mCurrentProfile = Integer.parseInt(value.toString());
                } catch(NumberFormatException e) {
                    this.mCurrentProfile = 0;
                }
            }
            if ("userAgent".equals(propertyName)) { //userAgent
                if (!(value instanceof SoapObject))
                    this.mUserAgent = String.valueOf(value.toString());
                else
                    this.mUserAgent = "";
            }
            if ("participantEquipment".equals(propertyName)) { //participantEquipment
                // A fresh MediaParticipantEquipmentDTO is filled from the nested element and
                // replaces any earlier equipment.
                MediaParticipantEquipmentDTO participantEquipment = createSoapObject(MediaParticipantEquipmentDTO.class, (SoapObject) value);
                participantEquipment.loadFromSoapObject((SoapObject) value);
                this.mParticipantEquipment = participantEquipment;
            }
        }
    }
}
