package com.ibm.cics.core.ui.ops.internal;

import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.jobs.Job;

/**
 * Base class for GET CICS objects jobs.
 */
public abstract class GetCICSObjectsJob extends Job {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public GetCICSObjectsJob(String name) {
		super(name);
	}

	/**
	 * Returns the name of the job to get CICS objects of a given type within a given context.
	 * @param type the type being got.
	 * @param context the context in which the type is being got.
	 * @return the name.
	 */
	public static String getName(ICICSType<?> type, IContext context) {
		// Builds a title such as the plural table description followed by the context or scope
		// name, for example the plural name of a resource type in a given CICSplex.
		String location = ExceptionMessageHelper.getContextOrScopeNameFor(context);
		String typeName = Messages.getPluralTableDescription(type.getResourceTableName());
		// Uses the editors message bundle for the pattern, while the plural table name comes from
		// the core UI bundle.
		return com.ibm.cics.core.ui.editors.Messages.getString("operation.getmany.description", typeName, location); //$NON-NLS-1$
	}

}
