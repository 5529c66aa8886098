/*
 * Builds a wizard page that lists workspace bundle projects as a checkbox table and keeps a
 * subclass-supplied BundleList in step with the user's choices. Each project becomes a
 * BundleChoiceValue, which is grayed when its manifest lacks an id or any version part. The
 * viewer's checked elements feed a computed list that leaves out grayed choices. That list is
 * bound into the BundleList's bundle feature, each choice converted to a CICSBundle, and every
 * change to it calls the onBundleChoiceChanged hook. The viewer and observables are created in
 * createControl, so methods that use them need it to have run first.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateListStrategy;
import org.eclipse.core.databinding.beans.BeanProperties;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.ChangeEvent;
import org.eclipse.core.databinding.observable.IChangeListener;
import org.eclipse.core.databinding.observable.list.ComputedList;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableSet;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ViewerSupport;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ICheckStateProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * Abstract wizard page with a list of bundles
 *
 */
public abstract class AbstractBundleChoicePage extends WizardPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Created in createControl and null before it; the other methods here read or refresh it.
	 */
	private CheckboxTableViewer bundlesViewer;
	
	private static final Debug debug = new Debug(AbstractBundleChoicePage.class);
	
	/**
	 * a list of BundleChoiceValue objects for the bundle projects in the workspace
	 */
	private IObservableList bundleProjectChoices;
	/**
	 * Observes every checked row of the viewer, grayed ones included.
	 */
	private IViewerObservableSet checkedBundles;
	/**
	 * Checked choices minus grayed ones. It feeds both the BundleList binding and
	 * getSelectedBundles.
	 */
	private IObservableList checkedNotGrayedBundles;
	
	/**
	 * bundle choice wizard page.
	 */
	public AbstractBundleChoicePage() {
		// The page name is this abstract class's name, so every subclass instance gets the same
		// name.
		super(AbstractBundleChoicePage.class.getName());
	}
	
	/**
	 * This will be used by child classes using this page to dynamically update the item in bundleProjectChoices
	 * @return the observable set of checked bundle choices
	 */
	protected IViewerObservableSet getCheckedBundleObservableSet() {
		// Returns null until createControl has assigned the set.
		return checkedBundles;
	}
	
	@Override
	public void createControl(Composite parent) {
		DataBindingContext ctx = new DataBindingContext();
		// Attaches the binding context to this page so that its validation status is reflected on
		// the wizard page.
		WizardPageSupport.create(this, ctx);

		Composite composite = new Composite(parent, SWT.NONE);
		initializeDialogUnits(parent);
		// Two columns: the table on the left spans two rows, and the select-all and deselect-all
		// buttons stack on the right.
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(GridDataFactory.fillDefaults().create());
		
		{
			Composite tableWrapper = new Composite(composite, SWT.NONE);
			// fill, grab, span
			tableWrapper.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 2));

			// TableColumnLayout must be the layout of a composite whose only child is the table,
			// hence the wrapper composite.
			TableColumnLayout tableColumnLayout = new TableColumnLayout();
			tableWrapper.setLayout(tableColumnLayout);

			bundlesViewer = CheckboxTableViewer.newCheckList(tableWrapper, SWT.BORDER | SWT.FULL_SELECTION);
			// Check and gray state are read from each BundleChoiceValue rather than kept only in
			// the viewer.
			bundlesViewer.setCheckStateProvider(new ICheckStateProvider() {
				@Override
				public boolean isGrayed(Object element) {
					return ((BundleChoiceValue) element).isGrayed();
				}

				@Override
				public boolean isChecked(Object element) {
					return ((BundleChoiceValue) element).isChecked();
				}
			});
	
			// set listener which always checks to false if the bundleprojects cannot be selected
			bundlesViewer.addCheckStateListener(new ICheckStateListener() {
				@Override
				public void checkStateChanged(CheckStateChangedEvent event) {
					// Acts only when a grayed row has just been checked, and unchecks it again.
					// Unchecking a grayed row, or checking a normal row, passes through unchanged.
					if (!(bundlesViewer.getGrayed(event.getElement())) || !(event.getChecked())) {
						//do nothing
					} else {
						// reselect the element should be false
						event.getCheckable().setChecked(event.getElement(), false);
					}
				}
			});
		}
		bundlesViewer.setContentProvider(new ObservableListContentProvider());
		// A WritableList, so adding to or clearing it updates the table through the observable
		// content provider.
		bundleProjectChoices = new WritableList();
		// A project whose manifest cannot be read is logged and left out of the table entirely.
		for (final ICICSBundleProject bundleProject : BundleProjectService.getBundleProjects(true)) {
			try {
				ManifestImpl manifest = bundleProject.getManifestImpl();
				String id = manifest.getId();
				Integer bundleMajorVersion = manifest.getBundleMajorVer();
				Integer bundleMinorVersion = manifest.getBundleMinorVer();
				Integer bundleMicroVersion = manifest.getBundleMicroVer();
				
				// gray out projects whose manifest lacks an id or a version part
				boolean grayed = id == null || bundleMajorVersion == null || bundleMinorVersion == null || bundleMicroVersion == null;
				final BundleChoiceValue choiceValue = new BundleChoiceValue(bundleProject.getProject(), grayed);
				bundleProjectChoices.add(choiceValue);
				
			} catch (CICSBundleException e) {
				debug.warning("createControl", "Couldn't read bundle manifest", e);
			}
		}
		
		// Binds the rows to the choices. The label this installs is replaced by the
		// setLabelProvider call further down.
		ViewerSupport.bind(bundlesViewer, bundleProjectChoices, BeanProperties.value("project"));
		// checkedBundles is an ObservableSet
		checkedBundles = ViewersObservables.observeCheckedElements(bundlesViewer, BundleChoiceValue.class);
		//Create an observable list with filter of gray-out bundles
		checkedNotGrayedBundles = new ComputedList() {
				@Override
				protected List calculate() {
				// Reading checkedBundles inside calculate makes the list recompute when checks
				// change. For example, with A checked and grayed B checked, the result is [A].
				List<BundleChoiceValue> returnList = new ArrayList<BundleChoiceValue>();
				for (Object o : checkedBundles) {
					BundleChoiceValue value = (BundleChoiceValue)o;
					if (!value.isGrayed()) {
						returnList.add(value);
					}
				}
				return returnList;
			}
		};
		// Pushes the non-grayed checked choices into the BundleList's bundle feature, converting
		// each one to a CICSBundle. The model-to-target strategy is null, so the binding context's
		// default applies.
		ctx.bindList(checkedNotGrayedBundles,
			EMFProperties.list(BundlelistPackage.Literals.BUNDLE_LIST__BUNDLE).observe(
				getBundleList()
			),
			
			new UpdateListStrategy() {
				@Override
				protected boolean useMoveAndReplace() {
					// Once setConverter has run, the converter is non-null and this returns false,
					// so list changes are sent as adds and removes rather than moves and
					// replacements.
					if (converter == null) {
						return true;
					}
					return false;
				}
			}.setConverter(new Converter(BundleChoiceValue.class, CICSBundle.class) {
					@Override
					public Object convert(Object fromObject) {
						BundleChoiceValue from = (BundleChoiceValue)fromObject;
						// A new CICSBundle is built for every converted choice. If the project
						// cannot be adapted, or its manifest fails to load, the bundle is returned
						// without an id or versions.
						CICSBundle cicsBundle = BundlelistFactory.eINSTANCE.createCICSBundle();
						ICICSBundleProject bundleProject = (ICICSBundleProject) from.getProject().getAdapter(ICICSBundleProject.class);
						if (bundleProject != null) {
							try {
								ManifestImpl manifest = bundleProject.getManifestImpl();
								cicsBundle.setId(manifest.getId());
								cicsBundle.setMajorVersion(manifest.getBundleMajorVer());
								cicsBundle.setMinorVersion(manifest.getBundleMinorVer());
								cicsBundle.setMicroVersion(manifest.getBundleMicroVer());
							} catch (CICSBundleException e) {
								debug.warning("convert", "Couldn't read bundle manifest " + from, e);
							}
						}
						return cicsBundle;
					}
				}),
			null
		);
		
		// The hook runs each time the filtered checked list changes, not on checks of grayed rows,
		// which the list excludes.
		checkedNotGrayedBundles.addChangeListener(new IChangeListener() {
			
			@Override
			public void handleChange(ChangeEvent event) {
				onBundleChoiceChanged();
			}
		});
		bundlesViewer.setLabelProvider(new BundleProjectLabelProvider());
		bundlesViewer.addFilter(new ViewerFilter() {
			
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				
				try {
					// Only BundleChoiceValue rows are ever shown.
					if (!(element instanceof BundleChoiceValue)) {
						return false;
					}
					synchronized (viewer) {
						// Grayed rows are always shown, even if another row's pass has marked them
						// hidden.
						if (((BundleChoiceValue) element).isGrayed()) {
							return true;
						}
						
						// Rows hidden by an earlier call for another row stay filtered out.
						if (((BundleChoiceValue) element).isHidden()) {
							return false;
						}
						
						IBaseLabelProvider labelProv = bundlesViewer.getLabelProvider();
						
						if (!(labelProv instanceof BundleProjectLabelProvider)) {
							return true;
						}
						
						// Marks every other visible choice with the same label and an equal cached
						// version string as hidden. Only the first of such duplicates the filter
						// reaches stays visible; for example, with two projects both labelled x at
						// the same version, the second one is dropped when its turn comes.
						String elementLabel = ((BundleProjectLabelProvider)labelProv).getText(element);
						for (Object aBundle : bundleProjectChoices) {
							if (aBundle == element) {
								continue;
							}
							
							if (((BundleChoiceValue) aBundle).isHidden()) {
								continue;
							}
							
							String aBundleLabel = ((BundleProjectLabelProvider)labelProv).getText(aBundle);
							if (elementLabel.equals(aBundleLabel) && ((BundleChoiceValue) aBundle).getCachedVersionString().equals(((BundleChoiceValue) element).getCachedVersionString())) {
								// hide other bundles with the same label and version
								((BundleChoiceValue) aBundle).setHidden(true);										
							}
						}
						return true;
					}									
				} catch (WrappedException e) {
					// A WrappedException during filtering is logged and hides the row.
					debug.error("select", e);
					return false;
				}
			}
		});
		// Attaches context help from the subclass's help ID to the page's composite.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, getContextHelpID());
		setControl(composite);
		Dialog.applyDialogFont(composite);
		
		// Fills the right column's first row; the deselect-all button below takes the second row.
		Button selectallBtn = new Button(composite, SWT.NONE);
		selectallBtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setAllChecked(true);
			}
		});
		selectallBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		selectallBtn.setText(BundleUIMessages.AbstractBundleChoicePage_selectAllBtn);
		
		Button deselectallBtn = new Button(composite, SWT.NONE);
		deselectallBtn.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, 1, 1));
		deselectallBtn.setText(BundleUIMessages.AbstractBundleChoicePage_deselectAllBtn);
		deselectallBtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setAllChecked(false);
			}
		});
	}

	protected void refreshBundleProjectList() {
		// Clearing and re-adding creates fresh BundleChoiceValue objects, so earlier hidden flags
		// are dropped, and check state is read again from the new values.
		bundleProjectChoices.clear();
		// Reads the overridable project source, whereas createControl calls BundleProjectService
		// directly.
		for (final ICICSBundleProject bundleProject : getAllBundleProjectList()) {
			try {
				ManifestImpl manifest = bundleProject.getManifestImpl();
				String id = manifest.getId();
				Integer bundleMajorVersion = manifest.getBundleMajorVer();
				Integer bundleMinorVersion = manifest.getBundleMinorVer();
				Integer bundleMicroVersion = manifest.getBundleMicroVer();
				
				// gray out projects whose manifest lacks an id or a version part
				boolean grayed = id == null || bundleMajorVersion == null || bundleMinorVersion == null || bundleMicroVersion == null;
				final BundleChoiceValue choiceValue = new BundleChoiceValue(bundleProject.getProject(), grayed);
				bundleProjectChoices.add(choiceValue);
			} catch (CICSBundleException e) {
				debug.warning("createControl", "Couldn't read bundle manifest", e);
			}
		}
		// Refreshing the viewer re-runs the filter and the check-state provider over the new rows.
		bundlesViewer.refresh();
	}
	
	public CheckboxTableViewer getBundleChoiceTableViewer() {
		return bundlesViewer;
	}
	
	/**
	 * Called when the filtered checked list changes and at the end of setAllChecked; it does
	 * nothing unless overridden.
	 */
	protected void onBundleChoiceChanged() {
		// for subclasses to override
	}
	
	/**
	 * Get bundle list
	 * @return BundleList - bundle list 
	 */
	public abstract BundleList getBundleList();
	
	/**
	 * Get help ID
	 * @return String - help ID
	 */
	public abstract String getContextHelpID();
	
	/**
	 * Set all bundle selections in the table viewer to a certain status
	 * @param checked - indicate whether the bundle will be selected or deselected
	 */
	public void setAllChecked(boolean checked) {
		// Checks every row, grayed ones included. Grayed rows still never reach the BundleList,
		// because the computed list filters them out.
		bundlesViewer.setAllChecked(checked);
		// dynamically update the "checkedNotGrayedBundles" ComputedList binding so that the checked status can be synchronized in BundleList
		for (TableItem itm : bundlesViewer.getTable().getItems()) {
			// Sends the table one synthetic Selection event per row, with that row as the item and
			// detail 32.
			Event event = new Event();
			event.display = bundlesViewer.getTable().getDisplay();
			event.widget = bundlesViewer.getTable();
			event.item = itm;
			event.y = 0;
			event.x = 0;
			event.doit = true;
			event.detail = 32;
			bundlesViewer.getTable().notifyListeners(SWT.Selection, event);
		}
		
		// Runs after all rows have been processed, in addition to any calls made by the computed
		// list's change listener.
		onBundleChoiceChanged();
	}
	
	public List<BundleChoiceValue> getSelectedBundles() {
		// Copies the filtered checked list into a new ArrayList, so callers can change the result
		// without affecting the page.
		List<BundleChoiceValue> returnList = new ArrayList<BundleChoiceValue>();
		for (Object o : checkedNotGrayedBundles) {
			BundleChoiceValue value = (BundleChoiceValue) o;
			returnList.add(value);
		}
		return returnList;
	}
	
	/**
	 * Get all the bundle projects' list in the workspace.
	 * @return the bundle projects in the workspace
	 */
	protected List<ICICSBundleProject> getAllBundleProjectList() {
		// Overridable source of the projects used by refreshBundleProjectList.
		return BundleProjectService.getBundleProjects(true);
	}
	
	protected ComputedList getCheckedBundleComputeList() {
		// Each call returns a new ComputedList with the same rule as checkedNotGrayedBundles. It
		// is not tied to the BundleList binding or to the change hook.
		return new ComputedList() {
			@Override
			protected List calculate() {
			List<BundleChoiceValue> returnList = new ArrayList<BundleChoiceValue>();
			for (Object o : checkedBundles) {
				BundleChoiceValue value = (BundleChoiceValue)o;
				if (!value.isGrayed()) {
					returnList.add(value);
				}
			}
			return returnList;
			}
		};
	}
	
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {	
			// Gives the table keyboard focus each time the page is shown.
			bundlesViewer.getTable().setFocus();
		}
	}

}
