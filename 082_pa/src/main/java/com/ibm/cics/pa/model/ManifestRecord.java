package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.model.definitions.TableCategorisationEnum;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.dialogs.PATableTreeSelectionDialog;
import com.ibm.cics.pa.ui.remote.ConnectivityToken;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.utilities.PredefinedTemplate;
import com.ibm.cics.pa.ui.views.Navigator;
import com.ibm.cics.pa.ui.views.Overview;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * This class represents a record on the MANIFEST table in the database and provides static methods to interrogate the
 * table.
 */

@SuppressWarnings("nls")
public class ManifestRecord {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y23 "
			+ "(c) Copyright IBM Corp. 2010, 2022 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
	static final Logger logger = Logger
			.getLogger("com.ibm.cics.pa.ui");

	private static final String NAME = "NAME";
	private static final String ALIAS = "ALIAS";
	private static final String DESCRIPTION = "DESCRIPTION";
	private static final String VERSION = "VERSION";
	private static final String KEYS = "KEYS";
	private static final String DATE1 = "TO";
	private static final String DATE2 = "FROM";
	private static final String CICSPA = "CICSPA";
	/**
	 * Preference key holding the last table used
	 */
	public static final String LAST_TABLE= "LAST_TABLE";

	/**
	 * Alias for the performance summary table
	 */
	public static final String PERFORMANCE_SUMMARY_ALIAS = "CMFPSUM"; //$NON-NLS-1$
	/**
	 * Alias for the performance list
	 */
	public static final String PERFORMANCE_LIST_ALIAS = "CMFPLST"; //$NON-NLS-1$
	public static final String APPLICATION_SUMMARY_ALIAS = "CMFACSUM"; //$NON-NLS-1$
	/**
	 * Name of the manifest table
	 */
	public static final String NEW_MANIFEST_TABLE_NAME = "CPA_MANIFEST"; //$NON-NLS-1$
	/**
	 * Name of the table we use to store the old performance summary table retrieved from PRE/32
	 */
	public static final String OLD_LOCAL_SUMMARY_TABLE = Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "PRE32_TABLE", "EXPLORER_SUMMARY", null); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * This is the (pseudo)manifest record for the PRE/32 Performance Summary data - note that the
	 * {@link #OLD_LOCAL_SUMMARY_TABLE} is used for both the name and description for the record
	 */
	public static final ManifestRecord OLD_PERFORMANCE_SUMMARY_MANIFEST = new ManifestRecord (OLD_LOCAL_SUMMARY_TABLE, PERFORMANCE_SUMMARY_ALIAS,
			OLD_LOCAL_SUMMARY_TABLE, 0, "START_DATE,START_TIME,APPLID,TRAN", null, null, null);
	/**
	 * TRANSACTION --> HST011A
	 */
	public static final String TRANSACTIONS = "HST011A"; //$NON-NLS-1$
	/**
	 * TRANSACTION CLASS --> HST012A
	 */
	public static final String TRANSACTION_CLASSES = "HST012A"; //$NON-NLS-1$

	/**
	 * True when the LimitDateRange system property is "true". Must be set using a System property only
	 */
	public static boolean limitManifestRead = "true".equals(System.getProperty("LimitDateRange")); //$NON-NLS-1$

	// Members
	private String name;
	private String alias;
	private String description; // used to describe the record when its usage unknown otherwise rely on image
	private DataProviderKey key;
	private int version;
	private Date date1;
	private Date date2;
	private Time time;
	private Time interval_duration;
	private String cicsPA;
	private Date latestRecord;
	private Date earliestRecord;
	/**
	 * Flag set once the dates of this record have been checked
	 */
	boolean dateChecked = false;
	private ConnectivityToken token = null;
	private String vrm;

	/**
	 * List to store any tables yet to be validated when the isPresent method is initiated. Used by the view filters
	 * etc. to avoid requirement to wait for dates
	 */
	static List<ManifestRecord> datePendingRecords = Collections.synchronizedList(new ArrayList<ManifestRecord>());
	/**
	 * List containing the records that have not yet been processed - note that this list is also reduced whenever a
	 * record is processed via the {@link #datePendingRecords} list
	 */
	static List<ManifestRecord> allPendingRecords = null;

	private static Map<String, ManifestRecord> allRecords = null;

	private static PATableTreeSelectionDialog tree = null;

	static Navigator treeDialog1 = null;

	static Overview treeDialog2 = null;

	static int submitcount = 0;
	/**
	 * Count of the total number required
	 */
	static int submitcountTotal = 0;

	boolean submitted = false;

	static Map<String, ManifestRecord> getAllRecords() {
		if (allRecords == null) {
			allRecords = new HashMap<String, ManifestRecord>();
		}
		return allRecords;
	}
	
	private ManifestRecord(String name, String alias, String desc, int version,
			String keys, Date date1, Date date2, String pa) {
		Debug.enter(logger, this.getClass().getName(),"ManifestRecord");
		this.name = name.trim();
		this.alias = alias.trim();
		this.description = desc.trim();
		this.version = version;
		// Keys are upper-cased before parsing. An unparseable key leaves NONE, except for the
		// performance summary, which falls back to its standard start-time/applid/tran key.
		this.key = DataProviderKey.parse(keys.toUpperCase());
		if (this.key == DataProviderKey.NONE) {
			logger.log(Level.WARNING, getClass().getName(),
					"ManifestRecord No key found for " + alias + ' ' + description +' '+keys); //$NON-NLS-1$
			if(alias.equals(PERFORMANCE_SUMMARY_ALIAS)) {
				// The performance summary falls back to its standard key
				this.key=DataProviderKey.STARTTIME_APPLID_TRAN;
			}
		}
		this.date1 = date1;
		this.date2 = date2;
		// A null or empty CICSPA column is stored as "", so getCicsPA never returns null for
		// records built here.
		this.cicsPA = Utilities.hasContent(pa) ? pa.trim() : ""; //$NON-NLS-1$
		// Only logs when no image resolves; construction goes on either way. Runs after key is set
		// because getImage falls back on the key columns.
		if (getImage() == null) {
			logger.log(Level.WARNING, getClass().getName(),
					"ManifestRecord image for " + description + " " + this.name); //$NON-NLS-1$ //$NON-NLS-2$
		}

		this.dateChecked = false;
		
		Debug.exit(logger, this.getClass().getName(),"ManifestRecord", this);
	}

	public static ManifestRecord createManifestRecord(ResultSet rs) throws SQLException {
		Debug.enter(logger, "ManifestRecord", "createManifestRecord");
		// Records are keyed by trimmed alias. A second row with the same alias keeps the first
		// record and returns it, and an alias that TableCategorisationEnum rejects returns null
		// without being stored.
		String local_alias = rs.getString(ALIAS).trim();		
		ManifestRecord rec= getAllRecords().get(local_alias);
		if (rec == null) {
			if(TableCategorisationEnum.isValidAlias(local_alias))  {
				rec= new ManifestRecord(rs.getString(NAME).trim(), rs.getString(ALIAS).trim(),
					rs.getString(DESCRIPTION).trim(), rs.getInt(VERSION), rs.getString(KEYS),
					rs.getDate(DATE1), rs.getDate(DATE2), rs.getString(CICSPA));
				getAllRecords().put(rec.alias, rec);
				logger.logp(Level.INFO, ManifestRecord.class.getName(), "ManifestRecord", "NAME " + rec.getName() + " ALIAS " + rec.getAlias() + " DESCRIPTION "+ rec.getDescription() );

			} else {
				Debug.warning(logger, "ManifestRecord", "createManifestRecord","Invalid alias label found " +local_alias);				
			}
			
		} else {
			Debug.warning(logger, "ManifestRecord", "createManifestRecord","Duplicates in manifest table "+rec.alias);			
		}
		Debug.exit(logger, "ManifestRecord", "createManifestRecord", rec);
		return rec;
	}

	/**
	 * @return list of table aliases on the manifest table
	 */
	public static Collection<String> getAliasList() {
		return new TreeSet<String>(getAllRecords().keySet());
	}

	/**
	 * @return ManifestRecord for the supplied alias, or one whose name ends with it
	 */
	public static ManifestRecord getAlias(String alias) {
		ManifestRecord record = getAllRecords().get(alias);
		if (record == null) {
			//to allow for the schema i.e. obtain "z" from "cpasystm.z"
			for (ManifestRecord rec: getAllRecords().values()) {
				if (rec.name.endsWith(alias)) {
					return rec;
				}
			}
		}
		return record;
	}

	/**
	 * @return ManifestRecord corresponding to the supplied name
	 */
	public static ManifestRecord getName(String name) {
		for (ManifestRecord rec: getAllRecords().values()) {
			if (rec.name.endsWith(name)) {
				return rec;
			}
		}
		return getAlias(name);
	}
	
	/**
	 * @return ManifestRecord stored last or (if not set or not found on manifest) the Performance Summary, always as a last resort returns first record.
	 * Note, does not do a test to see if corresponding data exists
	 */
	public static ManifestRecord getLastOrDefault() {
		Debug.enter(logger, ManifestRecord.class.getName(),"getLastOrDefault");
		String local_alias=Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), LAST_TABLE,
				PERFORMANCE_SUMMARY_ALIAS, null);
		ManifestRecord record=getAlias(local_alias);
		if (record == null) {
			record=getAlias(PERFORMANCE_SUMMARY_ALIAS);
			if (record == null && getAllRecords().size()>0) {
				record= getAllRecords().values().iterator().next();
			}
		}
		if (record==null) {
			logger.logp(Level.SEVERE, ManifestRecord.class.getName(),"getLastOrDefault", "No Manifest record established");
		}
		
		Debug.exit(logger, ManifestRecord.class.getName(),"getLastOrDefault", record);
		
		return record;
	}

	
	/**
	 * Dropping the map and the pending list makes the next getAllRecords call start empty and lets
	 * lookThemAllUp schedule a fresh sweep. The date-pending queue and submitcount are left as
	 * they are.
	 */
	public static void resetList() {
		allRecords = null;
		allPendingRecords=null;
		submitcountTotal = 0;
	}

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return alias label
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		// Summary tables show localised names in place of the manifest description, which also
		// affects toString.
		if (this.isPerformanceSummaryRecord())
			return Messages.getString("SpreadSheet.Spreadsheet");			 //$NON-NLS-1$
		if (this.isApplicationSummaryRecord())
			return Messages.getString("SpreadSheet.Application");			 //$NON-NLS-1$
		return description;
	}

	/**
	 * @return Returns the version.
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * @return Returns the date1.
	 */
	public Date getDate1() {
		return date1;
	}

	/**
	 * @return Returns the date2.
	 */
	public Date getDate2() {
		return date2;
	}

	/**
	 * @return Returns the cicsPA.
	 */
	public String getCicsPA() {
		return cicsPA;
	}

	public DataProviderKey getKey() {
		return key;
	}

	@Override
	public String toString() {
		return alias + ' ' +getDescription() + '(' + name + ')'; 
	}

	public ImageDescriptor getImageDescriptor() {
		ImageDescriptor id = getImageDescriptor(getAlias());
		if (id==null) {
			if (isApplicationSummaryRecord()) {
				return Activator.getDefault().getImageDescriptor("anal_history");
			}
			for(TableCategorisationEnum en:EnumSet.allOf(TableCategorisationEnum.class)) {
				for (Object alias1:en.getChildren()) {
					if (alias.equals(alias1)) {
						return en.getImageDescriptor();
					}
				}
			}
			if (key== DataProviderKey.NONE) {
				return null;
			}
			// The icon comes from key column 4, or the last column when the key is shorter. For
			// example, a 2-column key uses index min(1,3)=1, and a 6-column key uses index 3.
			return Activator.getDefault().getImageDescriptor(
					key.getColumnDefinitions()[Math.min(key.getColumnDefinitions().length - 1, 3)].getDBColumnRef() ); 
		} else { 
			return id;
		}
	}

	// This method must be kept in sync with the getImage(String alias) method
	public static ImageDescriptor getImageDescriptor(String alias) {
		if (alias.equals("HST087A") || alias.equals("HST090A")) //$NON-NLS-1$ //$NON-NLS-2$
			return Activator.getDefault().getImageDescriptor(ColumnDefinition.DUMP_CODE.getDBColumnRef());
		else if (alias.equals("HST140A") || alias.equals("HST142A")) //$NON-NLS-1$ //$NON-NLS-2$
			return Activator.getDefault().getImageDescriptor("event"); //$NON-NLS-1$ 
		else if (alias.equals("HST021A")) //$NON-NLS-1$ 
			return Activator.getDefault().getImageDescriptor("sna"); //$NON-NLS-1$ 
		else if (alias.equals("HST101A")) //$NON-NLS-1$ 
			return Activator.getDefault().getImageDescriptor("idmap"); //$NON-NLS-1$ 
		else if (alias.equals("HST023A")) //$NON-NLS-1$
			return Activator.getDefault().getImageDescriptor(ColumnDefinition.PROGRAM_NAME.getDBColumnRef());
		else if (alias.equals("HST024A")) //$NON-NLS-1$ 
			return Activator.getDefault().getImageDescriptor(ColumnDefinition.TERMINAL_ID.getDBColumnRef());
		else if (alias.equals("HST010A") || alias.equals(TRANSACTIONS))
			return Activator.getDefault().getImageDescriptor(ColumnDefinition.TRAN.getDBColumnRef());
		else if (alias.equals("HST028A")) //$NON-NLS-1$ 
			return Activator.getDefault().getImageDescriptor(ColumnDefinition.DB2CONN_NAME.getDBColumnRef());
		else if (alias.equals("HST054A")) //$NON-NLS-1$ 
			return Activator.getDefault().getImageDescriptor(ColumnDefinition.APPC_SYSTEM_NAME.getDBColumnRef());
		else if (alias.equals("HST117A")) //$NON-NLS-1$ 
			return Activator.getDefault().getImageDescriptor(ColumnDefinition.JVM_PROFILE_NAME.getDBColumnRef());
		else if (alias.equals("HST107A")) //$NON-NLS-1$ 
			return Activator.getDefault().getImageDescriptor(ColumnDefinition.TCB_ADDRESS.getDBColumnRef());		
		else if (alias.equals("HST014A")) //$NON-NLS-1$ 
			return Activator.getDefault().getImageDescriptor(ColumnDefinition.SUBPOOL_NAME.getDBColumnRef());		
		else if (alias.equals("HST097A")) //$NON-NLS-1$ 
			return Activator.getDefault().getImageDescriptor("tsq"); // TODO replace later //$NON-NLS-1$
		else if (alias.equals("HST092A")) //$NON-NLS-1$ 
			return Activator.getDefault().getImageDescriptor(ColumnDefinition.LOGSTREAM_NAME.getDBColumnRef());		
		else if (alias.equals("HST060A") || alias.equals("HST060B") || alias.equals("HST060C") || alias.equals("HST064A"))
			return Activator.getDefault().getImageDescriptor(ColumnDefinition.DISPATCHER_START_G.getDBColumnRef());
		else if (alias.equals("HST045A") || alias.equals("HST048A"))
			return Activator.getDefault().getImageDescriptor("transient");  //$NON-NLS-1$
		else if (alias.equals("HST081A"))
			return Activator.getDefault().getImageDescriptor("monitor");  //$NON-NLS-1$
		else if (alias.equals("HST046A"))
			return Activator.getDefault().getImageDescriptor("security");  

		return null;
	}

	// This method must be kept in sync with getImageDescriptor(String alias)
	public static Image getImage(String alias) {

		if (alias.equals("HST087A") || alias.equals("HST090A")) //$NON-NLS-1$ //$NON-NLS-2$
			return Activator.getDefault().getImage(ColumnDefinition.DUMP_CODE.getDBColumnRef());
		else if (alias.equals("HST140A") || alias.equals("HST142A")) //$NON-NLS-1$
			return Activator.getDefault().getImage("event"); //$NON-NLS-1$
		else if (alias.equals("HST021A")) //$NON-NLS-1$
			return Activator.getDefault().getImage("sna"); //$NON-NLS-1$
		else if (alias.equals("HST101A")) //$NON-NLS-1$
			return Activator.getDefault().getImage("idmap"); //$NON-NLS-1$
		else if (alias.equals("HST023A")) //$NON-NLS-1$
			return Activator.getDefault().getImage(ColumnDefinition.PROGRAM_NAME.getDBColumnRef());
		else if (alias.equals("HST024A")) //$NON-NLS-1$
			return Activator.getDefault().getImage(ColumnDefinition.TERMINAL_ID.getDBColumnRef());
		else if (alias.equals("HST010A") || alias.equals(TRANSACTIONS))
			return Activator.getDefault().getImage(ColumnDefinition.TRAN.getDBColumnRef());
		else if (alias.equals("HST028A")) //$NON-NLS-1$
			return Activator.getDefault().getImage(ColumnDefinition.DB2CONN_NAME.getDBColumnRef());
		else if (alias.equals("HST054A")) //$NON-NLS-1$
			return Activator.getDefault().getImage(ColumnDefinition.APPC_SYSTEM_NAME.getDBColumnRef());
		else if (alias.equals("HST117A")) //$NON-NLS-1$
			return Activator.getDefault().getImage(ColumnDefinition.JVM_PROFILE_NAME.getDBColumnRef());
		else if (alias.equals("HST107A")) //$NON-NLS-1$
			return Activator.getDefault().getImage(ColumnDefinition.TCB_ADDRESS.getDBColumnRef());
		else if (alias.equals("HST014A")) //$NON-NLS-1$ 
			return Activator.getDefault().getImage(ColumnDefinition.SUBPOOL_NAME.getDBColumnRef());		

		else if (alias.equals("HST097A")) //$NON-NLS-1$
			return Activator.getDefault().getImage("tsq"); // TODO replace later //$NON-NLS-1$
		else if (alias.equals("HST092A")) //$NON-NLS-1$ 
			return Activator.getDefault().getImage(ColumnDefinition.LOGSTREAM_NAME.getDBColumnRef());		
		else if (alias.equals("HST060A") || alias.equals("HST060B") || alias.equals("HST060C") || alias.equals("HST064A"))
			return Activator.getDefault().getImage(ColumnDefinition.DISPATCHER_START_G.getDBColumnRef());

		else if (alias.equals("HST045A") || alias.equals("HST048A"))
			return Activator.getDefault().getImage("transient"); //$NON-NLS-1$
		else if (alias.equals("CMFACSUM"))
			return Activator.getDefault().getImage("anal_history");
		else if (alias.equals("HST081A"))
			return Activator.getDefault().getImage("monitor");
		else if (alias.equals(PERFORMANCE_LIST_ALIAS)) {
			return Activator.getDefault().getImage(ColumnDefinition.TRAN.getDBColumnRef());
		} else if (alias.equals("HST046A") || alias.equals("HST151A")) {
			return Activator.getDefault().getImage("security"); //$NON-NLS-1$
		}

		return null;
	}
	/**
	 * @return image corresponding to this record, supported via specific or alias level
	 */
	public Image getImage() {
		Image image = getImage(getAlias());
		if (image==null) {
			for(TableCategorisationEnum en:EnumSet.allOf(TableCategorisationEnum.class)) {
				for (Object alias1:en.getChildren()) {
					if (getAlias().equals(alias1)) {
						return en.getImage();
					}
				}
			}
			if (key== DataProviderKey.NONE) {
				return null;
			}
			return Activator.getDefault().getImage(
					key.getColumnDefinitions()[Math.min(key.getColumnDefinitions().length - 1, 3)].getDBColumnRef() ); //$NON-NLS-1$
		} else { 
			return image;
		}
	}

	/** 
	 * @return final column definition in the DataProviderKey for this ManifestRecord
	 */
	public ColumnDefinition getFinalColumnDefn() {
		// Returns null for an empty key. A record with key NONE is passed to getColumnDefinitions
		// as is.
		return this.key.getColumnDefinitions().length>0 ? this.key.getColumnDefinitions()[this.key.getColumnDefinitions().length-1] : null;
	}

	
	
	public ConnectivityToken retrieveTokenFor(
			Object listener) {
		return token;
	}

	/**
	 * Set both dates against the MANIFEST record
	 * @param se minimum date for the table data
	 * @param e maximum date for the table data
	 */
	public void setLatestRecord(Date se, Date e) {
		latestRecord=e;
		earliestRecord=se;		
		dateChecked= true;
		if (tree != null) {
			tree.refresh(this);
		}
	}

	/**
	 * @param dialog the table picker to refresh as manifest records get their dates, or null
	 */
	public static void registerTree(PATableTreeSelectionDialog dialog) {
		tree = dialog;
	}

	/**
	 * @return the latest date where data does occur
	 */
	public Date getLatestRecord() {
		return latestRecord;
	}
	/**
	 * @return the earliest date where data does occur
	 */
	public Date getEarliestRecord() {
		return earliestRecord;
	}
	/**
	 * @return true if the dates have been checked for this ManifestRecord
	 */
	public boolean isDateChecked() {
		return dateChecked;
	}
	
    /**
     * @return true if data is present for manifest record
     */
	public boolean isPresent() {

		// A table is treated as absent without a query only when the discovered-table list is
		// non-empty and lacks this name; an empty discovered list means nothing is known yet, so
		// the check is queued instead.
		if (!dateChecked) {
			if (!PAConnectionTracker.getInstance().getDiscoveredTables().isEmpty() && !(PAConnectionTracker.getInstance().getDiscoveredTables().contains(getName()))) {
				dateChecked=true;
				Debug.warning(logger, ManifestRecord.class.getName(), "Manifest entry when table does not exist", this);
				return false;
			}
			// The contains-then-add pair runs under the list's own lock so two callers cannot
			// queue the same record twice and schedule two jobs for it. The call returns at once;
			// until the job sets the dates, latestRecord stays null and this reports false.
			synchronized (ManifestRecord.datePendingRecords) {
				if(!datePendingRecords.contains(this)) {
					datePendingRecords.add(this);
					submitCheck();
				}
			}
		}
		if (latestRecord != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @return true if data is present and recent (within a day) for manifest record
	 */
	public boolean isRecent() {
		if (isPresent()) {
			Calendar cal1 = Calendar.getInstance();
			// Adds one day to the latest record date and tests whether that moment is still after
			// the current time.
			cal1.setTime(latestRecord);
			cal1.add(Calendar.DAY_OF_YEAR, 1);
			return cal1.after(Calendar.getInstance());
		} else {
			return false;
		}
	}

	static ManifestRecord getAManifestRecord1() {
		ManifestRecord manifestRecord = null;
		if (!datePendingRecords.isEmpty()) {
			// Takes the head of the queue of tables queued by isPresent, and also drops it from
			// allPendingRecords so the background sweep does not check the same table twice.
			manifestRecord = datePendingRecords.get(0); // Return next available
													// table in list
			datePendingRecords.remove(manifestRecord);
			if (allPendingRecords != null) {
				allPendingRecords.remove(manifestRecord);
			}
		}
		return manifestRecord;
	}

	/**
	 * Second source of work, used once the date-pending queue is empty: the remaining tables
	 * gathered by lookThemAllUp. Returns null when that list has not been built yet or has been
	 * drained.
	 */
	static ManifestRecord getAManifestRecord2() {
		ManifestRecord manifestRecord = null;
		if (allPendingRecords != null && !allPendingRecords.isEmpty()) {
			manifestRecord = allPendingRecords.get(0); // Return next available
													// table in list
			allPendingRecords.remove(manifestRecord);
		}
		return manifestRecord;
	}

	static void submitCheck() {
		Job job = new ManifestRecordClosure(Messages.getString("PAOutlinePage.ExpandingJob")); //$NON-NLS-1$
		// DECORATE priority keeps these date lookups behind user-facing jobs. Each call schedules
		// a new job, even when one is already running.
		job.setPriority(Job.DECORATE);
		job.schedule();
		Debug.exit(logger, ManifestRecord.class.getName(),"submitCheckFor");

	}

	public static void lookThemAllUp() {
		// Builds the pending list only once per manifest load; resetList sets it back to null so a
		// later call starts a new sweep. The job is delayed by 500 ms before it gathers the
		// unchecked records.
		if (allPendingRecords == null) {
			allPendingRecords = new ArrayList<ManifestRecord>();
			Job job = new Job(Messages.getString("PAOutlinePage.ExpandingJob")) { //$NON-NLS-1$
				@Override
				protected IStatus run(IProgressMonitor monitor) {
					for (ManifestRecord rec : getAllRecords().values()) {
						// Records already queued by isPresent or already dated are skipped. The
						// null test guards against resetList clearing the list while the job is
						// running.
						if (!rec.dateChecked && !datePendingRecords.contains(rec) && allPendingRecords != null) {
							Thread.yield();
							allPendingRecords.add(rec);
						}
					}
					submitCheck();
					return Status.OK_STATUS;
				}
			};
			
			// Delayed by 500 ms before the job gathers the unchecked records.
			job.schedule(500);
		}
	}

	/**
	 * Checks whether data is present for all the given tables.
	 * 
	 * @param tables List of table aliases to check for data
	 * @return true if data is present for all the given tables
	 */
	public static boolean validateActive(Collection<String> tables) {
		// A table that is not on the manifest makes getAlias return null, which returns false
		// here. An empty collection returns true.
		for (String alias : tables) {
			ManifestRecord rec = ManifestRecord.getAlias(alias);
			if (rec == null || !rec.isPresent()) { 
				return false;
			}
		}
		return true;
	}
	/**
	 * Stores the VRM when it has content
	 * 
	 * @param vrm
	 */
	void setVRM(String vrm) {
		// Null or empty values are ignored, so an earlier VRM is kept.
		if(StringUtil.hasContent(vrm))
		this.vrm = vrm;
	}

	/**
	 * @return String representing the stored VRM
	 */
	public String getVRM() {
		return this.vrm;
	}

	public static Map<String, String> getAliasMapping() {
		Map<String, String> m = new HashMap<String, String>();
		for (String l : getAliasList()) {
			m.put(l, getAlias(l).getName());
		}
		return m;
	}

	public boolean isPerformanceSummaryRecord() {
		// Also matches the pre-V32 table, whose alias field holds the preference-defined table
		// name.
		if (this.alias.equals(PERFORMANCE_SUMMARY_ALIAS) || this.alias.equals(OLD_LOCAL_SUMMARY_TABLE) ) return true;
		return false;
	}

	public boolean isApplicationSummaryRecord() {
		return this.alias.equals(APPLICATION_SUMMARY_ALIAS);
	}

	public boolean isTransactions() {
		return this.alias.equals(ManifestRecord.TRANSACTIONS);
	}
	public boolean isTransactionClassess() {
		return this.alias.equals(ManifestRecord.TRANSACTION_CLASSES);
	}

	/**
	 * @return the {@link ManifestRecord} representing the Old performance summary table retrieved from the PRE/32
	 */
	public static ManifestRecord old() {
		Debug.enter(logger, ManifestRecord.class.getName(), "old");
		ManifestRecord rec = ManifestRecord.OLD_PERFORMANCE_SUMMARY_MANIFEST;
		// The pseudo record is added to the map only on first use so it appears in alias lookups.
		// A later manifest row with the same alias would then be reported as a duplicate.
		if (! getAllRecords().containsKey(rec.alias)) {
			getAllRecords().put(rec.alias, rec);
		}
		Debug.exit(logger, ManifestRecord.class.getName(), "old",rec);
		return rec;
	}

	/**
	 * Static equivalent of ManifestRecord.isPerformanceSummaryRecord;
	 * 
	 * @param table
	 * @return true if supplied table is the Performance_Summary_Table
 	 */
	public static boolean isPerformanceSummaryRecord(String table) {
		return ((PERFORMANCE_SUMMARY_ALIAS.equals(table) || 
				(getAlias(PERFORMANCE_SUMMARY_ALIAS) !=null && getAlias(PERFORMANCE_SUMMARY_ALIAS).getName().equals(table))));
	}

	/**
	 * Static equivalent of ManifestRecord.isPerformanceList()
	 * 
	 * @param table
	 * @return true if supplied table is the Performance List table
 	 */
	public static  boolean isPerformanceList(String table) {
		return (PERFORMANCE_LIST_ALIAS.equals(table) || 
			(getAlias(PERFORMANCE_LIST_ALIAS) !=null && getAlias(PERFORMANCE_LIST_ALIAS).getName().equals(table)));
	}

	/**
	 * Static equivalent of ManifestRecord.isApplicationSummaryRecord()
	 * 
	 * @param table
	 * @return true if supplied table is the Application Summary table
 	 */
	public static  boolean isApplicationSummaryRecord(String table) {
		return (APPLICATION_SUMMARY_ALIAS.equals(table) || 
			(getAlias(APPLICATION_SUMMARY_ALIAS) !=null && getAlias(APPLICATION_SUMMARY_ALIAS).getName().equals(table)));
	}
	
	public boolean isAlert() {
		return this.getAlias().equals("HST0SAA") || this.getAlias().equals("HSTG0SAA");
	}
	public boolean isPerformanceAlert() {
		return this.getAlias().equals("CMFALERT");
	}
	
	public boolean isPerformanceList() {
		return this.getAlias().equals(PERFORMANCE_LIST_ALIAS);
	}
	
	public boolean isStatTable() {
		// Anything not an alert, a performance list or a summary counts as a statistics table,
		// which includes CMFALERT.
		return !isAlert() && !isPerformanceList() && !isApplicationSummaryRecord() && !isPerformanceSummaryRecord();
	}
	
	/**
	 * Update this ManifestRecord with the duration and start time 
	 */
	protected void updateTime(Time start, Time duration) {
		this.time = start;
		this.interval_duration=duration;
	}

	public boolean isTimeChecked() {
		// The summary tables never need an interval time. Other tables count as checked only once
		// updateTime has supplied a start time.
		return  isPerformanceSummaryRecord() || isApplicationSummaryRecord() || this.time != null;
	}

	public Time getIntervalDuration() {
		return interval_duration;
	}

	public Time getLatestTime() {
		return time;
	}
   /**
     * @return default template identifer for this ManifestRecord
     */
	public PredefinedTemplate getDefaultTemplate() {
		if(alias.equals("HST060A")) {
			return PredefinedTemplate.Default_Dispatcher;
		} else if(alias.equals("HST060B")) {
			return PredefinedTemplate.Default_Dispatcher_TCB_Modes;
		} else if(alias.equals("HST060C")) {
			return PredefinedTemplate.Default_Dispatcher_TCB_Pools;
		} else if(alias.equals("HST011A")) {
			return PredefinedTemplate.Default_Transactions;
		} else if(alias.equals("HST090A")) {
			return PredefinedTemplate.Default_System_Dump_Overview;
		} else if(alias.equals("HST088A")) {
			return PredefinedTemplate.Default_System_Dumps;
		} else if(alias.equals("HST087A")) {
			return PredefinedTemplate.Default_Transaction_Dump_Overview;
		} else if(alias.equals("HST085A")) {
			return PredefinedTemplate.Default_Transaction_Dumps;
		} else if(alias.equals("HST023A")) {
			return PredefinedTemplate.Default_Program_Autoinstall;
		} else if(alias.equals("HST052A")) {
			return PredefinedTemplate.Default_ISCMRO;
		} else if(alias.equals("HST092A")) {
			return PredefinedTemplate.Default_Logstream_Overview;
		} else if(alias.equals("HST006A")) {
			return PredefinedTemplate.Default_Task_Subpools;
		} else if(alias.equals("HST005A")) {
			return PredefinedTemplate.Default_Domain_Subpools;
		} else if(alias.equals("HST094A")) {
			return PredefinedTemplate.Default_MVS_Logstreams;
		} else if(alias.equals("HST066A")) {
			return PredefinedTemplate.Default_Statistics;
		} else if(alias.equals("HST081A")) {
			return PredefinedTemplate.Default_Monitoring;
		} else if(alias.equals("HST099A")) {
			return PredefinedTemplate.Default_Recovery_Manager;
		} else if(alias.equals("HST045A")) {
			return PredefinedTemplate.Default_Transient_Data_Overview;
		} else if(alias.equals("HST042A")) {
			return PredefinedTemplate.Default_Transient_Data_Queues;
		} else if(alias.equals("HST031A")) {
			return PredefinedTemplate.Default_Library_Resources;
		} else if(alias.equals("HST039B")) {
			return PredefinedTemplate.Default_VSAM_LSR_POOL_BUFFERS;
		} else if(alias.equals("HST048A")) {
			return PredefinedTemplate.Default_Temporary_Storage_Overview;
		} else if(alias.equals("HST120A")) {
			return PredefinedTemplate.Default_ProgramDef_Resources;
		} else if(alias.equals("HST025A")) {
			return PredefinedTemplate.Default_Programs;
		} else if(alias.equals("HST030B")) {
			return PredefinedTemplate.Default_Loader_DSAs;
		} else if(alias.equals("HST101A")) {
			return PredefinedTemplate.Default_URIMAP_Global;
		} else if(alias.equals("HST010A")) {
			return PredefinedTemplate.Default_Transaction_Manager;
		} else if(alias.equals("HST104A")) {
			return PredefinedTemplate.Default_URIMAP_Resources;
		} else if(alias.equals("HST106A")) {
			return PredefinedTemplate.Default_Webservice_Resources;
		} else if(alias.equals("HST112A")) {
			return PredefinedTemplate.Default_DOCTemplate_Resources;
		} else if(alias.equals("HST107A")) {
			return PredefinedTemplate.Default_TCPIP_Overview;
		} else if(alias.equals("HST108A")) {
			return PredefinedTemplate.Default_TCPIPService_resources;
		} else if(alias.equals("HST102A")) {
			return PredefinedTemplate.Default_DB2_Connections;
		} else {
			return null;
		}
	}

	public static String validateAliasName(String table) {
		ManifestRecord rec = getAlias(table);
		if (rec!=null) {
			return table;
		} else {
			rec=getName(table);
			if (rec!=null) {
				return rec.getAlias();
			} else {
				return null;
			}
		}
	}  
	public static ManifestRecord getRecordFromDescription(String table) {
		for (ManifestRecord rec:getAllRecords().values()) {
			// Compares the raw stored description, not the localised text that getDescription
			// returns for summary tables.
			if (rec.description.equals(table)) {
				return rec;
			}
		}
		return null;
	}
	public static void registerNavigator(Navigator navigator) {
		treeDialog1=navigator;		
	}

	public static void registerNavigator(Overview navigator) {
		treeDialog2=navigator;		
	}

	/**
	 * @return true if all pending records have been processed
	 */
	public static boolean tablesInitialised() {
		// Stays false until lookThemAllUp has built the pending list, even when no records exist,
		// and turns true only once that list has been fully drained.
		return (allPendingRecords != null && allPendingRecords.isEmpty());		
	}

	public static ManifestRecord deriveFromSelection(Presentation info) {
		// Uses the first of the target tables, whose order depends on the collection Presentation
		// returns. An empty set throws.
		return getAlias((String)info.getTargetTables().toArray()[0]);
	}

}
