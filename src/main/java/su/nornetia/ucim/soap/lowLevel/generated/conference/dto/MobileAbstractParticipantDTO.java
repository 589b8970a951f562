/*
 * Carries a conference participant's ids, contact details, dial and SMS flags, colour, roles,
 * permission overrides, invite response and media state. These are copied to and from a SOAP
 * object after the IvcsDTO base fields. The ids become nested child objects, each role becomes a
 * repeated property, and the permission map becomes a "customPermissions" child with one "entry"
 * child per pair. Loading reverses this by name and adds to the existing collections rather than
 * replacing them, so loading twice into one instance accumulates.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileAbstractParticipantDTO extends IvcsDTO {
    public ProfileId mProfileId;

    public ContactId mContactId;

    public String mName;

    public String mEmail;

    public String mPhone;

    public Boolean mDialAtStart;

    public Boolean mNotifyBySms;

    public String mColor;

    /**
     * Starts as an empty list; saving iterates it directly and loading appends to it, so a
     * repeated load adds duplicates.
     */
    public List<ConferenceRoleType> mRoles = new ArrayList<ConferenceRoleType>();

    /**
     * A Hashtable, which rejects null keys and values; loading only puts pairs where both key and
     * value were read.
     */
    public Map<ConferencePermissionType, Boolean> mCustomPermissions = new Hashtable<ConferencePermissionType, Boolean>();
    public InviteResponseType mInviteResponseType;

    public MediaState mMediaState;


    /**
     * Writes the base fields, then each present field in declaration order. The nested ids are
     * written into fresh child objects named "profileId" and "contactId" by their own
     * saveToSoapObject.
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mProfileId != null) {
            SoapObject soapItem = new SoapObject("", "profileId");
            mProfileId.saveToSoapObject(soapItem);
            soapObject.addSoapObject(soapItem);
        }
        if (mContactId != null) {
            SoapObject soapItem = new SoapObject("", "contactId");
            mContactId.saveToSoapObject(soapItem);
            soapObject.addSoapObject(soapItem);
        }
        if (mName != null) {
            soapObject.addProperty("name", mName);
        }
        if (mEmail != null) {
            soapObject.addProperty("email", mEmail);
        }
        if (mPhone != null) {
            soapObject.addProperty("phone", mPhone);
        }
        if (mDialAtStart != null) {
            soapObject.addProperty("dialAtStart", mDialAtStart);
        }
        if (mNotifyBySms != null) {
            soapObject.addProperty("notifyBySms", mNotifyBySms);
        }
        if (mColor != null) {
            soapObject.addProperty("color", mColor);
        }
        // Each non-null role becomes its own "roles" property, so two roles give two sibling
        // properties with the same name; null entries are skipped.
        for (ConferenceRoleType item : mRoles) {
            if (item != null) {
                soapObject.addProperty("roles", item.saveToString());
            }
        }
        // The map child is added whenever the map is non-null, even if it is empty, so an empty
        // map still sends an empty "customPermissions" element.
        if (mCustomPermissions != null) {
            SoapObject soapMapObject = new SoapObject("", "customPermissions");
            for (Map.Entry<ConferencePermissionType, Boolean> item : mCustomPermissions.entrySet()) {
                SoapObject soapEntry = new SoapObject("", "entry");
                ConferencePermissionType customKey = item.getKey();
                Boolean customValue = item.getValue();
                // A null key or value leaves that part out of its entry, but the entry element
                // itself is still added.
                if (customKey != null) {
                    soapEntry.addProperty("key", customKey.saveToString());
                }
                if (customValue != null) {
                    soapEntry.addProperty("value", customValue);
                }
                soapMapObject.addSoapObject(soapEntry);
            }
            soapObject.addSoapObject(soapMapObject);
        }
        if (mInviteResponseType != null) {
            soapObject.addProperty("inviteResponseType", mInviteResponseType.saveToString());
        }
        if (mMediaState != null) {
            soapObject.addProperty("mediaState", mMediaState.saveToString());
        }
    }

    /**
     * Reads properties in any order, checking each name against every field. A repeated scalar
     * name overwrites the earlier value, while "roles" and map entries accumulate.
     */
    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo info = new PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, info);

            Object value = info.getValue();

            String infoName = info.name;
            if (infoName == null && value instanceof SoapObject) {
                infoName = ((SoapObject) value).getName();
            }

            // Nested ids are built through createSoapObject from the child's SoapObject and then
            // filled from it. The value is cast to SoapObject, so it must arrive as a nested
            // object.
            if ("profileId".equals(infoName)) { ProfileId item = createSoapObject(ProfileId.class, (SoapObject) value); item.loadFromSoapObject((SoapObject) value);
                mProfileId = item;
            }

            if ("contactId".equals(infoName)) { ContactId item = createSoapObject(ContactId.class, (SoapObject) value); item.loadFromSoapObject((SoapObject) value);
                mContactId = item;
            }

            // A string field that arrives as a nested SoapObject is stored as an empty string.
            if ("name".equals(infoName)) {
                if (!(value instanceof SoapObject)) {
                    mName = String.valueOf(value.toString());
                } else {
                    mName = "";
                }
            }

            if ("email".equals(infoName)) {
                if (!(value instanceof SoapObject)) {
                    mEmail = String.valueOf(value.toString());
                } else {
                    mEmail = "";
                }
            }

            if ("phone".equals(infoName)) {
                if (!(value instanceof SoapObject)) {
                    mPhone = String.valueOf(value.toString());
                } else {
                    mPhone = "";
                }
            }

            // Boolean.parseBoolean accepts "true" in any case and returns false for everything
            // else, so "yes" or "1" load as false.
            if ("dialAtStart".equals(infoName)) {
                try {
                    mDialAtStart = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException nfe) {
                    mDialAtStart = false;
                }
            }

            if ("notifyBySms".equals(infoName)) {
                try {
                    mNotifyBySms = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException nfe) {
                    mNotifyBySms = false;
                }
            }

            if ("color".equals(infoName)) {
                if (!(value instanceof SoapObject)) {
                    mColor = String.valueOf(value.toString());
                } else {
                    mColor = "";
                }
            }

            // Each "roles" property appends one new ConferenceRoleType built from its text.
            if ("roles".equals(infoName)) { ConferenceRoleType item = new ConferenceRoleType(); item.loadFromString(value.toString());
                mRoles.add(item);
            }

            if ("customPermissions".equals(infoName)) {
                PropertyInfo mapInfo = new PropertyInfo();
                // The map arrives as a child object whose properties are "entry" children;
                // children with any other name are skipped.
                SoapObject customPermissionsMap = (SoapObject) value;
                for (int j = 0, c = customPermissionsMap.getPropertyCount(); j < c; j++) {
                    customPermissionsMap.getPropertyInfo(j, mapInfo);

                    String mapName = mapInfo.name;
                    if (mapName == null) {
                        mapName = ((SoapObject) mapInfo.getValue()).getName();
                    }
                    if ("entry".equals(mapName)) {
                        SoapObject customPermissionsEntry = (SoapObject) mapInfo.getValue();

                        // Key and value start null for each entry and are filled from the entry's
                        // "key" and "value" properties, in either order.
                        ConferencePermissionType customKey = null;

                        Boolean customValue = null;

                        PropertyInfo soapInfo = new PropertyInfo();
                        for (int k = 0, cc = customPermissionsEntry.getPropertyCount(); k < cc; k++) {
                            customPermissionsEntry.getPropertyInfo(k, soapInfo);

                            Object soapValue = soapInfo.getValue();

                            String soapName = soapInfo.name;
                            if (soapName == null && soapValue instanceof SoapObject) {
                                soapName = ((SoapObject) soapValue).getName();
                            }

                            if ("key".equals(soapName)) { ConferencePermissionType item = new ConferencePermissionType(); item.loadFromString(soapValue.toString());
                                customKey = item;
                            }

                            if ("value".equals(soapName)) {
                                try {
                                    customValue = Boolean.parseBoolean(soapValue.toString());
                                } catch (NumberFormatException nfe) {
                                    customValue = false;
                                }
                            }
                        }

                        // An entry missing its key or its value is dropped instead of stored,
                        // which also keeps nulls out of the Hashtable.
                        if (customKey != null && customValue != null) {
                            mCustomPermissions.put(customKey, customValue);
                        }
                    }
                }
            }

            if ("inviteResponseType".equals(infoName)) { InviteResponseType item = new InviteResponseType(); item.loadFromString(value.toString());
                mInviteResponseType = item;
            }

            // A fresh wrapper is assigned on every matching property, so mMediaState is non-null
            // after loading even when the text names no constant.
            if ("mediaState".equals(infoName)) { MediaState item = new MediaState(); item.loadFromString(value.toString());
                mMediaState = item;
            }
        }
    }
}
