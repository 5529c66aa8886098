package com.ibm.cics.vt.views;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.TCPIPServiceType;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.ITCPIPService;
import com.ibm.cics.model.ITCPIPService.SsltypeValue;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.vt.Activator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Date;
import java.util.EnumSet;

import org.eclipse.core.internal.preferences.Base64;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

public class vtView extends ViewPart {

	public static final String ID = "com.ibm.cics.vt.views.vtView"; //$NON-NLS-1$

	private Table table;
	private int portNum;
	private String host;
	private boolean secure;
	private String text;
	private String bannerInfo;
	private TableColumn ddNameColumn;
	private TableColumn vtDimNameColumn;
	private TableColumn migrationStatusColumn;
	private String[] filename;
	private String[] dimname;
	private String[] VTstatus;
	private int entries = 0;           
	private String findchoice = "ANY";
	private String statchoice = "ANY";
	private ISelectionListener selectionListener;
	private Composite parentComposite;
	private Label informationBarLabel;
	private String encodedAuthenticationDetails;
	private ConnectionServiceListener connectionServiceListener;
	private Action addRefrAction;
	private ControlContribution addStatus;
	private ControlContribution addName;
	private Action addFiltRemAction;
	private ControlContribution addInput;
	private Text filterInput;
	private ControlContribution addStatusSel;
	private ControlContribution addFind;
	private ControlContribution addFindSel;
	private Combo comStat;
	private Combo comFind;

	public void createPartControl(Composite parent) {

		parentComposite = parent;

		createActions();

		createToolbar();


		//Set number of columns of Composite
		GridLayout gridLayout = new GridLayout(10, false);
		parentComposite.setLayout(gridLayout);

		//Create the information bar
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		informationBarLabel = new Label(parentComposite, SWT.NONE);
		informationBarLabel.setLayoutData(gridData);
		bannerInfo = "Not connected "; //$NON-NLS-1$
		informationBarLabel.setText(bannerInfo);


		//Create table layout
		gridData = new GridData();
		gridData.verticalAlignment = GridData.FILL;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.grabExcessVerticalSpace = true;
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalSpan = 10;                                  //Cover complete width

		table = new Table (parentComposite, SWT.BORDER | SWT.V_SCROLL);

		TableLayout tableLayout = new TableLayout();                   //Three columns
		new Label(table, SWT.NONE).setText("Extension:"); //$NON-NLS-1$
		tableLayout.addColumnData(new ColumnWeightData(3));
		tableLayout.addColumnData(new ColumnWeightData(3));
		tableLayout.addColumnData(new ColumnWeightData(3));
		table.setLayoutData(gridData);
		table.setLayout(tableLayout);

		ddNameColumn = new TableColumn(table, SWT.NONE);               //Set column headings 
		ddNameColumn.setText("CICS DD Name"); //$NON-NLS-1$
		vtDimNameColumn = new TableColumn(table, SWT.NONE);
		vtDimNameColumn.setText("CICS VT DIM Name"); //$NON-NLS-1$
		migrationStatusColumn = new TableColumn(table, SWT.NONE);
		migrationStatusColumn.setText("Migration Status"); //$NON-NLS-1$

		table.setLinesVisible(true);                                   //It's a table, it needs lines and a header
		table.setHeaderVisible(true);

		addListeners();

		Object firstElement = null;
		ISelection selection = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
		.getSelectionService().getSelection();
		if (selection instanceof IStructuredSelection) {
			firstElement = ((IStructuredSelection) selection).getFirstElement();
			if (firstElement instanceof IManagedRegion) {
				setSelectionRegion((IManagedRegion) firstElement);
			}
		}

	}

	private void addListeners() {
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().addSelectionListener(getSelectionListener());
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(getConnectionServiceListener());
	}


	/**
	 * 
	 * This listener is notified everytime a CICS connection is connected or disconnected.  The
	 * CICS connection service contains details of connections which are connected.  
	 * 
	 *
	 */
	private ConnectionServiceListener getConnectionServiceListener() {
		if (connectionServiceListener == null) {
			connectionServiceListener = new ConnectionServiceListener() {
				public void event(ConnectionServiceEvent event) {
					if (event instanceof DisconnectedEvent && event.getConnectionCategoryId().equals("com.ibm.cics.sm.connection")){
						host=null;
						portNum=-1;
						encodedAuthenticationDetails = null;
						getFileList();					    
					}		
					else if (event instanceof ConnectedEvent){
						if (event.getConnectionCategoryId().equals("com.ibm.cics.sm.connection")){
						}
					}  
				}
			};
		}
		return connectionServiceListener;
	}

