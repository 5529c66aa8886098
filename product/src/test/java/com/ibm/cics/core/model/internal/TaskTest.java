/*
 * Fills a task record and checks that the name comes from TASK, the principal facility from
 * FACILITY, and the string 42 under FCGETCNT as a Long through the FILE_READ_COUNT attribute.
 */
package com.ibm.cics.core.model.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.model.ITask;
import com.ibm.cics.sm.comm.Context;

import org.junit.jupiter.api.Test;

class TaskTest {

	@Test
	void taskIsReadFromItsRecordThroughTheTaskAttributes() {
		MutableSMRecord record = new MutableSMRecord("TASK");
		record.set("TASK", "0000123");
		record.set("FACILITY", "T001");
		record.set("FCGETCNT", "42");
		ITask task = new Task(null, new Context("REGION1"), record);
		assertEquals("0000123", task.getName());
		assertEquals("T001", task.getPrincipalFacility());
		assertEquals(Long.valueOf(42), task.getAttributeValue(TaskType.FILE_READ_COUNT));
	}
}
