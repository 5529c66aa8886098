/*
 * Builds and shows one editing model that joins a CICS application descriptor with its bundle
 * list, whichever of the two files was opened. createModel loads the opened file and picks its
 * partner by the type of its first root. An application descriptor leads to the bundle list named
 * by its bundle list path, or to a new empty list at META-INF/bundles.xml. A bundle list leads to
 * META-INF/application.xml in the same project. Load problems are stored as diagnostics instead of
 * being thrown, and the positions of both resources in the resource set are kept for createPages,
 * which resolves them into appResource and bundlesResource for the two document-root getters.
 */
package com.ibm.cics.application.ui.internal.editor;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.DocumentRoot;
import com.ibm.cics.application.model.application.provider.ApplicationItemProviderAdapterFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.provider.BundlelistItemProviderAdapterFactory;
import com.ibm.cics.management.ui.internal.editor.ManagementEditor;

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

public class ApplicationEditor extends ManagementEditor {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp. " + //$NON-NLS-1$
					"5655-Y04 " + //$NON-NLS-1$
					"(c) Copyright Example Corp. 2013, 2015 " + //$NON-NLS-1$
					"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$


	/**
	 * Content type identifiers returned by getContentTypeIdentifiers; the bundle list one is also
	 * passed to createResource when a new list is made.
	 */
	private static final String[] HANDLED_CONTENT_TYPES = {"com.ibm.cics.application.descriptor.contenttype",  //$NON-NLS-1$
															"com.ibm.cics.management.bundlelist.contenttype"}; //$NON-NLS-1$

	/**
	 * Makes the loading in createModel run once; the adapter registration at its end sits outside
	 * this guard.
	 */
	private boolean modelCreated = false;

	private Resource appResource;

	private Resource bundlesResource;

	private MainPage mainPage;


	/**
	 * Position of the application resource in the resource set's list, or -1 when it was not
	 * found; createPages turns it into appResource.
	 */
	private int applicationResourceIndex = -1;

	/**
	 * Stays -1 when the bundle list failed to load or was newly created in createModel, so
	 * bundlesResource stays null and getBundlesDocRoot returns null.
	 */
	private int bundlelistResourceIndex = -1;


	/**
	 * {@inheritDoc}
	 */
	public void createModel() {
		if (!modelCreated) {
			// The cast requires a file-based input; any other input type throws ClassCastException
			// here.
			final IFileEditorInput input = (IFileEditorInput) getEditorInput();
			URI resourceURI = EditUIUtil.getURI(input);
			Exception exception = null;
			Resource firstResource = null;
			try {
				// Loading with demand-load true throws on a bad file; the catch then fetches the
				// resource left in the set without loading again, so analyzeResourceProblems can
				// report on it.
				firstResource = editingDomain.getResourceSet().getResource(resourceURI, true);
			} catch (Exception e) {
				exception = e;
				firstResource = editingDomain.getResourceSet().getResource(resourceURI, false);
			}

			Diagnostic diagnostic = analyzeResourceProblems(firstResource, exception);
			// A resource with a non-OK diagnostic goes into resourceToDiagnosticMap and its
			// contents are never read; only the OK branch touches the model.
			if (diagnostic.getSeverity() != Diagnostic.OK) {
				resourceToDiagnosticMap.put(firstResource, analyzeResourceProblems(firstResource, exception));
			} else {
				// The first root decides which role the opened file plays; any other root type
				// leaves both indices at -1.
				EObject firstElement = firstResource.getContents().get(0);
				if (firstElement instanceof DocumentRoot){
					applicationResourceIndex = editingDomain.getResourceSet().getResources().indexOf(firstResource);
					DocumentRoot applicationDocumentRoot = (DocumentRoot) firstElement;
					Application application = applicationDocumentRoot.getApplication();
					String bundleListPath = application.getBundleListPath();
					Resource bundlelistResource  = null;
					if (bundleListPath != null) {
						// The path is relative to the project: project "app1" with path
						// "META-INF/bundles.xml" gives
						// platform:/resource/app1/META-INF/bundles.xml.
						URI uri = URI.createPlatformResourceURI(input.getFile().getProject().getName() + '/' + bundleListPath, true);

						try {
							bundlelistResource = editingDomain.getResourceSet().getResource(uri, true);
						} catch (Exception e) {
							exception = e;
							bundlelistResource = editingDomain.getResourceSet().getResource(uri, false);
						}
						diagnostic = analyzeResourceProblems(bundlelistResource, exception);
						if (diagnostic.getSeverity() != Diagnostic.OK) {
							resourceToDiagnosticMap.put(bundlelistResource, analyzeResourceProblems(bundlelistResource, exception));
						} else {
							bundlelistResourceIndex = editingDomain.getResourceSet().getResources().indexOf(bundlelistResource);
						}
					} else {
						// no bundle list yet: create a default one
						bundleListPath = "META-INF/bundles.xml"; //$NON-NLS-1$
						// The default path is written straight into the application model rather
						// than through a command.
						application.setBundleListPath(bundleListPath);
						// The resource is only created in memory with the bundle list content
						// type; nothing is read from or written to disk here.
						bundlelistResource = editingDomain.getResourceSet().createResource(URI.createPlatformResourceURI(input.getFile().getProject().getName() + '/' + bundleListPath, true), "com.ibm.cics.management.bundlelist.contenttype"); //$NON-NLS-1$
						com.ibm.cics.management.model.bundlelist.DocumentRoot documentRoot = BundlelistFactory.eINSTANCE.createDocumentRoot();
						documentRoot.setBundleList(BundlelistFactory.eINSTANCE.createBundleList());
						bundlelistResource.getContents().add(documentRoot);
					}
				} else if (firstElement instanceof com.ibm.cics.management.model.bundlelist.DocumentRoot) {
					// When a bundle list is opened, its application descriptor is always looked
					// for at the fixed project path META-INF/application.xml.
					bundlelistResourceIndex = editingDomain.getResourceSet().getResources().indexOf(firstResource);
					URI uri = URI.createPlatformResourceURI(input.getFile().getProject().getName() + '/' + "META-INF/application.xml", true); //$NON-NLS-1$
					Resource bundlelistResource  = null;
					try {
						bundlelistResource = editingDomain.getResourceSet().getResource(uri, true);
					} catch (Exception e) {
						exception = e;
						bundlelistResource = editingDomain.getResourceSet().getResource(uri, false);
					}
					diagnostic = analyzeResourceProblems(bundlelistResource, exception);
					if (diagnostic.getSeverity() != Diagnostic.OK) {
						resourceToDiagnosticMap.put(bundlelistResource, analyzeResourceProblems(bundlelistResource, exception));
					}
					// Unlike the application branch, the index is set even when the descriptor's
					// diagnostic is not OK.
					applicationResourceIndex = editingDomain.getResourceSet().getResources().indexOf(bundlelistResource);
				}
			}

			modelCreated = true;
		}

		// The problem indication adapter watches the whole resource set, so it sees changes to
		// both resources.
		editingDomain.getResourceSet().eAdapters().add(problemIndicationAdapter);
	}

