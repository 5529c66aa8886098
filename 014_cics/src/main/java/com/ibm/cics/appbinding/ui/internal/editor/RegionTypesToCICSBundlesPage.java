/*
 * Edits the many-to-many association between region types and CICS bundles as deployment
 * statements. Region types fill the master table, and every amalgamated CICS bundle fills the
 * details table. A bundle is checked when a DeployBundle statement links it to the selected region
 * type. Checking or unchecking a bundle adds or removes that statement through converters and a
 * computed detail set. createLayout must run before bindValues, because bindValues uses the bundle
 * label provider that createLayout creates. The workspace listener registered in createLayout is
 * removed in dispose.
 */
package com.ibm.cics.appbinding.ui.internal.editor;

import com.ibm.cics.core.eclipse.common.ViewerProperties;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.internal.editor.AttributeWidgetMap;
import com.ibm.cics.management.ui.internal.editor.BundleChangeListener;
import com.ibm.cics.management.ui.internal.editor.CICSBundleWrapper;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.DeploymentFactory;
import com.ibm.cics.platform.model.platform.RegionType;
import com.ibm.cics.platform.ui.internal.editor.CICSBundleMasterDetailsLabelProvider;
import com.ibm.cics.platform.ui.internal.editor.DeploymentPage;
import com.ibm.cics.platform.ui.internal.editor.RegionTypeMasterDetailsLabelProvider;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateSetStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.core.databinding.observable.masterdetail.MasterDetailObservables;
import org.eclipse.core.databinding.observable.set.ComputedSet;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Section to allow association of a region type to a CICS bundle.
 * This is a 'many-to-many' mapping.
 */
