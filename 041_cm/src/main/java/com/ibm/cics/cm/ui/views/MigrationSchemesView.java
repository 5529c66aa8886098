/*
 * Lists migration schemes in a two-column table (name, description) inside a filtered table
 * composite, with a text filter and a double-click open command. A search from the composite, or a
 * view refresh, goes through refresh(String): it cancels any running fetch job, clears the status
 * line, resets the composite and schedules a new job that fills the table for the given search
 * string. The content provider reads the schemes from a FilteredCollection input, and the label
 * provider supplies the text and icon. The job field is shared by refresh and disconnected, so
 * only one fetch job is tracked at a time.
 */
package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.model.FilteredCollection;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.actions.NewDefinitionWizardDropdownAction;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;

import java.util.HashMap;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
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

public class MigrationSchemesView extends CMViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor " //$NON-NLS-1$
			+ "5697-CIC " //$NON-NLS-1$
			+ "(c) Copyright Sample Vendor 2013, 2018 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	public static final String ID = "com.ibm.cics.cm.view.migrationSchemes";
	
	/**
	 * Supplies the table, search box and selection provider; it is created in createControl, so
	 * refresh, getPrimaryControl and getSelectionProvider need createControl to have run first.
	 */
	FilteredTableComposite filteredTableComposite;
	TableViewer viewer;
	MigrationSchemeFilter filter;
	
	/**
	 * The fetch job last scheduled, or null; both refresh and disconnected cancel it and clear it
	 * before doing anything else.
	 */
	private JobWithCancelingSupport job;
	HashMap<MigrationScheme, MigrationScheme.MigrationSchemeListener> migrationSchemeListeners;
	
	@Override
	protected Control createControl(Composite parent) {
		migrationSchemeListeners = new HashMap<MigrationScheme, MigrationScheme.MigrationSchemeListener>();
		filteredTableComposite = new FilteredTableComposite(parent, SWT.FULL_SELECTION | SWT.BORDER,  getViewSite().getActionBars()
				.getToolBarManager(), true);

		// Each search from the composite goes through refresh(String), which starts a new fetch
		// rather than filtering rows already shown.
		filteredTableComposite.addListener(new FilteredTableComposite.Listener() {
			public void searchRequested(String string) {
				MigrationSchemesView.this.refresh(string);
			}
		});
		
		Table table = filteredTableComposite.getTable();
		viewer = new TableViewer(table);
		// Columns are created in this order because the label provider maps index 0 to the name
		// and index 1 to the description.
		TableColumn nameColumn = new TableColumn(table, SWT.NONE);
		nameColumn.setText(Messages.getString("MigrationSchemesView.columnHeading.name")); //$NON-NLS-1$
		nameColumn.setWidth(100);
		
		TableColumn descriptionColumn = new TableColumn(table, SWT.NONE);
		descriptionColumn.setText(Messages.getString("MigrationSchemesView.columnHeading.description")); //$NON-NLS-1$
		descriptionColumn.setWidth(220);
		
		TableLayout tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		filteredTableComposite.getTable().setLinesVisible(true);
		filteredTableComposite.getTable().setHeaderVisible(true);
		filteredTableComposite.setSite(getSite());

		addLabelProvider(viewer);
		addContentProvider(viewer);
		
		// Double-click runs the scheme open command through the site's handler service, with no
		// trigger event passed.
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				IHandlerService handlerService = (IHandlerService) getSite().getService(IHandlerService.class);
				try {
					handlerService.executeCommand("com.ibm.cics.cm.ui.scheme.command.open", null); //$NON-NLS-1$
				} catch (Exception e1) {
				}
			}
		});

		// The filter is added once and passes every element until a non-blank search string is set
		// on it.
		filter = new MigrationSchemeFilter();
		viewer.addFilter(filter);
		
		return filteredTableComposite;
	}

	private void addLabelProvider(TableViewer viewer) {
		viewer.setLabelProvider(new ITableLabelProvider() {

			// Returns null for anything that is not a MigrationScheme or for a column index other
			// than 0 or 1, which leaves that cell empty.
			public String getColumnText(Object element, int columnIndex) {
				MigrationScheme item = null;
				
				if (element instanceof MigrationScheme) {
					item = (MigrationScheme)element;
					
					if (0 == columnIndex) {
						return item.getName();
					} else if (1 == columnIndex) {
						return item.getDescription();
					} else {
						return null;	
					}
				} else {
					return null;	
				}
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}
			
			// Only the first column of a scheme row gets the migration scheme icon.
			public Image getColumnImage(Object element, int columnIndex) {
				if (0 == columnIndex) {
					if (element instanceof MigrationScheme) {
						return UIActivator.getImage(UIActivator.IMGD520_MIGRATION_SCHEME);
					} else {
						return null;
					}
				} else {
					return null;
				}
			}

			public void dispose() {
			}

			public void addListener(ILabelProviderListener listener) {
			}

			public void removeListener(ILabelProviderListener listener) {
			}
			
		});
	}
	
	private void addContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {
			// The viewer input must be a FilteredCollection of schemes; any other input type fails
			// the cast here.
			public Object[] getElements(Object inputElement) {
				FilteredCollection<MigrationScheme> elements = (FilteredCollection<MigrationScheme>) inputElement;
				return elements.getResults().toArray();
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
			
			public void dispose() {
			}
		});
	}

	@Override
	protected void fillContextMenu(IMenuManager aMenuManager, boolean isCICSConfiguration) {
		aMenuManager.add(new NewDefinitionWizardDropdownAction("com.ibm.cics.cm.ui.scheme.newwizard", isCICSConfiguration)); //$NON-NLS-1$
		
		aMenuManager.add(new Separator("new")); //$NON-NLS-1$
		aMenuManager.add(new Separator("open")); //$NON-NLS-1$
		aMenuManager.add(new Separator("actions")); //$NON-NLS-1$
		aMenuManager.add(new Separator("commonActions")); //$NON-NLS-1$
		aMenuManager.add(new Separator("clipboard")); //$NON-NLS-1$
		aMenuManager.add(new Separator("additions")); //$NON-NLS-1$
	}

	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.view_migrationscheme";
	}

	@Override
	public void refresh(boolean isUser) {
		refresh(filteredTableComposite.getSearchString());
	}
	
	/**
	 * Starts a fresh fetch: the old job is cancelled first so that two jobs never fill the table
	 * at once.
	 */
	protected void refresh(String searchString) {
		if (job != null) {
			job.cancel();
			job = null;
		}
		IWorkbenchPartSite wPartSite = getSite();
		if (wPartSite != null && wPartSite instanceof IViewSite) {
			((IViewSite)wPartSite).getActionBars().getStatusLineManager().setMessage(null);
		}
		job = new MigrationSchemesViewClosure5(this, this,
				Messages.getString("ConfigurationsView.fetchingMessage"), 
				filteredTableComposite.getTable(), 
				searchString);
		
		// The composite is reset and put in its fetching state before the job is handed to
		// schedule.
		filteredTableComposite.reset();
		filteredTableComposite.beginFetch();
		schedule(job);
	}

	/**
	 * Reapplies the filter and labels to the current input; does nothing before createControl has
	 * made the viewer.
	 */
	public void refreshViewer() {
		if (viewer != null) {
			viewer.refresh();
		}
	}

	@Override
	public void disconnected() {
		Runnable runnable = new Runnable() {
			public void run() {
				MigrationSchemesView.super.disconnected();
				if (job != null) {
					job.cancel();
					job = null;
				}
				filteredTableComposite.reset();
			}
		};
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}
	}
	
	@Override
	protected void setInput(Object input) {
		// Only a MigrationScheme input clears the status line error; other inputs are ignored.
		if (input instanceof MigrationScheme) {
			getViewSite().getActionBars().getStatusLineManager().setErrorMessage(null);
		}
	}
	
	@Override
	protected boolean canLinkToSelection() {
		return false;
	}

	@Override
	protected Control getPrimaryControl() {
		return filteredTableComposite.getTable();
	}
	
	@Override
	protected ISelectionProvider getSelectionProvider() {
		return filteredTableComposite.getSelectionProvider();
	}
	
	
	/**
	 * A case-sensitive substring match on the scheme name: "ABC" keeps "XABCY" but hides "abc".
	 */
	class MigrationSchemeFilter extends ViewerFilter {

		private String searchString;
		
		private MigrationSchemeFilter() {
		}
		
		/**
		 * Null is stored as the empty string, so select treats it as no filter.
		 */
		public void setSearchString(String searchString) {
			if(searchString != null) {
				this.searchString = searchString;
			} else {
				this.searchString = ""; //$NON-NLS-1$
			}
		}
		
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			// A null, empty or whitespace-only search string shows every row.
			if ((searchString == null) || (searchString.trim().length() == 0)) {
				return true;
			}
				
			// Assumes every element in the table is a MigrationScheme.
			MigrationScheme ms = (MigrationScheme) element;
			
			if (ms.getName().contains(searchString)) {
				return true;
			}
			
			return false;
		}
		
	}
	
}
