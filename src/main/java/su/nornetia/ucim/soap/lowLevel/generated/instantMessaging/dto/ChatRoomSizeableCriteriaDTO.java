/*
 * Adds an olderThan text value to the criteria inherited from SizeableCriteria and maps it to and
 * from a SoapObject. The parent's properties are written and read before this one. The value is
 * sent only when non-null and is copied back as text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChatRoomSizeableCriteriaDTO extends SizeableCriteria {

    public static final String PROP_NAME_OLDER_THAN = "olderThan";

    public String mOlderThan;

    public ChatRoomSizeableCriteriaDTO() {

    }

    public ChatRoomSizeableCriteriaDTO(String olderThan) {

        mOlderThan = olderThan;
    }

    @Override
    public void saveToSoapObject(SoapObject source) {
        // When mOlderThan is null, the request carries only the parent's properties.
        super.saveToSoapObject(source);
        if (mOlderThan != null) {
            source.addProperty(PROP_NAME_OLDER_THAN, mOlderThan);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, l = source.getPropertyCount(); i < l; i++) {
            source.getPropertyInfo(i, propertyInfo);
            Object property = propertyInfo.getValue();
            String propertyName = propertyInfo.name;
            // unnamed nested objects carry their name themselves
            if (propertyName == null && property instanceof SoapObject) {
                propertyName = ((SoapObject) property).getName();
            }
            if (PROP_NAME_OLDER_THAN.equals(propertyName)) {
                String resultObject;
                // The value is kept as text exactly as received. A nested element in its place
                // becomes an empty string.
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mOlderThan = resultObject;
            }
        }
    }
}
