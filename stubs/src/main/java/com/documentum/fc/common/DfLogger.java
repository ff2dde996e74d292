// Stand-in for DFC: its logger, written to java.util.logging.
package com.documentum.fc.common;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DfLogger {

	public static void debug(Object source, String message, String[] params, Throwable t) {
		Logger.getLogger(source.getClass().getName()).log(Level.FINE, message, t);
	}
}
