/*
 * Holds the permissions granted to attendees, their media state and whether they may change it.
 * These are copied to and from a SOAP object after the IvcsDTO base fields. Each permission
 * becomes a separate "attendeePermissions" property holding its constant name, and loading appends
 * one ConferencePermissionType for each such property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileAttendeePermissionsDTO extends IvcsDTO {
    /**
     * The three-argument constructor stores the given list itself, so later loads append to the
     * caller's list.
     */
    public List<ConferencePermissionType> mAttendeePermissions = new ArrayList<ConferencePermissionType>();

    public MediaState mAttendeeMediaState;

    public Boolean mAllowChangeMediaState;


    public  MobileAttendeePermissionsDTO() {
    }

    public MobileAttendeePermissionsDTO(
        List<ConferencePermissionType> attendeePermissions,
        MediaState attendeeMediaState,
        Boolean allowChangeMediaState
    ) {
        this.mAttendeePermissions = attendeePermissions;
        this.mAttendeeMediaState = attendeeMediaState;
        this.mAllowChangeMediaState = allowChangeMediaState;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // Null entries are skipped, and an empty list writes no property.
        for (ConferencePermissionType item : mAttendeePermissions) {
            if (item != null) {
                soapObject.addProperty("attendeePermissions", item.saveToString());
            }
        }
        if (mAttendeeMediaState != null) {
            soapObject.addProperty("attendeeMediaState", mAttendeeMediaState.saveToString());
        }
        if (mAllowChangeMediaState != null) {
            soapObject.addProperty("allowChangeMediaState", mAllowChangeMediaState);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo info = new PropertyInfo();
        // Repeated "attendeePermissions" properties accumulate in order, while a repeated scalar
        // property overwrites the earlier value.
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, info);

            Object value = info.getValue();

            String infoName = info.name;
            if (infoName == null && value instanceof SoapObject) {
                infoName = ((SoapObject) value).getName();
            }

            if ("attendeePermissions".equals(infoName)) { ConferencePermissionType item = new ConferencePermissionType(); item.loadFromString(value.toString());
                mAttendeePermissions.add(item);
            }

            // A new MediaState is assigned each time, holding null if the text names no constant.
            if ("attendeeMediaState".equals(infoName)) { MediaState item = new MediaState(); item.loadFromString(value.toString());
                mAttendeeMediaState = item;
            }

            // parseBoolean yields true only for "true", ignoring case; any other text gives false.
            if ("allowChangeMediaState".equals(infoName)) {
                try {
                    mAllowChangeMediaState = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException nfe) {
                    mAllowChangeMediaState = false;
                }
            }
        }
    }
}
