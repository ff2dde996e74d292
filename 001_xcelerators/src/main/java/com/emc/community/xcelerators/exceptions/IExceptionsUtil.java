package com.emc.community.xcelerators.exceptions;

import com.documentum.fc.common.DfException;
import com.emc.community.xcelerators.exceptions.params.DeliberateExceptionDescription;

/**
 * Simple methods for throwing exceptions from a workflow process (like script execution etc)
 * 
 *
 */
public interface IExceptionsUtil {
	
	/**
	 * Throws exception with the message of the description.
	 * @param description
	 * @throws DfException 
	 */
	void throwException(DeliberateExceptionDescription description) throws DfException;

}
