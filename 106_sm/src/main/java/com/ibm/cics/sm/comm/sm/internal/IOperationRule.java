package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;

/**
 * A rule deciding whether an operation on a resource type in a context is supported by the
 * connection: it applies when it {@link #matches} and then the operation must {@link #passes}.
 */
public interface IOperationRule {

	boolean matches(String resourceType, IContext context, ICICSOperation operation);

	/**
	 * Only consulted after matches returns true; a rule that does not match never rejects.
	 */
	boolean passes(String resourceType, IContext context, ICICSOperation operation);
}
