/*
 * Holds one PagedContainerDTO in mReturn and moves it through a SoapObject tree under a child
 * named return. saveToSoapObject writes that child for a non-null value, and loadFromSoapObject
 * finds it among the root's properties by name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetChatRoomsForLastWeekResponse extends ComplexSoapObject {
    public PagedContainerDTO mReturn;

    public GetChatRoomsForLastWeekResponse() {
    }

    public GetChatRoomsForLastWeekResponse(PagedContainerDTO mReturn) {
        this.mReturn = mReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);

        // A null mReturn adds nothing, so a reader of this output sees no return element.
        if (mReturn != null) {
            SoapObject copy = new SoapObject("", "return");
            mReturn.saveToSoapObject(copy);
            root.addSoapObject(copy);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject root) {
        super.loadFromSoapObject(root);

        PropertyInfo pi = new PropertyInfo();
        int count = root.getPropertyCount();

        for (int i = 0; i < count; i++) {
            root.getPropertyInfo(i, pi);
            // Values can be nested SoapObjects or plain values; only the former can supply a name
            // when pi.name is null.
            Object obj = pi.getValue();

            String curName = pi.name;
            if (curName == null && obj instanceof SoapObject) {
                curName = ((SoapObject) obj).getName();
            }

            // A return property that is not a SoapObject makes the cast below throw
            // ClassCastException.
            if ("return".equals(curName)) {
                PagedContainerDTO item = createSoapObject(PagedContainerDTO.class, (SoapObject) obj);
                item.loadFromSoapObject((SoapObject) obj);
                mReturn = item;
            }
        }
    }
}
