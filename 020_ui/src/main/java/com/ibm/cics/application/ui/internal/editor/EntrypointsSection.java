/*
 * Lists the entry points declared in the manifests of the bundles named in the application
 * editor's bundle list, in a sorted single-selection table, and keeps that table current.
 * createClient builds the table over a WritableList and registers a workspace listener, which is
 * removed again when the section is disposed. The listener reacts to META-INF/cics.xml changes in
 * bundle projects, and to bundle-project events without a delta, by scheduling workspace jobs that
 * end in refreshEntryPoints. refreshEntryPoints rebuilds the list on the display thread. A double
 * click or the Open menu item reaches openEntrypointOpenAction through the page's handleOpen,
 * which opens the owning manifest and reveals that entry.
 */
package com.ibm.cics.application.ui.internal.editor;

import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.bundle.Manifest.Modify;
import com.ibm.cics.bundle.Manifest.Modify.Entrypoint;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.build.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.management.core.project.ManagementUtilities;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.model.bundlelist.DocumentRoot;
import com.ibm.cics.management.ui.internal.editor.ManagementPage;
import com.ibm.cics.management.ui.internal.editor.ManagementSection;
import com.ibm.cics.management.ui.internal.editor.OpenAction;
import com.ibm.cics.model.ICICSType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.ide.IDE;

/**
 * Table section of the application editor's main page whose rows are EntrypointModifyWrapper
 * objects built from bundle manifests.
 */
public class EntrypointsSection extends ManagementSection {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2013, 2015 " //$NON-NLS-1$
		+ "All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(EntrypointsSection.class);

	private TableViewer entryPointsViewer;
	/**
	 * Viewer input created in createClient; refreshEntryPoints synchronizes on it, so calling
	 * refreshEntryPoints before createClient would throw a NullPointerException.
	 */
	private IObservableList entryPointsList;
	/**
	 * Assigned after the context menu listener is registered, which is fine because the listener
	 * reads this field only when the menu is about to show.
	 */
	private IAction openEntrypointAction;
	/**
	 * Kept with its concrete type because getBundlesSection and getApplicationEditor are needed;
	 * handleOpen and getSite go through the page field instead.
	 */
	private final MainPage mainPage;

	public EntrypointsSection(MainPage page, Composite parent) {
		super(page, parent, Section.TITLE_BAR | Section.DESCRIPTION);
		mainPage = page;
	}

