/*
 * Builds the text and icon for each node in the application resources tree. The public class hands
 * all work to a private styled delegate, which it caches so that getText can return the delegate's
 * styled label without its styles. The delegate first unwraps
 * ApplicationAbstractResourcesWrapperAdapter nodes. It then picks a label format by testing the
 * model type, and falls back to a WorkbenchLabelProvider that it owns and disposes.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagementPart;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

public class ApplicationResourcesLabelProvider extends DecoratingStyledCellLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Each instance has its own delegate, so disposing one provider disposes only its own
	 * WorkbenchLabelProvider.
	 */
	private DelegatingStyledCellLabelProvider.IStyledLabelProvider delegateLabelProvider;

	public ApplicationResourcesLabelProvider() {
		// The decorator and decoration context are both null, so the labels come only from the
		// delegate created here.
		super(new StyledDelegateLabelProvider(), null, null);
		// The delegate is cached so getText can reuse the same label logic that the styled cells
		// use.
		delegateLabelProvider = getStyledStringProvider();
	}

	@Override
	public String getText(Object element) {
		// Takes the styled label and drops its styles. For example, the plain string "APP1 (1.0.2)
		// " is followed by the status name.
		return delegateLabelProvider.getStyledText(element).getString();
	}

	private static class StyledDelegateLabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

		/**
		 * Used only for elements that implement IWorkbenchAdapter. It is released in dispose, so
		 * each delegate must be disposed once.
		 */
		private WorkbenchLabelProvider workbenchProvider = new WorkbenchLabelProvider();

		/**
		 * Listeners are not stored, so this delegate never sends label change events itself.
		 */
		public void addListener(ILabelProviderListener listener) {
			// Workbench provider does its own listeners
		}

		public void dispose() {
			workbenchProvider.dispose();
		}

		public boolean isLabelProperty(Object element, String property) {
			// Returning false means a property update never relabels an element, so a label only
			// changes on a refresh or when the input is replaced.
			return false;
		}

		public void removeListener(ILabelProviderListener listener) {
			// Workbench provider does its own listeners
		}

		public StyledString getStyledText(Object element) {
			// Wrappers are unwrapped first, and recursively, so each one is labelled as the object
			// it holds. The checks below go from specific model types to ICICSObject, so an
			// element that matches several types gets the most specific format.
			if (element instanceof ApplicationAbstractResourcesWrapperAdapter) {
				return getStyledText(((ApplicationAbstractResourcesWrapperAdapter)element).wrappedObject);
			}

			else if (element instanceof IApplication) {
				IApplication app = (IApplication) element;
				// The label reads name, a space, major.minor.micro in qualifier style inside
				// parentheses, a space, then the enable status name in decoration style. For
				// example, an application APP1 at version 1.0.2 shows "APP1 (1.0.2) " followed by
				// the status.
				StyledString styledString = new StyledString(app.getName());
				styledString.append(" "); //$NON-NLS-1$
				styledString.append("(", StyledString.QUALIFIER_STYLER); //$NON-NLS-1$
				styledString.append(app.getMajorVersion().toString(), StyledString.QUALIFIER_STYLER);
				styledString.append(".", StyledString.QUALIFIER_STYLER); //$NON-NLS-1$
				styledString.append(app.getMinorVersion().toString(), StyledString.QUALIFIER_STYLER);
				styledString.append(".", StyledString.QUALIFIER_STYLER); //$NON-NLS-1$
				styledString.append(app.getMicroVersion().toString(), StyledString.QUALIFIER_STYLER);
				styledString.append(")", StyledString.QUALIFIER_STYLER); //$NON-NLS-1$
				styledString.append(" "); //$NON-NLS-1$
				styledString.append(app.getEnableStatus().name(), StyledString.DECORATIONS_STYLER);
				return styledString;
			}

			else if (element instanceof ICICSRegionGroupDefinition) {
				// A region group definition is labelled only by its region type, with no styling.
				return new StyledString(((ICICSRegionGroupDefinition) element).getRegiontype());
			}

			else if (element instanceof IManagementPart) {
				IManagementPart mgmtPart = (IManagementPart) element;
				// Uses the same layout as an application, but with the bundle ID and the bundle's
				// own version parts.
				StyledString styledString = new StyledString(mgmtPart.getBundleID());
				styledString.append(" "); //$NON-NLS-1$
				styledString.append("(", StyledString.QUALIFIER_STYLER); //$NON-NLS-1$
				styledString.append(mgmtPart.getBundleMajorVersion().toString(), StyledString.QUALIFIER_STYLER);
				styledString.append(".", StyledString.QUALIFIER_STYLER); //$NON-NLS-1$
				styledString.append(mgmtPart.getBundleMinorVersion().toString(), StyledString.QUALIFIER_STYLER);
				styledString.append(".", StyledString.QUALIFIER_STYLER); //$NON-NLS-1$
				styledString.append(mgmtPart.getBundleMicroVersion().toString(), StyledString.QUALIFIER_STYLER);
				styledString.append(")", StyledString.QUALIFIER_STYLER); //$NON-NLS-1$
				styledString.append(" "); //$NON-NLS-1$
				styledString.append(mgmtPart.getEnableStatus().name(), StyledString.DECORATIONS_STYLER);
				return styledString;
			}

			else if (element instanceof IBundle) {
				IBundle bundle = (IBundle) element;
				// A bundle is labelled by its region name rather than its own name, followed by
				// its status in decoration style.
				StyledString styledString = new StyledString(bundle.getRegionName());
				styledString.append(" "); //$NON-NLS-1$
				styledString.append(bundle.getStatus().name(), StyledString.DECORATIONS_STYLER);
				return styledString;
			}

			else if (element instanceof ICICSObject) {
				return new StyledString(((ICICSObject) element).getName());
			}

			else if (element instanceof IWorkbenchAdapter) {
				// Reached only for elements that implement IWorkbenchAdapter directly and none of
				// the model types above.
				return workbenchProvider.getStyledText(element);
			}

			else {
				return null;
			}
		}

		public Image getImage(Object element) {
			if (element instanceof ApplicationAbstractResourcesWrapperAdapter) {
				return getImage(((ApplicationAbstractResourcesWrapperAdapter)element).wrappedObject);
			}
			
			// An IDeferredWorkbenchAdapter image takes priority over the ICICSObject table image,
			// even though the text for the same element comes from the model-type branches.
			IWorkbenchAdapter adapter = getAdapter(element);
			if (adapter != null) {
				return UIPlugin.getImage(adapter.getImageDescriptor(element));
			}
			
			else if (element instanceof ICICSObject) {
				ICICSObject obj = (ICICSObject) element;
				// The icon is looked up from the resource table name of the object's type.
				return UIPlugin.getTableImage(obj.getObjectType().getResourceTableName());
			}
			
			else if (element instanceof IWorkbenchAdapter) {
				return workbenchProvider.getImage(element);
			}
			
			else {
				return null;
			}
		}

		private IDeferredWorkbenchAdapter getAdapter(Object adaptable) {
			String adapterTypeName = IDeferredWorkbenchAdapter.class.getName();
			// loadAdapter can activate a plug-in that contributes the adapter. It returns null
			// when none exists, which sends the lookup on to the later branches.
			return (IDeferredWorkbenchAdapter) Platform.getAdapterManager().loadAdapter(adaptable, adapterTypeName);
		}

	}
}
