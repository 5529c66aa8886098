package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.ia.model.ProgramFlowsModel;
import com.ibm.cics.ia.model.ProgramFlowsModelListener;
import com.ibm.cics.ia.model.TreeNode;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Display;

/**
 * An implementation of ProgramFlowsPresenter. It uses Program Flows model 
 * and view.
 * 
 */
public class ProgramFlowsPresenterImpl implements ProgramFlowsPresenter, ProgramFlowsModelListener {
	private static final Logger logger = Logger.getLogger(ProgramFlowsPresenterImpl.class.getPackage().getName());
	
	/**
	 * Single shared presenter, created lazily; the check is unsynchronised, so getInstance is
	 * expected on one thread.
	 */
	private static ProgramFlowsPresenterImpl instance;
	private ProgramFlowsModel model;	
	private ProgramFlowsView view;
	
	/**
	 * Built before the constructor body runs, so the listener is ready when registration happens.
	 */
	private ConnectionServiceListener connectionServiceListener = getConnectionServiceListener();
	
	private ProgramFlowsPresenterImpl(){
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
	}
	
	public static ProgramFlowsPresenterImpl getInstance(){
		if (instance==null) {
			instance = new ProgramFlowsPresenterImpl();
		}
		return instance;
	}
	
	public void setModel(ProgramFlowsModel model) {
		// Registers as listener only when the model changes, so the same model is never added
		// twice; a previous model keeps this listener.
		if (this.model!=model) {
			this.model = model;
			model.addListener(this);
		}
	}
	
	public ProgramFlowsModel getModel() {
		return model;
	}
	
	public void setView(ProgramFlowsView view) {
		this.view = view;
	}
	
	public ProgramFlowsView getView() {
		return view;
	}
	
	/**
	 * The actions performed when there is a new successful connection between
	 * the main plugin and the CICS DB2 database.
	 */
	public void onConnect(){
		Debug.enter(logger, this.getClass().getName(), "onConnect", "Thread ID: "
				+ Thread.currentThread().getId());
		
		// Check the database version
		checkDbVersion();
		
		Debug.exit(logger, this.getClass().getName(), "onConnect");
	}
	
	/**
	 * The actions performed when there is new successful disconnection from
	 * the DB2.
	 */
	public void onDisconnect(){
		Debug.enter(logger, this.getClass().getName(), "onDisconnect", 
				"Thread ID: " + Thread.currentThread().getId());
		
		// Check the database version
		checkDbVersion();
		
		Debug.exit(logger, this.getClass().getName(), "onDisconnect");
	}
	
	/*
	 * This method returns a ConnectionServiceListener that provides methods for
	 * reporting Connection Service events.
	 */
	private ConnectionServiceListener getConnectionServiceListener(){
		return new ConnectionServiceListener() {
			
			@Override
			public void event(ConnectionServiceEvent event) {				
				Debug.enter(logger, this.getClass().getName(), "event",
						"Thread ID: " + Thread.currentThread().getId());
				
				// Only DB2 connection events matter; other connection categories are ignored.
				if( "com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId()) ){
					if( event instanceof DisconnectedEvent ){
						// Connection events may arrive off the UI thread; syncExec runs the view
						// updates on the display thread and blocks until done.
						Display.getDefault().syncExec(new Runnable() {		
							@Override
							public void run() {
								onDisconnect();									
							}
						});
					}
					else if( event instanceof ConnectedEvent ){
						Display.getDefault().syncExec(new Runnable() {		
							@Override
							public void run() {
								onConnect();									
							}
						});
					}
				}
				
				Debug.exit(logger, this.getClass().getName(), "event");
			}
		};
	}	
	
	/**
	 * The actions performed when the view is created.
	 */
	public void onViewCreation(){
		Debug.enter(logger, this.getClass().getName(), "onViewCreation",
				"Thread ID: " + Thread.currentThread().getId());
		
		view.setHelp("com.ibm.cics.ia.help.ProgramFlowsView");
		
		if( connectionServiceListener == null ){
			connectionServiceListener = getConnectionServiceListener();
			ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		}
		
		// Check the database version.
		checkDbVersion();
		
		Debug.exit(logger, this.getClass().getName(), "onViewCreation");
	}
	
	/**
	 * Method to check the DB2 database version and based on that to proceed to normal or limited
	 * functionality.
	 */
	private void checkDbVersion(){
		// Versions from 5300 up get full function; below that the view shows only a message row.
		if( Version.getInstance().getDBVersion() >= 5300){
			// The version is supported - enable everything
			view.clear();
			view.enableControls(true);
		}
		else{
			// The version is not supported - disable everything
			view.enableControls(false);
			List<Object[]> input = new ArrayList<Object[]>();
			// The Object[] shape of TreeNode plus Integer matches what ProgramFlowsLabelProvider
			// expects; the String node data makes it render with the error icon.
			input.add(new Object[]{new TreeNode(Messages.getString("ProgramFlowsViewImpl.access.msg.dblevel")), 0});
			view.setInput(input);
		}
	}
	
