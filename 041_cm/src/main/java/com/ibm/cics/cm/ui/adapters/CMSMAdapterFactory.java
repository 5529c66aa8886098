/*
 * Builds the CICS system management object that matches a current CM definition, for code that
 * expects an ICICSDefinition. getAdapter chooses a context from the definition's resource group,
 * looks up the CICS type by resource table name, combines the definition's attributes with
 * configuration overrides in a CMConnectionRecord, and calls the type's implementation constructor
 * reflectively. Unlike the history adapter, the constructed object is returned directly, with no
 * proxy.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.model.ConfigurationOverrides;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.OrphanedResourceContext;
import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.lang.reflect.Constructor;
import java.util.Map;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Provides standard adaption from the CM ICMDefinitions to an equivalent CICS/CSYSDEF
 * We only supply a tiny handful of the SM defined interfaces here - ICICSDefinition and ICICSObject
 */
public class CMSMAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Nothing is built without a connected CPSM; the same UIPlugin.getCPSM() instance is later
		// passed to the constructor.
		if (!UIPlugin.getCPSM().isConnected()) return null;

		ICMDefinition cmDefinition = (ICMDefinition) adaptableObject;
		//Construct the SM object from the CM object
		//We need to specify the context and that we're not dealing with a history object
		IContext context;
		// A definition inside a resource group gets a group context; one with no group gets an
		// OrphanedResourceContext built from the definition itself.
		if (cmDefinition.getResourceGroup() != null) {
			context = new ResourceDefinitionGroupContext(cmDefinition.getResourceGroup());
		} else {
			context = new OrphanedResourceContext(cmDefinition);
		}
		Map<String, String> attributes = cmDefinition.getAttributes();

		String definitionType = cmDefinition.getType();
		ICICSType cicsType = CICSTypes.findForResourceTableName(definitionType);
		if (cicsType == null) return null;
		Class implementationType = cicsType.getImplementationType();				

		try {
			@SuppressWarnings("unchecked")
			Constructor constructor = implementationType.getConstructor(new Class[]{ICPSM.class, IContext.class, SMConnectionRecord.class});
			ConfigurationOverrides configurationOverrides = ConfigurationOverrides.getOverrides(cmDefinition.getConfiguration(), definitionType);
			CMConnectionRecord cmRecord = new CMConnectionRecord(attributes, configurationOverrides, context);
			// The record's base context, not the local context variable, is the second constructor
			// argument; any reflective failure, or a ClassCastException when the instance is not
			// an ICICSDefinition, is logged and turned into null.
			ICICSDefinition cicsDefinition = (ICICSDefinition) constructor.newInstance(new Object[]{UIPlugin.getCPSM(), cmRecord.getBaseContext(), cmRecord});

			return cicsDefinition;						
		} catch (Exception e) {
			UIActivator.getDefault().logError("Unable to adapt " + adaptableObject + " into " + adapterType, e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return null;
		}
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		return new Class[] {ICICSDefinition.class, ICICSObject.class};
	}
}
