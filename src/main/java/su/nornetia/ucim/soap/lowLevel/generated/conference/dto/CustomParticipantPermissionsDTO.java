/*
 * Moves per-participant permission overrides and an optional media state to and from SOAP. The
 * permission map is written as a "customPermissions" element with one "entry" child per map item,
 * each holding "key" (the permission's text form) and "value" (a Boolean). Loading walks the same
 * three levels (customPermissions, entry, then key and value) and rebuilds map items. The media
 * state travels as a plain text property. Both directions call the base class first.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class CustomParticipantPermissionsDTO extends IvcsDTO {
    /**
     * Starts as an empty Hashtable, which rejects null keys and values. This is why loading only
     * stores pairs where both parts were found.
     */
    public Map<ConferencePermissionType, Boolean> mCustomPermissions = new Hashtable<>();

    public MediaState mCustomMediaState;

    public CustomParticipantPermissionsDTO() {
    }

    public CustomParticipantPermissionsDTO(Map<ConferencePermissionType, Boolean> customPermissions, MediaState customMediaState) {
        this.mCustomPermissions = customPermissions;
        this.mCustomMediaState = customMediaState;
    }

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mCustomPermissions != null) {
            SoapObject child = new SoapObject("", "customPermissions");
            // Each map item becomes its own "entry" element. A null key or value is left out of
            // that entry, but the entry itself is still added; for example, {X=null} writes an
            // entry holding only "key".
            for (Map.Entry<ConferencePermissionType, Boolean> item : mCustomPermissions.entrySet()) {
                SoapObject map = new SoapObject("", "entry");
                ConferencePermissionType key = item.getKey();
                Boolean value = item.getValue();
                if (key != null) {
                    map.addProperty("key", key.saveToString());
                }
                if (value != null) {
                    map.addProperty("value", value);
                }
                child.addSoapObject(map);
            }
            soapObject.addSoapObject(child);
        }

        if (mCustomMediaState != null) {
            // The media state is sent in its string form, so a reader must parse it back with
            // loadFromString.
            soapObject.addProperty("customMediaState", mCustomMediaState.saveToString());
        }
    }

    /**
     * Parsed pairs are added to the existing map, which is never cleared. Loading twice into the
     * same object therefore merges both sets of permissions.
     */
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();

        for (int i = 0; i < propertyCount; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object property = propertyInfo.getValue();
            String name = propertyInfo.getName();
            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }
            if ("customPermissions".equals(name)) {
                PropertyInfo propertyInfoMap = new PropertyInfo();
                // Assumes "customPermissions" arrives as a nested element whose children are the
                // entries.
                SoapObject map = (SoapObject) property;
                int propertyCountMap = map.getPropertyCount();
                for (int j = 0; j < propertyCountMap; ++j) {
                    map.getPropertyInfo(j, propertyInfoMap);
                    String entryName = propertyInfoMap.getName();
                    if (entryName == null) {
                        entryName = ((SoapObject) propertyInfoMap.getValue()).getName();
                    }
                    if ("entry".equals(entryName)) {
                        SoapObject item = (SoapObject) propertyInfoMap.getValue();
                        PropertyInfo propertyInfoKey = new PropertyInfo();
                        ConferencePermissionType key = null;
                        Boolean value = null;
                        int itemPropertyCount = item.getPropertyCount();
                        // Key and value are found by name in any order within one entry. The
                        // PropertyInfo holder is reused for each child.
                        for (int k = 0; k < itemPropertyCount; ++k) {
                            item.getPropertyInfo(k, propertyInfoKey);
                            Object mapProperty = propertyInfoKey.getValue();
                            String itemName = propertyInfoKey.getName();
                            if (itemName == null && mapProperty instanceof SoapObject) {
                                itemName = ((SoapObject) mapProperty).getName();
                            }
                            if ("key".equals(itemName)) {
                                // Once a "key" element is seen, key is non-null whatever its text
                                // holds. Parsing that text is left to
                                // ConferencePermissionType.loadFromString.
                                key = new ConferencePermissionType();
                                key.loadFromString(mapProperty.toString());
                            }

                            if ("value".equals(itemName)) {
                                try {
                                    // parseBoolean yields true only for "true" in any letter case.
                                    // Any other text, such as "1" or "yes", becomes false.
                                    value = Boolean.parseBoolean(mapProperty.toString());
                                } catch (NumberFormatException e) {
                                    value = false;
                                }
                            }

                        }
                        // An entry missing either its key or its value is dropped. For example, an
                        // entry with only a key adds nothing to the map.
                        if (key != null && value != null) {
                            // A later entry whose key is equal to an earlier one replaces that
                            // earlier value.
                            mCustomPermissions.put(key, value);
                        }
                    }
                }
            }

            if ("customMediaState".equals(name)) {
                // The media state is rebuilt from the property's text form, mirroring how
                // saveToSoapObject wrote it.
                MediaState child = new MediaState();
                child.loadFromString(property.toString());
                mCustomMediaState = child;
            }

        }
    }
}