	public String getViewTitle() {
		return Messages.getString("ProgramFlowsViewImpl.title");
	}
	
	/**
	 * The actions performed when the 'run' button is pressed.
	 */
	public void onRun() {
		Debug.enter(logger, this.getClass().getName(), "onRun",
				"Thread ID: " + Thread.currentThread().getId());
		
		// A null text from the view would throw here.
		String cmdFlowId = view.getCmdFlowId().trim();
		
		// If the command flow id is not provided, put a single '*' to skip the predicate
		if( cmdFlowId.isEmpty() ){
			cmdFlowId = IAUtilities.USER_WILD_STR;
		}
		view.setCmdFlowId(cmdFlowId);
		
		// If the region name is not provided, put a single '*' to skip the predicate
		String regionName = view.getRegionName().trim();
		
		if( regionName.isEmpty() ){
			regionName = IAUtilities.USER_WILD_STR;
		}
		view.setRegionName(regionName);
		
		// Get the transaction value
		String transactionName = view.getTransactionName().trim();
		
		// No wildcard default here, so an empty transaction fails validation.
		view.setTransactionName(transactionName);
		
		String errMsg = validateUserInput();
		
		if (errMsg!=null) {
			view.showErrorMessage(errMsg);
		}
		else {
			// Show the region name in upper case.
			regionName = view.getRegionName();
			// Validation has passed at this point, so the region is either a valid name or a
			// single '*'.
			view.setRegionName(regionName.toUpperCase());
			
			// The '*' shouldn't be used in the SQL query. Instead '%' should be used.
			regionName = regionName.replace(IAUtilities.USER_WILD_STR, IAUtilities.DB2_WILD_STR);
			
			cmdFlowId = view.getCmdFlowId();
			view.setCmdFlowId(cmdFlowId.toUpperCase());
			cmdFlowId = cmdFlowId.replace(IAUtilities.USER_WILD_STR, IAUtilities.DB2_WILD_STR);
			
			// Unlike region and command flow id, the transaction name is uppercased for the model
			// too and its '*' is not translated.
			transactionName = view.getTransactionName().toUpperCase();
			view.setTransactionName(transactionName);
			
			// Set the region, transaction name and command flow id.
			model.setRegionName(regionName);
			model.setCmdFlowId(cmdFlowId);
			model.setTransactionName(transactionName);
			
			// Disable the view controls until the search is done.
			view.enableControls(false);
			
			// Run the search.
			model.runSearch();
		}		
		
		Debug.exit(logger, this.getClass().getName(), "onRun");
	}
	
	public void onDispose() {		
		Debug.enter(logger, this.getClass().getName(), "onDispose", 
				"Thread ID: " + Thread.currentThread().getId());
		
		// Make connection listener stale if it isn't already.
		if( connectionServiceListener != null ){
			// The listener is not removed from the connection service, only marked stale.
			connectionServiceListener.makeStale();
			connectionServiceListener = null;
		}
		
		Debug.exit(logger, this.getClass().getName(), "onDispose");
	}
	
	/**
	 * The actions performed when the run is done and the program flows are retrieved from
	 * the database.
	 */
	public void onProgramFlowsAvailable(){
		Debug.enter(logger, this.getClass().getName(), 
				"onProgramFlowsAvailable", "Thread ID: " + Thread.currentThread().getId());
		
		// Set the view's content to be equal to the model's associated program flows
		List<Object[]> input = model.getProgramFlows();
		view.setInput(input);
		// Enable the view controls again
		view.enableControls(true);
		
		Debug.exit(logger, this.getClass().getName(), 
				"onProgramFlowsAvailable");
	}
	
	/**
	 * Returns the message for the first failing rule, or null when all inputs pass; checks run in
	 * order region pattern, region length, transaction pattern, transaction length.
	 */
	private String validateUserInput(){
		String regionName = view.getRegionName();
		
		// Region name: a letter followed by word characters or $@#, or a single '*'.
		String pattern = "^([a-zA-Z][\\w$@#]*|\\*)$";
		
		if( !regionName.matches(pattern) ){
			return Messages.getString("ProcedureCIUSPTF1.input.error.regionName");
		}
		
		// Limit is 8 characters, so "ABCDEFGHI" is rejected even though it matches the pattern.
		if (regionName.length()>8) {
			return Messages.getString("ProcedureCIUSPTF1.input.error.regionLength");
		}
		
		String transactionName = view.getTransactionName();
		
		// Transaction name: one or more word characters or allowed special characters.
		pattern = "^[\\w$@#\\./\\-_%&\\?!:\\|\"¬=,;<>]+$";
		
		if( !transactionName.matches(pattern) ){
			return Messages.getString("ProcedureCIUSPTF1.input.error.transactionName");
		}
		
		// Limit is 4 characters, so "ABCDE" is rejected.
		if (transactionName.length()>4) {
			return Messages.getString("ProcedureCIUSPTF1.input.error.transactionLength");
		}
		
		return null;
	}
}
