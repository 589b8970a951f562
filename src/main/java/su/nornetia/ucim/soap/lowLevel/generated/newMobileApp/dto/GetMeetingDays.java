/*
 * Carries a list of time periods for a request and converts it to and from a SoapObject. Each
 * non-null period is saved as its own child element named periods, so the list appears as repeated
 * elements. On load, every property named periods is rebuilt into a period object and added to the
 * list in the order read.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetMeetingDays extends ComplexSoapObject {

    public List<MobileTimePeriodDTO> mPeriods;

    public GetMeetingDays() {
        // An empty list lets a freshly built instance be loaded without a null check.
        mPeriods = new ArrayList<>();
    }

    /**
     * Stores the caller's list directly, so later changes to that list show up here, and saving
     * needs it to be non-null.
     */
    public GetMeetingDays(List<MobileTimePeriodDTO> periods) {
        mPeriods = periods;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // add an fields
        for (MobileTimePeriodDTO obj : mPeriods) {
            // Null periods are skipped rather than written as empty elements.
            if (obj == null) continue;

            SoapObject soapProperty = new SoapObject("", "periods");
            obj.saveToSoapObject(soapProperty);
            soapObject.addSoapObject(soapProperty);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject paramsObject) {
        super.loadFromSoapObject(paramsObject);
        // load properties
        PropertyInfo propertyInfo = new PropertyInfo();
        Object propObj;
        for (int i = 0; i < paramsObject.getPropertyCount(); i++) {
            paramsObject.getPropertyInfo(i, propertyInfo);
            propObj = propertyInfo.getValue();

            // work with sub-property wich split as objects
            String propertyName = propertyInfo.name;
            // Unnamed entries take their name from the nested object, which lets repeated children
            // match periods.
            if (propertyName == null && propObj instanceof SoapObject) {
                propertyName = ((SoapObject) propObj).getName();
            }

            // check sub-property or simple
            if ("periods".equals(propertyName)) {
                MobileTimePeriodDTO mPeriodsObj = createSoapObject(MobileTimePeriodDTO.class, (SoapObject) propObj);
                mPeriodsObj.loadFromSoapObject((SoapObject) propObj);
                // Adds to whatever the list already holds; the list is not cleared before loading.
                mPeriods.add(mPeriodsObj);
            }
        }
    }

}