public class RegionTypesToCICSBundlesPage extends ApplicationBindingMasterDetailsPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Kept as a field so bindValues can pass it the unbound and orphaned bundle lists after
	 * createLayout has built it.
	 */
	private CICSBundleMasterDetailsLabelProvider cicsBundleLabelProvider;
	private Action openBundleAction;
	private Action openRegionTypeAction;
	/**
	 * Registered with the workspace in createLayout and removed in dispose; it stays null if the
	 * layout was never created.
	 */
	private IResourceChangeListener bundlesSectionResourceChangeListener;

	public RegionTypesToCICSBundlesPage(
			ApplicationBindingDeploymentPage deploymentPage,
			IManagedForm managedForm, Composite parent, int style) {
		super(deploymentPage, managedForm, parent);
	}

	@Override
	public void dispose() {
		// The null check covers a page disposed before createLayout ran, so nothing was ever
		// registered.
		if (bundlesSectionResourceChangeListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(bundlesSectionResourceChangeListener);
		}

		super.dispose();
	}
	
	@Override
	protected String getMasterSectionText() {
		return Messages.RegionTypesToCICSBundlesPage_masterTitle;
	}

	@Override
	protected String getMasterSectionDescription() {
		return Messages.RegionTypesToCICSBundlesPage_masterDescription;
	}

	@Override
	protected String getDetailsSectionText() {
		return Messages.RegionTypesToCICSBundlesPage_detailsTitle;
	}

	@Override
	protected String getDetailsSectionDescription() {
		return Messages.RegionTypesToCICSBundlesPage_detailsDescription;
	}
	
	@Override
	protected void createLayout() {
		// The superclass must create the master and details viewers first, since everything below
		// configures them.
		super.createLayout();
		
		masterTableViewer.setLabelProvider(new RegionTypeMasterDetailsLabelProvider(deploymentPage));
		cicsBundleLabelProvider = new CICSBundleMasterDetailsLabelProvider(deploymentPage);
		detailsTableViewer.setLabelProvider(cicsBundleLabelProvider);
		// The comparer makes the details viewer treat structurally equal EMF objects as the same
		// element, instead of comparing them by identity.
		detailsTableViewer.setComparer(new IElementComparer() {

			public int hashCode(Object element) {
				// Structurally equal EObjects must get equal hash codes. A constant code keeps
				// that true whatever EcoreUtil.equals compares, at the cost of putting every
				// EObject in one hash bucket.
				if (element instanceof EObject) {
					// EObject equality is quite intricate, so we can't do any
					// better than return the same hashCode for all EObjects 
					return 0;
				}
				else {
					return element.hashCode();
				}
			}

			public boolean equals(Object a, Object b) {
				// Compare values either in empty slots or objects of the correct type
				if (a == null) {
					// When a is null, only a null b counts as equal.
					if (b == null) {
						// Both are null
						return true;
					}
					else {
						// Not equal
						return false;
					}
				}
				// EcoreUtil.equals is used only when both are EObjects. Mixed or plain values fall
				// back to a.equals(b), so an EObject and a non-EObject can match only if a's own
				// equals allows it.
				if ((a instanceof EObject) && (b instanceof EObject)) {
					// EMF equality
					return EcoreUtil.equals((EObject)a, (EObject)b);
				}
				else {
					// general equality
					return a.equals(b);
				}
			}
		});
				
		masterTableViewer.addDoubleClickListener(new IDoubleClickListener() {

			public void doubleClick(DoubleClickEvent event) {
				// A double-click with nothing selected opens nothing.
				if (!event.getSelection().isEmpty()) {
					deploymentPage.handleOpen(event.getSelection(), getRegionTypeOpenAction());
				}
			}
		});
		
		detailsTableViewer.addDoubleClickListener(new IDoubleClickListener() {

			public void doubleClick(DoubleClickEvent event) {
				if (!event.getSelection().isEmpty()) {
					deploymentPage.handleOpen(event.getSelection(), getBundleOpenAction());
				}
			}
		});
		
		
		// The actions must exist before the menu listeners that add them are installed.
		makeActions();
		fillBundlesContextMenu(detailsTableViewer.getTable());
		fillRegionTypesContextMenu(masterTableViewer.getTable());
		// Watches workspace resource changes for the details table so its bundle entries can be
		// refreshed.
		bundlesSectionResourceChangeListener = new BundleChangeListener(detailsTableViewer);
		ResourcesPlugin.getWorkspace().addResourceChangeListener(bundlesSectionResourceChangeListener);

	}

	private void makeActions() {
		openBundleAction = new Action(Messages.RegionTypesToCICSBundlesPage_openAction) {
			@Override
			public void run() {
				deploymentPage.handleOpen(detailsTableViewer.getSelection(), getBundleOpenAction());
			}
		};
		// Both open actions share one label; they differ only in which table's selection they pass
		// to handleOpen.
		openRegionTypeAction = new Action(Messages.RegionTypesToCICSBundlesPage_openAction) {
			@Override
			public void run() {
				deploymentPage.handleOpen(masterTableViewer.getSelection(), getRegionTypeOpenAction());
			}
		};
	}

	private void fillBundlesContextMenu(Control control) {
		fillContextMenu(control, new IMenuListener() {
			
			public void menuAboutToShow(IMenuManager manager) {
				ISelection selection = detailsTableViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection sselection = (StructuredSelection) selection;
					// Open is offered only for a single selected element; a multiple selection
					// gets just the separator and the additions group.
					if (sselection.size() == 1) {
						manager.add(openBundleAction);
					} 
				}
				manager.add(new Separator());
				// The additions group is always added, even when there is no selection, so other
				// contributions have a place in the menu.
				manager.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
			}
		});
	}
	
	private void fillRegionTypesContextMenu(Control control) {
		fillContextMenu(control, new IMenuListener() {
			
			public void menuAboutToShow(IMenuManager manager) {
				ISelection selection = masterTableViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection sselection = (StructuredSelection) selection;
					// Same rule as the bundles menu: Open appears only when exactly one region
					// type is selected.
					if (sselection.size() == 1) {
						manager.add(openRegionTypeAction);
					} 
				}
				manager.add(new Separator());
				manager.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
			}
		});
	}

	
	@Override
	public void bindValues(EditingDomain editingDomain, AttributeWidgetMap widgetMap, DataBindingContext bindingContext) {
		
		// These lists let the label provider mark bundles that are unbound or orphaned in the
		// deployment.
		cicsBundleLabelProvider.setUnboundCICSBundles(deploymentPage.getUnboundCICSBundles());
		cicsBundleLabelProvider.setOrphanedCICSBundles(deploymentPage.getOrphanedCICSBundles());
		
		// The region type selected in the master table
		final IObservableValue masterSelectionValue = ViewerProperties.singleSelection().observe(masterTableViewer);

		// Derived observable that also tracks changes to the deployment statements
		IObservableValue masterComputedValue = new ComputedValue() {

			@Override
			protected Object calculate() {
				/* touch the list to induce tracking */
				deploymentPage.getDeploymentStatements().size();
				// Reading the statements list's size above registers it as a dependency. That lets
				// this value be recalculated when statements change, not only when the selection
				// changes.
				return masterSelectionValue.getValue();
			}
		};
				
		// The detail set is rebuilt for each master value. It holds the deployment statements
		// whose region type name matches the selected region type.
		final IObservableSet filteredDeployBundleSet = MasterDetailObservables.detailSet(
				masterComputedValue, 
				new IObservableFactory() {

					public IObservable createObservable(final Object target) {
						return new ComputedSet(DeployBundle.class) {

							@Override
							protected Set<CICSBundle> calculate() {
								Set<CICSBundle> tempSet = new HashSet<CICSBundle>();
								
								/* get the region type name */
								String regionTypeName = null;
								// The master value may be a RegionType or a plain String name. Any
								// other value, or no selection, leaves the name null and the set
								// empty.
								if (target instanceof RegionType) {
									regionTypeName = ((RegionType)target).getName();
								} else if (target instanceof String) {
									regionTypeName = (String)target;
								}
								
								for (Object object : deploymentPage.getDeploymentStatements()) {
									DeployBundle deployBundle = (DeployBundle) object;
									// For example, with "A" selected and statements for bundle X
									// under A and bundle Y under B, the set holds only the X
									// statement.
									if (regionTypeName != null && regionTypeName.equals(deployBundle.getRegionTypeName())) {
										tempSet.add(deployBundle);
									}
								}
								return tempSet;
							}

							@Override
							public boolean add(Object o) {
								boolean isDeployBundle = o instanceof DeployBundle;
								// Writes go straight to the deployment statements list; the
								// filtered view then recalculates from that list.
								return deploymentPage.getDeploymentStatements().add(o);
							}

							@Override
							public boolean remove(Object o) {
								return deploymentPage.getDeploymentStatements().remove(o);
							}
						};
					}
				},
				DeployBundle.class);
		
		addCICSBundleRefresher(detailsTableViewer);
		addAppBindingCICSBundleRefresher(detailsTableViewer);
		
		// Bind the details input to the amalgamated CICS bundles
		bindingContext.bindSet(detailsInputSet, deploymentPage.getAmalgamatedCICSBundles());
		
		// The checked bundles in the details table for the selected region type
		bindingContext.bindSet(
			ViewerProperties.checkedElements(CICSBundleWrapper.class).observe(detailsTableViewer),
			filteredDeployBundleSet,
			new UpdateSetStrategy().setConverter(new Converter(CICSBundleWrapper.class, DeployBundle.class) {

				public Object convert(Object fromObject) {
					if (fromObject instanceof CICSBundleWrapper) {
						CICSBundleWrapper eObjectWrapper = (CICSBundleWrapper)fromObject;
						CICSBundle cicsBundle = eObjectWrapper.getCICSBundle();
						DeployBundle deployBundle = DeploymentFactory.eINSTANCE.createDeployBundle();
						// A candidate statement is built from the bundle's id and three version
						// parts, plus the region type currently selected.
						deployBundle.setId(cicsBundle.getId());
						deployBundle.setMajorVersion(cicsBundle.getMajorVersion());
						deployBundle.setMinorVersion(cicsBundle.getMinorVersion());
						deployBundle.setMicroVersion(cicsBundle.getMicroVersion());
						/* get the region type name */
						String regionTypeName = null;
						Object masterValue = masterSelectionValue.getValue();
						if (masterValue instanceof RegionType) {
							regionTypeName = ((RegionType)masterValue).getName();
						} else if (masterValue instanceof String) {
							regionTypeName = (String)masterValue;
						}
						deployBundle.setRegionTypeName(regionTypeName);
						// An existing statement that is structurally equal is returned instead of
						// the new one. Then a remove on uncheck gets the very instance held in the
						// statements list, which an identity-based remove needs to find.
						for (Object o : filteredDeployBundleSet) {
							/* cycle through existing statements:
							   if the wrapper represents the same deployBundle, return the previous one;
							   otherwise, return the new one */
							DeployBundle filteredDeployBundle = (DeployBundle)o;
							if (EcoreUtil.equals(filteredDeployBundle, deployBundle))
								return filteredDeployBundle;
						}
						/* couldn't find a match so use this new one */
						return deployBundle; 
					} else
						throw new IllegalArgumentException(fromObject == null ? "null" : fromObject.getClass().getName());  //$NON-NLS-1$
				}
			}),
			new UpdateSetStrategy().setConverter(new Converter(DeployBundle.class, CICSBundleWrapper.class) {

				public Object convert(Object fromObject) {
					if (fromObject instanceof DeployBundle) {
						DeployBundle deployBundle = (DeployBundle)fromObject;
						// Each statement becomes a wrapped CICS bundle, so it matches the wrapper
						// elements in the details table for checking.
						return new CICSBundleWrapper(DeploymentPage.convertDeployBundleToCICSBundle(deployBundle));						
					} else
						throw new IllegalArgumentException(fromObject == null ? "null" : fromObject.getClass().getName());  //$NON-NLS-1$
				}
			}));
				
		// The region types to select something from on the master table
		Binding bundlesBinding = bindingContext.bindSet(
				masterInputSet, 
				deploymentPage.getAmalgamatedRegionTypes());
		// Validation status of the region type binding is shown as a decoration at the top leading
		// corner of its control.
		ControlDecorationSupport.create(bundlesBinding, SWT.TOP | SWT.LEAD);
		
		// The superclass bindings run last, after this page's set bindings exist.
		super.bindValues(editingDomain, widgetMap, bindingContext);
	}
}
