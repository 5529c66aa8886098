/*
 * Shows configurations in a two-column table (name and context) inside a FilteredTableComposite,
 * whose toolbar filter field calls back into refresh with the typed text. Each refresh cancels the
 * previous fetch job, clears the status line, resets the table, adds a busy placeholder row and
 * schedules a new job carrying the search string. The viewer's input must be a FilteredCollection.
 * The label provider maps each Configuration to its name and a context value chosen by its
 * concrete subtype, and a name filter can narrow the rows further. Double-clicking runs an open
 * command through the handler service, and disconnected cancels any job and clears the table on
 * the UI thread.
 */
package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.FilteredCollection;
import com.ibm.cics.cm.model.ZfsConfiguration;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.actions.NewDefinitionWizardDropdownAction;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;

import java.util.HashMap;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.handlers.IHandlerService;

/*
 * Workbench view listing the configurations, with their name
 * and context (CSD, CPSM context or zFS root directory)
 */

public class ConfigurationsView extends CMViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5697-CIC (c) Copyright Acme Systems 2008, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	public static final String ID = "com.ibm.cics.cm.view.configurations"; //$NON-NLS-1$
	
	FilteredTableComposite filteredTableComposite;
	TableViewer viewer;
	ConfigurationFilter filter;

	/**
	 * Fetch job currently scheduled, or null; refresh and disconnected cancel it before replacing
	 * or dropping it, so a stale fetch is asked to stop before another starts.
	 */
	private JobWithCancelingSupport job;
	
	HashMap<Configuration, Configuration.ConfigurationListener> configurationListeners;

	/**
	 * Create the composite containing the views controls
	 */
	protected Control createControl(Composite parent) {
		configurationListeners = new HashMap<Configuration, Configuration.ConfigurationListener>();
		
		// Create a composite containing a filter toolbar contribution and the configurations table
		filteredTableComposite = new FilteredTableComposite(parent,  SWT.FULL_SELECTION | SWT.BORDER, getViewSite().getActionBars().getToolBarManager(), true);
		// Requests arrive from the composite's delayed filter field already on the UI thread, with
		// the raw field text and no added wildcard.
		filteredTableComposite.addListener(new  FilteredTableComposite.Listener() {
			public void searchRequested(String searchString) {
				ConfigurationsView.this.refresh(searchString);		
			}		
		});
		
		Table table = filteredTableComposite.getTable();
		// Wraps the composite's existing table rather than creating a new one, so the selection
		// provider and context menu installed by setSite act on the same widget.
		viewer = new TableViewer(table);
		TableColumn nameColumn = new TableColumn(table, SWT.NONE);
		nameColumn.setText(Messages.getString("ConfigurationsView.columnHeading.name")); //$NON-NLS-1$
		TableColumn contextCSDColumn = new TableColumn(table, SWT.NONE);
		contextCSDColumn.setText(Messages.getString("ConfigurationsView.columnHeading.context")); //$NON-NLS-1$
		TableLayout tableLayout = new TableLayout( );
		table.setLayout(tableLayout);
        // Set 40% and 60% widths for the columns
		tableLayout.addColumnData(new ColumnWeightData(40));
		tableLayout.addColumnData(new ColumnWeightData(60));
		
		filteredTableComposite.getTable().setLinesVisible(true);
		filteredTableComposite.getTable().setHeaderVisible(true);		
		// The table and its columns must exist first: setSite builds a selection provider and
		// popup menu on this table and registers them with the view site.
		filteredTableComposite.setSite(getSite());
		
		// Label & Content providers
		addLabelProvider(viewer);
		addContentProvider(viewer);
		
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				// Runs the open command with no explicit parameters; any exception it throws is
				// ignored, so a failed double-click has no visible effect.
				IHandlerService handlerService = getSite().getService(IHandlerService.class);
				try {
					handlerService.executeCommand("com.ibm.cics.cm.ui.configuration.command.open", null); //$NON-NLS-1$
				} catch (Exception exception) {
					// do nothing
				}
			}
		});
		
		// The filter starts with a null search string, so select keeps every row until
		// setSearchString is given non-blank text.
		filter = new ConfigurationFilter();
		viewer.addFilter(filter);
		
		return filteredTableComposite;
	}
	
	
	private void addLabelProvider(TableViewer viewer) {
		viewer.setLabelProvider(new ITableLabelProvider() {
			// Column 0 gives the name and column 1 the context of the concrete subtype; other
			// subtypes, other columns and non-Configuration elements all return null.
			public String getColumnText(Object element, int columnIndex) {
				Configuration item = null;
				if (element instanceof Configuration) {
					item = (Configuration) element;
					if (columnIndex == 0) { // Name
						return item.getName();
					} else if (columnIndex == 1) { // Context
						if (item instanceof CSDConfiguration) {
							return ((CSDConfiguration) item).getCSDName();
						} else if (item instanceof CPSMConfiguration) {
							return ((CPSMConfiguration) item).getCPSMContext();
						} else if (item instanceof ZfsConfiguration) {
							return ((ZfsConfiguration)item).getZfsRootDir();
						} else {
							return null;
						}
					}
				}
				return null;
			}

			public void addListener(ILabelProviderListener listener) {
			}

			public void dispose() {
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void removeListener(ILabelProviderListener listener) {
			}

			// Only the name column carries an icon, chosen per Configuration by UIActivator.
			public Image getColumnImage(Object element, int columnIndex) {
				if (columnIndex == 0) {
					if (element instanceof Configuration) {
						return UIActivator.getImage((Configuration)element);
					}
				}
				return null;
			}
		});
	}

	private void addContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {
			public Object[] getElements(Object inputElement) {
				// Any input other than a FilteredCollection fails this cast; rows are whatever
				// getResults holds when the viewer refreshes.
				FilteredCollection elements = (FilteredCollection) inputElement;
				return elements.getResults().toArray();
			}

			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
		});
	}

	/**
	 * Adds the new-definition dropdown first, then named separators in a fixed order, giving other
	 * contributions fixed groups such as additions to insert into.
	 */
	protected void fillContextMenu(IMenuManager aMenuManager, boolean isCICSConfiguration) {
		aMenuManager.add(new NewDefinitionWizardDropdownAction("com.ibm.cics.cm.ui.config.newwizard", isCICSConfiguration)); //$NON-NLS-1$
		aMenuManager.add(new Separator("new")); //$NON-NLS-1$
		aMenuManager.add(new Separator("open")); //$NON-NLS-1$
		aMenuManager.add(new Separator("actions")); //$NON-NLS-1$
		aMenuManager.add(new Separator("commonActions")); //$NON-NLS-1$
		aMenuManager.add(new Separator("clipboard")); //$NON-NLS-1$
		aMenuManager.add(new Separator("additions")); //$NON-NLS-1$
	}
	
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.view_configurations"; //$NON-NLS-1$
	}

	/**
	 * isUser is ignored; getSearchString adds a trailing wildcard to non-empty text and returns
	 * null for an empty field, unlike the listener path, which passes the raw text.
	 */
	public void refresh(boolean isUser) {
		refresh(filteredTableComposite.getSearchString());
	}

	protected void refresh(final String searchString) {
		if (job != null) {
			job.cancel();
			job = null;
		}

		IWorkbenchPartSite wPartSite = getSite();
		// Clears any message left by an earlier fetch before the new one starts.
		if (wPartSite != null && wPartSite instanceof IViewSite) {
			((IViewSite) wPartSite).getActionBars().getStatusLineManager()
					.setMessage(null);
		}
		job = new ConfigurationsViewClosure5(this, this, Messages.getString("ConfigurationsView.fetchingMessage"), filteredTableComposite.getTable(), searchString); //$NON-NLS-1$
		// reset empties the rows and totals before beginFetch adds the busy placeholder, so right
		// after this the placeholder is the only row while the job runs.
		filteredTableComposite.reset();
		filteredTableComposite.beginFetch();
		schedule(job);
	}	
	/**
	 * viewer is null until createControl has run, so early calls do nothing.
	 */
	public void refreshViewer() {
		if (viewer != null)
			viewer.refresh();	
	}

	/**
	 * Cancel any running fetch and reset the table, on the UI
	 * thread
	 */
	public void disconnected() {
		Runnable runnable = new Runnable() {
			public void run() {
				ConfigurationsView.super.disconnected();
				if (job != null) {
					job.cancel();
					job = null;
				}
				filteredTableComposite.reset();
			}
		};
		// Display.getCurrent is null off the UI thread, so the work is posted to the default
		// display; on the UI thread it runs at once.
		if (Display.getCurrent() == null)
			Display.getDefault().asyncExec(runnable);
		else
			runnable.run();
	}
	
	/**
	 * Only a Configuration input clears the status line error; other inputs change nothing.
	 */
	protected void setInput(Object input) {
		if (input instanceof Configuration) {
			getViewSite().getActionBars().getStatusLineManager().setErrorMessage(null);
		}
	}
	
	protected boolean canLinkToSelection() {
		return false;
	}	

	protected Control getPrimaryControl() {
		return filteredTableComposite.getTable();
	}
	
	protected ISelectionProvider getSelectionProvider() {
		return filteredTableComposite.getSelectionProvider();
	}

	// Filters configurations view on search string
	class ConfigurationFilter extends ViewerFilter {
		private String searchString;

		private ConfigurationFilter() {
		}

		/**
		 * A null argument is stored as an empty string, which select treats like no filter.
		 */
		public void setSearchString(String searchString) {
			if (searchString != null) {
				this.searchString = searchString;
			} else {
				this.searchString = ""; //$NON-NLS-1$
			}
		}

		public boolean select(Viewer viewer, Object parentElement, Object element) {
			if (this.searchString == null || this.searchString.trim().length() == 0) {
				return true;
			}
			Configuration config = (Configuration) element;
			if (config.getName().contains(searchString)) {
				return true;
			} else {
				return false;
			}
		}
	}
}
