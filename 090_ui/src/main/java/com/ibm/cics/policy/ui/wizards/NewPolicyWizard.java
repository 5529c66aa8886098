/*
 * Builds a new policy file through a two-page wizard. The first page picks the container and file
 * name, and the second builds one rule. init stores the selection and creates an empty Policy
 * model object, and addPages builds both pages from that selection. When the rule page is shown, a
 * listener copies the file name without its extension into it as the policy name. On finish the
 * file is created, the rule and schema fields are set on the policy, and the policy is wrapped in
 * a document root, saved as UTF-8 XML through an EMF resource and optionally opened in an editor.
 */
package com.ibm.cics.policy.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.policy.model.policy.DocumentRoot;
import com.ibm.cics.policy.model.policy.Policy;
import com.ibm.cics.policy.model.policy.PolicyFactory;
import com.ibm.cics.policy.model.policy.PolicyPackage;
import com.ibm.cics.policy.model.policy.Rule;
import com.ibm.cics.policy.model.policy.util.PolicyResourceFactoryImpl;
import com.ibm.cics.policy.ui.internal.DebugOptions;
import com.ibm.cics.policy.ui.internal.InternalActivator;
import com.ibm.cics.policy.ui.internal.Messages;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

public class NewPolicyWizard extends Wizard implements INewWizard, IExecutableExtension{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013" +
			" All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted" +
			" by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private NewPolicyWizardFileCreationPage fileCreationPage;
	private NewPolicyWizardRulePage rulePage;
	/**
	 * Selection passed to init; the file page uses it as its starting point and getStartingPage
	 * inspects its first element.
	 */
	private IStructuredSelection selection;
	/**
	 * Policy model built up across the wizard: created in init, filled and saved in performFinish,
	 * and exposed through getPolicy.
	 */
	private Policy policy;
	private static Debug DEBUG = new Debug (NewPolicyWizard.class);
	
	public NewPolicyWizard() {
		
		DEBUG.enter("constructor", this); //$NON-NLS-1$
		
		setWindowTitle(Messages.newPolicyWizardTitle);
	
		DEBUG.exit("constructor"); //$NON-NLS-1$
	}
	
	/**
	 * Returns null until init has run.
	 */
	public Policy getPolicy() {
		return policy;
	}
	
	@Override
	public void addPages() {
		
		if (DebugOptions.DEBUG_ENABLED) {
			DEBUG.enter("addPages", this); //$NON-NLS-1$
		}
		
		super.addPages();
		
		fileCreationPage = new NewPolicyWizardFileCreationPage(Messages.newPolicyWizardFileCreationPageName, selection);
		fileCreationPage.setTitle(Messages.newPolicyWizardFileCreationPageTitle);
		fileCreationPage.setDescription(Messages.newPolicyWizardFileCreationPageDescription);
		fileCreationPage.setImageDescriptor(InternalActivator.getImageDescriptor("icons/wizban/create_policy_wiz.gif")); //$NON-NLS-1$

		rulePage = new NewPolicyWizardRulePage(Messages.newPolicyWizardRulePageName);
		rulePage.setTitle(Messages.newPolicyWizardRulePageTitle);
		rulePage.setDescription(Messages.newPolicyWizardRulePageDescription);
		rulePage.setImageDescriptor(InternalActivator.getImageDescriptor("icons/wizban/create_rule_wiz.gif")); //$NON-NLS-1$
		
		// The order of addPage sets the page order: file page first, rule page second.
		addPage(fileCreationPage);
		addPage(rulePage);
		
		if (DebugOptions.DEBUG_ENABLED) {
			DEBUG.exit("addPages"); //$NON-NLS-1$
		}
	}
	
	public void init(IWorkbench workbench, IStructuredSelection currentSelection) {
		
		if (DebugOptions.DEBUG_ENABLED) {
			DEBUG.enter("init", this, workbench, currentSelection); //$NON-NLS-1$
		}
		
		setNeedsProgressMonitor(true);
		this.selection = currentSelection;
		// Reading the package singleton and calling eClass forces EMF to initialise and register
		// the policy package before its factory creates model objects.
		PolicyPackage pp = PolicyPackage.eINSTANCE;
		pp.eClass();
		PolicyFactory pf = PolicyFactory.eINSTANCE;
		this.policy = pf.createPolicy();
		
		if (DebugOptions.DEBUG_ENABLED) {
			DEBUG.exit("init"); //$NON-NLS-1$
		}
	}
	
