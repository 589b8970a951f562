/*
 * Carries an attendee's permission list, media state and a flag for changing that state between
 * Java fields and a ksoap2 SoapObject. Permissions and media state travel as strings produced by
 * their own saveToString and read back through loadFromString, while the flag is a boolean
 * property. Saving writes the base class first. Loading scans the parent's properties by name, so
 * order is free and unknown names are skipped.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class AttendeePermissionsDTO extends IvcsDTO {
    public List<ConferencePermissionType> mAttendeePermissions = new ArrayList<ConferencePermissionType>();

    public AttendeePermissionsDTO() {
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes the caller makes later show
     * in this object and in what it saves.
     */
    public AttendeePermissionsDTO(List<ConferencePermissionType> attendeePermissions,
                                  MediaState attendeeMediaState,
                                  Boolean allowChangeMediaState) {
        mAttendeePermissions = attendeePermissions;
        mAttendeeMediaState = attendeeMediaState;
        mAllowChangeMediaState = allowChangeMediaState;
    }


    @Override
    public void saveToSoapObject(SoapObject parent) {
        super.saveToSoapObject(parent);

        // The list goes out as one repeated "attendeePermissions" property per non-null item, not
        // as a wrapper element.
        for (ConferencePermissionType permissions : mAttendeePermissions) {
            if (permissions != null) {
                parent.addProperty("attendeePermissions", permissions.saveToString());
            }
        }
        if (mAttendeeMediaState != null) {
            parent.addProperty("attendeeMediaState", mAttendeeMediaState.saveToString());
        }
        if (mAllowChangeMediaState != null) {
            parent.addProperty("allowChangeMediaState", mAllowChangeMediaState);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject parent) {
        super.loadFromSoapObject(parent);
        PropertyInfo propertyInfo = new PropertyInfo();
        String propertyName = null;
        Object propertyValue;
        int propertyCount = parent.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            parent.getPropertyInfo(i, propertyInfo);
            propertyValue = propertyInfo.getValue();
            propertyName = propertyInfo.name; if (propertyName == null && propertyValue instanceof SoapObject) propertyName = ((SoapObject)propertyValue).getName();
            if ("attendeePermissions".equals(propertyName)) {
                // Each repeated property adds a new item to the list. The list is never cleared
                // here, so reloading appends to earlier results.
                ConferencePermissionType arrayItem = new ConferencePermissionType();
                arrayItem.loadFromString(propertyValue.toString());
                mAttendeePermissions.add(arrayItem);
            }
            if ("attendeeMediaState".equals(propertyName)) {
                MediaState object = new MediaState();
                object.loadFromString(propertyValue.toString());
                mAttendeeMediaState = object;
            }
            if ("allowChangeMediaState".equals(propertyName)) {
                try {
                // Only "true", in any letter case, gives true; any other text gives false.
                mAllowChangeMediaState = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException e) {
                    mAllowChangeMediaState = false;
                }
            }
        }
    }


    public MediaState mAttendeeMediaState;

    public Boolean mAllowChangeMediaState;
}
