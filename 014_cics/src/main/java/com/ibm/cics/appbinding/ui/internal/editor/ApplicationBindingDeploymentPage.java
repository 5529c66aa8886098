/*
 * Builds the deployment page of the application binding editor by wiring Eclipse data binding
 * observables over three EMF document roots: the binding itself, its bundle list and its
 * deployment statements. bindValues resolves the platform and application projects named in the
 * binding and watches the workspace for changes to their region type, bundle and application
 * files. From these it computes the region types and CICS bundles the inherited page shows,
 * including orphaned ones. Further computed sets and a listener add and remove error providers in
 * the editor's data binding context. bindValues calls the superclass first and assigns the
 * inherited deploymentStatements before any computed set reads it; it ends with bindPartValues and
 * a notification on each root.
 */
package com.ibm.cics.appbinding.ui.internal.editor;

import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;
import com.ibm.cics.application.core.ApplicationProjectService;
import com.ibm.cics.application.core.internal.ApplicationBuilder;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.internal.editor.CICSBundleWrapper;
import com.ibm.cics.platform.core.PlatformProjectService;
import com.ibm.cics.platform.core.internal.PlatformBuilder;
import com.ibm.cics.platform.core.project.IPlatformProject;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.RegionType;
import com.ibm.cics.platform.ui.internal.editor.DeploymentPage;
import com.ibm.cics.platform.ui.internal.editor.MasterDetailsPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.observable.ChangeEvent;
import org.eclipse.core.databinding.observable.IChangeListener;
import org.eclipse.core.databinding.observable.list.ComputedList;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.observable.set.ComputedSet;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.observable.set.ISetChangeListener;
import org.eclipse.core.databinding.observable.set.SetChangeEvent;
import org.eclipse.core.databinding.observable.set.SetDiff;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Deployment Page for application binding editor
 */
