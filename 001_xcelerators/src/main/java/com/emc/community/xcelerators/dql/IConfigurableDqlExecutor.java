package com.emc.community.xcelerators.dql;

import com.documentum.fc.common.DfException;
import com.emc.community.xcelerators.dql.params.DqlQuery;
import com.emc.community.xcelerators.dql.params.ExecQueryResult;
import com.emc.community.xcelerators.dql.params.Row;

/**
 * This interface contains methods for executing simple DQL queries.
 *
 */
public interface IConfigurableDqlExecutor {

	/**
	 * Used for queries about data, executed in IDfClientX.getQuery(), but returns data as an array of Row
	 * @param dqlQuery
	 * @return
	 * @throws DfException
	 */
	Row[] executeReadQuery(DqlQuery dqlQuery) throws DfException;
	
	/**
	 * Used for running queries in IDfClientX.getQuery().execute(session, DF_EXEC_QUERY)
	 * @param dqlQuery
	 * @return
	 * @throws DfException
	 */
	ExecQueryResult executeExecQuery(DqlQuery dqlQuery) throws DfException;
	
}
