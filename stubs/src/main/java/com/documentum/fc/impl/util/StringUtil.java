// Stand-in for DFC: its string helpers.
package com.documentum.fc.impl.util;

public class StringUtil {

	public static boolean isEmptyOrNull(String value) {
		return value == null || value.length() == 0;
	}
}
