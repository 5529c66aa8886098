/*
 * Builds the overview tab of a form editor. createFormContent lays out two equal columns: a
 * general info section and a region types summary on the left, and a hyperlinked actions list,
 * bundles table and policies table on the right. Once every section exists, it creates their
 * actions and calls bindValues. bindValues hands each section the model roots taken from the
 * owning PlatformEditor, ties policy refresh to bundle list changes, and sends a notification on
 * each root so listeners already attached run once. One hyperlink listener routes each action link
 * to an editor tab switch, a section method or an export wizard.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.ui.internal.editor.BundlesSection;
import com.ibm.cics.management.ui.internal.editor.IBoundPage;
import com.ibm.cics.management.ui.internal.editor.IBundlesListPage;
import com.ibm.cics.management.ui.internal.editor.ManagementPage;
import com.ibm.cics.management.ui.internal.editor.OpenAction;
import com.ibm.cics.management.ui.internal.editor.PoliciesSection;
import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.ui.internal.Messages;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.ScrolledPageBook;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.wizards.IWizardDescriptor;
import org.eclipse.ui.wizards.IWizardRegistry;

/**
 * Overview page for the Platform Editor.
 * 
 *
 */
public class OverviewPage extends ManagementPage implements IBoundPage, IBundlesListPage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The unique page identifier
	 */
	static final String id = OverviewPage.class.getName();

	/**
	 * Each LINK_ key is used three ways: as a hyperlink href in the actions markup, as the img
	 * href that picks that bullet's icon, and as the image key given to setImage. The markup, the
	 * setImage calls and the hyperlink listener must all use the same strings.
	 */
	static final String LINK_NEW_REGION_TYPE = "new.region.type"; //$NON-NLS-1$
	static final String LINK_ADD_BUNDLE = "add.cics.bundle"; //$NON-NLS-1$
	static final String LINK_DEPLOY_BUNDLES_TAB = "deploy.bundles.tab"; //$NON-NLS-1$
	static final String LINK_EXPORT_PLATFORM = "export.platform"; //$NON-NLS-1$
	static final String LINK_REGION_TYPES_TAB = "region.types.tab"; //$NON-NLS-1$

	/**
	 * The same context id drives both the toolbar help button and the context help registered on
	 * the form, so both lead to one topic.
	 */
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.platform.ui.editor_OverviewPage";
	
	private static final Debug DEBUG = new Debug(OverviewPage.class);

	/**
	 * Create a new OverviewPage
	 * 
	 * @param editor
	 *        the owning editor
	 */
	public OverviewPage(FormEditor editor) {
		// The page id is the class name, so other code can activate this page through
		// OverviewPage.id.
		super(editor, id, Messages.OverviewPage_title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		ScrolledForm form = managedForm.getForm();
		form.setText(Messages.OverviewPage_title);
		try {
			// A malformed URL is only logged; the form then has no heading image, but the rest of
			// the page is still built.
			form.setImage(ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/APPLBINDMETA.GIF")).createImage()); //$NON-NLS-1$
		} catch (MalformedURLException e) {
			DEBUG.error("createFormContent", e); //$NON-NLS-1$
		}
		// Message manager decorations are drawn at the top left of the controls they mark.
		managedForm.getMessageManager().setDecorationPosition(SWT.TOP | SWT.LEFT);
		FormToolkit toolkit = managedForm.getToolkit();

		Composite body = form.getBody();

		// FillLayout lets the page book take the whole form body.
		body.setLayout(new FillLayout());

		// The page book supplies scrolling. Its one page is keyed by a plain Object created just
		// for this purpose and is shown at once, so the two columns always sit on that page.
		ScrolledPageBook pageBook = new ScrolledPageBook(body);
		toolkit.adapt(pageBook);

		Object defaultPage = new Object();

		Composite defaultPageComposite = pageBook.createPage(defaultPage);
		// A two-column grid with equal widths splits the page into the left and right columns.
		defaultPageComposite.setLayout(new GridLayout(2, true));
		pageBook.showPage(defaultPage);

		Composite leftCol = toolkit.createComposite(defaultPageComposite);
		leftCol.setLayout(LayoutFactory.createFormPaneGridLayout(false, 1));
		leftCol.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		createInfoSection(toolkit, leftCol);

		createRegionTypesSummarySection(toolkit, leftCol);

		Composite rightCol = toolkit.createComposite(defaultPageComposite);
		// The right column uses a table wrap layout. The help section's TableWrapData matches this
		// layout; the left column uses a grid layout instead.
		rightCol.setLayout(LayoutFactory.createFormPaneTableWrapLayout(false, 1));
		rightCol.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		createHelpSection(toolkit, rightCol);

		createBundlesSection(toolkit, rightCol);

		// The section decides which layout data its table carries, so both kinds are checked.
		// Either way the table's height hint is set to 150, so a long bundle list scrolls inside
		// the table instead of stretching the column. Any other kind of layout data is left
		// unchanged.
		Object bundlesLayoutData = bundlesSection.getBundlesViewer().getTable().getLayoutData();

		if (bundlesLayoutData instanceof TableWrapData) {
			((TableWrapData)bundlesLayoutData).heightHint = 150;
		} else if (bundlesLayoutData instanceof GridData) {
			((GridData)bundlesLayoutData).heightHint = 150;
		}

		createPoliciesSection(toolkit, rightCol);

		// The same local variable is reused to apply the 150 height hint to the policies table.
		bundlesLayoutData = policiesSection.getPoliciesViewer().getTable().getLayoutData();

		if (bundlesLayoutData instanceof TableWrapData) {
			((TableWrapData)bundlesLayoutData).heightHint = 150;
		} else if (bundlesLayoutData instanceof GridData) {
			((GridData)bundlesLayoutData).heightHint = 150;
		}

		// make actions for all the sections that require it
		regionTypesSummarySection.makeActions();
		// Actions are made only after every section has been constructed, which keeps the sections
		// independent of construction order.
		bundlesSection.makeActions();

		// Binding must come after the sections exist, because bindValues calls methods on the
		// region types, bundles and policies sections and would fail on a null field if run
		// earlier.
		bindValues();

		// Applies the toolkit's heading styling to the form title area.
		toolkit.decorateFormHeading(form.getForm());

		IToolBarManager tbm = form.getToolBarManager();
		
		// The anonymous action opens help for HELP_CONTEXT_ID when pressed on the form toolbar.
		Action helpAction = new Action("help") { //$NON-NLS-1$

			@Override
			public void run() {
				PlatformUI.getWorkbench().getHelpSystem().displayHelp(HELP_CONTEXT_ID);
			}
			
		};
		
		helpAction.setToolTipText(Messages.OverviewPage_helpToolTip);
		helpAction.setImageDescriptor(getEditorSite().getWorkbenchWindow().getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_LCL_LINKTO_HELP));
		
		tbm.add(helpAction);
		// Adding the action marks the manager dirty, so a non-forced update is enough to show the
		// new button.
		tbm.update(false);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, HELP_CONTEXT_ID);
	}

	private void createRegionTypesSummarySection(FormToolkit toolkit, Composite leftCol) {
		regionTypesSummarySection = new RegionTypesSummarySection(this, leftCol);
	}

	/**
	 * section details
	 */
	GeneralInfoSection generalInfoSection;
	/**
	 * section details
	 */
	RegionTypesSummarySection regionTypesSummarySection;
	/**
	 * section details
	 */
	BundlesSection bundlesSection;

	/**
	 * policies
	 */
	PoliciesSection policiesSection;

	void createInfoSection(FormToolkit toolkit, Composite leftCol) {

		generalInfoSection = new GeneralInfoSection(this, leftCol);
	}

	void createBundlesSection(FormToolkit toolkit, Composite toplevelClient) {
		this.bundlesSection = new BundlesSection(this, toplevelClient, true) {

			@Override
			protected String getSectionDescription() {
				return Messages.OverviewPage_bundlesSectionDescription;
			}
		};
	}

	void createHelpSection(FormToolkit toolkit, Composite topLevelClient) {
		final Section section = toolkit.createSection(topLevelClient, Section.TITLE_BAR);
		section.setLayoutData(new TableWrapData(256, 256));
		section.setLayout(LayoutFactory.createClearTableWrapLayout(false, 1));
		section.setText(Messages.OverviewPage_actionsSectionTitle);

		Composite sectionClient = toolkit.createComposite(section);
		TableWrapLayout layout = LayoutFactory.createSectionClientTableWrapLayout(false, 1);
		sectionClient.setLayout(layout);
		section.setClient(sectionClient);

		// Builds FormText markup: one paragraph, then five list items. Each item has a text bullet
		// from Messages, an img whose href is a LINK_ key, and a localized sentence. Messages.bind
		// fills the sentence's placeholders with anchor open and close tags.
		StringBuffer buf = new StringBuffer();
		buf.append("<form>"); //$NON-NLS-1$	

		buf.append("<p>"); //$NON-NLS-1$
		buf.append(Messages.OverviewPage_actionsSectionDescription);
		buf.append("</p>"); //$NON-NLS-1$

		// The first item takes four bind arguments, two anchor pairs: the first pair links to
		// creating a region type, the second to the region types tab.
		buf.append("<li style=\"text\" value=\"").append(Messages.OverviewPage_bullet1).append("\"><img href=\"").append(LINK_NEW_REGION_TYPE).append("\" /> "). //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				append(Messages.bind(Messages.OverviewPage_addRegionTypesAction, new String[] {
						"<a href=\"" + LINK_NEW_REGION_TYPE + "\">", "</a>", "<a href=\"" + LINK_REGION_TYPES_TAB + "\">", "</a>" })).append("</li>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("<li style=\"text\" value=\"").append(Messages.OverviewPage_bullet2).append("\"><img href=\"").append(LINK_REGION_TYPES_TAB).append("\" /> "). //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				append(Messages.bind(Messages.OverviewPage_addRegionsAction, "<a href=\"" + LINK_REGION_TYPES_TAB + "\">", "</a>")).append("</li>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("<li style=\"text\" value=\"").append(Messages.OverviewPage_bullet3).append("\"><img href=\"").append(LINK_ADD_BUNDLE).append("\" /> "). //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
				append(Messages.bind(Messages.OverviewPage_addBundleAction, "<a href=\"" + LINK_ADD_BUNDLE + "\">", "</a>")).append("</li>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("<li style=\"text\" value=\"").append(Messages.OverviewPage_bullet4).append("\"><img href=\"").append(LINK_DEPLOY_BUNDLES_TAB).append("\" /> "). //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				append(Messages.bind(Messages.OverviewPage_deployAction, "<a href=\"" + LINK_DEPLOY_BUNDLES_TAB + "\">", "</a>")).append("</li>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("<li style=\"text\" value=\"").append(Messages.OverviewPage_bullet5).append("\"><img href=\"").append(LINK_EXPORT_PLATFORM).append("\" /> "). //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				append(Messages.bind(Messages.OverviewPage_exportAction, "<a href=\"" + LINK_EXPORT_PLATFORM + "\">", "</a>")).append("</li>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("</form>"); //$NON-NLS-1$

		FormText formText = toolkit.createFormText(sectionClient, true);
		// Whitespace normalization collapses the markup's spacing, so indentation and line breaks
		// in the text have no effect on the rendered layout.
		formText.setWhitespaceNormalized(true);
		TableWrapData td = new TableWrapData(128);
		formText.setLayoutData(td);
		// The bundle image comes from the activator's image registry, which owns it. The other
		// icons are new Image instances created here from descriptors.
		Image image = BundleActivator.getDefault().getImageRegistry().get("BUNDLE"); //$NON-NLS-1$
		formText.setImage(LINK_ADD_BUNDLE, image);
		// All the URL-based icons share one try block. A malformed URL on an earlier line skips
		// every later setImage call, including the export icon, and those bullets render without
		// images.
		try {
			formText.setImage(LINK_NEW_REGION_TYPE, ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.bundle.ui/icons/elcl16/BundleCreate.gif")).createImage()); //$NON-NLS-1$
			formText.setImage(LINK_REGION_TYPES_TAB, ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.bundle.ui/icons/elcl16/BundleCreate.gif")).createImage()); //$NON-NLS-1$
			formText.setImage(LINK_DEPLOY_BUNDLES_TAB, ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.ui.navigator/icons/full/elcl16/synced.png")).createImage()); //$NON-NLS-1$
			formText.setImage(LINK_EXPORT_PLATFORM, BundleActivator.getDefault().getImageRegistry().getDescriptor("EXPORT_TO_ZOS").createImage()); //$NON-NLS-1$
		} catch (MalformedURLException e) {
			DEBUG.warning("refreshEntryPoints", "Error while attempting to retrieve bundle manifest.", e);
		}

		// Tags are parsed as markup, but plain URLs in the text are not turned into links; only
		// the explicit anchors navigate.
		formText.setText(buf.toString(), true, false);

		formText.addHyperlinkListener(getHelpHyperlinkListener());
		// Marking the client with TEXT_BORDER makes paintBordersFor draw borders around its
		// text-like children.
		sectionClient.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(sectionClient);
	}

	/**
	 * @return the {@link PlatformEditor} which contains this page.
	 */
	public PlatformEditor getPlatformEditor() {
		// The cast assumes the owning editor is a PlatformEditor. The constructor accepts any
		// FormEditor, so another editor type would raise ClassCastException here and in every
		// caller.
		return (PlatformEditor)getEditor();
	}

	@Override
	public void handleOpen(ISelection selection, OpenAction specificOpenAction) {
		DEBUG.enter("handleOpen", selection, specificOpenAction); //$NON-NLS-1$

		if (selection == null || selection.isEmpty()) {
			DEBUG.exit("handleOpen"); //$NON-NLS-1$
			return;
		}

		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection)selection;
			if (structuredSelection.size() == 1) {
				Object element = structuredSelection.getFirstElement();
				specificOpenAction.run(element);
			}
		}

		DEBUG.exit("handleOpen"); //$NON-NLS-1$
	}

	private IHyperlinkListener getHelpHyperlinkListener() {
		return new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// The href is one of the LINK_ keys from the markup. A key matching no branch
				// falls through and nothing happens.
				Object href = e.getHref();
				if (href.equals(LINK_DEPLOY_BUNDLES_TAB)) {
					// The two tab links only switch the editor's active page, using the target
					// pages' ids.
					getPlatformEditor().setActivePage(DeploymentPage.id);
				} else if (href.equals(LINK_REGION_TYPES_TAB)) {
					getPlatformEditor().setActivePage(RegionTypesPage.id);
				} else if (href.equals(LINK_ADD_BUNDLE)) {
					// Adding a bundle and creating a region type are delegated to the sections
					// built in createFormContent, so these links work only after that method has
					// run.
					bundlesSection.handleAddBundle();
				} else if (href.equals(LINK_NEW_REGION_TYPE)) {
					regionTypesSummarySection.createNewRegionType();
				} else if (href.equals(LINK_EXPORT_PLATFORM)) {
					// open wizard
					IWizardRegistry wizardRegistry = PlatformUI.getWorkbench().getExportWizardRegistry();
					IWizardDescriptor wizardDescriptor = wizardRegistry.findWizard("com.ibm.cics.managedplatform.ui.ExportPlatformBundleWizard"); //$NON-NLS-1$
					// If no export wizard with this id is registered, the link does nothing, with
					// no message.
					if (wizardDescriptor == null) {
						//not available
						return;
					}
					try {
						IWorkbenchWizard wizard = wizardDescriptor.createWizard();
						// When the editor input is a workspace file, the wizard starts with that
						// file's project selected; otherwise it gets an empty selection.
						IProject selected = null;
						if (getEditorInput() instanceof IFileEditorInput) {
							selected = ((IFileEditorInput)getEditorInput()).getFile().getProject();
						}
						wizard.init(PlatformUI.getWorkbench(), selected == null ? StructuredSelection.EMPTY : new StructuredSelection(selected));

						Shell parent = getEditorSite().getWorkbenchWindow().getShell();
						WizardDialog dialog = new WizardDialog(parent, wizard);
						// The dialog is created before it is opened, and it is parented on the
						// workbench window's shell.
						dialog.create();
						dialog.open();

					} catch (CoreException ex) {
						// A CoreException from creating or initialising the wizard is logged and
						// then reported to the user.
						DEBUG.error("linkActivated", ex); //$NON-NLS-1$
						showWizardErrorDialog();
					}
				}

			}
		};
	}

	private void createPoliciesSection(FormToolkit toolkit, Composite parent) {
		policiesSection = new PoliciesSection(this, parent);
	}

	@Override
	public void bindValues() {
		// Superclass binding runs first, then this page hands each section its model root.
		super.bindValues();

		DocumentRoot platformDocRoot = getPlatformEditor().getPlatformDocRoot();
		com.ibm.cics.platform.model.regiontypes.DocumentRoot regionTypesDocRoot = getPlatformEditor().getRegionTypesDocRoot();
		// Section roots are set before bindPartValues and refreshPolicies, so both see the current
		// region types and bundles models.
		regionTypesSummarySection.setRegionTypesDocRoot(regionTypesDocRoot);

		com.ibm.cics.management.model.bundlelist.DocumentRoot bundlesDocRoot = getPlatformEditor().getBundlesDocRoot();
		bundlesSection.setBundlesDocRoot(bundlesDocRoot);

		bindPartValues();

		// Policies are refreshed once now. After that, the adapter below refreshes them on every
		// notification from the bundle list, of any kind. If the bundle list is null, no adapter
		// is added and policies are refreshed only here.
		policiesSection.refreshPolicies();

		BundleList bundleList = bundlesDocRoot.getBundleList();

		if (bundleList != null) {
			bundleList.eAdapters().add(new AdapterImpl() {
				@Override
				public void notifyChanged(Notification msg) {
					policiesSection.refreshPolicies();
				}
			});
		}

		// trigger updates as the values being listened to have changed
		if (platformDocRoot instanceof InternalEObject) {
			// Sends each root one notification with no feature and null values, so adapters
			// already attached run against the newly bound data. ENotificationImpl needs an
			// InternalEObject notifier, so a root of any other type gets no notification.
			platformDocRoot.eNotify(new ENotificationImpl((InternalEObject)platformDocRoot, Notification.NO_FEATURE_ID, null, null, null));
		}
		if (regionTypesDocRoot instanceof InternalEObject) {
			regionTypesDocRoot.eNotify(new ENotificationImpl((InternalEObject)regionTypesDocRoot, Notification.NO_FEATURE_ID, null, null, null));
		}
		if (bundlesDocRoot instanceof InternalEObject) {
			bundlesDocRoot.eNotify(new ENotificationImpl((InternalEObject)bundlesDocRoot, Notification.NO_FEATURE_ID, null, null, null));
		}
	}

	/**
	 * Returns the section built in createFormContent, or null if that method has not run yet.
	 */
	public BundlesSection getBundlesSection() {
		return bundlesSection;
	}

	@Override
	public com.ibm.cics.management.model.bundlelist.DocumentRoot getBundlesDocRoot() {
		// Asks the editor on every call instead of caching, so callers always get the editor's
		// current bundles root.
		return getPlatformEditor().getBundlesDocRoot();
	}
}
