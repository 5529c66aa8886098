/*
 * Lists configurations in a single column through a JFace TableViewer over a
 * FilteredTableComposite, showing each name with its CSD name or CPSM context as an italic suffix.
 * refresh(String) cancels any running fetch, resets the composite and schedules a
 * FillTableFromFilteredCollectionJob. That job's getCMObjects applies only the search string, so
 * export configurations are not excluded. Its fillTableFrom hands the whole collection to the
 * viewer as input; the content provider turns it into an array and the styled label provider draws
 * each row.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.ui.views.CMViewPart;
import com.ibm.cics.cm.ui.views.FilteredTableComposite;
import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.NewDefinitionWizardDropdownAction;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * A view that lists configurations in a single column, showing each configuration's
 * CSD name or CPSM context as a styled suffix of its name.
 */
public class ConfigurationsViewUsingLabelProvider extends CMViewPart {

	/** ID of the view */
	public static final String ID = "com.ibm.cics.cm.view.configurations";

	private FilteredTableComposite filteredTableComposite;

	/**
	 * Holds the fetch in progress, or null; each refresh cancels and replaces it, and disconnect
	 * clears it.
	 */
	private JobWithCancelingSupport job;
	
	/**
	 * Wraps the composite's table; its input is the filtered collection set by the fetch job.
	 */
	private TableViewer tableViewer;

	@Override
	protected Control createControl(Composite parent) {
		filteredTableComposite = new FilteredTableComposite(parent, SWT.NONE, getViewSite().getActionBars().getToolBarManager(), true);
		filteredTableComposite.addListener(new FilteredTableComposite.Listener() {

			@Override
			public void searchRequested(String string) {
				// A search typed into the composite starts a new fetch with that string instead of
				// filtering the rows already shown.
				refresh(string);
			}
		});
		
		tableViewer = new TableViewer(filteredTableComposite.getTable());
		tableViewer.setContentProvider(new  IStructuredContentProvider() {

			public Object[] getElements(Object inputElement) {
				// The input must be the IFilteredCollection passed in by fillTableFrom; any other
				// input type fails this cast.
				@SuppressWarnings("unchecked")
				IFilteredCollection<Configuration> configurations = (IFilteredCollection<Configuration>)inputElement;
				return configurations.toArray();
			}

			public void dispose() {
				
			}

			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
			
				
			}
			
		});
		
		tableViewer.setLabelProvider(new StyledCellLabelProvider() {

			public void update(ViewerCell cell) {
				Configuration configuration = (Configuration) cell.getElement();
				List<StyleRange> styleRanges = new ArrayList<StyleRange>();
				String label = configuration.getName();
				// The name is covered by a range with no colours, so it draws in the table's
				// default style.
				styleRanges.add(new StyleRange(0, label.length(), null, null));
				
				String description = null;
				if (configuration instanceof CSDConfiguration) {
					description = ((CSDConfiguration)configuration).getCSDName();
					// A configuration named CFG1 with CSD DFHCSD gets the label "CFG1  (DFHCSD) ",
					// and the decorator range starts at offset 5, one past the name.
					styleRanges.add(new StyleRange(label.length() + 1, label.length() + description.length() + 4, UIPlugin.COLOR_LABEL_DECORATOR, null, SWT.ITALIC));
					label += "  (" + description + ") ";
				} else if (configuration instanceof CPSMConfiguration) {
					description = ((CPSMConfiguration)configuration).getCPSMContext();
					styleRanges.add(new StyleRange(label.length() + 1, label.length() + description.length() + 4, UIPlugin.COLOR_LABEL_DECORATOR, null, SWT.ITALIC));
					// CPSM contexts use square brackets where CSD names use parentheses, so the
					// two kinds can be told apart in one column.
					label += "  [" + description + "] ";
				}
				// A configuration of neither type shows only its name, with the single plain
				// range.
				cell.setText(label);
				cell.setImage(UIActivator.getImage(UIActivator.getImageDescriptor(configuration)));
				cell.setStyleRanges(styleRanges.toArray(new StyleRange[styleRanges.size()]));
			}
			
		});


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
		refresh(filteredTableComposite.getSearchString());
	}

	
	
	/**
	 * Refresh the view contents, only displaying configurations with names that
	 * match the specified search string.
	 * @param searchString  the search string, or <code>null</code> for all
	 */
	protected void refresh(String searchString) {
		
		if (job != null) {
			job.cancel();
			job = null;
		}
		
		job = new FillTableFromFilteredCollectionJob(
				Messages.getString("ConfigurationsView.fetchingMessage"), 
				filteredTableComposite.getTable()) {
			
			@SuppressWarnings("unchecked")
			protected void fillTableFrom(IFilteredCollection cmObjects) {				
				// Setting the collection as viewer input replaces every row at once instead of
				// building TableItems one by one.
				tableViewer.setInput(cmObjects);
				tableViewer.refresh();
				filteredTableComposite.setTotalsCount(cmObjects.size(), Messages.getString("CMObjects.Configurations")); //$NON-NLS-1$
				
			}
			@Override
			protected IFilteredCollection<Configuration> getCMObjects() {
				IFilteredCollection<Configuration> configurations = ConfigurationManager.getCurrent().getConfigurations();
				// Only the name filter is applied here; with no file-type restriction, export
				// configurations appear as well.
				if (searchString != null) {
					configurations.setObjectName(searchString);
				}
				configurations.size(); //force an update of the totals count to get the displayed count correct
				return configurations;
			}
		
		};
		

		// The composite is reset and marked as fetching before the job is scheduled, so stale rows
		// are cleared first.
		filteredTableComposite.reset();
		filteredTableComposite.beginFetch();		
		schedule(job);	
		
	}

	@Override
	public void disconnected() {
		Runnable runnable = new Runnable() {

			public void run() {
				ConfigurationsViewUsingLabelProvider.super.disconnected();
				if (job != null) {
					job.cancel();
					job = null;
				}
				filteredTableComposite.reset();				
			}
			
		};
		
		// Off the UI thread Display.getCurrent() is null, so the teardown, which touches widgets,
		// is posted with asyncExec; on the UI thread it runs straight away.
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}
	}
	
	/**
	 * The input is ignored; the table's rows come only from the fetch job.
	 */
	@Override
	protected void setInput(Object input) {
		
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
