/*
 * Checks that CICSObjectListFactory turns a ConnectionException thrown while fetching into a
 * CICSSystemManagerException from getList. The ICPSM proxy answers get with a response that
 * reports two records in total but none in its first page, so the factory must call fetch, and
 * fetch fails.
 */
package com.ibm.cics.core.model;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;

/** A list of resources fetched from the system manager in pages. */
class CICSObjectListFactoryTest {

	@Test
	void failedFetchIsReportedToTheCaller() {
		SMConnectionResponse response = new SMConnectionResponse() {
			public String getResourceType() { return "PROGRAM"; }
			public String getStub() { return "STUB"; }
			public int getRecordStart() { return 1; }
			// Zero records returned out of two in total leaves records still to fetch.
			public int getRecordCount() { return 0; }
			public int getRecordTotal() { return 2; }
			public SMConnectionRecord getRecord(int index) { return null; }
		};
		ICPSM cpsm = (ICPSM) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ICPSM.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "get": return response;
			// A checked exception thrown from the handler reaches the caller unchanged only if
			// fetch declares it; otherwise the proxy wraps it in UndeclaredThrowableException.
			case "fetch": throw new ConnectionException("connection lost");
			case "toString": return "cpsm";
			default: return null;
			}
		});
		// The type proxy names itself PROGRAM through toString and getResourceTableName, matching
		// the response's resource type.
		ICICSType<?> type = (ICICSType<?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ICICSType.class },
				(proxy, method, args) -> "toString".equals(method.getName()) || "getResourceTableName".equals(method.getName()) ? "PROGRAM" : null);
		CICSObjectListFactory<?> list = new CICSObjectListFactory<>(cpsm, type, null);

		assertThrows(CICSSystemManagerException.class, list::getList);
	}
}
