/*
 * Shows the connected configuration manager's configurations, except those whose FILETYPE is
 * EXPORT, in a two-column table with a name filter and a totals line. createControl builds the
 * FilteredTableComposite, the table viewer, its providers and the filter. A typed search or a call
 * to refresh(boolean) reaches refresh(String), which cancels any running fetch job, empties the
 * table to a busy row and schedules a new job. That job's getCMObjects fetches the collection and
 * attaches one change listener per configuration, kept in configurationListeners until dispose
 * removes them. fillTableFrom then sets the viewer input and applies the search string.
 */
package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.FilteredCollection;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.ui.actions.NewDefinitionWizardDropdownAction;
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

/**
 * A view to show a list of configurations
 *  
 *
 */
public class ConfigurationsView extends CMViewPart {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2008, 2014 " + //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
		"Contract with IBM Corp."; //$NON-NLS-1$

	/** The view identifier */
	public static final String ID = "com.ibm.cics.cm.view.configurations"; //$NON-NLS-1$

	/**
	 * Owns the table, the toolbar name filter and the totals label; it is created in
	 * createControl, so the refresh methods must not run before that.
	 */
	FilteredTableComposite filteredTableComposite;
	TableViewer viewer;
	ConfigurationFilter filter;

	/**
	 * The fetch job currently scheduled, or null; refresh and disconnected cancel it before doing
	 * anything else, so at most one fetch fills the table at a time.
	 */
	private JobWithCancelingSupport job;

