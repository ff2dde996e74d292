/*
 * Holds one result row's values as strings, in query column order; the array is stored and
 * returned without copying.
 */
package com.emc.community.xcelerators.dql.params;

public class Row {

	private String[] columnsInRow;

	public Row() {
	}
	
	public Row(String[] columnsInRow) {
		this.columnsInRow = columnsInRow;
	}

	public String[] getColumnsInRow() {
		return columnsInRow;
	}
	
	public void setColumnsInRow(String[] columnsInRow) {
		this.columnsInRow = columnsInRow;
	}
}
