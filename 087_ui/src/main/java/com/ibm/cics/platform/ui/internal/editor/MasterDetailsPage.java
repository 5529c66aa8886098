/*
 * Builds a two-pane form page: a single-selection master table on the left, and a checkbox details
 * table with select-all and deselect-all buttons on the right. Both tables show the contents of
 * observable sets that subclasses fill, and each set attaches an EMF adapter to its elements so
 * that model changes refresh the matching viewer. Master selection is forwarded to the managed
 * form and also drives, through data binding, whether the details controls are enabled. Subclasses
 * supply the section texts and the region type open action, and must call createLayout before
 * bindValues, because the bindings read the widgets that createLayout builds.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.internal.editor.AttributeWidgetMap;
import com.ibm.cics.management.ui.internal.editor.BundleOpenAction;
import com.ibm.cics.management.ui.internal.editor.CICSBundleWrapper;
import com.ibm.cics.management.ui.internal.editor.IBoundPart;
import com.ibm.cics.management.ui.internal.editor.OpenAction;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.observable.set.ISetChangeListener;
import org.eclipse.core.databinding.observable.set.SetChangeEvent;
import org.eclipse.core.databinding.observable.set.WritableSet;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.NotifyChangedToViewerRefresh;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.databinding.viewers.ObservableSetContentProvider;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.AbstractFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Abstract base for master/details deployment pages, registered as a part of the managed form it
 * is built on.
 */
@SuppressWarnings("restriction")
public abstract class MasterDetailsPage extends AbstractFormPart implements IBoundPart {

	final static String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - " +
				"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
				;

	private static final Debug DEBUG = new Debug(MasterDetailsPage.class);

	protected Composite parent;

	private final IManagedForm managedForm;

	protected TableViewer masterTableViewer;

	protected CheckboxTableViewer detailsTableViewer;

	protected Button selectallBtn;
	protected Button deselectallBtn;

	/**
	 * Backing set for the master table, whose content provider tracks changes so that adding or
	 * removing elements updates the table rows directly.
	 */
	protected IObservableSet masterInputSet = new WritableSet();
	protected IObservableSet detailsInputSet = new WritableSet();

	protected final DeploymentPage deploymentPage;

	/**
	 * Shared between the two refresher methods: addCICSBundleRefresher creates it, and
	 * addAppBindingCICSBundleRefresher registers the same instance on a second set, so the first
	 * must run before the second.
	 */
	protected ISetChangeListener viewRefreshListener;

	public MasterDetailsPage(DeploymentPage deploymentPage, IManagedForm managedForm, Composite parent) {
		this.deploymentPage = deploymentPage;
		this.managedForm = managedForm;
		this.parent = parent;

		// The listeners are added before any viewer exists, so getViewer returns null until
		// createLayout runs; the adapter checks for this and ignores notifications that arrive
		// earlier.
		masterInputSet.addSetChangeListener(new EObjectRefreshListener() {

			@Override
			protected Viewer getViewer() {
				return masterTableViewer;
			}

		});

		detailsInputSet.addSetChangeListener(new EObjectRefreshListener() {

			@Override
			protected Viewer getViewer() {
				return detailsTableViewer;
			}
		});

		managedForm.addPart(this);
	}

	protected abstract String getMasterSectionText();

	protected abstract String getMasterSectionDescription();

	protected abstract String getDetailsSectionText();

	protected abstract String getDetailsSectionDescription();

