/*
 * Adapts Job and DataSet model objects to IActionFilter, returning one filter instance per model
 * type. The constructor fills the static fields only when they are still null, so every factory
 * instance hands out the same two filters. getAdapter returns null for any other object or adapter
 * type.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.Job;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.IActionFilter;

public class ActionFilterAdapterFactory implements IAdapterFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655-S97 (c) Copyright ExampleCo 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo."; //$NON-NLS-1$

	public static IActionFilter jobActionFilter;
	public static IActionFilter dataSetActionFilter;

	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {

		// getAdapterList declares IActionFilter as the only adapter type, and this is the only
		// type answered.
		if (adapterType == IActionFilter.class) {

			if (adaptableObject instanceof Job) {
				return jobActionFilter;
			}

			if (adaptableObject instanceof DataSet) {
				return dataSetActionFilter;
			}
		}
		return null;
	}

	public ActionFilterAdapterFactory() {
		// These are static fields, so filters created by an earlier instance, or assigned from
		// outside, are kept rather than replaced.
		if (jobActionFilter == null) {
			jobActionFilter = new JobActionFilter();
		}

		if (dataSetActionFilter == null) {
			dataSetActionFilter = new DataSetActionFilter();
		}
	}

	@Override
	public Class[] getAdapterList() {
		return new Class[] { IActionFilter.class };
	}

}
