package com.emc.community.xcelerators.dql.params;

/**
 * Carries the first column of the first row returned by an exec query. The value is null when the
 * query returns no rows.
 */
public class ExecQueryResult {

	/**
	 * Result of the executed query (uses "execute exec_query", where, if the query returns a value 
	 * (in insert statement, for example), that value must be given back to caller
	 */
	private String execDqlResult;
	
	public ExecQueryResult() {
	}

	public ExecQueryResult(String execDqlResult) {
		this.execDqlResult = execDqlResult;
	}

	public String getExecDqlResult() {
		return execDqlResult;
	}

	public void setExecDqlResult(String execDqlResult) {
		this.execDqlResult = execDqlResult;
	}

}
