package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IManagementPart;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.ui.progress.IElementCollector;

/**
 * A management part (a bundle deployed to a region type) as a leaf: labelled with its bundle and
 * version, decorated with its enable status and availability.
 */
public class ManagementPartDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	private final IManagementPart managementPart;

	public ManagementPartDeferredWorkbenchAdapter(CloudInput anInput, IManagementPart aManagementPart) {
		super(anInput);
		managementPart = aManagementPart;
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		// A leaf: it has no children.
		return new Object[0];
	}

	/**
	 * Deliberately empty, so expanding the leaf sends no request and leaves the collector empty.
	 * monitor.done() is not called either.
	 */
	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
	}

	/**
	 * "bundle (major.minor.micro)", e.g. "PAYBUNDLE (1.0.0)".
	 */
	public String getLabel(Object o) {
		return managementPart.getBundleID() + " (" + managementPart.getBundleMajorVersion() + "." //$NON-NLS-1$ //$NON-NLS-2$
				+ managementPart.getBundleMinorVersion() + "." + managementPart.getBundleMicroVersion() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return ImageDescriptor.createFromImage(UIPlugin.getTableImage(BundleType.getInstance().getResourceTableName()));
	}

	/**
	 * The enable status, then the availability where the connection gives one, e.g.
	 * "ENABLED,AVAILABLE".
	 */
	@Override
	public String getDecorateText(IDecorationContext decoratorContext) {
		// String.valueOf turns a missing enable status into "null", giving for example
		// "null,AVAILABLE".
		StringBuilder decoration = new StringBuilder(String.valueOf(managementPart.getEnableStatus()));
		IManagementPart.AvailabilityValue availability = managementPart.getAvailability();
		// Null and the attribute's unsupported value both mean there is no availability to show,
		// so only the enable status appears.
		if (availability != null && !ManagementPartType.AVAILABILITY.getUnsupportedValue().equals(availability)) {
			decoration.append(',').append(availability);
		}
		return decoration.toString();
	}

	/**
	 * With no parent, this node cannot be navigated upwards.
	 */
	public Object getParent(Object o) {
		return null;
	}

	public boolean isContainer() {
		return false;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	protected String getFetchingName() {
		// Empty because this leaf never fetches.
		return ""; //$NON-NLS-1$
	}
}