	private ISelectionListener getSelectionListener() {
		if (selectionListener == null) {
			selectionListener = new ISelectionListener() {
				public void selectionChanged(IWorkbenchPart part, ISelection selection) {
					if (selection instanceof IStructuredSelection) {
						Object firstElement = ((IStructuredSelection)selection).getFirstElement();
						if (firstElement instanceof IManagedRegion) {
							setSelectionRegion((IManagedRegion)firstElement);
						}
					}
				}
			};
		}
		return selectionListener;
	}

	protected void setSelectionRegion(IManagedRegion firstElement) {                         

		IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService()
		.getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$

		if (connectable != null && connectable.isConnected()){

			// Let's get the credentials for the target CICS system from the connections view...
			String userid = connectable.getConnection().getConfiguration().getUserID();
			String password = connectable.getConnection().getConfiguration().getPassword(); 
			// Create a BASE64-encoded String in the correct format for an HTTP Basic Authorisation header...
			encodedAuthenticationDetails = new String(
					Base64.encode(new StringBuilder(String.valueOf(userid)).append(":").append(password).toString()
							.getBytes())
			);

			doFileList((ICPSM)connectable, firstElement);
		}

	}

	private void initHostAndPort(ICPSM model, final IManagedRegion managedRegion) {

		final IScopedContext scopedContext = new IScopedContext() {

			public String getContext() {
				IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) managedRegion).getAdapter(IPrimaryKey.class);
				return primaryKey.getContext();
			}

