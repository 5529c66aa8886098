/*
 * A wizard page where the user picks one start date and time for a base and one for a variant,
 * each from a tree of dates with their times below them. The caller stores two applid/transaction
 * pairs through the public retrieveChildren. Each time the page is shown, setVisible builds a
 * distinct, ordered date/time query per pair, and runDBQuery runs it in a background job whose
 * engine listener hands the collected rows to the matching viewer on the display thread. One
 * content provider instance, with a single date-to-times map, serves both viewers; it also
 * preselects the date and time recorded by setInitialSelection. The page is complete only when
 * both trees have a time selected, and the getters then read the chosen values.
 */
package com.ibm.cics.pa.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.command.Engine;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.command.RowProcessor;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * The date selection page used when the profiler is invoked
 */
public class ProfileWizardDatePage extends WizardPage {
	/**
	 * The copyright string
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) " + //$NON-NLS-1$
			"Copyright Example Corp. 2010, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Trace helper used for the enter and exit records of the methods below and for SQL errors
	 * raised while reading rows.
	 */
	static final Debug debug = new Debug(ProfileWizardDatePage.class);

	/**
	 * Stored by the public retrieveChildren and read by setVisible; all four must have content
	 * before any query runs.
	 */
	private String baseApplid, baseTransaction, variantApplid, variantTransaction;
	/**
	 * Top-level items hold Date values and their children hold Time values; validatePage and the
	 * getters read these selections.
	 */
	protected TreeViewer baseViewer;
	protected TreeViewer variantViewer;
	/**
	 * Performance table reference captured once at construction and used as the table of every
	 * query built by retrieveChildren.
	 */
	private String tableused;

	/**
	 * Each runDBQuery call overwrites this, so after setVisible it holds the job for the variant
	 * query.
	 */
	private Job job1;

	/**
	 * Set by setInitialSelection; inputChanged preselects this date and time in a tree whose rows
	 * contain the date.
	 */
	protected Date startDate;

	protected Time startTime;

	/**
	 * A basic label provider showing date and time images
	 */
	private LabelProvider treeLabelProvider = new LabelProvider() {
		@Override
		public Image getImage(Object element) {
			// Time is tested before Date because java.sql.Time extends java.util.Date; with the
			// order reversed, every time would get the date image.
			if (element instanceof Time) {
				return Column.getFor(ColumnDefinition.START_TIME).getImage();
			}
			if (element instanceof Date) {
				return Column.getFor(ColumnDefinition.START_DATE).getImage();
			}
			return null;
		}

		@Override
		public String getText(Object element) {
			return DataTypeUtilities.getAsString(element);
		}
	};