	protected void createClient(Section section, FormToolkit toolkit) {
		section.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB));
		section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
		section.setText(Messages.MainPage_entryPointsSection);
		section.setDescription(Messages.MainPage_entryPointsDescription);

		// Removing the listener on dispose stops the workspace from notifying, and scheduling
		// refresh jobs for, a section whose table no longer exists.
		final IResourceChangeListener entryPointsListener = getEntryPointsListener();
		ResourcesPlugin.getWorkspace().addResourceChangeListener(entryPointsListener);
		section.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				ResourcesPlugin.getWorkspace().removeResourceChangeListener(entryPointsListener);
			}
		});

		Composite client = toolkit.createComposite(section);
		client.setLayout(LayoutFactory.createSectionClientTableWrapLayout(false, 1));
		section.setClient(client);

		Table table;
		// SWT.SINGLE means at most one row is ever selected, which matches the context menu only
		// offering Open for a one-element selection.
		entryPointsViewer = new TableViewer(table = toolkit.createTable(client, SWT.SINGLE));			
		entryPointsViewer.setContentProvider(new ObservableListContentProvider());
		// ObservableListContentProvider mirrors every add and clear on this list into the table,
		// so refreshEntryPoints only has to edit the list.
		entryPointsViewer.setInput(entryPointsList = new WritableList());
		// The default ViewerComparator sorts rows by the text from the label provider's getText,
		// so rows are ordered by operation then name.
		entryPointsViewer.setComparator(new ViewerComparator());
		entryPointsViewer.setLabelProvider(new EntrypointLabelProvider());
		// Without this the tooltip text from getToolTipText would never be shown.
		ColumnViewerToolTipSupport.enableFor(entryPointsViewer,ToolTip.NO_RECREATE);

		entryPointsViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				if(!event.getSelection().isEmpty()) {
					EntrypointsSection.this.page.handleOpen(event.getSelection(), openEntrypointOpenAction);
				}
			}
		});
		
		fillEntrypointsContextMenu(table);

		TableWrapData data = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB);
		data.heightHint = 300;
		table.setLayoutData(data);
		
		// Runs against the viewer's current selection, so it opens whichever single row was
		// right-clicked.
		openEntrypointAction = new Action(com.ibm.cics.management.ui.Messages.BundlesSection_open) {
			public void run() {
				EntrypointsSection.this.page.handleOpen(entryPointsViewer.getSelection(), openEntrypointOpenAction);
			}
		};
		
		client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(client);
	}
	
	/**
	 * Implements ILabelProvider as well so the comparator can obtain plain sort text through
	 * getText.
	 */
	private class EntrypointLabelProvider extends StyledCellLabelProvider implements ILabelProvider {
		/**
		 * Builds "id (major.minor.micro)" from the owning project's manifest; for id "app1" with
		 * versions "1", "0", "2" it returns "app1 (1.0.2)". A missing manifest, a missing id or a
		 * manifest read error yields no tooltip, the error only being logged.
		 */
		@Override
		public String getToolTipText(Object element) {	

			if (element instanceof EntrypointModifyWrapper) {
				ICICSBundleProject bundleProject = ((EntrypointModifyWrapper)element).getBundleProject();
				try {
					ManifestImpl manifest = bundleProject.getManifestImpl();
					if (manifest == null) {
						return null;
					}
					String id = manifest.getId();
					if(id == null) {
						return null;
					}

					int majorVersion = BundleHelper.getVersionAsInt(manifest.getBundleMajorVer());
					int minorVersion = BundleHelper.getVersionAsInt(manifest.getBundleMinorVer());
					int microVersion = BundleHelper.getVersionAsInt(manifest.getBundleMicroVer());
				
					return id + " (" + majorVersion + "." + minorVersion + "." + microVersion + ")";  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				} catch (CICSBundleException e) {
					DEBUG.warning("getToolTipText", "Error while attempting to retrieve bundle manifest.", e); //$NON-NLS-1$ //$NON-NLS-2$
				}

			}
			return null;
		}
		
		/**
		 * The image is left untouched when none is found, and elements that are not wrappers fall
		 * back to toString; super.update runs last so the style ranges just set are used when
		 * painting.
		 */
		public void update(ViewerCell cell) {
			Object element = cell.getElement();
			Image image = getImage(element);
			if (image != null) {
				cell.setImage(image);
			}
			StyledString text = getStyledText(element);
			if (text != null) {
				cell.setText(text.toString());
				cell.setStyleRanges(text.getStyleRanges());
			} else {
				cell.setText(element.toString());
			}
			super.update(cell);
		}

		/**
		 * Icon follows the entry point's CICS type; a type that BundleTypeHelper does not
		 * recognise gets the blank object image, and a null type gets no image.
		 */
		public Image getImage(Object element) {
			if (element instanceof EntrypointModifyWrapper) {
				Entrypoint entrypoint = ((EntrypointModifyWrapper) element).getModify().getEntrypoint();
				String type = entrypoint.getType();
				if (type != null) {
					ICICSType<?> cicsType = BundleTypeHelper.getCICSType(type);
					if (cicsType != null) {
						return UIPlugin.getTableImage(cicsType.getResourceTableName());
					} else {
						return BundleActivator.getDefault().getImageRegistry().get("BLANK_OBJECT"); //$NON-NLS-1$
					}
					
				}
			}
			return null;
		}

		public String getText(Object element) {
			StyledString styledText = getStyledText(element);
			if (styledText != null) {
				return styledText.getString();
			}
			return null;
		}
		
		/**
		 * For operation "OP1" and name "EP1" the result is "OP1 (EP1)" with the bracketed part in
		 * decoration style. getEntrypoint is not null-checked because refreshEntryPoints only
		 * wraps Modify entries that have one; with both fields null an empty, non-null string is
		 * returned.
		 */
		private StyledString getStyledText(Object element) {
			if (element instanceof EntrypointModifyWrapper) {
				Entrypoint entrypoint = ((EntrypointModifyWrapper) element).getModify().getEntrypoint();
				StyledString text = new StyledString();
				String operation = entrypoint.getOperation();
				String name = entrypoint.getName();
				if (operation != null) {
					text.append(operation);
					text.append(" "); //$NON-NLS-1$
				}
				if (name != null) {
					text.append("(", StyledString.DECORATIONS_STYLER); //$NON-NLS-1$
					text.append(name, StyledString.DECORATIONS_STYLER);
					text.append(")",  StyledString.DECORATIONS_STYLER); //$NON-NLS-1$
				}
				return text; 
			}
			return null;
		}
	}
	
	/**
	 * Pairs a manifest Modify with the project it came from so tooltips and the open action can
	 * reach that project's manifest. equals is not overridden, so each refresh produces elements
	 * the viewer treats as new.
	 */
	private class EntrypointModifyWrapper {
		
		private Modify modify;
		private ICICSBundleProject bundleProject;
		
		public EntrypointModifyWrapper(Modify modify, ICICSBundleProject project) {
			this.modify = modify;
			this.bundleProject = project;
		}
		
		public Modify getModify() {
			return modify;
		}
		
		public ICICSBundleProject getBundleProject() {
			return bundleProject;
		}
	}

	/**
	 * Two-phase listener: an event without a delta naming an accessible bundle-nature project sets
	 * dueToRefresh, and the next POST_CHANGE then triggers a full refresh; any other event with a
	 * delta is inspected for manifest changes.
	 */
	private IResourceChangeListener getEntryPointsListener() {
		return new IResourceChangeListener() {
			boolean dueToRefresh = false;
			public void resourceChanged(IResourceChangeEvent event) {
				// Clearing the flag after scheduling means later POST_CHANGE events go back
				// through the delta path instead of refreshing unconditionally.
				if ((event.getType() == IResourceChangeEvent.POST_CHANGE) && dueToRefresh ) {
					// when the refresh is completed, update the entry points
					WorkspaceJob updateJob = new WorkspaceJob(Messages.MainPage_updatingEntryPointsJobName) {
						public IStatus runInWorkspace(IProgressMonitor monitor)
								throws CoreException {
							refreshEntryPoints();
							return Status.OK_STATUS;
						}
					};
					// Using the workspace root as the rule makes the job wait for any other job
					// holding a resource rule, so the manifests are not read mid-change.
					updateJob.setRule(ResourcesPlugin.getWorkspace().getRoot());
					updateJob.schedule();		

					// the refresh has been handled, so wait for the next one
					dueToRefresh = false;
				} else {
					IResourceDelta delta = event.getDelta();
					if (delta != null) {
						try {
							final List<ICICSBundleProject> bundlesToCheck = new ArrayList<ICICSBundleProject>();
							// Descends only through the root, accessible bundle-nature projects,
							// inaccessible projects and each project's top-level META-INF folder;
							// other folders are pruned.
							delta.accept(new IResourceDeltaVisitor() {				
								public boolean visit(IResourceDelta delta) throws CoreException {
									IResource resource = delta.getResource();
									switch (resource.getType()) {
									case IResource.ROOT: 
										return true;
									case IResource.PROJECT:
										IProject project = (IProject) resource;
										if (project.isAccessible()) {
											if (project.hasNature("com.ibm.cics.bundle.ui.bundlenature")) { //$NON-NLS-1$
												// A bundle project, so try the children
												return true;
											}
											// not a bundle ignore
											return false;
										}
										// Continue if the project is not accessible
										return true;
									case IResource.FOLDER:
										if (resource.getProjectRelativePath().equals(new Path("META-INF"))) { //$NON-NLS-1$
											return true;
										}
										return false;
									case IResource.FILE:
										if (resource.getProjectRelativePath().equals(new Path("META-INF").append("cics.xml"))) { //$NON-NLS-1$ //$NON-NLS-2$
											// The adapter may give null, for example for an
											// inaccessible project, in which case nothing is
											// collected.
											ICICSBundleProject bundleProject = resource.getProject().getAdapter(ICICSBundleProject.class);
											if (bundleProject != null) {
												bundlesToCheck.add(bundleProject);
											}
										}
										return false;
									}
									return false;
								}
							});
							WorkspaceJob updateJob = new WorkspaceJob(Messages.MainPage_updatingEntryPointsJobName) {
								public IStatus runInWorkspace(IProgressMonitor monitor)
										throws CoreException {
									DEBUG.enter("updateJob.runInWorkspace", bundlesToCheck); //$NON-NLS-1$
									// The index only advances when an entry is kept, because
									// remove shifts later entries down: from [A, B, C] with A
									// dropped, i stays 0 and B is checked next.
									for (int i = 0; i < bundlesToCheck.size(); ) {
										boolean keep = true;
										ICICSBundleProject bundleProject = bundlesToCheck.get(i);
										try {
											ManifestImpl manifestImpl = bundleProject.getManifestImpl();
											// Projects whose manifest is missing or has no id are
											// dropped before any UI work is queued.
											if (manifestImpl == null || manifestImpl.getId() == null) {
												keep = false;
											}
										} catch (CICSBundleException e) {
											DEBUG.warning("updateJob.runInWorkspace", "Error while attempting to retrieve bundle manifest.", e); //$NON-NLS-1$ //$NON-NLS-2$
											keep = false;
										}
										if (!keep) {
											bundlesToCheck.remove(i);
										} else {
											i++;
										}
									}
									// Each surviving project gets its own display-thread task, so
									// several changed manifests can each cause a refresh.
									for (final ICICSBundleProject bundleProject : bundlesToCheck) {
										Display.getDefault().asyncExec(new Runnable() {
											
											@Override
											public void run() {
												try {
													CICSBundle cicsBundle = ManagementUtilities.convertToCICSBundle(bundleProject);
													for (Object viewerBundle : mainPage.getBundlesSection().getBundlesList()) {
														if (viewerBundle instanceof EObject) {
															// EcoreUtil.equals compares the models structurally,
															// so a fresh conversion matches the bundles
															// section's entry without being the same object; the
															// return limits each project to one refresh.
															if (EcoreUtil.equals(cicsBundle, (EObject)viewerBundle)) {														
																refreshEntryPoints();
																return;
															}
														}
													}
												} catch (CICSBundleException e) {
													DEBUG.warning("resourceChanged", "Bundle project cannot be converted to CICSBundle", e); //$NON-NLS-1$ //$NON-NLS-2$
												}
											}
										});
									}
									DEBUG.exit("updateJob.runInWorkspace"); //$NON-NLS-1$
									return Status.OK_STATUS;
								}
							};
							// Same root rule as the refresh job, so the manifest checks run
							// serialized with resource changes.
							updateJob.setRule(ResourcesPlugin.getWorkspace().getRoot());
							updateJob.schedule();		
						} catch (CoreException e) {
							DEBUG.error("resourceChanged", "Error in entry points IResourceDeltaVisitor", e); //$NON-NLS-1$ //$NON-NLS-2$
						}
					} else if (event.getResource() != null) {
						// Only accessible projects with the bundle nature arm the flag; hasNature
						// failures are logged and leave it unchanged.
						IResource resource = event.getResource();
						if (resource instanceof IProject) {
							IProject project = (IProject)resource;
							if (project.isAccessible()) {
								try {
									if (project.hasNature("com.ibm.cics.bundle.ui.bundlenature")) { //$NON-NLS-1$
										dueToRefresh = true;
									}
								} catch (CoreException e) {
									DEBUG.error("resourceChanged", "Error in entry points resourceChanged", e); //$NON-NLS-1$ //$NON-NLS-2$
								}
							}
						}
					}
				}
			}
		};	    
	}

	/**
	 * Returns as soon as the rebuild is queued; the list is only changed later on the display
	 * thread, and the lock guards the scheduling, not the runnable.
	 */
	public void refreshEntryPoints() {
		DEBUG.enter("refreshEntryPoints"); //$NON-NLS-1$
		synchronized (entryPointsList) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					// Clearing first removes rows of bundles that left the list; a null document
					// root, bundle list or bundle collection leaves the table empty.
					entryPointsList.clear();
					DocumentRoot bundlesDocRoot = mainPage.getApplicationEditor().getBundlesDocRoot();
					DEBUG.event("refreshEntryPoints", bundlesDocRoot); //$NON-NLS-1$
					if (bundlesDocRoot != null) {
						BundleList bundleList = bundlesDocRoot.getBundleList();
						DEBUG.event("refreshEntryPoints", bundleList); //$NON-NLS-1$
						if (bundleList != null) {
							EList<CICSBundle> bundles = bundleList.getBundle();
							DEBUG.event("refreshEntryPoints", bundles); //$NON-NLS-1$
							if (bundles != null) {
								List<ICICSBundleProject> allBundleProjects = BundleProjectService.getBundleProjects(false);
								DEBUG.event("refreshEntryPoints", allBundleProjects); //$NON-NLS-1$
								for (CICSBundle bundle : bundles) {
									// Bundle-list entries that resolve to no workspace project
									// contribute no rows.
									ICICSBundleProject bundleProject = ManagementUtilities.resolve(bundle, allBundleProjects);
									if (bundleProject != null) {
										try {
											ManifestImpl manifestImpl = bundleProject.getManifestImpl();
											if (manifestImpl != null) {
												List<Modify> modifies = manifestImpl.getModify();
												if (modifies != null) {
													for (Modify modify : modifies) {
														Entrypoint entryPoint = modify.getEntrypoint();
														// Only Modify entries with an entry point become
														// rows, which is the rule the label provider relies
														// on.
														if (entryPoint != null) {
															DEBUG.event("refreshEntryPoints", "adding entry point", modify, bundleProject); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
															entryPointsList.add(new EntrypointModifyWrapper(modify, bundleProject));
														}
													}
												}
											}
										} catch (CICSBundleException e) {
											// A manifest error for one bundle is logged and the
											// loop carries on with the next bundle.
											DEBUG.warning("refreshEntryPoints", "Error while attempting to retrieve bundle manifest.", e); //$NON-NLS-1$ //$NON-NLS-2$
										}
									}
								}
							}
						}
					}
				}
			});
		}
		DEBUG.exit("refreshEntryPoints"); //$NON-NLS-1$
	}
	
	/**
	 * Rebuilds the menu on each show: Open appears only for a one-element selection, and the
	 * additions marker gives other contributions a place to insert items.
	 */
	private void fillEntrypointsContextMenu(Control control) {
		
		ManagementPage.fillContextMenu(control, new IMenuListener() {
			
			public void menuAboutToShow(IMenuManager manager) {
				ISelection selection = entryPointsViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection)selection;
					if (structuredSelection.size() == 1) {
						manager.add(openEntrypointAction);
					}
				}
				manager.add(new GroupMarker("additions")); //$NON-NLS-1$
			}
		});
		
	}
	
	/**
	 * Called through the page's handleOpen for both double click and the Open action; elements
	 * that are not wrappers, and inaccessible projects or manifests, are ignored without any
	 * feedback.
	 */
	private OpenAction openEntrypointOpenAction = new OpenAction() {
		public void run(Object element) {
			DEBUG.enter("openEntrypointOpenAction.run", element); //$NON-NLS-1$
			if (element instanceof EntrypointModifyWrapper) {
				ICICSBundleProject bundleProject = ((EntrypointModifyWrapper)element).getBundleProject();
				DEBUG.event("openEntrypointOpenAction.run", bundleProject); //$NON-NLS-1$
				if (bundleProject != null) {
					IProject project = bundleProject.getProject();
					DEBUG.event("openEntrypointOpenAction.run", project); //$NON-NLS-1$
					if (project != null && project.isAccessible()) {	
						try {
							IFile manifest = BundleProjectBuilder.getManifestResource(project);
							if (manifest != null && manifest.isAccessible()) {
								// The manifest opens in its default editor; only a FormEditor can
								// be asked to reveal the entry.
								IEditorPart bundleEditor = IDE.openEditor(EntrypointsSection.this.page.getSite().getPage(), manifest);
								if (bundleEditor instanceof FormEditor) {
									FormEditor bundleFormEditor = (FormEditor)bundleEditor;
									Object input = ((EntrypointModifyWrapper)element).getModify();
									// selectReveal is given the Modify itself, and a non-null page
									// is made active so the revealed entry is visible; read or
									// open errors are only logged.
									IFormPage page = bundleFormEditor.selectReveal(input);
									if (page != null) {
										bundleFormEditor.setActivePage(page.getId());
									}
								}
							}
						} catch (IOException e) {
							DEBUG.error("doubleClick", "Error when attempting to open bundle manifest for entry point", e); //$NON-NLS-1$ //$NON-NLS-2$
						} catch (CoreException e) {
							DEBUG.error("doubleClick", "Error when attempting to open bundle manifest for entry point", e); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				}
			}
			DEBUG.exit("openEntrypointOpenAction.run"); //$NON-NLS-1$
			
		}
	};
}
