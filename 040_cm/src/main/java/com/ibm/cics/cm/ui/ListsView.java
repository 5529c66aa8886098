/*
 * Shows the resource lists of the configuration given to setInput as rows of a filterable table.
 * Each refresh cancels any running fetch and clears the table. It then schedules a job that
 * fetches the configuration's resource lists, narrowed by the search text when there is one, and
 * adds one row per list. The search box calls refresh with its text. disconnected drops the job,
 * configuration, label and rows on the UI thread.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.ui.views.CMViewPart;
import com.ibm.cics.cm.ui.views.FilteredTableComposite;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.utilities.TableSelectionProvider;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;

/**
 * View to show Resource Lists within a Configuration
 */
public class ListsView extends CMViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2008, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final String ID = "com.ibm.cics.cm.view.lists"; //$NON-NLS-1$

	private FilteredTableComposite filteredTableComposite;

	private Label inputLabel;

	// Job used for getting list data
	private JobWithCancelingSupport job;

	private TableItem dummyTableItem;

	private Configuration configuration;

	private Label configurationLabel;

	private static final Logger logger = Logger.getLogger(ListsView.class.getPackage().getName());
	private static final Debug debug = new Debug(ListsView.class);


	protected Control createControl(Composite parent) {
		// The anonymous subclass adds configurationLabel to the top area of the composite, to the
		// right of the search text and attached to the bottom edge; the heights measured into y
		// and y1 are not used by the layout.
		filteredTableComposite = new FilteredTableComposite(parent, SWT.NONE, getViewSite().getActionBars().getToolBarManager(), true) {
			@Override
			protected void fillTopComposite(Composite composite) {
				super.fillTopComposite(composite);
				configurationLabel = new Label(composite, SWT.NONE);
				configurationLabel.setText(""); //$NON-NLS-1$
				FormData data = new FormData();
				data.left = new FormAttachment(searchText, 5);
				int y = configurationLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
				int y1 = totalsLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
				data.bottom = new FormAttachment(100, LABEL_OFFSET);
				configurationLabel.setLayoutData(data);
			}
		};
		// When a search is done in the composite, refresh
		filteredTableComposite.addListener(new FilteredTableComposite.Listener() {
			public void searchRequested(String string) {
				refresh(string);
			}
		});

		// Registering the table's provider with the site lets other workbench parts see the
		// selected rows, several at a time.
		TableSelectionProvider selectionProvider = new TableSelectionProvider(filteredTableComposite.getTable());
		selectionProvider.allowMultipleSelections(true);
		getSite().setSelectionProvider(selectionProvider);
		filteredTableComposite.setSite(getSite());

		return filteredTableComposite;
	}

	@Override
	protected void refresh(boolean isUser) {
		refresh(filteredTableComposite.getSearchString());
	}

	/**
	 * Refresh the list of resource lists
	 *
	 * @param searchString
	 *            objectName search
	 */
	protected void refresh(final String searchString) {
		// Until setInput has stored a Configuration there is nothing to fetch, so searches and
		// refreshes do nothing.
		if (configuration == null) {
			return;
		}
		// Cancelling the earlier job before replacing it keeps an older, slower fetch from adding
		// its rows to the new results.
		if (job != null) {
			job.cancel();
			job = null;
		}

		job = new FillTableFromFilteredCollectionJob(Messages.getString("ListsView.JobFetchingLists"), filteredTableComposite.getTable()) { //$NON-NLS-1$
			@Override
			protected void fillTableFrom(IFilteredCollection cmObjects) {
				IFilteredCollection<ResourceList> resourceLists = cmObjects;

				// Cancellation is checked once per row, and returning here also skips the label
				// and totals updates below.
				for (ResourceList aResourceList : resourceLists) {
					TableItem tableItem = new TableItem(filteredTableComposite.getTable(), SWT.NONE);
					tableItem.setText(aResourceList.getName());
					tableItem.setImage(UIActivator.getImage(UIActivator.IMGD_RESOURCE_LIST));
					if (isCancelled)
						return;

					tableItem.setData(aResourceList);
				}

				// The parent label and the total are set only after every row has been added, so
				// they match the rows shown.
				configurationLabel.setText(MessageFormat.format(Messages.getString("ListsView.ListsInParentConfig"), configuration.getName())); //$NON-NLS-1$
				filteredTableComposite.setTotalsCount(resourceLists.size(), Messages.getString("CMObjects.Lists")); //$NON-NLS-1$
			}

			@Override
			protected IFilteredCollection getCMObjects() {
				existingInput = configuration;
				IFilteredCollection<ResourceList> resourceLists = configuration.getResourceLists();
				// A null search string leaves the collection without a name filter, so every list
				// in the configuration is returned.
				if (searchString != null) {
					resourceLists.setObjectName(searchString);
				}
				// size() is called here only for its effect on the collection; the count it
				// returns is not used at this point.
				resourceLists.size();
				return resourceLists;
			}
		};

		// The old rows are cleared and the fetch state is started before the job is scheduled, so
		// stale rows never show beside new ones.
		filteredTableComposite.reset();
		filteredTableComposite.beginFetch();
		schedule(job);
	}

	/**
	 * Handle disconnection from repository
	 */
	public void disconnected() {
		debug.enter("disconnected"); //$NON-NLS-1$
		Runnable runnable = new Runnable() {
			public void run() {
				ListsView.super.disconnected();
				if (job != null) {
					job.cancel();
					job = null;
				}
				configurationLabel.setText(""); //$NON-NLS-1$
				configuration = null;
				filteredTableComposite.reset();
			}
		};
		// SWT widgets may only be touched on the UI thread; off that thread getCurrent is null and
		// the work is posted asynchronously, otherwise it runs at once.
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}
		debug.exit("disconnected"); //$NON-NLS-1$
	}

	/**
	 * Set input to the viewPart
	 */
	@Override
	protected void setInput(Object input) {
		// Any input that is not a Configuration is ignored, which leaves the current configuration
		// and rows unchanged.
		Debug.enter(logger, ListsView.class.getName(), "setInput", this, input); //$NON-NLS-1$
		if (input instanceof Configuration) {
			configuration = (Configuration)input;
			refresh(false);
		}
		Debug.exit(logger, ListsView.class.getName(), "setInput", this); //$NON-NLS-1$
	}

	/**
	 * This view can be linked to the current selection
	 */
	protected boolean canLinkToSelection() {
		return true;
	}

	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.view_lists"; //$NON-NLS-1$
	}

	protected Control getPrimaryControl() {
		return filteredTableComposite.getTable();
	}

	protected ISelectionProvider getSelectionProvider() {
		return filteredTableComposite.getSelectionProvider();
	}
}
