/*
 * Shows migration schemes in a two-column table, with name and description, and reloads it through
 * a background fetch job. Each search request or refresh cancels any running job and schedules a
 * new MigrationSchemesFetchJob. That job loads the schemes and registers one change listener per
 * scheme in migrationSchemeListeners. When it finishes, it sets the viewer input, the filter's
 * search string and the totals count. Later change notifications run on the display thread, where
 * deleted schemes are removed from the viewer and others are relabelled.
 */
package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.model.FilteredCollection;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.ui.actions.NewDefinitionWizardDropdownAction;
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

/**
 * The migration schemes view.
 */
public class MigrationSchemesView extends CMViewPart {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " + "(c) Copyright IBM Corp. 2013, 2014 " + "All Rights Reserved. US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	public static final String ID = "com.ibm.cics.cm.view.migrationSchemes"; //$NON-NLS-1$

	/**
	 * These fields are package-private so the fetch job and the update runnable can reach the
	 * composite, viewer and filter directly.
	 */
	FilteredTableComposite filteredTableComposite;

	TableViewer viewer;
	MigrationSchemeFilter filter;

	/**
	 * Holds the fetch in progress, or null; refresh and disconnected cancel it before dropping it,
	 * so an older fetch is stopped before a new one replaces it.
	 */
	private JobWithCancelingSupport job;
	
	/**
	 * Records which schemes already carry a listener, so a repeated fetch does not add a second
	 * listener to the same scheme.
	 */
	HashMap<MigrationScheme, MigrationScheme.MigrationSchemeListener> migrationSchemeListeners;

	/**
	 * Default constructor.
	 */
	public MigrationSchemesView() {
	}

