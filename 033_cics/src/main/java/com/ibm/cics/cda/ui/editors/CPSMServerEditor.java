/*
 * Displays a CPSM server (WUI) region: links to its managing CICSplex and CMAS, its MAS details,
 * host address, and CMCI and CPSM data connection ports shown as hyperlinks that launch with this
 * server element. A table lists the CICSplexes it can connect to, next to inherited start/stop
 * policy, address space, CICS-to-CICS and groups sections. createDetailsPage builds the widgets
 * into fields, and populateContents then fills them, passing through the superclass first and
 * populateWUIContents last.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.IModelElement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * General editor for inspecting a CPSM Server
 * 
 */

public class CPSMServerEditor extends AbstractIManagedCICSRegionEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/** The editors id */
	public static String ID = "com.ibm.cics.cda.ui.cpsmserver.rich.editor"; //$NON-NLS-1$

	/**
	 * Read-only text for the host address; only written when the model has one.
	 */
	private Text hostLabel;
	/**
	 * Text is the data connection port number, left empty when the server has no such connection.
	 */
	private Hyperlink cpsmDataConnectionPortHyperlink;
	private Hyperlink cmciPortHyperlink;
	private Table cicsPlexesTable;
	static String APPLID_ID = "APPLID"; //$NON-NLS-1$


	public CPSMServer getModelElement() {
		return (CPSMServer) super.getModelElement();
	}

	/**
	 * @see com.ibm.cics.cda.ui.editors.ModelElementEditor#init(org.eclipse.ui.IEditorSite,
	 *      org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// The title is formatted with NLS.bind, unlike the MessageFormat used by the other
		// editors.
		setPartName(NLS.bind(DAUIMessages.Editor_title_WUI, CDAUIActivator.getText(getModelElement())));
	}


	@Override
	protected String getPageTitle() {
		return DAUIMessages.Editor_WUIRegion_page_title;
	}

	/**
	 * @see com.ibm.cics.cda.ui.editors.MultiPageEditor#createDetailsPage(org.eclipse.swt.widgets.Composite)
	 */
	protected void createDetailsPage(Composite aComposite) {

		Composite parentComposite = createComposite(aComposite, 1, 3);
		Composite basicSection = createBasicSection(parentComposite);
		// cicsplexHyperlink and cmasHyperlink are not declared here; this editor assigns them
		// while building its sections.
		cicsplexHyperlink = createOpenHyperlink(basicSection, getModelElement().getManagingCICSplex(),
				DAUIMessages.Editor_CICSplex_label);
		createMASDetails(basicSection);
		span(basicSection, 1, 2);
		Composite startPolicySection = createStartAndStopPoliciesUI(parentComposite);
		span(startPolicySection.getParent(), 2, 1);
		createWUIDetails(parentComposite);
		createCICSplexSection(parentComposite);
		createAddressSpaceSection(parentComposite);
		createCICSToCICSSection(parentComposite, 1);
		createGroupsSection(parentComposite, 1);
	}

	private void createWUIDetails(Composite aComposite) {
		Composite wuiSection = createSectionClient(aComposite,
				DAUIMessages.Editor_CICSplex_long_heading, 2, true);
		cmasHyperlink = createOpenHyperlink(wuiSection, getModelElement().getManagingCMAS(),
				DAUIMessages.Editor_CMAS_label);
		hostLabel = createTextAsLabel(wuiSection, DAUIMessages.Editor_Host_Address_label);
		createLabel(wuiSection, DAUIMessages.Editor_CMCI_long_label, 1);
		// Created with empty text; populateWUIContents puts the port number in later.
		cmciPortHyperlink = getFormToolkit().createHyperlink(wuiSection, "", //$NON-NLS-1$
				SWT.NONE);
		cmciPortHyperlink.addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				launchSMWithCMCIConn(getModelElement());
			}
		});
		// Gives screen readers the label followed by the port; when the link is empty, the "none"
		// text is appended straight after the label with no space. Example: port 12345 reads as
		// the label, a space, then "12345".
		cmciPortHyperlink.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				StringBuffer buffer = new StringBuffer();
				buffer.append(DAUIMessages.Editor_CMCI_long_label);
				if (StringUtil.hasContent(cmciPortHyperlink.getText())) {
					buffer.append(" "); //$NON-NLS-1$
					buffer.append(cmciPortHyperlink.getText());
				}
				else {
					buffer.append(DAUIMessages.Hyperlink_contents_none);
				}
				e.result = buffer.toString();

			}
		});
		createLabel(wuiSection, DAUIMessages.Editor_SMDATA_long_label, 1);
		cpsmDataConnectionPortHyperlink = getFormToolkit().createHyperlink(wuiSection, "", //$NON-NLS-1$
				SWT.NONE);
		cpsmDataConnectionPortHyperlink.addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				launchSMWithDataConn(getModelElement());
			}
		});

		cpsmDataConnectionPortHyperlink.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				StringBuffer buffer = new StringBuffer();
				buffer.append(DAUIMessages.Editor_SMDATA_long_label);
				if (StringUtil.hasContent(cpsmDataConnectionPortHyperlink.getText())) {
					buffer.append(" "); //$NON-NLS-1$
					buffer.append(cpsmDataConnectionPortHyperlink.getText());
				}
				else {
					buffer.append(DAUIMessages.Hyperlink_contents_none);
				}
				e.result = buffer.toString();

			}
		});
	}

	private Composite createCICSplexSection(Composite parentComposite) {
		Composite cicsPlexesComposite = createSectionClient(parentComposite,
				DAUIMessages.Editor_CICSplexes_heading, 2, true);
		cicsPlexesTable = createTable(cicsPlexesComposite, 1,
				SWT.NONE);
		// Height 75 is smaller than the 125 used for the tables in the CMAS editors.
		setTableWrapHeight(cicsPlexesTable, 75);
		createOpenButton(cicsPlexesComposite, cicsPlexesTable);
		return cicsPlexesComposite;
	}

	@Override
	protected void populateContents() {
		super.populateContents();
		// Refreshes the CMAS link after the inherited populate, so it follows the current managing
		// CMAS.
		updateOpenHyperlinkName(cmasHyperlink, getModelElement().getManagingCMAS());
		updateDB2MQhyperlinks();
		updateSpecHyperlinks();
		// masLabel is inherited and may not exist, so it is only written when set.
		if (masLabel != null) {
			masLabel.setText(getDisplayString(getModelElement()
					.getMASName()));
		}
		populateWUIContents();
	}

	private void populateWUIContents() {
		// Each value below is written only when present; a missing host or connection leaves
		// whatever text the widget already had.
		if (getModelElement().getHostAddress() != null) {
			hostLabel.setText(getModelElement().getHostAddress());
		}
		if (getModelElement().hasCMCIConnection()) {
			cmciPortHyperlink.setText(Integer.toString(getModelElement().getCMCIConnection().getPort()));
		}
		if (getModelElement().hasCPSMDataConnection()) {
			cpsmDataConnectionPortHyperlink.setText(Integer.toString(getModelElement().getCPSMDataConnection()
					.getPort()));
		}
		// Cleared first so each refresh rebuilds the rows rather than appending to them.
		cicsPlexesTable.removeAll();
		// Lists the connectable CICSplexes, not the managing CICSplex shown in the basic section.
		for (IModelElement cicsplex : EditorUIUtilities.asSortedCollection(getModelElement().getConnectableCICSplexes())) {
			TableItem plexTableItem = new TableItem(cicsPlexesTable, SWT.NONE);
			plexTableItem.setText(CDAUIActivator.getText(cicsplex));
			plexTableItem.setImage(CDAUIActivator.getImage(cicsplex));
			plexTableItem.setData(cicsplex);
		}
		// The inherited CICS-to-CICS and groups sections are filled last, after this editor's own
		// widgets.
		populateCICSToCICS();
		populateGroups();
	}

	/**
	 * Delegates straight to the inherited save with no extra model commands.
	 */
	public void doSave(IProgressMonitor monitor) {
		super.doSave(monitor);
	}

	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return CPSMServer.class;
	}

	@Override
	String getID() {
		return ID;
	}

}
