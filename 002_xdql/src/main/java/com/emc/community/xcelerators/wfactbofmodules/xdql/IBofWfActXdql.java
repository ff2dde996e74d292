package com.emc.community.xcelerators.wfactbofmodules.xdql;

import com.documentum.fc.common.DfException;
import com.emc.community.xcelerators.wfactbofmodules.xdql.params.CreatedObjectIdResult;
import com.emc.community.xcelerators.wfactbofmodules.xdql.params.NewObjectDefinitionParams;
import com.emc.community.xcelerators.wfactbofmodules.xdql.params.XdqlParams;

/**
 * Workflow activity BOF module interface that provides an XDQL query service.
 *
 */
public interface IBofWfActXdql {

    /**
     * Executes a query as XDQL, returns the result as a string.
     */
    public String executeQueryAsXdqlAndGetStringResults(XdqlParams xdqlParams) throws DfException;

    /**
     * Executes a query as XDQL, and stores the result as a new object defined by the given parameters.
     */
    public CreatedObjectIdResult executeQueryAsXdqlAndStoreResultAsNewObject(
            XdqlParams xdqlParams, NewObjectDefinitionParams newObjectDefinitionParams) throws DfException;
}
