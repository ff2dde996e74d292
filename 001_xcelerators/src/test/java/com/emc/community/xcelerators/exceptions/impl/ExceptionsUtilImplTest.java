/*
 * Checks that throwException raises a DfException carrying the given message, with a fixed halting
 * prefix unless skipPrefix is set, and that a null description gives IllegalArgumentException.
 */
package com.emc.community.xcelerators.exceptions.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.documentum.fc.common.DfException;
import com.emc.community.xcelerators.exceptions.params.DeliberateExceptionDescription;

import org.junit.Test;

public class ExceptionsUtilImplTest {

	private final ExceptionsUtilImpl exceptionsUtil = new ExceptionsUtilImpl();

	/**
	 * Returns the thrown message; fail throws if throwException returns normally, so the return
	 * null after it is never reached.
	 */
	private String messageThrown(DeliberateExceptionDescription description) {
		try {
			exceptionsUtil.throwException(description);
		} catch (DfException e) {
			return e.getMessage();
		}
		fail("DfException expected");
		return null;
	}

	@Test
	public void throwsTheMessageWithOrWithoutPrefix() {
		DeliberateExceptionDescription description = new DeliberateExceptionDescription();
		description.setMessage("Not signed.");
		assertEquals("A workflow has encountered an invalid situation and requested being halted. Not signed.", messageThrown(description));
		// The same description is reused, so only the flag differs between the two calls.
		description.setSkipPrefix(true);
		assertEquals("Not signed.", messageThrown(description));
	}

	@Test(expected = IllegalArgumentException.class)
	public void missingDescriptionIsRefused() throws DfException {
		exceptionsUtil.throwException(null);
	}
}
