/*
 * Holds a chat-room search text on top of the paging criteria inherited from PageableCriteria.
 * Saving lets the parent write its properties first and then adds searchString only when it is
 * set. Loading lets the parent read its properties, then scans all properties for the searchString
 * entry.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Criteria for searching chat rooms.
 */
public class ChatRoomSearchSizeableCriteriaDTO extends PageableCriteria {

    public static final String PROP_NAME_SEARCH_STRING = "searchString";

    /**
     * String to search chat rooms by
     */
    public String mSearchString;

    public ChatRoomSearchSizeableCriteriaDTO() {

    }

    public ChatRoomSearchSizeableCriteriaDTO(String searchString) {

        mSearchString = searchString;
    }

    @Override
    public void saveToSoapObject(SoapObject source) {
        // A null search string leaves the element out entirely. An empty string is still written.
        super.saveToSoapObject(source);
        if (mSearchString != null) {
            source.addProperty(PROP_NAME_SEARCH_STRING, mSearchString);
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
            if (PROP_NAME_SEARCH_STRING.equals(propertyName)) {
                String resultObject;
                // A nested element under this name gives an empty search string rather than null.
                if (!(property instanceof SoapObject)) {
                    resultObject = String.valueOf(property.toString());
                } else {
                    resultObject = "";
                }
                mSearchString = resultObject;
            }
        }
    }
}
