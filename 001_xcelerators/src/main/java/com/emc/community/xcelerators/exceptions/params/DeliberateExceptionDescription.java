/*
 * Carries a message together with a flag saying whether a prefix should be skipped, exposed
 * through plain getters and setters.
 */
package com.emc.community.xcelerators.exceptions.params;

public class DeliberateExceptionDescription {
	
	private String message;
	private boolean skipPrefix;
	
	public String getMessage() {
		return message;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public boolean isSkipPrefix() {
		return skipPrefix;
	}
	
	public void setSkipPrefix(boolean skipPrefix) {
		this.skipPrefix = skipPrefix;
	}
}