	/**
	 * This is the method used by the framework to install your own controls.
	 */
	@Override
	public void createPages() {
		super.createPages();


		// createModel must run before the indices below are read, since it is what sets them.
		createModel();

		if (!getEditingDomain().getResourceSet().getResources().isEmpty()) {
			// A -1 index leaves the field null, and the getters then return null.
			if (applicationResourceIndex != -1) {
				appResource = editingDomain.getResourceSet().getResources().get(applicationResourceIndex);
			}
			if (bundlelistResourceIndex != -1) {
				bundlesResource = editingDomain.getResourceSet().getResources().get(bundlelistResourceIndex);
			}
		}

		DocumentRoot applicationDocRoot = getApplicationDocRoot();
		if (applicationDocRoot != null) {
			Application application = applicationDocRoot.getApplication();
			if (application != null) {
				String name = application.getName();
				if (name != null) {
					setPartName(name);
				}

				application.eAdapters().add(new AdapterImpl() {

					@Override
					public void notifyChanged(Notification msg) {
						// Only a SET of feature 8 changes the tab title; other features and event
						// types are ignored, and a null value shows as an empty name.
						switch (msg.getFeatureID(Application.class)) {
							case 8: // the application's name
								if (msg.getEventType() == Notification.SET) {
									String newStringValue = msg.getNewStringValue();
									if (newStringValue == null) {
										newStringValue = ""; //$NON-NLS-1$
									}
									setPartName(newStringValue);
								}
								break;
						}
					}

				});
			}
		}


		// Hide the tabs whenever the container is resized
		getContainer().addControlListener(new ControlAdapter() {

			// Drops any resize event raised while hideTabs is still running, so a resize it causes
			// cannot call it again recursively.
			boolean guard = false;

			@Override
			public void controlResized(ControlEvent event) {
				if (!guard) {
					guard = true;
					hideTabs();
					guard = false;
				}
			}
		});

		// Runs later through the display's event queue, after page creation has finished.
		getSite().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				updateProblemIndication();
			}
		});
	}

	/**
	 * @return the application document root, or null if there is none
	 */
	public DocumentRoot getApplicationDocRoot() {
		// Only the first root is returned, cast to the application DocumentRoot; other roots in
		// the resource are ignored.
		if (appResource != null && !appResource.getContents().isEmpty()) {
			return (DocumentRoot) appResource.getContents().get(0);
		}
		return null;
	}

	public com.ibm.cics.management.model.bundlelist.DocumentRoot getBundlesDocRoot() {
		if (bundlesResource != null && !bundlesResource.getContents().isEmpty()) {
			return (com.ibm.cics.management.model.bundlelist.DocumentRoot) bundlesResource.getContents().get(0);
		}
		return null;
	}

	/**
	 * Add Pages
	 */
	@Override
	protected void addPages() {
		// The editor has one page; if adding it fails the trace is printed and the editor opens
		// without it.
		mainPage = new MainPage(this);
		try {
			this.setPageText(addPage(mainPage), mainPage.getTitle());
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Left empty, so a request to show another input in this editor keeps the model it already
	 * loaded.
	 */
	@Override
	public void showEditorInput(IEditorInput editorInput) {

	}

	/**
	 * This sets the factories required to get the required item providers for the model being edited
	 */
	@Override
	protected void addAdapterFactories(ComposedAdapterFactory adapterFactory) {
		// Both factories are needed because the editor shows objects from the application model
		// and from the bundle list model.
		adapterFactory.addAdapterFactory(new ApplicationItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new BundlelistItemProviderAdapterFactory());
	}

	/**
	 * Initialises the array of content types that this editor will work with
	 */
	@Override
	protected String[] getContentTypeIdentifiers() {
		return HANDLED_CONTENT_TYPES;
	}

}
