package com.ibm.cics.workload.ui.internal;

import org.eclipse.emf.common.util.Diagnostic;

/**
 * A diagnostic whose message can be rebuilt against another realm's objects. DiagnosticAggregation
 * uses this only when its representative implements it.
 */
public interface RetargetMessageDiagnostic extends Diagnostic
{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014" + //$NON-NLS-1$
			" All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * When a diagnostic is generated in one {@link Realm} to be used in a 
	 * different {@link Realm} the references to objects in the originating
	 * {@link Realm} should be replaced by the corresponding object in the 
	 * target {@link Realm}.
	 * 
	 * @param syndicatedTarget the target that should be used
	 * @return a message relative to the target syndicated onto
	 */
	String getMessage(Object syndicatedTarget);

}
