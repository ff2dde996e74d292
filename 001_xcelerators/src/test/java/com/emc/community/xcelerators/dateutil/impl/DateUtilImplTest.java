/*
 * Checks DateUtilImpl's date arithmetic and comparisons against dates built field by field in the
 * default time zone. The add cases start from 31 January to show month-end clamping, and the
 * comparisons mix times within one day with times across a day or year boundary. Three tests
 * expect IllegalStateException: for an unknown part name, a null date, and a missing second date.
 */
package com.emc.community.xcelerators.dateutil.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.emc.community.xcelerators.dateutil.params.TwoDatesParams;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateUtilImplTest {

	private final DateUtilImpl dateUtil = new DateUtilImpl();

	private static Date date(int year, int month, int day, int hour, int minute) {
		Calendar cal = Calendar.getInstance();
		// clear() drops the seconds and milliseconds that getInstance() takes from the current
		// time; without it, expected and computed dates would differ by those milliseconds.
		cal.clear();
		// The month is zero-based, hence the Calendar constants.
		cal.set(year, month, day, hour, minute);
		return cal.getTime();
	}

	@Test
	public void addsEachPart() {
		Date jan31 = date(2026, Calendar.JANUARY, 31, 10, 0);
		assertEquals(date(2026, Calendar.JANUARY, 31, 10, 45), dateUtil.addMinute(jan31, 45));
		// 10:00 plus 15 hours passes midnight and gives 01:00 on 1 February.
		assertEquals(date(2026, Calendar.FEBRUARY, 1, 1, 0), dateUtil.addHour(jan31, 15));
		assertEquals(date(2026, Calendar.FEBRUARY, 2, 10, 0), dateUtil.addDay(jan31, 2));
		// February has 28 days this year, so one month from 31 January is expected to clamp to 28
		// February.
		assertEquals(date(2026, Calendar.FEBRUARY, 28, 10, 0), dateUtil.addMonth(jan31, 1));
		assertEquals(date(2026, Calendar.FEBRUARY, 28, 10, 0), dateUtil.addMonthToLastDay(date(2026, Calendar.JANUARY, 15, 10, 0), 1));
		// The part is named by a string; three months to the last day from 31 January gives 30
		// April.
		assertEquals(date(2026, Calendar.APRIL, 30, 10, 0), dateUtil.add(jan31, 3, "LAST_DAY_OF_MONTH"));
	}

	@Test(expected = IllegalStateException.class)
	public void unknownPartIsRefused() {
		dateUtil.add(new Date(), 1, "WEEK");
	}

	@Test(expected = IllegalStateException.class)
	public void missingDateIsRefused() {
		dateUtil.add(null, 1, "DAY");
	}

	@Test
	public void comparesDates() {
		Date morning = date(2026, Calendar.MARCH, 10, 8, 0);
		Date evening = date(2026, Calendar.MARCH, 10, 20, 0);
		Date nextMorning = date(2026, Calendar.MARCH, 11, 7, 0);
		assertTrue(dateUtil.isDate1AfterDate2(new TwoDatesParams(evening, morning)));
		assertFalse(dateUtil.isDate1AfterDate2(new TwoDatesParams(morning, evening)));
		assertFalse(dateUtil.isDate1AfterDate2_roundToDays(new TwoDatesParams(evening, morning)));
		assertTrue(dateUtil.isDate1AfterDate2_roundToDays(new TwoDatesParams(nextMorning, evening)));
		assertTrue(dateUtil.isDate1AfterDate2_roundToDays(new TwoDatesParams(date(2027, Calendar.JANUARY, 1, 0, 0), date(2026, Calendar.DECEMBER, 31, 23, 0))));
		assertTrue(dateUtil.isSameDay(new TwoDatesParams(morning, evening)));
		assertFalse(dateUtil.isSameDay(new TwoDatesParams(evening, nextMorning)));
		assertTrue(dateUtil.isAfterNow(dateUtil.addDay(new Date(), 1)));
		assertFalse(dateUtil.isAfterNow(morning));
	}

	@Test(expected = IllegalStateException.class)
	public void comparisonNeedsBothDates() {
		dateUtil.isSameDay(new TwoDatesParams(new Date(), null));
	}
}
