/*
 * Turns a caller-supplied description into a DfException, so that a workflow step fails with that
 * message. A null description throws IllegalArgumentException instead. Unless the description asks
 * to skip it, a fixed prefix is prepended, and the final text is logged at debug level before the
 * throw; the method never returns normally.
 */
package com.emc.community.xcelerators.exceptions.impl;

import com.documentum.fc.client.DfSingleDocbaseModule;
import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfLogger;
import com.emc.community.xcelerators.exceptions.IExceptionsUtil;
import com.emc.community.xcelerators.exceptions.params.DeliberateExceptionDescription;

/**
 * A set of methods for throwing exceptions, that is for stopping workflow execution 
 * with reason.
 * 
 * @see com.emc.community.xcelerators.exceptions.IExceptionsUtil
 *
 */
public class ExceptionsUtilImpl extends DfSingleDocbaseModule implements IExceptionsUtil {

	private static final String MESSAGE_PREFIX = "A workflow has encountered an invalid situation and requested being halted. ";

	@Override
	public void throwException(DeliberateExceptionDescription exceptionDetails) throws DfException {

		if (exceptionDetails == null) {
			throw new IllegalArgumentException("Exception to be thrown is not defined");
		}

		String message = exceptionDetails.getMessage();
		if (!exceptionDetails.isSkipPrefix()) {
			// The prefix ends in a space, so "Invoice missing" becomes the prefix followed by
			// "Invoice missing"; a null message appends the text "null".
			message = MESSAGE_PREFIX + message;
		}

		DfLogger.debug(this, "Exception has been requested: " + message, null, null);

		throw new DfException(message);
	}

}
