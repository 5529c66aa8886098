/*
 * Builds a property page that shows read-only details of the element's ZOSObject adapter. An
 * HFSEntry gets a name, path, owner, group, size and modified-date grid, then a separator and an
 * AttributesPropertyContribution; a DataEntry gets only name and path. createContents stores that
 * contribution in a field. The OK, Cancel and Restore Defaults handlers delegate to it when it
 * exists and otherwise simply accept.
 */
package com.ibm.cics.zos.core.ui.properties;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.ZOSObject;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.text.MessageFormat;
import java.text.NumberFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PropertyPage;

public class ResourcePropertyPage extends PropertyPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM" + // 
	" 5655-S97" + " (c) Copyright IBM Corp. 2011" + // 
	" All Rights Reserved." + " US Government Users Restricted Rights" + // 
	" - Use, duplication or disclosure restricted by GSA ADP Schedule" + // 
	" Contract with IBM Corp.";

	private static final Debug DEBUG = new Debug(ResourcePropertyPage.class);

	/**
	 * Set only by createContents for an HFSEntry and stays null for any other element, so the
	 * perform handlers fall back to accepting or doing nothing.
	 */
	private AttributesPropertyContribution attributes = null;

	/**
	 * Default constructor.
	 */
	public ResourcePropertyPage() {
		super();
	}

	public boolean performCancel() {
		// With no attributes section Cancel is always allowed; otherwise the contribution's result
		// decides whether the dialog may close.
		return attributes == null ? true : attributes.performCancel();
	}

	/**
	 * Create contents of the property page.
	 * 
	 * @param parent
	 *            the parent
	 * @return the control
	 */
	protected Control createContents(Composite parent) {
		DEBUG.enter("createContents", parent); //$NON-NLS-1$

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		// The default GridLayout has one column, so the sections and separator stack vertically
		// and stretch across the page width.
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		data.grabExcessHorizontalSpace = true;
		composite.setLayoutData(data);

		// If the adapter is null or of another type, neither branch matches and the page stays
		// empty with attributes left null.
		Object element = getElement().getAdapter(ZOSObject.class);
		// HFSEntry is tested first, so an object that is both an HFSEntry and a DataEntry gets the
		// HFS layout.
		if (element instanceof HFSEntry) {
			addZFSSection(composite, (HFSEntry) element);
			addSeparator(composite);
			// Created after the separator and kept in the field so performOk, performCancel and
			// performDefaults can delegate to it.
			attributes = new AttributesPropertyContribution(composite, (HFSEntry) element);
		} else if (element instanceof DataEntry) {
			addDataEntrySection(composite, (DataEntry) element);
		}

		// The same help context is registered on the parent for both kinds of element.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());

		DEBUG.exit("createContents"); //$NON-NLS-1$
		return composite;
	}

	private String getHelpContextID() {
		return "com.ibm.cics.zos.core.ui.zfs_resource_properties"; //$NON-NLS-1$
	}

	/**
	 * Add the dataset section to the page.
	 * 
	 * @param parent
	 *            the parent composite
	 * @param element
	 *            the element to display
	 */
	private void addDataEntrySection(Composite parent, DataEntry element) {
		DEBUG.enter("addDataEntrySection", parent, element); //$NON-NLS-1$

		Composite composite = new Composite(parent, SWT.NONE);
		// Two columns of unequal width, so each caption label and the value label after it form
		// one row.
		GridLayout layout = new GridLayout(2, false);
		composite.setLayout(layout);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		data.grabExcessHorizontalSpace = true;
		composite.setLayoutData(data);

		Label label = new Label(composite, SWT.NONE);
		label.setText(ZOSCoreUIMessages.JobLabelProvider_name);

		label = new Label(composite, SWT.NONE);
		label.setText(element.getName());

		label = new Label(composite, SWT.NONE);
		label.setText(ZOSCoreUIMessages.ZFSExplorer_path);

		// The path value may wrap so that long paths do not widen the page.
		label = new Label(composite, SWT.WRAP | SWT.READ_ONLY);
		label.setText(element.getPath());

		DEBUG.exit("addDataEntrySection"); //$NON-NLS-1$
	}

	private void addZFSSection(Composite parent, HFSEntry element) {
		DEBUG.enter("addZFSSection", parent, element); //$NON-NLS-1$

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		composite.setLayout(layout);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		data.grabExcessHorizontalSpace = true;
		composite.setLayoutData(data);

		Label label = new Label(composite, SWT.NONE);
		label.setText(ZOSCoreUIMessages.JobLabelProvider_name);

		label = new Label(composite, SWT.NONE);
		label.setText(element.getPresentableName());

		label = new Label(composite, SWT.NONE);
		label.setText(ZOSCoreUIMessages.ZFSExplorer_path);

		label = new Label(composite, SWT.WRAP | SWT.READ_ONLY);
		label.setText(element.getPresentablePath());

		label = new Label(composite, SWT.NONE);
		label.setText(ZOSCoreUIMessages.Attribute_Owner);

		label = new Label(composite, SWT.WRAP | SWT.READ_ONLY);
		label.setText(element.getUser());

		label = new Label(composite, SWT.NONE);
		label.setText(ZOSCoreUIMessages.Attribute_Group);

		label = new Label(composite, SWT.WRAP | SWT.READ_ONLY);
		label.setText(element.getGroup());

		label = new Label(composite, SWT.NONE);
		label.setText(ZOSCoreUIMessages.Attribute_Size);

		label = new Label(composite, SWT.WRAP | SWT.READ_ONLY);
		// Size is formatted with the default locale's grouping, e.g. 1234567 becomes "1,234,567"
		// in an English locale, and is then inserted into the bytes message pattern.
		String formattedSize = NumberFormat.getNumberInstance().format(new Long(element.getSize()));
		label.setText(MessageFormat.format(ZOSCoreUIMessages.Attribute_Bytes, formattedSize));

		label = new Label(composite, SWT.NONE);
		label.setText(ZOSCoreUIMessages.Attribute_Modified);

		label = new Label(composite, SWT.WRAP | SWT.READ_ONLY);
		// The change date is shown exactly as the entry returns it, without further formatting.
		label.setText(element.getChangeDate());

		DEBUG.exit("addZFSSection"); //$NON-NLS-1$
	}

	/**
	 * Add a separator to the page.
	 * 
	 * @param parent
	 *            the parent composite
	 */
	private void addSeparator(Composite parent) {
		DEBUG.enter("addSeparator", parent); //$NON-NLS-1$
		// Added to the one-column outer composite with FILL and grab, so the line spans the full
		// width between the two sections.
		Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		separator.setLayoutData(gridData);
		DEBUG.exit("addSeparator", parent); //$NON-NLS-1$
	}

	/**
	 * Restore defaults pressed.
	 */
	protected void performDefaults() {
		// Without an attributes section there is nothing to reset.
		if (attributes != null)
			attributes.performDefaults();
	}

	/**
	 * OK pressed.
	 */
	public boolean performOk() {
		// OK always succeeds with no attributes section; otherwise the contribution's result
		// decides whether the dialog closes.
		return attributes == null ? true : attributes.performOk();
	}

}
