/*
 * Shows a form view of a JCL document's parameter region and keeps the two in step. reloadDocument
 * parses the first default-content partition into a DAParameterSet, picks the report type from the
 * first REPORT phase, and rebuilds the report set sections from the COLLECT phases. When a widget
 * changes, refreshDocument writes parameters.toCCVPARMSString() back over that region. The
 * reportQueryChanging flag stops that write from triggering a reload. Two toolbar actions act on
 * the document: run now deploys through ConfigurationManager and opens the stored result, and
 * submit JCL hands the job to the editor. Both actions are re-enabled by runButtonsCheck on
 * document and connection events.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.DeployMessageResponse;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.da.DAUtilities;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.ProjectManager;
import com.ibm.cics.cm.ui.da.builder.DAReportFileManager;
import com.ibm.cics.cm.ui.da.composites.ConfigurationComposite;
import com.ibm.cics.cm.ui.da.model.Configuration;
import com.ibm.cics.cm.ui.da.model.Connection;
import com.ibm.cics.cm.ui.da.model.DALabel;
import com.ibm.cics.cm.ui.da.model.DAMessageFactory;
import com.ibm.cics.cm.ui.da.model.DAParameterSet;
import com.ibm.cics.cm.ui.da.model.Deploy;
import com.ibm.cics.cm.ui.da.model.GrpList;
import com.ibm.cics.cm.ui.da.model.Localsysid;
import com.ibm.cics.cm.ui.da.model.MarkerInformation;
import com.ibm.cics.cm.ui.da.model.Phase;
import com.ibm.cics.cm.ui.da.model.PhaseReportType;
import com.ibm.cics.cm.ui.da.model.PhaseReportType.ReportType;
import com.ibm.cics.cm.ui.da.model.ReportSetLabel;
import com.ibm.cics.cm.ui.da.model.ReportSetLabel.ReportSetType;
import com.ibm.cics.cm.utilities.ListeningArrayList;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.editor.jcl.JCLResourceEditor;

import java.io.IOException;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ImageHyperlink;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.FileEditorInput;

/**
 * The Editor for creating and editing DA Report definitions.
 * 
 */
