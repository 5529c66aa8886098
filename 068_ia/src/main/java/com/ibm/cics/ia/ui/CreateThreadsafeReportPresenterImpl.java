package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.threadsafe.CreateThreadsafeReportModel;
import com.ibm.cics.ia.model.threadsafe.CreateThreadsafeReportModelListener;
import com.ibm.cics.ia.model.threadsafe.ThreadsafeReportModel;
import com.ibm.cics.ia.model.threadsafe.ThreadsafeReportModelImpl;
import com.ibm.cics.ia.model.threadsafe.ThreadsafeReportModelListener;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPTSR;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.xml.sax.SAXException;

/**
 * Implementation of the CreateThreadsafeReportPresenter
 *
 */
public class CreateThreadsafeReportPresenterImpl implements CreateThreadsafeReportPresenter {
	
	/** A {@link Logger} */
	private static final Logger logger = Logger.getLogger(CreateThreadsafeReportPresenterImpl.class.getPackage().getName());

	/** The view */
	private CreateThreadsafeReportView view; 
	
	/** The model */
	private CreateThreadsafeReportModel model;
	
	@SuppressWarnings("unused")
	private Unmarshaller unmarshaller;

	@SuppressWarnings("unused")
	private Marshaller marshaller;

	/*
	 * 
	 * @see
	 * com.ibm.cics.ia.ui.CreateThreadsafeReportPresenter#onFinish() Finish
	 * button was pressed in the wizard
	 */
	@Override
	public boolean onFinish() {
		Debug.enter(logger, this.getClass().getName(), "onFinish", "Thread ID: " //$NON-NLS-1$ //$NON-NLS-2$
				+ Thread.currentThread().getId());
		
				
		// If the location page is not valid
		if(!view.getLocationPage().canFileBeCreated()) {
			Debug.exit(logger, this.getClass().getName(), "onFinish"); //$NON-NLS-1$
			return false;
		}
		
		// Are we producing the detailed report
		CreateThreadsafeReportParametersPage paramsPage = view.getParametersPage();
		final boolean detailed = paramsPage.getCheckBox().getSelection();

		// Starts true and is cleared whenever the user cancels or the run fails, so after run() it tells whether
		// all report data was gathered.
		final AtomicBoolean retrievingReportDataCompleted = new AtomicBoolean(true);
		try {
			// Forks the work off the UI thread and allows cancelling; run() blocks until it ends,
			// so the flag is final afterwards.
			view.getWizardDialog().run(true, true, new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					Debug.enter(logger, "CreateThreadsafeReportPresenterImpl.onFinish.view.getWizardDialog()", //$NON-NLS-1$
							"run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
					monitor.beginTask(Messages.getString("ThreadsafeReportWizard.report.generating.summary"), IProgressMonitor.UNKNOWN); //$NON-NLS-1$
					
					EngineShell.EngineListener summaryListener = new EngineShell.EngineListener() {
						public void notifyResultCount(int resultCount) { }
						public void dataAvailable(Collection<Object> newData) {
							// Cancelling is checked only as rows arrive, so a command that returns
							// nothing cannot be stopped here.
							if (monitor.isCanceled()) {
								model.getSummaryCommand().cancel();
								retrievingReportDataCompleted.set(false);
							}
						}
						public void statusUpdate(EngineShell.EngineStatus status) {
							switch(status) {
								case Error:
									// Show the procedure's message on the UI thread
									Display.getDefault().asyncExec(new Runnable() {
										@Override
										public void run() {
											ProcedureCIUSPTSR.Result result = model.getSummaryCommand().getResult();
											// A failed result with no message text shows no box at
											// all.
											if(!result.isSuccessful()) {
												String message = result.getMessage();
												if(IAUtilities.hasContent(message)) {
													String title = result.isWarning() ? Messages.getString("ThreadsafeReportWizard.ProcedureCIUSPTSR.output.warning") : Messages.getString("ThreadsafeReportWizard.ProcedureCIUSPTSR.output.error"); //$NON-NLS-1$ //$NON-NLS-2$
													int boxStyle = result.isWarning() ? (SWT.ICON_WARNING | SWT.YES) : (SWT.ICON_ERROR | SWT.YES);
													Shell parent = Display.getCurrent().getActiveShell();
													Shell temporaryShell = null;
													if (parent == null) {
														parent = temporaryShell = new Shell(Display.getCurrent());
													}
													MessageBox messageBox = new MessageBox(parent, boxStyle);
													messageBox.setMessage(message);
													messageBox.setText(title);
													try {
														messageBox.open();
													} finally {
														if (temporaryShell != null) {
															temporaryShell.dispose();
														}
													}
												}
											}
										}
									});
									break;
								default:
									break;
							}
						}
					};
					
					model.fillReportWithSummaries(summaryListener);

					// Checked again after the summary call returns, so a cancel made between rows
					// still stops the detail step.
					if (monitor.isCanceled()) {
						retrievingReportDataCompleted.set(false);
						Debug.exit(logger, "CreateThreadsafeReportPresenterImpl.onFinish.view.getWizardDialog()", "run"); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}						
					
					CreateThreadsafeReportModelListener detailsListener = new CreateThreadsafeReportModelListener() {
						// Called with progress counts, for example 3 and 10 showing "3 of 10" via
						// the MessageFormat pattern.
						public void afterCreatingDetails(int didSoFar, int howMany) {
							monitor.setTaskName(MessageFormat.format(Messages.getString("ThreadsafeReportWizard.report.generating.detailed"), didSoFar, howMany)); //$NON-NLS-1$
							if (monitor.isCanceled()) {
								model.stopCreatingDetails();
								retrievingReportDataCompleted.set(false);
								Debug.exit(logger, "CreateThreadsafeReportPresenterImpl.onFinish.view.getWizardDialog()", "run"); //$NON-NLS-1$ //$NON-NLS-2$
							}
						}
					};
					
					if(detailed) {
						// The listener is attached only while details are generated so progress
						// and cancel reach only this run.
						model.addListener(detailsListener);
						model.fillReportWithDetails();
						model.removeListener(detailsListener);
					}
					
					monitor.done();
					Debug.exit(logger, "CreateThreadsafeReportPresenterImpl.onFinish.view.getWizardDialog()", "run"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			});
		} catch (Exception e) {
			retrievingReportDataCompleted.set(false);
			Debug.warning(logger, this.getClass().getName(), "onFinish", "Unable to generate threadsafe report", e); //$NON-NLS-1$ //$NON-NLS-2$
			IAPlugin.getDefault().logError("Unable to generate threadsafe report", e); //$NON-NLS-1$
		}
		
		// A finished run with no summaries is reported on the location page and keeps the wizard
		// open by returning false.
		if (retrievingReportDataCompleted.get() && model.getReport().getSummaries().isEmpty()) {
			// The report is empty
			view.getLocationPage().setErrorMessage(Messages.getString("ThreadsafeReportWizard.report.generating.error")); //$NON-NLS-1$
			Debug.exit(logger, this.getClass().getName(), "onFinish"); //$NON-NLS-1$
			return false;
		}
		
		
		try {
			// Only a completed run is saved; after a cancel nothing is written and false is
			// returned.
			if (retrievingReportDataCompleted.get()) {
				Debug.exit(logger, this.getClass().getName(), "onFinish"); //$NON-NLS-1$
				return saveReportAndOpenView();
			}
		} catch (Exception e) {
			Debug.warning(logger, this.getClass().getName(), "onFinish", "Unable to generate threadsafe report", e); //$NON-NLS-1$ //$NON-NLS-2$
			IAPlugin.getDefault().logError("Unable to generate threadsafe report", e); //$NON-NLS-1$
		}
		Debug.exit(logger, this.getClass().getName(), "onFinish"); //$NON-NLS-1$
		// Reached on cancel, giving false, or when saving threw, giving true so the wizard still
		// closes.
		return retrievingReportDataCompleted.get();
	}

	 
	/**
	 * Saves the report. Opens the Threadsafe Report editor.
	 *
	 * @return true if the report would be saved successfully
	 * @throws JAXBException
	 *             thrown when saving the model
	 * @throws SAXException
	 *             thrown when saving the model
	 */
	private boolean saveReportAndOpenView() throws JAXBException, SAXException {

		// Get the full file name
		final String fileName = view.getLocationPage().getFileName();
		// Get the container
		final IContainer container = view.getLocationPage().getIContainer();
		// Are we overwriting?
		boolean overwrite = view.getLocationPage().isOverwriting();

		try {
			// Construct the new File Path (segment) and use it to instantiate the actual file.
			IPath newFilePath = container.getLocation().append(fileName);
			String pathString = newFilePath.toOSString();
			File file = new File(pathString);
			// Deletes first so createNewFile can make the file; when not overwriting an existing
			// file is kept and written over.
			if (overwrite) {
				file.delete();
			}
			file.createNewFile();
			
			// Saves the model to the file
			ThreadsafeReportModel threadsafeReportModel = ThreadsafeReportModelImpl.getInstance();
			// The options saved with the report are the texts as shown on the page, with the
			// region upper-cased, not the database forms set on Next.
			model.getReport().getOptions().setCollectionId(view.getParametersPage().getCollectionIdText().getText());
			model.getReport().getOptions().setRegion(view.getParametersPage().getRegionText().getText().toUpperCase());
			model.getReport().getOptions().getResource().setValue(view.getParametersPage().getResourceTypeCombo().contextText.getText());
			model.getReport().getOptions().getResource().setType((view.getParametersPage().getResourceTypeCombo().getContext().isProgram())? "PROGRAM" : "TRANSID"); ////$NON-NLS-1$ //$NON-NLS-2$
			// Needs a selection; getSelectionIndex() of -1 would fail here, but
			// onParametersPageCreation always selects item 0.
			model.getReport().getOptions().setCicsTsLevel(view.getParametersPage().getCicsTsLevelCombo().getItem(view.getParametersPage().getCicsTsLevelCombo().getSelectionIndex()));
			threadsafeReportModel.saveReport(model.getReport(),file);

			// report saved, close the manager
			ReportManager.removeReportManager(view.getLocationPage().getReportManager());
			
			NavigatorView navigatorView = Activator.findNavigatorView();
			if(navigatorView !=null) {
				ReportExplorer reportExplorer = navigatorView.getReportExplorer();
				reportExplorer.refresh(container);
			}

			ThreadsafeReportPresenter presenter = ThreadsafeReportPresenterImpl.getInstance();
			// The shared presenter gets the model and listener only once, so repeated reports do
			// not add duplicate listeners.
			if (presenter.getModel() == null){
				presenter.setModel(threadsafeReportModel);
				threadsafeReportModel.addListener((ThreadsafeReportModelListener) presenter);
			}
		    IEditorInput input = new ThreadsafeReportViewInput(presenter);
			Activator.openEditor(input, "com.ibm.cics.ia.ui.ThreadsafeReportView", false); //$NON-NLS-1$
			//model doesn't have the file name, but the model has the report in memory
			threadsafeReportModel.setReport(model.getReport());
		} catch (IOException ex) {
			Debug.warning(logger, CreateThreadsafeReportPresenterImpl.class.getName(), "doSave", //$NON-NLS-1$
					Messages.getString("ThreadsafeReportWizard.save.error"), //$NON-NLS-1$
					ex);
			IAPlugin.getDefault()
					.logError(MessageFormat.format(Messages.getString("ThreadsafeReportWizard.save.error"), //$NON-NLS-1$
							fileName),
							ex);
			return false;
		}
		return true;
	}

	/*
	 * 
	 * @see
	 * com.ibm.cics.ia.ui.CreateThreadsafeReportPresenter#setView(com.ibm.cics
	 * .ia.ui.CreateThreadsafeReportView)
	 */
	@Override
	public void setView(CreateThreadsafeReportView view) {
		this.view = view;
	}

	/*
	 * 
	 * @see
	 * com.ibm.cics.ia.ui.CreateThreadsafeReportPresenter#setModel(com.ibm.cics
	 * .ia.model.threadsafe.CreateThreadsafeReportModel)
	 */
	@Override
	public void setModel(CreateThreadsafeReportModel model) {
		this.model = model;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.ia.ui.CreateThreadsafeReportPresenter#onNextPressed()
	 */
	@Override
	public void onNextPressed() {
		Debug.enter(logger, this.getClass().getName(), "onNextPressed", "Thread ID: " //$NON-NLS-1$ //$NON-NLS-2$
				+ Thread.currentThread().getId());
		
		IWizardPage page = view.getCurrentPage();
		
		if (page instanceof CreateThreadsafeReportParametersPage) {
			CreateThreadsafeReportParametersPage paramsPage = (CreateThreadsafeReportParametersPage) page;

			// Collection id keeps its case; region is upper-cased.
			model.setCollectionId(userWildCards2DbWildCards(paramsPage.getCollectionIdText(), false));
			model.setApplId(userWildCards2DbWildCards(paramsPage.getRegionText(), true));

			// An empty resource name means match all; the box is refilled with the user wildcard
			// so the page shows what is searched.
			if(paramsPage.getResourceTypeCombo().contextText.getText().isEmpty()){
				model.setQueryArg(IAUtilities.DB2_WILD_STR);
				paramsPage.getResourceTypeCombo().contextText.setText(IAUtilities.USER_WILD_STR);
			}
			else{
				model.setQueryArg(paramsPage.getResourceTypeCombo().contextText.getText().toUpperCase().replace(IAUtilities.USER_WILD_STR, IAUtilities.DB2_WILD_STR));
			}

			//if the region's own level is selected the model needs to pass " " to the query, otherwise the selected level
			if(paramsPage.getCicsTsLevelCombo().getItem(paramsPage.getCicsTsLevelCombo().getSelectionIndex())
					.equals(Messages.getString("ThreadsafeReportWizard.parameters.cicsTsLevel.region"))){ //$NON-NLS-1$
				// A single blank tells the query to use each region's own level rather than a
				// fixed one.
				model.setCicsTsLevel(" "); //$NON-NLS-1$
			}
			else{
				model.setCicsTsLevel(paramsPage.getCicsTsLevelCombo().getItem(paramsPage.getCicsTsLevelCombo().getSelectionIndex()));
			}

			if(paramsPage.getResourceTypeCombo().getContext().equals(ExplorerQueryContext.PROGRAM)){
				model.setCallType("PGMS"); //$NON-NLS-1$
			}
			else if(paramsPage.getResourceTypeCombo().getContext().equals(ExplorerQueryContext.TRANSACTION)){
				model.setCallType("TRNS"); //$NON-NLS-1$
			}
			else{
				model.setCallType(""); //$NON-NLS-1$
			}

			// In case we are not connected already
			Activator.getDefault().ensureConnected();

			final String errMsg = model.validateInput();
			// The page only advances when the model accepts the input; otherwise the error stays
			// on this page.
			if (errMsg != null) {
				view.getParametersPage().setErrorMessage(errMsg);
			} else {
				view.getParametersPage().setErrorMessage(null);
				view.getWizardDialog().nextButtonPressed();
			}
		}
		else{
			view.getWizardDialog().nextButtonPressed();
		}

		Debug.exit(logger, this.getClass().getName(), "onNextPressed"); //$NON-NLS-1$
	}

	/**
	 * Replaces user wild cards in a query value text box with database wild cards
	 * and - optionally - upcases all characters in the query value
	 *
	 *
	 * @param text the query value text box
	 * @param upcase whether upcasing is desired
	 * @return the query value with the substitutions
	 */
	private String userWildCards2DbWildCards(Text text, boolean upcase) {
		String queryValue;
		// Empty input means match all, for example "" becomes the database wildcard and the box
		// shows the user wildcard.
		if(text.getText().isEmpty()){
			queryValue = IAUtilities.DB2_WILD_STR;
			text.setText(IAUtilities.USER_WILD_STR);
		}
		else{
			queryValue = text.getText().replace(IAUtilities.USER_WILD_STR, IAUtilities.DB2_WILD_STR);
			queryValue = upcase ? queryValue.toUpperCase() : queryValue;
		}
		return queryValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.ia.ui.CreateThreadsafeReportPresenter#onLocationPageCreation
	 * ()
	 */
	@Override
	public void onLocationPageCreation() {
		view.getLocationPage().setPageComplete(false);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.ia.ui.CreateThreadsafeReportPresenter#onParametersPageCreation
	 * ()
	 */
	@Override
	public void onParametersPageCreation() {
		Debug.enter(logger, this.getClass().getName(), "onParametersPageCreation", "Thread ID: " //$NON-NLS-1$ //$NON-NLS-2$
				+ Thread.currentThread().getId());
		
		//if model has resource set the correct resource type before the value 
		if(model.getResource() != null){
			if(model.getResource() instanceof Program){
				view.getParametersPage().getResourceTypeCombo().setContext(ExplorerQueryContext.PROGRAM);
			}
			else if(model.getResource() instanceof Transaction){
				view.getParametersPage().getResourceTypeCombo().setContext(ExplorerQueryContext.TRANSACTION);
			}
			view.getParametersPage().getResourceTypeCombo().contextText.setText(model.getResource().getName());
		}
		else{
			view.getParametersPage().getResourceTypeCombo().contextText.setText(IAUtilities.USER_WILD_STR);
		}

		//if model has region set the correct region value 
		if(model.getRegion() == null){
			view.getParametersPage().getRegionText().setText(IAUtilities.USER_WILD_STR);
		}
		else{
			view.getParametersPage().getRegionText().setText(model.getRegion().getName());
		}

		//Set default values for comboboxes and text boxes
		if(IASQLCommand.getCollectionId().isEmpty()){
			view.getParametersPage().getCollectionIdText().setText(IAUtilities.USER_WILD_STR);
		}
		else{
			view.getParametersPage().getCollectionIdText().setText(IASQLCommand.getCollectionId());
		}

		// Inputs are enabled only for database version 5100 or above, or when the version is 0.
		view.getParametersPage().getCollectionIdText().setEnabled(Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION || Version.getInstance().getDBVersion() == 0);
		view.getParametersPage().getRegionText().setEnabled(Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION || Version.getInstance().getDBVersion() == 0);
		view.getParametersPage().getResourceTypeCombo().contextText.setEnabled(Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION || Version.getInstance().getDBVersion() == 0);

		view.getParametersPage().getCicsTsLevelCombo().setItems(new String[] { 
				Messages.getString("ThreadsafeReportWizard.parameters.cicsTsLevel.region"), //$NON-NLS-1$
				"3.1", //$NON-NLS-1$ 
				"3.2", //$NON-NLS-1$
				"4.1", //$NON-NLS-1$
				"4.2", //$NON-NLS-1$ 
				"5.1", //$NON-NLS-1$
				"5.2", //$NON-NLS-1$ 
				"5.3", //$NON-NLS-1$ 
				"5.5", //$NON-NLS-1$ 
				"5.6", //$NON-NLS-1$ 
				"6.1", //$NON-NLS-1$
				"6.2"}); //$NON-NLS-1$ 

		// Selects the region's own level so a valid selection always exists for onNextPressed and
		// the save.
		view.getParametersPage().getCicsTsLevelCombo().select(0);

		Debug.exit(logger, this.getClass().getName(), "onParametersPageCreation"); //$NON-NLS-1$
	}

	/*
	 * 
	 * @see
	 * com.ibm.cics.ia.ui.CreateThreadsafeReportPresenter#onBackPressed() The
	 * back button was pressed in the wizard
	 */
	@Override
	public void onBackPressed() {
		Debug.enter(logger, this.getClass().getName(), "onBackPressed", "Thread ID: " //$NON-NLS-1$ //$NON-NLS-2$
				+ Thread.currentThread().getId());

		view.getCurrentPage();
		view.getLocationPage().setErrorMessage(null);
		view.getWizardDialog().backButtonPressed();

		Debug.exit(logger, this.getClass().getName(), "onBackPressed"); //$NON-NLS-1$
	}

	/*
	 * 
	 * @see
	 * com.ibm.cics.ia.ui.CreateThreadsafeReportPresenter#canFinish() Can the
	 * wizard be finished
	 */
	@Override
	public boolean canFinish() {
		Debug.enter(logger, this.getClass().getName(), "canFinish", "Thread ID: " //$NON-NLS-1$ //$NON-NLS-2$
				+ Thread.currentThread().getId());
		// If the current page is page 2
		if (view.getCurrentPage() == view.getLocationPage()) {
			Debug.exit(logger, this.getClass().getName(), "canFinish"); //$NON-NLS-1$
			return view.getLocationPage().isPageComplete();
		} else {
			Debug.exit(logger, this.getClass().getName(), "canFinish"); //$NON-NLS-1$
			return false;
		}
	}

	/*
	 * 
	 * @see
	 * com.ibm.cics.ia.ui.CreateThreadsafeReportPresenter#onLocationPageFocusOut
	 * () The location page has lost focus
	 */
	@Override
	public void onLocationPageFocusOut() {
		// The page is complete only while the typed file name is valid, which also gates Finish
		// through canFinish.
		view.getLocationPage().setPageComplete(
				IAUtilities.isValidFilename(view.getLocationPage().getNewFileName()));
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.CreateThreadsafeReportPresenter#getView()
	 */
	@Override
	public CreateThreadsafeReportView getView() {
		return view;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.CreateThreadsafeReportPresenter#getModel()
	 */
	@Override
	public CreateThreadsafeReportModel getModel() {
		return model;
	}
}
