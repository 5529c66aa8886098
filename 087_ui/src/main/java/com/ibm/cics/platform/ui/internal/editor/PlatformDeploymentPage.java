/*
 * Builds the deployment page of the platform editor by deriving live sets from three models:
 * region types in the platform descriptor, CICSBundle entries in the bundle list, and DeployBundle
 * statements in the deployment document. bindValues must run after the editor has loaded those
 * document roots. Its ComputedSets feed one another: orphaned region-type names feed the
 * amalgamated region types, and deployment statements are matched against platform bundles to give
 * the amalgamated and unbound bundle sets. A listener on the unbound set keeps one error
 * ValidationStatusProvider per undeployed bundle registered with the editor's context.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.internal.editor.CICSBundleWrapper;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.RegionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.observable.set.ComputedSet;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.observable.set.ISetChangeListener;
import org.eclipse.core.databinding.observable.set.SetChangeEvent;
import org.eclipse.core.databinding.observable.set.SetDiff;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class PlatformDeploymentPage extends DeploymentPage {

	static final String COPYRIGHT= "Licensed Materials - Property of Example Company 5655-Y04 (c) Copyright Example Company 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company."; //$NON-NLS-1$
	
	/**
	 * Returned by getHelpContextID, so the page's help lookup uses this id.
	 */
	private static final String HELP_CONTEXT_ID= "com.ibm.cics.platform.ui.editor_DeploymentPage"; //$NON-NLS-1$

	
	/**
	 * The constructor takes a PlatformEditor, which is what lets getPlatformEditor downcast
	 * getEditor() without a type check.
	 */
	public PlatformDeploymentPage(PlatformEditor editor) {
		super(editor);
	}


	@Override
	protected MasterDetailsPage createCICSBundlesToRegionTypesPage(IManagedForm managedForm, Composite parent) {
		// Supplies the bundles-to-region-types view to the superclass, with this page as its owner
		// and no extra SWT style bits.
		return new CICSBundlesToRegionTypesPage(this, managedForm, parent, SWT.NONE);
	}


	@Override
	protected MasterDetailsPage createRegionTypesToCICSBundlesPage(IManagedForm managedForm, Composite parent) {
		// Supplies the region-types-to-bundles view, built the same way as the
		// bundles-to-region-types view.
		return new RegionTypesToCICSBundlesPage(this, managedForm, parent, SWT.NONE);
	}


	@Override
	protected String getHelpContextID() {
		return HELP_CONTEXT_ID;
	}


	public PlatformEditor getPlatformEditor() {
		return (PlatformEditor)getEditor();
	}


	/**
	 * Bind values to the models to form UI data model
	 */
	@Override
	public void bindValues() {
		// The superclass binding runs first, before the fields below are reassigned.
		super.bindValues();

		DocumentRoot platformDocRoot= getPlatformEditor().getPlatformDocRoot();
		com.ibm.cics.management.model.bundlelist.DocumentRoot bundlesDocRoot= getPlatformEditor().getBundlesDocRoot();
		com.ibm.cics.platform.model.deployment.DocumentRoot deploymentDocRoot= getPlatformEditor().getDeploymentDocRoot();
		EditingDomain domain= getPlatformEditor().getEditingDomain();
		// Observing through the editing domain means changes to the region type list go through
		// EMF Edit commands, and each ComputedSet that reads this list is recalculated when it
		// changes.
		final IObservableList regionTypes= EMFEditProperties.list(domain, FeaturePath.fromList(PlatformPackage.Literals.DOCUMENT_ROOT__PLATFORM, PlatformPackage.Literals.PLATFORM__REGION_TYPE)).observe(platformDocRoot);
		deploymentStatements= EMFEditProperties.list(domain, FeaturePath.fromList(DeploymentPackage.Literals.DOCUMENT_ROOT__DEPLOYMENT, DeploymentPackage.Literals.DEPLOYMENT__DEPLOY_BUNDLE)).observe(deploymentDocRoot);

		// Holds the region type names used by deployment statements that match no named region
		// type; each name appears once, however many statements use it.
		final IObservableSet orphanedRegionTypes= new ComputedSet(String.class) {
			@Override
			protected Set<String> calculate() {
				// Find the deployment statements which do not refer to one of the region types in the platform
				Set<String> returnSet= new HashSet<String>(regionTypes.size());
				for (Object dObject : deploymentStatements) {
					if (dObject instanceof DeployBundle) {
						DeployBundle deploymentStatement= (DeployBundle)dObject;
						for (Object pObject : regionTypes) {
							if (pObject instanceof RegionType) {
								RegionType regionType= (RegionType)pObject;
								// The match is by exact, case-sensitive name. A region type with a
								// null name never matches. Clearing deploymentStatement is the
								// signal that the statement was found, and it is checked after the
								// loop.
								if (regionType.getName() != null && regionType.getName().equals(deploymentStatement.getRegionTypeName())) {
									deploymentStatement= null;
									break;
								}
							}
						}
						if (deploymentStatement != null) {
							returnSet.add(deploymentStatement.getRegionTypeName());
						}
					}
				}
				return returnSet;
			}
		};

		// Mixes two element kinds: RegionType objects from the platform and plain String names
		// that only the deployment references. Consumers must handle both kinds.
		amalgamatedRegionTypes= new ComputedSet(Object.class) {
			@Override
			protected Set<? extends Object> calculate() {
				// The amalgamated region types is the combination of the region types defined in the platform and the region type ids which are referenced in the deployment statements
				Set<Object> returnSet= new HashSet<Object>(regionTypes.size() + orphanedRegionTypes.size());
				// Reading regionTypes and orphanedRegionTypes inside calculate makes this set
				// depend on both, so it recomputes when either changes.
				for (Object object : regionTypes) {
					RegionType regionType= (RegionType)object;
					returnSet.add(regionType);
				}

				for (Object object : orphanedRegionTypes) {
					String regionTypeName= (String)object;
					returnSet.add(regionTypeName);
				}
				return returnSet;
			}
		};


		final IObservableList platformBundles= EMFEditProperties.list(domain, FeaturePath.fromList(BundlelistPackage.Literals.DOCUMENT_ROOT__BUNDLE_LIST, BundlelistPackage.Literals.BUNDLE_LIST__BUNDLE)).observe(bundlesDocRoot);

		// Worked case: statements A and B, platform bundles A and C. This gives wrappers for the
		// converted A and B, for C, and not for the platform A. The converted B is marked
		// orphaned.
		amalgamatedCICSBundles= new ComputedSet(CICSBundleWrapper.class) {
			@Override
			protected Set<CICSBundleWrapper> calculate() {
				// The CICS bundles consist of
				// 1) The bundles in the bundles document
				// 2) Any bundles in the deployment which are not in the platform, with orphan=true
				Set<CICSBundleWrapper> allBundles= new HashSet<CICSBundleWrapper>();
				List<CICSBundle> orphanedCICSBundles= new ArrayList<CICSBundle>();

				// Each statement is converted and wrapped, including ones that match a platform
				// bundle. Every converted bundle starts as an orphan candidate.
				for (Object object : deploymentStatements) {
					if (object instanceof DeployBundle) {
						DeployBundle deployBundle= (DeployBundle)object;
						CICSBundle cicsBundle= PlatformDeploymentPage.convertDeployBundleToCICSBundle(deployBundle);
						allBundles.add(new CICSBundleWrapper(cicsBundle));
						orphanedCICSBundles.add(cicsBundle);
					}
				}

				for (Object object : platformBundles) {
					if (object instanceof CICSBundle) {
						CICSBundle platformBundle= (CICSBundle)object;

						boolean foundMatchingDeploymentStatement= false;
						for (Object dObject : deploymentStatements) {
							if (dObject instanceof DeployBundle) {
								DeployBundle deploymentStatement= (DeployBundle)dObject;
								// A platform bundle that already has a statement is left out, so
								// the converted copy from the first loop stands for it.
								if (cicsBundlesMatch(platformBundle, deploymentStatement)) {
									foundMatchingDeploymentStatement= true;
									break;
								}
							}
						}

						if (!foundMatchingDeploymentStatement) {
							allBundles.add(new CICSBundleWrapper(platformBundle));
						}



						// A platform bundle removes at most one structurally equal candidate
						// (EcoreUtil.equals compares content). Two equal statements therefore need
						// two equal platform bundles before neither copy is orphaned.
						for (int i= 0; i < orphanedCICSBundles.size(); i++) {
							CICSBundle orphanedCICSBundle= orphanedCICSBundles.get(i);
							if (EcoreUtil.equals(orphanedCICSBundle, platformBundle)) {
								orphanedCICSBundles.remove(i);
								break;
							}
						}
					}
				}

				for (CICSBundle orphanedCICSBundle : orphanedCICSBundles) {
					for (CICSBundleWrapper wrapper : allBundles) {
						// The comparison is by reference, not content, because the wrapper must
						// hold the exact converted instance that was still left in the candidate
						// list.
						if (wrapper.getCICSBundle() == orphanedCICSBundle) {
							wrapper.setOrphaned(true);
						}
					}
				}

				return allBundles;
			}
		};


		// Holds the platform bundles with no matching statement, using the same cicsBundlesMatch
		// test as the amalgamated set. Each member is reported as a validation error by the
		// listener below.
		unboundCICSBundles= new ComputedSet(CICSBundle.class) {
			@Override
			protected Set<CICSBundle> calculate() {
				// Find those bundles in the platform/bundles document for which there are no equivalent deployment statements
				Set<CICSBundle> returnSet= new HashSet<CICSBundle>();
				for (Object object : platformBundles) {
					if (object instanceof CICSBundle) {
						CICSBundle platformBundle= (CICSBundle)object;

						for (Object deploymentObject : deploymentStatements) {
							if (deploymentObject instanceof DeployBundle) {
								DeployBundle deployBundle= (DeployBundle)deploymentObject;
								if (cicsBundlesMatch(platformBundle, deployBundle)) {
									platformBundle= null;
									break;
								}
							}
						}
						if (platformBundle != null) {
							returnSet.add(platformBundle);
						}
					}
				}

				return returnSet;
			}
		};

		ISetChangeListener unboundCICSBundlesListener= new ISetChangeListener() {
			// The map keys providers by bundle so that a removal can find and unregister the
			// provider created for that bundle when it was added.
			Map<CICSBundle, ValidationStatusProvider> providerMap= new HashMap<CICSBundle, ValidationStatusProvider>();
			@Override
			public void handleSetChange(SetChangeEvent event) {
				for (Object element : event.diff.getAdditions()) {
					if (element instanceof CICSBundle) {
						final CICSBundle cicsBundle= (CICSBundle)element;
						ValidationStatusProvider validationStatusProvider= new ValidationStatusProvider() {
							// The provider has no target or model observables, so its error is
							// reported through the context's overall status rather than attached
							// to any one binding.
							private IObservableList EMPTY= new WritableList();
							private IObservableValue status;
							{
								status= new ComputedValue() {
									@Override
									protected Object calculate() {
										// The status is always an error. Its message is filled in
										// from the bundle's id and its major, minor and micro
										// versions.
										return ValidationStatus.error(Messages.bind(Messages.DeploymentPage_bundleNotDeployedError,
												new Object[] {cicsBundle.getId(), cicsBundle.getMajorVersion(), cicsBundle.getMinorVersion(), cicsBundle.getMicroVersion()}));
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

						getPlatformEditor().getCtx().addValidationStatusProvider(validationStatusProvider);
						providerMap.put(cicsBundle, validationStatusProvider);
					}
				}


				for (Object element : event.diff.getRemovals()) {
					if (element instanceof CICSBundle) {
						CICSBundle cicsBundle= (CICSBundle)element;
						ValidationStatusProvider validationStatusProvider= providerMap.remove(cicsBundle);

						// If the map holds no entry for the removed bundle, a null is passed to
						// the context.
						getPlatformEditor().getCtx().removeValidationStatusProvider(validationStatusProvider);
					}
				}
			}
		};
		unboundCICSBundles.addSetChangeListener(unboundCICSBundlesListener);
		// This replays the set's current members as additions. Bundles that are already unbound
		// when the page binds then get an error provider, because the listener only sees changes
		// made after it was attached.
		unboundCICSBundlesListener.handleSetChange(new SetChangeEvent(unboundCICSBundles,
				new SetDiff() {

			@Override
			public Set<?> getRemovals() {
				return Collections.EMPTY_SET;
			}

			@Override
			public Set<?> getAdditions() {
				return unboundCICSBundles;
			}
		}));

		// Called last, once every field assigned above has been set.
		bindPartValues();
	}

}
