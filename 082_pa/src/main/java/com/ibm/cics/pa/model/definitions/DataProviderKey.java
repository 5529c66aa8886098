/*
 * Defines one constant per data provider, each holding the ordered array of column definitions
 * that identify a provider's rows, and maps key descriptions back to a constant. parse splits a
 * comma-separated string of DB column references into upper-case tokens and passes them to
 * matchOn. matchOn walks the constants in declaration order and returns the first one whose every
 * column appears among the keys. If that fails, parse retries with the common statistics columns
 * added in front. getNext walks a constant's columns forward and skips the entries of the static
 * boringList. getByName and contains are plain lookups over the constants and the column arrays.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.eclipse.common.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.StringTokenizer;

/**
 * <code>DataProviderKey</code>. 
 *
 * Types associated with data providers.
 *
 */
public enum DataProviderKey {

	/**
	 * Locations and DSA names
	 */
	HST006A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.LOCATION, ColumnDefinition.DSA_NAME
	} ),
	
	/**
	 * Transactions
	 */
	HST011A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.TRAN_ID
	} ),

	/**
	 * DSA names
	 */
	DSA_NAME(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.DSA_NAME
	} ),
	
	/**
	 * Transaction Classes
	 */
	HST012A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.TCLASS_NAME
	} ),
	
	/**
	 * Pools and their targets
	 */
	HST017A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.POOL_NAME, ColumnDefinition.TARGET_NAME
	} ),
	
	/**
	 * Pools
	 */
	HST016A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.POOL_NAME
	} ),
	
	/**
	 * Targets and their pools
	 */
	HST018A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.TARGET_NAME, ColumnDefinition.POOL_NAME
	} ),
	
	/**
	 * Libraries
	 */
	HST031A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.LIB_NAME
	} ),
	
	/**
	 * Terminals
	 */
	HST034A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.TERMINAL_ID
	} ),
	
	/**
	 * Files in LSRPOOLS
	 */
	HST040A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.LSR_POOL_NUMBER, ColumnDefinition.FILE_NAME
	} ),
	
	/**
	 * Individual LSRPOOLS
	 */
	HST039A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.LSR_POOL_NUMBER
	} ),
	
	/**
	 * Transient data queues
	 */
	HST042A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.TD_QUEUE_ID
	} ),
	
	/**
	 * Connections
	 */
	HST052A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.CONNECTION_NAME
	} ),
	
	/**
	 * TCB modes
	 */
	HST060B(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.TCB_MODE_NAME
	} ),
	
	/**
	 * TCB pools
	 */
	HST060C(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.TCB_POOL
	} ),
	
	/**
	 * Individual TCBs
	 */
	HST065A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.TCB_ADDRESS
	} ),
	
	/**
	 * Files
	 */
	HST067A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.FILE_NAME
	} ),
	
	/**
	 * Queue managers
	 */
	HST074A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.QUEUE_MANAGER_NAME
	} ),
	
	/**
	 * APPC
	 */
	HST076A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, 
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.APPC_SYSTEM_NAME, ColumnDefinition.MODE_NAME
	} ),
	
	/**
	 * Individual Dumps
	 */
	DUMP(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.DUMP_CODE
	} ),
	
	/**
	 * Journaling
	 */
	HST093A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.JOURNAL_NAME
	} ),
	
	/**
	 * Logstreams
	 */
	HST094A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.LOGSTREAM_NAME
	} ),

	/**
	 * Bundles
	 */
	HST100A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.BUNDLE_NAME
	} ),

	/**
	 * DB2CONN
	 */
	HST102A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.DB2CONN_NAME
	} ),
	
	/**
	 * DB2ENTRY
	 */
	HST103A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.DB2ENTRY_NAME
	} ),
	
	/**
	 * URIMAP
	 */
	HST104A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.URIMAP_NAME
	} ),
	
	/**
	 * PIPELINE
	 */
	HST105A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.PIPELINE_NAME
	} ),
	
	/**
	 * WEBSERVICE
	 */
	HST106A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.WEBSERVICE_NAME
	} ),
	
	/**
	 * TCPIPSERVICE
	 */
	HST108A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.TCPIP_SERVICE
	} ),

	/**
	 * IPCONN
	 */
	HST109A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.IPCONN_NAME
	} ),

	/**
	 * Atom Service
	 */
	HST110A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.ATOMSERVICE_NAME
	} ),
	
	/**
	 * Doc Templates
	 */
	HST112A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.DOCTEMPLATE_NAME
	} ),

	/**
	 * XML Transform
	 */
	HST113A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.XMLTRANSFORM_NAME
	} ),

	/**
	 * CORBASERVER
	 */
	HST114A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.CORBASERVER_NAME
	} ),

	/**
	 * Beans by CORBASERVER and DJAR
	 */
	HST115A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.BEAN_NAME, ColumnDefinition.CORBASERVER_NAME, ColumnDefinition.DJAR_NAME
	} ),

	/**
	 * JVMSERVER
	 */
	HST116A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.JVMSERVER_NAME
	} ),
	
	/**
	 * JVM Profiles
	 */
	HST118A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.JVM_PROFILE_NAME
	} ),

	/**
	 * Event Binding Capture Specification
	 */
	HST143A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.EVENTBINDING_NAME, ColumnDefinition.CAPTURESPEC_NAME
	} ),

	/**
	 * Event Bindings
	 */
	HST141A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.EVENTBINDING_NAME
	} ),

	/**
	 * Alerts
	 */
	ALERT(new ColumnDefinition[] {
			ColumnDefinition.ALERT, ColumnDefinition.SEVERITY, ColumnDefinition.RESOURCE_VALUE
	} ),

	/**
	 * Default Statistics
	 */
	STATS_DEFAULT(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE,
			ColumnDefinition.INTERVAL_NUMBER
	} ),
	
	/**
	 * Starttime, applid and subpool name
	 */
	STARTTIME_APPLID_SUBPOOL_NAME(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.SUBPOOL_NAME
	} ),

	/**
	 * Starttime, applid and program name
	 */
	STARTTIME_APPLID_PROGRAM(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_DURATION,
			ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.PROGRAM_NAME
	} ),

	/**
	 * Starttime, applid and tranid
	 */
	STARTTIME_APPLID_TRAN(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.TRAN
	} ),

	/**
	 * Performance transactions
	 */
	PERFORMANCE_ALERT(new ColumnDefinition[] {
			ColumnDefinition.START, ColumnDefinition.STOP, ColumnDefinition.APPLID, ColumnDefinition.TRAN, ColumnDefinition.TASKNO
	} ),

	/**
	 * Performance transactions
	 */
	PERFORMANCE_LIST(new ColumnDefinition[] {
			ColumnDefinition.START, ColumnDefinition.STOP, ColumnDefinition.APPLID, ColumnDefinition.TRAN, ColumnDefinition.TASKNO
	} ),
	
	/**
	 * Starttime and Application
	 */
	STARTTIME_APPLICATION(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.ACPLATNM, ColumnDefinition.ACAPPLNM, ColumnDefinition.ACAPPLVR, ColumnDefinition.ACOPERNM
	} ),
	
	/**
	 * No provider!
	 */
	NONE(new ColumnDefinition[] {}),
	
	/**
	 * Provider that only has ApplID
	 */
	APPLID_ONLY(new ColumnDefinition[] {
			ColumnDefinition.APPLID
			}),
	
	/**
	 * Provider that only has Tran against it
	 */
	TRAN_ONLY(new ColumnDefinition[] {
			ColumnDefinition.TRAN
			}),
	
	/**
	 * Provider that only has TranID & ApplID against it
	 */
	APPLID_TRAN(new ColumnDefinition[] {
			ColumnDefinition.APPLID, ColumnDefinition.TRAN
			}),

	/**
	 * Its columns are the same seven as STATS_DEFAULT's, and STATS_DEFAULT is declared earlier, so
	 * matchOn reaches STATS_DEFAULT first for keys holding these columns.
	 */
	HST010A(new ColumnDefinition[] {
			ColumnDefinition.START_DATE, ColumnDefinition.START_TIME, ColumnDefinition.APPLID, ColumnDefinition.MVSID, ColumnDefinition.VRM, ColumnDefinition.INTERVAL_TYPE, ColumnDefinition.INTERVAL_NUMBER
	} );

	/**
	 * The key columns in display order, set once by the constructor. getColumnDefinitions returns
	 * this array itself, so a caller that writes into it changes the columns this constant reports
	 * everywhere.
	 */
	private ColumnDefinition[] definitions;
	
	/**
	 * These can be ignored during a <code>getNext(ColumnDefinition)</code> operation
	 */
	private static List<ColumnDefinition> boringList = new ArrayList<ColumnDefinition>(Arrays.asList(
			new ColumnDefinition[] { ColumnDefinition.MVSID, ColumnDefinition.VRM, 
					ColumnDefinition.INTERVAL_TYPE, 
					ColumnDefinition.INTERVAL_DURATION, 
					ColumnDefinition.INTERVAL_NUMBER, ColumnDefinition.PROGRAM_NAME } ) );
	
	/**
	 * Enum constructors run once per constant while the class initialises, so each array literal
	 * above becomes that constant's definitions.
	 */
	private DataProviderKey( ColumnDefinition[] lcs )
	{
		definitions = lcs;
	}

	public static final String mementoReference = "DataStructure"; //$NON-NLS-1$

	public ColumnDefinition[] getColumnDefinitions()
	{
		// The stored array is handed back without a copy.
		return definitions;
	}
	
	/**
	 * find an enum matching the given string
	 * @param ref
	 * @return reference , null if not found
	 */
	public static DataProviderKey getByName(String ref)
	{
		// EnumSet.allOf iterates in declaration order, and the match compares the exact constant
		// name, so "hst011a" or a padded string finds nothing.
		for( DataProviderKey reference: EnumSet.allOf(DataProviderKey.class) )
		{
			if( reference.name().equals(ref) )
			{
				return reference;
			}
		}
		
		// Unlike valueOf, which throws IllegalArgumentException for an unknown name, this returns
		// null, and a null ref also returns null because equals(null) is false.
		return null;
	}

	/**
	 * Return the <code>DataProviderKey</code> where all the passed keys match
	 * or <code>NONE</code> if no such provider exists
	 * @param keys
	 * @param isDB whether the keys are DB column references
	 * @return DataProviderKey
	 */
	public static DataProviderKey matchOn( Object[] keys, boolean isDB )
	{
		// Declaration order decides which provider wins when several match. For keys with
		// POOL_NAME and TARGET_NAME plus the common prefix, HST017A is reached before HST016A and
		// is returned. HST006A likewise wins over DSA_NAME when LOCATION is present.
		for( DataProviderKey provider: EnumSet.allOf(DataProviderKey.class) )
		{
			// Each provider gets a fresh mutable copy of its columns, because matched entries are
			// removed from it and the enum's own array must stay intact.
			List<ColumnDefinition> providerdef = new ArrayList< ColumnDefinition >( Arrays.asList( provider.definitions ));
			// Counts how many of this provider's columns the keys have matched so far. Reaching
			// the array length means every column is covered, and extra keys do not prevent a
			// match.
			int matchedCount = 0;
			// With an empty keys array this loop never runs, so no provider is returned and the
			// method falls through to NONE.
			for( int counter = 0; counter < keys.length; counter++ )
			{
				// Every key is cast to String, so the array must hold only strings. Any other
				// element type throws ClassCastException.
				ColumnDefinition defn = null;
				// isDB selects which ColumnDefinition lookup turns the key text into a column: the
				// DB column reference lookup or the plain column reference lookup.
				if(isDB) {
					defn = ColumnDefinition.getByDBColumnRef((String)keys[counter]);
				} else {
					defn = ColumnDefinition.getByColumnRef((String)keys[counter]);
				}
				// Keys that resolve to no column, or to a column this provider lacks, are ignored
				// rather than failing the match.
				if(defn != null && providerdef.contains(defn)) {
					// Removing the matched column stops a repeated key from being counted twice.
					// For example, APPLID given twice still adds only 1 to matchedCount.
					providerdef.remove(defn);
					matchedCount++;
				}
				// The check runs after each key, so a provider is returned as soon as its last
				// column is matched, even if later keys remain unexamined.
				if(matchedCount == provider.definitions.length) {
					// PERFORMANCE_ALERT and PERFORMANCE_LIST share the same five columns, and
					// PERFORMANCE_ALERT is declared first. PERFORMANCE_LIST is therefore only
					// returned here, when more than 50 keys are passed: 51 keys give
					// PERFORMANCE_LIST, while 50 give PERFORMANCE_ALERT.
					if(provider == DataProviderKey.PERFORMANCE_ALERT &&
							keys.length > 50 ) {
						return DataProviderKey.PERFORMANCE_LIST;
					} else {
						return provider;
					}
				}
			}
		}
		// Reached when no provider had all of its columns covered by the keys.
		return NONE;
	}
		
	
	/**
	 * Return the <code>DataProviderKey</code> where all the passed keys match
	 * or <code>NONE</code> if no such provider exists
	 * @param keyString comma separated DB column references
	 * @return DataProviderKey
	 */
	public static DataProviderKey parse( String keyString )
	{
		// StringTokenizer treats consecutive commas as one delimiter, so "A,,B" yields two tokens,
		// while a token of spaces survives until the trim below.
		StringTokenizer tokenizer = new StringTokenizer(keyString, ","); //$NON-NLS-1$
		// Collects the normalised key tokens in their original order. A START token may expand
		// into several entries.
		List<String> valueList = new ArrayList<String>();
		while( tokenizer.hasMoreElements() )
		{
			// Trimming and upper-casing make " tran_id " and "TRAN_ID" equivalent before the
			// column lookup.
			String value = tokenizer.nextToken().trim().toUpperCase();
			// Tokens rejected by Utilities.hasContent, such as one left empty by the trim, are
			// dropped before any matching.
			if( Utilities.hasContent(value) )
			{
				// START is special because it has two meanings: a START/STOP pair used by the
				// performance providers, or a shorthand for the separate start date and start time
				// columns.
				if( value.equals("START") ) //$NON-NLS-1$
				{
					// START must be followed by another token, otherwise nextToken throws
					// NoSuchElementException. The token read here is also consumed, so it is not
					// tested for START again.
					value = tokenizer.nextToken().trim().toUpperCase();
					// "START, STOP, APPLID, TRAN, TASKNO" keeps START and STOP as literal keys, so
					// the columns of the performance providers can be matched.
					if( value.equals("STOP") ) //$NON-NLS-1$
					{
						valueList.add("START"); //$NON-NLS-1$
						valueList.add("STOP"); //$NON-NLS-1$
					}
					else
					{
						// In "START, APPLID", START is replaced by the START_DATE and START_TIME
						// DB references, and APPLID follows, giving three keys.
						valueList.add(ColumnDefinition.START_DATE.getDBColumnRef());
						valueList.add(ColumnDefinition.START_TIME.getDBColumnRef());
						// The token consumed after START is kept, so it is not lost from the key
						// list.
						valueList.add(value);
					}
				}
				else
					valueList.add(value);
			}
		}

		// The DB-reference lookup is used because every entry in valueList is either a raw DB
		// column token or a getDBColumnRef value.
		DataProviderKey result = matchOn( valueList.toArray(), true );
		// Fallback for keys that name only the distinguishing columns. The common prefix
		// START_DATE, START_TIME, APPLID, MVSID, VRM, INTERVAL_TYPE, INTERVAL_DURATION,
		// INTERVAL_NUMBER is added in front of the raw tokens, and the match is tried again. For
		// example "TRAN_ID" becomes nine keys. The fallback tokens skip the START/STOP expansion,
		// and it can still return NONE.
		if(result == DataProviderKey.NONE ) {
			// A new tokenizer is needed because the first one has already been consumed by the
			// loop above.
			tokenizer = new StringTokenizer(keyString, ","); //$NON-NLS-1$
			// A new list replaces the first attempt's keys, so no expanded START entries carry
			// over into the retry.
			valueList = new ArrayList<String>();
			valueList.add(ColumnDefinition.START_DATE.getDBColumnRef());
			valueList.add(ColumnDefinition.START_TIME.getDBColumnRef());
			valueList.add(ColumnDefinition.APPLID.getDBColumnRef());
			valueList.add(ColumnDefinition.MVSID.getDBColumnRef());
			valueList.add(ColumnDefinition.VRM.getDBColumnRef());
			valueList.add(ColumnDefinition.INTERVAL_TYPE.getDBColumnRef());
			valueList.add(ColumnDefinition.INTERVAL_DURATION.getDBColumnRef());
			// These eight prefix entries are all DB references, matching the isDB=true lookup used
			// in the retry below.
			valueList.add(ColumnDefinition.INTERVAL_NUMBER.getDBColumnRef());
			
			// Raw tokens are appended after the prefix. A key that repeats a prefix column is not
			// counted twice, because matchOn removes each column once it has matched.
			while( tokenizer.hasMoreElements() )
			{
				String value = tokenizer.nextToken().trim().toUpperCase();
				if( Utilities.hasContent(value) )
					valueList.add(value);
			}
			
			// The retry's result is returned as it is, whether or not it found a provider.
			result = matchOn( valueList.toArray(), true );
			return result;
		}
		return result;
	}
	
	/**
	 * @return boolean value whether the data provider does not have a defined key
	 */
	public boolean isNotAKey() {
		// NONE is the only constant treated as "not a key". Constants with columns, such as
		// APPLID_ONLY, count as valid keys.
		return this.equals(NONE);
	}

	/**
	 * @return boolean value whether the data provider has a defined key
	 */
	public boolean isValidKey() {
		// Always the opposite of isNotAKey, so true for every constant except NONE.
		return !isNotAKey();
	}

	/**
	 * get the column definition following the given column definition
	 * @param column definition
	 * @return next column definition or null if not applicable
	 */
	public ColumnDefinition getNext(ColumnDefinition column)
	{
		// Stays null, and is returned as such, when the column is absent, is the last column, or
		// is followed only by boringList columns.
		ColumnDefinition defn = null;
		// For NONE the array is empty, so this loop never runs, and even a null column yields null
		// rather than a first column.
		for( int i = 0; i < definitions.length; i++ )
		{
			// A null column asks for the starting column. The check sits inside the loop, so it
			// only fires when at least one column exists.
			if( column == null)
				return definitions[0];
			
			// Enum constants are singletons, so equals here behaves like the identity test used by
			// contains.
			if( column.equals(definitions[i])  )
			{
				if( i + 1 < definitions.length ) {
					// Scans forward from the matched position. In HST006A, getNext(APPLID) skips
					// MVSID, VRM, INTERVAL_TYPE, INTERVAL_DURATION and INTERVAL_NUMBER and returns
					// LOCATION, while getNext(START_DATE) returns START_TIME.
					for(int disp = i + 1; disp < definitions.length; disp++) {
						// PROGRAM_NAME is in boringList as well. In STARTTIME_APPLID_PROGRAM,
						// getNext(APPLID) therefore finds only boring columns after it and ends
						// with null.
						if(!boringList.contains(definitions[disp])) {
							return definitions[disp];
						}
					}
				}
			}
		}
		
		// Still null at this point, because every successful path returns from inside the loop.
		return defn;
	}

	/**
	 * @param definition
	 * @return boolean value whether the definition is part of the list of definitions for the data provider
	 */
	public boolean contains(ColumnDefinition definition) {
		// A linear scan over the constant's own columns. For NONE it finds nothing and returns
		// false.
		for( ColumnDefinition defn: definitions )
		{
			// Reference comparison is enough because column definitions are enum constants, and a
			// null definition never matches, since no column array here contains null.
			if( defn == definition )
				return true;
		}
		
		return false;
	}
}
