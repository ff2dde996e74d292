// Stand-in for DFC: the rows a query gives, read whole.
package com.documentum.fc.client;

import com.documentum.fc.common.DfValue;
import com.documentum.fc.common.IDfValue;

import java.util.List;

public class DfCollection implements IDfCollection {

	private final String[] columnNames;
	private final List<String[]> rows;
	private int current = -1;

	DfCollection(String[] columnNames, List<String[]> rows) {
		this.columnNames = columnNames;
		this.rows = rows;
	}

	public boolean next() {
		return ++current < rows.size();
	}

	public int getAttrCount() {
		return columnNames.length;
	}

	public IDfValue getValueAt(int index) {
		return new DfValue(rows.get(current)[index]);
	}

	/**
	 * Does nothing in this stub, unlike DFC, where close releases the collection's resources.
	 */
	public void close() {
	}

	public String[] getColumnNames() {
		return columnNames;
	}

	List<String[]> getRows() {
		return rows;
	}
}
