/*
 * Shows, in a single-selection table inside a form section, the policies defined by the bundles
 * listed on the enclosing management page. Each policy is labelled with the operations that
 * manifest Modify elements assign to it. refreshPolicies rebuilds the list in three steps: it
 * resolves each listed bundle to a workspace bundle project, collects POLICY defines and Modify
 * policy scopes from its manifest, then merges the two by policy name. A workspace listener is
 * registered in createClient and removed when the section is disposed. It schedules background
 * jobs that rerun refreshPolicies on the UI thread when a listed bundle's META-INF/cics.xml
 * changes, or after an event that carries a bundle project but no delta. createClient must run
 * before refreshPolicies, because it creates the list that refreshPolicies fills.
 */
package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.management.core.project.ManagementUtilities;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.model.bundlelist.DocumentRoot;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.model.ui.ModelUIPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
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
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.ide.IDE;

/**
 * A section that displays the policies that are defined in a set of bundles.
 */
public class PoliciesSection extends ManagementSection {
	
	private static final Debug DEBUG = new Debug(PoliciesSection.class);
	
	TableViewer policiesViewer;
	/**
	 * The policies, managed in an {@link IObservableList observable list}.
	 */
	private IObservableList policiesList;
	/**
	 * A scheduling rule to use for jobs that refresh the policies viewer.
	 */
	private ISchedulingRule refreshViewerRule = new BundlesSection.RefreshViewerRule(policiesViewer);
	/**
	 * The <code>Open</code> action for the policies viewer context menu.
	 */
	private IAction openPolicyAction;

	/**
	 * The page that contains this section.
	 */
	private final ManagementPage managementPage;
	
	/**
	 * Create a policies section that displays the policies of the loaded bundles in the provided management page.
	 * The management page must implement {@link IBundlesListPage}.
	 * 
	 * @param page the management page the policies section will be displayed on.
	 * @param parent the parent composite
	 */
	public PoliciesSection(ManagementPage page, Composite parent) {
		super(page, parent, Section.DESCRIPTION | Section.TITLE_BAR);
		// managementPage is later cast to IBundlesListPage in refreshPolicies and in the listener,
		// so a page without that interface fails here rather than at refresh time.
		Assert.isTrue(page instanceof IBundlesListPage);
		managementPage = page;
	}

