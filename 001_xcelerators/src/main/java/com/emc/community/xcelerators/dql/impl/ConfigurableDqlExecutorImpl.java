/*
 * Runs DQL text against the module's repository session. Both public methods follow the same path:
 * validate the query, take a session from the DfSingleDocbaseModule base class, delegate to a
 * private helper, and release the session in finally. The read path turns every result row into a
 * Row of string values. The exec path returns only the first column of the first row, or null when
 * there are no rows, wrapped in ExecQueryResult.
 */
package com.emc.community.xcelerators.dql.impl;

import com.documentum.com.DfClientX;
import com.documentum.fc.client.DfSingleDocbaseModule;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfLogger;
import com.documentum.fc.common.IDfValue;
import com.documentum.fc.impl.util.StringUtil;
import com.emc.community.xcelerators.dql.IConfigurableDqlExecutor;
import com.emc.community.xcelerators.dql.params.DqlQuery;
import com.emc.community.xcelerators.dql.params.ExecQueryResult;
import com.emc.community.xcelerators.dql.params.Row;

import java.util.ArrayList;

/**
 * A class executing the DQL requested.
 * 
 * @see IConfigurableDqlExecutor
 *
 */
public class ConfigurableDqlExecutorImpl extends DfSingleDocbaseModule implements IConfigurableDqlExecutor {

	@Override
	public Row[] executeReadQuery(DqlQuery dqlQuery) throws DfException {
		// Validation runs before getSession, so bad input never acquires a session.
		String dql = getValidatedQuery(dqlQuery);
		
		IDfSession session = getSession();
		try {
			return executeSelectQuery(dql, session);
		} finally {
			// Release happens even when the query throws, so sessions are not leaked.
			if (session!=null) {
				releaseSession(session);
			}
		}
	}

	/**
	 * This method shares its name with the private (String, IDfSession) helper; the call below
	 * resolves by parameter types.
	 */
	public ExecQueryResult executeExecQuery(DqlQuery dqlQuery) throws DfException {
		String dql = getValidatedQuery(dqlQuery);

		IDfSession session = getSession();
		try {
			String result = executeExecQuery(dql, session);
			DfLogger.debug(this, "Result of the write query: " + result, null, null);
			return new ExecQueryResult(result);
		} finally {
			if (session!=null) {
				releaseSession(session);
			}
		}
	}

	
	/**
	 * Returns the provided query, if it is not null or empty
	 * @param query
	 * @return
	 */
	private String getValidatedQuery(DqlQuery query) {
		// A null DqlQuery is rejected the same way as a missing or empty dql.
		String dql = query==null?null:query.getDql();
		if (StringUtil.isEmptyOrNull(dql)) {
			throw new IllegalStateException("Query not provided");
		}
		return dql;
	}

	/**
	 * Executes select query
	 * @param dql
	 * @param session
	 * @return
	 * @throws DfException
	 */
	private Row[] executeSelectQuery(String dql, IDfSession session)
			throws DfException {
		IDfQuery query = new DfClientX().getQuery();
		query.setDQL(dql);
		DfLogger.debug(this, "Executing query: [" + dql + "]", null, null);
		
		IDfCollection col = query.execute(session, IDfQuery.DF_READ_QUERY);
		try {
			ArrayList<Row> result = new ArrayList<Row>();
			// The attribute count is read once, so every Row has the same length, with columns in
			// the collection's attribute order.
			int attrCount = col.getAttrCount();
			while (col.next()) {
				String[] colsInRow = new String[attrCount];
				
				for (int i=0; i<attrCount; i++) {
					IDfValue value = col.getValueAt(i);
					// A null value leaves that slot null, so callers must expect null entries.
					if (value!=null) {
						colsInRow[i] = value.asString();
					}
				}
				result.add(new Row(colsInRow));
			}
			// No matching rows yields a zero-length array, not null.
			return result.toArray(new Row[result.size()]);
		} finally {
			// The collection is closed in finally so it is freed even if reading a value throws.
			if (col!=null) {
				col.close();
			}
		}
	}

	/**
	 * Executes query like insert, update...
	 * @param dql
	 * @param session
	 * @return
	 * @throws DfException
	 */
	private String executeExecQuery(String dql, IDfSession session)
			throws DfException {
		IDfQuery query = new DfClientX().getQuery();
		query.setDQL(dql);
		DfLogger.debug(this, "Executing query: [" + dql + "]", null, null);
		
		IDfCollection col = query.execute(session, IDfQuery.DF_EXEC_QUERY);
		try {
			// Only the first column of the first row is read; any further rows or columns are
			// ignored.
			if (col.next()) {
				return col.getValueAt(0).asString();	
			}
			return null;
		} finally {
			if (col!=null) {
				col.close();
			}
		}
	}

}
