/*
 * Builds the part of an export choice page that lists the connection's CICSplexes and turns a
 * picked CICSplex into a checked choice. When the connection is up, a background thread asks the
 * CICSPlex SM interface for the CICSplexes and fills the list on the UI thread; connection events
 * clear or reload it. A selection goes into cicsplexSelection, and data binding runs
 * CICSplexChoiceValidator on its way to validCICSplex. The validator records selectedCICSplex and
 * runs the subclass's check in the wizard's forked progress runner. The list is enabled only while
 * connected and holding CICSplex objects rather than a message string.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.internal.ConnectionStatus;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IPlatform;

import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * Export choice page on which the user picks the CICSplex of the CICSPlex SM connection that a
 * project (a platform) is exported for; the subclass validates the chosen CICSplex (with the
 * page's progress) and adds its own area below the list. Written from its subclass and wizard, in
 * the form of {@link AbstractPlatformChoiceWizardPage}.
 */
public abstract class AbstractCICSplexChoiceWizardPage extends AbstractExportChoiceWizardPage {

	/**
	 * Kept here as well, since the page asks it for the connectable, the connection state and
	 * listener registration.
	 */
	private final IConnectionService connectionService;
	private TableViewer cicsplexViewer;
	private ICICSplex selectedCICSplex;
	/** The viewer's selection, validated into the chosen CICSplex. */
	private final IObservableValue cicsplexSelection = new WritableValue();
	/**
	 * Receives the selection only after CICSplexChoiceValidator has passed it.
	 */
	private final IObservableValue validCICSplex = new WritableValue();

	public AbstractCICSplexChoiceWizardPage(IProject project, IConnectionService connectionService) {
		super(AbstractCICSplexChoiceWizardPage.class.getName(), connectionService);
		this.connectionService = connectionService;
		// Stored in the superclass's field for the project being exported.
		initiallySelectedProject = project;
	}

	/** Checks the chosen CICSplex for the page's project; runs forked, with the page's progress. */
	protected abstract IStatus validateCICSplexSelection(ICICSplex selectedCICSplex, ICPSM cpsm, IProgressMonitor monitor);

	/** Adds the subclass's controls (three columns) below the CICSplex list. */
	protected abstract void createPlatformArea(Composite comp);

