/*
 * Describes a recurring schedule and converts it to and from a kSOAP SoapObject tree. Saving lets
 * IvcsDTO write first, then adds each non-null field, writing the periodicity and every weekday as
 * their saveToString text. Loading lets IvcsDTO read first, then fills fields by matching each
 * incoming property's name, so fields that never appear keep their earlier values.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ScheduleDTO extends IvcsDTO {
 
    public PeriodicityType mPeriodicityType;
    /**
     * Starts empty, so a fresh object writes no daysOfWeek entries. saveToSoapObject iterates this
     * list directly, so it must be non-null when saving.
     */
    public List<DayOfWeek> mDaysOfWeek = new ArrayList<DayOfWeek>();
    public Integer mDayNumber;
    public Integer mWeekNumber;
    public Integer mMonthNumber;
    
    public ScheduleDTO() {
        super();
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list and appends made by
     * a load are shared.
     */
    public ScheduleDTO(PeriodicityType required, List<DayOfWeek> required1, Integer optional, Integer optional1, Integer optional2) {
        super();
        mPeriodicityType = required;
        mDaysOfWeek = required1;
        mDayNumber = optional;
        mWeekNumber = optional1;
        mMonthNumber = optional2;
}

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mPeriodicityType != null) {
            soapObject.addProperty("periodicityType", mPeriodicityType.saveToString());
        }
        // Each weekday becomes its own repeated daysOfWeek property, in list order. Null entries
        // are skipped, so a list of three with one null writes two.
        for (DayOfWeek item: mDaysOfWeek) {
            if (item != null) {
                soapObject.addProperty("daysOfWeek", item.saveToString());
            }
        }
        if (mDayNumber != null) {
            soapObject.addProperty("dayNumber", mDayNumber);
        }
        if (mWeekNumber != null) {
            soapObject.addProperty("weekNumber", mWeekNumber);
        }
        if (mMonthNumber != null) {
            soapObject.addProperty("monthNumber", mMonthNumber);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo pi = new PropertyInfo();
        // One PropertyInfo is reused for every index. An unnamed property whose value is a nested
        // SoapObject is matched by that object's element name.
        for (int i = 0, propertiesCount = soapObject.getPropertyCount(); i < propertiesCount; i++) {
            soapObject.getPropertyInfo(i, pi);
            Object property = pi.getValue();
            String name = pi.name;
            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }
            if ("periodicityType".equals(name)) {
                PeriodicityType castedProperty = new PeriodicityType();
                castedProperty.loadFromString(property.toString());
                mPeriodicityType = castedProperty;
            }
            if ("daysOfWeek".equals(name)) {
                DayOfWeek castedProperty = new DayOfWeek();
                castedProperty.loadFromString(property.toString());
                // Appends rather than replaces, so two daysOfWeek properties give two entries, and
                // items already in the list stay ahead of them.
                mDaysOfWeek.add(castedProperty);
            }
            if ("dayNumber".equals(name)) {
                // Text that is not a valid int, such as "abc", leaves 0, so the field becomes 0
                // rather than null; weekNumber and monthNumber below work the same way.
                Integer castedProperty = 0;
                try {
                castedProperty = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mDayNumber = castedProperty;
            }
            if ("weekNumber".equals(name)) {
                Integer castedProperty = 0;
                try {
                castedProperty = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mWeekNumber = castedProperty;
            }
            if ("monthNumber".equals(name)) {
                Integer castedProperty = 0;
                try {
                castedProperty = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mMonthNumber = castedProperty;
            }
        }
    }
}
