package com.emc.community.xcelerators.dateutil.params;

import java.util.Calendar;

/**
 * Enum listing the possible modifications which can be done on a date. 
 * Implementations of the methods providing actual use to pass this to use in
 * {@link IDateUtil}
 *
 */
public enum PartToAddType {
	
	MIN {
		@Override
		public void add(Calendar calendar, int amount) {
			calendar.add(Calendar.MINUTE, amount);
		}
	},
	HOUR {
		@Override
		public void add(Calendar calendar, int amount) {
			// For add, HOUR moves by whole hours, the same as HOUR_OF_DAY.
			calendar.add(Calendar.HOUR, amount);
		}
	},
	DAY {
		@Override
		public void add(Calendar calendar, int amount) {
			calendar.add(Calendar.DAY_OF_MONTH, amount);
		}
	},
	MONTH {
		@Override
		public void add(Calendar calendar, int amount) {
			calendar.add(Calendar.MONTH, amount);
		}
	},
	LAST_DAY_OF_MONTH {
		@Override
		public void add(Calendar cal, int amount) {
			// The month moves first, then the day is set to that month's last day. Jan 15 + 1
			// gives Feb 28, or Feb 29 in a leap year. Jan 31 - 1 gives Dec 31.
			cal.add(Calendar.MONTH, amount);
			cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
	};
	
	/**
	 * Abstract method to make modification to the calendar
	 * @param calendar
	 * @param amount
	 */
	public abstract void add(Calendar calendar, int amount);
	
}
