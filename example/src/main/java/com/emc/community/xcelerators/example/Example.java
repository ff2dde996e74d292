/*
 * Runs each module against the repository from a plain main method and prints every result. It
 * first inserts a Review process and two documents, one of them with XML special characters in its
 * name. The process's start activity has Contract and Annex packages and its input port at
 * position 0. It then shows date arithmetic and comparisons, a read query, and a halting exception
 * that is caught and printed. It also starts a workflow carrying both documents, prints an XDQL
 * query as XML, stores it as a new document and reads that back.
 */
package com.emc.community.xcelerators.example;

import com.documentum.fc.common.DfException;
import com.emc.community.xcelerators.dateutil.impl.DateUtilImpl;
import com.emc.community.xcelerators.dateutil.params.TwoDatesParams;
import com.emc.community.xcelerators.dql.impl.ConfigurableDqlExecutorImpl;
import com.emc.community.xcelerators.dql.params.DqlQuery;
import com.emc.community.xcelerators.dql.params.Row;
import com.emc.community.xcelerators.exceptions.impl.ExceptionsUtilImpl;
import com.emc.community.xcelerators.exceptions.params.DeliberateExceptionDescription;
import com.emc.community.xcelerators.wfactbofmodules.xdql.impl.BofWfActXdqlImpl;
import com.emc.community.xcelerators.wfactbofmodules.xdql.params.NewObjectDefinitionParams;
import com.emc.community.xcelerators.wfactbofmodules.xdql.params.XdqlParams;
import com.emc.community.xcelerators.workflowutil.impl.WorkflowUtilImpl;
import com.emc.community.xcelerators.workflowutil.params.StartWorkflowWithPackagesListParams;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Does the process engine's part: puts a process and two documents in the repository,
 * then calls each module method once and prints what comes back.
 */
public class Example {

	/**
	 * Order matters: the activity row refers to the process id, and the package and port rows
	 * refer to the activity id.
	 */
	private static final String[] REPOSITORY = {
		"INSERT INTO dm_process (r_object_id, object_name) VALUES ('4b00000000000001', 'Review')",
		"INSERT INTO dm_activity (r_object_id, object_name, r_process_id, r_act_type) VALUES ('4c00000000000001', 'Start review', '4b00000000000001', 0)",
		"INSERT INTO dm_activity_package (r_object_id, i_position, package_name, package_type) VALUES ('4c00000000000001', 0, 'Contract', 'dm_document'), ('4c00000000000001', 1, 'Annex', 'dm_document')",
		"INSERT INTO dm_activity_port (r_object_id, i_position, port_name, port_type) VALUES ('4c00000000000001', 0, 'Input:0', 'INPUT'), ('4c00000000000001', 1, 'Output:0', 'OUTPUT')",
		"INSERT INTO dm_document (r_object_id, object_name, a_content_type) VALUES ('0900000000000001', 'contract.pdf', 'pdf'), ('0900000000000002', 'annex <A> & notes.txt', 'crtext')",
	};

	public static void main(String[] args) throws DfException {
		for (String dql : REPOSITORY) {
			// A new executor per statement; each print shows the changed-row count, 1 for the
			// single-row inserts and 2 for the two-row ones.
			System.out.println("Exec query, rows changed: " + new ConfigurableDqlExecutorImpl().executeExecQuery(new DqlQuery(dql)).getExecDqlResult());
		}

		DateUtilImpl dateUtil = new DateUtilImpl();
		Calendar cal = Calendar.getInstance();
		// Unlike the tests, the calendar is not cleared, so the current time's milliseconds stay
		// in the date.
		cal.set(2026, Calendar.JANUARY, 31, 10, 0, 0);
		Date date = cal.getTime();
		System.out.println(date + " + 1 MONTH: " + dateUtil.add(date, 1, "MONTH"));
		// Sixteen days back from 31 January is 15 January, so one LAST_DAY_OF_MONTH step gives 28
		// February, the case the unit test checks.
		Date mid = dateUtil.addDay(date, -16);
		System.out.println(mid + " + 1 LAST_DAY_OF_MONTH: " + dateUtil.addMonthToLastDay(mid, 1));
		// 90 minutes after 10:00 gives 11:30 on the same day.
		System.out.println(date + " + 90 MIN: " + dateUtil.addMinute(date, 90));
		// 20 hours after 10:00 is 06:00 on 1 February. As in the unit tests' next-morning case, it
		// is after the date both exactly and rounded to days, but not on the same day. Whether it
		// is after now depends on when this runs.
		Date later = dateUtil.addHour(date, 20);
		TwoDatesParams dates = new TwoDatesParams(later, date);
		System.out.println(later + " after " + date + ": " + dateUtil.isDate1AfterDate2(dates)
				+ ", rounded to days: " + dateUtil.isDate1AfterDate2_roundToDays(dates) + ", same day: " + dateUtil.isSameDay(dates)
				+ ", after now: " + dateUtil.isAfterNow(later));

		// Ordered by id, so contract.pdf prints before the annex.
		printRows("Read query row: ", "SELECT r_object_id, object_name FROM dm_document ORDER BY r_object_id");

		DeliberateExceptionDescription description = new DeliberateExceptionDescription();
		description.setMessage("The contract is not signed.");
		try {
			// skipPrefix is left unset, so the printed message carries the halting prefix the unit
			// test shows.
			new ExceptionsUtilImpl().throwException(description);
		} catch (DfException e) {
			System.out.println("Halted: " + e.getMessage());
		}

		// Names and ids pair by index: Contract gets 0900000000000001 and Annex gets
		// 0900000000000002.
		String workflowId = new WorkflowUtilImpl().startWorkflow(new StartWorkflowWithPackagesListParams("Review",
				new String[] { "Contract", "Annex" }, new String[] { "0900000000000001", "0900000000000002" })).getWorkflowId();
		System.out.println("Started workflow: " + workflowId);
		// One row per package is expected, both on the start activity's input port, Annex first.
		printRows("dmi_package: ", "SELECT r_act_name, r_port_name, r_package_name, r_package_type, r_component_id"
				+ " FROM dmi_package WHERE r_workflow_id='" + workflowId + "' ORDER BY r_package_name");

		BofWfActXdqlImpl xdql = new BofWfActXdqlImpl();
		XdqlParams query = new XdqlParams();
		// The same query is reused below for the stored object.
		query.setDql("SELECT r_object_id, object_name FROM dm_document ORDER BY r_object_id");
		// The annex name's <, > and & appear escaped in the printed XML.
		String xml = xdql.executeQueryAsXdqlAndGetStringResults(query);
		System.out.println("XDQL result:\n" + xml);

		NewObjectDefinitionParams newObject = new NewObjectDefinitionParams();
		// No type is set, so the new object is a dm_document and the read-back query below finds
		// it.
		newObject.setObjectName("documents.xml");
		String objectId = xdql.executeQueryAsXdqlAndStoreResultAsNewObject(query, newObject).getObjectId();
		System.out.println("XDQL stored as: " + objectId);
		printRows("Read back: ", "SELECT object_name, a_content_type, content FROM dm_document WHERE r_object_id='" + objectId + "'");
	}

	/**
	 * Prints one line per row, its columns joined by Arrays.toString; each call opens a new
	 * executor.
	 */
	private static void printRows(String label, String dql) throws DfException {
		for (Row row : new ConfigurableDqlExecutorImpl().executeReadQuery(new DqlQuery(dql))) {
			System.out.println(label + Arrays.toString(row.getColumnsInRow()));
		}
	}
}