public class ApplicationBindingDeploymentPage extends DeploymentPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Help context id
	 */
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.appbinding.ui.editor_BindingsPage";

	/**
	 * Creates a new {@link ApplicationBindingDeploymentPage}.
	 * 
	 * @param editor {@link ApplicationBindingEditor}
	 */
	public ApplicationBindingDeploymentPage(ApplicationBindingEditor editor) {
		// The editor is handed to the inherited page; getApplicationBindingEditor later casts what
		// getEditor returns back to ApplicationBindingEditor.
		super(editor);
	}

	@Override
	protected String getHelpContextID() {
		// Supplies the constant help context id to the inherited page.
		return HELP_CONTEXT_ID;
	}

	/**
	 * Returns the instance of {@link ApplicationBindingEditor} which this
	 * page is a part of.
	 *
	 * @return The {@link ApplicationBindingEditor}
	 * @throw ClassCastException if the editor is not an instance of
	 * {@link ApplicationBindingEditor}.
	 */
	public ApplicationBindingEditor getApplicationBindingEditor() {
		// Every editor access in bindValues, including the listeners that run long after
		// construction, goes through this cast.
		return (ApplicationBindingEditor) getEditor();
	}

	@Override
	public void bindValues() {
		// The inherited binding runs first. The fields deploymentStatements,
		// amalgamatedRegionTypes, amalgamatedCICSBundles, orphanedCICSBundles and
		// unboundCICSBundles are not declared here and are assigned further down.
		super.bindValues();
		

		// The content of these two values means nothing. Each is set to a fresh Object when a
		// watched file changes, and because a new Object never equals the old one, every computed
		// value that read it is recalculated.
		final IObservableValue applicationBundleChangeValue = new WritableValue();
		final IObservableValue platformRegionTypeChangeValue = new WritableValue();

		// The three document roots and the editing domain all come from the editor, so the EMF
		// properties below observe the same models the editor edits, through its domain.
		final DocumentRoot applicationBindingDocRoot = getApplicationBindingEditor().getApplicationBindingDocRoot();
		final com.ibm.cics.management.model.bundlelist.DocumentRoot bundlesDocRoot = getApplicationBindingEditor().getBundlesDocRoot();
		final com.ibm.cics.platform.model.deployment.DocumentRoot deploymentDocRoot = getApplicationBindingEditor().getDeploymentDocRoot();
		final EditingDomain domain = getApplicationBindingEditor().getEditingDomain();

		// Observes appbinding, then platform, then name along the feature path. The value follows
		// the whole path, so it also changes when the platform element itself is replaced.
		final IObservableValue platformNameValue = EMFEditProperties.value(domain, //
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, //
						AppbindingPackage.Literals.APPBINDING__PLATFORM, //
						AppbindingPackage.Literals.PLATFORM__NAME)).observe(applicationBindingDocRoot);

		
		// Resolves the platform name to a workspace platform project by scanning
		// PlatformProjectService.getPlatforms() and returning the first one
		// PlatformBuilder.matches accepts. A non-String name or no match gives null. It
		// recalculates whenever platformNameValue changes, because it reads that value in
		// calculate.
		final IObservableValue platformProjectValue = new ComputedValue(IPlatformProject.class) {
			@Override
			protected Object calculate() {
				final Object platformName = platformNameValue.getValue();
				if (platformName instanceof String) {
					for (IPlatformProject platform : PlatformProjectService.getPlatforms()) {
						if (PlatformBuilder.matches(platform, (String) platformName)) {
							return platform;
						}
					}
				}
				return null;
			}
		};
		
		// The application name and its three version parts are observed separately so
		// applicationProjectValue can match on all four.
		final IObservableValue applicationNameValue = EMFEditProperties.value(domain, //
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, //
						AppbindingPackage.Literals.APPBINDING__APPLICATION, //
						AppbindingPackage.Literals.APPLICATION__NAME)).observe(applicationBindingDocRoot);
		final IObservableValue applicationMajorVersionValue = EMFEditProperties.value(domain, //
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, //
						AppbindingPackage.Literals.APPBINDING__APPLICATION, //
						AppbindingPackage.Literals.APPLICATION__MAJOR_VERSION)).observe(applicationBindingDocRoot);
		final IObservableValue applicationMinorVersionValue = EMFEditProperties.value(domain, //
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, //
						AppbindingPackage.Literals.APPBINDING__APPLICATION, //
						AppbindingPackage.Literals.APPLICATION__MINOR_VERSION)).observe(applicationBindingDocRoot);
		final IObservableValue applicationMicroVersionValue = EMFEditProperties.value(domain, //
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, //
						AppbindingPackage.Literals.APPBINDING__APPLICATION, //
						AppbindingPackage.Literals.APPLICATION__MICRO_VERSION)).observe(applicationBindingDocRoot);

		// Works like platformProjectValue but matches on name, major, minor and micro version. The
		// version values are read only inside the loop, so they become dependencies only when the
		// name is a String and at least one application exists. Each version is cast to Integer,
		// and a null passes through the cast unchanged.
		final IObservableValue applicationProjectValue = new ComputedValue() {
			@Override
			protected Object calculate() {
				Object applicationName = applicationNameValue.getValue();
				if (applicationName instanceof String) {
					for (IApplicationProject application : ApplicationProjectService.getApplications()) {
						if (ApplicationBuilder.matches(application, (String) applicationName, (Integer) applicationMajorVersionValue
								.getValue(), (Integer) applicationMinorVersionValue.getValue(), (Integer) applicationMicroVersionValue
								.getValue())) {
							return application;
						}
					}
				}
				return null;
			}
		};

		/**
		 * We set applicationBundleChangeValue or platformRegionTypeChangeValue if the bundles.xml
		 * or regiontypes.xml file, respectively, inside the application/platform project has changed,
		 * and tell the editor when the application.xml file has changed.
		 */
		final IResourceChangeListener l = new IResourceChangeListener() {

			// Workspace events may arrive outside the data binding realm, so this method does no
			// model work itself. It posts one runnable to each project value's realm, where
			// reading those computed values is allowed. The event variable is captured by both
			// runnables.
			@Override
			public void resourceChanged(IResourceChangeEvent event) {
				applicationProjectValue.getRealm().asyncExec(
						new Runnable() {

							@Override
							public void run() {
								// Reads the current application project inside its realm. A null
								// project or an event without a delta ends this check.
								IApplicationProject applicationProject = (IApplicationProject) applicationProjectValue.getValue();
								if (applicationProject != null) {
									IResourceDelta delta = event.getDelta();
									if (delta != null) {
										IFile bundlesXml = applicationProject.getBundlesXml();
										if (bundlesXml != null) {
											// findMember looks up the child delta for the bundles
											// file by its full workspace path. A non-null result
											// means that file changed in this event.
											IResourceDelta bundlesDelta = delta.findMember(bundlesXml.getFullPath());
											if (bundlesDelta != null) {
												// Posted once more to the change value's realm and
												// given a new Object, so that applicationBundles
												// recalculates.
												applicationBundleChangeValue.getRealm().asyncExec(
														new Runnable() {

															@Override
															public void run() {
																applicationBundleChangeValue.setValue(new Object());
															}
														});
											}
										}

										IFile applicationXml = applicationProject.getApplicationXml();
										if (applicationXml != null) {
											IResourceDelta applicationDelta = delta.findMember(applicationXml.getFullPath());
											if (applicationDelta != null) {
												// A change to the application file is reported to
												// the editor rather than through a local change
												// value.
												getApplicationBindingEditor().setApplicationNameChangeValue();
											}
										}
									}
								}
							}
						});
				// A second, independent runnable handles the platform side. Both runnables are
				// posted for every workspace event, whatever changed.
				platformProjectValue.getRealm().asyncExec(
						new Runnable() {

							@Override
							public void run() {
								IPlatformProject platformProject = (IPlatformProject) platformProjectValue.getValue();
								if (platformProject != null) {
									IResourceDelta delta = event.getDelta();
									if (delta != null) {
										IFile regionTypeXml = platformProject.getRegionTypesXml();
										if (regionTypeXml != null) {
											IResourceDelta bundlesDelta = delta.findMember(regionTypeXml.getFullPath());
											if (bundlesDelta != null) {
												platformRegionTypeChangeValue.getRealm().asyncExec(
														new Runnable() {

															@Override
															public void run() {
																platformRegionTypeChangeValue.setValue(new Object());
															}
														});
											}
										}
									}
								}
							}
						});

			}
		};

		// The listener is registered for the whole workspace. The dispose listener below is the
		// only place it is removed, so it lives exactly as long as the form body.
		ResourcesPlugin.getWorkspace().addResourceChangeListener(l);

		getManagedForm().getForm().getBody().addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				ResourcesPlugin.getWorkspace().removeResourceChangeListener(l);
			}
		});
		
		
		// Holds the region types declared by the platform project. The first read of
		// platformRegionTypeChangeValue ties recalculation to changes of the region types file. No
		// platform project, a null platform or a null region type list each give an empty list.
		// Otherwise the EMF list is wrapped read-only.
		final IObservableList platformRegionTypes = new ComputedList(RegionType.class) {

			@Override
			protected List<? extends Object> calculate() {
				// Mark us as dependent on platformRegionTypeChangeValue
				platformRegionTypeChangeValue.getValue();
				if (platformProjectValue.getValue() instanceof IPlatformProject) {
					Platform platform = ((IPlatformProject) platformProjectValue.getValue()).getPlatform();
					if (platform == null) {
						return Collections.emptyList();
					}
					EList<RegionType> regionTypes = platform.getRegionType();
					if (regionTypes == null) {
						return Collections.emptyList();
					}
					return Collections.unmodifiableList(regionTypes);
				}
				return Collections.emptyList();
			}
		};
		
		// Assigns the inherited deploymentStatements field to the deploy bundle list of the
		// deployment document. Every computed set below reads this field, so it has to be set
		// before they are first evaluated.
		deploymentStatements = EMFEditProperties.list(domain, FeaturePath.fromList(DeploymentPackage.Literals.DOCUMENT_ROOT__DEPLOYMENT,
					DeploymentPackage.Literals.DEPLOYMENT__DEPLOY_BUNDLE)).observe(deploymentDocRoot);
		
		// Collects the region type names that deployment statements refer to but the platform does
		// not declare. For example, platform types A and B with statements for A and C give {C}. A
		// statement whose region type name is null never matches, so null itself can end up in the
		// set.
		final IObservableSet orphanedRegionTypes = new ComputedSet(String.class) {

			@Override
			protected Set<String> calculate() {
				Set<String> returnSet = new HashSet<String>(platformRegionTypes.size());
				for (Object dObject : deploymentStatements) {
					DeployBundle deploymentStatement = (DeployBundle) dObject;
					boolean orphaned = true;
					for (Object pObject : platformRegionTypes) {
						RegionType regionType = (RegionType) pObject;
						if (regionType.getName() != null && regionType.getName().equals(deploymentStatement.getRegionTypeName())) {
							orphaned = false;
							break;
						}
					}
					if (orphaned) {
						returnSet.add(deploymentStatement.getRegionTypeName());
					}
				}
				return returnSet;
			}
		};
		
		// Merges RegionType objects from the platform with plain String names of orphaned types
		// into one set, so consumers meet both element types. A declared type and an orphaned name
		// cannot describe the same name, because a name is orphaned only when no declared type has
		// it.
		amalgamatedRegionTypes = new ComputedSet(Object.class) {

			@Override
			protected Set<? extends Object> calculate() {
				//need to update master list of region types
				Set<Object> returnSet = new HashSet<Object>(platformRegionTypes.size() + orphanedRegionTypes.size());
				for (Object object : platformRegionTypes) {
					RegionType regionType = (RegionType) object;
					returnSet.add(regionType);
				}

				for (Object object : orphanedRegionTypes) {
					final String regionTypeName = (String) object;
					returnSet.add(regionTypeName);
				}
				return returnSet;
			}
		};

		// The bundles listed in the binding's own bundle list document, as opposed to
		// applicationBundles, which are read from the application project.
		IObservableList applicationBindingBundles = EMFEditProperties.list(domain,
					FeaturePath.fromList(BundlelistPackage.Literals.DOCUMENT_ROOT__BUNDLE_LIST,
							BundlelistPackage.Literals.BUNDLE_LIST__BUNDLE)).observe(bundlesDocRoot);

	
		// Copies the bundles of the application project's bundle list into a new list. The first
		// read of applicationBundleChangeValue ties recalculation to changes of the project's
		// bundles file. No project, no bundle list or a null bundle list each give an empty list.
		final IObservableList applicationBundles = new ComputedList(CICSBundle.class) {
			@Override
			protected java.util.List<CICSBundle> calculate() {
				// Mark us as dependent on applicationBundleChangeValue
				applicationBundleChangeValue.getValue();
				List<CICSBundle> returnList = new ArrayList<CICSBundle>();
				IApplicationProject applicationProject = (IApplicationProject) applicationProjectValue.getValue();
				if (applicationProject != null) {
					BundleList bundleList = applicationProject.getBundleList();
					if (bundleList != null) {
						EList<CICSBundle> bundles = bundleList.getBundle();
						if (bundles != null) {
							returnList.addAll(bundles);
						}
					}
				}
				return returnList;
			}
		};
		
		// Builds the wrapped bundles the page displays. The first pass wraps every deployment
		// statement, converted to a CICSBundle, and keeps each converted bundle as a candidate
		// orphan. The next two passes add a wrapper for each binding or application bundle that
		// cicsBundlesMatch pairs with no statement, and they drop any candidate that
		// EcoreUtil.equals a listed bundle. For example, a statement for X 1.0.0 plus a listed X
		// 1.0.0 gives one unorphaned wrapper, while a statement for an unlisted Y gives an
		// orphaned Y wrapper.
		amalgamatedCICSBundles = new ComputedSet(CICSBundleWrapper.class){

			@Override
			protected Set<CICSBundleWrapper> calculate() {
				Set<CICSBundleWrapper> allBundles = new HashSet<CICSBundleWrapper>();
				List <CICSBundle> orphanedCICSBundles = new ArrayList<CICSBundle>();
				//first pass - convert the deployment statements
				for (Object object : deploymentStatements) {
					DeployBundle deployBundle = (DeployBundle)object;
					CICSBundle cicsBundle = convertDeployBundleToCICSBundle(deployBundle);
					allBundles.add(new CICSBundleWrapper(cicsBundle));
					orphanedCICSBundles.add(cicsBundle);
				}

				
				//second and third passes - go through all the bundles in the application binding and then check
				//for any extraneous deployment statements
				
				for (Object object : applicationBindingBundles) {
					CICSBundle applicationBindingBundle = (CICSBundle) object;
					//check if there is a matching deployment statement
					boolean foundMatchingDeploymentStatement = false;
					for (Object dObject : deploymentStatements) {
						DeployBundle deploymentStatement = (DeployBundle) dObject;
						if (cicsBundlesMatch(applicationBindingBundle, deploymentStatement)) {
							foundMatchingDeploymentStatement  = true;
							break;
						}
					}
					if(!foundMatchingDeploymentStatement) {
						allBundles.add(new CICSBundleWrapper(applicationBindingBundle));
					}
					//check the orphaned bundles from the first pass to see if they really
					//are placed
					for(int i = 0; i < orphanedCICSBundles.size(); i++){
						CICSBundle orphanedCICSBundle = orphanedCICSBundles.get(i);
						if(EcoreUtil.equals(orphanedCICSBundle, applicationBindingBundle)){
							// Only the first equal candidate is removed, and the break keeps index
							// i valid. One listed bundle therefore clears one statement, and a
							// second statement for the same bundle stays a candidate unless
							// another equal listed bundle clears it.
							orphanedCICSBundles.remove(i);
							break;
						}
					}
				}
				
				for (Object object : applicationBundles) {
					CICSBundle applicationBundle = (CICSBundle) object;
					//check if there is a matching deployment statement
					boolean foundMatchingDeploymentStatement = false;
					for (Object dObject : deploymentStatements) {
						DeployBundle deploymentStatement = (DeployBundle) dObject;
						if (cicsBundlesMatch(applicationBundle, deploymentStatement)) {
							foundMatchingDeploymentStatement  = true;
							break;
						}
					}
					if(!foundMatchingDeploymentStatement) {
						allBundles.add(new CICSBundleWrapper(applicationBundle));
					}
					//check the orphaned bundles from the first pass to see if they really
					//are placed
					for(int i = 0; i < orphanedCICSBundles.size(); i++){
						CICSBundle orphanedCICSBundle = orphanedCICSBundles.get(i);
						if(EcoreUtil.equals(orphanedCICSBundle, applicationBundle)){
							orphanedCICSBundles.remove(i);
							break;
						}
					}
				}
				
				//then go through the remaining orphaned bundles and mark their corresponding EObjects as being orphaned.
				for (CICSBundle orphanedCICSBundle : orphanedCICSBundles) {
					for (CICSBundleWrapper wrapper : allBundles) {
						// Identity comparison works here because each remaining candidate is the
						// very instance wrapped in the first pass.
						if(wrapper.getCICSBundle() == orphanedCICSBundle){
							wrapper.setOrphaned(true);
						}
					}
				}
				return allBundles;
			}
		};
		
		/**
		 * Compute the set of orphaned CICS bundles
		 */ 
		
		orphanedCICSBundles = new ComputedSet(CICSBundle.class) {
			@Override
			protected Set<CICSBundle> calculate() {
				List<CICSBundle> allBundles = new ArrayList<CICSBundle>();
				Set<CICSBundle> tempOrphanedCICSBundles = new HashSet<CICSBundle>();
				for (Object object : applicationBindingBundles) {
					CICSBundle applicationBindingBundle = (CICSBundle) object;
					allBundles.add(applicationBindingBundle);
				}

				for (Object object : applicationBundles) {
					CICSBundle applicationBundle = (CICSBundle) object;
					allBundles.add(applicationBundle);
				}
				for (Object object : deploymentStatements) {
					DeployBundle deployBundle = (DeployBundle) object;
					CICSBundle cicsBundle = convertDeployBundleToCICSBundle(deployBundle);
					boolean orphaned = true;
					for (Object o : allBundles) {
						CICSBundle bundle = (CICSBundle) o;
						if (EcoreUtil.equals(bundle, cicsBundle)) {
							orphaned = false;
							break;
						}
					}
					if (orphaned) {
						tempOrphanedCICSBundles.add(cicsBundle);
					}
				}
				return tempOrphanedCICSBundles;
			}
		};
			
		// Collects listed bundles, from both the binding file and the application project, for
		// which cicsBundlesMatch finds no deployment statement. For example, binding bundles X and
		// Y with a statement only for X give {Y}.
		unboundCICSBundles = new ComputedSet(CICSBundle.class) {
			@Override
			protected Set<CICSBundle> calculate() {
				Set<CICSBundle> returnSet = new HashSet<CICSBundle>();
				//need to cross reference
				for (Object object : applicationBindingBundles) {
					CICSBundle applicationBindingBundle = (CICSBundle)object;
					boolean unbound = true;
					for (Object deploymentObject : deploymentStatements) {
						DeployBundle deployBundle = (DeployBundle) deploymentObject;
						if(cicsBundlesMatch(applicationBindingBundle,deployBundle)){
							unbound = false;
							break;
						}
					}
					if(unbound) {
						returnSet.add(applicationBindingBundle);
					}
				}
				
				//repeat for the bundles obtained from the application project
				for (Object object : applicationBundles) {
					CICSBundle applicationBundle = (CICSBundle)object;
					boolean unbound = true;
					for (Object deploymentObject : deploymentStatements) {
						DeployBundle deployBundle = (DeployBundle) deploymentObject;
						if(cicsBundlesMatch(applicationBundle,deployBundle)){
							unbound = false;
							break;
						}
					}
					if(unbound) {
						returnSet.add(applicationBundle);
					}
				}
				return returnSet;	
			}
		};
		
		/**
		 * Check to see if any cics bundles have not been placed
		 */
		ISetChangeListener unboundCICSBundlesListener = new ISetChangeListener() {
			// Keeps the provider created for each bundle, so that a later removal from the set can
			// take that same provider out of the editor's context.
			Map<CICSBundle, ValidationStatusProvider> providerMap = new HashMap<CICSBundle,ValidationStatusProvider>();	
			@Override 
			public void handleSetChange(SetChangeEvent event) {
				for (Object object : event.diff.getRemovals()) {
					CICSBundle cicsBundle = (CICSBundle)object;
					ValidationStatusProvider validationStatusProvider = providerMap.remove(cicsBundle);
					getApplicationBindingEditor().getCtx().removeValidationStatusProvider(validationStatusProvider);	
				}
				for (Object object : event.diff.getAdditions()) {
					final CICSBundle cicsBundle = (CICSBundle)object;
					// Each provider reports a fixed error naming the bundle id and its three
					// version parts. The empty targets and models lists tie the error to no widget
					// or model element.
					ValidationStatusProvider validationStatusProvider = new ValidationStatusProvider() {

						private IObservableList EMPTY = new WritableList();
						private IObservableValue status;
						{
							status = new ComputedValue() {
								@Override
								protected Object calculate() {
									return ValidationStatus.error(com.ibm.cics.appbinding.ui.internal.Messages.bind(
											Messages.DeploymentPage_bundleNotDeployedError,
										new Object[] { cicsBundle.getId(), cicsBundle.getMajorVersion(), cicsBundle.getMinorVersion(),
										cicsBundle.getMicroVersion() }));
								}
							};
						}

						@Override
						public IObservableValue getValidationStatus() {
							return status;
						}

						@Override
						public IObservableList getTargets() {
							return EMPTY;
						}

						@Override
						public IObservableList getModels() {
							return EMPTY;
						}
					};
					getApplicationBindingEditor().getCtx().addValidationStatusProvider(validationStatusProvider);
					providerMap.put(cicsBundle, validationStatusProvider);
				}
			}
		};
		// A listener sees only later changes. The call below therefore feeds it the current set as
		// additions, which raises errors for bundles that are already unbound when the page opens.
		unboundCICSBundles.addSetChangeListener(unboundCICSBundlesListener);
	
		//do an initial update of the error messages
		unboundCICSBundlesListener.handleSetChange(new SetChangeEvent(unboundCICSBundles, new SetDiff() {

			@Override
			public Set<?> getRemovals() {
				return Collections.emptySet();
			}

			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			public Set<?> getAdditions() {
				return unboundCICSBundles;
			}
		}));
		
	
		/**
		 * Check to see if any cics bundles need to be added to the application binding file
		 */
		ISetChangeListener orphanedCICSBundlesListener = new ISetChangeListener() {
			// Uses the same bookkeeping as the unbound listener, but for converted deployment
			// statements whose bundle is in neither the binding nor the application.
			Map<CICSBundle, ValidationStatusProvider> orphanedBundleProviderMap = new HashMap<CICSBundle,ValidationStatusProvider>();
			@Override 
			public void handleSetChange(SetChangeEvent event) {
				for (Object object : event.diff.getRemovals()) {
					CICSBundle cicsBundle = (CICSBundle)object;
					ValidationStatusProvider validationStatusProvider = orphanedBundleProviderMap.remove(cicsBundle);
					getApplicationBindingEditor().getCtx().removeValidationStatusProvider(validationStatusProvider);	
				}
				for (Object object : event.diff.getAdditions()) {
					final CICSBundle cicsBundle = (CICSBundle)object;
					ValidationStatusProvider validationStatusProvider = new ValidationStatusProvider() {

						private IObservableList EMPTY = new WritableList();
						private IObservableValue status;
						{
						status = new ComputedValue() {
							@Override
							protected Object calculate() {
								// The message also names the application and its versions. Because
								// those values are read inside this ComputedValue, the error text
								// follows edits to the application name or versions.
								return ValidationStatus.error(com.ibm.cics.appbinding.ui.internal.Messages.bind(
										com.ibm.cics.appbinding.core.internal.Messages.ApplicationBindingBundleBuilder_bundleNotIncludedInApplicationOrApplicationBinding, 
								new Object[] { cicsBundle.getId(), cicsBundle.getMajorVersion(), cicsBundle.getMinorVersion(),
								cicsBundle.getMicroVersion(), (String) applicationNameValue.getValue(), (Integer) applicationMajorVersionValue.getValue(),
								(Integer) applicationMinorVersionValue.getValue() , (Integer) applicationMicroVersionValue.getValue()}));
							}
						};
						}

						public IObservableValue getValidationStatus() {
							return status;
						}

						public IObservableList getTargets() {
							return EMPTY;
						}

						public IObservableList getModels() {
							return EMPTY;
						}
					};
					getApplicationBindingEditor().getCtx().addValidationStatusProvider(validationStatusProvider);
					orphanedBundleProviderMap.put(cicsBundle, validationStatusProvider);
				}
			}
		};
		// Registered before the initial call, like the unbound listener. The initial event reports
		// the whole of orphanedCICSBundles as additions and nothing as removals.
		orphanedCICSBundles.addSetChangeListener(orphanedCICSBundlesListener);
		
		//do an initial update of the error messages
		orphanedCICSBundlesListener.handleSetChange(new SetChangeEvent(unboundCICSBundles, new SetDiff() {

			@Override
			public Set<?> getRemovals() {
				return Collections.emptySet();
			}

			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			public Set<?> getAdditions() {
				return orphanedCICSBundles;
			}
		}));
		
		/**
		 * Listener to validate deployment statements
		 */
		
		IChangeListener deploymentStatementsChangeListener = new IChangeListener() {
			// Maps each region type name to the provider raised for it.
			Map<String, ValidationStatusProvider> providerMap = new HashMap<String, ValidationStatusProvider>();
			@Override
			public void handleChange(ChangeEvent event) {
				//remove any invalid deployment errors from before
				if(providerMap.size()>0){
					for(final String regionType : providerMap.keySet()) {
						getApplicationBindingEditor().getCtx().removeValidationStatusProvider(providerMap.get(regionType));
					}
				}
				//get the list of deployment region types to check for duplicates
				final HashMap<String, List<CICSBundle>> valuesMapRegionType = (HashMap<String, List<CICSBundle>>) getRegionTypeDeploymentMap(deploymentStatements);
				for (final String oneRegionType : valuesMapRegionType.keySet()) {
					final int packagesetBundlesNumber = valuesMapRegionType.get(oneRegionType).size();
					// A region type with more than one bundle gets an error naming the count and
					// the type. For example, three statements for region type R give an error with
					// 3 and R.
					if (packagesetBundlesNumber > 1) {
						ValidationStatusProvider validationStatusProvider = new ValidationStatusProvider() {
							private IObservableList EMPTY = new WritableList();
							private IObservableValue status;
							{
								status = new ComputedValue() {

									@Override
									protected Object calculate() {
										return ValidationStatus.error(com.ibm.cics.management.core.Messages.bind(
												com.ibm.cics.management.core.Messages.validationUtil_packagesetBundleDeploymentToRegionTypeString, Integer.valueOf(packagesetBundlesNumber),
														oneRegionType));
									}

								};

							}

							@Override
							public IObservableValue getValidationStatus() {
								return status;
							}

							@Override
							public IObservableList getTargets() {
								return EMPTY;
							}

							@Override
							public IObservableList getModels() {
								return EMPTY;
							}
						};
						getApplicationBindingEditor().getCtx().addValidationStatusProvider(validationStatusProvider);
						providerMap.put(oneRegionType, validationStatusProvider);
					}
				}
			}
		};
		// Only changes trigger this listener, and unlike the set listeners it gets no initial
		// call. Duplicates present when the page opens are reported once the list first changes.
		deploymentStatements.addChangeListener(deploymentStatementsChangeListener);
		
		// Called only after every computed set and listener above exists.
		bindPartValues();

		// Force validation to kick-in
		if (applicationBindingDocRoot instanceof InternalEObject) {
			applicationBindingDocRoot.eNotify(new ENotificationImpl((InternalEObject) applicationBindingDocRoot, -1, null, null, null));
		}
		if (bundlesDocRoot instanceof InternalEObject) {
			bundlesDocRoot.eNotify(new ENotificationImpl((InternalEObject) bundlesDocRoot, -1, null, null, null));
		}
		if (deploymentDocRoot instanceof InternalEObject) {
			deploymentDocRoot.eNotify(new ENotificationImpl((InternalEObject) deploymentDocRoot, -1, null, null, null));
		}
			
	}

	@Override
	protected MasterDetailsPage createCICSBundlesToRegionTypesPage(IManagedForm managedForm, Composite parent) {
		// Supplies one of the two master-details pages the inherited page builds, passing this
		// page to it as its owner.
		return new CICSBundlesToRegionTypesPage(this, managedForm, parent, SWT.NONE);
	}

	@Override
	protected MasterDetailsPage createRegionTypesToCICSBundlesPage(IManagedForm managedForm, Composite parent) {
		// Supplies the opposite view, from region types to bundles, in the same way as the page
		// above.
		return new RegionTypesToCICSBundlesPage(this, managedForm, parent, SWT.NONE);
	}
}
