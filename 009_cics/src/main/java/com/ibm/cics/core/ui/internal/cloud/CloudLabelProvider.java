/*
 * Supplies the text and icon for each element shown in a viewer by testing the element's type in a
 * fixed order and taking the first match. Elements that are already deferred workbench adapters
 * describe themselves. Raw managed regions, management parts and applications are wrapped in a
 * throwaway adapter built with a null input, only to reuse that adapter's label or image logic.
 * Other model objects show their name and a per-type table image. Placeholders for pending or
 * failed fetches get fixed texts and icons.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.ui.OperationTypesWrapper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.Messages;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.IPlatformDefinition;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class CloudLabelProvider extends LabelProvider {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Example Corp. 2012, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(CloudLabelProvider.class);

	@Override
	public String getText(Object element) {
		DEBUG.enter("getText", this, element); //$NON-NLS-1$
		String text = null;
		// Adapters are tested first, so an element that is itself an adapter always labels itself,
		// even if it would also match a later type.
		if(element instanceof AbstractCPSMDeferredWorkbenchAdapter){
			AbstractCPSMDeferredWorkbenchAdapter adapter = (AbstractCPSMDeferredWorkbenchAdapter)element;
			text = adapter.getLabel(element);
		} else if (element instanceof PendingUpdateAdapter) {
			text=Messages.getString("pending");
		} else if(element instanceof IPlatform){
			text = ((IPlatform)element).getName();
		} else if(element instanceof IPlatformDefinition){
			text = ((IPlatformDefinition)element).getName();
		} else if(element instanceof IApplication){
			AbstractApplicationDeferredWorkbenchAdapter docForSwitch = null;
			// The preference is read on every call with fallback true, so a missing or unreadable
			// setting picks the platform-style adapter. A change of style shows up the next time a
			// label is asked for.
			HierarchyStyle hierarchyStyle = HierarchyStyle.getPreferenceHierarchyStyle(true);
			switch (hierarchyStyle) {
			case APPLICATION:
				// The input is null because only the label is needed, and the adapter is dropped
				// after this call.
				docForSwitch = new ApplicationStyleApplicationDeferredWorkbenchAdapter(null, (IApplication) element);
				break;
			case PLATFORM:
			default:
				docForSwitch = new PlatformStyleApplicationDeferredWorkbenchAdapter(null, (IApplication) element);
				break;
			}
			text = docForSwitch.getLabel(element);
		} else if(element instanceof IApplicationDefinition){
			// Builds the name plus a dotted version. For example, name "orders" with versions 1, 2
			// and 0 gives "orders (1.2.0)".
			StringBuilder appBuilder = new StringBuilder();
			appBuilder.append(((IApplicationDefinition) element).getName());
			appBuilder.append(" (");
			appBuilder.append(((IApplicationDefinition) element).getMajorVersion());
			appBuilder.append('.');
			appBuilder.append(((IApplicationDefinition) element).getMinorVersion());
			appBuilder.append('.');
			appBuilder.append(((IApplicationDefinition) element).getMicroVersion());
			appBuilder.append(")");
			text = appBuilder.toString();
		} else if(element instanceof IManagementPart){
			ManagementPartDeferredWorkbenchAdapter adapter = new ManagementPartDeferredWorkbenchAdapter(null, (IManagementPart)element);
			text = adapter.getLabel(element);
		} else if(element instanceof IManagedRegion){
			ManagedRegionDeferredWorkbenchAdapter adapter = new ManagedRegionDeferredWorkbenchAdapter(null, (IManagedRegion)element);
			text = adapter.getLabel(element);
		} else if(element instanceof OperationTypesWrapper){
			text = ((OperationTypesWrapper)element).getOperationName();
		} else if(element instanceof ICICSRegionGroupDefinition) {
			// Region group definitions are labelled with their region type rather than a name.
			text = ((ICICSRegionGroupDefinition)element).getRegiontype();
		} else if (element instanceof ErrorWrapper) {
			// No argument is supplied, so the fixed failed-request text is shown.
			text = NLS.bind(CloudMessages.CloudLabelProvider_requestFailedNode, null);
		} else {
			// Any other element falls back to its own toString, so every non-null element gets
			// some text.
			text=element.toString();
		}

		DEBUG.exit("getText", text); //$NON-NLS-1$
		return text;
	}
	
	@Override
	public Image getImage(Object element) {
		DEBUG.enter("getImage", this, element); //$NON-NLS-1$
		
		Image image = null;
		
		// Unlike getText, this method has no catch-all branch, so unmatched elements get a null
		// image and show no icon.
		if (element instanceof AbstractCPSMDeferredWorkbenchAdapter) {
			AbstractCPSMDeferredWorkbenchAdapter adapter = (AbstractCPSMDeferredWorkbenchAdapter) element;
			ImageDescriptor imageDescriptor = adapter.getImageDescriptor(element);
			image = UIPlugin.getImage(imageDescriptor);

		} else if(element instanceof IPlatform){
			// Model objects share the icon of their resource table, looked up by the type's table
			// name.
			image = UIPlugin.getTableImage(PlatformType.getInstance().getResourceTableName());
		} else if(element instanceof IPlatformDefinition){
			image = UIPlugin.getTableImage(PlatformDefinitionType.getInstance().getResourceTableName());
		} else if(element instanceof IApplication){
			image = UIPlugin.getTableImage(ApplicationType.getInstance().getResourceTableName());
		} else if(element instanceof IApplicationDefinition){
			image = UIPlugin.getTableImage(ApplicationDefinitionType.getInstance().getResourceTableName());
		} else if(element instanceof ICICSRegionGroupDefinition) {
			image = UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName());
		} else if(element instanceof IManagementPart){
			ManagementPartDeferredWorkbenchAdapter adapter = new ManagementPartDeferredWorkbenchAdapter(null, (IManagementPart)element);
			// Management parts and managed regions take the adapter's icon. For managed regions
			// that icon depends on the region's state.
			image = UIPlugin.getImage(adapter.getImageDescriptor(element));
		} else if(element instanceof IManagedRegion){
			ManagedRegionDeferredWorkbenchAdapter adapter = new ManagedRegionDeferredWorkbenchAdapter(null, (IManagedRegion)element);
			image = UIPlugin.getImage(adapter.getImageDescriptor(element));
		} else if(element instanceof OperationTypesWrapper){
			image = UIPlugin.getImage(UIPlugin.IMGD_OPERATION);
		} else if (element instanceof PendingUpdateAdapter) {
			image = UIPlugin.getImage(UIPlugin.IMGD_WAITING);
		} else if (element instanceof ErrorWrapper) {
			// Uses the workbench's shared error icon, so this branch needs a running workbench.
			image = PlatformUI.getWorkbench().getSharedImages().getImage(org.eclipse.ui.ISharedImages.IMG_OBJS_ERROR_TSK);
		}

		DEBUG.exit("getImage", image); //$NON-NLS-1$
		return image;
	}
}
