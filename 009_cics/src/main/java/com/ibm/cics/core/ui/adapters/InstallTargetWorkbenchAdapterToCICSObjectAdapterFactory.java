/*
 * Adapts an install-target tree node to its definition object. The node is unwrapped to its
 * install target, which is then passed to the platform adapter manager for an ICICSObject;
 * whichever factory serves that request does the real lookup. The result is returned only when it
 * matches the definition interface that fits the target's kind; otherwise, and for any other
 * adaptable object, the result is null. adapterType is not consulted.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.model.CICSRegionDefinitionInstallTarget;
import com.ibm.cics.model.CICSRegionGroupDefinitionInstallTarget;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.InstallTarget;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;

/**
 * AdapterFactory for InstallTargetWorkbenchAdapter -> CICSDefinition
 */
public class InstallTargetWorkbenchAdapterToCICSObjectAdapterFactory implements IAdapterFactory {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter (java.lang.Object,
	 * java.lang.Class)
	 */
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		if (adaptableObject instanceof InstallTargetWorkbenchAdapter) {
			InstallTargetWorkbenchAdapter adapter = (InstallTargetWorkbenchAdapter) adaptableObject;
			InstallTarget installTarget = adapter.getInstallTarget();
			if (installTarget instanceof CICSRegionGroupDefinitionInstallTarget) {
				CICSRegionGroupDefinitionInstallTarget regionGroupInstallTarget = (CICSRegionGroupDefinitionInstallTarget) installTarget;
				// hasAdapter is asked by type name first, so getAdapter is only called when some
				// factory is registered for ICICSObject on this target type.
				if (Platform.getAdapterManager().hasAdapter(regionGroupInstallTarget, ICICSObject.class.getName())) {
					Object adapted = Platform.getAdapterManager().getAdapter(regionGroupInstallTarget, ICICSObject.class);
					// The instanceof check also filters out null, so a failed lookup falls through
					// to the final null, and a group target never yields a region definition.
					if (adapted instanceof ICICSRegionGroupDefinition) {
						return adapted;
					}
				}
			} else if (installTarget instanceof CICSRegionDefinitionInstallTarget) {
				CICSRegionDefinitionInstallTarget regionInstallTarget = (CICSRegionDefinitionInstallTarget) installTarget;
				if (Platform.getAdapterManager().hasAdapter(regionInstallTarget, ICICSObject.class.getName())) {
					Object adapted = Platform.getAdapterManager().getAdapter(regionInstallTarget, ICICSObject.class);
					// Mirrors the group branch: only a region definition is accepted for a region
					// target.
					if (adapted instanceof ICICSRegionDefinition) {
						return adapted;
					}
				}
			}
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	public Class[] getAdapterList() {
		return new Class[] { ICICSRegionDefinition.class, ICICSRegionGroupDefinition.class };
	}

}