public class ReportQueryEditorPage extends FormPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC (c) Copyright Acme Ltd. 2013, 2023 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

	/**
	 * The page ID.
	 */
	public static final String PAGE_ID = "dareportqueryeditor"; //$NON-NLS-1$

	// The current report. set to default if nothing is found when loaded.
	ReportType type;

	// The JCL text editor.
	private JCLResourceEditor editor;

	// The CCVPARMS parameters parsed from the document.
	private DAParameterSet parameters;

	// The top composite which holds the report set areas
	private Composite reportSetArea;

	/**
	 * Header form of the owning editor; its title shows the report type's readable name, and
	 * checkDeployErrors puts its error message and link on it.
	 */
	private Form editorForm;

	// The composite which holds
	// widgets for the first collection (report set) area
	Composite rs1Area;

	// ...adn the widgets for the second collection (report set) area
	Composite rs2Area;

	// A list of all widgets created for the first
	// collection (report set) area
	ListeningArrayList<Composite> rs1Sections;

	// ... and for the second
	ListeningArrayList<Composite> rs2Sections;

	// Is set if and only if the page is currently loading
	// (If the page is actively switching to the ReportQueryEditor page)
	private boolean loadingPage;

	/**
	 * Two-column composite under the description; reportSetArea is created inside it.
	 */
	private Composite reportArea;
	private Composite body;
	/**
	 * Set in createFormContent; refreshComposite lays out and reflows it after section changes.
	 */
	private ScrolledForm sForm;
	private IManagedForm mForm;
	/**
	 * Connection events only re-check the run buttons; registered in createFormContent and removed
	 * in dispose.
	 */
	private ConnectionServiceListener listener = new ConnectionServiceListener() {
		public void event(ConnectionServiceEvent event) {
			runButtonsCheck();
		}
	};
	/**
	 * Set by refreshDocument just before it replaces the region, and cleared by the next
	 * documentChanged, which then skips reloadDocument. A reload would dispose and rebuild the
	 * very widgets whose edit caused the write.
	 */
	private boolean reportQueryChanging;
	/**
	 * Both actions are built in refreshToolbar and enabled or disabled by runButtonsCheck, which
	 * checks for null because it may run before they exist.
	 */
	private Action submitJobButton;
	private Action runNowButton;
	private Text reportDescription;

	/**
	 * The link listener currently on editorForm's message, kept so checkDeployErrors can detach it
	 * before adding a new one; otherwise every document change would stack another listener.
	 */
	private HyperlinkAdapter messageHyperlinkListener;

	/**
	 * Creates the {@link ReportQueryEditorPage}.
	 * 
	 * @param editor
	 */
	public ReportQueryEditorPage(final JCLResourceEditor editor) {
		// The page title is read from the same message key that createFormContent later puts on
		// the header form.
		super(editor, PAGE_ID, Messages.getString("ReportQueryEditor.title")); //$NON-NLS-1$
		/*
		 * The ReportQueryEditorPage extends the form class, which means it
		 * needs to be created and set up for it to be used. These tasks are set
		 * up in the classes constructor.
		 */
		this.initialize(editor);
		// The field is assigned after initialize, so anything initialize reaches must not depend
		// on it.
		this.editor = editor;
		// Default report type until reloadDocument finds a REPORT phase in the document.
		type = ReportType.ColdStartCompare;
		loadingPage = false;
	}

	/**
	 * Create the Report Query Editor.
	 * 
	 * @param managedForm
	 */
	protected void createFormContent(final IManagedForm managedForm) {
		// Kept so refreshComposite can later lay out the scrolled form that this call builds.
		mForm = managedForm;
		/*
		 * This section is used to create the window for the user so they are
		 * able to define various attributes. The form consists of a Scrolled
		 * form.
		 */
		FormToolkit toolkit = mForm.getToolkit();
		sForm = mForm.getForm();
		Form form = sForm.getForm();
		body = form.getBody();
		// A one-column body stacks the description text above reportArea; marginWidth 0 lines it
		// up with the header.
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		body.setLayout(layout);
		/*
		 * Re-check the run buttons whenever the connections change.
		 */
		ConnectionsPlugin.getDefault().getConnectionService()
				.addConnectionServiceListener(listener);

		/*
		 * Sets the content of the editor form to include the titles for the
		 * form.
		 */
		editorForm = editor.getHeaderForm().getForm().getForm();
		// The title is overwritten with the report type's readable name each time
		// createReportSetArea runs.
		editorForm.setText(Messages.getString("ReportQueryEditor.title")); //$NON-NLS-1$
		editorForm.setImage(editor.getTitleImage());

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(form, getHelpContextID());

		/*
		 * Set the report description test.
		 */
		int borderStyle = toolkit.getBorderStyle();
		toolkit.setBorderStyle(SWT.NULL);
		reportDescription = toolkit.createText(body, "", //$NON-NLS-1$
				SWT.MULTI | SWT.WRAP | SWT.READ_ONLY);
		GridData rd = new GridData(SWT.FILL, SWT.LEFT, true, false);
		// widthHint keeps the wrapped, read-only text from asking for one long line's width, so it
		// wraps inside the form.
		rd.widthHint = 300;
		reportDescription.setLayoutData(rd);
		reportDescription
				.getAccessible()
				.addAccessibleListener(
						new AccessibleAdapter() {
							// Screen readers get the header title and the description joined
							// through one message pattern.
							public void getName(final AccessibleEvent e) {
								e.result = MessageFormat
										.format(Messages
												.getString("ReportQueryEditor.accessible.reportDescription"), //$NON-NLS-1$
												editorForm.getText(),
												reportDescription.getText());
							}
						});
		// Restoring the saved style keeps later toolkit widgets bordered as before.
		toolkit.setBorderStyle(borderStyle);
		reportArea = toolkit.createComposite(body, SWT.NONE);
		layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		reportArea.setLayout(layout);
		reportArea.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		/*
		 * Create the section where the report sets are located.
		 */
		reportSetArea = toolkit.createComposite(reportArea, SWT.NONE);

		layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		reportSetArea.setLayout(layout);

		/*
		 * Sets up the formatting for the report sets.
		 */
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Keeps the report set column at least 300 pixels wide when the editor is narrowed.
		gd.minimumWidth = 300;
		reportSetArea.setLayoutData(gd);

		// Needs the editor site and header form, so it runs here rather than in the constructor.
		refreshToolbar();

		/*
		 * Listen to the document for changes and update the report accordingly.
		 */
		getDocument().addDocumentListener(new IDocumentListener() {

			public void documentChanged(final DocumentEvent event) {
				// The flag is consumed at once, so only the single replace made by refreshDocument
				// is skipped.
				if (reportQueryChanging) {
					reportQueryChanging = false;
				} else {
					reloadDocument();
				}
				// Button state and the header error message are refreshed after every change,
				// including the page's own writes.
				runButtonsCheck();
				checkDeployErrors();

			}

			public void documentAboutToBeChanged(final DocumentEvent event) {

			}

		});
	}

	/**
	 * Puts the run now and submit JCL actions first on the header toolbar. It takes every item
	 * off, drops the JCL editor's own submit action, adds the two new actions, then re-adds the
	 * kept items in their old order.
	 */
	private void refreshToolbar() {
		IToolBarManager toolbar = editor.getHeaderForm().getForm()
				.getToolBarManager();

		/*
		 * Harvest the current items from the toolbar, so that the new buttons
		 * can be placed in front of them.
		 */

		List<IContributionItem> currentItems = new ArrayList<IContributionItem>();
		// Each item is removed from the toolbar; those not dropped are kept in order in
		// currentItems.
		for (IContributionItem item : toolbar.getItems()) {
			boolean removed = false;
			if (item instanceof ActionContributionItem) {
				IAction action = ((ActionContributionItem) item).getAction();
				/*
				 * Remove the JCL submit button; the DA submit button replaces
				 * it.
				 */
				if (action.getActionDefinitionId() != null
						&& action.getActionDefinitionId().equals(
								"com.ibm.cics.zos.ui.submitjob")) { //$NON-NLS-1$
					// The editor's submit action is dropped, not kept, because submitJobButton
					// does the same job after its own checks.
					toolbar.remove(item);
					removed = true;
				}

			}
			if (!removed)
				currentItems.add(toolbar.remove(item));
		}

		// The getters are overridden so the action has a fixed push style and an enabled and a
		// disabled run image.
		runNowButton = new Action(
				Messages.getString("ReportQueryEditor.link.runnow"), //$NON-NLS-1$
				IAction.AS_PUSH_BUTTON) {

			public int getStyle() {
				return AS_PUSH_BUTTON;
			}

			public ImageDescriptor getImageDescriptor() {
				return UIActivator.IMGD_RUN;
			}

			public ImageDescriptor getDisabledImageDescriptor() {
				return UIActivator.IMGD_RUN_DISABLED;
			}

			// Clicking delegates to runNow, which prompts to save and then runs the background
			// job.
			public void run() {
				runNow();
			}

		};
		runNowButton.setId("com.ibm.cics.cm.ui.da.runnow"); //$NON-NLS-1$
		// Action bars are updated after each action is built, then once more at the end.
		getEditorSite().getActionBars().updateActionBars();
		toolbar.add(runNowButton);

		submitJobButton = new Action(
				Messages.getString("ReportQueryEditor.link.submitjcl"), //$NON-NLS-1$
				IAction.AS_PUSH_BUTTON) {

			public int getStyle() {
				return AS_PUSH_BUTTON;
			}

			public ImageDescriptor getImageDescriptor() {
				return UIActivator.IMGD_DA_SUBMIT_JCL;
			}

			public ImageDescriptor getDisabledImageDescriptor() {
				return UIActivator.IMGD_DA_SUBMIT_JCL_DISABLED;
			}

			// An unsaved editor must be saved first, because the job is submitted from the saved
			// file. Default button index 1 is Cancel, so dismissing the dialog does not save.
			public void run() {

				if (editor.isDirty()) {
					MessageDialog mBox = new MessageDialog(
							UIActivator
									.getDefault()
									.getWorkbench()
									.getActiveWorkbenchWindow()
									.getShell(),
							Messages.getString("ReportQueryEditor.dialog.run.save.title"), //$NON-NLS-1$
							null,
							Messages.getString("ReportQueryEditor.dialog.run.save.jcl"), //$NON-NLS-1$
							MessageDialog.INFORMATION, new String[] {
									IDialogConstants.YES_LABEL,
									IDialogConstants.CANCEL_LABEL }, 1);
					// Index 0 is Yes: save and go on; any other result ends the click without
					// submitting.
					if (mBox.open() == 0) {
						editor.doSave(null);
					} else {
						return;
					}
				}
				// runJCLCheck returns null when the job can be submitted, otherwise a title and
				// description pair for the error dialog.
				String[] error = runJCLCheck();
				if (error != null) {
					showRunJCLErrorMessage(error);
					return;
				}

				editor.submitJob();
			}

		};
		submitJobButton.setId("com.ibm.cics.cm.ui.da.submitjob"); //$NON-NLS-1$
		getEditorSite().getActionBars().updateActionBars();
		toolbar.add(submitJobButton);

		/*
		 * Put the existing items back after the new run now and submit JCL
		 * buttons.
		 */

		for (IContributionItem item : currentItems) {
			toolbar.add(item);
		}

		getEditorSite().getActionBars().updateActionBars();
		// Forces the toolbar to rebuild its controls for the changed item list.
		toolbar.update(true);

	}

	/**
	 * Rebuilds every widget under reportSetArea for the current type and parameters. Report set 1
	 * is always built; report set 2 only when the condition below holds. The sections inside each
	 * set are added later by fillReportSetArea.
	 */
	private void createReportSetArea() {
		FormToolkit toolkit = this.getManagedForm().getToolkit();
		// Fresh lists on each rebuild, so listeners added to the previous lists go away with them.
		this.rs1Sections = new ListeningArrayList<Composite>();
		this.rs2Sections = new ListeningArrayList<Composite>();

		/*
		 * Dispose the existing widgets
		 */
		for (Control child : reportSetArea.getChildren()) {
			child.dispose();
		}
		// rs2Area stays null unless set 2 is built below; refreshComposite then just lays out the
		// form for it.
		rs2Area = null;

		/*
		 * Create sections and buttons
		 */
		Section reportSet1 = toolkit
				.createSection(
						reportSetArea, Section.TWISTIE | Section.EXPANDED
								| Section.TITLE_BAR);
		// Set 1's header carries a toolbar with an add link; its body holds the type's set 1
		// description followed by the source sections.
		reportSet1
				.setText(Messages.getString("ReportQueryEditor.section.REPORTSET.1")); //$NON-NLS-1$
		reportSet1.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true,
				false));
		rs1Area = toolkit.createComposite(reportSet1, SWT.NONE);
		GridLayout gl1 = new GridLayout(1, false);
		gl1.marginWidth = 0;
		rs1Area.setLayout(gl1);
		reportSet1.setClient(rs1Area);
		rs1Area.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false,
				1, 1));

		// The row layout has zero spacing and margins so the link sits tight in the section's
		// title bar.
		Composite rs1Toolbar = new Composite(reportSet1, SWT.NONE);
		RowLayout rs1Layout = new RowLayout(SWT.HORIZONTAL);
		rs1Layout.spacing = 0;
		rs1Layout.marginTop = 0;
		rs1Layout.marginRight = 0;
		rs1Layout.marginLeft = 0;
		rs1Layout.marginBottom = 0;
		rs1Toolbar.setLayout(rs1Layout);
		reportSet1.setTextClient(rs1Toolbar);
		ImageHyperlink rs1AddLink = new ImageHyperlink(rs1Toolbar, SWT.NULL);
		rs1AddLink.setImage(UIActivator.getImage(UIActivator.IMGD_ADD));
		rs1AddLink
				.setToolTipText(Messages
						.getString("ReportQueryEditor.link.add.reportSetArea")); //$NON-NLS-1$
		// The add link's click handling is in ReportQueryEditorPageClosure6, which is given this
		// page.
		rs1AddLink.addHyperlinkListener(new ReportQueryEditorPageClosure6(this));
		int borderStyle = toolkit.getBorderStyle();
		toolkit.setBorderStyle(SWT.NULL);
		Text reportSet1Desc = toolkit.createText(rs1Area,
				type.getReportSet1Desc(), SWT.MULTI | SWT.WRAP | SWT.READ_ONLY);
		GridData gd = new GridData(SWT.FILL, SWT.LEFT, true, false);
		gd.widthHint = 300;
		reportSet1Desc.setLayoutData(gd);
		toolkit.setBorderStyle(borderStyle);

		/*
		 * Track the sections of the first report set.
		 */
		this.rs1Sections
				.addListener(new ReportQueryEditorPageClosure7(this,
						this.rs1Sections, this.rs1Sections, rs1AddLink,
						rs1Toolbar));

		// Set 2 appears if the document already holds set 2 phases, or if the type is not Runtime,
		// Candidates or Check. For example, ColdStartCompare always gets set 2, while Check gets
		// it only when reportSet2Count() is above 0.
		if (parameters.getDeployObject().reportSet2Count() > 0
				|| (type != ReportType.Runtime && type != ReportType.Candidates && type != ReportType.Check)) {

			Section reportSet2 = toolkit
					.createSection(
							reportSetArea, Section.TWISTIE | Section.EXPANDED
									| Section.TITLE_BAR);
			reportSet2
					.setText(Messages.getString("ReportQueryEditor.section.REPORTSET.2")); //$NON-NLS-1$
			reportSet2.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true,
					false));
			rs2Area = toolkit.createComposite(reportSet2, SWT.NONE);
			GridLayout gl2 = new GridLayout(1, false);
			gl2.marginWidth = 0;
			rs2Area.setLayout(gl2);
			reportSet2.setClient(rs2Area);
			rs2Area.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true,
					false, 1, 1));

			Composite rs2Toolbar = new Composite(reportSet2, SWT.NONE);
			RowLayout rs2Layout = new RowLayout(SWT.HORIZONTAL);
			rs2Layout.spacing = 0;
			rs2Layout.marginTop = 0;
			rs2Layout.marginRight = 0;
			rs2Layout.marginLeft = 0;
			rs2Layout.marginBottom = 0;
			rs2Toolbar.setLayout(rs2Layout);
			reportSet2.setTextClient(rs2Toolbar);
			ImageHyperlink rs2AddLink = new ImageHyperlink(rs2Toolbar, SWT.NULL);
			rs2AddLink.setImage(UIActivator.getImage(UIActivator.IMGD_ADD));
			rs2AddLink
					.setToolTipText(Messages
							.getString("ReportQueryEditor.link.add.reportSetArea")); //$NON-NLS-1$
			// As for set 1, the add link's handling is in ReportQueryEditorPageClosure8.
			rs2AddLink.addHyperlinkListener(new ReportQueryEditorPageClosure8(this));
			borderStyle = toolkit.getBorderStyle();
			toolkit.setBorderStyle(SWT.NULL);
			Text reportSet2Desc = toolkit.createText(rs2Area,
					type.getReportSet2Desc(), SWT.MULTI | SWT.WRAP | SWT.READ_ONLY);
			gd = new GridData(SWT.FILL, SWT.LEFT, true, false);
			gd.widthHint = 300;
			reportSet2Desc.setLayoutData(gd);
			toolkit.setBorderStyle(borderStyle);

			/*
			 * Track the sections of the second report set.
			 */
			rs2Sections
					.addListener(new ReportQueryEditorPageClosure9(this,
							rs2Sections, rs2Sections, rs2AddLink, rs2Toolbar));

		}

		// The header title and the description follow the type chosen by reloadDocument.
		editorForm.setText(type.getReportReadable());
		reportDescription.setText(type.getReportDescription());

		// Each set is laid out; a null rs2Area leads to just the full form layout.
		refreshComposite(rs1Area);
		refreshComposite(rs2Area);
	}

	/**
	 * Builds one source section for a COLLECT phase: a titled section, a configuration field bound
	 * to the phase, and listeners that keep the phase and document in step. The area returned is
	 * added by callers to rs1Sections or rs2Sections.
	 */
	public Composite createReportSetSourceSection(final ReportType type,
			final Composite parent, final FormToolkit toolkit,
			final ReportSetType rsType, final Phase phase) {
		// Runtime gets the RUNTIME title; any other type gets the CANDIDATES title.
		final Composite composite = createReportSetSection(
				parent,
				type == ReportType.Runtime ? Messages
						.getString("ReportQueryEditor.section.RUNTIME") //$NON-NLS-1$
						: Messages
								.getString("ReportQueryEditor.section.CANDIDATES"), //$NON-NLS-1$
				toolkit, rsType, phase);

		final ConfigurationComposite configuration = new ConfigurationComposite(
				composite, SWT.NONE, toolkit, phase);
		// Every keystroke in the configuration name rewrites the document through refreshDocument.
		configuration.getText().addModifyListener(
				new ReportQueryEditorPage.FieldModifyListener());
		// This map is shared with the configuration listener below, which receives it along with
		// the phase, composite and toolkit.
		final HashMap<Control, String> optionsWidgets = new HashMap<Control, String>();

		configuration
				.addListener(new ReportQueryEditorPageClosure10(this,
						configuration, configuration, configuration,
						optionsWidgets, phase, composite, toolkit, type));

		if (phase != null) {
			if (phase.getConfiguration() != null) {
				String configurationName = phase.getConfiguration().getLabel();
				if (configurationName != null && !configurationName.isEmpty()) {
					// Names containing both angle brackets, such as the placeholders set by
					// addCollectPhase, are shown as an empty field. Writing a space first makes
					// the text really change before it ends empty.
					if (configurationName.contains("<")
							&& configurationName.contains(">")) {
						configuration.getText().setText(" ");
						configuration.getText().setText("");
					} else {
						configuration.getText().setText(configurationName);
					}
				}
			}
		}

		// A listener is added only when the phase's group list is a ListeningArrayList; a plain
		// list gets none.
		List<DALabel> plainGroupies = phase.getGroupies();
		if (plainGroupies instanceof ListeningArrayList) {
			ListeningArrayList<DALabel> groupies = (ListeningArrayList<DALabel>) plainGroupies;
			ListeningArrayList.ArrayListListener groupiesListener = new ReportQueryEditorPageClosure11(
					this, groupies, groupies);
			groupies.addListener(groupiesListener);
		}

		return composite;
	}

	/**
	 * Reloads the document when the page is shown. loadingPage is true during the reload, so
	 * refreshDocument does not write back and refreshComposite skips the per-change layout; one
	 * full layout follows at the end.
	 */
	public void setActive(final boolean active) {
		super.setActive(active);
		loadingPage = true;
		if (active) {
			reloadDocument();
		}
		loadingPage = false;
		refreshComposite(null);
	}

	/*
	 * Method to return a region which is within the document
	 */
	private ITypedRegion getCCVPARMSRegion() {
		// Partitions the whole document and returns the first partition of default content type,
		// or null when there is none.
		ITypedRegion[] partitions = getDocument().getDocumentPartitioner()
				.computePartitioning(0, getDocument().getLength());
		for (ITypedRegion region : partitions) {
			if (region.getType().equals(IDocument.DEFAULT_CONTENT_TYPE)) {
				return region;
			}
		}
		return null;
	}

	/*
	 * A method which will be called to run through the document section of the
	 * page and update the form layout.
	 */
	private void reloadDocument() {
		// A new set is made each time, so values from an earlier parse never carry over. With no
		// region, the set stays empty and type and widgets are left as they were.
		parameters = new DAParameterSet();
		ITypedRegion region = getCCVPARMSRegion();

		/*
		 * Does a null check to make sure that a region was found in the
		 * document...
		 */
		if (region != null) {
			DAUtilities.createDAObjects(region.getOffset(), region.getLength(),
					getDocument(), parameters);

			// The first REPORT phase with a non-null type decides the page type. For example,
			// phases COLLECT, REPORT(null), REPORT(Check) give Check, and no such phase gives
			// ColdStartCompare.
			type = null;
			for (Phase phase : getPhases()) {
				if(phase.getPhasetype() == Phase.Stage.REPORT){
					// This local shadows the field, so this.type is needed to set the field.
					ReportType type = phase.getReportType().getType();
					if (type != null) {
						this.type = type;
						break;
					}
				}
			}
			if (type == null) {
				type = ReportType.ColdStartCompare;
			}
			// Widgets are rebuilt only while the page is shown; setActive(true) reloads again when
			// it is next shown.
			if (isActive()) {
				createReportSetArea();
				fillReportSetArea();
			}
		}
	}

	/**
	 * Adds a source section for each COLLECT phase that has both a report set and a report type,
	 * as far as the page type allows. Each set takes at most one Runtime and two Candidates
	 * sections. For example, three Candidates phases in set 1 give two sections and the third is
	 * not shown.
	 */
	private void fillReportSetArea() {
		/*
		 * Now list through all the COLLECT phases, and add any that need to be
		 * created--where boolean this.type.isReportSetXXXXAllowed() == true
		 */
		List<Phase> phases = getPhases();
		if (phases != null && !phases.isEmpty()) {
			int rs1Runtimes = 0;
			int rs1Candidates = 0;

			int rs2Runtimes = 0;
			int rs2Candidates = 0;

			for (Phase phase : phases) {
				// COLLECT phases that have no report set or report type yet get no section.
				if (phase.getPhasetype() == Phase.Stage.COLLECT && phase.getReportset() != null
						&& phase.getReportType() != null) {
					ReportType type = phase.getReportType().getType();
					FormToolkit toolkit = getManagedForm().getToolkit();
					ReportSetType rsType = phase.getReportset().getType();

					// Any report set type other than ONE, null included, goes to set 2.
					if (rsType == ReportSetType.ONE) {
						if (type == ReportType.Runtime && this.type.isReportSet1RuntimesAllowed() && rs1Runtimes < 1) {
							rs1Sections.add(createReportSetSourceSection(
									ReportType.Runtime, rs1Area, toolkit, rsType, phase));
							rs1Runtimes++;
						} else if (type == ReportType.Candidates
								&& this.type.isReportSet1CandidatesAllowed()
								&& rs1Candidates < 2) {
							rs1Sections.add(createReportSetSourceSection(
									ReportType.Candidates, rs1Area, toolkit,
									rsType, phase));
							rs1Candidates++;
						}
					} else {
						if (type == ReportType.Runtime && this.type.isReportSet2RuntimesAllowed() && rs2Runtimes < 1) {
							rs2Sections.add(createReportSetSourceSection(
									ReportType.Runtime, rs2Area, toolkit,
									rsType, phase));
							rs2Runtimes++;
						} else if (type == ReportType.Candidates
								&& this.type.isReportSet2CandidatesAllowed()
								&& rs2Candidates < 2) {
							rs2Sections.add(createReportSetSourceSection(
									ReportType.Candidates, rs2Area, toolkit,
									rsType, phase));
							rs2Candidates++;
						}
					}
				}
			}
		}
	}

	/*
	 * A method which updates the document once an object has been changed
	 */
	public void refreshDocument() {
		// Serializes the whole parameter set back over the region. While loadingPage is set
		// nothing is written, so a reload cannot feed its own widget updates back into the
		// document.
		try {
			if (!loadingPage) {
				// Set before replace so the resulting documentChanged skips the reload.
				this.reportQueryChanging = true;
				ITypedRegion region = getCCVPARMSRegion();
				if (region != null) {
					getDocument().replace(region.getOffset(),
							region.getLength(), parameters.toCCVPARMSString());
				}
			}
			runButtonsCheck();
		} catch (BadLocationException e) {
			// If the region moved since it was computed, the write is dropped and the document is
			// not changed.
			return;
		}

	}

	/*
	 * Returns the help context ID of this page.
	 */
	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.da.report_query_editor_page";
	}

	/*
	 * method to return IDocument which is being edited.
	 */
	private IDocument getDocument() {
		// The form page edits the same document as the editor's JCL text page.
		return editor.getJCLTextEditor().getDocument();
	}

	/**
	 * Returns null when nothing has been parsed or the set has no deploy object; callers check for
	 * it.
	 */
	private List<Phase> getPhases() {
		if (parameters != null) {
			Deploy deploy = parameters.getDeployObject();
			if (deploy != null) {
				return deploy.getPhases();
			}
		}
		return null;
	}

	/**
	 * Makes a COLLECT phase with placeholder values and puts it in order. Runtime gets a
	 * configuration and a connection, Candidates a configuration, a group list and a local sysid,
	 * and other types only the report set and report type. Returns null when there is no phase
	 * list.
	 */
	final Phase addCollectPhase(final ReportSetType reportSetType,
			final ReportType reportType) {
		List<Phase> phases = getPhases();
		if (phases != null) {
			Phase phase = new Phase(Phase.Stage.COLLECT.toString());
			phase.setReportset(new ReportSetLabel());
			phase.getReportset().setType(reportSetType.toString());
			phase.setPhaseReportType(new PhaseReportType(reportType.toString()));
			switch (reportType) {
			case Runtime:
				phase.setConfiguration(new Configuration(
						"<Config-name for a CSD file>"));
				phase.setConnection(new Connection(
						"<Connection used by the CICS CM server>", phase));
				break;

			case Candidates:
				phase.setConfiguration(new Configuration(
						"<Config-name for a CSD file>"));
				phase.addGrpList(new GrpList("<CSD-List name>", phase));
				phase.setLocalSYSID(new Localsysid(
						"<CICS sysid evaluated as local>", phase));
				break;
			}

			/*
			 * Now find out where it goes and add it there. Collection phases
			 * come before the other phases, and report set ONE before report
			 * set TWO.
			 */
			for (int i = 0; i < phases.size(); i++) {
				Phase iPhase = phases.get(i);
				Phase.Stage rsPhase = iPhase.getPhasetype();

				if (rsPhase != Phase.Stage.COLLECT) {
					phases.add(i, phase);
					return phase;
				}

				ReportSetLabel rs = iPhase.getReportset();
				if (rs != null) {
					ReportSetType rsType = rs.getType();
					if (rsType != null) {
						if (reportSetType == ReportSetType.ONE) {
							if (rsType == ReportSetType.TWO) {
								phases.add(i, phase);
								return phase;
							}
						}
					}
				}

			}

			phases.add(phase);
			return phase;

		}
		return null;
	}

	/**
	 * Does nothing when there is no phase list.
	 */
	final void removeCollectPhase(final Phase phase) {
		List<Phase> phases = getPhases();
		if (phases != null) {
			phases.remove(phase);
		}
	}

	/**
	 * Makes a titled, expanded section with a delete link in its header and returns its two-column
	 * client area for the caller's widgets. For report set ONE or TWO, a listener on the matching
	 * list is given the delete link and its toolbar.
	 */
	public Composite createReportSetSection(final Composite parent,
			final String title, final FormToolkit toolkit,
			final ReportSetType rsType, final Phase phase) {
		Section section = toolkit.createSection(parent, Section.TWISTIE
				| Section.EXPANDED | Section.TITLE_BAR);
		section.setText(title);
		section.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		Composite area = toolkit.createComposite(section, SWT.NONE);
		GridLayout gLayout = new GridLayout(2, false);
		gLayout.horizontalSpacing = 15;
		area.setLayout(gLayout);
		section.setClient(area);
		area.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1,
				1));

		Composite toolbar = new Composite(section, SWT.NONE);
		RowLayout layout = new RowLayout(SWT.HORIZONTAL);
		layout.spacing = 0;
		layout.marginTop = 0;
		layout.marginRight = 0;
		layout.marginLeft = 0;
		layout.marginBottom = 0;
		toolbar.setLayout(layout);
		section.setTextClient(toolbar);
		ImageHyperlink deleteLink = new ImageHyperlink(toolbar, SWT.NULL);
		deleteLink.setImage(UIActivator.getImage(UIActivator.IMGD_DELETE));
		deleteLink
				.setToolTipText(Messages
						.getString("ReportQueryEditor.link.delete.reportSetArea")); //$NON-NLS-1$

		// Chosen by rsType; any other value leaves lal and all null and passes them on as null.
		ListeningArrayList<Composite> lal = null;
		ListeningArrayList.ArrayListListener all = null;
		if (rsType == ReportSetType.ONE) {
			lal = this.rs1Sections;
		} else if (rsType == ReportSetType.TWO) {
			lal = this.rs2Sections;
		}

		if (lal != null) {
			all = new ReportQueryEditorPageClosure12(this, lal, lal,
					deleteLink, toolbar);
			lal.addListener(all);
		}

		// Final copies so the values can be passed into the delete handler below.
		final ListeningArrayList<Composite> _lal = lal;
		final ListeningArrayList.ArrayListListener _all = all;

		// The delete handler gets the set type, area, phase, section list, listener and section;
		// what it does is in ReportQueryEditorPageClosure13.
		deleteLink.addHyperlinkListener(new ReportQueryEditorPageClosure13(
				this, rsType, area, phase, _lal, _all, section));
		return area;
	}

	/**
	 * Lays out the given composite if one is passed, then lays out and reflows the whole scrolled
	 * form unless a page load is in progress.
	 */
	final void refreshComposite(final Composite composite) {
		if (composite != null) {
			composite.layout();
		}
		if (!this.loadingPage) {
			sForm.layout(true, true);
			sForm.reflow(true);
		}
	}

	/**
	 * Posted with asyncExec so that connection events from other threads can call it; the widgets
	 * are updated later on the UI thread. Submit is enabled when runJCLCheck finds no problem. Run
	 * now is enabled when the current configuration manager connection exists and is connected and
	 * the parsed parameters have no error-severity problem.
	 */
	private void runButtonsCheck() {
		Display.getDefault().asyncExec(new Runnable() {

			public void run() {

				boolean jclOK = runJCLCheck() == null;
				if (submitJobButton != null) {
					submitJobButton.setEnabled(jclOK);
				}

				boolean runNowOK = ConfigurationManager.getCurrent()
						.getConnection() != null
						&& ConfigurationManager.getCurrent().getConnection()
								.isConnected()
						&& parameters.findMaxProblemSeverity() < IMarker.SEVERITY_ERROR;
				if (runNowButton != null) {
					runNowButton.setEnabled(runNowOK);
				}

			}

		});

	}

	/**
	 * Returns null when the file can be submitted, otherwise a title and description pair. The
	 * first check fails when there is no connected job-capable connection or the input is not an
	 * existing .jcl file; the second fails on JCL error markers.
	 */
	private String[] runJCLCheck() {
		IConnectionService connectionService = ConnectionsPlugin.getDefault()
				.getConnectionService();
		IZOSConnectable connectable = (IZOSConnectable) connectionService
				.getConnectable("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$

		try {
			if (connectable == null || !connectable.isConnected()
					|| !connectable
							.canPerform(
									"ACTION_SUPPORT_JOBS", null) //$NON-NLS-1$
					|| !"jcl".equalsIgnoreCase(((FileEditorInput) editor.getEditorInput()).getFile() //$NON-NLS-1$
							.getFileExtension())
					|| !((FileEditorInput) editor.getEditorInput()).getFile()
							.exists()) {
				return new String[] {
						Messages.getString("ReportQueryEditor.job.nozos.title"), //$NON-NLS-1$
						Messages.getString("ReportQueryEditor.job.nozos.description") }; //$NON-NLS-1$ 
			}

			// Counts JCL problem markers, subtypes included, on the file itself (DEPTH_ZERO); a
			// maximum at error severity or above blocks submission.
			if (((FileEditorInput) editor.getEditorInput())
					.getFile()
					.findMaxProblemSeverity(
							"com.ibm.cics.zos.ui.jclproblem", true, IResource.DEPTH_ZERO) >= IMarker.SEVERITY_ERROR) { //$NON-NLS-1$
				return new String[] {
						Messages.getString("ReportQueryEditor.job.errors.title"), //$NON-NLS-1$
						Messages.getString("ReportQueryEditor.job.errors.description") }; //$NON-NLS-1$
			}
		} catch (CoreException e) {
		}

		return null;
	}

	/**
	 * error[0] is the dialog title and error[1] its message, in the order runJCLCheck returns
	 * them.
	 */
	private void showRunJCLErrorMessage(final String[] error) {
		MessageDialog mBox = new MessageDialog(UIActivator.getDefault()
				.getWorkbench().getActiveWorkbenchWindow().getShell(),
				error[0], null, error[1], MessageDialog.ERROR,
				new String[] { IDialogConstants.OK_LABEL }, 0);
		mBox.open();
	}

	/**
	 * Prompts to save if needed, then runs a background job. The job parses the document again,
	 * deploys the built message, writes the returned report as UTF-8 XML to a new report file, and
	 * opens it in the report viewer.
	 */
	private void runNow() {
		if (editor.isDirty()) {
			MessageDialog mBox = new MessageDialog(
					UIActivator.getDefault().getWorkbench()
							.getActiveWorkbenchWindow().getShell(),
					Messages.getString("ReportQueryEditor.dialog.run.save.title"), //$NON-NLS-1$
					null,
					Messages.getString("ReportQueryEditor.dialog.run.save.now"), //$NON-NLS-1$
					MessageDialog.INFORMATION, new String[] {
							IDialogConstants.YES_LABEL,
							IDialogConstants.CANCEL_LABEL }, 1);
			if (mBox.open() == 0) {
				editor.doSave(null);
			} else {
				return;
			}
		}
		// Runs as a Job, so the deploy call does not block the UI thread.
		Job reportJob = new Job(Messages.getString("RunReport.job.text")) { //$NON-NLS-1$

			protected IStatus run(final IProgressMonitor monitor) {
				monitor.beginTask(Messages.getString("RunReport.job.text"), 1); //$NON-NLS-1$

				// With no connection the job ends with OK status and does nothing.
				if (ConfigurationManager.getCurrent().getConnection() != null
						&& ConfigurationManager.getCurrent().getConnection()
								.isConnected()) {

					/*
					 * Validation Here
					 */
					ITypedRegion[] partitions = getDocument()
							.getDocumentPartitioner().computePartitioning(0,
									getDocument().getLength());
					// Parsed from the current document in the job, not taken from the page's
					// parameters field, so this run has its own copy.
					DAParameterSet parameters = new DAParameterSet();
					for (ITypedRegion region : partitions) {
						if (region.getType().equals(
								IDocument.DEFAULT_CONTENT_TYPE)) {
							DAUtilities.createDAObjects(region.getOffset(),
									region.getLength(), getDocument(),
									parameters);
							break;
						}
					}
					if (parameters != null
							&& parameters.findMaxProblemSeverity() < IMarker.SEVERITY_ERROR) {
						String xmlMessage = DAMessageFactory
								.constructDeployMessage(parameters);
						DeployMessageResponse mr = ConfigurationManager
								.getCurrent().deploy(xmlMessage);
						// A return code of 8 or more ends the job with an error status showing the
						// code, reason and their readable forms; lower codes go on to write the
						// report.
						if (mr.returnCode >= 8) {
							return new Status(
									IStatus.ERROR,
									"com.ibm.cics.cm.ui", MessageFormat.format(Messages.getString("RunReport.job.badRC"), mr.returnCode, mr.getReadableReturnCode(), mr.reasonCode, mr.getReadableReasonCode())); //$NON-NLS-1$
						}
						// Used when the editor input has no file or the file has no extension.
						String newFileName = "DAReportResult";
						FileEditorInput fEditorInput = editor
								.getEditorInput() instanceof FileEditorInput ? (FileEditorInput) editor
								.getEditorInput() : null;
						if (fEditorInput != null) {
							IFile jclFile = fEditorInput.getFile();
							if (jclFile != null) {
								String jclFileExt = jclFile.getFileExtension();
								if (jclFileExt != null
										&& !jclFileExt.trim().isEmpty()) {
									String jclFileName = jclFile.getName();
									// Drops the extension and its dot: "MYREP.jcl" has 9
									// characters, so 9 - 3 - 1 = 5 gives "MYREP".
									newFileName = jclFileName.substring(0,
											jclFileName.length()
													- jclFileExt.length() - 1);
								}
							}
						}
						final IFile daFile = ProjectManager
								.getNewDAReportFileName(newFileName);
						final String reportXML = DAReportFileManager.createDAReportXML(
										mr.getDataSources(),
										mr.getReportSets(), mr.getReportItems(),
										parameters.toCCVPARMSString());
						// Feeds the report XML as UTF-8 encoded bytes.
						final InputStream in = new ByteArrayInputStream(
								reportXML.getBytes(StandardCharsets.UTF_8));
						try {
							// Makes a new file or replaces the contents of an existing one; a
							// failure ends the job with an error status carrying the exception.
							if (!daFile.exists()) {
								daFile.create(in,
										IResource.FORCE, null);
							} else {
								daFile.setContents(in, 0, null);
							}
						} catch (CoreException e) {
							return new Status(IStatus.ERROR, "com.ibm.cics.cm.ui", e.getMessage(), e); //$NON-NLS-1$
						}

						// Opening an editor needs the UI thread, so it is posted there from the
						// job.
						Display.getDefault().asyncExec(new Runnable() {

							public void run() {
								try {
									UIActivator
									.getDefault()
									.getWorkbench()
									.getActiveWorkbenchWindow()
									.getActivePage()
									.openEditor(
											new FileEditorInput(daFile),
											"com.ibm.cics.cm.ui.da.dareportviewer");
								} catch (PartInitException e) {
									// Couldn't open file
								}

							}

						});
					}
				}

				return Status.OK_STATUS;
			}

		};
		reportJob.schedule();

	}

	/**
	 * Shows a header error message when the deploy object reports errors and clears it when there
	 * are none. The message's link switches to the JCL text page and moves the highlight to the
	 * first error's displacement.
	 */
	private void checkDeployErrors() {
		if (parameters != null) {
			final Deploy deploy = parameters.getDeployObject();
			if (deploy != null) {
				final List<MarkerInformation> errors = deploy.getErrors(false);
				// The old listener is detached first, so a link click runs only the newest
				// handler.
				if (messageHyperlinkListener != null) {
					editorForm.removeMessageHyperlinkListener(messageHyperlinkListener);
					messageHyperlinkListener = null;
				}
				if (errors.size() < 1) {
					editorForm.setMessage(null);
				} else {
					messageHyperlinkListener = new HyperlinkAdapter() {

						public void linkActivated(final HyperlinkEvent e) {
							String page_id = editor.getJCLTextEditor().getId();
							if (page_id != null) {
								editor.setActivePage(page_id);
							}
							// The highlight range has length 0 and starts at the first error's
							// displacement, as captured when this listener was made.
							editor.getJCLTextEditor().setHighlightRange(errors.get(0).getDisplacement(),
									0, true);
						}

					};

					editorForm.setMessage(
							Messages.getString("Validation.JCL_CONTAINS_ERRORS"), //$NON-NLS-1$
							IMessageProvider.ERROR);
					editorForm.addMessageHyperlinkListener(messageHyperlinkListener);
				}
			}
		}
	}

	/**
	 * Unregisters the connection listener so later connection events no longer call
	 * runButtonsCheck on this page.
	 */
	public void dispose() {
		ConnectionsPlugin.getDefault().getConnectionService()
				.removeConnectionServiceListener(listener);
		super.dispose();
	}

	/**
	 * Any text change in the field it is attached to rewrites the document through
	 * refreshDocument.
	 */
	class FieldModifyListener implements ModifyListener {
		public void modifyText(final ModifyEvent e) {
			refreshDocument();
		}
	}
	

	
}