			public String getScope() {
				return managedRegion.getName();
			}

		};   

		IPrimaryKey key = TCPIPServiceType.getPrimaryKey(scopedContext, "VIDCATCP"); //$NON-NLS-1$
		ITCPIPService service = null;
        try {
        	service =
        			(ITCPIPService) model.get(TCPIPServiceType.getInstance(), key);
        } catch (CICSSystemManagerException e) {
        	if ("0".equals(e.getMessage())){

        	}

        } finally {
        	if (service != null) {
        		host = service.getIPAddress();
        		portNum = service.getPort().intValue();
        		secure = EnumSet.of(SsltypeValue.SSL, SsltypeValue.CLIENTAUTH, SsltypeValue.ATTLSAWARE).contains(service.getSsltype());
        	}
        	else {
        		host = null;
        		portNum = -1;
        	}

        }
	}

	/**
	 * Remove listeners from Eclipse
	 */
	public void dispose() {
		super.dispose();          

		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().removeSelectionListener(getSelectionListener());
		getConnectionServiceListener().makeStale();
	}

	/**
	 * 
	 * doFileList does the work to get the CICS VT data in the background.
	 * 
	 * @param model   This is a CPSM instance object
	 * @param region  The Selected Region  
	 */
	private void doFileList(ICPSM model, IManagedRegion region) {


		initHostAndPort(model, region); 

		if (host != null){
			getFileList();
		}
		else {     


			bannerInfo = "CICS VT not in CICS Region"; //$NON-NLS-1$
			
			Runnable runnable = new  Runnable() {
				public void run () {
					table.removeAll();
					informationBarLabel.setText(bannerInfo);
				}
			};
			parentComposite.getDisplay().asyncExec(runnable); 
		}
	}

	private void getFileList() {

		Job getVTlist = new Job("Accessing VT host") { //$NON-NLS-1$

			protected IStatus run(IProgressMonitor monitor) {

				getVTdata();

				return Status.OK_STATUS;
			}

		};
		IWorkbenchSiteProgressService service =
		getSite().getAdapter(IWorkbenchSiteProgressService.class);

		service.schedule(getVTlist);

	}

	/**
	 * This getVTdata method builds a HTTP GET, including the URL, then connects to VIDCAUDP
	 * on the chosen CICS region.  Each returned line starts with the eyecatcher shown below,
	 * followed by 20 byte entries from offset 20, and ends with the same eyecatcher:
	 * 
	 * VIDCAUDTTDUACDIV
	 *  entry1
	 *  entry2
	 * VIDCAUDTTDUACDIV
	 * 
	 * The entries are first counted, then parsed into arrays.  Each entry holds the 8 char
	 * CICS DD name, the 8 char DIM name and a status byte, which is compared with the byte
	 * at offset 4 of the line to get the active/inactive status.
	 * 
	 * Ultimately, the Table is updated with the data returned
	 * 
	 */
	private void getVTdata() {

		HttpURLConnection conn = null;
		BufferedReader rd = null;
		StringBuilder sb = null;

		String line = null;
		String url = null;
		String thelot = null;

		URL serverAddress = null;

		text = "com.ibm.cics.vt"; //$NON-NLS-1$

		int count = 0;
		int offset = 20;

		//Build the URL 
		url = new StringBuilder(secure ? "https://" : "http://") //$NON-NLS-1$ //$NON-NLS-2$
		.append(host)
		.append(":") //$NON-NLS-1$
		.append(portNum)
		.append("/CICSVT/VIDCAUDP?") //$NON-NLS-1$
		.append(text)
		.toString();

		try {
			serverAddress = new URL (url);
		} catch (MalformedURLException e2) {
			e2.printStackTrace();
		}

		//Set up the connection to the URL

		conn = null;
		try {
			conn = (HttpURLConnection) serverAddress.openConnection();
		} catch (IOException e2) {
			e2.printStackTrace();
		}		
		try {
			conn.setRequestProperty("Authorization", new StringBuilder("Basic ") //$NON-NLS-1$//$NON-NLS-2$
			.append(encodedAuthenticationDetails)
			.toString());
			conn.setRequestMethod("GET"); //$NON-NLS-1$
		} catch (ProtocolException e1) {
			e1.printStackTrace();
		}
		conn.setDoOutput(true);
		conn.setReadTimeout(10000);              //wait up to 10 seconds for response

		try {
			conn.connect();
		} catch (IOException e1) {
			e1.printStackTrace();
			Date datenow = new Date();
			bannerInfo = new StringBuilder("Not connected : ").append(datenow.toString()).toString(); //$NON-NLS-1$

			Runnable runnable = new  Runnable() {
				public void run () {
					table.removeAll();
					informationBarLabel.setText(bannerInfo);
				}
			};
			parentComposite.getDisplay().asyncExec(runnable); 
			return;
		} 
		try {
			rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		} catch (IOException e1) {
			e1.printStackTrace();
			bannerInfo = "Error retrieving CICS VT data"; //$NON-NLS-1$
			Runnable runnable = new  Runnable() {                 //Code to run on the GUI thread
				public void run () {	
					table.removeAll();
					informationBarLabel.setText(bannerInfo);

				}
			};
			parentComposite.getDisplay().asyncExec(runnable);     //Put code on GUI thread
			return;
		} 

		sb = new StringBuilder();

		try {
			while ((line = rd.readLine()) != null) {    
				sb.append(new StringBuilder(line).append('\n').toString());

				String eyecatch = line.substring(0,16);		                   //Examine the eyecatcher

				if (eyecatch.equals("VIDCINACCANICDIV")){	//$NON-NLS-1$            //Inactive
					bannerInfo = "CICS VT is inactive"; //$NON-NLS-1$
					Runnable runnable = new  Runnable() {
						public void run () {
							table.removeAll();
							informationBarLabel.setText(bannerInfo);

						}
					};
					parentComposite.getDisplay().asyncExec(runnable); 
					return;
				}

				if (!eyecatch.equals("VIDCAUDTTDUACDIV")){	//$NON-NLS-1$            //Error	
					bannerInfo = "Error retrieving CICS VT data"; //$NON-NLS-1$
					Runnable runnable = new  Runnable() {
						public void run () {
							table.removeAll();
							informationBarLabel.setText(bannerInfo);

						}
					};
					parentComposite.getDisplay().asyncExec(runnable); 
					return;
				}

				String act = line.substring(4,5);           //This determines if Act/Inact

				entries = 0;
				count = 0;
				offset = 20;
				thelot = line.substring(offset,offset + 16);
				while (!thelot.equals("VIDCAUDTTDUACDIV")) { //$NON-NLS-1$
					offset = offset + 20;
					entries ++;                             //Find number of entries in the GET
					thelot = line.substring(offset,offset + 16);
				}

				filename = new String[entries];
				dimname = new String[entries];
				VTstatus = new String[entries];

				offset = 20;
				thelot = line.substring(offset,offset+16);
				while (!thelot.equals("VIDCAUDTTDUACDIV")) { //$NON-NLS-1$
					filename[count] = line.substring(offset,offset+8);          //CICS 8 char name
					dimname[count] = line.substring(offset+8,offset+16);        //DIM 8 char name
					String statbyte = line.substring(offset+16,offset+17);      //Update VT status
					if (statbyte.equals(act)) {
						VTstatus[count] = "ACTIVE"; //$NON-NLS-1$
					} else {
						VTstatus[count] = "INACTIVE"; //$NON-NLS-1$
					}
					offset = offset + 20;
					count ++;
					thelot = line.substring(offset,offset+16);
				}
				
				if (parentComposite.isDisposed()) {
					return;
				}
				
				Runnable runnable = new  Runnable() {                 //Code to run on the GUI thread
					public void run () {			
						int count = 0;
						if (table.isDisposed()) {
							return;
						}
						table.removeAll();
						if (entries == 0) {
							return;
						}
						do {	
							TableItem item = new TableItem (table, SWT.NONE);
							item.setText(0, filename[count]);
							item.setText(1, dimname[count]);
							item.setText(2, VTstatus[count]);
							count = count + 1;
						} while (count < entries);                   //Put the table data on the display
						Date datenow = new Date();
						bannerInfo = new StringBuilder("Data collected : ").append(datenow.toString()).toString();  //$NON-NLS-1$
						informationBarLabel.setText(bannerInfo);
					}

				};

				parentComposite.getDisplay().asyncExec(runnable);     //Put the runnable on the GUI thread
			}

		} catch (IOException e) {
			e.printStackTrace();
			bannerInfo = "Error retrieving CICS VT data"; //$NON-NLS-1$
			Runnable runnable = new  Runnable() {                 //Code to run on the GUI thread
				public void run () {	
					table.removeAll();
					informationBarLabel.setText(bannerInfo);

				}
			};
			parentComposite.getDisplay().asyncExec(runnable); 
			return;   
		}

	}

	private void doRefresh() {               //Reload the data from the VT host
		getFileList();
	}


	/** 
	 * doFilter applies the choice of 1 of 9 possible filter combinations, 3 by search type
	 * and 3 by migration status.
	 * 
	 * 
	 */
	private void doFilter() {
		int count = 0;
		int findopt = 0;
		table.removeAll();
		if (entries ==0) {
			return;
		}

		if (findchoice.equals("CICS DD Name")) { //$NON-NLS-1$
			findopt = 1;
		}
		if (findchoice.equals("CICS VT DIM Name")) { //$NON-NLS-1$
			findopt = 2;
		}

		String name = filterInput.getText();    //Get the selected Search type[s] and value 
		name = name.toUpperCase();              //Convert to uppercase
		do {	
			TableItem item = null;
			switch (findopt){
			case 1:                             //Search by CICS DD Name
				if (  ((filename[count].startsWith(name))|(name.equals(""))) 
						&& ((VTstatus[count].equals(statchoice))|(statchoice.equals("ANY"))) ) { //$NON-NLS-1$
					item = new TableItem (table, SWT.NONE);
					item.setText(0, filename[count]);
					item.setText(1, dimname[count]);
					item.setText(2, VTstatus[count]);
				}
				break;
			case 2:                             //Search by CICS VT DIM Name
				if (  ((dimname[count].startsWith(name))|(name.equals(""))) 
						&& (VTstatus[count].equals(statchoice)|(statchoice.equals("ANY")))  ) { //$NON-NLS-1$
					item = new TableItem (table, SWT.NONE);
					item.setText(0, filename[count]);
					item.setText(1, dimname[count]);
					item.setText(2, VTstatus[count]);
				}
				break;
			default:                            //Search by either CICS or DIM Name
				if (  ((filename[count].startsWith(name))| (dimname[count].startsWith(name))|(name.equals(""))) &&      //$NON-NLS-1$
						(VTstatus[count].equals(statchoice)|(statchoice.equals("ANY")))  ) { //$NON-NLS-1$
					item = new TableItem (table, SWT.NONE);
					item.setText(0, filename[count]);
					item.setText(1, dimname[count]);
					item.setText(2, VTstatus[count]);
				}
				break;
			}
			count = count + 1;
		} while (count < entries);
	}


	/**
	 * resetFilter shows all entries in the Table without any filter
	 * 
	 */
	private void resetFilter() {
		int count = 0;
		table.removeAll();
		if (entries ==0) {
			return;
		}

		do {	
			TableItem item = new TableItem (table, SWT.NONE);
			item.setText(0, filename[count]);
			item.setText(1, dimname[count]);
			item.setText(2, VTstatus[count]);
			count = count + 1;
		} while (count < entries);
	}



	/**
	 * setFocus() is inherited
	 */
	public void setFocus() {
	}



	/**
	 * 
	 * These are the local actions methods to provide the actions for the View Toolbar
	 * 
	 * 
	 */
	public void createActions() {                //Create the items (Actions or CLabel) for the Toolbar

		addRefrAction = new Action("Refresh") {  //Add the "Refresh" button
			public void run() {
				doRefresh();
			}
		};
		String iconRefr = "icons/refresh.gif"; //$NON-NLS-1$
		addRefrAction.setImageDescriptor(Activator .getImageDescriptor(iconRefr)); 

		addFind = new ControlContribution("Find") {    //Add the "Show:" text on the Toolbar
			protected Control createControl(Composite parent) {
				CLabel lab = new CLabel(parent, 1056);
				lab.setText("Show:  "); //$NON-NLS-1$
				return lab;
			}
		};

		addFindSel = new ControlContribution("FindSel") {  //Add the pull-down combo select with 3 values
			protected Control createControl(Composite parent) {
				comFind = new Combo(parent, SWT.READ_ONLY);

				comFind.add("ANY"); //$NON-NLS-1$
				comFind.add("CICS DD Name"); //$NON-NLS-1$
				comFind.add("CICS VT DIM Name"); //$NON-NLS-1$
				comFind.select(0);                                                   //ANY selected

				comFind.addSelectionListener(new SelectionListener(){               //Handle selection events 
					public void widgetDefaultSelected(SelectionEvent e) {
						String findString = comFind.getText();
						findchoice = findString;                  //Update global selection
						doFilter();
					}
					public void widgetSelected(SelectionEvent e) {
						String findString = comFind.getText();
						findchoice = findString;                  //Update global selection
						doFilter();
					}
				});
				return comFind;
			}
		};

		addName = new ControlContribution("Name") {                            //Add the "Name:" text string
			protected Control createControl(Composite parent) {
				CLabel lab = new CLabel(parent, 1056);
				lab.setText("  Name:  "); //$NON-NLS-1$
				return lab;
			}
		};

		addInput = new ControlContribution("Input") {                                   //Add the Text entry area
			protected Control createControl(Composite parent) {                         
				filterInput = new Text(parent, SWT.LEFT | SWT.BORDER);

				GridData filterInputData = new GridData(SWT.FILL, SWT.FILL, false, false);              
				filterInput.setSize(20,10);
				filterInput.setLayoutData(filterInputData);
				filterInput.addSelectionListener(new SelectionListener() {
					public void widgetDefaultSelected(SelectionEvent e) {doFilter();}
					public void widgetSelected(SelectionEvent e)        {doFilter();}
				});
				return filterInput;
			}
		};

		addStatus = new ControlContribution("Status") {                 //Add the "Status:" text string
			protected Control createControl(Composite parent) {
				CLabel lab = new CLabel(parent, 1056);
				lab.setText("  Status:  "); //$NON-NLS-1$
				return lab;
			}
		};

		addStatusSel = new ControlContribution("StatSel") {   //Add the pull-down combo select for 3 entries
			protected Control createControl(Composite parent) {
				comStat = new Combo(parent, SWT.READ_ONLY);

				comStat.add("ANY"); //$NON-NLS-1$
				comStat.add("ACTIVE"); //$NON-NLS-1$
				comStat.add("INACTIVE"); //$NON-NLS-1$
				comStat.select(0);

				comStat.addSelectionListener(new SelectionListener(){               //Handle select events
					public void widgetDefaultSelected(SelectionEvent e) {
						String statString = comStat.getText();
						statchoice = statString;
						doFilter();
					}
					public void widgetSelected(SelectionEvent e) {
						String statString = comStat.getText();
						statchoice = statString;
						doFilter();
					}
				});
				return comStat;
			}
		};

		addFiltRemAction = new Action("Remove filters") {    //Add the "Remove Filters" button
			public void run() {
				comStat.select(0);                              //Select "ANY"     
				comFind.select(0);                              //Select "ANY"
				statchoice = "ANY"; //$NON-NLS-1$
				findchoice = "ANY"; //$NON-NLS-1$
				filterInput.setText("");                     //Reset filter text entry //$NON-NLS-1$
				resetFilter();                               //Reset all filters and refresh the table
			}
		};
		String iconFiltRem = "icons/clear_filter.gif"; //$NON-NLS-1$
		addFiltRemAction.setImageDescriptor(Activator .getImageDescriptor(iconFiltRem));

	}

	/**
	 *
	 * The createToolbar method inserts the Actions specified above into the Toolbar
	 */
	private void createToolbar() {
		IToolBarManager mgr = getViewSite().getActionBars().getToolBarManager();

		mgr.add(addRefrAction);                                             //Add the "Refresh" button
		mgr.add(new Separator());                                   //Get a small separation
		mgr.add(addFind);                                                   //Add the "Show:" text label
		mgr.add(addFindSel);                                                //Add the Choice pull-down 
		mgr.add(addName);                                                   //Add the "Name:" label
		mgr.add(addInput);                                                  //Add the Text entry area
		mgr.add(addStatus);                                                 //Add the "Status:" label
		mgr.add(addStatusSel);                                              //Add the Status pull-down 
		mgr.add(addFiltRemAction);                                          //Add the "Remove filters" button
	}
}
