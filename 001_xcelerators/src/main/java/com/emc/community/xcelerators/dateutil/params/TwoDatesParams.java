/*
 * Mutable holder for two dates. The dates are given together through the constructor or set one at
 * a time.
 */
package com.emc.community.xcelerators.dateutil.params;

import java.util.Date;

public class TwoDatesParams {

	/**
	 * Dates to be compared
	 */
	private Date date1, date2;

	/**
	 * The no-argument constructor leaves both dates null until their setters are called.
	 */
	public TwoDatesParams() {
	}

	public TwoDatesParams(Date date1, Date date2) {
		this.date1 = date1;
		this.date2 = date2;
	}

	public Date getDate1() {
		return date1;
	}

	public void setDate1(Date date1) {
		this.date1 = date1;
	}

	public Date getDate2() {
		return date2;
	}

	public void setDate2(Date date2) {
		this.date2 = date2;
	}
}
