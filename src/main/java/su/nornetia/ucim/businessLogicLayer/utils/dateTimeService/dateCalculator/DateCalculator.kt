/*
 * Sorts a SafeDate into DateType bit flags relative to today, and compares two dates by calendar
 * day. Each date becomes a running day count, so today, yesterday and the last seven days are
 * plain differences from today's count. One shared Calendar, variableCalendar, holds the input
 * date, and calculateTypes relies on it still holding that date when the year checks run. The
 * current date comes from SafeDate, so it includes any server clock offset set there.
 */
package su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator

import java.util.Calendar
import java.util.Date

import su.nornetia.ucim.helpers.utils.BitFlags
import su.nornetia.ucim.helpers.utils.setFlag
import su.nornetia.ucim.modelLayer.entities.DayOfYear
import su.nornetia.ucim.modelLayer.enums.DateType
import su.nornetia.ucim.modelLayer.types.SafeDate

object DateCalculator {

  /**
   * Shared by calculateTypes, calculateDayOfYear and areSameDates; each of them overwrites its
   * time before reading it.
   */
  private val variableCalendar: Calendar = Calendar.getInstance()

  private fun getNowCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = SafeDate.createLocalBasedOnLocal(Date()).toDate()
    return calendar
  }

  private fun getNowBase(): Int {
    return calculateDayBase(getNowCalendar())
  }

  fun calculateTypes(date: SafeDate): Int {
    variableCalendar.time = date.toDate()

    // The flags can overlap: a date that is today gets Today, In7Days and ThisYear together.
    var flagsAccumulate = BitFlags.empty
    val dayBase = calculateDayBase(variableCalendar)

    // проверка на сегодня
    flagsAccumulate = checkToday(dayBase, flagsAccumulate)

    // проверка на вчера
    flagsAccumulate = checkYesterday(dayBase, flagsAccumulate)

    // проверка на последние 7 дней
    flagsAccumulate = checkInA7Days(dayBase, flagsAccumulate)

    // проверка на в этом году
    flagsAccumulate = checkThisYear(flagsAccumulate)

    // проверка на с прошлых лет
    flagsAccumulate = checkPastYears(flagsAccumulate)

    return flagsAccumulate
  }

  fun calculateDayOfYear(date: SafeDate): DayOfYear {
    variableCalendar.time = date.toDate()
    return DayOfYear(
      year = variableCalendar.get(Calendar.YEAR),
      dayInYear = variableCalendar.get(Calendar.DAY_OF_YEAR)
    )
  }

  fun areSameDates(date1: SafeDate, date2: SafeDate): Boolean {
    // Two dates count as the same when their year and day of year match, whatever the time of day.
    return calculateDayOfYear(date1).areEquals(calculateDayOfYear(date2))
  }

  private fun checkToday(
    variableCalendarBase: Int,
    flagsAccumulate: Int
  ): Int {
    return if (getNowBase() == variableCalendarBase) {
      flagsAccumulate.setFlag(DateType.Today)
    } else {
      flagsAccumulate
    }
  }

  private fun checkYesterday(
    variableCalendarBase: Int,
    flagsAccumulate: Int
  ): Int {
    // Because the day count runs on across years, the first day of a year still gives 1 when
    // compared with the last day of the year before.
    return if (getNowBase() - variableCalendarBase == 1) {
      flagsAccumulate.setFlag(DateType.Yesterday)
    } else {
      flagsAccumulate
    }
  }

  private fun checkInA7Days(
    variableCalendarBase: Int,
    flagsAccumulate: Int
  ): Int {
    // Differences 0 through 6 pass, so the window is today and the six days before it; a future
    // date gives a negative difference and also gets In7Days.
    return if (getNowBase() - variableCalendarBase <= 6) {
      flagsAccumulate.setFlag(DateType.In7Days)
    } else {
      flagsAccumulate
    }
  }

  private fun checkThisYear(flagsAccumulate: Int): Int {
    return if (getNowCalendar().get(Calendar.YEAR) ==
      variableCalendar.get(Calendar.YEAR)
    ) {
      flagsAccumulate.setFlag(DateType.ThisYear)
    } else {
      flagsAccumulate
    }
  }

  private fun checkPastYears(flagsAccumulate: Int): Int {
    // This check depends on variableCalendar still holding the input date that calculateTypes set.
    return if (getNowCalendar().get(Calendar.YEAR) >
      variableCalendar.get(Calendar.YEAR)
    ) {
      flagsAccumulate.setFlag(DateType.PastYears)
    } else {
      flagsAccumulate
    }
  }

  private fun calculateDayBase(
    calendar: Calendar
  ): Int {
    // Counts days from the start of year 1, leap days included, so consecutive days always differ
    // by 1, also across a year boundary. For example, day 60 of 2024 gives 738945.
    val pastYears = calendar.get(Calendar.YEAR) - 1
    return (pastYears * 365) + (pastYears / 4) - (pastYears / 100) + (pastYears / 400) +
      calendar.get(Calendar.DAY_OF_YEAR)
  }
}
