/*
 * Builds the tree map for a selection dialog that lists every system and system group definition
 * in one CICSPlex SM context. Each populate call queries both definition types through
 * getDefinitions2 and wraps each result in a tree element with a null parent. All of these go into
 * one list stored under the null key, so the roots are flat and no entry holds children. A
 * CICSActionException is turned into a PopulaterException that carries only the status message.
 */
package com.ibm.cics.core.ui.editors.internal.groups.system;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.AsynchronousCICSObjectSelectionDialog.ICICSTreeElementMapPopulater;
import com.ibm.cics.core.ui.editors.AsynchronousCICSObjectSelectionDialog.PopulaterException;
import com.ibm.cics.core.ui.editors.ICICSTreeElement;
import com.ibm.cics.core.ui.editors.SystemGroupInTreeElement;
import com.ibm.cics.core.ui.editors.SystemInTreeElement;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinitionReference;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;
import com.ibm.cics.sm.comm.IContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

public final class WorkloadTargetsTreeElementMapPopulater implements ICICSTreeElementMapPopulater {

	@SuppressWarnings("unused")
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) " //$NON-NLS-1$
			+ "Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Set once by the constructor; every populate call queries through them again.
	 */
	private ICPSM cpsm;
	private IContext context;

	public WorkloadTargetsTreeElementMapPopulater(ICPSM cpsm, IContext context) {
		this.cpsm = cpsm;
		this.context = context;
	}

	@Override
	public Map<ICICSTreeElement, List<ICICSTreeElement>> populate() throws PopulaterException {
		try {
			HashMap<ICICSTreeElement, List<ICICSTreeElement>> map = new HashMap<ICICSTreeElement, List<ICICSTreeElement>>();
			ICICSObject[] systems = cpsm.getDefinitions2(CICSRegionDefinitionType.getInstance(), context);
			ICICSObject[] systemGroups = cpsm.getDefinitions2(CICSRegionGroupDefinitionType.getInstance(), context);

			List<ICICSTreeElement> roots = new ArrayList<ICICSTreeElement>();
			for (ICICSObject system: systems) {
				// Systems are added before groups, so that is the order of the roots list.
				roots.add(new SystemInTreeElement(null, (ICICSRegionDefinitionReference) system.getCICSObjectReference()));
			}
			for (ICICSObject group: systemGroups) {
				roots.add(new SystemGroupInTreeElement(null, (ICICSRegionGroupDefinitionReference) group.getCICSObjectReference()));
			}
			
			// Only the null key is filled, so groups show without any of their members.
			map.put(null, roots);
			
			return map;
		} catch (CICSActionException e) {
			// The status is built against the region group definition type, and only its message
			// is carried into the PopulaterException.
			IStatus status = ExceptionMessageHelper.getStatus(e, CICSRegionGroupDefinitionType.getInstance(), 2);
			throw new PopulaterException(status.getMessage());
		}
	}

}
