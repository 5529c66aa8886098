/*
 * Lists configurations, leaving out export configurations, in a two-column table inside a
 * FilteredTableComposite. Each configuration's name is shown beside its CSD name, its CPSM context
 * or its description. A search request and a plain refresh both go through refresh(String), which
 * cancels any running fetch, resets the composite and schedules a
 * FillTableFromFilteredCollectionJob. That job's getCMObjects restricts the collection by file
 * type and search string, and its fillTableFrom writes one TableItem per configuration plus the
 * totals count.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.ui.views.CMViewPart;
import com.ibm.cics.cm.ui.views.FilteredTableComposite;
import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
import com.ibm.cics.core.ui.actions.NewDefinitionWizardDropdownAction;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * A view that lists configurations, excluding export configurations.
 */
public class ConfigurationsView extends CMViewPart {

	/** ID of the view */
	public static final String ID = "com.ibm.cics.cm.view.configurations";

	/**
	 * Holds the table, the search field and the totals line; it is created in createControl, and
	 * every later method expects it to exist.
	 */
	private FilteredTableComposite filteredTableComposite;

	/**
	 * Holds the fetch in progress, or null. It is shared by refresh(String) and disconnected so
	 * that a superseded fetch can always be cancelled.
	 */
	private JobWithCancelingSupport job;

	@Override
	protected Control createControl(Composite parent) {
		filteredTableComposite = new FilteredTableComposite(parent, SWT.NONE, getViewSite().getActionBars().getToolBarManager(), true);
		// A search typed into the composite reruns the fetch with that string rather than
		// filtering the rows already shown.
		filteredTableComposite.addListener(new FilteredTableComposite.Listener() {

			@Override
			public void searchRequested(String string) {
				refresh(string);
			}
		});

		Table table = filteredTableComposite.getTable();
		TableColumn nameColumn = new TableColumn(table, SWT.NONE);

		nameColumn.setText(Messages.getString("ConfigurationsView.columnHeading.name"));
		TableColumn contextCSDColumn = new TableColumn(table, SWT.NONE);
		contextCSDColumn.setText(Messages.getString("ConfigurationsView.columnHeading.context"));

		TableLayout tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		// Weights 40 and 60 split the width between the name and context columns; a 500-pixel
		// table gives 200 and 300 pixels.
		tableLayout.addColumnData(new ColumnWeightData(40));
		tableLayout.addColumnData(new ColumnWeightData(60));
		filteredTableComposite.getTable().setLinesVisible(true);
		filteredTableComposite.getTable().setHeaderVisible(true);

		filteredTableComposite.setSite(getSite());
		
		return filteredTableComposite;
	}
	

	@Override
	protected void fillContextMenu(IMenuManager aMenuManager, boolean isCICSConfiguration) {
		aMenuManager.add(new NewDefinitionWizardDropdownAction());
	}

	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.view_configurations";
	}

	@Override
	protected void refresh(boolean isUser) {
		// A plain refresh reuses the composite's current search string, so the name filter
		// survives the refresh.
		refresh(filteredTableComposite.getSearchString());
	}

	
	
	/**
	 * Refresh the view contents, only displaying configurations with names that
	 * match the specified search string.
	 * @param searchString  the search string, or <code>null</code> for all
	 */
	protected void refresh(String searchString) {
		
		// The previous job is cancelled first so that an older fetch cannot keep adding rows after
		// the table is reset below.
		if (job != null) {
			job.cancel();
			job = null;
		}
		
		job = new FillTableFromFilteredCollectionJob(
				Messages.getString("ConfigurationsView.fetchingMessage"), 
				filteredTableComposite.getTable()) {
			
			@SuppressWarnings("unchecked")
			protected void fillTableFrom(IFilteredCollection cmObjects) {
				
				IFilteredCollection<Configuration> configurations = cmObjects;
				for (Configuration aConfiguration : configurations) {
					TableItem tableItem = new TableItem(filteredTableComposite.getTable(), SWT.NONE);
					tableItem.setText(0, aConfiguration.getName());
					tableItem.setImage(0, UIActivator.getImage(UIActivator.getImageDescriptor(aConfiguration)));
					// This check runs once per row, so a cancelled job stops partway through; the
					// rows already created stay until the next reset.
					if (isCancelled) return;
					tableItem.setData(aConfiguration);
					String description = aConfiguration.getDescription();
					// Any configuration that is neither CSD nor CPSM keeps its own description in
					// the second column.
					if (aConfiguration instanceof CSDConfiguration) {
						description = ((CSDConfiguration)aConfiguration).getCSDName();
					} else if (aConfiguration instanceof CPSMConfiguration) {
						description = ((CPSMConfiguration)aConfiguration).getCPSMContext();					
					} 
					tableItem.setText(1, description);
					
				}
				filteredTableComposite.setTotalsCount(cmObjects.size(), Messages.getString("CMObjects.Configurations")); //$NON-NLS-1$
				
			}
			@Override
			protected IFilteredCollection<Configuration> getCMObjects() {
				IFilteredCollection<Configuration> configurations = ConfigurationManager.getCurrent().getConfigurations();
				// FILETYPE NE EXPORT keeps export configurations out of the list; a new
				// restriction list is set on every fetch.
				RestrictionCriteria noExportConfigs = new RestrictionCriteria("FILETYPE", FilterExpression.Operator.NE, "EXPORT");
				RestrictionCriteriaList restrictions = new RestrictionCriteriaList();
				restrictions.add(noExportConfigs);
				configurations.setRestrictionCriteriaList(restrictions);
				// A null search string leaves the name filter unset, so every non-export
				// configuration is listed.
				if (searchString != null) {
					configurations.setObjectName(searchString);
				}
				configurations.size(); //force an update of the totals count to get the displayed count correct
				return configurations;
			}
		
		};
		

		filteredTableComposite.reset();
		filteredTableComposite.beginFetch();		
		schedule(job);	
		
	}

	@Override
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
		
		// Display.getCurrent() is null off the UI thread, so the widget teardown is posted there
		// with asyncExec; on the UI thread it runs at once.
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}
	}
	
	@Override
	protected void setInput(Object input) {
		// Only a Configuration input clears the status-line error message; any other input leaves
		// it as it is.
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



}
