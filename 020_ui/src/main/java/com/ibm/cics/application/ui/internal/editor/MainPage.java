/*
 * Main form page of the application editor. createFormContent builds a two-column page: general
 * info and bundle list on the left, a hyperlinked list of common actions and the entry points
 * section on the right. It then calls bindValues and adds a help button to the toolbar. Hyperlink
 * clicks are dispatched by href, either to the bundles section or to new-binding and export
 * wizards. bindValues gives the bundles section its document root, binds the parts, and keeps the
 * entry points in step with bundle-list changes. The sections are created inside
 * createFormContent, so the fields that hold them stay null until it has run.
 */
package com.ibm.cics.application.ui.internal.editor;

import com.ibm.cics.application.model.application.DocumentRoot;
import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.ui.internal.editor.BundlesSection;
import com.ibm.cics.management.ui.internal.editor.IBoundPage;
import com.ibm.cics.management.ui.internal.editor.ManagementPage;
import com.ibm.cics.management.ui.internal.editor.OpenAction;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.IParameter;
import org.eclipse.core.commands.Parameterization;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.core.commands.common.CommandException;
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
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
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
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.wizards.IWizardDescriptor;
import org.eclipse.ui.wizards.IWizardRegistry;

public class MainPage extends ManagementPage implements IBoundPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "
			+ "(c) Copyright IBM Corp. 2013, 2015 All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure"
			+ " restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * The page ID is the fully qualified class name and is passed to the superclass constructor.
	 */
	static final String id = MainPage.class.getName(); 
	
	/**
	 * Each LINK_ key is used twice in the actions text, as a hyperlink href and as an image key,
	 * and the listener compares hrefs against these same strings.
	 */
	private static final String LINK_BUNDLES = "cics.bundles"; //$NON-NLS-1$
	private static final String LINK_NEW_BUNDLE = "new.cics.bundle"; //$NON-NLS-1$
	private static final String LINK_NEW_APPLICATION_BINDING = "new.application.binding"; //$NON-NLS-1$
	private static final String LINK_EXPORT_APPLICATION = "export.application"; //$NON-NLS-1$
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.application.ui.editor_MainPage"; //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(MainPage.class);
	
	private EntrypointsSection entrypointsSection;
	
	/**
	 * Assigned by createInfoSection and createBundlesSection during createFormContent; null before
	 * that.
	 */
	GeneralInfoSection generalInfoSection;
	BundlesSection bundlesSection;
	
	public MainPage(FormEditor editor) {
		super(editor, id, Messages.MainPage_pageTitle);
	}
	
	public BundlesSection getBundlesSection() {
		return bundlesSection;
	}
	
	/**
	 * Sections must exist before bindValues runs, because bindValues uses bundlesSection and
	 * entrypointsSection directly.
	 */
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		ScrolledForm form = managedForm.getForm();
		form.setText(Messages.MainPage_pageText);
		try {
			// A malformed icon URL is only logged, and the form shows no heading image.
			form.setImage(ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/APPLMETA.GIF")).createImage());
		} catch (MalformedURLException e) {
			DEBUG.error("MainPage2", e); //$NON-NLS-1$
		}
		// Puts message decorations at the top-left, matching the decorations that
		// GeneralInfoSection attaches to its bindings.
		managedForm.getMessageManager().setDecorationPosition(SWT.TOP | SWT.LEFT);
		FormToolkit toolkit = managedForm.getToolkit();
		Composite body = form.getBody();
		body.setLayout(new FillLayout());
		// A scrolled page book with a single page created under a fresh key and shown at once, so
		// the whole body scrolls as one unit.
		ScrolledPageBook scrolledPageBook = new ScrolledPageBook(body);
		toolkit.adapt(scrolledPageBook);
		Object pageKey = new Object();
		Composite parent = scrolledPageBook.createPage(pageKey);
		// Two columns of equal width: true makes the grid columns the same size.
		parent.setLayout(new GridLayout(2, true));
		scrolledPageBook.showPage(pageKey);
		
		Composite left = toolkit.createComposite(parent);
		left.setLayout(LayoutFactory.createFormPaneGridLayout(false, 1));
		left.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());	
		createInfoSection(toolkit, left);
		createBundlesSection(toolkit, left);
		// Called after the section's constructor so that its actions are made once the section
		// exists.
		bundlesSection.makeActions();
		
		Composite right = toolkit.createComposite(parent);
		right.setLayout(LayoutFactory.createFormPaneTableWrapLayout(false, 1));
		right.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());	
		createHelpSection(toolkit, right);
		createEntryPointsSection(toolkit, right);
		
		// Runs after every section has been created, so the bindings and the entry point refresh
		// have widgets to work on.
		bindValues();
		
		toolkit.decorateFormHeading(form.getForm());
		IToolBarManager tbm = form.getToolBarManager();
		// Toolbar button that opens the help for HELP_CONTEXT_ID. The form is also linked to that
		// context below, so context help resolves to the same page.
		Action helpAction = new Action("help") { //$NON-NLS-1$
			public void run() {
				PlatformUI.getWorkbench().getHelpSystem().displayHelp(HELP_CONTEXT_ID);
		    }
		};
		helpAction.setToolTipText(Messages.MainPage_helpTooltip);
		helpAction.setImageDescriptor(getEditorSite().getWorkbenchWindow().getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_LCL_LINKTO_HELP));
		tbm.add(helpAction);
		tbm.update(false);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, HELP_CONTEXT_ID);
	}

	void createInfoSection(FormToolkit toolkit, Composite parent) {
		generalInfoSection = new GeneralInfoSection(this, parent);
	}

	void createBundlesSection(FormToolkit toolkit, Composite parent) {
		// Anonymous subclass whose only change is the section description text.
		bundlesSection = new BundlesSection(this, parent, false) {
			protected String getSectionDescription() {
				return Messages.MainPage_cicsBundlesDescription;
			}
		};
	}


	/**
	 * Builds the right-hand actions panel as FormText markup: an intro paragraph and four bullet
	 * items, each with an icon and a hyperlink.
	 */
	void createHelpSection(FormToolkit toolkit, Composite parent) {
		Section section = toolkit.createSection(parent, Section.TITLE_BAR);
		section.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB));
		section.setLayout(LayoutFactory.createClearTableWrapLayout(false, 1));
		section.setText(Messages.MainPage_actionsSection);
		Composite client = toolkit.createComposite(section);
		TableWrapLayout layout = LayoutFactory.createSectionClientTableWrapLayout(false, 1);
		client.setLayout(layout);
		section.setClient(client);
		
		final StringBuffer buf = new StringBuffer();
		buf.append("<form>"); //$NON-NLS-1$
		buf.append("<p>"); //$NON-NLS-1$
		buf.append(Messages.MainPage_actionsIntro);
		buf.append("</p>"); //$NON-NLS-1$
		// Each item looks like <li><img href=KEY/> text</li>. Messages.bind fills the message's
		// two placeholders with an opening <a href=KEY> and a closing </a>, so only part of the
		// sentence becomes the link.
		buf.append("<li style=\"text\" value=\"").append(Messages.MainPage_bullet1).append("\"><img href=\"").append(LINK_NEW_BUNDLE).append("\" /> ").append(Messages.bind(Messages.MainPage_actionsCreateABundle, "<a href=\"" + LINK_NEW_BUNDLE + "\">", "</a>")).append("</li>");  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$ //$NON-NLS-5$
		buf.append("<li style=\"text\" value=\"").append(Messages.MainPage_bullet2).append("\"><img href=\"").append(LINK_BUNDLES).append("\" /> ").append(Messages.bind(Messages.MainPage_actionsAddOrRemoveBundles, "<a href=\"" + LINK_BUNDLES + "\">", "</a>")).append("</li>");  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$ //$NON-NLS-5$
		buf.append("<li style=\"text\" value=\"").append(Messages.MainPage_bullet3).append("\"><img href=\"").append(LINK_NEW_APPLICATION_BINDING).append("\" /> ").append(Messages.bind(Messages.MainPage_actionsCreateAnApplicationBinding, "<a href=\"" + LINK_NEW_APPLICATION_BINDING + "\">", "</a>")).append("</li>");  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$ //$NON-NLS-5$
		buf.append("<li style=\"text\" value=\"").append(Messages.MainPage_bullet4).append("\"><img href=\"").append(LINK_EXPORT_APPLICATION).append("\" /> ").append(Messages.bind(Messages.MainPage_actionsExport, "<a href=\"" + LINK_EXPORT_APPLICATION + "\">", "</a>")).append("</li>");  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$ //$NON-NLS-5$
		buf.append("</form>"); //$NON-NLS-1$
		
		FormText formText = toolkit.createFormText(client, true);
		formText.setWhitespaceNormalized(true);
		
		TableWrapData td = new TableWrapData(TableWrapData.FILL);
		formText.setLayoutData(td);
		// The icon for LINK_BUNDLES comes from the bundle plugin's image registry, so it needs no
		// URL.
		Image bundleImage = BundleActivator.getDefault().getImageRegistry().get("BUNDLE"); //$NON-NLS-1$
		formText.setImage(LINK_BUNDLES, bundleImage);
		
		// If one URL is malformed, the images after it in this block are not registered; the text
		// is still set and the links still work.
		try {
			formText.setImage(LINK_NEW_BUNDLE, ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.bundle.ui/icons/elcl16/BundleCreate.png")).createImage()); //$NON-NLS-1$
			formText.setImage(LINK_NEW_APPLICATION_BINDING, ImageDescriptor.createFromURL(new URL("platform:/plugin/com.ibm.cics.core.ui/icons/APPLBINDNEW.GIF")).createImage()); //$NON-NLS-1$
			formText.setImage(LINK_EXPORT_APPLICATION, BundleActivator.getDefault().getImageRegistry().getDescriptor("EXPORT_TO_ZOS").createImage()); //$NON-NLS-1$
		} catch (MalformedURLException e) {
			DEBUG.warning("refreshEntryPoints", "Error while attempting to retrieve bundle manifest.", e); //$NON-NLS-1$ //$NON-NLS-2$
		} 
		// true parses the buffer as form markup; false leaves plain URLs in the text as plain text
		// instead of turning them into links.
		formText.setText(buf.toString(), true, false);	
		formText.addHyperlinkListener(getHelpHyperlinkListener());
		
		// Marks the client for text-style borders so that paintBordersFor draws them around its
		// children.
		client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(client);
	}
	
	private void createEntryPointsSection(FormToolkit toolkit, Composite parent) {
		entrypointsSection = new EntrypointsSection(this, parent);
	}

	public ApplicationEditor getApplicationEditor() {
		// Valid only when the page is hosted by an ApplicationEditor; any other editor would throw
		// ClassCastException here.
		return (ApplicationEditor) getEditor();
	}

	@Override
	public void handleOpen(ISelection selection, OpenAction specificOpenAction) {
		DEBUG.enter("handleOpen", selection, specificOpenAction);
		if (selection != null && !selection.isEmpty() && selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (StructuredSelection)selection;
			if (structuredSelection.size() == 1) {
				Object element = structuredSelection.getFirstElement();
				specificOpenAction.run(element);
			}
		}
		DEBUG.exit("handleOpen"); //$NON-NLS-1$
	}
	
	/**
	 * Get the hyperlink listener for the help text
	 * @return the hyperlink listener
	 */
	private IHyperlinkListener getHelpHyperlinkListener() {
		// Dispatches on the href of the clicked link, using the LINK_ keys that createHelpSection
		// wrote into the markup. Other hrefs are ignored.
		return new HyperlinkAdapter() {

			public void linkActivated(HyperlinkEvent e) {
				Object href = e.getHref();
				// Opens the new application binding wizard by running the workbench new-wizard
				// command, with its newWizardId parameter naming the wizard.
				if (href.equals(LINK_NEW_APPLICATION_BINDING)){
					ICommandService commandService= getSite().getService(ICommandService.class); 
					IHandlerService handlerService = getSite().getService(IHandlerService.class);
				
					ParameterizedCommand parmCommand = null;
					Command command = null;
					
					try {					
						// If either service is missing, no command is built and the click has no
						// effect.
						if ((commandService != null) && (handlerService != null)){
							command = commandService.getCommand("org.eclipse.ui.newWizard");//$NON-NLS-1$ 					
							IParameter wizardIdParm = command.getParameter("newWizardId");				 //$NON-NLS-1$
							Parameterization parm = new Parameterization(wizardIdParm,"com.ibm.cics.appbinding.ui.newApplicationBindingProjectWizard");//$NON-NLS-1$ 					
							parmCommand = new ParameterizedCommand(command, new Parameterization[] { parm });
							
						}
						
						// The parameterized form is preferred; the bare command ID would open the
						// generic new-wizard chooser. Command failures are logged and reported
						// through showWizardErrorDialog.
						if (parmCommand != null){ 
							handlerService.executeCommand(parmCommand, null); 
						}
						else if (command != null){
							handlerService.executeCommand(command.getId(), null);	
						}
					} catch (CommandException ex) {
						DEBUG.error("linkActivated", ex);
						showWizardErrorDialog();
					}			
				} else if (href.equals(LINK_NEW_BUNDLE)) { 
					// Both bundle links delegate to the bundles section: one creates a new bundle,
					// the other adds existing bundles.
					bundlesSection.createNewCICSBundle();
				} else if (href.equals(LINK_BUNDLES)) {
					bundlesSection.handleAddBundle();
				} else if (href.equals(LINK_EXPORT_APPLICATION)) {
					// Opens the export wizard from the workbench export registry. If the wizard is
					// not registered, the click does nothing.
					IWizardRegistry wizardRegistry = PlatformUI.getWorkbench().getExportWizardRegistry();
					IWizardDescriptor wizardDescriptor= wizardRegistry.findWizard("com.ibm.cics.application.ui.ExportApplicationBundleWizard");
					if (wizardDescriptor == null) {
						return;
					}
					try {
						IWorkbenchWizard wizard = wizardDescriptor.createWizard();
						IProject project = null;
						// The selection is the project of the edited file when the input is
						// file-based. Otherwise the wizard gets an empty selection.
						if (getEditorInput() instanceof IFileEditorInput) {
							project = ((IFileEditorInput)getEditorInput()).getFile().getProject();
						}
						wizard.init(PlatformUI.getWorkbench(), project == null ? StructuredSelection.EMPTY : new StructuredSelection(project));
						Shell parent = getEditorSite().getWorkbenchWindow().getShell();
						// Modal dialog parented on the workbench window shell. Wizard creation
						// failures are logged and reported through showWizardErrorDialog.
						WizardDialog dialog = new WizardDialog(parent, wizard);
						dialog.create();
						dialog.open();
					} catch (CoreException ex) {
						DEBUG.error("linkActivated", ex);
						showWizardErrorDialog();
					}
				}
			}
		};
	}
	
	@Override
	public void bindValues() {
		super.bindValues();
		DocumentRoot applicationDocRoot = getApplicationEditor().getApplicationDocRoot();
		com.ibm.cics.management.model.bundlelist.DocumentRoot bundlesDocRoot = getApplicationEditor().getBundlesDocRoot();
		bundlesSection.setBundlesDocRoot(bundlesDocRoot);
		
		bindPartValues();

		// Initial refresh. The adapter below then refreshes on every notification from the bundle
		// list; if the root has no bundle list, this is the only refresh.
		entrypointsSection.refreshEntryPoints();
		BundleList bundleList = bundlesDocRoot.getBundleList();
		if (bundleList != null) {
			bundleList.eAdapters().add(new AdapterImpl() {
				public void notifyChanged(Notification msg) {
					// On any change to the bundles list, refresh the entry point 
					// section so it can grab new bundle->bundle dependencies
					entrypointsSection.refreshEntryPoints();
				}
			});
		}
		
		// Sends each root's adapters a synthetic notification with event type -1 and no feature,
		// old value or new value. Listeners on the roots see a change and can update after
		// binding, even though nothing in the model changed.
		if (applicationDocRoot instanceof InternalEObject) {
			applicationDocRoot.eNotify(new ENotificationImpl((InternalEObject)applicationDocRoot, -1, null, null, null));
		}
		if (bundlesDocRoot instanceof InternalEObject) {
			bundlesDocRoot.eNotify(new ENotificationImpl((InternalEObject)bundlesDocRoot, -1, null, null, null));
		}

	}
	
}
