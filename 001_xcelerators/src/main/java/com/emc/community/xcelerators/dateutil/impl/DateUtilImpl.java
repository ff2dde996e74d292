/*
 * Date arithmetic and date comparisons for a Documentum module. Every add variant funnels into
 * add(Date, int, PartToAddType). That method copies the date into a Calendar in the JVM default
 * time zone, lets the enum constant apply the change, and returns the result as a new Date. The
 * comparison methods first reject null input through assertProvided, which throws
 * IllegalStateException. The day-based checks load both dates into calendars through fillCalendars
 * and then compare era, year and day of year.
 */
package com.emc.community.xcelerators.dateutil.impl;

import com.documentum.fc.client.DfSingleDocbaseModule;
import com.emc.community.xcelerators.dateutil.IDateUtil;
import com.emc.community.xcelerators.dateutil.params.PartToAddType;
import com.emc.community.xcelerators.dateutil.params.TwoDatesParams;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class DateUtilImpl extends DfSingleDocbaseModule implements IDateUtil {

	@Override
	public Date addMinute(Date date, int amount) {
		return add(date, amount, PartToAddType.MIN);
	}

	@Override
	public Date addHour(Date date, int amount) {
		return add(date, amount, PartToAddType.HOUR);
	}

	@Override
	public Date addDay(Date date, int amount) {
		return add(date, amount, PartToAddType.DAY);
	}

	@Override
	public Date addMonth(Date date, int amount) {
		return add(date, amount, PartToAddType.MONTH);
	}

	@Override
	public Date addMonthToLastDay(Date date, int amount) {
		return add(date, amount, PartToAddType.LAST_DAY_OF_MONTH);
	}

	@Override
	public Date add(Date date, int amount, String partToAdd) {
		// Checked before valueOf because valueOf(null) throws NullPointerException, which the
		// IllegalArgumentException handler below would not catch.
		assertProvided(partToAdd, "partToAdd");
		PartToAddType ptat;
		try {
			// valueOf matches the constant name exactly and is case-sensitive, so "MIN" works but
			// "min" or "Minute" fails.
			ptat = PartToAddType.valueOf(partToAdd);
		} catch (IllegalArgumentException e) {
			// The message lists the constants, for example [MIN, HOUR, DAY, MONTH,
			// LAST_DAY_OF_MONTH].
			throw new IllegalStateException("Incorrect partToAdd. Suported values: " + Arrays.toString(PartToAddType.values()));
		}
		return add(date, amount, ptat);
	}
	
	public Date add(Date date, int amount, PartToAddType ptat) {
		assertProvided(date, "date");
		// Month lengths and daylight-saving shifts follow the default time zone; adding 1 MONTH to
		// 31 January yields the last day of February, because Calendar.add pins the day to the
		// month's maximum.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		ptat.add(cal, amount);
		// getTime builds a fresh Date, so the caller's date is left unchanged.
		return cal.getTime();
	}

	@Override
	public boolean isAfterNow(Date date) {
		assertProvided(date, "date1");
		// The test is strict, so a date equal to the current instant gives false.
		Date now = new Date();
		return date.after(now);
	}

	@Override
	public boolean isDate1AfterDate2(TwoDatesParams params) {
		assertProvided(params, "date params");
		
		Date date1 = params.getDate1();
		Date date2 = params.getDate2();
		
		assertProvided(date1, "date1");
		assertProvided(date2, "date2");
		
		// Equal instants give false.
		return date1.after(date2);
	}

	@Override
	public boolean isDate1AfterDate2_roundToDays(TwoDatesParams params) {
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		
		// Throws IllegalStateException if params or either date is null, before any field is read.
		fillCalendars(cal1, cal2, params);
		
		// compare the day dates
		if (cal1.get(Calendar.ERA) != cal2.get(Calendar.ERA)) {
			return cal1.get(Calendar.ERA) > cal2.get(Calendar.ERA);
		}
		if (cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR)) {
			return cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR);
		}
		// Time of day is ignored: 10 Mar 23:59 against 10 Mar 00:01 gives false, while 11 Mar
		// 00:00 against 10 Mar 23:59 gives true.
		return cal1.get(Calendar.DAY_OF_YEAR) > cal2.get(Calendar.DAY_OF_YEAR);
	}

	@Override
	public boolean isSameDay(TwoDatesParams params) {
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		
		fillCalendars(cal1, cal2, params);
		
		// The same era, year and day of year in the default time zone means the same calendar day,
		// regardless of the time on each date.
		if (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && 
				cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
				cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)){
			return true;
		}
					
		return false;
	}

	// ---------------------------------------------------------------------------------------------
	// ------  PRIVATE METHODS  ----------------------------------------------------------------------
	// ---------------------------------------------------------------------------------------------
	
	/**
	 * Fills calendars with dates, assuming that both dates provided
	 * @param cal1
	 * @param cal2
	 * @param params
	 */
	private void fillCalendars(Calendar cal1, Calendar cal2, TwoDatesParams params) {
		
		// asserting
		assertBothDatesProvided(params);
		
		Date date1 = params.getDate1();
		Date date2 = params.getDate2();

		// filling
		cal1.setTime(date1);
		cal2.setTime(date2);
		
	}

	private void assertBothDatesProvided(TwoDatesParams params) {
		assertProvided(params, "date params");
		assertProvided(params.getDate1(), "date1");
		assertProvided(params.getDate2(), "date2");
	}
	
	/**
	 * This is the single null guard used by every public method; the label names the missing input
	 * in the message.
	 */
	private void assertProvided(Object value, String label) {
		if (value == null) {
			throw new IllegalStateException(label + " not provided");
		}
	}

}
