package com.emc.community.xcelerators.dateutil;

import com.emc.community.xcelerators.dateutil.params.TwoDatesParams;

import java.util.Date;

/**
 * Date arithmetic and day comparisons in the implementation use the JVM default time zone. A null
 * date or params raises IllegalStateException rather than returning a value. The "add" methods
 * return a new Date and leave the argument unchanged.
 */
public interface IDateUtil {
	
	/**
	 * Adds 'amount' of minutes to the given date
	 * @param date
	 * @param amount
	 * @return modified version of the 'date'
	 */
	Date addMinute(Date date, int amount);
	
	/**
	 * Adds 'amount' of hours to the given date
	 * @param date
	 * @param amount
	 * @return modified version of the 'date'
	 */
	Date addHour(Date date, int amount);

	/**
	 * Adds 'amount' of days to the given date
	 * @param date
	 * @param amount
	 * @return modified version of the 'date'
	 */
	Date addDay(Date date, int amount);
	
	/**
	 * Adds 'amount' of months to the given date
	 * @param date
	 * @param amount
	 * @return modified version of the 'date'
	 */
	Date addMonth(Date date, int amount);

	/**
	 * Adds 'amount' of months to the given date retaining that day is the last one in the month
	 * @param date
	 * @param amount
	 * @return modified version of the 'date'
	 */
	Date addMonthToLastDay(Date date, int amount);
	
	/**
	 * Adds part to the date. 
	 * @param date
	 * @param amount
	 * @param partToAdd One of values: MIN, HOUR, DAY, MONTH, LAST_DAY_OF_MONTH
	 * @return
	 * @see also {@link PartToAddType}
	 */
	Date add(Date date, int amount, String partToAdd);

	/**
	 * Returns true if the given param date if later than current date and time
	 * @param date
	 * @return
	 */
	boolean isAfterNow(Date date);

	/**
	 * Determines whether params.date1 is later then params.date2
	 * @param params
	 * @return params.date1 is later then params.date2
	 */
	boolean isDate1AfterDate2(TwoDatesParams params);

	/**
	 * Determines whether params.date1 is later then params.date2
	 * (rounding the dates to days, that is every time is reset to 0:00)
	 * @param params
	 * @return params.date1 (rounded to day) is later then params.date2 (rounded to day)
	 */
	boolean isDate1AfterDate2_roundToDays(TwoDatesParams params);
	
	/**
	 * Checks whether params.date1 and params.date2 are on the same day.
	 * @param params
	 * @return
	 */
	boolean isSameDay(TwoDatesParams params);
}
