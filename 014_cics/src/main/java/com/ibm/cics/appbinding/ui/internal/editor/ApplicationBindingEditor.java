/*
 * Runs a multi-page editor over three linked files in one project: an application binding
 * descriptor, a bundle list and a deployment description. createModel loads whichever of the three
 * was opened, then reaches the other two through paths held in the binding, read from the fixed
 * META-INF/appbinding.xml when the bundle list or deployment file was opened. It creates an empty
 * default file for any path the binding lacks, and records each usable resource's position in the
 * editing domain's resource set. createPages must run createModel first, because it turns those
 * positions into Resource fields that the doc-root getters and the pages read. It then keeps the
 * part name in step with the binding's name and picks the starting page from the input file's
 * content type.
 */
package com.ibm.cics.appbinding.ui.internal.editor;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;
import com.ibm.cics.appbinding.model.appbinding.provider.AppbindingItemProviderAdapterFactory;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.provider.BundlelistItemProviderAdapterFactory;
import com.ibm.cics.management.ui.internal.editor.ManagementEditor;
import com.ibm.cics.platform.model.deployment.DeploymentFactory;
import com.ibm.cics.platform.ui.internal.editor.DeploymentPage;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.core.runtime.content.IContentTypeManager;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;

/**
 * Application descriptor editor.
 * 
 */
