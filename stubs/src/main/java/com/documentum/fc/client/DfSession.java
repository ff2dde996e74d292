// Stand-in for DFC: a session on the repository, a JDBC connection to the H2 database that plays it.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfId;
import com.documentum.fc.common.IDfId;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DfSession implements IDfSession {

	private final Connection connection;

	DfSession(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Only activities are read as objects here.
	 */
	public IDfPersistentObject getObject(IDfId id) throws DfException {
		return new DfActivity(this, id);
	}

	public IDfPersistentObject newObject(String type) {
		return new DfSysObject(this, type);
	}

	public IDfWorkflowBuilder newWorkflowBuilder(IDfId processId) {
		return new DfWorkflowBuilder(this, processId);
	}

	/**
	 * Returns a new object id: 16 hex digits from the repository's sequence.
	 */
	IDfId newId() throws DfException {
		IDfCollection col = run("SELECT NEXT VALUE FOR dm_id_seq");
		col.next();
		return new DfId(String.format("%016x", Long.parseLong(col.getValueAt(0).asString())));
	}

	/**
	 * Runs the statement with the given arguments. A statement that returns rows gives them;
	 * one that does not gives one row holding the count of rows it changed.
	 */
	DfCollection run(String sql, Object... args) throws DfException {
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			try {
				for (int i = 0; i < args.length; i++) {
					statement.setObject(i + 1, args[i]);
				}
				List<String[]> rows = new ArrayList<String[]>();
				if (!statement.execute()) {
					rows.add(new String[] { String.valueOf(statement.getUpdateCount()) });
					return new DfCollection(new String[] { "rows_updated" }, rows);
				}
				ResultSet rs = statement.getResultSet();
				String[] names = new String[rs.getMetaData().getColumnCount()];
				for (int i = 0; i < names.length; i++) {
					names[i] = rs.getMetaData().getColumnLabel(i + 1);
				}
				while (rs.next()) {
					String[] row = new String[names.length];
					for (int i = 0; i < names.length; i++) {
						row[i] = rs.getString(i + 1);
					}
					rows.add(row);
				}
				return new DfCollection(names, rows);
			} finally {
				statement.close();
			}
		} catch (SQLException e) {
			throw new DfException(e.getMessage(), e);
		}
	}

	void close() {
		try {
			connection.close();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}
