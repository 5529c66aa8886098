/*
 * Abstract base editor for address-space elements. It adds a details section with the element's
 * name and program shown as read-only text, plus a hyperlink that opens the element's MVS image.
 * createDetailsPage builds that section first and then the address space section. populateContents
 * lets the superclass fill its content and then writes the name, program and image link. The
 * fields are null until createDetailsPage has run.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.IAddressSpace;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Base editor for subsystem address spaces
 * 
 *
 */
public abstract class SubSystemEditor extends AbstractAddressSpaceEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(SubSystemEditor.class);

	/**
	 * Read-only text, created by createTextAsLabel, that shows the element's display text.
	 */
	private Text nameLabel;

	private Text programLabel;

	private Hyperlink mvsImageHyperlink;

	@Override
	protected void createDetailsPage(Composite aComposite) {
		Composite parentComposite = createComposite(aComposite, 1, 2);
		createParentDetails(parentComposite);
		createAddressSpaceSection(parentComposite);
	}

	/**
	 * @param parentComposite
	 */
	protected void createParentDetails(Composite parentComposite) {
		Composite basicSection = createGradientSection(parentComposite, DAUIMessages.SubSystemEditor_detailsSectionTitle, 2, false, true);
		nameLabel = createTextAsLabel(basicSection, DAUIMessages.Editor_Name_label);
		programLabel = createTextAsLabel(basicSection, DAUIMessages.Editor_Program_label);
		// The link is created with the image known at build time; populateContents refreshes its
		// name afterwards.
		mvsImageHyperlink = createOpenHyperlink(basicSection, getModelElement().getIMVSImage(), DAUIMessages.Editor_MVSImage_label, getFormToolkit(), getSite());
	}

	@Override
	protected void populateContents() {
		// The superclass content is populated first, then the fields owned by this class.
		super.populateContents();
		nameLabel.setText(CDAUIActivator.getText(getModelElement()));
		programLabel.setText(getDisplayString(getModelElement().getProgram()));
		updateOpenHyperlinkName(mvsImageHyperlink, getModelElement().getIMVSImage());
	}
	/**
	 * Gives subclasses and the code above the element as an IAddressSpace, which supplies
	 * getProgram and getIMVSImage.
	 */
	@Override
	public IAddressSpace getModelElement() {
		return super.getModelElement();
	}

}
