/*
 * Checks that the factory adapts a record to a historical transaction only when the record is a
 * performance summary record. Each record is a dynamic proxy built by one helper. It answers a
 * transaction name and an applid, and null for every other method.
 */
package com.ibm.cics.pa.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/** The historical transaction a selected analyser record opens the timeline of. */
class HistoricalTransactionFactoryTest {

	/**
	 * Any call other than the two name getters returns null, so a method on the record type with a
	 * primitive return type would throw NullPointerException.
	 */
	private static Object record(Class<?> type) {
		return Proxy.newProxyInstance(HistoricalTransactionFactoryTest.class.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> switch (method.getName()) {
					case "getTransactionName" -> "PAY1";
					case "getApplid" -> "IYK2Z1V1";
					default -> null;
				});
	}

	@Test
	void onlyAPerformanceRecordIsATransaction() {
		HistoricalTransactionFactory factory = new HistoricalTransactionFactory();
		// A plain unique record gives null.
		assertNull(factory.getAdapter(record(IUniqueRecord.class), IHistoricalTransaction.class));
		IHistoricalTransaction transaction = (IHistoricalTransaction) factory.getAdapter(record(IPerfSummUniqueRecord.class), IHistoricalTransaction.class);
		// The name and applid come straight from the proxy's answers and are joined here with one
		// space.
		assertEquals("PAY1 IYK2Z1V1", transaction.getTransactionName() + " " + transaction.getApplid());
	}
}
