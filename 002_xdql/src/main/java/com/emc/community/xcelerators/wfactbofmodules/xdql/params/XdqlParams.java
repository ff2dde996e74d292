package com.emc.community.xcelerators.wfactbofmodules.xdql.params;

import com.emc.community.xcelerators.dql.params.DqlQuery;

/**
 * Query to be executed as XDQL
 */
public class XdqlParams extends DqlQuery {
}
