/*
 * Builds a wizard page that picks four values for a difference profile: a primary and a secondary
 * entity for a base and for a variant, where the primary kind is APPLID or transaction ID as
 * chosen by radio buttons. Distinct values come from the performance table through Engine queries
 * run in Eclipse jobs, and results are handed back on the display thread. The constructor starts
 * the transaction query, its completion starts the APPLID query, and createControl builds the
 * widgets; bits in loaded record each step, and signal fills the primary lists once all three are
 * set. Choosing a primary value reruns a filtered query to fill the matching secondary list, and
 * getNextPage passes the four choices to the date page.
 */
package com.ibm.cics.pa.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.command.Engine;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.command.RowProcessor;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.views.internal.FilteredEntitiesComposite;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Part of Difference Profiler Wizard. Prompts for entities to run time profile
 * on.
 * 
 * 
 */
public class ProfileWizardEntityPage extends
		WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	static final Debug debug = new Debug(ProfileWizardEntityPage.class);

	/**
	 * Performance table reference read once in the constructor; every query on this page selects
	 * from it.
	 */
	private String tableused;

	/**
	 * Row two holds base1 and variant1 for the primary entity, row three base2 and variant2 for
	 * the secondary entity; all four need a non-empty selection for the page to complete.
	 */
	protected FilteredEntitiesComposite base1, variant1, base2, variant2;
	/**
	 * Replaced by each query job, so it refers to the most recently started engine; completion
	 * listeners remove themselves through this field.
	 */
	protected Engine engine;
	private Job jb;
	protected Button checkApplid; // applid = true; tran = false
	/**
	 * Unfiltered distinct APPLIDs, set when the plain "A" query completes with no target
	 * composite; signal uses them for the primary lists in APPLID mode.
	 */
	protected List<Object> allApplids;
	/**
	 * Unfiltered distinct transaction IDs, set when the plain "T" query completes with no target
	 * composite; used for the primary lists in transaction mode.
	 */
	protected List<Object> allTransactions;
	/**
	 * Bit flags: 1 means APPLIDs loaded, 2 transactions loaded, 4 controls created; signal waits
	 * for the value 7.
	 */
	protected int loaded = 0;
	/**
	 * Preselections taken from setInitialSelection; each is set back to null once it has
	 * initialised a list, so it is applied once.
	 */
	protected ISelection startApplid;
	protected ISelection startTransaction;
	protected Button checkTran;

	/**
	 * Constructor
	 * 
	 * @param site
	 *            site
	 * @param pageName
	 *            page name
	 */
	protected ProfileWizardEntityPage(IWorkbenchPartSite site, String pageName) {
		super(pageName);
		debug.enter("ProfileWizardEntityPage", pageName); //$NON-NLS-1$

		// Stays incomplete until all four lists have a selection.
		setPageComplete(false);
		tableused = PAContextTracker.getInstance()
				.getPerformanceTableReference();
		// Runs before any widget exists; with a null composite the result goes to allTransactions,
		// and signal then starts the APPLID query.
		populateForApplid(tableused, null, null);

		debug.exit("ProfileWizardEntityPage"); //$NON-NLS-1$
	}

	/**
	 * Create the specified control
	 * 
	 * @parent the parent composite
	 */
	public void createControl(Composite parent) {
		debug.enter("createControl"); //$NON-NLS-1$

		// Composite should be defaults
		Composite content = new Composite(parent, SWT.NONE);
		content.setFont(parent.getFont());

		initializeDialogUnits(parent);

		// Help
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(
						content,"com.ibm.cics.pa.ui.profilewizardentitypage"); //$NON-NLS-1$

		// grid must have 4 columns to match
		// grid for selection and data table

		GridLayout gridLayout = new GridLayout(4, false);

		content.setLayout(gridLayout);
		GridData gdPage = new GridData(GridData.FILL_BOTH
				| GridData.GRAB_VERTICAL | GridData.GRAB_HORIZONTAL);

		content.setLayoutData(gdPage);

		createContent(content);

		setErrorMessage(null);
		setMessage(null);
		setPageComplete(validatePage());
		setControl(content);

		// Marks the controls as built, since signal calls init on the composites. If both lists
		// had already arrived, loaded goes from 3 to 7 here and base1 and variant1 are filled at
		// once; otherwise the last query to finish does it.
		loaded |= 4;
		signal();

		debug.exit("createControl"); //$NON-NLS-1$

	}

	/**
	 * Create content of the page
	 * 
	 * @param content
	 *            the composite
	 */
	private void createContent(Composite content) {
		debug.enter("createContent"); //$NON-NLS-1$ 

		// first row consists of labels

		Label dumbLabel = new Label(content, SWT.NULL);
		dumbLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false,
				false));

		dumbLabel = new Label(content, SWT.NULL);
		dumbLabel.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false,
				false));
		dumbLabel.setText(Messages.getString("Profiler_Base")); //$NON-NLS-1$

		dumbLabel = new Label(content, SWT.NULL);
		dumbLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false,
				false));

		dumbLabel = new Label(content, SWT.NULL);
		dumbLabel.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false,
				false));
		dumbLabel.setText(Messages.getString("Profiler_Variant")); //$NON-NLS-1$

		// second row consist of 4 filter table selection controls:- Base1

		Group group = new Group(content, SWT.NONE);
		group.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false,
				false));
		group.setLayout(new GridLayout(1, false));
		group.setText(Messages.getString("Profiler_Primary")); //$NON-NLS-1$
		// Replaces the grid data set just above, so the group ends up with default grid data.
		group.setLayoutData(new GridData());

		checkApplid = new Button(group, SWT.RADIO);
		checkApplid.setText(ColumnDefinition.APPLID.getLabel(null));
		// APPLID is the initial primary kind, so signal first fills base1 and variant1 from
		// allApplids.
		checkApplid.setSelection(true);
		checkApplid.setToolTipText(MessageFormat.format(
				Messages.getString("Profiler_Primary_Selection"), //$NON-NLS-1$
				ColumnDefinition.APPLID.getLabel(null)));

		checkTran = new Button(group, SWT.RADIO);
		checkTran.setText(ColumnDefinition.TRAN.getLabel(null));
		checkTran.setToolTipText(MessageFormat.format(
				Messages.getString("Profiler_Primary_Selection"), //$NON-NLS-1$
				ColumnDefinition.TRAN.getLabel(null)));

		base1 = FilteredEntitiesComposite.createFilteredEntityComposite(content,
				this, "Base1"); //$NON-NLS-1$
		base1.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

		// Sits between the base and variant columns; pressing it copies base1's items and
		// selection into variant1.
		Button link1 = new Button(content, SWT.PUSH);
		link1.setImage(Activator.IMGD_LINK_TO_SELECTION.createImage());
		link1.setLayoutData(new GridData());
		link1.setToolTipText(Messages.getString("Profiler_Choose_same")); //$NON-NLS-1$

		variant1 = FilteredEntitiesComposite
				.createFilteredEntityComposite(content, this, "Variant1"); //$NON-NLS-1$
		variant1.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

		// Row three: the secondary group only shows a label naming the kind of entity that is not
		// primary.
		group = new Group(content, SWT.NONE);
		group.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false,
				false));
		group.setLayout(new GridLayout(1, false));
		group.setText(Messages.getString("Profiler_Secondary")); //$NON-NLS-1$
		group.setLayoutData(new GridData());

		final Label secondlabel = new Label(group, SWT.NONE);
		secondlabel
				.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false,
						false));

		// Starts with the transaction label because APPLID is selected initially; the radio
		// listener swaps it.
		secondlabel.setText(checkTran.getText());

		base2 = FilteredEntitiesComposite.createFilteredEntityComposite(content,
				this, "Base2"); //$NON-NLS-1$
		base2.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

		Button link2 = new Button(content, SWT.PUSH);
		link2.setImage(Activator.IMGD_LINK_TO_SELECTION
				.createImage());
		link2.setLayoutData(new GridData());
		link2.setToolTipText(Messages.getString("Profiler_Choose_same")); //$NON-NLS-1$

		variant2 = FilteredEntitiesComposite
				.createFilteredEntityComposite(content, this, "Variant2"); //$NON-NLS-1$
		variant2.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

		// attach event to the applid radio button
		checkApplid.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				secondlabel
						.setText(!checkApplid.getSelection() ? checkApplid
								.getText()
								: checkTran.getText());
				signal();

			}
		});

		// attach events to the link buttons
		link1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Gives variant1 the same items as base1 with base1's selection preselected,
				// labelled with the current primary kind.
				variant1.init(base1.getContent(), base1.getSelection(),
						(checkApplid.getSelection() ? checkApplid
								.getText() : checkTran.getText()));
				variant1.setSelection(base1.getSelection());
			}
		});
		link2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				variant2.init(base2.getContent(), base2.getSelection(),
						(checkApplid.getSelection() ? checkApplid
								.getText() : checkTran.getText()));
				variant2.setSelection(base2.getSelection());
			}
		});

		debug.exit("createContent"); //$NON-NLS-1$

	}

	/**
	 * Returns true only when all four composites have a non-empty selection; selectionChanged
	 * repeats the same test.
	 */
	private boolean validatePage() {
		// a primary and secondary value is needed for each variant
		if ((base1.getSelection().isEmpty()) || (base2.getSelection().isEmpty())
				|| (variant1.getSelection().isEmpty())
				|| (variant2.getSelection().isEmpty())){
			return false;
		}
			return true;
	}

	/**
	 * Queries distinct transaction IDs, restricted to APPLIDs containing applidOption when it has
	 * content, and sends them to theComposite, or to allTransactions when theComposite is null.
	 * Example: option CICSA adds APPLID LIKE '%CICSA%' and names the job "T <table> CICSA".
	 */
	public String populateForApplid(final String table,
			final String applidOption, final FilteredEntitiesComposite theComposite) {
		debug.enter("populateForApplid", applidOption, theComposite); //$NON-NLS-1$
		
		// The job name also tags the result: only the plain "T" name leads the completion handler
		// to store allTransactions and set bit 2.
		String jobString = "T";
		
		// get the selection object
		final Selection selectionObj = PresentationFactory.getInstance().createSelectForTable(
				new String[] { table }, new String[] { ":schema" });
		selectionObj.getSelect().addSelectionColumn(ColumnDefinition.TRAN.getDBColumnRef(), table,ColumnReference.DataType.String, ColumnReference.Function.DISTINCT);


		// If the caller is using a supplied applid in the select condition then
		// add the condition to the select object
		if (StringUtil.hasContent(applidOption)) {
			selectionObj.appendCondition(
					ColumnDefinition.APPLID.getDBColumnRef(), table,
					ColumnDefinition.APPLID.getType(), Comparator.LI,
					new Object[] { '%' + applidOption + '%' },
					QueryElement.Predicate.AND, false);
			jobString += " " + table + " " + applidOption;
		}
		debug.exit("populateForApplid");
		return runDBQuery(theComposite, jobString, selectionObj);
	}
	
	
	/**
	 * Mirror of populateForApplid: queries distinct APPLIDs, restricted to transaction IDs
	 * containing transactionOption when given; a null composite stores the result in allApplids.
	 */
	protected String populateForTransaction(final String table,
			final String transactionOption, final FilteredEntitiesComposite theComposite) {
		debug.enter("populateForTransaction", transactionOption, theComposite); //$NON-NLS-1$
		
		
		// The plain "A" name makes the completion handler store allApplids and set bit 1, and
		// picks the APPLID label for a filled composite.
		String jobString = "A";
		// get the selection object
		final Selection selectionObj = PresentationFactory.getInstance()
				.createSelectForTable(new String[] { table },
						new String[] { ":schema" });
		selectionObj.getSelect().addSelectionColumn(
				ColumnDefinition.APPLID.getDBColumnRef(), table,
				ColumnReference.DataType.String,
				ColumnReference.Function.DISTINCT);

		// If the caller is using a transaction option in the select condition
		// then add the condition to the select object
		if (StringUtil.hasContent(transactionOption)) {
			selectionObj.appendCondition(
					ColumnDefinition.TRAN.getDBColumnRef(), table,
					ColumnDefinition.TRAN.getType(), Comparator.LI,
					new Object[] { '%' + transactionOption + '%' },
					QueryElement.Predicate.AND, false);
			jobString += " " + table + " " + transactionOption;

		}
		debug.exit("populateForTransaction");
		return runDBQuery(theComposite, jobString, selectionObj);
	}

	/**
	 * Schedules the query as a background job and returns the initializing message at once; when
	 * there is no connection nothing runs and the disconnected message is returned. Results reach
	 * the page only through the engine listener.
	 */
	private String runDBQuery(final FilteredEntitiesComposite theComposite, final String jobString, final Selection selectionObj){
		debug.enter("runDBQuery", jobString); //$NON-NLS-1$
		
		String response = Messages.getString("SheetProxy.Initializing");

		if (PAConnectionTracker.getInstance().isConnected()) {
			// dispatch query in an asynchronous job
			jb = new Job(jobString) {
				protected IStatus run(IProgressMonitor monitor) {

					// create engine with resource id
					engine = new Engine("com.ibm.cics.pa.connection",
							new RowProcessor() {

								public Map<String, Object> getParameterMap() {
									return new HashMap<String, Object>();
								}

									public SelectionObject getSelectionObject() {
										return selectionObj;
									}

									public Object processRow(ResultSet rows) {
										String data = null;
										try {
											data = (rows.getString(1)).trim();
										} catch (SQLException e) {
											debug.error("runApplidQuery ", e); //$NON-NLS-1$
											return null;
										}

										return data;
									}
								});
					// set page size to something
						engine.setPageSize(90000);


						// add listener
						engine.addListener(new EngineShell.EngineListener() {

							// Collects the rows of this query; the list itself is handed to the
							// composite or stored in allApplids or allTransactions.
							private List <Object>res = new ArrayList<Object>();

							public void dataAvailable(
									Collection<Object> newItems) {
								getRes().addAll(newItems);

							}

							public void notifyResultCount(int count) {
							}

							public void statusUpdate(EngineShell.EngineStatus es) {
								switch (es) {
								case Complete:
									// tidy up listener only one page
									engine.removeListener(this);

									// SWT widgets must be touched on the display thread, so the
									// result handling is posted there with asyncExec.
									Display.getDefault().asyncExec(
											new Runnable() {

												public void run() {
													if (theComposite != null) {
														// After signal has used and cleared startApplid in
														// APPLID mode, the next secondary transaction list
														// preselects startTransaction and then clears it.
														if (startApplid == null
																&& startTransaction != null){
															Display.getDefault().asyncExec(new Runnable(){

																public void run() {
																	theComposite.init(getRes(), startTransaction, (jobString.equals("A") ? checkApplid.getText() : checkTran.getText()));
																	startTransaction = null;
																	
																}
																
															});
														}
														else if (startApplid != null
																&& startTransaction == null){
															Display.getDefault().asyncExec(new Runnable(){

																public void run() {
																	theComposite.init(getRes(), startApplid, (jobString.equals("A") ? checkApplid.getText() : checkTran.getText()));
																	startApplid = null;
																	
																}
																
															});
														}
														else
															theComposite.init(getRes(), null, (jobString.equals("A") ? checkApplid.getText() : checkTran.getText()));
													} else {
														// Only the unfiltered startup queries pass a null
														// composite; the exact job name picks which master
														// list to fill and which loaded bit to set.
														if (jobString.equals("A")) {
															allApplids = getRes();
															loaded |= 1;
															signal();
														} else if (jobString.equals("T")){
															allTransactions = getRes();
															loaded |= 2;
															signal();
														}
													}
												}
											});

									break;

								// Nothing is posted on error or cancel, so the matching loaded bit
								// stays unset and the lists stay empty.
								case Error:
								case Cancelled:

									engine.removeListener(this);
									break;

								default:
									break;
								}

							}

							public List<Object> getRes() {
								return res;
							}
						});

						engine.setNotifyOnCount(false);

						// kick off query
						engine.start();
						// The job ends as soon as the engine starts; completion is reported only
						// through the listener.
						return Status.OK_STATUS;
					}
				};

				jb.setPriority(Job.SHORT);
				// Scheduled through the active part's progress service with no delay and a
				// half-busy cursor, which needs an active window, page and part.
				IWorkbenchSiteProgressService siteService = PlatformUI
						.getWorkbench().getActiveWorkbenchWindow()
						.getActivePage().getActivePart().getSite()
						.getAdapter(IWorkbenchSiteProgressService.class);

				siteService.schedule(jb, 0, true);
			} else {
				response = Messages.getString("Resource.status.disconnected");
			}
		debug.exit("runDBQuery", response);
		return response;
	}

	/**
	 * Invoked by the various composites with filtered entities
	 * 
	 * @param theComposite
	 * @param selection
	 */
	public synchronized void selectionChanged(
			FilteredEntitiesComposite theComposite, String selection) {
		debug.enter("selectionChanged", selection); //$NON-NLS-1$
		
		
		

		if (theComposite == base1) {
			
			if (checkApplid.getSelection())
				populateForApplid(tableused, selection, base2);
			else
				populateForTransaction(tableused, selection, base2);
		} else if (theComposite == variant1) {
			if (checkApplid.getSelection())
				populateForApplid(tableused, selection, variant2);
			else
				populateForTransaction(tableused, selection, variant2);
		}

		boolean pageComplete = !base1.getSelection().isEmpty()
				&& !base2.getSelection().isEmpty()
				&& !variant1.getSelection().isEmpty()
				&& !variant2.getSelection().isEmpty();
		setPageComplete(pageComplete);
		debug.exit("selectionChanged");
	}


	/**
	 * Utility to indicate list is complete or values are set
	 */
	void signal() {
		debug.enter("signal", loaded); //$NON-NLS-1$
		if (loaded == 7) {
			// set up all items
			if (checkApplid.getSelection()){
			base1.init(allApplids, startApplid != null ? startApplid : null, (checkApplid.getSelection() ? checkApplid
					.getText() : checkTran.getText()));
			startApplid = null;
			// variant1 gets no preselection; the link button can copy base1's.
			variant1.init(allApplids, null, (checkApplid
					.getSelection() ? checkApplid.getText() : checkTran
					.getText()));
			}
			else{
				base1.init(allTransactions, startTransaction != null ? startTransaction : null, (checkApplid.getSelection() ? checkApplid
						.getText() : checkTran.getText()));
				startTransaction = null;
				variant1.init(allTransactions, null, (checkApplid
						.getSelection() ? checkApplid.getText() : checkTran
						.getText()));
			}

		} else if ((loaded & 2) == 2) {
			// transactions have been loaded, now load the applids
			populateForTransaction(tableused, null, null);

		}
		debug.exit("signal"); //$NON-NLS-1$

	}

	/**
	 * 
	 * @return the base1
	 */
	public String getBase1() {
		// Reads the composite's current value directly, without checking page completion; the
		// other three getters do the same for their lists.
		return base1.getSelectedValue();
	}

	/**
	 * 
	 * @return variant1
	 */
	public String getVariant1() {
		return variant1.getSelectedValue();
	}

	/**
	 * 
	 * @return the base2
	 */
	public String getBase2() {
		return base2.getSelectedValue();
	}

	/**
	 * 
	 * @return variant2
	 */
	public String getVariant2() {
		return variant2.getSelectedValue();
	}

	/**
	 * Assumes the next page is a ProfileWizardDatePage and every selection is a
	 * StructuredSelection of Strings; passes the first element of base1, base2, variant1 and
	 * variant2 in that order, so an empty list passes null.
	 */
	public IWizardPage getNextPage() {
		IWizardPage nextPage = getWizard().getNextPage(this);

		((ProfileWizardDatePage) nextPage).retrieveChildren(
				(String) ((StructuredSelection) base1.getSelection())
						.getFirstElement(),
				(String) ((StructuredSelection) base2.getSelection())
						.getFirstElement(),
				(String) ((StructuredSelection) variant1.getSelection())
						.getFirstElement(),
				(String) ((StructuredSelection) variant2.getSelection())
						.getFirstElement());
		return nextPage;

	}

	/**
	 * Only an IUniqueRecord as first element of a non-empty selection sets the start values, from
	 * its APPLID and TRAN entries; they take effect only when signal or a secondary query runs
	 * after this call.
	 */
	public void setInitialSelection(ISelection currentSelection) {
		if (currentSelection != null && !currentSelection.isEmpty()){
			Object element = ((StructuredSelection)currentSelection).getFirstElement();
			if (element instanceof IUniqueRecord) {
				Map<ColumnDefinition, Object> e0 = ((IUniqueRecord)element).getCompleteMapping(false);
				startApplid = new StructuredSelection(e0.get(ColumnDefinition.APPLID));
				startTransaction = new StructuredSelection(e0.get(ColumnDefinition.TRAN));
			}
		}
		
	}



}