	private ITreeContentProvider contentProvider = new ITreeContentProvider() {
		// Maps each date to its times in row order; replaced by a new map on every inputChanged
		// call from either viewer.
		Map<Date, List<Time>> timeMap = new HashMap<Date, List<Time>>();

		public void dispose() {
		}

		public void inputChanged(final Viewer viewer, Object oldInput, Object newInput) {

			timeMap = new HashMap<Date, List<Time>>();
			if (newInput != null) {
				// Each input element is an Object[] of {Date, Time} as built by processRow; a
				// repeated date reuses its list, so each date becomes one root holding all of its
				// times.
				for (Object obj : (List) newInput) {
					Date date = (Date) ((Object[]) obj)[0];
					Time time = (Time) ((Object[]) obj)[1];
					if (!timeMap.containsKey(date)) {
						timeMap.put(date, new ArrayList<Time>());
					}
					timeMap.get(date).add(time);
				}
			}
			// Input can arrive after the wizard's tree has been disposed, and SWT throws if a
			// disposed widget is refreshed.
			if (!((TreeViewer) viewer).getTree().isDisposed()) {
				viewer.refresh();
			}
			// Preselection runs only when a start date was recorded and this input contains it;
			// the time is matched later, so a date without the recorded time selects nothing.
			if (startDate != null && timeMap.containsKey(startDate)) {
				Job job = new Job(Messages.getString("SheetProxy.Initializing")) {

					@Override
					protected IStatus run(IProgressMonitor monitor) {
						// SWT widgets may only be touched on the display thread, so the job just
						// posts the tree walk there.
						Display.getDefault().asyncExec(new Runnable() {

							public void run() {

								for (TreeItem item : ((TreeViewer) viewer).getTree().getItems()) {
									// Each date item whose data equals startDate is searched for a
									// time equal to startTime. Completeness is recomputed by hand
									// because a direct Tree.setSelection does not notify the
									// viewer's selection listeners.
									if (item.getData().equals(startDate)) {
										for (TreeItem time : item.getItems()) {
											if (time.getData().equals(startTime)) {
												((TreeViewer) viewer).getTree().setSelection(time);
												setPageComplete(validatePage());
											}
										}
									}
								}
							}
						});

						return Status.OK_STATUS;
					}
				};
				job.setPriority(Job.SHORT);

				// The job is scheduled through the active part's progress service, which requires
				// an active window, page and part at this moment.
				IWorkbenchSiteProgressService siteService = PlatformUI
						.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart().getSite()
						.getAdapter(IWorkbenchSiteProgressService.class);

				// schedule the preselection of the initial date/time
				siteService.schedule(job, 0, true);

			}

		}

		// Roots come back in HashMap iteration order, not in the ascending order of the query.
		public Object[] getElements(Object inputElement) {
			return timeMap.keySet().toArray();
		}

		public Object[] getChildren(Object parentElement) {

			// Only dates are keys, so a Time yields null here and false from hasChildren, making
			// times the leaves.
			if (timeMap.containsKey(parentElement)) {
				return timeMap.get(parentElement).toArray();
			}
			return null;
		}

		public Object getParent(Object element) {
			// Does not make sense to have a parent
			return null;
		}

		public boolean hasChildren(Object element) {
			return timeMap.containsKey(element);
		}
	};

	/**
	 * Creates an instance
	 *
	 * @param site
	 * @param pageName
	 */
	protected ProfileWizardDatePage(IWorkbenchPartSite site, String pageName) {
		super(pageName);
		// The page stays incomplete until both trees have a time selected.
		setPageComplete(false);
		tableused = PAContextTracker.getInstance().getPerformanceTableReference();
	}

