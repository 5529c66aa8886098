/*
 * Builds a master/details page whose master table lists the amalgamated CICS bundles and whose
 * details table lists the amalgamated region types. A region type is checked when a DeployBundle
 * statement exists for the selected bundle and that region type. createLayout sets up the label
 * providers, a structural comparer, and the double-click and context-menu open actions. bindValues
 * must run after createLayout because it uses the label provider created there. Checking a region
 * type adds a DeployBundle to the deployment page's statement list, and unchecking removes the
 * matching statement.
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
import org.eclipse.ui.forms.IManagedForm;

/**
 * The viewers, the input sets and deploymentPage are not declared here, so they come from
 * PlatformMasterDetailsPage; this subclass supplies the section texts and the
 * bundle-to-region-type bindings.
 */
public class CICSBundlesToRegionTypesPage extends PlatformMasterDetailsPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The label provider for the CICS bundle master/details page content.
	 */
	private CICSBundleMasterDetailsLabelProvider cicsBundleLabelProvider;

	/**
	 * Created in makeActions; the master context menu offers it only when exactly one row is
	 * selected.
	 */
	private Action openBundleAction;

	private Action openRegionTypeAction;

	UpdateValueStrategy checkedElementsModelToTargetUpdateValueStrategy;
	UpdateValueStrategy checkedElementsTargetToModelUpdateValueStrategy;

	public CICSBundlesToRegionTypesPage(PlatformDeploymentPage deploymentPage, IManagedForm managedForm,
			Composite parent, int style) {
		super(deploymentPage, managedForm, parent);
	}

	@Override
	protected String getMasterSectionText() {
		return Messages.CICSBundlesToRegionTypesPage_masterTitle ;
	}

	@Override
	protected String getMasterSectionDescription() {
		return Messages.CICSBundlesToRegionTypesPage_masterDescription ;
	}

	@Override
	protected String getDetailsSectionText() {
		return Messages.CICSBundlesToRegionTypesPage_detailsTitle ;
	}

	@Override
	protected String getDetailsSectionDescription() {
		return Messages.CICSBundlesToRegionTypesPage_detailsDescription ;
	}

	@Override
	protected void createLayout() {
		super.createLayout();
		// Kept in a field because bindValues later passes it the unbound bundles set, so
		// bindValues depends on this method having run first.
		cicsBundleLabelProvider = new CICSBundleMasterDetailsLabelProvider(deploymentPage);
		// The master table looks rows up through this comparer, so two EObjects with equal content
		// count as the same row even when they are different instances.
		masterTableViewer.setComparer(new IElementComparer() {

			public int hashCode(Object element) {
				// EObjects are compared structurally, so they all share one hash code.
				if (element instanceof  EObject)
					return 0;
				return element.hashCode();
			}

			public boolean equals(Object first, Object second) {
				// Two nulls are equal, and null against non-null is unequal; this also keeps
				// equals from being called on a null receiver.
				if (first == null) {
					if (second == null)
						return true;
					else
						return false;
				}
				// Content comparison applies only when both sides are EObjects; a mixed pair falls
				// back to the first element's own equals.
				if ((first instanceof  EObject) && (second instanceof EObject)) {
					return EcoreUtil.equals( (EObject) first, (EObject) second);
				}
				return first.equals(second);
			}
		});
		masterTableViewer.setLabelProvider(cicsBundleLabelProvider);
		detailsTableViewer.setLabelProvider(new RegionTypeMasterDetailsLabelProvider(deploymentPage));
		masterTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				if (!event.getSelection().isEmpty()) {
					// handleOpen acts only on a structured selection of exactly one element, so a
					// multi-row double click opens nothing.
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
		// The actions are created before the menus are filled; the menu listeners read these
		// fields each time a menu is about to show.
		makeActions();
		fillBundlesContextMenu(masterTableViewer.getTable());
		fillRegionTypesContextMenu(detailsTableViewer.getTable());
	}

	private void makeActions() {
		// Both actions share one label and differ only in the viewer they read and the open action
		// they pass.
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

	private void fillBundlesContextMenu(Control control) {
		fillContextMenu(control, new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				ISelection selection = masterTableViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection) selection;
					// The open entry appears only for a single selected row, which matches the
					// one-element rule in handleOpen.
					if (structuredSelection.size() == 1) {
						manager.add(openBundleAction);
					}
				}
				// The separator and the additions group are added on every show, even when there
				// is no open entry.
				manager.add(new Separator());
				manager.add(new GroupMarker("additions")); //$NON-NLS-1$
			}
		});
	}

	private void fillRegionTypesContextMenu(Control control) {
		fillContextMenu(control, new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				ISelection selection = detailsTableViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection) selection;
					if (structuredSelection.size() == 1) {
						manager.add(openRegionTypeAction);
					}
				}
				manager.add(new Separator());
				manager.add(new GroupMarker("additions")); //$NON-NLS-1$
			}
		});
	}

	@Override
	public void bindValues(EditingDomain domain, AttributeWidgetMap attributeWidgetMap,
			final DataBindingContext ctx) {
		// Requires createLayout to have run already, because the label provider is created there.
		cicsBundleLabelProvider.setUnboundCICSBundles(deploymentPage.getUnboundCICSBundles());

		// Holds the single selected master row, or null when nothing is selected.
		final IObservableValue masterSelectionValue = ViewersObservables.observeSingleSelection(masterTableViewer);

		// Derived observable value that gives us the current CICS Bundle master selection
		// that the detail is dependent on.
		// We include the model size as a dependency so that when that is modified we force
		// recalculation. Otherwise it would only be recalculated on change to the master selection.
		IObservableValue masterComputedValue = new ComputedValue() {
			protected Object calculate() {
				int modelSize = deploymentPage.getDeploymentStatements().size();
				return masterSelectionValue.getValue();
			}
		};

		// The deployment statements that match the selected CICS bundle. Additions and
		// removals are applied directly to the deployment statements.
		final IObservableSet filteredDeployRegionTypeSet = MasterDetailObservables.detailSet(masterComputedValue,
				new IObservableFactory() {

					// target is the current master selection and must be a CICSBundleWrapper for
					// the cast below.
					public IObservable createObservable(final Object target) {
						return new ComputedSet(DeployBundle.class) {

							@Override
							protected Set<CICSBundle> calculate() {
								// cicsBundlesMatch compares only the CICSBundle attributes, so the
								// region type name is ignored. For example, statements A@TOR,
								// A@AOR and B@TOR with bundle A selected give the set {A@TOR,
								// A@AOR}.
								Set<CICSBundle> tempSet = new HashSet<CICSBundle>();
								CICSBundle cicsBundle = ((CICSBundleWrapper) target).getCICSBundle();
								for (Object object : deploymentPage.getDeploymentStatements()) {
									DeployBundle deployBundle = (DeployBundle) object;
									if (DeploymentPage.cicsBundlesMatch(cicsBundle, deployBundle)) {
										tempSet.add(deployBundle);
									}
								}
								return tempSet;
							}

							@Override
							public boolean add(Object o) {
								// Changes go straight to the shared statement list. Because
								// calculate reads that list, the computed set then recalculates
								// from it.
								return deploymentPage.getDeploymentStatements().add(o);
							}

							@Override
							public boolean remove(Object o) {
								return deploymentPage.getDeploymentStatements().remove(o);
							}
						};
					}
				}, DeployBundle.class);

		addCICSBundleRefresher(masterTableViewer);

		// The details table shows the full amalgamated set of region types.
		ctx.bindSet(detailsInputSet, deploymentPage.getAmalgamatedRegionTypes());

		// Master selection dependent details table check state
		ctx.bindSet(ViewersObservables.observeCheckedElements(detailsTableViewer, Object.class),
				filteredDeployRegionTypeSet, new UpdateSetStrategy().setConverter(new Converter(Object.class,
						DeployBundle.class) {
					// Target-to-model direction: turns a checked details element, either a
					// RegionType or a region type name String, into a DeployBundle for the
					// selected bundle. For example, with bundle A 1.0.0 selected, checking TOR
					// builds a statement with id A, versions 1, 0, 0 and region type TOR.
					public Object convert(Object fromObject) {
						Object masterValue = masterSelectionValue.getValue();
						if (masterValue instanceof CICSBundleWrapper) {
							CICSBundleWrapper masterCICSBundleWrapper = (CICSBundleWrapper) masterValue;
							CICSBundle cicsBundle = masterCICSBundleWrapper.getCICSBundle();
							DeployBundle deployBundle = DeploymentFactory.eINSTANCE.createDeployBundle();
							deployBundle.setId(cicsBundle.getId());
							deployBundle.setMajorVersion(cicsBundle.getMajorVersion());
							deployBundle.setMinorVersion(cicsBundle.getMinorVersion());
							deployBundle.setMicroVersion(cicsBundle.getMicroVersion());
							// Any element that is neither a RegionType nor a String leaves the
							// region type name null.
							String regionTypeName = null;
							if (fromObject instanceof RegionType) {
								regionTypeName = ((RegionType) fromObject).getName();
							}
							else if (fromObject instanceof String) {
								regionTypeName = (String) fromObject;
							}
							deployBundle.setRegionTypeName(regionTypeName);
							// If the filtered set already holds an equal statement, that instance
							// is returned instead, so unchecking removes the very object that is
							// in the list.
							for (Object object : filteredDeployRegionTypeSet) {
								DeployBundle filteredDeployBundle = (DeployBundle) object;
								if (EcoreUtil.equals(filteredDeployBundle, deployBundle)) {
									return filteredDeployBundle;
								}
							}
							return deployBundle;
						}
						// With no bundle selected there is no statement to build, so conversion
						// fails and reports the element's class name, or "null".
						throw new IllegalArgumentException(fromObject == null ? "null" //$NON-NLS-1$
								: fromObject.getClass().getName());
					}
				}), new UpdateSetStrategy().setConverter(new Converter(DeployBundle.class, Object.class) {

					// Model-to-target direction: maps a statement to the amalgamated region type
					// element with the same name, comparing by getName for a RegionType and by
					// value for a String. The first match in iteration order wins.
					public Object convert(Object fromObject) {
						if (fromObject instanceof DeployBundle) {
							DeployBundle deployBundle = (DeployBundle) fromObject;
							for (Object object : deploymentPage.getAmalgamatedRegionTypes()) {
								if (object instanceof RegionType) {
									if (deployBundle.getRegionTypeName().equals(((RegionType) object).getName())) {
										return object;
									}
								}
								else if (object instanceof String) {
									if (deployBundle.getRegionTypeName().equals((String) object)) {
										return object;
									}
								}
							}
						}
						// A statement whose region type name matches no amalgamated entry cannot
						// be shown as checked and ends here.
						throw new IllegalArgumentException(fromObject == null ? "null" //$NON-NLS-1$
								: fromObject.getClass().getName());
					}
				}));

		// Fills the master table from the amalgamated bundles set. The binding is kept so that its
		// validation status can be decorated.
		Binding regionTypesBinding = ctx
				.bindSet(masterInputSet, deploymentPage.getAmalgamatedCICSBundles());
		// The decorations are placed at the top left, the same position the deployment page sets
		// for its form messages.
		ControlDecorationSupport.create(regionTypesBinding, SWT.TOP | SWT.LEFT);
		
		// Add in the standard master-details infrastructure.
		super.bindValues(domain, attributeWidgetMap, ctx);
	}

}
