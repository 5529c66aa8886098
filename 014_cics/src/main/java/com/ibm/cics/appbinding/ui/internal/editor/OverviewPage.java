/*
 * Builds the overview page of the application binding editor as a scrolled two-column form, with a
 * general-information section and a bundles section on the left and an actions help section and a
 * policies section on the right. The help section is FormText markup whose hyperlinks share their
 * href keys with its images. Its listener dispatches on the href: switch to the deployment page,
 * create or add bundles through the bundles section, or open the export wizard for the edited
 * project. After the sections exist, bindValues hands the editor's bundle list document root to
 * the bundles section and refreshes policies whenever that bundle list changes. It then sends a
 * featureless notification to both document roots. handleOpen runs a given open action on a single
 * selected element.
 */
package com.ibm.cics.appbinding.ui.internal.editor;

import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;
import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.ui.internal.editor.BundlesSection;
import com.ibm.cics.management.ui.internal.editor.IBoundPage;
import com.ibm.cics.management.ui.internal.editor.IBundlesListPage;
import com.ibm.cics.management.ui.internal.editor.ManagementPage;
import com.ibm.cics.management.ui.internal.editor.OpenAction;
import com.ibm.cics.management.ui.internal.editor.PoliciesSection;
import com.ibm.cics.platform.ui.internal.editor.DeploymentPage;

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
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.IMessageManager;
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
 * The overview page in the application binding editor
 */
public class OverviewPage extends ManagementPage implements IBoundPage, IBundlesListPage {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The fully qualified class name serves as this page's identifier and is passed to the base
	 * page constructor.
	 */
	static final String id = OverviewPage.class.getName();

	/** Add existing CICS bundles */
	private static final String LINK_BUNDLES = "cics.bundles";			//$NON-NLS-1$
	/** Create a new CICS bundle */
	private static final String LINK_NEW_BUNDLE = "new.cics.bundle";	//$NON-NLS-1$
	/** Go to the deployment page for binding bundles */
	private static final String LINK_BIND_BUNDLES = "bind.bundles";		//$NON-NLS-1$

	/** Open the export application wizard */
	private static final String LINK_EXPORT_APPLICATION = "export.application";	//$NON-NLS-1$

	/** Context help ID */
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.appbinding.ui.editor_OverviewPage"; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(OverviewPage.class);

	/**
	 * This section shows general information about the application binding
	 */
	GeneralInfoSection generalInfoSection;

	/**
	 * This section lists the CICS bundles in the project
	 */
	BundlesSection bundlesSection;

	/**
	 * This section shows the policies in the project
	 */
	PoliciesSection policiesSection;

	/**
	 * Construct a new main page for the specified editor
	 * @param editor the editor in which to place the page
	 */
	public OverviewPage(FormEditor editor) {
		super(editor, id, Messages.MainPage_pageTitle);
	}

	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		super.createFormContent(managedForm);

		final ScrolledForm form = managedForm.getForm();
		form.setText(Messages.MainPage_pageText);