	/** 
	 * {@inheritDoc}
	 */
	protected void createClient(final Section section, FormToolkit toolkit) {

		section.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB));
		section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
		section.setText(Messages.PoliciesSection_text);
		section.setDescription(Messages.PoliciesSection_description);
		
		// The listener lives exactly as long as the section: the dispose listener below removes
		// it, so workspace events stop reaching a disposed viewer.
		final IResourceChangeListener policiesListener = getPoliciesListener();
		ResourcesPlugin.getWorkspace().addResourceChangeListener(policiesListener);
		section.addDisposeListener(new DisposeListener(){
			public void widgetDisposed(DisposeEvent e) {
				ResourcesPlugin.getWorkspace().removeResourceChangeListener(
						policiesListener);
			}
		});
		
		Composite client = toolkit.createComposite(section);
		
		client.setLayout(LayoutFactory.createSectionClientTableWrapLayout(false, 1));
		section.setClient(client);
		
		Table table;
		
		// Single selection matches the context menu, which offers Open only when exactly one
		// element is selected.
		policiesViewer = new TableViewer(table = toolkit.createTable(client, SWT.SINGLE));
		policiesViewer.setContentProvider(new ObservableListContentProvider());
		// The viewer is bound to this WritableList through the observable content provider, so
		// refreshPolicies only edits policiesList and the table follows its changes.
		policiesViewer.setInput(policiesList = new WritableList());
		// The plain ViewerComparator sorts by the label provider's getText, which is why
		// PolicyLabelProvider also implements ILabelProvider; rows end up ordered by define name.
		policiesViewer.setComparator(new ViewerComparator());
		policiesViewer.setLabelProvider(new PolicyLabelProvider());
		// Enables the tooltips from PolicyLabelProvider.getToolTipText, which name the bundle that
		// owns each policy.
		ColumnViewerToolTipSupport.enableFor(policiesViewer, ToolTip.NO_RECREATE);
		policiesViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				// Empty selections are ignored; otherwise the page opens the selection through
				// openPoliciesOpenAction, which opens policy files in an editor.
				if (!event.getSelection().isEmpty()) {
					page.handleOpen(event.getSelection(), openPoliciesOpenAction);
				}
			}
		});
		fillPoliciesContextMenu(table);		
		TableWrapData data = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB);
		// Gives the table a preferred height of 300 pixels regardless of how many policies it
		// holds.
		data.heightHint = 300;
		table.setLayoutData(data);
		
		// Created after the context menu is installed; this order works because menuAboutToShow
		// reads openPolicyAction only when the menu actually opens.
		openPolicyAction = new Action(Messages.BundlesSection_open) {
			public void run() {
				page.handleOpen(policiesViewer.getSelection(),
						openPoliciesOpenAction);
			}
		};
		
		// The drawBorder key, set before paintBordersFor, makes the form toolkit paint a
		// text-style border around the table in this client.
		client.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		toolkit.paintBordersFor(client);
	}
	
	/**
	 * The label provider used in the policies viewer.
	 */
	private class PolicyLabelProvider extends StyledCellLabelProvider implements ILabelProvider {
		
		/**
		 * Builds the tooltip as bundle id plus major.minor.micro, e.g. id X with versions 1, 0 and
		 * 2 gives "X (1.0.2)". It returns null, meaning no tooltip, for non-policy elements, a
		 * missing manifest or id, or a manifest read error.
		 */
		public String getToolTipText(Object element) {
			if (element instanceof PolicyWrapper) {
				ICICSBundleProject bundleProject = ((PolicyWrapper)element).getBundleProject();
				try {
					ManifestImpl manifest = bundleProject.getManifestImpl();
					if (manifest == null) {
						return null;
					}
					String bundleId = manifest.getId();
					if (bundleId == null) {
						return null;
					}
					int bundleVersionMajor = BundleHelper.getVersionAsInt(manifest.getBundleMajorVer());
					int bundleVersionMinor = BundleHelper.getVersionAsInt(manifest.getBundleMinorVer());
					int bundleVersionMicro = BundleHelper.getVersionAsInt(manifest.getBundleMicroVer());
					return bundleId + " (" + bundleVersionMajor + "." + bundleVersionMinor + "." + bundleVersionMicro + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

				} catch (CICSBundleException e) {
					DEBUG.warning("getToolTipText", "Error while attempting to retrieve bundle manifest.", e); //$NON-NLS-1$ //$NON-NLS-2$
					return null;
				}
			} else {
				return null;
			}
		}
		
		/**
		 * Falls back to toString when getStyledText yields null, which happens for non-policy
		 * elements and for policies without a define name; an image is set only when one exists.
		 */
		public void update(ViewerCell cell) {
			Object element = cell.getElement();
			Image image = getImage(element);
			if (image != null) {
				cell.setImage(image);
			}
			StyledString stext = getStyledText(element);
			if (stext != null) {
				cell.setText(stext.toString());
				cell.setStyleRanges(stext.getStyleRanges());
			} else {
				cell.setText(element.toString());					
			}
			super.update(cell);
		}
		
		/**
		 * Every policy row gets the same registry image; other elements get none.
		 */
		public Image getImage(Object element) {
			if (element instanceof PolicyWrapper) {
				return ModelUIPlugin.getDefault().getImageRegistry().get("POLICY"); //$NON-NLS-1$
			}
			return null;
		}

		/**
		 * Plain text used by the ViewerComparator for sorting; it is the same string as the cell
		 * shows, without the styles.
		 */
		public String getText(Object element) {
			StyledString stext = getStyledText(element);
			if (stext != null) {
				return stext.getString();
			}
			return null;
		}
		
		/**
		 * Builds "name (op1, op2)" with the parentheses and operations in decoration style. For
		 * define name P1 with operations [create, update] the result is "P1 (create, update)";
		 * with null or no operations it is just "P1". The result is null when the element is not a
		 * PolicyWrapper or has no define name.
		 */
		private StyledString getStyledText(Object element) {
			StyledString result = null;
			if (element instanceof PolicyWrapper) {
				PolicyWrapper policyWrapper = (PolicyWrapper)element;
				String defineName = policyWrapper.getDefineName();
				if (defineName != null) {
					result = new StyledString();
					result.append(defineName);
					String[] operations = policyWrapper.getOperations();
					if (operations != null && operations.length > 0) {
						result.append(' ');
						result.append('(', StyledString.DECORATIONS_STYLER);
						for (int i = 0; i < operations.length; i++) {
							result.append(operations[i], StyledString.DECORATIONS_STYLER);
							// The separator goes only between items, so the last operation is
							// followed directly by the closing parenthesis.
							if (i != operations.length - 1) {
								result.append(", ", StyledString.DECORATIONS_STYLER); //$NON-NLS-1$
							}
						}
						result.append(')', StyledString.DECORATIONS_STYLER);
					}
				}
			} 
			return result;
		}
	}
	
	/**
	 * Represents a policy defined by a bundle.
	 */
	public class PolicyWrapper {
		private IFile policyFile;
		private ICICSBundleProject bundleProject;
		/**
		 * Null until assignOperationNames finds Modify entries for defineName; while null, the
		 * label omits the operations suffix.
		 */
		private String[] operations;
		private String defineName;
		public PolicyWrapper(String defineName, IFile policyFile, ICICSBundleProject theBundleProject) {
			this.defineName = defineName;
			this.policyFile = policyFile;
			this.bundleProject = theBundleProject;
		}
		public IFile getPolicyFile() {
			return policyFile;
		}
		public ICICSBundleProject getBundleProject() {
			return bundleProject;
		}
		public void setOperations(String[] operations) {
			this.operations = operations;
		}
		public String[] getOperations() {
			return operations;
		}
		public String getDefineName() {
			return defineName;
		}
	}
	
	/**
	 * Get an IResourceChangeListener that refreshes the policies list when the workspace
	 * changes, if the workspace change involves a bundle project.
	 * @return the IResourceChangeListener
	 */
	private IResourceChangeListener getPoliciesListener() {
		return new IResourceChangeListener() {

			// Set by an event with a bundle project but no delta. The next POST_CHANGE event then
			// triggers one full refresh and clears the flag. The flag belongs to this listener
			// instance and is shared across events.
			boolean dueToRefresh = false;
			
			public void resourceChanged(IResourceChangeEvent event) {

				// Full-refresh path: it skips the delta inspection because the flagged event
				// offered no delta to check against the bundles list.
				if (event.getType() == IResourceChangeEvent.POST_CHANGE && dueToRefresh) {

					Job refreshViewerJob = new Job(
							Messages.PoliciesSection_jobName) {
						protected IStatus run(IProgressMonitor monitor) {

							Runnable runnable = new Runnable() {
								public void run() {
									refreshPolicies();
								}
							};

							// Jobs run on worker threads, so the refresh is moved onto the UI
							// thread with syncExec; when already on a display thread it runs
							// inline.
							if (Display.getCurrent() == null) {
								Display.getDefault().syncExec(runnable);
							} else {
								runnable.run();
							}

							return Status.OK_STATUS;
						}
					};

					refreshViewerJob.setSystem(true);
					refreshViewerJob.setPriority(Job.DECORATE);
					refreshViewerJob.setRule(refreshViewerRule);
					refreshViewerJob.schedule();
					// Cleared after scheduling, so a later POST_CHANGE without a newly flagged
					// event takes the delta path again.
					dueToRefresh = false;
					
				} else {
			
					// Delta path: collects the bundle projects whose META-INF/cics.xml appears in
					// the delta.
					IResourceDelta delta = event.getDelta();
					
					if (delta != null) {
					
							try {
			
								final List<ICICSBundleProject> bundlesToCheck = new ArrayList<ICICSBundleProject>();
								
								delta.accept(new IResourceDeltaVisitor() {
	
									public boolean visit(IResourceDelta delta)
											throws CoreException {
	
										IResource resource = delta.getResource();
	
										switch (resource.getType()) {
										
											case IResource.ROOT:
											{
												// Always descend from the workspace root into its
												// projects.
												return true;
											}
	
											case IResource.PROJECT:
											{
												// We are only interested in accessible bundle projects.
												IProject project = (IProject)resource;
												// Inaccessible projects (closed or nonexistent)
												// cannot report a nature, so they are descended into
												// unconditionally; accessible projects are entered
												// only when they have the bundle nature.
												if (project.isAccessible()) {
													if (project.hasNature("com.ibm.cics.bundle.ui.bundlenature")) { //$NON-NLS-1$
														return true;
													}
												} else {
													return true;
												}
												return false;
											}
											
											case IResource.FOLDER:
											{
												// We go to the META-INF folder of a project as that is the only
												// place that the cics.xml file can live
												Path metaInf = new Path("META-INF"); //$NON-NLS-1$
												// Only the project-relative META-INF folder is
												// descended into; every other folder is pruned.
												if (resource.getProjectRelativePath().equals(metaInf)) {
													return true;
												}
												return false;
											}
	
											case IResource.FILE:
											{
												// Matches only META-INF/cics.xml, and skips projects
												// that do not adapt to ICICSBundleProject. Files are
												// leaves, so the visit returns false for them.
												if (resource.getProjectRelativePath().equals(new Path("META-INF").append("cics.xml"))) { //$NON-NLS-1$ //$NON-NLS-2$
													ICICSBundleProject bundleProject = resource
															.getProject().getAdapter(
																	ICICSBundleProject.class);
													if (bundleProject!= null) {
														bundlesToCheck.add(bundleProject);
													}
												}
												return false;
												
											}
											default:
												return false;
										}
	
									}
								});
	
								// Nothing is scheduled when no manifest changed, so unrelated
								// workspace edits cost only the delta walk.
								if (!bundlesToCheck.isEmpty()) {

									// Reading manifests and converting them to CICSBundle happens
									// in a job holding the workspace root rule, so it cannot
									// overlap jobs that hold any resource rule.
									Job checkRefreshJob = new Job(Messages.PoliciesSection_jobName) {
	
										protected IStatus run(
												IProgressMonitor monitor) {
											
											
											final List<CICSBundle> cicsBundles = new ArrayList<CICSBundle>(bundlesToCheck.size());
											for (ICICSBundleProject bundleProject : bundlesToCheck) {
												try {
													ManifestImpl manifestImpl = bundleProject.getManifestImpl();													
													// Bundles without a manifest or an id are dropped
													// before conversion.
													if (manifestImpl != null && manifestImpl.getId() != null) {
														CICSBundle cicsBundle = ManagementUtilities.convertToCICSBundle(bundleProject);
														if (cicsBundle != null) {
															cicsBundles.add(cicsBundle);
														}
													}
												} catch (CICSBundleException e) {
													DEBUG.warning("resourceChanged", "Bundle project cannot be converted to CICSBundle", e); //$NON-NLS-1$ //$NON-NLS-2$
												}
											}
											
											// A second job, under the viewer rule, compares the
											// converted bundles with the page's bundles list on
											// the UI thread.
											if (!cicsBundles.isEmpty()) {
												
												Job refreshViewerJob = new Job(
														Messages.PoliciesSection_jobName) {
													protected IStatus run(IProgressMonitor monitor) {

														Runnable runnable = new Runnable() {
															public void run() {

																// If any of the changed bundles is in the bundles list, refresh the policies section.
																// The idea here is to avoid refreshing if the change does not affect any of
																// the bundles of interest.
																for (Object bundle : ((IBundlesListPage)managementPage).getBundlesSection().getBundlesList()) {
																	for (CICSBundle cicsBundle : cicsBundles) {
																		// EcoreUtil.equals compares structurally, so a
																		// freshly converted CICSBundle matches a listed one
																		// with equal content. The first match refreshes and
																		// returns, so refreshPolicies runs at most once per
																		// job.
																		if (bundle instanceof EObject && EcoreUtil.equals(cicsBundle, (EObject)bundle)) {
																			refreshPolicies();
																			return;
																		}
																	}
																}
															}
														};

														if (Display.getCurrent() == null) {
															Display.getDefault().syncExec(runnable);
														} else {
															runnable.run();
														}

														return Status.OK_STATUS;
													}
												};

												refreshViewerJob.setSystem(true);
												refreshViewerJob
														.setPriority(Job.DECORATE);
												refreshViewerJob.setRule(refreshViewerRule);
												refreshViewerJob.schedule();

											}
											
											return Status.OK_STATUS;
										}
	
									};

									checkRefreshJob.setSystem(true);
									checkRefreshJob.setPriority(Job.DECORATE);
									checkRefreshJob.setRule(ResourcesPlugin
											.getWorkspace().getRoot());
									checkRefreshJob.schedule();
								}
							} catch (CoreException e) {
								// A failed delta walk is only logged, and no refresh is scheduled
								// for this event.
								DEBUG.error("resourceChanged", "Error in policies IResourceDeltaVisitor", e); //$NON-NLS-1$ //$NON-NLS-2$
							}
			
					} else if (event.getResource() != null) {
						
						// Without a delta, only an accessible project with the bundle nature arms
						// dueToRefresh; other resource types and inaccessible projects are
						// ignored.
						IResource resource = event.getResource();
							switch (resource.getType()) {
								case IResource.PROJECT:
								{
									// We are only interested in accessible bundle projects.
									IProject project = (IProject)resource;
									if (project.isAccessible()) {
										try {
											if (project.hasNature("com.ibm.cics.bundle.ui.bundlenature")) { //$NON-NLS-1$
												dueToRefresh = true;
											}
										} catch (CoreException e) {
											DEBUG.error("resourceChanged", "Error in policies resourceChanged", e); //$NON-NLS-1$ //$NON-NLS-2$
										}
									}
								}
							}
					}
				}
			}
		};
	}

	/**
	 * Refresh the policies list.
	 */
	public void refreshPolicies() {
		// Holds the list's lock while it is cleared and refilled, so two refreshPolicies calls
		// cannot interleave their clear and addAll.
		synchronized (policiesList) {
			// Cleared first, so the table is empty whenever the doc root, bundle list or bundles
			// are missing.
			policiesList.clear();
			DocumentRoot bundlesDocRoot = ((IBundlesListPage)managementPage).getBundlesDocRoot();
			
			if (bundlesDocRoot != null) {
				BundleList bundlesList = bundlesDocRoot.getBundleList();
				if (bundlesList != null) {
					EList<CICSBundle> bundles = bundlesList.getBundle();
					if (bundles != null) {
						List<PolicyWrapper> tmpPolicyWrappers = new ArrayList<PolicyWrapper>();
						// Defines and operations are collected across all bundles first and merged
						// only at the end, so a Modify entry in one bundle can label a policy of
						// the same name defined in another.
						Map<String, List<String>> tmpOperationNames = new HashMap<String, List<String>>();
						
						List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
						for (CICSBundle cicsBundle : bundles) {
							// Each listed CICSBundle is matched against the workspace bundle
							// projects; a bundle with no matching project contributes nothing.
							ICICSBundleProject bundleProject = ManagementUtilities.resolve(cicsBundle, bundleProjects);
							if (bundleProject != null) {

								try {
									ManifestImpl manifestImpl = bundleProject.getManifestImpl();
									if (manifestImpl != null) {
										gatherPolicyWrappers(tmpPolicyWrappers, bundleProject,
												manifestImpl.getDefine());
										gatherOperationNames(tmpOperationNames,
												manifestImpl.getModify());
									}
								} catch (CICSBundleException e) {
									// A manifest read failure skips only that bundle; the
									// remaining bundles are still gathered.
									DEBUG.warning("refreshPolicies", "Error while attempting to retrieve bundle manifest.", e); //$NON-NLS-1$ //$NON-NLS-2$
								}
							}
						}
						assignOperationNames(tmpPolicyWrappers, tmpOperationNames);
						// A single addAll after all gathering hands the viewer the complete list
						// at once rather than row by row.
						policiesList.addAll(tmpPolicyWrappers);
					}
				}
			}
		}
	}

	/**
	 * Fill the policies context menu.
	 * @param control the control on which context menu will be installed
	 */
	private void fillPoliciesContextMenu(Control control) {
		
		ManagementPage.fillContextMenu(control, new IMenuListener() {

			public void menuAboutToShow(IMenuManager manager) {
				ISelection selection = policiesViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection) selection;
					// Open is offered only for a single selected element. The additions group
					// marker is always added, so menu contributions have a place to go.
					if (structuredSelection.size() == 1) {
						manager.add(openPolicyAction);
					}
				}
				manager.add(new GroupMarker("additions")); //$NON-NLS-1$
			}
		});
	}

	/**
	 * The Open action for the policies context menu.
	 */
	private OpenAction openPoliciesOpenAction = new OpenAction() {
		
		// Non-PolicyWrapper elements are ignored. For a policy, its workspace file opens in an
		// editor on the workbench page of page's site; an open failure is logged, not rethrown.
		public void run(Object element) {
			DEBUG.enter("openPoliciesOpenAction.run", element); //$NON-NLS-1$
			if (element instanceof PolicyWrapper) {
				try {
					IFile policy = ((PolicyWrapper) element).getPolicyFile();
					IDE.openEditor(
							page.getSite().getPage(),
							policy);
				} catch (CoreException e) {
					DEBUG.error("openPoliciesOpenAction.run", "Error when attempting to open policy editor", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			DEBUG.exit("openPoliciesOpenAction.run"); //$NON-NLS-1$
		}
	};

	/**
	 * Using the operations gathered from {@link Manifest.Modify} elements, assign operations to each policy in the
	 * provided list of {@link PolicyWrapper}s.
	 * @param policyWrappers the PolicyWrappers
	 * @param operationNames Map from policy names to operation names
	 */
	void assignOperationNames(List<PolicyWrapper> policyWrappers, Map<String, List<String>> operationNames) {
		
		// Policies without a Modify entry keep null operations. Each list is sorted in place and
		// then copied to an array, e.g. [update, create] becomes [create, update]. Wrappers
		// sharing a define name receive the same operations.
		for (PolicyWrapper wrapper : policyWrappers) {
			
			List<String> operations = operationNames.get(wrapper.getDefineName());
			
			if (operations != null) {
				Collections.sort(operations);
				wrapper.setOperations(operations.toArray(new String[operations.size()]));
			} 
		}
		
	}

	/**
	 * Add policy wrappers to the provided list, gathered from the <code>defines</code> provided.
	 * @param policyWrappers the list to add the policy wrappers to
	 * @param theBundleProject the project these defines are coming from
	 * @param defines a set of defines (from a manifest file for example)
	 */
	void gatherPolicyWrappers(List<PolicyWrapper> policyWrappers, ICICSBundleProject theBundleProject, List<Manifest.Define> defines) {
		// Null defines add nothing. Only POLICY-type defines with both a name and a path become
		// wrappers, and the path is resolved relative to the bundle project. Each define yields
		// its own wrapper, even when names repeat.
		if (defines != null) {
			for (Manifest.Define define : defines) {
				if ("http://www.ibm.com/xmlns/prod/cics/bundle/POLICY".equals(define.getType()) //$NON-NLS-1$
						&& define.getName() != null && define.getPath() != null) {
					policyWrappers.add(new PolicyWrapper(
							define.getName(),
							theBundleProject.getProject().getFile(
									new Path(define.getPath())),theBundleProject));
				}
			}
		}
	}
	
	/**
	 * Add policy names and operation names to the provided map, gathered from the Modify elements in a Manifest 
	 * @param theMap the map to add the operations to, keyed on policy name
	 * @param modifys a set of modifys (from a manifest file for example)
	 */
	void gatherOperationNames(Map<String, List<String>> theMap, List<Manifest.Modify> modifys) {
		// Groups policy-scope operations by policy name and skips entries missing the scope, name
		// or operation. Duplicates are kept: two Modify entries (P1, update) and one (P1, create)
		// give P1 mapped to [update, update, create].
		if (modifys != null) {
			for (Manifest.Modify modify : modifys) {
				Manifest.Modify.Policyscope policyscope = modify.getPolicyscope();
				if (policyscope != null) {
					String name = policyscope.getName();
					String operation = policyscope.getOperation();
					if (name != null && operation != null) {
						List<String> modifyOperations = theMap.get(name);
						if (modifyOperations == null) {
							theMap.put(name, modifyOperations = new ArrayList<String>());
						}
						modifyOperations.add(operation);
					}
				}
			}
		}
	}

	/**
	 * @return the policies viewer
	 */
	public TableViewer getPoliciesViewer() {
		// Null until createClient has run.
		return policiesViewer;
	}
}
