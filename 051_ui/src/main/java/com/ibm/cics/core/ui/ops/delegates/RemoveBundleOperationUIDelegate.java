/*
 * Asks the user to confirm removal of a bundle and hands the chosen bundle on to be removed. The
 * constructor stores the selected management parts. The label provider shows each part as its
 * bundle ID with a dotted version. createControls draws a single confirmation label.
 * getExecutionDelegate builds a RemoveBundleExecutionDelegate from the first stored part. No input
 * is collected, so isComplete reports true at once.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.IManagementPart;

import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * UI delegate for removing a bundle.
 */
public class RemoveBundleOperationUIDelegate extends AbstractOperationUIDelegate<IManagementPart> {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " + "5655-Y04" + //$NON-NLS$
		" (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved." + //$NON-NLS-1$
		" US Government Users Restricted Rights - Use, duplication or disclosure restricted" + //$NON-NLS-1$
		" by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	// only the first entry is used by the execution delegate
	private List<? extends IManagementPart> definitions;

	/**
	 * The list is kept as given, and getExecutionDelegate reads it later, so it must hold at least
	 * one part by then.
	 */
	public RemoveBundleOperationUIDelegate(List<? extends IManagementPart> definitions) {
		this.definitions = definitions;
	}

	/** To identify the bundle in the dialog */
	public ILabelProvider getLabelProvider() {
		return new LabelProvider() {
			@Override
			public Image getImage(Object element) {
				// The element is ignored, so every row gets the same application resource-table
				// image.
				return UIPlugin.getTableImage(ApplicationType.getInstance().getResourceTableName());
			}

			@Override
			public String getText(Object element) {

				// The cast means every element shown must be an IManagementPart, or a
				// ClassCastException is thrown.
				IManagementPart part = (IManagementPart) element;

				// Builds "ID (major.minor.micro)". For example, ID MYBUNDLE with versions 1, 0 and
				// 3 gives "MYBUNDLE (1.0.3)". String.valueOf turns a null ID into the text "null".
				return new StringBuilder(String.valueOf(part.getBundleID())).append(" (") //$NON-NLS-1$
						.append(part.getBundleMajorVersion()).append(".").append(part.getBundleMinorVersion()).append(".") //$NON-NLS-1$ //$NON-NLS-2$
						.append(part.getBundleMicroVersion()).append(")").toString(); //$NON-NLS-1$
			}
		};

	}

	/** Draw a dialog confirming we're about to remove the bundle */
	public void createControls(Composite parent) {

		// The parent gets two columns with no margins. Only its first cell is filled, by a
		// four-column inner composite.
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		parent.setLayout(layout);

		Composite topComposite = new Composite(parent, SWT.NONE);
		topComposite.setLayout(new GridLayout(4, false));
		// The inner composite stretches horizontally but keeps its natural height.
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label label = new Label(topComposite,SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label.setText(Messages.getString("RemoveBundleOperationUIDelegate.confirmLabel")); //$NON-NLS-1$
	}

	/** Remove the bundle */
	public IOperationExecutionDelegate<? super IManagementPart> getExecutionDelegate() {
		// get(0) throws IndexOutOfBoundsException if the list is empty.
		return new RemoveBundleExecutionDelegate(definitions.get(0));
	}

	/**
	 * @return The operation is complete as it only requires user confirmation.
	 */
	public boolean isComplete() {
		return true;
	}

	public String getOperationName() {
		// A fixed identifier, returned as is rather than looked up in Messages.
		return "REMOVEBUNDLE";
	}

}
