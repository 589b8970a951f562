/*
 * Maps a recurrence schedule between public fields and a ksoap2 SoapObject: a periodicity type, a
 * list of weekdays, and optional day, week and month numbers. On save, the base IvcsDTO writes
 * first. The periodicity and weekdays go out as their saveToString text, each weekday as a
 * separate repeated "daysOfWeek" property, and the numbers go out as Integer values. On load, the
 * base reads first, then each property is matched by name. Enum-like values are rebuilt through
 * loadFromString, and numbers are parsed from text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

/**
* DTO
*/
public class ScheduleDTO extends IvcsDTO {
    
    public PeriodicityType mPeriodicityType;
    /**
     * Starts empty, not null. Loading appends to it rather than replacing it.
     */
    public java.util.List<DayOfWeek> mDaysOfWeek = new java.util.ArrayList<DayOfWeek>();
    public Integer mDayNumber;
    public Integer mWeekNumber;
    public Integer mMonthNumber;
    
    public ScheduleDTO() {
    }
    
    /**
     * The daysOfWeek argument is stored itself, not copied, so the caller's later edits reach this
     * object.
     */
    public ScheduleDTO(PeriodicityType periodicityType, java.util.List<DayOfWeek> daysOfWeek, Integer dayNumber, Integer weekNumber, Integer monthNumber)
    {
        mPeriodicityType = periodicityType;
        mDaysOfWeek = daysOfWeek;
        mDayNumber = dayNumber;
        mWeekNumber = weekNumber;
        mMonthNumber = monthNumber;
    }
    
    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // simple property mPeriodicityType
        if (mPeriodicityType != null) {
            // Written as its saveToString text, so the element holds the constant's name.
            soapObject.addProperty("periodicityType", mPeriodicityType.saveToString());
        }

        // sequence property mDaysOfWeek
        for (DayOfWeek child : this.mDaysOfWeek) {
            if (child != null) {
                soapObject.addProperty("daysOfWeek", child.saveToString());
            }
        }

        // simple property mDayNumber
        if (mDayNumber != null) {
            // Passed as an Integer object, and omitted entirely when null.
            soapObject.addProperty("dayNumber", mDayNumber);
        }

        // simple property mWeekNumber
        if (mWeekNumber != null) {
            soapObject.addProperty("weekNumber", mWeekNumber);
        }

        // simple property mMonthNumber
        if (mMonthNumber != null) {
            soapObject.addProperty("monthNumber", mMonthNumber);
        }
    }
    
    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        org.ksoap2.serialization.PropertyInfo propertyInfo = new org.ksoap2.serialization.PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);

            Object child = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && child instanceof org.ksoap2.serialization.SoapObject) {
                name = ((org.ksoap2.serialization.SoapObject) child).getName();
            }

            // simple property mPeriodicityType
            if ("periodicityType".equals(name)) {
                    // Each occurrence replaces the field with a fresh object. Unknown text still
                    // yields an object, whose own loadFromString decides its content.
                    PeriodicityType chlen = new PeriodicityType();
                    chlen.loadFromString(child.toString());
                    mPeriodicityType = chlen;
            }

            // sequence property mDaysOfWeek
            if ("daysOfWeek".equals(name)) {
                    // Every matching property adds one entry, so three "daysOfWeek" elements yield
                    // three list items, in message order.
                    DayOfWeek chlen = new DayOfWeek();
                    chlen.loadFromString(child.toString());
                    mDaysOfWeek.add(chlen);
            }

            // simple property mDayNumber
            if ("dayNumber".equals(name)) {
                try {
                    // Text that is not a whole number, such as "abc" or "", is stored as 0. A
                    // missing element leaves the field as it was, possibly null.
                    mDayNumber = Integer.parseInt(child.toString());
                } catch (NumberFormatException e) {
                    mDayNumber = 0; // NullDefault
                }
            }

            // simple property mWeekNumber
            if ("weekNumber".equals(name)) {
                try {
                    // Same rule as dayNumber: "2" gives 2, and unparsable text gives 0.
                    mWeekNumber = Integer.parseInt(child.toString());
                } catch (NumberFormatException e) {
                    mWeekNumber = 0; // NullDefault
                }
            }

            // simple property mMonthNumber
            if ("monthNumber".equals(name)) {
                try {
                    // Same rule again: unparsable text gives 0 rather than null.
                    mMonthNumber = Integer.parseInt(child.toString());
                } catch (NumberFormatException e) {
                    mMonthNumber = 0; // NullDefault
                }
            }
        }
    }
    
}