	protected void createLayout() {

		// Two equal-width columns, one for the master pane and one for the details pane.
		parent.setLayout(new GridLayout(2, true));

		FormToolkit toolkit = managedForm.getToolkit();
		{
			Composite left = toolkit.createComposite(parent);
			// The left pane has two columns so the switch button created at the end of this block
			// sits beside the master section.
			GridLayout leftLayout = LayoutFactory.createFormPaneGridLayout(false, 2);
			leftLayout.horizontalSpacing = 6;
			leftLayout.marginRight = 2;
			left.setLayout(leftLayout);
			left.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
			Section masterSection = toolkit.createSection(left, Section.TITLE_BAR | Section.DESCRIPTION);
			final SectionPart sectionPart = new SectionPart(masterSection);
			// Registering the section part lets it take part in the form lifecycle, and lets it be
			// named as the source of master selection events.
			managedForm.addPart(sectionPart);

			masterSection.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

			masterSection.setLayout(LayoutFactory.createClearGridLayout(false, 1));

			masterSection.setText(getMasterSectionText());

			masterSection.setDescription(getMasterSectionDescription());

			Composite client = toolkit.createComposite(masterSection);
			client.setLayout(LayoutFactory.createSectionClientGridLayout(false, 1));
			masterSection.setClient(client);

			masterTableViewer = new TableViewer(toolkit.createTable(client, SWT.SINGLE));

			// A height hint of zero stops the table's preferred height from growing with its rows;
			// grab makes it fill whatever space the section gives it.
			masterTableViewer.getTable().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(SWT.DEFAULT, 0).create());
			masterTableViewer.setContentProvider(new ObservableSetContentProvider());
			masterTableViewer.setInput(masterInputSet);
			masterTableViewer.setComparator(new ViewerComparator());
			masterTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					// Forwards the master selection to the managed form, so other form parts can
					// react to the chosen element.
					managedForm.fireSelectionChanged(sectionPart, event.getSelection());
				}
			});

			client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
			toolkit.paintBordersFor(client);

			createSwitchButton(toolkit, left);

		}

		{
			Composite right = toolkit.createComposite(parent);
			right.setLayout(LayoutFactory.createFormPaneGridLayout(false, 1));
			right.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
			Section section = toolkit.createSection(right, Section.TITLE_BAR | Section.DESCRIPTION);
			section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
			section.setLayout(LayoutFactory.createClearGridLayout(false, 1));

			section.setText(getDetailsSectionText());

			section.setDescription(getDetailsSectionDescription());

			Composite detailsClient = toolkit.createComposite(section);
			// Two columns: the table spans two rows in the first column, and the select and
			// deselect buttons stack in the second.
			detailsClient.setLayout(LayoutFactory.createSectionClientGridLayout(false, 2));
			section.setClient(detailsClient);

			detailsTableViewer = new CheckboxTableViewer(toolkit.createTable(detailsClient, SWT.CHECK | SWT.SINGLE));
			detailsTableViewer.getTable().setLayoutData(GridDataFactory.fillDefaults().span(1, 2).grab(true, true).hint(SWT.DEFAULT, 0).create());
			detailsTableViewer.setContentProvider(new ObservableSetContentProvider());
			detailsTableViewer.setInput(detailsInputSet);
			detailsTableViewer.setComparator(new ViewerComparator());

			selectallBtn = new Button(detailsClient, SWT.NONE);
			selectallBtn.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// setAllChecked changes check states without notifying check listeners, so
					// notifyListeners is called afterwards to raise the events.
					detailsTableViewer.setAllChecked(true);
					notifyListeners(e);

				}
			});
			selectallBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
			selectallBtn.setText(BundleUIMessages.AbstractBundleChoicePage_selectAllBtn);

			deselectallBtn = new Button(detailsClient, SWT.NONE);
			deselectallBtn.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, 1, 1));
			deselectallBtn.setText(BundleUIMessages.AbstractBundleChoicePage_deselectAllBtn);
			deselectallBtn.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					detailsTableViewer.setAllChecked(false);
					notifyListeners(e);
				}
			});

			detailsClient.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
			toolkit.paintBordersFor(detailsClient);

		}
	}

	/**
	 * For each current row, sends a synthetic SWT.Selection event with detail SWT.CHECK to the
	 * table, as a user click on a checkbox would, so selection listeners on the table see every
	 * changed state; the SelectionEvent parameter is not read.
	 */
	private void notifyListeners(SelectionEvent e) {

		// Fire a check selection event for every item so table listeners see the changed check states
		BusyIndicator.showWhile(detailsTableViewer.getTable().getDisplay(), new Runnable() {

			@Override
			public void run() {
				for (TableItem item : detailsTableViewer.getTable().getItems()) {
					Event event = new Event();
					event.display = detailsTableViewer.getTable().getDisplay();
					event.widget = detailsTableViewer.getTable();
					event.item = item;
					event.y = 0;
					event.x = 0;
					event.doit = true;
					event.detail = SWT.CHECK;
					detailsTableViewer.getTable().notifyListeners(SWT.Selection, event);
				}
			}

		});
	}

	/**
	 * Adds a push button that asks the deployment page to switch pages. If its icon URL cannot be
	 * parsed, the error is logged and the button stays without an image.
	 */
	void createSwitchButton(FormToolkit toolkit, Composite parent) {
		Button button = toolkit.createButton(parent, null, SWT.PUSH);
		button.setToolTipText(Messages.MasterDetailsPage_switchButtonTooltip);
		try {
			button.setImage(ImageDescriptor.createFromURL(
					new URL("platform:/plugin/org.eclipse.ui.navigator/icons/full/elcl16/synced.png")) //$NON-NLS-1$
					.createImage());
		} catch (MalformedURLException e) {
			DEBUG.error("createMasterPart", e);
		}

		button.setLayoutData(GridDataFactory.swtDefaults().create());

		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				deploymentPage.switchPage();
			}
		});
	}

	/**
	 * @return an open action for a bundle
	 */
	protected OpenAction getBundleOpenAction() {
		return new BundleOpenAction(deploymentPage.getSite().getPage());
	}

	/**
	 * @return an open action for a region type
	 */
	protected abstract OpenAction getRegionTypeOpenAction();

	/**
	 * Because remove-all-when-shown is set, the menu is emptied before each showing and the given
	 * listener must refill it every time, which keeps entries in step with the current selection.
	 */
	protected static void fillContextMenu(Control control, IMenuListener menuListener) {
		// fill in context menu
		MenuManager popupMenuManager = new MenuManager();

		popupMenuManager.addMenuListener(menuListener);
		popupMenuManager.setRemoveAllWhenShown(true);

		Menu menu = popupMenuManager.createContextMenu(control);
		control.setMenu(menu);

	}

	public DeploymentPage getDeploymentPage() {
		return deploymentPage;
	}

	/**
	 * Whenever bundles are added to or removed from the deployment page's unbound set, the viewer
	 * refreshes the rows for those bundles. Every element of that set must be a CICSBundle, or the
	 * cast fails.
	 */
	protected void addCICSBundleRefresher(final StructuredViewer viewer) {
		viewRefreshListener = new ISetChangeListener() {

			@Override
			public void handleSetChange(SetChangeEvent event) {
				Set<?> additions = event.diff.getAdditions();
				Set<?> removals = event.diff.getRemovals();

				// An empty diff returns early, which avoids an update call with an empty array.
				if (additions.isEmpty() && removals.isEmpty()) {
					return;
				}

				// One slot per changed bundle: two additions and one removal give an array of
				// length three, with the additions at indexes 0 and 1 and the removal at index 2.
				CICSBundleWrapper[] changedWrappers = new CICSBundleWrapper[additions.size() + removals.size()];
				int i = 0;
				for (Object addition : additions) {
					changedWrappers[i] = new CICSBundleWrapper((CICSBundle) addition);
					i++;
				}

				for (Object removal : removals) {
					changedWrappers[i] = new CICSBundleWrapper((CICSBundle) removal);
					i++;
				}

				// Rows are refreshed by passing wrappers rather than the raw bundles; passing null
				// as the properties argument asks the viewer for a full update of each row.
				viewer.update(changedWrappers, null);
			}
		};
		deploymentPage.getUnboundCICSBundles().addSetChangeListener(viewRefreshListener);
	}

	protected void addAppBindingCICSBundleRefresher(final StructuredViewer viewer) {
		// Reuses the listener built by addCICSBundleRefresher on the orphaned bundle set; the
		// viewer argument is not used here.
		deploymentPage.getOrphanedCICSBundles().addSetChangeListener(viewRefreshListener);
	}

	/**
	 * Keeps one adapter for each set, attached to every EObject currently in that set. Elements
	 * that are not EObjects are ignored in both directions.
	 */
	private abstract class EObjectRefreshListener implements ISetChangeListener {

		protected abstract Viewer getViewer();

		@Override
		public void handleSetChange(SetChangeEvent event) {
			Set<?> additions = event.diff.getAdditions();
			for (Object addition : additions) {
				if (addition instanceof EObject) {
					EObject eObject = (EObject) addition;
					// When the set gains an EObject, the adapter is attached, so later model
					// changes reach this page's viewer.
					eObject.eAdapters().add(adapter);
				}
			}
			Set<?> removals = event.diff.getRemovals();
			for (Object removal : removals) {
				if (removal instanceof EObject) {
					EObject eObject = (EObject) removal;
					// When the set loses an EObject, the adapter is detached, so a removed object
					// no longer drives refreshes of the viewer.
					eObject.eAdapters().remove(adapter);
				}
			}
		}

		Adapter adapter = new AdapterImpl() {

			AdapterFactoryContentProvider.ViewerRefresh viewerRefresh;

			@Override
			public void notifyChanged(final Notification notification) {
				// Skips notifications that arrive while the viewer does not exist yet, or after
				// its control has been disposed.
				if (getViewer() == null || getViewer().getControl() == null || getViewer().getControl().isDisposed()) {
					return;
				}

				if (notification instanceof IViewerNotification) {
					// Created lazily on the first viewer notification, so it is bound to the
					// viewer that exists at that point, and reused after that.
					if (viewerRefresh == null) {
						viewerRefresh = new AdapterFactoryContentProvider.ViewerRefresh(getViewer());
					}

					// Notifications are batched in viewerRefresh; a refresh is posted to the UI
					// thread only when addNotification returns true, so a burst of changes leads
					// to a single asynchronous refresh instead of one for each notification.
					if (viewerRefresh.addNotification((IViewerNotification) notification)) {
						getViewer().getControl().getDisplay().asyncExec(viewerRefresh);
					}
				} else {
					// Any other notification is applied to the viewer at once, on the calling
					// thread, through the EMF helper that chooses between refresh, add and remove
					// from the event type.
					NotifyChangedToViewerRefresh.handleNotifyChanged(getViewer(), notification.getNotifier(), notification.getEventType(),
							notification.getFeature(), notification.getOldValue(), notification.getNewValue(), notification.getPosition());
				}
			}
		};
	}

	@Override
	public void bindValues(EditingDomain editingDomain, AttributeWidgetMap map, DataBindingContext dbc) {
		bindEnableStatusOfDetailView(dbc);
	}

	/**
	 * The table and both buttons get the same binding, so the whole details pane is enabled or
	 * disabled together.
	 */
	private void bindEnableStatusOfDetailView(DataBindingContext dbc) {
		bindEnableStatusOfDetailView(detailsTableViewer.getTable(), dbc);
		bindEnableStatusOfDetailView(selectallBtn, dbc);
		bindEnableStatusOfDetailView(deselectallBtn, dbc);
	}

	private void bindEnableStatusOfDetailView(Control aControl, DataBindingContext dbc) {
		// For the master-to-control direction, the converter maps the master's single selection to
		// a Boolean: any selected element gives true, and no selection (null) gives false, so the
		// details controls stay disabled until a master row is chosen.
		dbc.bindValue(SWTObservables.observeEnabled(aControl), ViewersObservables.observeSingleSelection(masterTableViewer), null,
				new UpdateValueStrategy().setConverter(new Converter(Object.class, Boolean.class) {

					@Override
					public Object convert(Object fromObject) {
						if (fromObject != null) {
							return true;
						} else {
							return false;
						}
					}
				}));

	}
}
