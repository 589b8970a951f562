/*
 * Wraps a chat room search criteria object as a request body and maps it to and from a ksoap2
 * SoapObject. Saving writes the base class data first and then nests the criteria under a child
 * element named "criteria". Loading walks every property and rebuilds the criteria from the one
 * with that name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetPagedChatRoomsBySearchString extends ComplexSoapObject {

    /**
     * Null unless set by the constructor or by loading, and a null value means no "criteria"
     * element is written.
     */
    public ChatRoomSearchSizeableCriteriaDTO mCriteria = null;

    public GetPagedChatRoomsBySearchString() {
    }

    public GetPagedChatRoomsBySearchString(ChatRoomSearchSizeableCriteriaDTO criteria) {
        mCriteria = criteria;
    }

    public void saveToSoapObject(SoapObject so) {
        super.saveToSoapObject(so);
        if (mCriteria != null) {
            SoapObject soMCriteria = new SoapObject("", "criteria");
            mCriteria.saveToSoapObject(soMCriteria);
            so.addSoapObject(soMCriteria);
        }
    }

    public void loadFromSoapObject(SoapObject so) {
        super.loadFromSoapObject(so);

        PropertyInfo pi = new PropertyInfo();
        int propCount = so.getPropertyCount();
        // Properties with other names are ignored, and a later "criteria" replaces an earlier one.
        for (int i = 0; i < propCount; i++) {
            so.getPropertyInfo(i, pi);
            Object propertyVal = pi.getValue();
            String propertyName = pi.name;
            if (null == propertyName) {
                if (propertyVal instanceof SoapObject) {
                    propertyName = ((SoapObject) propertyVal).getName();
                }
            }

            if ("criteria".equals(propertyName)) {
                ChatRoomSearchSizeableCriteriaDTO mCriteria = createSoapObject(ChatRoomSearchSizeableCriteriaDTO.class, (SoapObject) propertyVal);
                mCriteria.loadFromSoapObject((SoapObject) propertyVal);
                this.mCriteria = mCriteria;
            }
        }
    }

}