	@Override
	protected void createChoiceArea(Composite c) {
		Composite area = new Composite(c, SWT.NONE);
		// Three columns: the description spans all of them, and each later row has a label in the
		// first column and its control spanning the other two.
		area.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).margins(convertHorizontalDLUsToPixels(7), 7).create());
		area.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Label connectionDescriptionLabel = new Label(area, SWT.NONE);
		connectionDescriptionLabel.setText(BundleUIMessages.AbstractCICSplexChoiceWizardPage_connectionDescriptionLabel);
		connectionDescriptionLabel.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());

		Label connectionLabel = new Label(area, SWT.NONE);
		connectionLabel.setText(BundleUIMessages.AbstractCICSplexChoiceWizardPage_connectionLabel);
		final ConnectionWidgetManager connectionWidgetManager = new ConnectionWidgetManager(connectionService, true);
		ConnectionStatus connectionStatus = new ConnectionStatus(area, SWT.NONE, connectionWidgetManager.getConnectionStatusController());
		connectionStatus.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

		Label cicsplexLabel = new Label(area, SWT.NONE);
		cicsplexLabel.setText(BundleUIMessages.AbstractCICSplexChoiceWizardPage_cicsplexLabel);
		cicsplexLabel.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).create());
		cicsplexViewer = new TableViewer(area, SWT.SINGLE | SWT.BORDER);
		// Starts disabled; refreshEnablement turns it on once CICSplexes are listed while
		// connected.
		cicsplexViewer.getTable().setEnabled(false);
		cicsplexViewer.getTable().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 1).hint(SWT.DEFAULT, 80).create());
		cicsplexViewer.setContentProvider(ArrayContentProvider.getInstance());
		cicsplexViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// The list also holds message strings (loading, none found), which are shown as
				// they are.
				return element instanceof ICICSplex ? ((ICICSplex) element).getName() : String.valueOf(element);
			}
		});
		// Each selection change is pushed into the observable, which starts validation through the
		// binding made in createControl.
		cicsplexViewer.addSelectionChangedListener(event -> cicsplexSelection.setValue(event.getSelection()));

		// Called after the list so the subclass's controls come below it, in the same three-column
		// grid.
		createPlatformArea(area);

		connectionWidgetManager.setConnectionStateViewer(connectionStatus);
		connectionWidgetManager.setCurrentCategory(connectionCategory);
		// Registered while the area lives; the dispose listener below disposes the widget manager
		// and marks this listener stale, and updateUI also checks for disposed controls.
		connectionService.addConnectionServiceListener(getConnectionServiceListener());
		area.addDisposeListener(e -> {
			connectionWidgetManager.dispose();
			getConnectionServiceListener().makeStale();
		});
	}

	@Override
	public void createControl(Composite parent) {
		// The after-get validator runs on each selection before it can reach validCICSplex;
		// passing null for the other direction leaves the binding's default strategy there.
		super.createControl(parent);
		getDataBindingContext().bindValue(cicsplexSelection, validCICSplex,
				new UpdateValueStrategy().setAfterGetValidator(new CICSplexChoiceValidator()), null);
		IConnectable connectable = connectionService.getConnectable(connectionCategory);
		// Loads the list at once only when already connected; otherwise a later ConnectedEvent in
		// updateUI loads it.
		if (connectable != null && connectable.isConnected()) {
			getCICSplexes();
		}
	}

	/** Validates a selected CICSplex through the subclass, remembering it for the page. */
	private class CICSplexChoiceValidator implements IValidator {
		/**
		 * A field rather than a local, so the runnable can assign the result that the validator
		 * then returns.
		 */
		private IStatus status;

		@Override
		public IStatus validate(Object value) {
			// Cleared first so a selection that is not a CICSplex, such as an empty one or a
			// message string, leaves no earlier choice behind.
			selectedCICSplex = null;
			if (value instanceof IStructuredSelection && ((IStructuredSelection) value).getFirstElement() instanceof ICICSplex) {
				final ICICSplex plex = (ICICSplex) ((IStructuredSelection) value).getFirstElement();
				selectedCICSplex = plex;
				final ICPSM cpsm = getCPSM();
				status = null;
				try {
					// Forked and cancelable; run does not return until the check ends, so
					// validating a selection takes as long as the subclass's check.
					getContainer().run(true, true, new IRunnableWithProgress() {
						public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
							monitor.beginTask(BundleUIMessages.bind(BundleUIMessages.AbstractCICSplexChoiceWizardPage_cicsplexValidationBegin,
									plex.getName()), IProgressMonitor.UNKNOWN);
							// A monitor already canceled skips the subclass check and gives the
							// canceled error instead.
							status = monitor.isCanceled() ? ValidationStatus.error(BundleUIMessages.AbstractCICSplexChoiceWizardPage_validationCICSplexCanceled)
									: validateCICSplexSelection(plex, cpsm, monitor);
						}
					});
				} catch (InvocationTargetException e) {
					// Reports the cause of a failure in the check when there is one, otherwise the
					// wrapper's own message.
					status = ValidationStatus.error(e.getCause() != null ? e.getCause().getLocalizedMessage() : e.getLocalizedMessage());
				} catch (InterruptedException e) {
					status = ValidationStatus.error(BundleUIMessages.AbstractCICSplexChoiceWizardPage_validationCICSplexCanceled);
				}
				// A null status from the subclass counts as a failed check, named by the CICSplex.
				return status != null ? status
						: ValidationStatus.error(BundleUIMessages.bind(BundleUIMessages.AbstractCICSplexChoiceWizardPage_validationCICSplexFailed, plex.getName()));
			}
			// Anything other than a CICSplex selection, such as null after a disconnect or the
			// loading string, fails with the choose-a-CICSplex error.
			return ValidationStatus.error(getNoPlatformErrorString());
		}
	}

	private void getCICSplexes() {
		// The placeholder string keeps the list disabled until results arrive, since
		// refreshEnablement needs CICSplex objects.
		cicsplexViewer.setInput(new String[] { BundleUIMessages.AbstractCICSplexChoiceWizardPage_loadingInput });
		// The query goes to the connection: not on the UI thread.
		new Thread(() -> {
			// Sorted by name, keeping only the first of any CICSplexes that share a name; PLEXB,
			// PLEXA, PLEXA are listed as PLEXA, PLEXB.
			TreeMap<String, ICICSplex> plexes = new TreeMap<String, ICICSplex>();
			ICPSM cpsm = getCPSM();
			if (cpsm != null) {
				for (ICICSplex plex : cpsm.getCICSplexes()) {
					plexes.putIfAbsent(plex.getName(), plex);
				}
			}
			// Widgets may be touched only on the UI thread, and the page may have closed in the
			// meantime, hence the disposed check.
			Display.getDefault().asyncExec(() -> {
				if (!cicsplexViewer.getControl().isDisposed()) {
					// No CPSM, or no CICSplexes found, gives the single message string, which
					// keeps the list disabled.
					cicsplexViewer.setInput(plexes.isEmpty() ? new String[] { BundleUIMessages.AbstractCICSplexChoiceWizardPage_noCICSplexesDiscoveredInput }
							: plexes.values().toArray());
					refreshEnablement();
				}
			});
		}).start();
	}

	@Override
	protected void refreshEnablement() {
		IConnectable connectable = connectionService.getConnectable(connectionCategory);
		Object input = cicsplexViewer.getInput();
		// Enabled only when connected and the input's first element is a CICSplex; null input, an
		// empty array or a message string all disable it.
		cicsplexViewer.getTable().setEnabled(connectable != null && connectable.isConnected()
				&& input instanceof Object[] && ((Object[]) input).length > 0 && ((Object[]) input)[0] instanceof ICICSplex);
	}

	@Override
	protected void updateUI(final ConnectionServiceListener.ConnectionServiceEvent event) {
		// Ignores events of other connection categories, and any event that comes before the page
		// control exists or after it is disposed.
		if (!connectionCategory.equals(event.getConnectionCategoryId()) || getControl() == null || getControl().isDisposed()) {
			return;
		}
		// Connection events can come on any thread.
		getControl().getDisplay().asyncExec(() -> {
			if (cicsplexViewer.getControl().isDisposed()) {
				return;
			}
			if (event instanceof ConnectionServiceListener.ConnectedEvent) {
				// A new connection reloads the list; any other event empties it, or shows the
				// loading string while connecting, and clears the selection so the validator
				// reports that no CICSplex is chosen.
				getCICSplexes();
			} else {
				if (event instanceof ConnectionServiceListener.ExceptionEvent) {
					// An exception event also shows the connection state's message as the page
					// error.
					setErrorMessage(connectionService.getConnectionState(event.getConnectionProfile()).getMessage());
				}
				cicsplexViewer.setInput(event instanceof ConnectionServiceListener.ConnectingEvent
						? new String[] { BundleUIMessages.AbstractCICSplexChoiceWizardPage_loadingInput } : null);
				cicsplexSelection.setValue(null);
				refreshEnablement();
			}
		});
	}

	/** The list of the connection's CICSplexes. */
	protected TableViewer getCICSplexTableViewer() {
		return cicsplexViewer;
	}

	/** The CICSplex chosen in the list, or null. */
	public ICICSplex getSelectedCICSplex() {
		return selectedCICSplex;
	}

	/** A CICSplex is chosen, not a platform: no platform selection to check. */
	@Override
	protected IStatus validatePlatformSelection(IPlatform platform, ICICSplex plex, ICPSM cpsm, IProgressMonitor monitor) {
		return ValidationStatus.ok();
	}

	@Override
	protected String getResolveButtonText() {
		return BundleUIMessages.AbstractExportWizardChoicePage_resolveVariablesButtonMultiple;
	}

	@Override
	protected String getNoPlatformErrorString() {
		// The message the validator returns when the selection holds no CICSplex.
		return BundleUIMessages.AbstractCICSplexChoiceWizardPage_chooseACICSplexError;
	}
}
