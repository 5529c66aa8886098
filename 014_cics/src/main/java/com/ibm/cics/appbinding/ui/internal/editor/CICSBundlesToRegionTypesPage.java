/*
 * Builds a master–details editor page where the master table lists bundles and the details table
 * lists region types with checkboxes, and checking a region type for the selected bundle records a
 * deploy statement. createLayout wires the comparer, label providers, open actions, context menus
 * and a workspace resource listener, which dispose later unregisters. bindValues must run after
 * createLayout, because it uses the label provider created there. It ties the checked region types
 * to a computed set of the deploy statements that match the selected bundle. Converters turn
 * region types or region type names into DeployBundle objects and back again.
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
import org.eclipse.core.databinding.UpdateValueStrategy;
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
import org.eclipse.ui.forms.IManagedForm;

/**
 * Deployment page for application bindings. Allows you to deploy a CICS
 * bundle to a region type
 * 
 */
public class CICSBundlesToRegionTypesPage extends ApplicationBindingMasterDetailsPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2015 "  + //$NON-NLS-1$ 
            "All Rights Reserved. US Government Users Restricted Rights - "  + //$NON-NLS-1$ 
            "Use, duplication or disclosure restricted by GSA ADP Schedule "  + //$NON-NLS-1$ 
            "Contract with IBM Corp."; //$NON-NLS-1$

	
	/**
	 * Created in createLayout and handed the unbound and orphaned bundle lists in bindValues, so
	 * bindValues depends on createLayout having run.
	 */
	private CICSBundleMasterDetailsLabelProvider cicsBundleLabelProvider;
	private Action openBundleAction;
	private Action openRegionTypeAction;
	UpdateValueStrategy checkedElementsModelToTargetUpdateValueStrategy;
	UpdateValueStrategy checkedElementsTargetToModelUpdateValueStrategy;

	/**
	 * Held so that dispose can unregister the same instance; it stays null until createLayout
	 * runs.
	 */
	private IResourceChangeListener bundlesSectionResourceChangeListener;
	
	
	public CICSBundlesToRegionTypesPage(ApplicationBindingDeploymentPage deploymentPage,
			IManagedForm managedForm, Composite parent, int style) {
        super(deploymentPage, managedForm, parent);			
	}

	protected String getMasterSectionText() {
		return Messages.CICSBundlesToRegionTypesPage_masterTitle;
	}
	
	protected String getMasterSectionDescription() {
		return Messages.CICSBundlesToRegionTypesPage_masterDescription;
	}
	
	protected String getDetailsSectionText() {
		return Messages.CICSBundlesToRegionTypesPage_detailsTitle;
	}
	
	protected String getDetailsSectionDescription() {
		return Messages.CICSBundlesToRegionTypesPage_detailsDescription;
	}
	
	@Override
	protected void createLayout() {
		super.createLayout();
		
		cicsBundleLabelProvider = new CICSBundleMasterDetailsLabelProvider(deploymentPage);
		// EcoreUtil.equals compares EObjects by content, so two different instances with equal
		// features count as one table element. Every EObject hashes to 0 so that content-equal
		// objects always share a hash bucket, which keeps the hash and equals contract at the cost
		// of collisions.
		masterTableViewer.setComparer(new IElementComparer() {
			public int hashCode(Object element) {
				if (element instanceof EObject){
					return 0;
				}
				return element.hashCode();
			}

			public boolean equals(Object a, Object b) {
				// A null element matches only null, while a non-null a falls through to
				// a.equals(b) even when b is null.
				if (a == null){
					if (b == null){
						return true;
					}
					return false;
				}
				if (a instanceof EObject && b instanceof EObject){
					return EcoreUtil.equals((EObject) a, (EObject) b);
				}
				return a.equals(b);
			}
			
		});
		masterTableViewer.setLabelProvider(cicsBundleLabelProvider);
		detailsTableViewer.setLabelProvider(new RegionTypeMasterDetailsLabelProvider(deploymentPage));
	    
		// Double-clicking an empty area does nothing; otherwise the selection and the matching
		// open action go to the deployment page.
		masterTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				if (!event.getSelection().isEmpty()) {
					deploymentPage.handleOpen(event.getSelection(), getBundleOpenAction());
				}
			}
		});
		
		detailsTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				if (!event.getSelection().isEmpty()) {
					deploymentPage.handleOpen(event.getSelection(), getRegionTypeOpenAction());
				}
			}
		});

		// The actions must exist before the menu listeners below can add them, and those listeners
		// read the fields only when a menu opens.
		makeActions();
		fillBundlesContextMenu(masterTableViewer.getTable());
		fillRegionTypesContextMenu(detailsTableViewer.getTable());

		// The listener is given the master viewer and stored in the field in the same expression,
		// so dispose can find it.
		ResourcesPlugin.getWorkspace().addResourceChangeListener(bundlesSectionResourceChangeListener = new BundleChangeListener(masterTableViewer));
	}

	@Override
	public void dispose() {
		// The null check covers a page that is disposed before createLayout has registered the
		// listener.
		if (bundlesSectionResourceChangeListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(bundlesSectionResourceChangeListener);
		}
		super.dispose();
	}
	
	/**
	 * Creates the actions
	 */
	private void makeActions() {
		// Both actions read the table selection when they run, not when they are created, so they
		// always act on the current selection.
		openBundleAction = new Action(Messages.CICSBundlesToRegionTypesPage_openAction) {
			public void run() {
				deploymentPage.handleOpen(masterTableViewer.getSelection(), getBundleOpenAction());
			}
		};
		openRegionTypeAction = new Action(Messages.CICSBundlesToRegionTypesPage_openAction) {
			public void run() {
				deploymentPage.handleOpen(detailsTableViewer.getSelection(), getRegionTypeOpenAction());
			}
		};
	}

	/**
	 * Adds context menu entries to the bundles table
	 * 
	 * @param control
	 *            the bundles table
	 */
	private void fillBundlesContextMenu(Control control) {
		fillContextMenu(control, new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				ISelection menuSelection = masterTableViewer.getSelection();
				// Open is offered only for exactly one selected element. The separator and the
				// "additions" group are added every time, so other contributions always have a
				// place in the menu.
				if (menuSelection instanceof StructuredSelection) {
					StructuredSelection ss = (StructuredSelection) menuSelection;
					if (ss.size() == 1) {
						manager.add(openBundleAction);
					}
				}
				manager.add(new Separator());
				manager.add(new GroupMarker("additions")); //$NON-NLS-1$
			}
		});
	}

	/**
	 * Adds context menu entries to the region types table
	 * 
	 * @param control
	 *            the region types table
	 */
	private void fillRegionTypesContextMenu(Control control) {
		fillContextMenu(control, new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				ISelection menuSelection = detailsTableViewer.getSelection();
				if (menuSelection instanceof StructuredSelection) {
					StructuredSelection ss = (StructuredSelection) menuSelection;
					if (ss.size() == 1) {
						manager.add(openRegionTypeAction);
					}
				}
				manager.add(new Separator());
				manager.add(new GroupMarker("additions")); //$NON-NLS-1$
			}
		});
	}


	@Override
	public void bindValues(EditingDomain editingDomain,AttributeWidgetMap widgetMap,DataBindingContext dataBindingContext) {
		
		// The label provider gets these lists here, at bind time, for labelling bundles that are
		// unbound or orphaned.
		cicsBundleLabelProvider.setUnboundCICSBundles(deploymentPage.getUnboundCICSBundles());
		cicsBundleLabelProvider.setOrphanedCICSBundles(deploymentPage.getOrphanedCICSBundles());

		
		final IObservableValue masterSelectionValue = ViewerProperties.singleSelection().observe(masterTableViewer);
		
		DeployRegionTypeSetIObservableFactory deployRegionTypeSetIObservableFactory = new DeployRegionTypeSetIObservableFactory();

		// ComputedValue recalculates whenever an observable read inside calculate changes. The
		// size() result is thrown away; only the read matters, so the value also changes when the
		// deployment statements change.
		final IObservableValue masterComputedValue = new ComputedValue() {
			
			protected Object calculate() {
				deploymentPage.getDeploymentStatements().size(); // refresh binding each time we update this set
				return masterSelectionValue.getValue();
			}
		};

		// For each new value of masterComputedValue, the factory builds a fresh set of deploy
		// statements for that bundle. The details check state is therefore rebuilt on a selection
		// change and on a statement change.
		IObservableSet filteredDeployRegionTypeSet = MasterDetailObservables.detailSet(masterComputedValue, deployRegionTypeSetIObservableFactory, DeployBundle.class);
		
				
		
		addCICSBundleRefresher(masterTableViewer);
		addAppBindingCICSBundleRefresher(masterTableViewer);
		

		
		// The details table always shows every amalgamated region type, and the check state below
		// selects which of them hold a statement for the selected bundle.
		dataBindingContext.bindSet(detailsInputSet, deploymentPage.getAmalgamatedRegionTypes());
		// The first strategy runs from the checked elements to the model, turning a checked row
		// into a DeployBundle. The second runs from the model to the table, turning a DeployBundle
		// back into the row it belongs to.
		dataBindingContext.bindSet(
				ViewerProperties.checkedElements(Object.class).observe(detailsTableViewer), 
				filteredDeployRegionTypeSet, 
				new UpdateSetStrategy().setConverter(new Converter(Object.class, DeployBundle.class) {
					public Object convert(Object fromObject) {
						// The bundle comes from the current master selection, not from fromObject.
						// If the selection is not a CICSBundleWrapper, for example when nothing is
						// selected, an IllegalArgumentException naming fromObject's class is
						// thrown.
						Object fromSelectedTableItem = masterSelectionValue.getValue();
						if (fromSelectedTableItem instanceof CICSBundleWrapper) {
							CICSBundleWrapper masterCICSBundleWrapper = (CICSBundleWrapper)fromSelectedTableItem;
						
							CICSBundle cicsBundle = masterCICSBundleWrapper.getCICSBundle();

							// The candidate statement copies the bundle id and its major, minor
							// and micro versions, then takes the region type name from the checked
							// row.
							DeployBundle deployBundleFromCheckedItem = DeploymentFactory.eINSTANCE.createDeployBundle();
							deployBundleFromCheckedItem.setId(cicsBundle.getId());
							deployBundleFromCheckedItem.setMajorVersion(cicsBundle.getMajorVersion());
							deployBundleFromCheckedItem.setMinorVersion(cicsBundle.getMinorVersion());
							deployBundleFromCheckedItem.setMicroVersion(cicsBundle.getMicroVersion());

							
							String deployedRegionType = null;
							// A row may be a RegionType or a plain name string; any other type
							// leaves the region type name null.
							if (fromObject instanceof RegionType) {
								deployedRegionType = ((RegionType)fromObject).getName();
							} else if (fromObject instanceof String) {
								deployedRegionType = (String)fromObject;
							}
							deployBundleFromCheckedItem.setRegionTypeName(deployedRegionType);
																
							
							// A content-equal statement that already exists is returned in place
							// of the new one, so an uncheck passes that same instance to remove on
							// the deployment statements. For example, checking region type R for
							// bundle X 1.0.0 while the statement (X,1,0,0,R) exists returns the
							// existing object; otherwise the new object is returned and gets
							// added.
							for (Object deployBundle : filteredDeployRegionTypeSet) {
								DeployBundle deployRegionTypeItem = (DeployBundle)deployBundle;													
								if (EcoreUtil.equals(deployRegionTypeItem, deployBundleFromCheckedItem)) {								
									return deployRegionTypeItem;
								}
							}		
							
																															
							return deployBundleFromCheckedItem;							
						}
						throw new IllegalArgumentException(fromObject == null ? "null" : fromObject.getClass().getName()); //$NON-NLS-1$
					}}),
				
				 new UpdateSetStrategy().setConverter(new Converter(DeployBundle.class, Object.class) {
					// The converter looks for the entry in the amalgamated region types whose name
					// equals the statement's region type name. It returns that entry as it is,
					// RegionType or String, so the checked element is the same object as a details
					// table row. If no entry matches, or the input is not a DeployBundle, it
					// throws IllegalArgumentException.
					public Object convert(Object fromObject) {
						if (fromObject instanceof DeployBundle) {
							DeployBundle deployBundle = (DeployBundle)fromObject;
							for (Object toDeployObject : deploymentPage.getAmalgamatedRegionTypes()) {
								if (toDeployObject instanceof RegionType) {
									if (deployBundle.getRegionTypeName().equals(((RegionType)toDeployObject).getName())) {
										return toDeployObject;
									}
								} else if (toDeployObject instanceof String) {
									if (deployBundle.getRegionTypeName().equals(toDeployObject)) {
										return toDeployObject;
									}									
								} 
								
							}
						}
						throw new IllegalArgumentException(fromObject == null ? "null" : fromObject.getClass().getName()); //$NON-NLS-1$
					}

				}));

		
		// The master table input comes from the amalgamated bundles, and this binding's validation
		// status is shown as a decoration at the top-left of its control.
		Binding regionTypesBinding = dataBindingContext.bindSet(masterInputSet, deploymentPage.getAmalgamatedCICSBundles());

		ControlDecorationSupport.create(regionTypesBinding, SWT.LEFT | SWT.TOP);

		// The superclass binds last, after this page's bindings exist.
		super.bindValues(editingDomain, widgetMap, dataBindingContext);
		
	}
	
	

	/**
	 * For the selected master element, this factory builds a set of the deploy statements whose
	 * bundle matches, according to DeploymentPage.cicsBundlesMatch. The target is cast to
	 * CICSBundleWrapper, so the master elements are expected to be wrappers.
	 */
	private class DeployRegionTypeSetIObservableFactory implements IObservableFactory {

		public IObservable createObservable(final Object target) {
		
			return new ComputedSet(DeployBundle.class) {

				@SuppressWarnings("unchecked")
				protected Set<CICSBundle> calculate() {
					Set<CICSBundle> tempSet = new HashSet<CICSBundle>();

					CICSBundle cicsBundle = ((CICSBundleWrapper)target).getCICSBundle();
					// Reading the deployment statements inside calculate makes them a dependency,
					// so the set recalculates after add or remove changes them.
					for (Object object : deploymentPage.getDeploymentStatements()) {
						DeployBundle deployBundle = (DeployBundle)object;
						if (DeploymentPage.cicsBundlesMatch(cicsBundle, deployBundle)) {
							tempSet.add(deployBundle);										
						}
					}
					return tempSet;								
				}
				
				// Checking and unchecking edit the deployment page's statement collection
				// directly, and the return value comes from that collection. The computed contents
				// then refresh from it.
				@Override
				public boolean add(Object o) {
					return deploymentPage.getDeploymentStatements().add(o);
				}
				
				@Override
				public boolean remove(Object o) {
					return deploymentPage.getDeploymentStatements().remove(o);
				}
				
			};			
		}
		
	}
	
}
