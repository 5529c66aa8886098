package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.TableCategorisationEnum;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.dialogs.PATableTreeSelectionDialog;
import com.ibm.cics.pa.ui.dialogs.PATreeColumnViewerLabelProvider;
import com.ibm.cics.pa.ui.dialogs.TableSelectorContentProvider;
import com.ibm.cics.pa.ui.remote.PAConnectionListener;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.HandlerEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.menus.UIElement;

/**
 * This handler opens the table picker dialog when executed.  The table picker dialog 
 * shows all the tables present for the currently selected data connection.
 * <p>
 * The handler also manages the availability and icon for the toolbar button as the table 
 * picker is only available when connected to a post-3.2 data connection.
 *
 */
public class TableDialogHandler implements IHandler, PAContextListener, PAConnectionListener, IElementUpdater {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs 5655-Y23 (c) Copyright Northwind Labs 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs."; //$NON-NLS-1$

	/*
	 * List of handler listeners (so that we can notify when the enablement changes)
	 */
	List<IHandlerListener> handlerListeners = new ArrayList<IHandlerListener>();

	/*
	 * Flag to control whether or not the handler is enabled
	 */
	private boolean isEnabled;
	
	/**
	 * Last table reported through tableSelected. Cleared to null on disconnect.
	 */
	private ManifestRecord current = null;

	/**
	 * Replaced by a new dialog on every execute.
	 */
	private ElementTreeSelectionDialog treeViewer = null;

	/**
	 * 
	 * Constructor for this class.  
	 * 
	 * <p>Registers listeners for the Performance Analyzer Context and for the connection to a data connection.
	 * 
	 */
	public TableDialogHandler() {
		PAContextTracker.getInstance().addPAContextListenerListener(this);
		PAConnectionTracker.getInstance().addPAConnectionTrackerListener(this);

		// Initial enablement is based on whether there is a post32 connection or not
		isEnabled = PAConnectionTracker.getInstance().isPost32();

	}