	/**
	 * One listener per configuration seen by any fetch; the key check in getCMObjects stops a
	 * configuration from getting a second listener on later refreshes, and dispose uses the map to
	 * detach every listener it holds.
	 */
	HashMap<Configuration,Configuration.ConfigurationListener> configurationListeners;

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createControl(Composite parent) {

		// Listen for changes to configurations
		configurationListeners = new HashMap<Configuration,Configuration.ConfigurationListener>();

		// The composite places its name filter on this view's toolbar and calls the listener below
		// once typing has paused, so each finished edit triggers a new fetch.
		filteredTableComposite = new FilteredTableComposite(parent, SWT.BORDER | SWT.FULL_SELECTION, getViewSite().getActionBars().getToolBarManager(), true);
		filteredTableComposite.addListener(new FilteredTableComposite.Listener() {
			public void searchRequested(String string) {
				refresh(string);
			}
		});		
		
		// Table
		Table table = filteredTableComposite.getTable();
		viewer = new TableViewer(table);

		TableColumn column;
		column = new TableColumn(table, SWT.NONE);
		column.setText(Messages.getString("ConfigurationsView.columnHeading.name")); //$NON-NLS-1$

		column = new TableColumn(table, SWT.NONE);
		column.setText(Messages.getString("ConfigurationsView.columnHeading.context")); //$NON-NLS-1$
		
		TableLayout layout = new TableLayout();
		table.setLayout(layout);
		// Weights are relative, so with 40 and 60 the name column gets 40% of the table width and
		// the context column 60%.
		layout.addColumnData(new ColumnWeightData(40));
		layout.addColumnData(new ColumnWeightData(60));

		filteredTableComposite.getTable().setLinesVisible(true);
		filteredTableComposite.getTable().setHeaderVisible(true);

		// Registers the composite's selection provider and context menu with the workbench site;
		// this needs the table, which exists once the composite has been constructed.
		filteredTableComposite.setSite(this.getSite());

		// Label provider
		addLabelProvider(viewer);

		// Content provider
		addContentProvider(viewer);

		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				// The open command works on the current workbench selection, which the composite's
				// selection provider supplies, so no parameters are passed; any failure to run it
				// is ignored.
				IHandlerService handlerService = getSite().getService(IHandlerService.class);

				try {
					handlerService.executeCommand("com.ibm.cics.cm.ui.configuration.command.open", null); //$NON-NLS-1$
					
				} catch (Exception e) {
					// do nothing - just ignore the event
				} 
			}
		});

		// The filter's search string is only set when a fetch completes, so until then the filter
		// lets every row through.
		filter = new ConfigurationFilter(); 
		viewer.addFilter( filter );
		
		// Return the composite control that this view is showing
		return filteredTableComposite;
	}

	/**
	 * Add the label provider
	 * 
	 * @param viewer TableViewer
	 */
	private void addLabelProvider(TableViewer viewer) {

		viewer.setLabelProvider(new ITableLabelProvider() {

			// Column 0 gives the name; column 1 gives the CSD name for a CSD configuration or the
			// CPSM context for a CPSM configuration; any other element, column or configuration
			// type gives null, which leaves the cell blank.
			public String getColumnText(Object element, int columnIndex) {
				Configuration item = null;
				
				if (element instanceof Configuration) {
					item = (Configuration)element;
					if (columnIndex == 0) {
						// The Name column
						return item.getName();
					} else if (columnIndex == 1){
						// The CSD or CPSM context column
						if (item instanceof CSDConfiguration) {
							return ((CSDConfiguration)item).getCSDName();
						} else if (item instanceof CPSMConfiguration) {
							return ((CPSMConfiguration)item).getCPSMContext();
						} else {
							return null;
						}
					} else {
						// Anything else - blank
						return null;
					}			
				} else {
					return null;
				}

			}
			
			
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			// Only the name column has an image, chosen by UIActivator from the configuration
			// itself.
			public Image getColumnImage(Object element, int columnIndex) {
				if (columnIndex == 0) {
					if (element instanceof Configuration) {
						return UIActivator.getImage(UIActivator.getImageDescriptor((Configuration)element));
					}
				} 
				return null;
			}

			public void dispose() {
			}

			public void addListener(ILabelProviderListener listener) {
			}

			public void removeListener(ILabelProviderListener listener) {
			}
		});

	}
	
	/**
	 * Add the content provider
	 * 
	 * @param viewer TableViewer
	 */
	private void addContentProvider(TableViewer viewer) {

		viewer.setContentProvider(new IStructuredContentProvider() {
			// The input is always the IFilteredCollection set in fillTableFrom; any other input
			// type would fail this cast.
			public Object[] getElements(Object inputElement) {
				FilteredCollection elements = (FilteredCollection) inputElement;
				return elements.getResults().toArray();
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			public void dispose() {
			}
		});
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#fillContextMenu(org.eclipse.jface.action.IMenuManager, boolean)
	 */
	@Override
	protected void fillContextMenu(IMenuManager aMenuManager, boolean isCICSConfiguration) {
		// The named separators give other contributions fixed groups to add to, after the
		// new-definition dropdown that sits at the top of the menu.
		aMenuManager.add(new NewDefinitionWizardDropdownAction("com.ibm.cics.cm.ui.config.newwizard")); //$NON-NLS-1$
		aMenuManager.add(new Separator("new")); //$NON-NLS-1$
		aMenuManager.add(new Separator("open")); //$NON-NLS-1$
		aMenuManager.add(new Separator("actions")); //$NON-NLS-1$
		aMenuManager.add(new Separator("commonActions")); //$NON-NLS-1$
		aMenuManager.add(new Separator("clipboard")); //$NON-NLS-1$
		aMenuManager.add(new Separator("additions")); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#getHelpContextID()
	 */
	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.view_configurations"; //$NON-NLS-1$
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#refresh(boolean)
	 */
	public void refresh(final boolean isUser) 
	{	
		// The isUser flag is not used; the refresh always reuses whatever the name filter
		// currently holds.
		refresh(filteredTableComposite.getSearchString());
	}

	protected void refresh(final String searchString) 
	{
		// Cancel the earlier job first so a slow earlier fetch cannot overwrite the table after
		// the newer one.
		if (job != null) 
		{
			job.cancel();
			job = null;
		}

		// Clear the message
		IWorkbenchPartSite wPartSite = getSite();
		// Only a view site has action bars with a status line, so the old message is cleared only
		// in that case.
		if( wPartSite != null && wPartSite instanceof IViewSite)
		{
			((IViewSite)wPartSite).getActionBars().getStatusLineManager().setMessage(null);
		}

		job = new FillTableFromFilteredCollectionJob(Messages.getString("ConfigurationsView.fetchingMessage"), filteredTableComposite.getTable()) //$NON-NLS-1$
		{
			protected void fillTableFrom( IFilteredCollection cmObjects )
			{
				@SuppressWarnings("unchecked")
				IFilteredCollection<Configuration> configurations = cmObjects;

				// Order matters: set the input and the search string, then refresh so the filter
				// runs, then count. setTotalsCount reads the table's item count, so this way it
				// counts the rows left after filtering.
				viewer.setInput(configurations);
				filter.setSearchString(searchString);
				viewer.refresh();

				filteredTableComposite.setTotalsCount(cmObjects.size(), Messages.getString("CMObjects.Configurations")); //$NON-NLS-1$

				// The first row is selected only when there is at least one configuration, because
				// selecting index 0 of an empty table has nothing to select.
				if (cmObjects.size() > 0) {
					viewer.getTable().setSelection(0);				
				}
				
				viewer.getTable().setFocus();
			}
			
			@Override
			protected IFilteredCollection<Configuration> getCMObjects()
			{ 
				IFilteredCollection<Configuration> configurations = ConfigurationManager.getCurrent().getConfigurations();
				
				// Restricts the query to configurations whose FILETYPE is not EXPORT, so export
				// configurations never reach the table.
				RestrictionCriteria noExportConfigs = 
					new RestrictionCriteria("FILETYPE", FilterExpression.Operator.NE, "EXPORT"); //$NON-NLS-1$ //$NON-NLS-2$
				RestrictionCriteriaList restrictions = new RestrictionCriteriaList(); 
				
				restrictions.add(noExportConfigs);
				configurations.setRestrictionCriteriaList(restrictions);
				// The value returned here is not used; the loop below iterates the collection
				// itself.
				configurations.getResults(); 

				// Listen for changes to configurations
				for (final Configuration config : configurations) {
					if (!configurationListeners.containsKey(config)) {
						
						Configuration.ConfigurationListener newListener = config.new ConfigurationListener(config) {
							public void notify(boolean changed, final Configuration source) {
								// The change is passed on through the default display's asyncExec,
								// so the viewer is updated on the UI thread. The disposed check
								// covers a notification that arrives after the view has closed.
								Display.getDefault().asyncExec(new Runnable() {
									public void run() {
										if (viewer.getControl().isDisposed()) {
											return;
										}
										// A deleted configuration is dropped from the table; any
										// other change only re-labels that row. Passing null as
										// the property list makes the viewer update every label of
										// the row.
										if (source.isDeleted()) {
											viewer.remove(source);
										} else {
											viewer.update(source, null);
										}
									}	
								});
							}
						};
						
						config.addListener(newListener);
						configurationListeners.put(config, newListener);
					}
				}							
				return configurations;
			}
		};				
		// reset clears the rows and totals; beginFetch then adds the single busy row, which is
		// shown until the job fills the table.
		filteredTableComposite.reset();
		filteredTableComposite.beginFetch();
		schedule(job);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.ui.part.WorkbenchPart#dispose()
	 */
	@Override
	public void dispose()
	{
		// The map is null if createControl never ran, so the check prevents a failure when a view
		// that was never built is disposed.
		if (configurationListeners != null) {
			for (Configuration config : configurationListeners.keySet()) {
				config.removeListener(configurationListeners.get(config));
			}
			configurationListeners.clear();
		}
		super.dispose();
	}

	/**
	 * Refresh the viewer
	 */
	public void refreshViewer()
	{
		if (viewer != null) {
			viewer.refresh();
		}
	}
	
	/** 
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#disconnected()
	 */
	@Override
	public void disconnected() 
	{	
		Runnable runnable = new Runnable() 
		{
			public void run() 
			{
				ConfigurationsView.super.disconnected();
				if (job != null) 
				{
					job.cancel();
					job = null;
				}
				filteredTableComposite.reset();
			}
		};

		// Display.getCurrent is null off the UI thread, so from a background thread the work is
		// posted with asyncExec; on the UI thread it runs at once, because the widgets may only be
		// touched from that thread.
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#setInput(java.lang.Object)
	 */
	@Override
	protected void setInput(Object input) {
		// Only a Configuration input clears the status line's error message; any other input
		// leaves the view unchanged.
		if (input instanceof Configuration) {
			getViewSite().getActionBars().getStatusLineManager().setErrorMessage(null);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#canLinkToSelection()
	 */
	@Override
	protected boolean canLinkToSelection() 
	{
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#getPrimaryControl()
	 */
	@Override
	protected Control getPrimaryControl() {
		return filteredTableComposite.getTable();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.cics.cm.ui.views.CMViewPart#getSelectionProvider()
	 */
	@Override
	protected ISelectionProvider getSelectionProvider() {
		return filteredTableComposite.getSelectionProvider();
	}

	/**
	 * Hides rows whose name does not contain the search string. The match is case-sensitive, so
	 * PROD matches MYPROD1 but not myprod1.
	 */
	class ConfigurationFilter extends ViewerFilter 
	{
		private String searchString;

		private ConfigurationFilter() 
		{
		}

		public void setSearchString(String s) 
		{
			// Null is stored as an empty string, which select treats as match everything.
			if (s != null) {
				this.searchString = s;
			} else {
				this.searchString = ""; // match everything //$NON-NLS-1$
			}
		}
	
		public boolean select(Viewer viewer, Object parentElement, Object element) 
		{
			// A string that is empty or only spaces keeps every row; the whitespace test trims
			// only a copy, and a non-blank string is used untrimmed.
			if( searchString == null || searchString.trim().length() == 0 )
			{
				return true;
			}
	
			// Assumes every element is a Configuration, which holds while the input is the
			// configurations collection.
			Configuration config = (Configuration) element;
			
			if( config.getName().contains(searchString) ) 
			{
				return true;
			}
			
			return false;
		}

	}

}