	public boolean performFinish() {
		
		if (DebugOptions.DEBUG_ENABLED) {
			DEBUG.enter("performFinish", this); //$NON-NLS-1$
		}
	
		// A null file keeps the wizard open by returning false.
		IFile file = fileCreationPage.createNewFile();

		if (DebugOptions.DEBUG_ENABLED) {
			DEBUG.event("performFinish", "File is created: " + file); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		if (file == null) {
			return false;
		}
		
		// A null rule also keeps the wizard open, but by this point the new file has already been
		// created.
		Rule onerule = rulePage.getRule();
		
		if (onerule == null) {
			return false;
		}
		
		policy.getRule().add(onerule);
		
		// Schema version and release are fixed at 1 and 0 and stored as shorts.
		int schemaversion = 1;
		int schemarelease = 0;
		
		policy.setPolicySchemaVersion((short)schemaversion);
		if (DebugOptions.DEBUG_ENABLED) {
			DEBUG.event("performFinish", "Schema version: " + schemaversion); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
	
		policy.setPolicySchemaRelease((short)schemarelease);
		if (DebugOptions.DEBUG_ENABLED) {
			DEBUG.event("performFinish", "Schema release: " + schemarelease); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// A null description or user tag is replaced by an empty string, so neither is null when
		// the model is serialised.
		if (policy.getDescription() == null) {
			policy.setDescription(""); //$NON-NLS-1$
		}
		
		if (DebugOptions.DEBUG_ENABLED) {
			DEBUG.event("performFinish", "Description: " + policy.getDescription()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		if (policy.getUserTag() == null) {
			policy.setUserTag(""); //$NON-NLS-1$
		}
		
		if (DebugOptions.DEBUG_ENABLED) {
			DEBUG.event("performFinish", "Usertag: " + policy.getUserTag()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Makes sure the package is initialised before the resource is created; the resource URI
		// is the file's workspace path, encoded.
		PolicyPackage.eINSTANCE.eClass();
		Resource res = new PolicyResourceFactoryImpl().createResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true));
		// The policy is wrapped in a DocumentRoot, the model's XML document root, so it is written
		// as the top-level element.
		DocumentRoot root = PolicyFactory.eINSTANCE.createDocumentRoot();
		root.setPolicy(policy);
		res.getContents().add(root);
		
		// Save options: UTF-8 encoding, no schemaLocation attribute, and extended metadata so
		// names follow the model's XML mapping.
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, true);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		options.put(XMLResource.OPTION_SCHEMA_LOCATION, false);
		options.put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		
		try {
			if (DebugOptions.DEBUG_ENABLED) {
				DEBUG.event("performFinish", "Start to save"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			res.save(options);
		} catch (IOException e) {
			InternalActivator.logException(e);
		}
		
		// Opens the new file in its default editor when the rule page's option asks for it; a
		// failure to open is logged and does not change the result.
		if (rulePage.openEditorOrNot()) {
			try {
				if (DebugOptions.DEBUG_ENABLED) {
					DEBUG.event("performFinish", "Open the editor"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				IWorkbenchPage wbpage = 
	        		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				IDE.openEditor(wbpage, file);
			} catch (PartInitException e) {
				InternalActivator.logException(e);
			}
		}
		
		if (DebugOptions.DEBUG_ENABLED) {
			DEBUG.exit("performFinish"); //$NON-NLS-1$
		}
		return true;
	}
	
	/**
	 * Finish is enabled only when both pages report complete, so the file page must be complete
	 * even when getStartingPage began on the rule page.
	 */
	public boolean canFinish(){
		
		if (DebugOptions.DEBUG_ENABLED) {
			DEBUG.enter("canFinish", this); //$NON-NLS-1$
		}
		
		if (fileCreationPage.isPageComplete() && rulePage.isPageComplete()) {
			DEBUG.exit("canFinish", true); //$NON-NLS-1$
			return true;
		} else {
			if (DebugOptions.DEBUG_ENABLED) {
				DEBUG.exit("canFinish", false); //$NON-NLS-1$
			}
			return false;
		}
	}
	
	/**
	 * Only sets the window title; the configuration element, property name and data are ignored.
	 */
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
			throws CoreException {
		setWindowTitle(Messages.newPolicyWizardTitle);
	}
	
	/**
	 * Starts on the rule page only when the first selected item is a container whose project has
	 * the bundle nature. An empty selection, any other element, or a CoreException while reading
	 * the nature (for example on a closed project) starts on the file page.
	 */
	public IWizardPage getStartingPage(){
		
		if ((selection.isEmpty()) || (!(selection instanceof StructuredSelection))) {
			return fileCreationPage;
		}
		
		Object o = ((StructuredSelection)selection).getFirstElement();
		if (!(o instanceof IContainer)) {
			return fileCreationPage;
		}
		
		try {
			IProjectNature projectNature = ((IContainer)o).getProject().getNature("com.ibm.cics.bundle.ui.bundlenature"); //$NON-NLS-1$
			
			if (projectNature != null) {
				return rulePage;
			} else {
				return fileCreationPage;
			}
		} catch (CoreException ce) {
			DEBUG.error("getStartingPage", "Unable to get project nature", ce);	 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return fileCreationPage;
	}

	/**
	 * After the pages exist, registers a listener so the rule page's policy name is refreshed from
	 * the file page each time it is shown. For example, "audit.policy" becomes "audit",
	 * "a.b.policy" becomes "a.b", and a name with no dot is kept as is. The cast requires the
	 * container to be a WizardDialog.
	 */
	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
		WizardDialog container = (WizardDialog)getContainer();
		container.addPageChangedListener(new IPageChangedListener() {
			private String removeFileExtension(String filename) {
				if (filename.contains(".")) { //$NON-NLS-1$
					filename = filename.substring(0, filename.lastIndexOf('.'));
				}
				return filename;
			}
			public void pageChanged(PageChangedEvent event) {
				if (event.getSelectedPage() instanceof NewPolicyWizardRulePage) {
					String filenameWithoutExtension = removeFileExtension(fileCreationPage.getFileName());
					rulePage.setPolicyName(filenameWithoutExtension);
				}
			}});
	}

	/**
	 * Null until addPages has run.
	 */
	public NewPolicyWizardFileCreationPage getFileCreationPage() {
		return fileCreationPage;
	}
}
