/*
 * Shows one discovered CICS region (a CICSSubSystem) in a forms editor page, lets the user edit
 * its start policy, and offers links that start, stop, clone or add the region to a CICSplex. init
 * sets the tab title, createDetailsPage builds the widgets and populateContents then fills them,
 * so widgets must exist before populating. The layout branches twice: WUI layout versus region
 * layout, and, for regions, managed versus unmanaged CICSplex membership, so several widget fields
 * stay null on some paths. Start policy edits set isDirty; doSave copies the policy into the
 * model, writes it through UpdateCICSSystemRunnable and clears the flag, and each action link
 * calls doSave before acting.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.ILinkedModelElement;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.CDAUIUtilities;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAUIUtilities;
import com.ibm.cics.cda.ui.StartPolicyUI;
import com.ibm.cics.cda.ui.actions.StartRegionAction;
import com.ibm.cics.cda.ui.actions.StopRegionAction;
import com.ibm.cics.cda.ui.wizards.CloneRegionWizard;
import com.ibm.cics.cda.ui.wizards.CloneRegionWizardPage;
import com.ibm.cics.cda.ui.wizards.PlexifyRegionWizard;
import com.ibm.cics.cda.ui.wizards.UpdateCICSSystemRunnable;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.Utilities;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.TableWrapData;

public class CICSRegionEditor extends ModelElementEditor {

	public static String ID = "com.ibm.cics.cda.ui.cicssubsystem.rich.editor"; //$NON-NLS-1$

	/**
	 * Logger named after the package; only doSave's failure path writes to it.
	 */
	private static final Logger logger = Logger
			.getLogger(CICSRegionEditor.class.getPackage().getName());

	private Text applIDText;
	private Text jobNameText;
	private Text programText;
	private Text versionText;
	/**
	 * Created only by createGroupsSection, which runs on the WUI path and the managed-region path,
	 * so it stays null for unmanaged regions; populateGroups checks for that.
	 */
	private Table groupsTable;
	/**
	 * Created only by createWUIDetails, so, like the two port labels and cicsPlexesTable below, it
	 * is null in the region layout; populateWUIContents is the only reader.
	 */
	private Text hostLabel;
	private Label cmciPortLabel;
	private Label cpsmDataConnectionPortLabel;
	private Table cicsPlexesTable;

	// composite used to support the stack layout for the cpsm columns
	private StackLayout cpsmStackLayout;
	/**
	 * Only one of the managed and unmanaged composites is ever built, chosen by whether the region
	 * has a CICSplex; the other field stays null.
	 */
	private Composite managedCPSMComposite;
	private Composite cpsmStackComposite;
	private Composite unManagedCPSMComposite;

	private Text userIDText;

	/**
	 * Set true by the start policy listener and false after a save; isDirty() reports it to the
	 * workbench.
	 */
	protected boolean isDirty;
	/**
	 * Holds the user's current start policy choice until doSave copies it into the model element.
	 */
	private StartPolicyUI startPolicyUI;

	// Hyperlinks
	private Hyperlink cloneHyperlink;
	private Hyperlink db2Hyperlink;
	private Hyperlink mqHyperlnik;
	private Hyperlink addToCICSPlexHyperlink;
	private Hyperlink startRegionHyperlink;
	private Hyperlink stopRegionHyperlink;
	/**
	 * Created only in the region layout, so it is null for WUI layouts and populateContents checks
	 * it.
	 */
	private Text imsText;
	/**
	 * Created by createMASDetails, which runs in the WUI layout and for managed regions; it stays
	 * null for unmanaged regions.
	 */
	private Text masLabel;
	/**
	 * Created only for managed regions by createCICSToCICSSection; populateCICSToCICS skips its
	 * work when it is null.
	 */
	private Table cicsToCICSTable;
	static String APPLID_ID = "APPLID";

	@Override
	protected CICSSubSystem getModelElement() {
		// Narrows the base class's element to CICSSubSystem, the type getModelElementType
		// declares; any other element type would throw ClassCastException here.
		return (CICSSubSystem) super.getModelElement();
	}

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		// The base init runs first; the model element read below comes through the base class.
		super.init(site, input);

		String applid = getModelElement().getApplid();

		// The title test uses isWUI(), not the preferred-port test that createDetailsPage uses.
		// Both non-WUI branches bind the same region title, so CICSplex membership does not change
		// the tab name.
		if (getModelElement().isWUI()) {
			setPartName(NLS.bind(
					DAUIMessages.CICSRegionEditor_WUIEditorTitle, applid));
		} else if (getModelElement().getCICSPlex() == null) {
			setPartName(NLS.bind(
					DAUIMessages.CICSRegionEditor_regionEditorTitle, applid));
		} else {
			setPartName(NLS.bind(
					DAUIMessages.CICSRegionEditor_regionEditorTitle, applid));
		}
	}

	@Override
	protected String getPageTitle() {

		// Three page titles: WUI, unmanaged (no CICSplex) and managed region, tested in that order
		// so a WUI element never gets a region title.
		if (getModelElement().isWUI()) {
			return DAUIMessages.Editor_WUIRegion_page_title;
		} else if (getModelElement().getCICSPlex() == null) {
			return DAUIMessages.Editor_UnmanagedRegion_page_title;
		}
		return DAUIMessages.Editor_ManagedRegion_page_title;
	}

	@Override
	protected void createDetailsPage(Composite aComposite) {

		// topComposite holds the details section and the start policy section; bottomComposite
		// later receives either the WUI section or the CICSplex membership section.
		Composite parentComposite = createComposite(aComposite, 1, 1);
		Composite topComposite = createComposite(parentComposite, 1, 2);
		Composite bottomComposite = createComposite(parentComposite, 1, 1);
		Composite basicSection = createSectionClient(topComposite,
				DAUIMessages.Editor_Details_Heading, 4, true);

		applIDText = createTextAsLabel(basicSection,
				DAUIMessages.Editor_Applid_label);

		jobNameText = createTextAsLabel(basicSection,
				DAUIMessages.Editor_Job_label);

		programText = createTextAsLabel(basicSection,
				DAUIMessages.Editor_Program_label);

		versionText = createTextAsLabel(basicSection,
				DAUIMessages.Editor_Version_label);

		userIDText = createTextAsLabel(basicSection,
				DAUIMessages.Editor_User_label);

		// The MVS image link opens the region's parent element.
		createOpenHyperlink(basicSection, getModelElement().getParent(),
				DAUIMessages.Editor_MVSImage_label);

		createStartPolicyUI(topComposite);

		// The layout choice comes from getIsWUI (a preferred port is present); populateContents
		// makes the same test, so the widgets it writes exist.
		if (getIsWUI()) {
			createMASDetails(basicSection);
			createWUIDetails(bottomComposite);
		} else {
			db2Hyperlink = createOpenHyperlink(basicSection, getModelElement()
					.getDB2Subsystem(), DAUIMessages.Editor_DB2_label);

			mqHyperlnik = createOpenHyperlink(basicSection, getModelElement()
					.getMQSubsystem(), DAUIMessages.Editor_MQ_label);

			imsText = createTextAsLabel(basicSection,
					DAUIMessages.Editor_IMS_label);

			createSpacer(basicSection, 2);
			createCICSPlexMembership(bottomComposite);
		}

	}

	/**
	 * Any non-null preferred port, whatever its value, selects the WUI layout.
	 */
	private boolean getIsWUI() {
		if (getModelElement().getPreferredPort() != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Builds the WUI section: host address, a CMCI port link, a CPSM data port link, a table of
	 * CICSplexes and a groups table.
	 */
	private void createWUIDetails(Composite aComposite) {
		Composite cpsmSection = createSectionClient(aComposite,
				DAUIMessages.Editor_CICSplex_long_heading, 2, true);
		Composite wuiSection = createComposite(cpsmSection, 1, 2);

		// create the hostLabel text field
		hostLabel = createTextAsLabel(wuiSection,
				DAUIMessages.Editor_Host_Address_label);

		Hyperlink cmciHyperlink = getFormToolkit().createHyperlink(wuiSection,
				DAUIMessages.Editor_CMCI_long_label, SWT.NONE);

		// Starts empty; populateWUIContents fills it only when the model has a CMCI port, and the
		// accessible name below reads whatever it then holds.
		cmciPortLabel = createLabel(wuiSection, "", 1); //$NON-NLS-1$

		cmciHyperlink.addHyperlinkListener(new HyperlinkAdapter() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.forms.events.HyperlinkAdapter#linkActivated(org.eclipse.ui.forms.events.HyperlinkEvent)
			 */
			public void linkActivated(HyperlinkEvent e) {
				// Passes the port read from the model at click time, not the label text, together
				// with the "cmci" key.
				launchSM(
						"cmci",
						getModelElement().getCMCIPort(),
						getModelElement());
			}
		});

		// Screen readers get the link label plus the port: with a port label of "12345" the name
		// is the long CMCI label, a space, then "12345"; with an empty label the none-text is
		// appended with no space.
		cmciHyperlink.getAccessible().addAccessibleListener(
				new AccessibleAdapter() {

					@Override
					public void getName(AccessibleEvent e) {
						// context is a hyperlink so don't need to mention that
						// it is
						StringBuffer buffer = new StringBuffer();
						buffer.append(DAUIMessages.Editor_CMCI_long_label);
						if (Utilities.hasContent(cmciPortLabel.getText())) {
							buffer.append(" ");
							buffer.append(cmciPortLabel.getText());
						} else {
							buffer
									.append(DAUIMessages.Hyperlink_contents_none);
						}
						e.result = buffer.toString();
					}
				});

		Hyperlink wuiHyperlink = getFormToolkit().createHyperlink(wuiSection,
				DAUIMessages.Editor_SMDATA_long_label, SWT.NONE);

		cpsmDataConnectionPortLabel = createLabel(wuiSection, "", 1); //$NON-NLS-1$

		wuiHyperlink.addHyperlinkListener(new HyperlinkAdapter() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.forms.events.HyperlinkAdapter#linkActivated(org.eclipse.ui.forms.events.HyperlinkEvent)
			 */
			public void linkActivated(HyperlinkEvent e) {
				// Same as the CMCI link but with the "smdata" key and the CPSM data port.
				launchSM(
						"smdata",
						getModelElement().getCPSMDataPort(),
						getModelElement());
			}
		});

		// Builds the accessible name the same way as the CMCI link, from the SM data label and the
		// CPSM data port label.
		wuiHyperlink.getAccessible().addAccessibleListener(
				new AccessibleAdapter() {

					@Override
					public void getName(AccessibleEvent e) {
						// context is a hyperlink so don't need to mention that
						// it is
						StringBuffer buffer = new StringBuffer();
						buffer.append(DAUIMessages.Editor_SMDATA_long_label);
						if (Utilities.hasContent(cpsmDataConnectionPortLabel.getText())) {
							buffer.append(" ");
							buffer
									.append(cpsmDataConnectionPortLabel
											.getText());
						} else {
							buffer
									.append(DAUIMessages.Hyperlink_contents_none);
						}
						e.result = buffer.toString();
					}
				});

		// add some space
		createSpacer(cpsmSection, 1);

		Composite cicsPlexesComposite = createSectionClient(cpsmSection,
				DAUIMessages.Editor_CICSplexes_heading, 2, true);

		// The CICSplex table is limited to a wrapped height of 75 and gets an open button bound to
		// it.
		cicsPlexesTable = createTable(cicsPlexesComposite, 1, SWT.NONE);
		CDAUIUtilities.setTableWrapHeight(cicsPlexesTable, 75);
		createOpenButton(cicsPlexesComposite, cicsPlexesTable);

		// Building the groups section here is what gives the WUI layout a non-null groupsTable.
		createGroupsSection(cpsmSection, 1);
	}

	@Override
	protected void populateContents() {

		// Fields common to both layouts are filled first; the widgets checked for null below exist
		// only in some layouts.
		applIDText.setText(getDisplayString(getModelElement().getApplid()));
		jobNameText.setText(getDisplayString(getModelElement().getJobName()));
		programText
				.setText(getDisplayString(getModelElement().getProgram()));
		versionText.setText(getDisplayString(getModelElement().getVersion()));
		userIDText.setText(getDisplayString(getModelElement().getUserID()));
		startPolicyUI.setStartPolicy(getModelElement().getStartPolicy());
		if (imsText != null) {
			imsText.setText(getDisplayString(getModelElement().getDbctlName()));
		}
		if (masLabel != null) {
			masLabel.setText(getDisplayString(getModelElement().getMASName()));
		}
		// Must make the same choice as createDetailsPage, because populateWUIContents writes to
		// widgets built only on the WUI path.
		if (getIsWUI()) {
			populateWUIContents();
		} else {
			populateRegionContents();
		}

	}

	/**
	 * Populate the contents for a WUI
	 */
	private void populateWUIContents() {
		// A null host or port leaves the field at its initial text, which for the two port labels
		// is empty.
		if (getModelElement().getHostName() != null) {
			hostLabel.setText(getModelElement().getHostName());
		}

		if (getModelElement().getCMCIPort() != null) {
			cmciPortLabel.setText(getModelElement().getCMCIPort());
		}

		if (getModelElement().getCPSMDataPort() != null) {
			cpsmDataConnectionPortLabel.setText(getModelElement()
					.getCPSMDataPort());
		}

		// add the cicsplexes
		for (Iterator iterator = DAUIUtilities.asSortedCollection(
				getModelElement().getWUICICSPlexes()).iterator(); iterator
				.hasNext();) {

			IModelElement cicsPlex = (IModelElement) iterator.next();

			TableItem plexTableItem = new TableItem(cicsPlexesTable, SWT.NONE);
			plexTableItem.setText(cicsPlex.getName());
			plexTableItem.setImage(CDAUIActivator.getCICSPlexImage());
			plexTableItem.setData(cicsPlex);
		}

		populateGroups();
	}

	/**
	 * Groups are listed only when the region belongs to a CICSplex; with no CICSplex the table is
	 * left as it is. The table is cleared before refilling so repeated calls don't add duplicate
	 * rows.
	 */
	private void populateGroups() {
		CICSPlexElement cicsPlex = getModelElement().getCICSPlex();
		if (cicsPlex != null) {
			if (groupsTable != null) {
				groupsTable.removeAll();
				for (Iterator iterator = DAUIUtilities.asSortedCollection(
						getModelElement().getGroups()).iterator(); iterator
						.hasNext();) {
					IModelElement cicsGroup = (IModelElement) iterator.next();

					TableItem groupTableItem = new TableItem(groupsTable,
							SWT.NONE);
					groupTableItem.setText(cicsGroup.getName());
					groupTableItem.setData(cicsGroup);
					groupTableItem.setImage(CDAUIActivator.getSystemGroupImage());
				}
			}
		}
	}

	/**
	 * Lists linked regions stored under the "region" key of the element's links; if that key is
	 * absent the table is just cleared. Each entry is cast to CICSSubSystem, column 0 gets its
	 * applid and column 1 its MAS name only when non-null.
	 */
	private void populateCICSToCICS() {
		if (cicsToCICSTable != null) {
			cicsToCICSTable.removeAll();
			List<ILinkedModelElement> list = (List) getModelElement().getLinks().get(
					"region");
			if (list != null) {
				for (IModelElement modelElement : DAUIUtilities
						.asSortedCollection((Collection) list)) {

					CICSSubSystem cicsSubSystem = (CICSSubSystem) modelElement;

					TableItem cicsToCICSTableItem = new TableItem(
							cicsToCICSTable, SWT.NONE);
					cicsToCICSTableItem.setText(0, cicsSubSystem.getApplid());
					String masName = cicsSubSystem.getMASName();
					if (masName != null) {
						cicsToCICSTableItem.setText(1, masName);
					}
					cicsToCICSTableItem.setData(modelElement);
					cicsToCICSTableItem
							.setImage(CDAUIActivator.getRegionImage());
				}
			}
		}
	}

	/**
	 * Do the stuff that applies to the region
	 */
	private void populateRegionContents() {
		// Groups and CICS-to-CICS links both exist only for managed regions; for unmanaged ones
		// these calls find null tables or no CICSplex and do nothing.
		populateGroups();
		populateCICSToCICS();
	}

	/**
	 * Builds the CICSplex membership section, which spans two rows, and a stack layout whose
	 * visible child is either the managed details or the not-in-a-CICSplex message with an add
	 * link.
	 */
	private void createCICSPlexMembership(Composite aComposite) {
		Composite cicsPlexComposite = createSectionClient(aComposite,
				DAUIMessages.Editor_CICSplex_long_heading, 1, false);

		// span the two cells vertically
		TableWrapData data = (TableWrapData) cicsPlexComposite.getParent()
				.getLayoutData();
		// Assumes the section's parent already has TableWrapData layout data; the cast fails
		// otherwise.
		data.rowspan = 2;

		// add a stack layout to support the two different paths;
		// created as a child of cicsPlexComposite to avoid an extra layer of
		// composite
		cpsmStackComposite = createComposite(cicsPlexComposite, 1, 1);
		cpsmStackLayout = new StackLayout();
		cpsmStackComposite.setLayout(cpsmStackLayout);

		// check if the region belongs to a CICSplex
		if (getModelElement().getCICSPlex() != null) {
			// managed CICSPlex
			managedCPSMComposite = createManagedRegionDetails(cpsmStackComposite);
			// topControl is the child the stack layout shows; here only the created child is
			// available.
			cpsmStackLayout.topControl = managedCPSMComposite;

		} else {
			// if the region is not part of the CICSPlex add link
			unManagedCPSMComposite = createUnManagedRegionDetails(cpsmStackComposite);
			cpsmStackLayout.topControl = unManagedCPSMComposite;

		}

	}

	/**
	 * Create the relevant details for unmanaged region
	 * 
	 * @param parentComposite
	 */
	private Composite createUnManagedRegionDetails(Composite parentComposite) {
		Composite aComposite = createComposite(parentComposite, 1, 1);
		createWrappedLabel(aComposite,
				DAUIMessages.Editor_Region_Not_Part_Of_CICSplex_label, 1);
		addToCICSPlexHyperlink = getFormToolkit().createHyperlink(aComposite,
				DAUIMessages.CICSRegionEditor_add_hyperlink, SWT.NONE);
		addToCICSPlexHyperlink
				.setToolTipText(DAUIMessages.CICSRegionEditor_add_hyperlink_tooltip);
		addToCICSPlexHyperlink.addHyperlinkListener(new HyperlinkAdapter() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.forms.events.HyperlinkAdapter#linkActivated(org.eclipse.ui.forms.events.HyperlinkEvent)
			 */
			public void linkActivated(HyperlinkEvent e) {
				// Saves first so the check and the wizard see the current start policy. The wizard
				// runs only when connected and a start policy is set; otherwise a warning is
				// shown.
				doSave(null);
				if (isConnected()
						&& getModelElement().getStartPolicy() != null) {

					PlexifyRegionWizard wizard = new PlexifyRegionWizard();
					wizard.init(PlatformUI.getWorkbench(),
							new StructuredSelection(cicsEditorInput.file));
					WizardDialog wizardDialog = new WizardDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							wizard);
					// Non-blocking, so open returns at once and the editor stays usable while the
					// wizard is up.
					wizardDialog.setBlockOnOpen(false);
					wizardDialog.open();
				} else {
					MessageDialog
							.openWarning(
									addToCICSPlexHyperlink.getShell(),
									DAUIMessages.CICSRegionEditor_unableToAdd_warningDialogTitle,
									DAUIMessages.CICSRegionEditor_unableToAdd_warningDialogMessage);
				}

			}
		});

		return aComposite;
	}

	private void createMASDetails(Composite aComposite) {

		masLabel = createTextAsLabel(aComposite,
				DAUIMessages.Editor_MAS_label);
	}

	/**
	 * Create all the section that is relevant to managed regions
	 * 
	 * @param parentComposite
	 */
	private Composite createManagedRegionDetails(Composite parentComposite) {
		// Managed-region details: links to the CICSplex and CMAS, the MAS name, the CICS
		// connectivity table and the groups table, with the clone controls appended to the details
		// area.
		Composite aComposite = createComposite(parentComposite, 1, 3);
		Composite detailsComposite = createComposite(aComposite, 1, 2);
		createOpenHyperlink(detailsComposite, getModelElement()
				.getCICSPlex(), DAUIMessages.Editor_CICSplex_label);
		createOpenHyperlink(detailsComposite, getModelElement().getCMAS(),
				DAUIMessages.Editor_CMAS_label);
		createMASDetails(detailsComposite);

		createCICSToCICSSection(aComposite, 1);
		createGroupsSection(aComposite, 1);

		// Added after the tables are built but placed in detailsComposite, so it appears under the
		// CICSplex, CMAS and MAS entries.
		createCloneSection(detailsComposite);

		return aComposite;
	}

	private void createCloneSection(Composite aComposite) {

		Composite cloneComposite = createComposite(aComposite, 2, 2);
		createLabel(cloneComposite,
				DAUIMessages.CICSRegionEditor_createLabel_text, 2);

		createLabel(cloneComposite, CDAUIActivator.getRegionCreateImage(), 1);

		cloneHyperlink = getFormToolkit().createHyperlink(cloneComposite,
				DAUIMessages.CICSRegionEditor_clone_hyperlink, SWT.NONE);
		cloneHyperlink
				.setToolTipText(DAUIMessages.CICSRegionEditor_clone_hyperlink_tooltip);
		cloneHyperlink.addHyperlinkListener(new HyperlinkAdapter() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.forms.events.HyperlinkAdapter#linkActivated(org.eclipse.ui.forms.events.HyperlinkEvent)
			 */
			public void linkActivated(HyperlinkEvent e) {
				// Saves first, then needs a connection and a start policy, like the add and start
				// links.
				doSave(null);
				if (isConnected()
						&& getModelElement().getStartPolicy() != null) {
					CloneRegionWizard wizard = new CloneRegionWizard();
					wizard.init(PlatformUI.getWorkbench(),
							new StructuredSelection(cicsEditorInput.file));

					DAWizardDialog wizardDialog = new DAWizardDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							wizard);

					// Because the dialog does not block, open returns right away and retrieveJCL
					// below runs while the wizard is showing; with a blocking dialog it would run
					// only after the dialog closed.
					wizardDialog.setBlockOnOpen(false);
					wizardDialog.open();

					// retrieveJCL is called only when the starting page is a
					// CloneRegionWizardPage.
					IWizardPage startingPage = wizard.getStartingPage();
					if (startingPage instanceof CloneRegionWizardPage) {
						CloneRegionWizardPage page = (CloneRegionWizardPage) startingPage;
						page.retrieveJCL();
					}
				}
				// just send off an error
				else {
					MessageDialog
							.openWarning(
									cloneHyperlink.getShell(),
									DAUIMessages.CICSRegionEditor_unableToClone_warningDialogTitle,
									DAUIMessages.CICSRegionEditor_unableToClone_warningDialogMessage);
				}
			}
		});

	}

	/**
	 * Spans the section's parent by the given count; its table comes from
	 * createManagedRegionTable, gets an open button and is set to a height of 100.
	 */
	private void createCICSToCICSSection(Composite aComposite, int span) {

		Composite cicsToCICSComposite = createSectionClient(aComposite,
				DAUIMessages.CICSRegionEditor_CICSconnectivityTableLabel, 2,
				true);

		span(cicsToCICSComposite.getParent(), span);

		cicsToCICSTable = createManagedRegionTable(cicsToCICSComposite, 1);

		createOpenButton(cicsToCICSComposite, cicsToCICSTable);

		setHeight(cicsToCICSTable, 100);
	}

	/**
	 * Creates groupsTable, spans the section's parent by the given count and sets the table height
	 * to 100.
	 */
	private void createGroupsSection(Composite aComposite, int span) {
		Composite groupsComposite = createSectionClient(aComposite,
				DAUIMessages.Editor_groups_heading, 1, true);
		span(groupsComposite.getParent(), span);
		groupsTable = createTable(groupsComposite, 1, SWT.NONE);
		setHeight(groupsTable, 100);
	}

	/**
	 * @param aComposite
	 */
	private void createStartPolicyUI(Composite aComposite) {
		Composite startPolicySection = createSectionClient(aComposite,
				DAUIMessages.CICSRegionEditor_startPolicy_Label, 1, true);

		// The UI starts from the model's current policy; the listener below marks the editor dirty
		// on every field change, and clearField does nothing.
		startPolicyUI = new StartPolicyUI(startPolicySection,
				getModelElement().getStartPolicy());
		startPolicyUI.addListener(new StartPolicyUI.Listener() {
			public void clearField(String data) {

			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see com.ibm.cics.cda.ui.StartPolicyUI.Listener#fieldChanged(java.lang.String,
			 *      java.lang.String, java.lang.String)
			 */
			public void fieldChanged(String fieldName, String fieldValue,
					String existingValue) {
				// The flag is set before firing PROP_DIRTY so that the workbench, when it asks
				// isDirty(), sees the new value.
				isDirty = true;
				firePropertyChange(IEditorPart.PROP_DIRTY);
			}
		});

		Composite startStopComposite = createComposite(startPolicySection, 1, 4);
		createLabel(startStopComposite, CDAUIActivator.getStartRegionImge(), 1);
		startRegionHyperlink = getFormToolkit().createHyperlink(
				startStopComposite, DAUIMessages.Editor_Start_Region_label,
				SWT.NONE);
		startRegionHyperlink
				.setToolTipText(DAUIMessages.CICSRegionEditor_startRegion_hyperlink_tooltip);
		startRegionHyperlink.addHyperlinkListener(new HyperlinkAdapter() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.forms.events.HyperlinkAdapter#linkActivated(org.eclipse.ui.forms.events.HyperlinkEvent)
			 */
			public void linkActivated(HyperlinkEvent e) {
				// Saving first lets the start action work from the start policy just chosen in the
				// editor.
				doSave(null);
				// perform the start
				if (isConnected()
						&& getModelElement().getStartPolicy() != null) {
					StartRegionAction action = new StartRegionAction();
					action.setSubSystemAndPart(getModelElement(),
							CICSRegionEditor.this);
					action.run();

				} else {
					MessageDialog
							.openWarning(
									startRegionHyperlink.getShell(),
									DAUIMessages.CICSRegionEditor_unableToStart_WarningDialogTitle,
									DAUIMessages.CICSRegionEditor_unableToStart_WarningDialogMessage);
				}
			}
		});

		createLabel(startStopComposite, CDAUIActivator.getStopRegionImge(), 1);

		// stop region
		stopRegionHyperlink = getFormToolkit().createHyperlink(
				startStopComposite, DAUIMessages.Editor_Stop_Region_label,
				SWT.NONE);
		stopRegionHyperlink
				.setToolTipText(DAUIMessages.CICSRegionEditor_stopregion_hyperlink_tooltip);
		stopRegionHyperlink.addHyperlinkListener(new HyperlinkAdapter() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.forms.events.HyperlinkAdapter#linkActivated(org.eclipse.ui.forms.events.HyperlinkEvent)
			 */
			public void linkActivated(HyperlinkEvent e) {

				// A missing stop region name gives a warning and ends the handler, so the stop
				// action is not started.
				String stopRegionName = getModelElement().getStopRegionName();

				if (stopRegionName == null) {
					MessageDialog
							.openWarning(
									stopRegionHyperlink.getShell(),
									DAUIMessages.CICSRegionEditor_unableToStop_WarningDialogTitle,
									DAUIMessages.CICSRegionEditor_unableToStop_WarningDialogMessage);
					return;
				}
				// Stopping needs a stop region name and a connection but not a start policy; the
				// two failures show different messages under the same title.
				if (!isConnected()) {
					MessageDialog
							.openWarning(
									stopRegionHyperlink.getShell(),
									DAUIMessages.CICSRegionEditor_unableToStop_WarningDialogTitle,
									DAUIMessages.CICSRegionEditor_unableToStop_WarningDialogTitle2);

				} else {
					StopRegionAction action = new StopRegionAction();
					action.setSubSystemAndPart(getModelElement(),
							CICSRegionEditor.this);
					action.run();

				}
			}
		});

	}

	/**
	 * The monitor argument is not used. The start policy is copied into the model before the
	 * runnable writes the element to the editor input file.
	 */
	public void doSave(IProgressMonitor monitor) {
		try {
			IFile file = cicsEditorInput.file;

			// first update the start policy choice
			getModelElement().setStartPolicy(startPolicyUI.getStartPolicy());

			UpdateCICSSystemRunnable runnable = new UpdateCICSSystemRunnable(
					cicsEditorInput.modelElement, file);

			// Runs the update forked and not cancelable in the active workbench window; the dirty
			// flag is cleared only after this returns.
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().run(true,
					false, runnable);

			isDirty = false;
			firePropertyChange(PROP_DIRTY);
		} catch (Exception e) {
			Debug.error(logger, CICSRegionEditor.class.getName(),
					"doSave", e);
		}
	}

	public boolean isDirty() {
		return isDirty;
	}

	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return CICSSubSystem.class;
	}

	@Override
	protected String getHelpType() {
		// WUI elements use the "wui" help type; all others use the base class's help type.
		if (getModelElement().isWUI())
			return "wui";
		else
			return super.getHelpType();
	}

}
