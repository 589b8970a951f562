/*
 * Carries the paged container returned for a search string query, serialized through ksoap2.
 * saveToSoapObject nests the single result field under a "return" element. loadFromSoapObject
 * restores it by finding that name among the properties, after the base class has handled its
 * part.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetPagedChatRoomsBySearchStringResponse extends ComplexSoapObject {

    /**
     * Null when the response had no "return" property.
     */
    public PagedContainerDTO mReturn = null;

    public GetPagedChatRoomsBySearchStringResponse() {
    }

    public GetPagedChatRoomsBySearchStringResponse(PagedContainerDTO aReturn) {
        mReturn = aReturn;
    }

    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
        if (mReturn != null) {
            SoapObject soMReturn = new SoapObject("", "return");
            mReturn.saveToSoapObject(soMReturn);
            so.addSoapObject(soMReturn);
        }
    }

    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);

        PropertyInfo pi = new PropertyInfo();
        int propCount = so.getPropertyCount();
        for (int i = 0; i < propCount; i++) {
            // The same PropertyInfo is refilled for each index, so its name and value must be read
            // before the next call.
            so.getPropertyInfo(i, pi);
            Object propertyVal = pi.getValue();
            String propertyName = pi.name;
            if (null == propertyName) {
                if (propertyVal instanceof SoapObject) {
                    propertyName = ((SoapObject) propertyVal).getName();
                }
            }

            if ("return".equals(propertyName)) {
                PagedContainerDTO mReturn = createSoapObject(PagedContainerDTO.class, (SoapObject) propertyVal);
                mReturn.loadFromSoapObject((SoapObject) propertyVal);
                this.mReturn = mReturn;
            }
        }
    }

}
