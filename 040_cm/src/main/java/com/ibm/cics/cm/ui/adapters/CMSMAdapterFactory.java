/*
 * Turns a CM definition into the matching CICS definition object from the core model, built by
 * reflection on that type's implementation class. The attribute map, any configuration overrides
 * for the definition's type and a context derived from its resource group are wrapped in a
 * CMConnectionRecord. That record is handed to the implementation's constructor. The result is
 * null when CPSM is not connected, when the type maps to no CICS type, or when construction
 * throws.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.model.ConfigurationOverrides;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.OrphanedResourceContext;
import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.lang.reflect.Constructor;
import java.util.Map;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * This provides the CMSMDefinition objects with the ICICSDefinition interface implementation for
 * use with the UI framework.
 */
public class CMSMAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC "
		+ "(c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted "
		+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.";

	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		// Checked first so no context or record is built while disconnected.
		if (!CICSCore.getCPSM().isConnected()) {
			return null;
		}
		
		// The factory assumes it is asked to adapt only ICMDefinition objects; any other object
		// fails on this cast.
		ICMDefinition cmDefinition = (ICMDefinition) adaptableObject;
		IContext context;
		// A definition inside a resource group gets a context for that group, while one with no
		// group gets a context built from the definition itself.
		if (cmDefinition.getResourceGroup() != null) {
			context = new ResourceDefinitionGroupContext(
					cmDefinition.getResourceGroup());
		} else {
			context = new OrphanedResourceContext(cmDefinition);
		}

		Map<String, String> attributes = cmDefinition.getAttributes();
		String definitionType = cmDefinition.getType();

		// The definition type is treated as a resource table name; an unknown name ends adaptation
		// with null.
		ICICSType cicsType = CICSTypes.findForResourceTableName(definitionType);
		if (cicsType==null)
			return null;
		
		@SuppressWarnings("unchecked")
		Class<ICICSDefinition> implementationType = (Class<ICICSDefinition>) cicsType.getImplementationType();
		try {
			// Needs a public constructor taking ICPSM, IContext and SMConnectionRecord; without
			// one, NoSuchMethodException is caught below.
			Constructor<ICICSDefinition> constructor = implementationType.getConstructor(ICPSM.class, IContext.class, SMConnectionRecord.class);
			ConfigurationOverrides configurationOverrides = ConfigurationOverrides.getOverrides(cmDefinition.getConfiguration(), definitionType);
			CMConnectionRecord cmRecord = new CMConnectionRecord(attributes, configurationOverrides, context);
			// The record supplies both the base context argument and the connection record
			// argument.
			ICICSDefinition cicsDefinition= constructor.newInstance(CICSCore.getCPSM(), cmRecord.getBaseContext(), cmRecord);
			return cicsDefinition;
		} catch (Exception e) {
			// Any reflective or construction failure is logged, and the method then falls through
			// to return null.
			UIActivator.getDefault().logError("Unable to adapt " + adaptableObject + " into " + adapterType, e);
		}

		return null;
	}


	public Class[] getAdapterList() {
		return new Class[] {ICICSDefinition.class, ICICSObject.class};
	}

}
