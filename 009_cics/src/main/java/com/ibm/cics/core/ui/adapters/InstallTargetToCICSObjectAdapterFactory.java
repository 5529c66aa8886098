/*
 * Resolves a region or region-group install target to the single matching definition by asking the
 * system-management connection. getAdapter picks a branch by the runtime type of the adaptable
 * object, builds a Context from the target's context string, combines it with the target ID into a
 * primary key and queries definitions of the matching type. Exactly one hit is returned; no hit,
 * several hits, other input types or a CICSSystemManagerException all give null. The adapterType
 * argument is never consulted.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.model.CICSRegionDefinitionInstallTarget;
import com.ibm.cics.model.CICSRegionGroupDefinitionInstallTarget;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * AdapterFactory for InstallTarget -> CICSDefinition
 */
public class InstallTargetToCICSObjectAdapterFactory implements IAdapterFactory {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Logger for failed lookups; each branch tags its error with its own method label so the two
	 * cases can be told apart in the log.
	 */
	private static final Debug debug = new Debug(InstallTargetToCICSObjectAdapterFactory.class);

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter (java.lang.Object,
	 * java.lang.Class)
	 */
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		// The group check comes first, so an object that were both install-target types would
		// resolve as a group definition.
		if (adaptableObject instanceof CICSRegionGroupDefinitionInstallTarget) {
			try {
				CICSRegionGroupDefinitionInstallTarget installTarget = (CICSRegionGroupDefinitionInstallTarget) adaptableObject;
				// The connectable registered under this ID is cast to CPSM; a ClassCastException
				// or null result here is not caught, since only CICSSystemManagerException is
				// handled below.
				CPSM cpsm = (CPSM) ConnectionsPlugin.getDefault().getConnectionService()
						.getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
				Context context = new Context(installTarget.getContextString());
				IPrimaryKey pk = CICSRegionGroupDefinitionType.getPrimaryKey(context, installTarget.getID());
				ICICSObject[] defArray = cpsm.getDefinitions2(CICSRegionGroupDefinitionType.getInstance(), pk);
				// Both zero and several results (for example 2) give null, so a caller never
				// receives an arbitrary pick from an ambiguous key.
				if (defArray.length != 1) {
					return null;
				} else {
					ICICSObject icicsObject = defArray[0];
					return icicsObject;
				}
			} catch (CICSSystemManagerException e) {
				// The failure is logged and turned into null, which the caller sees as "no
				// adapter".
				debug.error("getAdapterGroup", e); //$NON-NLS-1$
				return null;
			}
		} else if (adaptableObject instanceof CICSRegionDefinitionInstallTarget) {
			try {
				CICSRegionDefinitionInstallTarget installTarget = (CICSRegionDefinitionInstallTarget) adaptableObject;
				CPSM cpsm = (CPSM) ConnectionsPlugin.getDefault().getConnectionService()
						.getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
				Context context = new Context(installTarget.getContextString());
				IPrimaryKey pk = CICSRegionDefinitionType.getPrimaryKey(context, installTarget.getID());
				ICICSObject[] defArray = cpsm.getDefinitions2(CICSRegionDefinitionType.getInstance(), pk);
				if (defArray.length != 1) {
					return null;
				} else {
					ICICSObject icicsObject = defArray[0];
					return icicsObject;
				}
			} catch (CICSSystemManagerException e) {
				debug.error("getAdapterRegion", e); //$NON-NLS-1$
				return null;
			}
		}
		return null;
	}

	/**
	 * Both definition interfaces are declared, although each call returns at most one of them
	 * depending on the install-target subtype.
	 */
	public Class[] getAdapterList() {
		return new Class[] { ICICSRegionDefinition.class, ICICSRegionGroupDefinition.class };
	}

}
