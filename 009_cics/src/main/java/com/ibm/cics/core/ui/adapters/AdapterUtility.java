package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.ICICSOperation;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Fetches shared by the tree adapters.
 */
class AdapterUtility {

	private static final Debug debug = new Debug(AdapterUtility.class);

	/**
	 * Adds the system group definitions of the context to the collector, when the user may read
	 * them; a failed request is only traced.
	 */
	static void getSystemGroups(IElementCollector collector, IProgressMonitor monitor, ICPSM cpsm, IContext context) {
		// Without GET permission on region group definitions, no request is sent and nothing is
		// added.
		if (cpsm.checkPermission(ICICSOperation.GET, CICSRegionGroupDefinitionType.getInstance())) {
			try {
				// This array cast fails unless getDefinitions2 returns an array whose runtime type
				// is ICICSRegionGroupDefinition[].
				ICICSRegionGroupDefinition[] groups = (ICICSRegionGroupDefinition[]) cpsm.getDefinitions2(CICSRegionGroupDefinitionType.getInstance(), context);
				collector.add(groups, monitor);
			} catch (CICSSystemManagerException e) {
				debug.warning("getSystemGroups", e); //$NON-NLS-1$
			}
		}
	}
}
