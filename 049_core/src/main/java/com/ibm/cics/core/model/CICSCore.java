package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.lang.reflect.Constructor;

/**
 * Entry point of the model: the shared system manager and the construction of model objects from
 * connection records.
 */
public class CICSCore {

	private static ICPSM cpsm;

	/**
	 * The system manager the workbench's connection is given to, created on first use.
	 */
	public static synchronized ICPSM getCPSM() {
		// The method is synchronized, so concurrent first calls still create only one CPSM.
		if (cpsm == null) {
			cpsm = new CPSM();
		}
		return cpsm;
	}

	/**
	 * Builds the object of the given type from a record, with the implementation class of the
	 * type, in the record's own context.
	 */
	public static <X extends ICICSObject> X create(ICPSM cpsm, SMConnectionRecord record, ICICSType<X> type) {
		try {
			// The implementation class needs a public constructor taking ICPSM, IContext and
			// SMConnectionRecord in that order, because getConstructor finds only public ones.
			Constructor<? extends X> constructor = type.getImplementationType().getConstructor(ICPSM.class, IContext.class, SMConnectionRecord.class);
			return constructor.newInstance(cpsm, record.getBaseContext(), record);
		} catch (ReflectiveOperationException e) {
			// Every reflection failure, including an exception thrown inside the constructor, is
			// rethrown as IllegalArgumentException naming the type and the record.
			throw new IllegalArgumentException("cannot create " + type + " from " + record, e);
		}
	}
}
