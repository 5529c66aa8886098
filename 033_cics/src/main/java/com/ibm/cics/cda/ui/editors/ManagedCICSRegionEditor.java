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

/**
 * Editor for a managed CICS region, with sections for MAS details, policies, CPSM and subsystem
 * links, address space, groups, CICS-to-CICS links and cloning.
 */
public class ManagedCICSRegionEditor extends AbstractIManagedCICSRegionEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012 " + //$NON-NLS-1$
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static String ID = "com.ibm.cics.cda.ui.managedregion.rich.editor"; //$NON-NLS-1$
	static String APPLID_ID = "APPLID"; //$NON-NLS-1$

	private IError managedRegionCMASWarning;

	@Override
	public ManagedCICSRegion getModelElement() {
		// The cast assumes the input is a ManagedCICSRegion, although getModelElementType only
		// requires ICICSRegion.
		return (ManagedCICSRegion) super.getModelElement();
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// set title
		setPartName(NLS.bind(DAUIMessages.CICSRegionEditor_regionEditorTitle, CDAUIActivator.getText(getModelElement())));
	}

	@Override
	protected String getPageTitle() {
		return DAUIMessages.Editor_ManagedRegion_page_title;
	}

	@Override
	protected void createDetailsPage(Composite aComposite) {

		// 3 columns,
		Composite parentComposite = createComposite(aComposite, 1, 3);

		// 1. create basic details section. This section is a composite of the details section
		// (with all of the details for this managed region spec)
		// (without a title bar)
		Composite basicSection = createBasicSection(parentComposite);
		// cicsplexHyperlink must exist before populateContents, which updates it.
		cicsplexHyperlink = createOpenHyperlink(basicSection, getModelElement().getManagingCICSplex(),
				DAUIMessages.Editor_CICSplex_label);
		// create the MAS details
		createMASDetails(basicSection);
		// The basic section spans two of the three columns, and the policies section spans the
		// remaining one.
		span(basicSection, 1, 2);

		// start and stop policies
		Composite startPolicySection = createStartAndStopPoliciesUI(parentComposite);
		// The span is applied to the parent because the returned composite sits inside a section
		// wrapper.
		span(startPolicySection.getParent(), 2, 1);

		createCPSMLinks(parentComposite);

		createSubsystemLinks(parentComposite);

		// add the address space section to the parentComposite
		createAddressSpaceSection(parentComposite);

		// 5. create groups section
		createGroupsSection(parentComposite, 1);

		// Create the CICS To CICS section (Section 6)
		createCICSToCICSSection(parentComposite, 1);

		createCloneSection(parentComposite);
	}

	/**
	 * populate the content of the editor's sections with data from the model element.
	 */

	@Override
	protected void populateContents() {
		// The superclass fills the common fields first; the managed-region-specific fields follow.
		super.populateContents();
		updateDB2MQhyperlinks();
		updateSpecHyperlinks();
		// masLabel may not have been created, so it is checked before use.
		if (masLabel != null) {
			masLabel.setText(getDisplayString(getModelElement().getMASName()));
		}

		populateRegionContents();
	}

	/**
	 * This method contains the managed region specific population of the fields in the editor.
	 */
	private void populateRegionContents() {

		// populate the CPSM CMAS Hyperlink
		updateOpenHyperlinkName(cmasHyperlink, getModelElement().getManagingCMAS());
		// With no managing CMAS, a warning is recorded on every repopulate. The field keeps only
		// the latest warning, so it is cleared once a CMAS is set.
		if (getModelElement().getManagingCMAS() == null) {
			managedRegionCMASWarning = new Warning(Messages.CPHUI0006, null);
			recordError(managedRegionCMASWarning);
		} else if (managedRegionCMASWarning != null) {
			// Clears the stored warning and nulls the field so it is not cleared twice.
			clearError(managedRegionCMASWarning);
			managedRegionCMASWarning = null;
		}

		// populate the CICSPlex Hyperlink

		updateOpenHyperlinkName(cicsplexHyperlink, getModelElement().getManagingCICSplex());
		
		populateGroups();

		populateCICSToCICS();

	}

	/**
	 * cmasHyperlink is assigned here and read by populateRegionContents, so this must run before
	 * population.
	 */
	protected void createCPSMLinks(Composite aComposite) {
		Composite cpsmComposite = createSectionClient(aComposite, DAUIMessages.Editor_CICSplex_long_heading, 2, false);

		cmasHyperlink = createOpenHyperlink(cpsmComposite, getModelElement().getManagingCMAS(), DAUIMessages.Editor_CMAS_label);
		
		createSpecDetails(cpsmComposite, true);
		
	}
	
	protected void createSubsystemLinks(Composite aComposite) {
		Composite subsystemsComposite = createSectionClient(aComposite, DAUIMessages.ManagedCICSRegionEditor_SubsystemsSection_label, 2, false);
		
		createDB2MQIMSDetails(subsystemsComposite, true);
	}

	private void createCloneSection(Composite aComposite) {
		final Button cloneButton = createCloneButton(aComposite);

		cloneButton.addSelectionListener(new SelectionAdapter() {
			/**
			 * Invoked when the widget is selected
			 * 
			 * @param e
			 *            event {@link SelectionEvent}
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A new handler is made on each click, so no state is carried between clones.
				CloneManagedCICSRegionHandler handler = new CloneManagedCICSRegionHandler();
				Shell shell = cloneButton.getShell();
				driveCloneRegionHandler(shell, handler);
			}
		});
	}

	@Override
	public void doSave(IProgressMonitor monitor) {

		super.doSave(monitor);

	}

	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		// This is the broader ICICSRegion type, not ManagedCICSRegion.
		return ICICSRegion.class;
	}

	@Override
	String getID() {
		return ID;

	}

}
