/*
 * Builds an editor page that pairs region types in a master table with CICS bundles in a checkable
 * details table, so that checking a bundle records a deployment statement for the selected region
 * type. createLayout must run before bindValues, because it creates cicsBundleLabelProvider, which
 * bindValues then uses; it also installs the comparer, the double-click handlers and the context
 * menus. bindValues derives, for each master selection, the set of DeployBundle statements with
 * that region type name. It binds the table's checked elements to that set through converters in
 * both directions, so checking or unchecking writes straight into
 * deploymentPage.getDeploymentStatements().
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.internal.editor.AttributeWidgetMap;
import com.ibm.cics.management.ui.internal.editor.CICSBundleWrapper;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.DeploymentFactory;
import com.ibm.cics.platform.model.platform.RegionType;

import java.util.HashSet;
import java.util.Iterator;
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
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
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

public class RegionTypesToCICSBundlesPage extends
		PlatformMasterDetailsPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	/**
	 * Held in a field so that bindValues can hand the unbound bundles to the same provider the
	 * details table uses.
	 */
	private CICSBundleMasterDetailsLabelProvider cicsBundleLabelProvider;

	/**
	 * Created by makeActions and added to the bundle context menu only when exactly one row is
	 * selected.
	 */
	private Action openBundleAction;

	private Action openRegionTypeAction;
	
	public RegionTypesToCICSBundlesPage(PlatformDeploymentPage deploymentPage, IManagedForm managedForm,
			Composite parent, int style) {
		super(deploymentPage, managedForm, parent);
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
		super.createLayout();
		masterTableViewer.setLabelProvider(new RegionTypeMasterDetailsLabelProvider(deploymentPage));
		
		cicsBundleLabelProvider = new CICSBundleMasterDetailsLabelProvider(deploymentPage);
		detailsTableViewer.setLabelProvider(cicsBundleLabelProvider);
		// The converter below creates fresh DeployBundle objects, so the details viewer must match
		// elements by structure rather than identity. Returning one hash for every EObject puts
		// them all in the same bucket, and EcoreUtil.equals then decides the match.
		detailsTableViewer.setComparer(new IElementComparer() {
			
			public int hashCode(Object element) {
				// Ensure that all EObjects are hashed at the same level,
				// as the equals method is more specific for those objects
				if (element instanceof EObject) {
					return 0;
				} else {
					return element.hashCode();
				}
			}
			
			// Null matches only null. Two EObjects are compared attribute by attribute, and any
			// other pairing falls back to a.equals(b), so an EObject never matches a non-EObject
			// unless its own equals says so.
			public boolean equals(Object a, Object b) {
				if (a == null) {
					if (b == null) {
						return true;
					} else {
						return false;
					}
				}
				if (a instanceof EObject && b instanceof EObject) {
					return EcoreUtil.equals((EObject) a, (EObject) b);
				} else {
					return a.equals(b);
				}
			}
		});
		// A double-click does the same thing as the Open menu item, routed through
		// deploymentPage.handleOpen; a double-click on empty space gives an empty selection and is
		// ignored.
		masterTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			
			public void doubleClick(DoubleClickEvent event) {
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
		
		// The menu listeners read the action fields each time a menu is shown, so the actions are
		// created here, once per layout.
		makeActions();
		fillBundlesContextMenu(detailsTableViewer.getTable());
		fillRegionTypesContextMenu(masterTableViewer.getTable());
	}
	
	private void makeActions() {
		openBundleAction = new Action(Messages.RegionTypesToCICSBundlesPage_openAction) {
			@Override
			public void run() {
				deploymentPage.handleOpen(detailsTableViewer.getSelection(), getBundleOpenAction());
			}
		};
		
		openRegionTypeAction = new Action(Messages.RegionTypesToCICSBundlesPage_openAction) {
			@Override
			public void run() {
				deploymentPage.handleOpen(masterTableViewer.getSelection(), getRegionTypeOpenAction());
			}
		};
	}
	
	private void fillBundlesContextMenu(final Control control) {
		// Open appears only for a single structured selection; the separator and the additions
		// marker are always added, so that other contributions can attach even when Open is
		// absent.
		fillContextMenu(control, new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				ISelection selection = detailsTableViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection) selection;
					if (structuredSelection.size() == 1) {
						manager.add(openBundleAction);
					}
				}
				manager.add(new Separator());
				manager.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
			}
		});
	}
	
	private void fillRegionTypesContextMenu(final Control control) {
		fillContextMenu(control, new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				ISelection selection = masterTableViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection) selection;
					if (structuredSelection.size() == 1) {
						manager.add(openRegionTypeAction);
					}
				}
				manager.add(new Separator());
				manager.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
			}
		});
	}
	
	@Override
	public void bindValues(EditingDomain domain,
			AttributeWidgetMap attributeWidgetMap, DataBindingContext ctx) {
		
		// The provider receives the current unbound bundles before any binding is made, so it has
		// them when the details rows are first labelled.
		cicsBundleLabelProvider.setUnboundCICSBundles(deploymentPage.getUnboundCICSBundles());
		
		final IObservableValue masterSelectionValue = ViewersObservables.observeSingleSelection(masterTableViewer);
		// Its value is always the master selection. It also depends on the statements set, so the
		// detail set below is rebuilt whenever statements change as well as when the selection
		// changes.
		IObservableValue masterComputedValue = new ComputedValue() {
			@Override
			protected Object calculate() {
				// Observe changes to the deployment statements, to ensure the details get recalculated
				deploymentPage.getDeploymentStatements().size();
				return masterSelectionValue.getValue();
			}
		};
		
		// For each master value, a ComputedSet holds the statements whose region type name
		// matches. A RegionType contributes its name and a String is used as is; anything else
		// leaves the name null and the set empty. For example, selection RT1 with statements
		// {A@RT1, B@RT2} gives {A@RT1}.
		final IObservableSet filteredDeployBundleSet = MasterDetailObservables.detailSet(masterComputedValue, new IObservableFactory() {
			public IObservable createObservable(final Object target) {
				return new ComputedSet(DeployBundle.class) {
					@Override
					protected Set<CICSBundle> calculate() {
						
						Set<CICSBundle> tempSet = new HashSet<CICSBundle>();
						
						String regionTypeName = null;
						if (target instanceof RegionType) {
							regionTypeName = ((RegionType) target).getName();
						} else if (target instanceof String) {
							regionTypeName = (String) target;
						}
						
						for (Object object : (Set<?>) deploymentPage.getDeploymentStatements()) {
							DeployBundle deployBundle = (DeployBundle) object;
							if (regionTypeName != null && regionTypeName.equals(deployBundle.getRegionTypeName())) {
								tempSet.add(deployBundle);
							}
						}
						
						return tempSet;			
					}
					
					// Adds and removes go to the shared statements set rather than to this
					// computed set, which then recalculates from it.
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
		}, DeployBundle.class);
		
		addCICSBundleRefresher(detailsTableViewer);
	    // The details table lists every bundle in the amalgamated set; the checked state alone
	    // shows which of them are deployed to the selected region type.
	    ctx.bindSet(detailsInputSet, deploymentPage.getAmalgamatedCICSBundles());
		
		ctx.bindSet(
			ViewersObservables
					.observeCheckedElements(this.detailsTableViewer, CICSBundleWrapper.class),
			filteredDeployBundleSet,
			new UpdateSetStrategy().setConverter(new Converter(CICSBundleWrapper.class,
					DeployBundle.class) {
				// Copies the id and the major, minor and micro versions from the wrapped bundle,
				// and the region type name from the current master selection.
				public Object convert(Object fromObject) {
					if (fromObject instanceof CICSBundleWrapper) {
						CICSBundleWrapper eObjectWrapper = (CICSBundleWrapper) fromObject;
						CICSBundle cicsBundle = eObjectWrapper.getCICSBundle();
						DeployBundle deployBundle = DeploymentFactory.eINSTANCE
								.createDeployBundle();
						deployBundle.setId(cicsBundle.getId());
						deployBundle.setMajorVersion(cicsBundle
								.getMajorVersion());
						deployBundle.setMinorVersion(cicsBundle
								.getMinorVersion());
						deployBundle.setMicroVersion(cicsBundle
								.getMicroVersion());
						
						String regionTypeName = null;
						Object masterValue = masterSelectionValue.getValue();
						if (masterValue instanceof RegionType) {
							regionTypeName = ((RegionType) masterSelectionValue.getValue()).getName();
						} else if (masterValue instanceof String) {
							regionTypeName = (String) masterSelectionValue.getValue();
						}
						deployBundle.setRegionTypeName(regionTypeName);

						// Reuse an existing deploy bundle if an equal one is already in the filtered set
						Iterator iterator = filteredDeployBundleSet.iterator();
						// Returning the existing instance matters on uncheck, because the
						// statements set holds that object, and EObjects compare by identity under
						// equals, so a fresh copy would not be found by remove.
						while (iterator.hasNext()) {
							DeployBundle filteredDeployBundle = (DeployBundle) iterator.next();
							if (EcoreUtil.equals(filteredDeployBundle, deployBundle)) {
								return filteredDeployBundle;
							}
						}
						
						return deployBundle;
					} else {
						// Any input that is not a wrapper is rejected, and the message is its
						// class name or "null".
						throw new IllegalArgumentException(
								fromObject == null ? "null" : fromObject.getClass().getName()); //$NON-NLS-1$
					}
				}
			}),
			new UpdateSetStrategy().setConverter(new Converter(DeployBundle.class,
					CICSBundleWrapper.class) {
				// Turns each statement back into a wrapper for the checked-elements side, using
				// DeploymentPage.convertDeployBundleToCICSBundle.
				public Object convert(Object fromObject) {
					if (fromObject instanceof DeployBundle) {
						DeployBundle deployBundle = (DeployBundle) fromObject;
						return new CICSBundleWrapper(DeploymentPage.convertDeployBundleToCICSBundle(deployBundle));
					} else {
						throw new IllegalArgumentException(
								fromObject == null ? "null" : fromObject.getClass().getName()); //$NON-NLS-1$
					}
				}
			}));
		
	    // Binds the master input to the amalgamated region types and shows this binding's
	    // validation status as a decoration at the top left of the control.
	    Binding bundlesBinding = ctx.bindSet(masterInputSet, deploymentPage.getAmalgamatedRegionTypes());
	    ControlDecorationSupport.create(bundlesBinding, SWT.TOP | SWT.LEFT);
		
		// The superclass bindings run last, after this page's sets are in place.
		super.bindValues(domain, attributeWidgetMap, ctx);
	}

}