	public void createControl(Composite parent) {
		debug.enter("createControl"); //$NON-NLS-1$
		// create the main container
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setFont(parent.getFont());

		// Dialog units are initialised from the parent before any content is laid out.
		initializeDialogUnits(parent);

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(composite, "com.ibm.cics.pa.ui.profilewizardentitypage"); //$NON-NLS-1$

		// set up the layout and add to the parent.
		composite.setLayout(new GridLayout(4, false));
		// The four-column grid holds a header row (blank, Base, blank, Variant), then the interval
		// label, base tree, link button and variant tree; only the trees grab extra space.
		composite.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.GRAB_VERTICAL | GridData.GRAB_HORIZONTAL));

		createContent(composite);

		setErrorMessage(null);
		setMessage(null);
		// The trees have no input yet, so this evaluates to false and the page starts incomplete.
		setPageComplete(validatePage());
		setControl(composite);
		parent.layout();

		debug.exit("createControl"); //$NON-NLS-1$
	}

	private void createContent(Composite composite) {
		debug.enter("createContent"); //$NON-NLS-1$

		// Label used to push one on to the next column to keep it back from the
		// others

		Label dumbLabel = new Label(composite, SWT.NONE);
		dumbLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));

		// base
		dumbLabel = new Label(composite, SWT.NONE);
		dumbLabel.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false));
		dumbLabel.setText(Messages.getString("Profiler_Base"));

		// Label used to push back to the second column to keep it back from the
		// others
		dumbLabel = new Label(composite, SWT.NONE);

		// variant
		dumbLabel = new Label(composite, SWT.NONE);
		dumbLabel.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false));
		dumbLabel.setText(Messages.getString("Profiler_Variant"));

		// Interval
		dumbLabel = new Label(composite, SWT.NONE);
		dumbLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		dumbLabel.setText(Messages.getString("IntervalTypes.INT"));

		baseViewer = new TreeViewer(composite, SWT.BORDER);

		baseViewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		baseViewer.setLabelProvider(treeLabelProvider);
		baseViewer.setContentProvider(contentProvider);
		// Any selection change in either tree recomputes completeness, since both selections feed
		// validatePage.
		baseViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				setPageComplete(validatePage());
			}
		});

		// Every date is expanded so its times are visible without user action.
		baseViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		baseViewer.getTree().setToolTipText(
				MessageFormat.format(Messages.getString("Profiler_Tooltip_Date_List"),
						Messages.getString("Profiler_Base")));

		// link to selection button

		final Button link = new Button(composite, SWT.PUSH);
		link.setImage(Activator.IMGD_LINK_TO_SELECTION.createImage());
		link.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		link.setToolTipText(Messages.getString("Profiler_Choose_same"));

		variantViewer = new TreeViewer(composite, SWT.BORDER);

		variantViewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		variantViewer.setLabelProvider(treeLabelProvider);
		variantViewer.setContentProvider(contentProvider);
		variantViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				setPageComplete(validatePage());

			}
		});
		variantViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		variantViewer.getTree().setToolTipText(
				MessageFormat.format(Messages.getString("Profiler_Tooltip_Date_List"),
						Messages.getString("Profiler_Variant")));

		link.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// With no time selected in the base tree (nothing or a date), the variant simply
				// receives the base selection as is.
				Time baseTime = getBaseTime();
				if (baseTime == null) {
					variantViewer.setSelection(baseViewer.getSelection());
					return;
				}
				Date baseDate = getBaseDate();
				TreeItem match = null;
				// Otherwise the variant tree is searched for the same date and time, and the first
				// match is kept. For example, if the base has 10:15:00 selected and the variant
				// lists that date only with 10:16:00, nothing matches and the variant selection is
				// cleared.
				for (TreeItem item : variantViewer.getTree().getItems()) {
					if (item.getData().equals(baseDate)) {
						for (TreeItem time : item.getItems()) {
							if (match == null && time.getData().equals(baseTime)) {
								match = time;
							}
						}
					}
				}
				if (match != null) {
					variantViewer.getTree().setSelection(match);
				} else {
					variantViewer.getTree().deselectAll();
				}
				// Tree-level setSelection and deselectAll bypass the viewer listeners, so
				// completeness is recomputed here.
				setPageComplete(validatePage());

			}
		});

	}

	/**
	 * Requires that the first selected element of each tree is a Time; a date selected in either
	 * tree keeps the page incomplete.
	 */
	boolean validatePage() {
		// is the time stuff set?
		if (!baseViewer.getSelection().isEmpty()
				&& ((StructuredSelection) baseViewer.getSelection()).getFirstElement() instanceof Time
				&& !variantViewer.getSelection().isEmpty()
				&& ((StructuredSelection) variantViewer.getSelection()).getFirstElement() instanceof Time) {
			return true;
		}
		return false;
	}

	/**
	 * Returns at once with a status text while the query runs in a job. When no connection exists,
	 * no job is created, the disconnected text is returned and the viewer keeps its previous
	 * input.
	 */
	private String runDBQuery(final TreeViewer viewer, String jobString, final Selection selectionObj) {
		debug.enter("runDBQuery", jobString); //$NON-NLS-1$

		String response = Messages.getString("SheetProxy.Initializing");

		if (PAConnectionTracker.getInstance().isConnected()) {
			job1 = new Job(jobString) {

				@Override
				protected IStatus run(IProgressMonitor monitor) {

					// Supplies an empty parameter map and the prepared selection; each row becomes
					// {date, time} from columns 1 and 2, matching the select order in
					// retrieveChildren. A row that throws SQLException is logged and yields null.
					final Engine engine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() {

						public Map<String, Object> getParameterMap() {
							return new HashMap<String, Object>();
						}

						public SelectionObject getSelectionObject() {

							return selectionObj;
						}

						public Object processRow(ResultSet resultSet) {
							try {
								return new Object[] { resultSet.getDate(1), resultSet.getTime(2) };
							} catch (SQLException e) {
								debug.error("runDBQuery ", e); //$NON-NLS-1$
							}
							return null;
						}
					});
					// bump up the fetch size so that for large
					// ranges, we don't get paging.
					engine.setPageSize(90000);

					// collect the results and hand them to the viewer once complete
					engine.addListener(new EngineShell.EngineListener() {

						// Rows accumulate across dataAvailable calls and reach the viewer only
						// once, on Complete; Cancelled or Error just detaches the listener and
						// leaves the viewer unchanged.
						List<Object> res = new ArrayList<Object>();

						public void statusUpdate(EngineShell.EngineStatus es) {

							switch (es) {

							case Complete:
								// The listener detaches itself so later status updates from this
								// engine are ignored.
								engine.removeListener(this);
								// setInput must run on the display thread; it drives the content
								// provider's inputChanged for this viewer.
								Display.getDefault().asyncExec(new Runnable() {

									public void run() {
										if (viewer != null) {
											viewer.setInput(getRes());
										}
									}
								});
								break;
							case Cancelled:
							case Error:
								engine.removeListener(this);
								break;
							default:
								break;
							}
						}

						public void dataAvailable(Collection<Object> items) {
							getRes().addAll(items);
						}

						public void notifyResultCount(int count) {
						}

						protected List<Object> getRes() {
							return res;
						}
					});
					// Count notifications are off, matching the empty notifyResultCount.
					engine.setNotifyOnCount(false);
					// The job reports OK once start returns; rows reach the viewer only through
					// the listener.
					engine.start();
					return Status.OK_STATUS;
				}
			};
			job1.setPriority(Job.SHORT);

			IWorkbenchSiteProgressService siteService = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage().getActivePart().getSite()
					.getAdapter(IWorkbenchSiteProgressService.class);

			// schedule the search to occur.
			siteService.schedule(job1, 0, true);
		} else {
			// The disconnected text replaces the initialising text as the return value.
			response = Messages.getString("Resource.status.disconnected");

		}

		debug.exit("runDBQuery", response); //$NON-NLS-1$
		return response;
	}

	private Selection retrieveChildren(TreeViewer viewer, String applid, String transaction) {
		debug.enter("retrieveChildren", applid, transaction); //$NON-NLS-1$
		// Builds SELECT DISTINCT start date, start time from the performance table under the
		// ":schema" placeholder, where applid and transaction equal the arguments, ordered by date
		// then time ascending. DISTINCT keeps each date/time pair to one row.
		Selection selection = (PresentationFactory.getInstance()).createSelectForTable(new String[] { tableused },
				new String[] { ":schema" }); //$NON-NLS-1$
		selection.getSelect().setDistinct(true);
		selection.getSelect().addSelectionColumn(ColumnDefinition.START_DATE.getDBColumnRef(), tableused,
				ColumnDefinition.START_DATE.getType(), ColumnReference.Function.NONE);
		selection.getSelect().addSelectionColumn(ColumnDefinition.START_TIME.getDBColumnRef(), tableused,
				ColumnDefinition.START_TIME.getType(), ColumnReference.Function.NONE);
		selection.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), tableused,
				ColumnDefinition.APPLID.getType(), Comparator.EQ, new Object[] { applid }, QueryElement.Predicate.AND,
				false);
		selection.appendCondition(ColumnDefinition.TRAN.getDBColumnRef(), tableused, ColumnDefinition.TRAN.getType(),
				Comparator.EQ, new Object[] { transaction }, QueryElement.Predicate.AND, false);
		selection.addOrderByCondition(ColumnDefinition.START_DATE.getDBColumnRef(), tableused, Direction.ASC);
		selection.addOrderByCondition(ColumnDefinition.START_TIME.getDBColumnRef(), tableused, Direction.ASC);
		// The job name joins applid and transaction with a space, so "APPL1" and "TRN1" give
		// "APPL1 TRN1"; the status text returned by runDBQuery is discarded.
		runDBQuery(viewer, applid + ' ' + transaction, selection);
		debug.exit("retrieveChildren", selection);
		return selection;
	}

	/**
	 * Stores the applids and transactions whose dates and times are listed
	 * when the page becomes visible
	 *
	 * @param baseApplid
	 * @param baseTransaction
	 * @param variantApplid
	 * @param variantTransaction
	 */
	public void retrieveChildren(String baseApplid, String baseTransaction, String variantApplid,
			String variantTransaction) {
		debug.enter("retrieveChildren", baseApplid, baseTransaction, variantApplid, variantTransaction); //$NON-NLS-1$
		this.baseApplid = baseApplid;
		this.baseTransaction = baseTransaction;
		this.variantApplid = variantApplid;
		this.variantTransaction = variantTransaction;
		debug.exit("retrieveChildren"); //$NON-NLS-1$
	}

	@Override
	public void setVisible(boolean visibility) {
		debug.enter("setVisible", visibility); //$NON-NLS-1$
		// The page is shown before the queries start, so the trees are visible while their input
		// loads.
		super.setVisible(visibility);

		// Queries rerun every time the page is shown, but only after createControl has built the
		// viewers and only when all four strings have content.
		if (visibility && baseViewer != null && StringUtil.hasContent(baseApplid)
				&& StringUtil.hasContent(baseTransaction) && StringUtil.hasContent(variantApplid)
				&& StringUtil.hasContent(variantTransaction)) {
			retrieveChildren(baseViewer, baseApplid, baseTransaction);
			retrieveChildren(variantViewer, variantApplid, variantTransaction);
		}
		debug.exit("setVisible"); //$NON-NLS-1$
	}

	public Time getBaseTime() {
		// Returns the first selected element if it is a Time, otherwise null, so a selected date
		// gives null.
		if (!baseViewer.getSelection().isEmpty()) {
			Object response = ((StructuredSelection) baseViewer.getSelection()).getFirstElement();
			if (response instanceof Time) {
				return (Time) response;
			}
		}
		return null;
	}

	public Date getBaseDate() {
		if (!baseViewer.getSelection().isEmpty()) {
			// The date is read from the parent item of the first selected tree item, which is the
			// date the selected time is listed under.
			TreeItem[] items = baseViewer.getTree().getSelection();
			Object response = items[0].getParentItem().getData();
			if (response instanceof Date) {
				return (Date) response;
			}
		}
		return null;
	}

	public Time getVariantTime() {
		// Same rule as getBaseTime, applied to the variant tree.
		if (!variantViewer.getSelection().isEmpty()) {
			Object response = ((StructuredSelection) variantViewer.getSelection()).getFirstElement();
			if (response instanceof Time) {
				return (Time) response;
			}
		}
		return null;
	}

	public Date getVariantDate() {
		if (!variantViewer.getSelection().isEmpty()) {
			// Same parent-item lookup as getBaseDate, applied to the variant tree.
			TreeItem[] items = variantViewer.getTree().getSelection();
			Object response = items[0].getParentItem().getData();
			if (response instanceof Date) {
				return (Date) response;
			}

		}
		return null;
	}

	/**
	 * Sets the initial date/time selections based on the current selection
	 * 
	 * @param currentSelection
	 */
	public void setInitialSelection(ISelection currentSelection) {
		debug.enter("setInitialSelection", currentSelection); //$NON-NLS-1$
		// Only the first element is used, and only when it is an IUniqueRecord; a missing date or
		// time key leaves that field null. It must run before query rows arrive, because
		// inputChanged reads these fields when the input is set.
		if (currentSelection != null && !currentSelection.isEmpty()) {
			Object element = ((StructuredSelection) currentSelection).getFirstElement();
			if (element instanceof IUniqueRecord) {
				Map<ColumnDefinition, Object> e0 = ((IUniqueRecord) element).getCompleteMapping(false);
				startDate = (Date) e0.get(ColumnDefinition.START_DATE);
				startTime = (Time) e0.get(ColumnDefinition.START_TIME);
			}
		}
		debug.exit("setInitialSelection"); //$NON-NLS-1$
	}
}
