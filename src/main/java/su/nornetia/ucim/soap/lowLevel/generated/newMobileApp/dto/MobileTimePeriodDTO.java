/*
 * Holds a start and an end date as plain strings and copies them to and from a ksoap2 SoapObject.
 * Saving writes only the non-null ones, and loading reads each back by its element name after the
 * superclass has done its part.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileTimePeriodDTO extends IvcsDTO {

    // simple properties
    public String mEndDate;
    public String mStartDate;

    public MobileTimePeriodDTO() {

    }
    /**
     * The argument order is start first, then end; the strings are stored as given, with no
     * parsing or range check.
     */
    public MobileTimePeriodDTO(String startDate, String endDate) {

        mStartDate = startDate;
        mEndDate = endDate;
    }

    /**
    * Сохранить состояние DTO в SOAP-объект
    */
    @Override
    public void saveToSoapObject(SoapObject soap) {
        super.saveToSoapObject(soap);

        // обработка свойства startDate
        if (mStartDate != null) {
            soap.addProperty("startDate", mStartDate);
        }

        // обработка свойства endDate
        if (mEndDate != null) {
            soap.addProperty("endDate", mEndDate);
        }
    }

    /**
    * Загрузить состояние DTO из SOAP-объекта
    */
    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();

        int propertiesCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertiesCount; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object    propertyValue = propertyInfo.getValue();   // значение свойства
            String    propertyName  = propertyInfo.name;         // имя свойства

            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }

            // обработка свойства endDate
            if ("endDate".equals(propertyName)) {
                // Three cases apply: a null value stays null, a nested SoapObject becomes "", and
                // anything else keeps its text, so "x" stays "x".
                mEndDate = propertyValue == null ? null : propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.toString());
            }

            // обработка свойства startDate
            if ("startDate".equals(propertyName)) {
                mStartDate = propertyValue == null ? null : propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.toString());
            }

        }

    }
}
