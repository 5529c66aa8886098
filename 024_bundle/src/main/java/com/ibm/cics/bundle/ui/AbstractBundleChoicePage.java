/*
 * Shows each CICS bundle project in the workspace as a row in a check-box table and keeps the
 * bundle list of a subclass-supplied BundleList in step with the rows the user checks.
 * createControl builds the rows from each project's manifest and grays any row whose manifest
 * lacks an id or a version part. Grayed rows cannot stay checked, and they are left out of the
 * computed list that is bound into the BundleList through a converter that reads each project's
 * manifest again. A viewer filter hides rows that repeat the label and version of a row still
 * shown. Subclasses supply the help ID and the BundleList, and can react through
 * onBundleChoiceChanged; the fields are set only in createControl, so the other methods must run
 * after it.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.eclipse.common.BeanProperties;
import com.ibm.cics.core.eclipse.common.ViewerProperties;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateListStrategy;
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

public abstract class AbstractBundleChoicePage extends WizardPage {

	private CheckboxTableViewer bundlesViewer;
	
	private static final Debug debug = new Debug(AbstractBundleChoicePage.class);

	/**
	 * Holds every row shown in the table, one BundleChoiceValue per bundle project whose manifest
	 * could be read.
	 */
	private IObservableList bundleProjectChoices;
	/**
	 * Tracks which rows are checked in the viewer; it includes grayed rows until the check
	 * listener unchecks them.
	 */
	private IViewerObservableSet checkedBundles;

	/**
	 * Derived from checkedBundles without the grayed rows; it is the list bound into the
	 * BundleList.
	 */
	private IObservableList checkedNotGrayedBundles;

	/**
	 * Every instance, whatever its subclass, gets the class name of this page as its page name.
	 */
	public AbstractBundleChoicePage() {
		super(AbstractBundleChoicePage.class.getName());
	}

	/**
	 * Returns null until createControl has run.
	 */
	protected IViewerObservableSet getCheckedBundleObservableSet() {
		return checkedBundles;
	}

	public void createControl(Composite parent) {
		DataBindingContext ctx = new DataBindingContext();
		// Ties the binding context's validation status to this page's message and completion
		// state.
		WizardPageSupport.create(this, ctx);

		Composite composite = new Composite(parent, SWT.NONE);
		initializeDialogUnits(parent);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(GridDataFactory.fillDefaults().create());

		Composite tableWrapper = new Composite(composite, SWT.NONE);
		// Spans two grid rows in the first column, so the two buttons stack in the second column
		// beside the table.
		tableWrapper.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true,
				1, 2));
		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		tableWrapper.setLayout(tableColumnLayout);

		bundlesViewer = CheckboxTableViewer.newCheckList(tableWrapper,
				SWT.BORDER | SWT.FULL_SELECTION);
		bundlesViewer.setCheckStateProvider(new ICheckStateProvider() {
			@SuppressWarnings("synthetic-access")
			public boolean isGrayed(Object element) {
				return ((BundleChoiceValue) element).isGrayed();
			}

			@SuppressWarnings("synthetic-access")
			public boolean isChecked(Object element) {
				return ((BundleChoiceValue) element).isChecked();
			}
		});
		bundlesViewer.addCheckStateListener(new ICheckStateListener() {
			@SuppressWarnings("synthetic-access")
			public void checkStateChanged(CheckStateChangedEvent event) {
				// A grayed row must never stay checked, so a check on one is undone at once;
				// unchecking a grayed row needs no action.
				if (bundlesViewer.getGrayed(event.getElement())) {
					if (event.getChecked()) {
						event.getCheckable().setChecked(event.getElement(),
								false);
					}
				}
			}
		});

		bundlesViewer.setContentProvider(new ObservableListContentProvider());
		bundleProjectChoices = new WritableList();
		for (ICICSBundleProject bundleProject : BundleProjectService
				.getBundleProjects(true)) {
			try {
				ManifestImpl manifest = bundleProject.getManifestImpl();
				String id = manifest.getId();
				Integer bundleMajorVersion = manifest.getBundleMajorVer();
				Integer bundleMinorVersion = manifest.getBundleMinorVer();
				Integer bundleMicroVersion = manifest.getBundleMicroVer();
				// For example, a manifest with an id and major and minor versions but no micro
				// version gives a grayed row.
				boolean grayed = id == null || bundleMajorVersion == null
						|| bundleMinorVersion == null
						|| bundleMicroVersion == null;
				bundleProjectChoices.add(new BundleChoiceValue(bundleProject
						.getProject(), grayed));
			} catch (CICSBundleException e) {
				// A project whose manifest cannot be read gets no row at all.
				debug.warning("createControl",
						"Couldn't read bundle manifest", e);
			}
		}

		// Labels come from the "project" property at first; the label provider is then replaced by
		// BundleProjectLabelProvider, which the filter below depends on.
		ViewerSupport.bind(bundlesViewer, bundleProjectChoices,
				BeanProperties.value("project"));
		checkedBundles = ViewerProperties.checkedElements(
				BundleChoiceValue.class).observe(bundlesViewer);
		// The list recomputes whenever checkedBundles changes, because calculate reads it. For
		// example, checked rows {A grayed, B} give [B].
		checkedNotGrayedBundles = new ComputedList() {
			@SuppressWarnings("synthetic-access")
			@Override
			protected List calculate() {
				List<BundleChoiceValue> returnList = new ArrayList<BundleChoiceValue>();
				for (Object o : checkedBundles) {
					BundleChoiceValue value = (BundleChoiceValue) o;
					if (!value.isGrayed()) {
						returnList.add(value);
					}
				}
				return returnList;
			}
		};

		ctx.bindList(checkedNotGrayedBundles, EMFProperties.list(
				BundlelistPackage.Literals.BUNDLE_LIST__BUNDLE).observe(
				getBundleList()),

		new UpdateListStrategy() {
			@Override
			protected boolean useMoveAndReplace() {
				// converter is the field set by setConverter below, so this returns false here and
				// list changes reach the BundleList as adds and removes rather than moves or
				// replaces.
				if (converter == null) {
					return true;
				}
				return false;
			}
		}.setConverter(new Converter(BundleChoiceValue.class,
				CICSBundle.class) {

			// Builds a new CICSBundle for each checked row from its project's manifest. If the
			// project does not adapt to ICICSBundleProject, or its manifest cannot be read, the
			// bundle is returned with no id or versions set.
			public Object convert(Object fromObject) {
				BundleChoiceValue from = (BundleChoiceValue) fromObject;
				CICSBundle cicsBundle = BundlelistFactory.eINSTANCE
						.createCICSBundle();
				ICICSBundleProject bundleProject = from
						.getProject().getAdapter(ICICSBundleProject.class);
				if (bundleProject != null) {
					try {
						ManifestImpl manifest = bundleProject
								.getManifestImpl();
						cicsBundle.setId(manifest.getId());
						// BundleHelper.getVersionAsInt turns each Integer version part from the
						// manifest into the int the model field takes.
						cicsBundle.setMajorVersion(BundleHelper
								.getVersionAsInt(manifest
										.getBundleMajorVer()));
						cicsBundle.setMinorVersion(BundleHelper
								.getVersionAsInt(manifest
										.getBundleMinorVer()));
						cicsBundle.setMicroVersion(BundleHelper
								.getVersionAsInt(manifest
										.getBundleMicroVer()));
					} catch (CICSBundleException e) {
						debug.warning("convert",
								"Couldn't read bundle manifest " + from, //$NON-NLS-1$
								e);
					}
				}
				return cicsBundle;
			}
		}),

		null);

		checkedNotGrayedBundles
				.addChangeListener(new IChangeListener() {
					@SuppressWarnings("synthetic-access")
					public void handleChange(ChangeEvent event) {
						// Runs on every recomputation of the bound list, so subclasses see each
						// change of the checked, non-grayed rows.
						onBundleChoiceChanged();
					}
				});

		bundlesViewer.setLabelProvider(new BundleProjectLabelProvider());

		bundlesViewer.addFilter(new ViewerFilter() {
			// Grayed rows are always shown. For any other row, each other row that is not yet
			// hidden and has the same label and cached version string is marked hidden, so the
			// first of a set of duplicates stays shown. For example, two projects both labelled A
			// at the same version: filtering the first hides the second, and the second is then
			// rejected.
			@Override
			public boolean select(Viewer viewer, Object parentElement,
					Object element) {
				try {
					if (!(element instanceof BundleChoiceValue)) {
						return false;
					}
					
					// Serialize access to the viewer while hiding duplicate bundles
					synchronized(viewer) {
						if (((BundleChoiceValue) element).isGrayed()) {
							return true;
						}
						if (((BundleChoiceValue)element).isHidden()) {
							return false;
						}
						IBaseLabelProvider labelProv = bundlesViewer
								.getLabelProvider();
						if (labelProv instanceof BundleProjectLabelProvider) {
							String elementLabel = ((BundleProjectLabelProvider) labelProv)
									.getText(element);
							for (Object aBundle : bundleProjectChoices) {
								if (aBundle != element) {
									// Only bother checking if the other bundle isn't already hidden
									if (!((BundleChoiceValue)aBundle).isHidden()){
										String aBundleLabel = ((BundleProjectLabelProvider) labelProv)
										.getText(aBundle);
										if (elementLabel.equals(aBundleLabel)) {
											if (((BundleChoiceValue) aBundle)
													.getCachedVersionString().equals(
															((BundleChoiceValue)element).getCachedVersionString())) {
												((BundleChoiceValue)aBundle).setHidden(true);
											}
										}
									}
								}
							}
							return true;
						} else {
							return true;
						}
					}
				} catch (WrappedException e) {
					debug.error("select", e);
					// A row whose label or version lookup fails with a WrappedException is left
					// out of the table.
					return false;
				}
			}
		});

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(composite, getContextHelpID());

		setControl(composite);
		// Applies the dialog font to the controls created so far; the two buttons are created
		// after this call.
		Dialog.applyDialogFont(composite);

		Button selectallBtn = new Button(composite, SWT.NONE);
		selectallBtn.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				setAllChecked(true);
			}
		});
		// A horizontal alignment of SWT.FILL makes both buttons take the full column width.
		selectallBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				false, false, 1, 1));
		selectallBtn.setText(BundleUIMessages.AbstractBundleChoicePage_selectAllBtn);

		Button deselectallBtn = new Button(composite, SWT.NONE);
		deselectallBtn.setLayoutData(new GridData(SWT.FILL, SWT.TOP,
				false, false, 1, 1));
		deselectallBtn.setText(BundleUIMessages.AbstractBundleChoicePage_deselectAllBtn);
		deselectallBtn
				.addSelectionListener(new SelectionAdapter() {
					@SuppressWarnings("synthetic-access")
					public void widgetSelected(SelectionEvent e) {
						setAllChecked(false);
					}

				});

	}

	/**
	 * Rebuilds the rows from getAllBundleProjectList, which subclasses can override, using the
	 * same graying rule as createControl. The new BundleChoiceValue objects start unhidden, so
	 * duplicate hiding is worked out again from scratch.
	 */
	protected void refreshBundleProjectList() {
		bundleProjectChoices.clear();
		for (ICICSBundleProject bundleProject : getAllBundleProjectList()) {
			try {
				ManifestImpl manifest = bundleProject.getManifestImpl();
				String id = manifest.getId();
				Integer bundleMajorVersion = manifest.getBundleMajorVer();
				Integer bundleMinorVersion = manifest.getBundleMinorVer();
				Integer bundleMicroVersion = manifest.getBundleMicroVer();
				boolean grayed = id == null || bundleMajorVersion == null
						|| bundleMinorVersion == null
						|| bundleMicroVersion == null;
				bundleProjectChoices.add(new BundleChoiceValue(bundleProject
						.getProject(), grayed));
			} catch (CICSBundleException e) {
				debug.warning("createControl",
						"Couldn't read bundle manifest", e);
			}
		}
		// Refreshing reruns the filter over the new rows.
		bundlesViewer.refresh();
	}
		
	public CheckboxTableViewer getBundleChoiceTableViewer() {
		return bundlesViewer;
	}

	/**
	 * Checks or unchecks every row and then calls onBundleChoiceChanged directly, in addition to
	 * any call made through the change listener.
	 */
	public void setAllChecked(boolean checked) {
		// setAllChecked on the viewer fires no check-state events by itself.
		bundlesViewer.setAllChecked(checked);
		// Send a check selection event for every item so table listeners see the change
		for (TableItem itm : this.bundlesViewer.getTable().getItems()) {
			Event event = new Event();
			event.display = bundlesViewer.getTable().getDisplay();
			event.widget = bundlesViewer.getTable();
			event.item = itm;
			event.y = 0;
			event.x = 0;
			event.doit = true;
			// A detail of SWT.CHECK makes listeners treat each event as a check-box toggle on that
			// row.
			event.detail = SWT.CHECK;
			bundlesViewer.getTable().notifyListeners(SWT.Selection, event);
		}
		onBundleChoiceChanged();
	}

	/**
	 * Returns a new list copied from checkedNotGrayedBundles, so later check changes do not alter
	 * it.
	 */
	public List<BundleChoiceValue> getSelectedBundles() {
		List<BundleChoiceValue> returnList = new ArrayList<BundleChoiceValue>();
		for (Object o : checkedNotGrayedBundles) {
			BundleChoiceValue value = (BundleChoiceValue) o;
			returnList.add(value);
		}
		return returnList;

	}

	/**
	 * Called only by refreshBundleProjectList; createControl queries BundleProjectService
	 * directly.
	 */
	protected List<ICICSBundleProject> getAllBundleProjectList() {
		return BundleProjectService.getBundleProjects(true);
	}

	/**
	 * Subclasses return the help context ID that createControl attaches to the page's composite.
	 */
	abstract public String getContextHelpID();

	/**
	 * Subclasses return the model whose bundle list createControl binds to the checked, non-grayed
	 * rows; it is read once, during createControl.
	 */
	abstract public BundleList getBundleList();

	/**
	 * Each call creates a new ComputedList with the same non-grayed rule as
	 * checkedNotGrayedBundles, separate from the bound one.
	 */
	protected ComputedList getCheckedBundleComputeList() {
		return new ComputedList() {
			@SuppressWarnings("synthetic-access")
			@Override
			protected List calculate() {
				List<BundleChoiceValue> returnList = new ArrayList<BundleChoiceValue>();
				for (Object o : checkedBundles) {
					BundleChoiceValue value = (BundleChoiceValue) o;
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
		// Gives the table focus each time the page is shown, so keyboard input reaches the rows.
		if (visible) {
			bundlesViewer.getTable().setFocus();
		}
	}

	/**
	 * Hook for subclasses, called on each change of the bound list and at the end of
	 * setAllChecked.
	 */
	protected void onBundleChoiceChanged() {
		// Do nothing by default
	}

}