	/* (non-Javadoc) Handler listener support added to enable the handler to manage the availability of the toolbar button 
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
		handlerListeners.add(handlerListener);
	}

	/**
	 * Both tracker registrations made in the constructor are removed here. Without this, the
	 * trackers keep calling back into a discarded handler.
	 */
	public void dispose() {
		PAContextTracker.getInstance().removePAContextListenerListener(this);
		PAConnectionTracker.getInstance().removePAConnectionTrackerListener(this);
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Only act when there is a data connection
		if (PAConnectionTracker.getInstance().isConnected()) {

			// Open the table selection dialog
			boolean currentMode = PAContextTracker.inOverviewMode();

			// The tree root follows the mode at the moment the command runs: OverviewRoot in
			// overview mode, Root otherwise.
			TableSelectorContentProvider contentProvider = new TableSelectorContentProvider(
					currentMode ? TableCategorisationEnum.OverviewRoot : TableCategorisationEnum.Root);

			treeViewer = new PATableTreeSelectionDialog(HandlerUtil.getActiveShell(event),
					new PATreeColumnViewerLabelProvider(false), contentProvider);

			treeViewer.setTitle(Messages.getString("TableDialog.TableSelection")); //$NON-NLS-1$

			ISelectionStatusValidator validator = new ISelectionStatusValidator() {
				public IStatus validate(Object[] selection) {
					// Only the first selected element decides the status. An empty selection falls
					// through to the blank INFO status below.
					if (selection.length > 0) {
						if (selection[0] instanceof ManifestRecord) {
							String msg = MessageFormat.format(Messages.getString("TableDialog.TableSelected"), //$NON-NLS-1$
									((ManifestRecord) selection[0]).getDescription(),
									((ManifestRecord) selection[0]).getAlias());
							// A record is reported as selectable only when it is both present and
							// date-checked. Otherwise its description and alias are shown in a
							// warning.
							if (((ManifestRecord) selection[0]).isPresent()
									&& ((ManifestRecord) selection[0]).isDateChecked()) {
								return new Status(IStatus.OK, "com.ibm.cics.pa.ui", msg); //$NON-NLS-1$
							} else {
								msg = MessageFormat.format(Messages.getString("TableDialog.TableUnavailable"), //$NON-NLS-1$
										((ManifestRecord) selection[0]).getDescription(), ((ManifestRecord) selection[0]).getAlias());
								return new Status(IStatus.WARNING, "com.ibm.cics.pa.ui", msg); //$NON-NLS-1$
							}
						} else if (selection[0] instanceof TableCategorisationEnum) {
							String msg = MessageFormat.format(Messages.getString("TableDialog.FolderSelected"), //$NON-NLS-1$
									((TableCategorisationEnum) selection[0]).getLabel());
							return new Status(IStatus.INFO, "com.ibm.cics.pa.ui", msg); //$NON-NLS-1$
						} else if (selection[0] instanceof String) {
							String msg = MessageFormat.format(Messages.getString("TableDialog.TableUnavailable"), //$NON-NLS-1$
									Messages.getString("DataConnectionPropertyPage.tableName"), selection[0]); //$NON-NLS-1$
							return new Status(IStatus.WARNING, "com.ibm.cics.pa.ui", msg); //$NON-NLS-1$
						}
					}
					// Reached for an empty selection or an element of any other type.
					return new Status(IStatus.INFO, "com.ibm.cics.pa.ui", ""); //$NON-NLS-1$ //$NON-NLS-2$
				}
			};

			treeViewer.setValidator(validator);

			if (treeViewer.open() == Window.OK) {
				Object[] result = treeViewer.getResult();

				// Categories and strings are ignored. If several records are chosen, each is read
				// in turn and LAST_TABLE ends up holding the alias of the last one.
				for (Object r : result) {
					if (r instanceof ManifestRecord) {
						Activator.getDefault().getPluginInstancePreferences().put("LAST_TABLE", ((ManifestRecord) r).getAlias()); //$NON-NLS-1$
						PAContextTracker.getInstance().readRecordFromManifest(((ManifestRecord) r));
					}
				}
			}

			treeViewer.setInitialSelection(current);
		} 

		return ""; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * 
	 * <p>Returns whether or not this handler is enabled at time-of-query.  This handler is only enabled 
	 * when connected to a post-3.2 data connection.
	 */
	public boolean isEnabled() {
		return isEnabled;
	}

	/* (non-Javadoc) Always handled; availability is controlled through isEnabled()
	 */
	public boolean isHandled() {
		return true;
	}

	/* (non-Javadoc) Handler listener support (allows us to control the enablement/disablement of the toolbar button)
	 */
	public void removeHandlerListener(IHandlerListener handlerListener) {
		handlerListeners.remove(handlerListener);
	}

	/* (non-Javadoc) 
	 * 
	 * Callback used when the active Performance Analyzer table changes.  We update the current selected table
	 * as well as update the handler enablement as required.
	 */
	public void tableSelected(ManifestRecord manifest) {
		current = manifest;
		
		// If the handler or button is disabled, enable it
		if (!isEnabled) {
			// Enablement is only re-evaluated while disabled. Once enabled, it stays enabled until
			// disconnected() runs.
			isEnabled = PAConnectionTracker.getInstance().isPost32();
			// Listeners are notified through the display's event loop, so handlerChanged runs on
			// the UI thread. The event is still sent when isPost32() has left the handler
			// disabled.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					for (IHandlerListener handlerListener : handlerListeners) {
						handlerListener.handlerChanged(new HandlerEvent(TableDialogHandler.this, true, false));
					}
				}
			});
		}
	}

	/**
	 * Nothing to do before the disconnect. State is cleared in disconnected().
	 */
	public void disconnecting() {}
	
	/* (non-Javadoc) 
	 * 
	 * When the data connection is closed, both the handler and the button are disabled.
	 */
	public void disconnected() {
		current = null;
		// Listeners hear about the change only when the state actually flips, so repeated
		// disconnects send no events. Unlike the enabling paths, they are notified on the calling
		// thread.
		if (isEnabled) {
			isEnabled = false;
			for (IHandlerListener handlerListener : handlerListeners) {
				handlerListener.handlerChanged(new HandlerEvent(this, true, false));
			}
		}
	}

	/* (non-Javadoc)
	 * 
	 * The button icon alters based on whether we are currently looking at standard or Overview mode
	 */
	public void updateElement(UIElement element, Map parameters) {
		// Called each time the toolbar element refreshes, so the icon follows the current overview
		// mode.
		element.setIcon(Activator.getDefault().getImageDescriptor(PAContextTracker.inOverviewMode() ? "prod-ov-nav" : "table")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void connected(Era era) {
		// If the handler or button is disabled, enable it
		if (!isEnabled) {
			isEnabled = PAConnectionTracker.getInstance().isPost32();
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					for (IHandlerListener handlerListener : handlerListeners) {
						handlerListener.handlerChanged(new HandlerEvent(TableDialogHandler.this, true, false));
					}
				}
			});
		}
	}
}
