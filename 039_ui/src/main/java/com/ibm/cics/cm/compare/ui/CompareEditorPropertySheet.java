/*
 * Shows a compare input as a property tree with two value columns. The left column is added by
 * initializeAnyColumnsBetweenNameAndValue and reads the left input's values. The inherited value
 * column shows right descriptors, with values read from the compare input itself. Rows come from
 * CompareEditorContentProvider. setInput relabels both column headers with the input names once an
 * input arrives.
 */
package com.ibm.cics.cm.compare.ui;

import com.ibm.cics.core.ui.editors.EditorPropertySheet;
import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.model.ICICSAttribute;

import java.text.MessageFormat;

import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class CompareEditorPropertySheet extends EditorPropertySheet {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Created by initializeAnyColumnsBetweenNameAndValue; setInput writes its header, so that
	 * method must run before setInput.
	 */
	TreeViewerColumn leftValueColumnViewer;
	/**
	 * Created lazily by getContentProvider; selectAttribute uses it, so getContentProvider must
	 * have been called first.
	 */
	private CompareEditorContentProvider contentProvider;

	public CompareEditorPropertySheet(Composite container,
			IEditorActionBarContributor actionBarContributor) {
		super(container, null, null, false, actionBarContributor);
	}

	CompareResourceExplorerEditorInput getInput() {
		return (CompareResourceExplorerEditorInput) editorInput;
	}

	@Override
	public void setInput(IExplorerEditorInput input) {
		// The superclass call comes first because the lines below read editorInput, which that
		// call is expected to set.
		super.setInput(input);

		// update the headers
		IExplorerEditorInput leftInput = ((CompareResourceExplorerEditorInput)editorInput).getLeftInput();
		IExplorerEditorInput rightInput = ((CompareResourceExplorerEditorInput)editorInput).getRightInput();
		// translate the labels
		String plainValue = com.ibm.cics.core.ui.editors.Messages.getString("EditorPropertySheet.value"); //$NON-NLS-1$
		String valueText =  Messages.getString("CompareEditorPropertySheet.value");		 //$NON-NLS-1$
		// When an input is present, its name is passed as argument to the translated compare
		// pattern; a missing side keeps the plain value label.
		String leftText = leftInput != null ? MessageFormat.format(valueText, leftInput.getName()) : plainValue;
		leftValueColumnViewer.getColumn().setText(leftText);
		String rightText = rightInput != null ? MessageFormat.format(valueText, rightInput.getName()) : plainValue;
		valueColumnViewer.getColumn().setText(rightText);
	}

	/**
	 * Adds the left value column with a fixed width of 200 pixels and fills it through the left
	 * value label provider.
	 */
	protected void initializeAnyColumnsBetweenNameAndValue(TreeColumnLayout layout) {

		// VALUE column for first input (left input)
		TreeColumn leftValueColumn = new TreeColumn(treeViewer.getTree(), SWT.NONE);
		leftValueColumnViewer = new TreeViewerColumn(treeViewer, leftValueColumn);
		leftValueColumnViewer.setLabelProvider(getLeftValueColumnLabelProvider()); 
		layout.setColumnData(leftValueColumn, new ColumnPixelData(200));
		// set generic value text - this will be corrected when the input is set
		leftValueColumn.setText(com.ibm.cics.core.ui.editors.Messages.getString("EditorPropertySheet.value")); //$NON-NLS-1$
	}
	
	@Override
	protected CellLabelProvider getCicsNameColumnLabelProvider() {
		return new CellLabelProvider() {
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				// Name column rows that are categories are left blank, and so are DualDescriptors
				// with no descriptor.
				if (element instanceof DualDescriptor) {
					IPropertyDescriptor descriptor = ((DualDescriptor)element).getDescriptor();
					if (descriptor != null) {
						cell.setText(getCICSName(descriptor));
					}
				}
			}
		};
	}

	@Override
	protected CellLabelProvider getNameColumnLabelProvider() {
		return new CellLabelProvider() {
	
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				// Anything other than a DualDescriptor or a category row shows the fallback text
				// "UNKNOWN".
				String text = "UNKNOWN"; //$NON-NLS-1$
				if (element instanceof DualDescriptor) {
					text = ((DualDescriptor) element).getDisplayName();
				} else if (element instanceof CompareEditorContentProvider.CompareTreeCategory) {
					text = ((CompareEditorContentProvider.CompareTreeCategory)element).getCategory();
				} 
	
				cell.setText(text); 
			}
		};
	}


	protected CellLabelProvider getLeftValueColumnLabelProvider() {
		return new CellLabelProvider() {
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				if (element instanceof DualDescriptor) {
					// get the left descriptor and the left editor input value
					IPropertyDescriptor descriptor = ((DualDescriptor)element).getLeftDescriptor();
					if (descriptor != null) {
						IExplorerEditorInput leftInput = ((CompareResourceExplorerEditorInput)editorInput).getLeftInput();
						// The descriptor's own label provider formats the left input's value for
						// that id; rows the input marks as not mutable are shown in the READ_ONLY
						// colour.
						cell.setText(descriptor.getLabelProvider().getText(leftInput.getPropertyValue(descriptor.getId())));
						if (! editorInput.isMutable(descriptor.getId())) {
							cell.setForeground(READ_ONLY);
						}
					}
				}
			}
		};
	}

	protected CellLabelProvider getValueColumnLabelProvider() {
		return new CellLabelProvider() {
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				if (element instanceof DualDescriptor) {
					// Only the right descriptor is used, so a row that exists only on the left
					// leaves this column empty.
					IPropertyDescriptor descriptor = ((DualDescriptor)element).getRightDescriptor();
					if (descriptor != null) {
						// The value is read through editorInput, the compare input, rather than
						// through getRightInput.
						cell.setText(descriptor.getLabelProvider().getText(editorInput.getPropertyValue(descriptor.getId())));
						if (! editorInput.isMutable(descriptor.getId())) {
							cell.setForeground(READ_ONLY);
						}
					}
				}
			}
		};
	}
	
	/**
	 * Give this view the ability to set the current selected object in the tree
	 * given an attribute
	 * 
	 * @param att
	 *            the attribute
	 */
	public void selectAttribute(ICICSAttribute<?> att) {
		// The provider returns a new DualDescriptor built from the stored input, and the tree
		// selection is set to a path containing only that object.
		DualDescriptor dualDescriptorForAttribute = contentProvider.getDualDescriptorForAttribute(att);
		treeViewer.setSelection(new TreeSelection(new TreePath(new Object[] { dualDescriptorForAttribute })));
	}
	
	@Override
	protected IContentProvider getContentProvider() {
		// A single provider instance is kept, so selectAttribute and the viewer use the same
		// stored input.
		if (contentProvider == null) {
			contentProvider = new CompareEditorContentProvider();
		}
		return contentProvider;
	}
}