		try {
			// The platform URL names an icon inside a plug-in; if the URL is malformed the error
			// is logged and the form heading simply has no image.
			form.setImage(ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/APPLBINDMETA.GIF")).createImage());
		} catch (MalformedURLException e) {
			DEBUG.error("createFormContent", e); //$NON-NLS-1$
		}

		IMessageManager messageManager = managedForm.getMessageManager();
		// Message decorations are drawn at the top left of the decorated controls.
		messageManager.setDecorationPosition(SWT.TOP | SWT.LEFT);

		FormToolkit toolkit = managedForm.getToolkit();
		Composite body = form.getBody();
		// FillLayout makes the single page book take up the whole form body.
		body.setLayout(new FillLayout());

		ScrolledPageBook scrolledPageBook = new ScrolledPageBook(body);
		toolkit.adapt(scrolledPageBook);

		// A fresh Object is a unique key, so exactly one page exists in the book, and showPage is
		// needed before anything on it is visible.
		Object pageKey = new Object();
		Composite parent = scrolledPageBook.createPage(pageKey);
		// Two columns of equal width, the left and right composites below.
		parent.setLayout(new GridLayout(2, true));
		scrolledPageBook.showPage(pageKey);

		Composite left = toolkit.createComposite(parent);
		left.setLayout(LayoutFactory.createFormPaneGridLayout(false, 1));
		left.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		createInfoSection(toolkit, left);
		createBundlesSection(toolkit, left);
		// Actions are made only after createBundlesSection has assigned bundlesSection.
		bundlesSection.makeActions();

		Composite right = toolkit.createComposite(parent);
		right.setLayout(LayoutFactory.createFormPaneTableWrapLayout(false, 1));
		right.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		createHelpSection(toolkit, right);
		createPoliciesSection(toolkit, right);
		// bindValues must run after all four sections exist, because it calls bundlesSection and
		// policiesSection.
		bindValues();

		toolkit.decorateFormHeading(form.getForm());

		final IToolBarManager tbm = form.getToolBarManager();
		// A toolbar button opening the same help context that is attached to the form further
		// down.
		final Action helpAction = new Action("help") { //$NON-NLS-1$
			public void run() {
				PlatformUI.getWorkbench().getHelpSystem().displayHelp(HELP_CONTEXT_ID);
			}
		};
		helpAction.setToolTipText(Messages.OverviewPage_helpTooltip);
		helpAction.setImageDescriptor(getEditorSite().getWorkbenchWindow().getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_LCL_LINKTO_HELP));
		tbm.add(helpAction);
		// The toolbar is refreshed so the newly added action appears.
		tbm.update(false);