	protected Control createControl(Composite parent) {
		// The map is created here, before any fetch can be scheduled, because the fetch job reads
		// and fills it.
		migrationSchemeListeners = new HashMap<>();
		
		// create a TableViewer
		filteredTableComposite = new FilteredTableComposite(parent, SWT.FULL_SELECTION | SWT.BORDER, getViewSite().getActionBars().getToolBarManager(), true);
		// Each search typed in the composite starts a full new fetch with that string, rather than
		// only re-filtering the rows already shown.
		filteredTableComposite.addListener(new FilteredTableComposite.Listener() {

			@Override
			public void searchRequested(String string) {
				refresh(string);
			}
		});

		Table table = filteredTableComposite.getTable();
		viewer = new TableViewer(table);

		TableColumn col = new TableColumn(table, SWT.NONE);
		col.setText(Messages.getString("MigrationSchemesView.columnHeading.name")); //$NON-NLS-1$
		col.setWidth(100);

		col = new TableColumn(table, SWT.NONE);
		col.setText(Messages.getString("MigrationSchemesView.columnHeading.description")); //$NON-NLS-1$
		col.setWidth(220);

		TableLayout layout = new TableLayout();
		table.setLayout(layout);

		filteredTableComposite.getTable().setLinesVisible(true);
		filteredTableComposite.getTable().setHeaderVisible(true);

		filteredTableComposite.setSite(getSite());

		// The label provider gives column 0 the scheme name and image and column 1 the
		// description; anything else gets null.
		addLabelProvider(viewer);
		addContentProvider(viewer);

		viewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				IHandlerService handlerService = getSite().getService(IHandlerService.class);
				try {
					handlerService.executeCommand("com.ibm.cics.cm.ui.scheme.command.open", null); //$NON-NLS-1$
				} catch (Exception ex) {
					// Failures to run the open command are ignored
				}
			}
		});

		// The filter is added once, and the fetch job sets its search string before refreshing the
		// viewer.
		filter = new MigrationSchemeFilter();
		viewer.addFilter(filter);
		
		return filteredTableComposite;
	}

	private void addLabelProvider(TableViewer viewer) {
		viewer.setLabelProvider(new ITableLabelProvider() {

			/**
			 * Get the correct text to display for the object and given column.
			 */
			@Override
			public String getColumnText(Object element, int columnIndex) {

				// Elements that are not MigrationScheme, and column indexes other than 0 or 1,
				// produce null text.
				MigrationScheme item = null;
				if (element instanceof MigrationScheme) {
					item = (MigrationScheme) element;
					if (columnIndex == 0)
						return item.getName();
					else if (columnIndex == 1)
						return item.getDescription();
					else
						return null;

				}

				return null;

			}

			// Returning false does not block change updates, because viewer.update(scheme, null)
			// relabels regardless of properties.
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			@Override
			public Image getColumnImage(Object element, int columnIndex) {
				if (columnIndex == 0) {
					if (element instanceof MigrationScheme) {
						return UIActivator.getImage(UIActivator.IMGD520_MIGRATION_SCHEME);

					}
				}

				return null;
			}

			@Override
			public void dispose() {
			}

			public void removeListener(ILabelProviderListener listener) {
			}

			public void addListener(ILabelProviderListener listener) {
			}

		});

	}

	private void addContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {
			public void inputChanged(Viewer v, Object oldInput, Object newInput) {
			}

			@Override
			public void dispose() {
			}

			/**
			 * Returns the results of the FilteredCollection given as input.
			 */
			public Object[] getElements(Object inputElement) {
				
				// The input that the fetch job set is cast to FilteredCollection, and its current
				// results become the table rows.
				FilteredCollection<MigrationScheme> elements = (FilteredCollection<MigrationScheme>) inputElement;
				return elements.getResults().toArray();
			}
		});
	}

	class MigrationSchemeFilter extends ViewerFilter {
		private String searchString;

		public void setSearchString(String s) {
			// A null string is stored as empty, which select treats as no search.
			if (s != null)
				this.searchString = s;
			else
				this.searchString = ""; //$NON-NLS-1$

		}

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {

			// A blank or whitespace-only search string lets every element through.
			if (searchString == null || searchString.trim().length() == 0) {
				// Not searching
				return true;
			}

			MigrationScheme ms = (MigrationScheme) element;
			// Matching is a case-sensitive substring test on the name: the search "MIG" keeps
			// "MIGRATE1" but hides "migrate1".
			if (ms.getName().contains(searchString)) {
				// This one matches
				return true;
			}
			return false;
		}

	}

	protected void fillContextMenu(IMenuManager aMenuManager) {
		// The new-definition dropdown comes first, followed by named separators that other menu
		// contributions can target as groups.
		aMenuManager.add(new NewDefinitionWizardDropdownAction("com.ibm.cics.cm.ui.scheme.newwizard")); //$NON-NLS-1$
		aMenuManager.add(new Separator("new")); //$NON-NLS-1$
		aMenuManager.add(new Separator("open")); //$NON-NLS-1$
		aMenuManager.add(new Separator("actions")); //$NON-NLS-1$
		aMenuManager.add(new Separator("commonActions")); //$NON-NLS-1$
		aMenuManager.add(new Separator("clipboard")); //$NON-NLS-1$
		aMenuManager.add(new Separator("additions")); //$NON-NLS-1$
	}

	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.view_migrationscheme"; //$NON-NLS-1$
	}

	/**
	 * A general refresh reuses the composite's current search string, so the active search
	 * survives the reload.
	 */
	@Override
	public void refresh(boolean refreshAll) {
		// Refresh will want to search
		refresh(filteredTableComposite.getSearchString());

	}

	protected void refresh(String searchString) {

		// Cancelling first keeps a stale job from filling the table after the new one.
		if (job != null) {
			job.cancel();
			job = null;
		}

		IWorkbenchPartSite wPartSite = getSite();
		// The status line message is cleared only when the site is a view site.
		if (wPartSite != null) {
			if (wPartSite instanceof IViewSite) {
				((IViewSite) wPartSite).getActionBars().getStatusLineManager().setMessage(null);
			}
		}

		job = new MigrationSchemesFetchJob(this, this, Messages.getString("ConfigurationsView.fetchingMessage"), filteredTableComposite.getTable(), searchString);
		// The composite is reset and switched into fetching before the job is scheduled, so the
		// job starts against a cleared composite.
		filteredTableComposite.reset();
		filteredTableComposite.beginFetch();
		schedule(job);
	}

	public void refreshViewer() {
		if (viewer != null) {
			viewer.refresh();
		}
	}

	@Override
	public void disconnected() {
		// The body touches widgets and the job field, so it must run on the UI thread.
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				MigrationSchemesView.super.disconnected();

				if (job != null) {
					job.cancel();
					job = null;
				}

				filteredTableComposite.reset();

			}
		};

		// Display.getCurrent returns null off the UI thread; in that case the work is posted
		// asynchronously, and otherwise it runs at once.
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}
	}

	protected void setInput(Object input) {
		// Only a MigrationScheme input clears the status-line error; other inputs are ignored.
		if (input instanceof MigrationScheme) {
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
