/*
 * Supplies one shared IActionFilter for CICSSubSystem objects, so enablement expressions can ask
 * whether the start, clone, stop and connect actions apply to a subsystem. getAdapter returns the
 * filter only when IActionFilter is requested for a CICSSubSystem. testAttribute then maps each
 * known attribute name to the static check of the matching action.
 */
package com.ibm.cics.cda.ui.adapters;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.ui.actions.CloneRegionAction;
import com.ibm.cics.cda.ui.actions.ConnectToSMAction;
import com.ibm.cics.cda.ui.actions.StartRegionAction;
import com.ibm.cics.cda.ui.actions.StopRegionAction;
import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.IActionFilter;

public class DAActionFilterAdapterFactory implements IAdapterFactory {

	private static final Logger logger = Logger.getLogger(DAActionFilterAdapterFactory.class.getPackage().getName());

	private IActionFilter actionFilter = new IActionFilter() {
		// Each attribute name is tested in its own if. The names are distinct, so at most one
		// branch runs, and an unknown name leaves the result false. The value argument is ignored.
		// The casts rely on the target being a CICSSubSystem, which getAdapter ensures for filters
		// obtained from this factory.
		public boolean testAttribute(Object target, String name, String value) {

			Debug.enter(logger, DAActionFilterAdapterFactory.class.getName(),
					"testAttribute", this, target, name, value); //$NON-NLS-1$

			boolean result = false;

			if ("com.ibm.cics.cda.ui.startregion".equals(name)) { //$NON-NLS-1$
				result = StartRegionAction.checkEnablement((CICSSubSystem)target);
			}
			
			if ("com.ibm.cics.cda.ui.cloneregion".equals(name)) { //$NON-NLS-1$
				result = CloneRegionAction.checkEnablement((CICSSubSystem)target);
			}
			
			// The .visible name asks whether the clone action is shown at all, not whether it is
			// enabled.
			if ("com.ibm.cics.cda.ui.cloneregion.visible".equals(name)) { //$NON-NLS-1$
				result = CloneRegionAction.checkVisibility((CICSSubSystem)target);
			}

			if (StopRegionAction.ENABLEMENT_ATTRIBUTE.equals(name)) {
				result = StopRegionAction.checkEnablement((CICSSubSystem)target);
			}
			
			if ("com.ibm.cics.cda.ui.connectsm".equals(name)) { //$NON-NLS-1$
				result = ConnectToSMAction.checkEnablement((CICSSubSystem)target);
			}

			Debug.exit(logger, DAActionFilterAdapterFactory.class.getName(),
					"testAttribute", result); //$NON-NLS-1$

			return result;
		}
	};

	public Object getAdapter(Object adaptableObject, Class adapterType) {

		Debug.enter(logger, DAActionFilterAdapterFactory.class.getName(),
				"getAdapter", "object=" + adaptableObject + ", type=" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						+ adapterType);

		Object adapter = null;

		// Any other pair, such as IActionFilter requested for an object that is not a
		// CICSSubSystem, gives null.
		if (adapterType == IActionFilter.class
				&& adaptableObject instanceof CICSSubSystem) {
			adapter = actionFilter;
		}

		Debug.exit(logger, DAActionFilterAdapterFactory.class.getName(),
				"getAdapter", "adapter=" + adapter); //$NON-NLS-1$ //$NON-NLS-2$

		return adapter;
	}

	public Class[] getAdapterList() {
		return new Class[] { IActionFilter.class };
	}
}