		// Attaches context help to the whole form, so F1 shows the same help as the toolbar
		// button.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, HELP_CONTEXT_ID);
	}

	/**
	 * Creates the section which shows general information (such as the name of the application binding
	 * project)
	 * @param toolkit
	 * @param parent
	 */
	void createInfoSection(FormToolkit toolkit, final Composite parent) {
		generalInfoSection = new GeneralInfoSection(this, parent);
	}

	/**
	 * Creates the section which shows CICS Bundles file for the project
	 * @param toolkit
	 * @param parent
	 */
	void createBundlesSection(FormToolkit toolkit, final Composite parent) {

		// An anonymous subclass whose only change is to supply this page's own description text.
		bundlesSection = new BundlesSection(this, parent, false) {
			protected String getSectionDescription() {
				return Messages.MainPage_cicsBundlesDescription;
			}
		};

	}

	void createHelpSection(FormToolkit toolkit, final Composite parent) {
		Section section = toolkit.createSection(parent, Section.TITLE_BAR);
		section.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB));
		section.setLayout(LayoutFactory.createClearTableWrapLayout(false, 1));

		section.setText(Messages.MainPage_actionsSection);

		final Composite client = toolkit.createComposite(section);
		TableWrapLayout layout = LayoutFactory.createSectionClientTableWrapLayout(false, 1);
		client.setLayout(layout);
		section.setClient(client);

		// Each list item below repeats one link key as both the image href and the anchor href.
		// The key picks the image registered with setImage, and the listener matches it to choose
		// an action.
		StringBuffer buf = new StringBuffer();
		buf.append("<form>"); //$NON-NLS-1$

		buf.append("<p>"); //$NON-NLS-1$
		buf.append(Messages.MainPage_actionsIntro);
		buf.append("</p>"); //$NON-NLS-1$

		// The opening and closing anchor tags are passed as bind arguments, so the translated
		// message decides which words form the link.
		buf.append("<li style=\"text\" value=\"").append(Messages.MainPage_bullet1).append("\"><img href=\"").append(LINK_NEW_BUNDLE).append("\" /> ").append(Messages.bind(Messages.OverviewPage_createCICSBundleAction, "<a href=\"" + LINK_NEW_BUNDLE + "\">", "</a>")).append("</li>"); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("<li style=\"text\" value=\"").append(Messages.MainPage_bullet2).append("\"><img href=\"").append(LINK_BUNDLES).append("\" /> ").append(Messages.bind(Messages.OverviewPage_addCICSBundlesAction, "<a href=\"" + LINK_BUNDLES + "\">", "</a>")).append("</li>"); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("<li style=\"text\" value=\"").append(Messages.MainPage_bullet3).append("\"><img href=\"").append(LINK_BIND_BUNDLES).append("\" /> ").append(Messages.bind(Messages.OverviewPage_bindBundlesAction, "<a href=\"" + LINK_BIND_BUNDLES + "\">", "</a>")).append("</li>"); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("<li style=\"text\" value=\"").append(Messages.MainPage_bullet4).append("\"><img href=\"").append(LINK_EXPORT_APPLICATION).append("\" /> ").append(Messages.bind(Messages.OverviewPage_exportApplicationAction, "<a href=\"" + LINK_EXPORT_APPLICATION + "\">", "</a>")).append("</li>"); //$NON-NLS-1$ //$NON-NLS-2$

		buf.append("</form>"); //$NON-NLS-1$

		// The true argument makes the FormText track keyboard focus on its links.
		FormText formText = toolkit.createFormText(client, true);
		formText.setWhitespaceNormalized(true);
		TableWrapData td = new TableWrapData(TableWrapData.FILL);
		formText.setLayoutData(td);

		// Images are registered under the same keys used as img hrefs in the markup.
		formText.setImage(OverviewPage.LINK_BUNDLES, BundleActivator.getDefault().getImageRegistry().get("BUNDLE")); //$NON-NLS-1$

		// Only the URL in the first call can be malformed. If it is, that image and the next two
		// are not set, and the warning is logged.
		try {
			formText.setImage(OverviewPage.LINK_NEW_BUNDLE, ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.bundle.ui/icons/elcl16/BundleCreate.png")).createImage());	//$NON-NLS-1$
			formText.setImage(OverviewPage.LINK_BIND_BUNDLES, UIPlugin.IMGD_LINK_TO_SELECTION.createImage());
			formText.setImage(OverviewPage.LINK_EXPORT_APPLICATION, BundleActivator.getDefault().getImageRegistry().getDescriptor("EXPORT_TO_ZOS").createImage()); //$NON-NLS-1$
		} catch (MalformedURLException e) {
			DEBUG.warning("refreshEntryPoints", "Error while attempting to retrieve bundle manifest.", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Tags are parsed as markup, and plain URLs in the text are not turned into links.
		formText.setText(buf.toString(), true, false);
		formText.addHyperlinkListener(getHelpHyperlinkListener());
		// This data key makes paintBordersFor draw a text-style border around the client's
		// children.
		client.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$

		toolkit.paintBordersFor(client);
	}

	/**
	 * @return the application binding editor in which this page is opened
	 */
	public ApplicationBindingEditor getApplicationBindingEditor() {
		// The cast holds only when this page was built for an ApplicationBindingEditor. Any other
		// editor gives a ClassCastException.
		return (ApplicationBindingEditor) getEditor();
	}

	public void handleOpen(ISelection selection, OpenAction specificOpenAction) {
		DEBUG.enter("handleOpen", selection, specificOpenAction); //$NON-NLS-1$
		// A null selection, an empty one or one that is not structured is ignored.
		if (selection != null && !selection.isEmpty() && (selection instanceof IStructuredSelection)) {

			IStructuredSelection structuredSelection = (StructuredSelection) selection;

			// A selection of two or more elements opens nothing.
			if (structuredSelection.size() == 1) {
				Object element = structuredSelection.getFirstElement();
				specificOpenAction.run(element);
			}
		}

		DEBUG.exit("handleOpen"); //$NON-NLS-1$
	}

	private IHyperlinkListener getHelpHyperlinkListener() {
		return new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				// The href is the link key string written into the markup in createHelpSection.
				Object href = e.getHref();
				// Go to the deployment page
				if (href.equals(LINK_BIND_BUNDLES)) {
					// Switches the editor to the deployment page by that page's identifier.
					getApplicationBindingEditor().setActivePage(DeploymentPage.id);
				} else if (href.equals(LINK_NEW_BUNDLE)) {
					bundlesSection.createNewCICSBundle();
				} else if (href.equals(LINK_BUNDLES)) {
					bundlesSection.handleAddBundle();
				} else if (href.equals(LINK_EXPORT_APPLICATION)) {

					IWizardRegistry wizardRegistry = PlatformUI.getWorkbench().getExportWizardRegistry();
					// If no export wizard is registered under this identifier, clicking the link
					// does nothing.
					IWizardDescriptor wizardDescriptor = wizardRegistry.findWizard("com.ibm.cics.application.ui.ExportApplicationBundleWizard"); //$NON-NLS-1$
					if (wizardDescriptor != null) {
						try {
							IWorkbenchWizard wizard = wizardDescriptor.createWizard();
							IProject project = null;
							if (getEditorInput() instanceof IFileEditorInput) {
								// The wizard's initial selection is the project that owns the
								// edited file.
								project = ((IFileEditorInput) getEditorInput()).getFile().getProject();
							}
							// The project stays null when the editor input is not a file, and the
							// wizard is then initialised with an empty selection.
							wizard.init(PlatformUI.getWorkbench(), project == null ? StructuredSelection.EMPTY : new StructuredSelection(project));

							Shell parent = getEditorSite().getWorkbenchWindow().getShell();
							WizardDialog dialog = new WizardDialog(parent, wizard);
							// create builds the dialog's shell and pages before open shows it.
							dialog.create();
							dialog.open();
						} catch (CoreException ex) {
							DEBUG.error("linkActivated", ex); //$NON-NLS-1$
							// A CoreException from creating the wizard is logged and also reported
							// to the user.
							showWizardErrorDialog();
						}
					}
				}
			}
		};
	}
	/**
	 * Create a section describing the policies in this application
	 * @param toolkit toolkit with which to crete the section
	 * @param parent composite in which to place the section
	 */
	private void createPoliciesSection(FormToolkit toolkit, final Composite parent) {
		policiesSection = new PoliciesSection(this, parent);
	}

	@Override
	public void bindValues() {
		// Base-page bindings run before this page binds its own sections.
		super.bindValues();
		DocumentRoot applicationBindingDocRoot = getApplicationBindingEditor().getApplicationBindingDocRoot();
		com.ibm.cics.management.model.bundlelist.DocumentRoot bundlesDocRoot = getApplicationBindingEditor().getBundlesDocRoot();
		// The bundles section gets its document root before bindPartValues, so the part bindings
		// can use it.
		bundlesSection.setBundlesDocRoot(bundlesDocRoot);
		bindPartValues();

		policiesSection.refreshPolicies();
		// The bundle list can be absent, and then no change listener is registered.
		BundleList bundleList = bundlesDocRoot.getBundleList();
		if (bundleList != null) {
			// Any change notification from the bundle list, of whatever feature, triggers a full
			// refresh of the policies section.
			bundleList.eAdapters().add(new AdapterImpl() {
				public void notifyChanged(Notification msg) {
					policiesSection.refreshPolicies();
				}
			});
		}

		// Send a featureless notification to the listeners of both document roots
		if (applicationBindingDocRoot instanceof InternalEObject) {
			// Feature id -1 with null old and new values marks no particular feature. The
			// notification is sent only when the root is an InternalEObject, because
			// ENotificationImpl needs one as its notifier.
			applicationBindingDocRoot.eNotify(new ENotificationImpl((InternalEObject) applicationBindingDocRoot, -1, null, null, null));
		}
		if (bundlesDocRoot instanceof InternalEObject) {
			bundlesDocRoot.eNotify(new ENotificationImpl((InternalEObject) bundlesDocRoot, -1, null, null, null));
		}
	}

	/**
	 * Gives other editor parts access to the section built in createBundlesSection; it is null
	 * before createFormContent has run.
	 */
	public BundlesSection getBundlesSection() {
		return bundlesSection;
	}

	public com.ibm.cics.management.model.bundlelist.DocumentRoot getBundlesDocRoot() {
		// Reads the root from the editor on each call rather than caching it on this page.
		return getApplicationBindingEditor().getBundlesDocRoot();
	}

}
