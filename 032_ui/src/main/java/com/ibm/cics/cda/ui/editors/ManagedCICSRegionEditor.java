/*
 * Shows a ManagedCICSRegion in the region editor framework inherited from
 * AbstractIManagedCICSRegionEditor. It adds links to the managing CICSplex and CMAS, subsystem
 * details, groups, CICS-to-CICS connections and a clone button. createDetailsPage lays out the
 * sections and stores the hyperlinks in inherited fields. populateContents runs the inherited
 * population and then updates those hyperlinks and tables from the model. A warning stays in the
 * editor's error list while the region has no managing CMAS.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.handlers.CloneManagedCICSRegionHandler;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.Warning;
import com.ibm.cph.common.messages.Messages;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class ManagedCICSRegionEditor extends AbstractIManagedCICSRegionEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static String ID = "com.ibm.cics.cda.ui.managedregion.rich.editor"; //$NON-NLS-1$
	static String APPLID_ID = "APPLID"; //$NON-NLS-1$

	/**
	 * The warning recorded while the region has no managing CMAS, kept so it can be cleared once
	 * one appears; null when none is recorded.
	 */
	private IError managedRegionCMASWarning;
	
	@Override
	public ManagedCICSRegion getModelElement() {
		// Narrows the inherited element to ManagedCICSRegion; any other type would throw
		// ClassCastException.
		return (ManagedCICSRegion)super.getModelElement();
	}

	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(NLS.bind(DAUIMessages.CICSRegionEditor_regionEditorTitle, CDAUIActivator.getText(getModelElement())));
	}

	protected String getPageTitle() {
		return DAUIMessages.Editor_ManagedRegion_page_title;
	}

	protected void createDetailsPage(Composite aComposite) {

		Composite parentComposite = createComposite(aComposite, 1, 3);

		Composite basicSection = createBasicSection(parentComposite);

		// The hyperlink is built from the managing CICSplex at build time, and
		// populateRegionContents later updates its name.
		cicsplexHyperlink = createOpenHyperlink(basicSection, getModelElement().getManagingCICSplex(),
				DAUIMessages.Editor_CICSplex_label);
		createMASDetails(basicSection);

		span(basicSection, 1, 2);
		
		Composite startPolicySection = createStartAndStopPoliciesUI(parentComposite);
		span(startPolicySection.getParent(), 2, 1);
		
		createCPSMLinks(parentComposite);
		createSubsystemLinks(parentComposite);
		
		createAddressSpaceSection(parentComposite);
		
		createGroupsSection(parentComposite, 1);
		createCICSToCICSSection(parentComposite, 1);
		createCloneSection(parentComposite);
	}

	@Override
	protected void populateContents() {
		super.populateContents();
		updateDB2MQhyperlinks();
		updateSpecHyperlinks();
		// masLabel is checked for null; when it is null the MAS name is not shown.
		if (masLabel != null) {
			masLabel.setText(getDisplayString(getModelElement().getMASName()));
		}
		populateRegionContents();
	}
	
	private void populateRegionContents() {
		// Hyperlink names are refreshed from the model on each populate so they reflect the
		// current model rather than the values used in createDetailsPage.
		updateOpenHyperlinkName(cmasHyperlink, getModelElement().getManagingCMAS());

		// With no managing CMAS a Warning with message CPHUI0006 is recorded. Once a CMAS is
		// present, an earlier warning is cleared and its reference dropped.
		if (getModelElement().getManagingCMAS() == null) {
			managedRegionCMASWarning = new Warning(Messages.CPHUI0006, null);
			recordError(managedRegionCMASWarning);
		} else if (managedRegionCMASWarning != null) {
			clearError(managedRegionCMASWarning);
			managedRegionCMASWarning = null;
		}
		
		updateOpenHyperlinkName(cicsplexHyperlink, getModelElement().getManagingCICSplex());
		
		populateGroups();
		populateCICSToCICS();
	}
	
	protected void createCPSMLinks(Composite aComposite) {
		Composite cpsmComposite = createSectionClient(aComposite, DAUIMessages.Editor_CICSplex_long_heading, 2, false);
		this.cmasHyperlink = createOpenHyperlink(cpsmComposite, getModelElement().getManagingCMAS(), DAUIMessages.Editor_CMAS_label);
		createSpecDetails(cpsmComposite, true);
	}

	protected void createSubsystemLinks(Composite aComposite) {
		Composite subsystemsComposite = createSectionClient(aComposite, DAUIMessages.ManagedCICSRegionEditor_SubsystemsSection_label, 2, false);		
		createDB2MQIMSDetails(subsystemsComposite, true);
	}

	private void createCloneSection(Composite aComposite) {
		final Button cloneButton = createCloneButton(aComposite);
		cloneButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A new handler is created for each press and driven with the button's shell as
				// its parent.
				CloneManagedCICSRegionHandler handler = new CloneManagedCICSRegionHandler();
				final Shell shell = cloneButton.getShell();
				driveCloneRegionHandler(shell, handler);
			}
		});
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Delegates entirely to the inherited save.
		super.doSave(monitor);
	}

	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		// Declares the interface type ICICSRegion as the model type, while getModelElement narrows
		// further to ManagedCICSRegion.
		return ICICSRegion.class;
	}

	@Override
	String getID() {
		return ID;
	}

}
