/*
 * Carries a recurrence schedule on top of what the IvcsDTO superclass writes: a periodicity, any
 * number of weekdays, and optional day, week and month numbers. The periodicity and weekdays
 * travel as their saveToString text, each weekday as a repeated "daysOfWeek" property, and null
 * fields are left out entirely. Loading walks every property, matches it by name in any order, and
 * sets only the fields it finds.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ScheduleDTO extends IvcsDTO {

	public PeriodicityType mPeriodicityType;
	/**
	 * Load adds to this list without clearing it; when the constructor supplied the list, that
	 * caller's own list is the one appended to.
	 */
	public List<DayOfWeek> mDaysOfWeek = new ArrayList<DayOfWeek>();
	public Integer mDayNumber;
	public Integer mWeekNumber;
	public Integer mMonthNumber;

	public ScheduleDTO() {
		super();
	}

	public ScheduleDTO(PeriodicityType parPeriodicityType, List<DayOfWeek> parDaysOfWeek, Integer parDayNumber, Integer parWeekNumber, Integer parMonthNumber) {
		super();
		mPeriodicityType = parPeriodicityType;
		mDaysOfWeek = parDaysOfWeek;
		mDayNumber = parDayNumber;
		mWeekNumber = parWeekNumber;
		mMonthNumber = parMonthNumber;
	}

	public void saveToSoapObject(SoapObject so) {
		super.saveToSoapObject(so);

		if (mPeriodicityType != null) {
			so.addProperty("periodicityType", mPeriodicityType.saveToString());
		}

		for (DayOfWeek val : mDaysOfWeek) {
			if (val != null) {
				so.addProperty("daysOfWeek", val.saveToString());
			}
		}

		if (mDayNumber != null) {
			so.addProperty("dayNumber", mDayNumber);
		}

		if (mWeekNumber != null) {
			so.addProperty("weekNumber", mWeekNumber);
		}

		if (mMonthNumber != null) {
			so.addProperty("monthNumber", mMonthNumber);
		}

	}

	public void loadFromSoapObject(SoapObject so) {
		super.loadFromSoapObject(so);
		PropertyInfo propertyInfo = new PropertyInfo();

		for (int i = 0; i < so.getPropertyCount(); ++i) {
			so.getPropertyInfo(i, propertyInfo);
			Object val = propertyInfo.getValue();
			String realPropertyName = propertyInfo.name;

			// An unnamed property that holds a SoapObject is matched by that object's element
			// name.
			if (propertyInfo.name == null && val instanceof SoapObject) {
				SoapObject soapObject = (SoapObject) val;
				realPropertyName = soapObject.getName();
			}

			if ("periodicityType".equals(realPropertyName)) {
				PeriodicityType value = new PeriodicityType();
				// The value is read through its string form, so a property whose value is null
				// throws NullPointerException here.
				value.loadFromString(val.toString());
				mPeriodicityType = value;
			}

			if ("daysOfWeek".equals(realPropertyName)) {
				DayOfWeek value = new DayOfWeek();
				value.loadFromString(val.toString());
				mDaysOfWeek.add(value);
			}

			// Text that does not parse as an int becomes 0 rather than null: "x" gives 0 and "12"
			// gives 12. The week and month numbers below follow the same rule, so a failed parse
			// cannot be told from a real 0.
			if ("dayNumber".equals(realPropertyName)) {
				try {
					mDayNumber = Integer.parseInt(val.toString());
				} catch (NumberFormatException e) {
					mDayNumber = 0;
				}
			}

			if ("weekNumber".equals(realPropertyName)) {
				try {
					mWeekNumber = Integer.parseInt(val.toString());
				} catch (NumberFormatException e) {
					mWeekNumber = 0;
				}
			}

			if ("monthNumber".equals(realPropertyName)) {
				try {
					mMonthNumber = Integer.parseInt(val.toString());
				} catch (NumberFormatException e) {
					mMonthNumber = 0;
				}
			}

		}
	}

}
