/*
 * Maps each MediaPresetLevel to a ScreenShareQualityDTO and converts that map to and from a ksoap2
 * SoapObject. On save, the map becomes one "levels" element holding an "entry" per pair, with the
 * key as text and the value as a nested "value" element. On load, each "levels" element is walked
 * entry by entry. The key is rebuilt from its text, and the value is created and filled through
 * its own loadFromSoapObject. Pairs are added to the existing map, which is never cleared first.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ScreenPresetHolder
        extends IvcsDTO {
    public ScreenPresetHolder() {
    }

    /**
     * The given map replaces the default one as is; passing null makes saving skip the "levels"
     * element and makes loading fail on put.
     */
    public ScreenPresetHolder(final Map<MediaPresetLevel, ScreenShareQualityDTO> ivLevels) {
        mLevels = ivLevels;
    }

    /**
     * A Hashtable rejects null keys and values, which is why the load step below stores only
     * entries that have both parts.
     */
    public Map<MediaPresetLevel, ScreenShareQualityDTO> mLevels
            = new Hashtable<MediaPresetLevel, ScreenShareQualityDTO>();

    @Override
    public void saveToSoapObject(final SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // the map is written as a "levels" element holding one "entry" per key/value pair
        if (mLevels != null) {
            SoapObject soapMap = new SoapObject("", "levels");
            for (Map.Entry<MediaPresetLevel, ScreenShareQualityDTO> entryIface : mLevels.entrySet()) {
                SoapObject soapRecord = new SoapObject("", "entry");
                MediaPresetLevel key = entryIface.getKey();
                ScreenShareQualityDTO value = entryIface.getValue();
                // For a pair with key K and quality Q, the entry gets a "key" property holding K's
                // text and a nested "value" element holding Q's properties.
                if (key != null) {
                    soapRecord.addProperty("key", key.saveToString());
                }
                if (value != null) {
                    SoapObject soapObjectValue = new SoapObject("", "value");
                    value.saveToSoapObject(soapObjectValue);
                    soapRecord.addSoapObject(soapObjectValue);
                }
                // The entry is added even when key or value is null, so the reader may see an
                // entry with one or both parts missing.
                soapMap.addSoapObject(soapRecord);
            }
            soapObject.addSoapObject(soapMap);
        }
    }

    @Override
    public void loadFromSoapObject(final SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo temporaryInfo = new PropertyInfo();
        int fcount = soapObject.getPropertyCount();
        for (int i = 0; i < fcount; i++) {
            soapObject.getPropertyInfo(i, temporaryInfo);
            Object soapObjectValue = temporaryInfo.getValue();
            String fieldName = temporaryInfo.name;
            if (fieldName == null) {
                if (soapObjectValue instanceof SoapObject) {
                    fieldName = ((SoapObject) soapObjectValue).getName();
                }
            }
            if ("levels".equals(fieldName)) {
                PropertyInfo temporaryInfo1 = new PropertyInfo();
                // The cast assumes "levels" holds a nested object; a primitive value under that
                // name would throw ClassCastException.
                SoapObject soapObjectMap = (SoapObject) soapObjectValue;
                for (int i1 = 0; i1 < soapObjectMap.getPropertyCount(); i1++) {
                    soapObjectMap.getPropertyInfo(i1, temporaryInfo1);
                    String fieldName1 = temporaryInfo1.name;
                    if (fieldName1 == null) {
                        // An unnamed child is assumed to be a nested object whose element name
                        // identifies it.
                        fieldName1 = ((SoapObject) temporaryInfo1.getValue()).getName();
                    }
                    if ("entry".equals(fieldName1)) {
                        SoapObject entry = (SoapObject) temporaryInfo1.getValue();
                        PropertyInfo temporaryInfo2 = new PropertyInfo();
                        // Key and value are reset for every entry so that parts from one entry
                        // never leak into the next.
                        MediaPresetLevel keyImport = null;
                        ScreenShareQualityDTO valueImport = null;
                        for (int i2 = 0; i2 < entry.getPropertyCount(); i2++) {
                            entry.getPropertyInfo(i2, temporaryInfo2);
                            Object soapObjectValue2 = temporaryInfo2.getValue();
                            String fieldName2 = temporaryInfo2.name;
                            if (fieldName2 == null) {
                                if (soapObjectValue2 instanceof SoapObject) {
                                    fieldName2 = ((SoapObject) soapObjectValue2).getName();
                                }
                            }
                            if ("key".equals(fieldName2)) {
                                MediaPresetLevel __myrestypeIF2 = new MediaPresetLevel();
                                __myrestypeIF2.loadFromString(soapObjectValue2.toString());
                                keyImport = __myrestypeIF2;
                            }
                            if ("value".equals(fieldName2)) {
                                // The instance comes from the inherited createSoapObject, given
                                // the nested element, and is then filled from that same element.
                                ScreenShareQualityDTO _xxx2_2 = createSoapObject(ScreenShareQualityDTO.class, (SoapObject) soapObjectValue2);
                                _xxx2_2.loadFromSoapObject((SoapObject) soapObjectValue2);
                                valueImport = _xxx2_2;
                            }
                        }
                        // only complete entries are stored
                        if (keyImport != null &&
                                valueImport != null) {
                            // A repeated key overwrites the earlier value, so the last entry with
                            // that key wins.
                            mLevels.put(keyImport, valueImport);
                        }
                    }
                }
            }
        }
    }
}
