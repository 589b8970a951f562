/*
 * Holds the paged container result of a response and converts it to and from a ksoap2 SoapObject
 * tree. saveToSoapObject writes the base class data and then a child element named "return".
 * loadFromSoapObject reads the base class data and then scans the properties for that name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetPagedChatRoomsByDateResponse extends ComplexSoapObject {

    /**
     * Stays null when no "return" property was read, and saving then emits no "return" element.
     */
    public PagedContainerDTO mReturn = null;

    public GetPagedChatRoomsByDateResponse() {
    }

    public GetPagedChatRoomsByDateResponse(PagedContainerDTO aReturn) {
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
            so.getPropertyInfo(i, pi);
            Object propertyVal = pi.getValue();
            String propertyName = pi.name;
            // An unnamed property falls back to the child element's own name, so a nested "return"
            // element is still found.
            if (null == propertyName) {
                if (propertyVal instanceof SoapObject) {
                    propertyName = ((SoapObject) propertyVal).getName();
                }
            }

            // If "return" appears more than once, the last one read wins.
            if ("return".equals(propertyName)) {
                PagedContainerDTO mReturn = createSoapObject(PagedContainerDTO.class, (SoapObject) propertyVal);
                mReturn.loadFromSoapObject((SoapObject) propertyVal);
                this.mReturn = mReturn;
            }
        }
    }

}
