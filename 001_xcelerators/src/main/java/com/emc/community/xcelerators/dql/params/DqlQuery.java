/*
 * Mutable holder for one DQL string; the no-arg constructor leaves it null, which the executor
 * rejects.
 */
package com.emc.community.xcelerators.dql.params;

public class DqlQuery {

	/**
	 * Query to be executed
	 */
	private String dql;

	public DqlQuery() {
	}
	
	public DqlQuery(String dql) {
		this.dql = dql;
	}

	public String getDql() {
		return dql;
	}

	public void setDql(String dql) {
		this.dql = dql;
	}
	
	
}