public class ApplicationBindingEditor extends ManagementEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2013, 2015" //$NON-NLS-1$
			+ " All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Logger used only for the CoreException that computePageId can hit while reading a file's
	 * content description.
	 */
	private static final Debug DEBUG = new Debug(ApplicationBindingEditor.class);

	/**
	 * Returned by getContentTypeIdentifiers; computePageId tests the same three identifiers to
	 * pick a starting page.
	 */
	private static final String[] HANDLED_CONTENT_TYPES = new String[] {"com.ibm.cics.appbinding.descriptor.contenttype", //$NON-NLS-1$
			"com.ibm.cics.appbinding.bundlelist.contenttype", //$NON-NLS-1$
			"com.ibm.cics.appbinding.deployment.contenttype" }; //$NON-NLS-1$

	/**
	 * Makes createModel load resources only once; it is set even when the first resource failed
	 * its diagnosis.
	 */
	private boolean modelCreated = false;

	private Resource appBindingResource;

	private Resource bundlesResource;

	private Resource deploymentResource;

	private OverviewPage mainPage;

	private DeploymentPage deploymentPage;

	/**
	 * Each index is a position in the resource set's list, or -1 when that file was not loaded or
	 * has a recorded problem; createPages resolves them into the Resource fields above.
	 */
	private int appBindingResourceIndex = -1;

	private int bundlesResourceIndex = -1;

	private int deploymentResourceIndex = -1;

	/**
	 * Null until initializeApplicationNameChangeValue runs; setApplicationNameChangeValue
	 * dereferences it without a check.
	 */
	protected IObservableValue applicationNameChangeValue;

	protected void createModel() {
		if (!modelCreated) {
			IFileEditorInput input = (IFileEditorInput) getEditorInput();
			IProject project = input.getFile().getProject();
			URI resourceURI = EditUIUtil.getURI(input);
			Exception exception = null;
			Resource firstResource = null;
			try {
				// Loads with demand-load on; if that throws, the resource is fetched without
				// loading so that it, and the exception, can still be passed to
				// analyzeResourceProblems.
				firstResource = editingDomain.getResourceSet().getResource(resourceURI, true);
			} catch (Exception e) {
				exception = e;
				firstResource = editingDomain.getResourceSet().getResource(resourceURI, false);
			}
			// A non-OK result records the problem and skips the related files, so every index
			// stays -1, the Resource fields stay null and the doc-root getters return null.
			Diagnostic diagnostic = analyzeResourceProblems(firstResource, exception);
			if (diagnostic.getSeverity() != Diagnostic.OK) {
				resourceToDiagnosticMap.put(firstResource, analyzeResourceProblems(firstResource, exception));
			} else {
				// load the related appbinding / bundles / deployment resources
				EObject firstElement = firstResource.getContents().get(0);
				if (firstElement instanceof DocumentRoot) {
					appBindingResourceIndex = editingDomain.getResourceSet().getResources().indexOf(firstResource);
					DocumentRoot applicationBindingDocumentRoot = (DocumentRoot) firstElement;
					Appbinding appbinding = applicationBindingDocumentRoot.getAppbinding();
					loadBundleList(project, appbinding);
					loadDeployment(project, appbinding);
				} else if (firstElement instanceof com.ibm.cics.management.model.bundlelist.DocumentRoot) {
					// A bundle list was opened, so the binding is read from the fixed
					// META-INF/appbinding.xml path rather than from any path it names.
					bundlesResourceIndex = editingDomain.getResourceSet().getResources().indexOf(firstResource);

					// load the appbinding file and pick up the deployment.xml
					URI appbindingURI = URI.createPlatformResourceURI(project.getName() + '/'
							+ "META-INF/appbinding.xml", true); //$NON-NLS-1$
					// The binding's index is recorded only when no problem was mapped for it; only
					// the deployment is then loaded, since the bundle list is already the opened
					// file.
					Resource appbindingResource = loadResource(appbindingURI);
					if (resourceToDiagnosticMap.get(appbindingResource) == null) {
						appBindingResourceIndex = editingDomain.getResourceSet().getResources().indexOf(
								appbindingResource);
					}
					EObject applicationBindingElement = appbindingResource.getContents().get(0);
					if (applicationBindingElement instanceof DocumentRoot) {
						appBindingResourceIndex = editingDomain.getResourceSet().getResources().indexOf(
								appbindingResource);
						DocumentRoot applicationBindingDocumentRoot = (DocumentRoot) applicationBindingElement;
						Appbinding appbinding = applicationBindingDocumentRoot.getAppbinding();
						loadDeployment(project, appbinding);
					}
				} else if (firstElement instanceof com.ibm.cics.platform.model.deployment.DocumentRoot) {
					// A deployment file was opened; as in the bundle-list branch, the binding
					// comes from the fixed path and only the bundle list is loaded from it.
					deploymentResourceIndex = editingDomain.getResourceSet().getResources().indexOf(firstResource);

					// load the appbinding file and pick up the bundles.xml
					URI appbindingURI = URI.createPlatformResourceURI(project.getName() + '/'
							+ "META-INF/appbinding.xml", true); //$NON-NLS-1$
					Resource appbindingResource = loadResource(appbindingURI);
					if (resourceToDiagnosticMap.get(appbindingResource) == null) {
						appBindingResourceIndex = editingDomain.getResourceSet().getResources().indexOf(
								appbindingResource);
					}
					EObject applicationBindingElement = appbindingResource.getContents().get(0);
					if (applicationBindingElement instanceof DocumentRoot) {
						appBindingResourceIndex = editingDomain.getResourceSet().getResources().indexOf(
								appbindingResource);
						DocumentRoot applicationBindingDocumentRoot = (DocumentRoot) applicationBindingElement;
						Appbinding appbinding = applicationBindingDocumentRoot.getAppbinding();
						loadBundleList(project, appbinding);
					}
				}
			}
			modelCreated = true;
		}
		// Added outside the modelCreated guard, so it runs on every call.
		editingDomain.getResourceSet().eAdapters().add(problemIndicationAdapter);
	}

	/**
	 * The binding's deployment path is taken as relative to the project; with no path, a default
	 * file is created instead and the binding is given that path.
	 */
	private void loadDeployment(IProject project, Appbinding appbinding) {
		Resource deploymentResource;
		String deploymentPath = appbinding.getDeploymentPath();
		if (deploymentPath != null) {
			URI bundleListURI = URI.createPlatformResourceURI(
					((IFileEditorInput) getEditorInput()).getFile().getProject().getName() + '/' + deploymentPath, true);
			deploymentResource = loadResource(bundleListURI);
		} else {
			deploymentResource = createDefaultDeployment(project, appbinding);
		}
		// The index is recorded only when no problem was mapped for the resource, so a failed
		// deployment leaves deploymentResourceIndex at -1 and getDeploymentDocRoot returns null.
		if (resourceToDiagnosticMap.get(deploymentResource) == null) {
			deploymentResourceIndex = editingDomain.getResourceSet().getResources().indexOf(deploymentResource);
		}
	}

	/**
	 * Changes the binding itself by setting its deployment path, then creates a resource in the
	 * resource set holding a root with an empty deployment. Nothing is written to disk in this
	 * method.
	 */
	private Resource createDefaultDeployment(IProject project, Appbinding appbinding) {
		appbinding.setDeploymentPath("META-INF/deployment.xml"); //$NON-NLS-1$
		Resource deploymentResource = editingDomain.getResourceSet().createResource(
				URI.createPlatformResourceURI(project.getName() + '/'
						+ "META-INF/deployment.xml", true), //$NON-NLS-1$
				"com.ibm.cics.appbinding.deployment.contenttype"); //$NON-NLS-1$
		com.ibm.cics.platform.model.deployment.DocumentRoot root = DeploymentFactory.eINSTANCE.createDocumentRoot();
		root.setDeployment(DeploymentFactory.eINSTANCE.createDeployment());
		deploymentResource.getContents().add(root);
		return deploymentResource;
	}

	/**
	 * Mirrors loadDeployment for the bundle list: a project-relative path is loaded, a null path
	 * creates the default, and the index is set only when no problem was recorded.
	 */
	private void loadBundleList(IProject project, Appbinding appbinding) {
		Resource bundlelistResource;
		String bundlesPath = appbinding.getBundleListPath();
		if (bundlesPath != null) {
			URI bundleListURI = URI.createPlatformResourceURI(
					((IFileEditorInput) getEditorInput()).getFile().getProject().getName() + '/' + bundlesPath, true);
			bundlelistResource = loadResource(bundleListURI);
		} else {
			bundlelistResource = createDefaultBundleList(project, appbinding);
		}
		if (resourceToDiagnosticMap.get(bundlelistResource) == null) {
			bundlesResourceIndex = editingDomain.getResourceSet().getResources().indexOf(bundlelistResource);
		}
	}

	/**
	 * Like createDefaultDeployment: an in-memory META-INF/bundles.xml resource holding an empty
	 * bundle list, with the binding's bundle list path set to match.
	 */
	private Resource createDefaultBundleList(IProject project, Appbinding appbinding) {
		Resource bundlelistResource = editingDomain.getResourceSet().createResource(
				URI.createPlatformResourceURI(project.getName() + '/'
						+ "META-INF/bundles.xml", true), //$NON-NLS-1$
				"com.ibm.cics.management.bundlelist.contenttype"); //$NON-NLS-1$
		appbinding.setBundleListPath("META-INF/bundles.xml"); //$NON-NLS-1$
		com.ibm.cics.management.model.bundlelist.DocumentRoot root = BundlelistFactory.eINSTANCE.createDocumentRoot();
		root.setBundleList(BundlelistFactory.eINSTANCE.createBundleList());
		bundlelistResource.getContents().add(root);
		return bundlelistResource;
	}

	@Override
	public void createPages() {
		super.createPages();
		createModel();
		// Resolves each recorded index into the resource set; any index left at -1 keeps its field
		// null.
		if (!getEditingDomain().getResourceSet().getResources().isEmpty()) {
			if(appBindingResourceIndex != -1) {
				appBindingResource = editingDomain.getResourceSet().getResources().get(appBindingResourceIndex);
			}
			if(bundlesResourceIndex != -1) {
				bundlesResource = editingDomain.getResourceSet().getResources().get(bundlesResourceIndex);
			}
			if (deploymentResourceIndex != -1) {
				deploymentResource = editingDomain.getResourceSet().getResources().get(deploymentResourceIndex);
			}
		}

		// Shows the binding's name as the editor title. A null binding or name leaves the title
		// unchanged.
		DocumentRoot appbindingDocRoot = getApplicationBindingDocRoot();
		if (appbindingDocRoot != null) {
			Appbinding appbinding = appbindingDocRoot.getAppbinding();
			if (appbinding != null) {
				String name = appbinding.getName();
				if (name != null) {
					setPartName(name);
				}
				// Listens on the binding so that setting the feature tested below retitles the
				// editor; a null new value becomes an empty title, and any other event type is
				// ignored.
				appbinding.eAdapters().add(new AdapterImpl() {

					public void notifyChanged(Notification msg) {
						switch (msg.getFeatureID(Appbinding.class)) {
						// name feature
						case 11:
							if (msg.getEventType() == Notification.SET) {
								String newStringValue = msg.getNewStringValue();
								if (newStringValue == null) {
									newStringValue = ""; //$NON-NLS-1$
								}
								setPartName(newStringValue);
							}
							break;
						default:
							break;
						}
					}
				});
			}
		}

		// hide the tab bar whenever the container is resized
		getContainer().addControlListener(new ControlAdapter() {
			// Stops hideTabs from re-entering this handler if it causes a further resize while
			// running.
			boolean guard = false;

			public void controlResized(ControlEvent event) {
				if (!guard) {
					guard = true;
					hideTabs();
					guard = false;
				}
			}
		});

		// Updates the problems indication.
		getSite().getShell().getDisplay().asyncExec(new Runnable() {

			public void run() {
				updateProblemIndication();
			}
		});

		// With no matching content type the default active page is kept.
		String pageToShow = computePageId(getEditorInput());
		if (pageToShow != null) {
			setActivePage(pageToShow);
		}
	}

	/**
	 * Descriptor and bundle-list files map to the overview page and deployment files to the
	 * deployment page, tested in that order with isKindOf, so subtypes match too. A missing file,
	 * missing description or unknown type gives null, and a CoreException is logged and also gives
	 * null. For example, a file whose type is a kind of the deployment type returns
	 * deploymentPage's id.
	 */
	private String computePageId(IEditorInput input) {
		String pageId = null;
		if (input != null && input instanceof IFileEditorInput) {
			IFileEditorInput fileInput = (IFileEditorInput) input;
			IFile file = fileInput.getFile();
			if (file != null) {
				try {
					IContentDescription description = file.getContentDescription();
					if (description != null) {
						IContentType contentType = description.getContentType();
						IContentTypeManager contentTypeManager = Platform.getContentTypeManager();
						if (contentType.isKindOf(contentTypeManager
								.getContentType("com.ibm.cics.appbinding.descriptor.contenttype"))) { //$NON-NLS-1$
							pageId = mainPage.getId();
						} else if (contentType.isKindOf(contentTypeManager
								.getContentType("com.ibm.cics.appbinding.bundlelist.contenttype"))) { //$NON-NLS-1$
							pageId = mainPage.getId();
						} else if (contentType.isKindOf(contentTypeManager
								.getContentType("com.ibm.cics.appbinding.deployment.contenttype"))) { //$NON-NLS-1$
							pageId = deploymentPage.getId();
						}
					}
				} catch (CoreException e) {
					DEBUG.error("computeInitialPageId", e); //$NON-NLS-1$
				}
			}
		}
		return pageId;
	}

	/**
	 * Each getter casts the first root of its resource and returns null when the resource was not
	 * resolved in createPages or holds no contents.
	 */
	public DocumentRoot getApplicationBindingDocRoot() {
		if (appBindingResource != null && !appBindingResource.getContents().isEmpty()) {
			return (DocumentRoot) appBindingResource.getContents().get(0);
		} else {
			return null;
		}
	}

	public com.ibm.cics.management.model.bundlelist.DocumentRoot getBundlesDocRoot() {
		if (bundlesResource != null && !bundlesResource.getContents().isEmpty()) {
			return (com.ibm.cics.management.model.bundlelist.DocumentRoot) bundlesResource.getContents().get(0);
		} else {
			return null;
		}
	}

	public com.ibm.cics.platform.model.deployment.DocumentRoot getDeploymentDocRoot() {
		if (deploymentResource != null && !deploymentResource.getContents().isEmpty()) {
			return (com.ibm.cics.platform.model.deployment.DocumentRoot) deploymentResource.getContents().get(0);
		} else {
			return null;
		}
	}

	/**
	 * The overview page is added before the deployment page. If addPage fails, the stack trace is
	 * printed and any page not yet added is skipped.
	 */
	protected void addPages() {
		mainPage = new OverviewPage(this);
		deploymentPage = new ApplicationBindingDeploymentPage(this);

		try {
			int mainPageIndex = addPage(mainPage);
			setPageText(mainPageIndex, mainPage.getTitle());

			setPageText(addPage(deploymentPage), deploymentPage.getTitle());
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Supplies item providers for the binding and bundle list models only; no deployment factory
	 * is added here.
	 */
	protected void addAdapterFactories(ComposedAdapterFactory factory) {
		factory.addAdapterFactory(new AppbindingItemProviderAdapterFactory());
		factory.addAdapterFactory(new BundlelistItemProviderAdapterFactory());
	}

	protected String[] getContentTypeIdentifiers() {
		return HANDLED_CONTENT_TYPES;
	}

	/**
	 * Uses the same content-type mapping as createPages to switch pages for a newly given input;
	 * an unknown type leaves the current page.
	 */
	public void showEditorInput(IEditorInput editorInput) {
		String pageToShow = computePageId(editorInput);
		if (pageToShow != null) {
			setActivePage(pageToShow);
		}
	}

	/**
	 * Posts the write to the value's realm. A fresh Object is used each time so the new value
	 * always differs from the old one and observers see a change.
	 * initializeApplicationNameChangeValue must run before this.
	 */
	public void setApplicationNameChangeValue() {
		applicationNameChangeValue.getRealm().asyncExec(new Runnable() {
			public void run() {
				applicationNameChangeValue.setValue(new Object());
			}
		});
	}

	/**
	 * Replaces any earlier value, so observers of a previous instance receive no further changes.
	 */
	public void initializeApplicationNameChangeValue() {
		applicationNameChangeValue = new WritableValue();
	}

	public IObservableValue getApplicationNameChangeValue() {
		return applicationNameChangeValue;
	}

}
