// Stand-in for DFC: the base of a BOF module; its sessions reach the H2 database that plays the repository.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

import java.sql.DriverManager;
import java.sql.SQLException;

public class DfSingleDocbaseModule {

	private static boolean docbaseCreated;

	/**
	 * Opens a session on the repository set by the system property dfc.docbase.url
	 * (a JDBC URL; default an in-memory database kept for the JVM's life), creating its tables on first use.
	 */
	protected IDfSession getSession() throws DfException {
		DfSession session;
		try {
			session = new DfSession(DriverManager.getConnection(System.getProperty("dfc.docbase.url", "jdbc:h2:mem:docbase;DB_CLOSE_DELAY=-1")));
		} catch (SQLException e) {
			throw new DfException(e.getMessage(), e);
		}
		synchronized (DfSingleDocbaseModule.class) {
			if (!docbaseCreated) {
				session.run("RUNSCRIPT FROM 'classpath:/docbase.sql'");
				docbaseCreated = true;
			}
		}
		return session;
	}

	protected void releaseSession(IDfSession session) {
		((DfSession) session).close();
	}
}
