/*
 * Turns the database rows for one transaction into Eclipse property descriptors, grouped by
 * collection ID and headed by a category built from each row. getPropertyDescriptors loads rows
 * through the resource only when no descriptors exist yet and the current collection ID has no
 * group, then returns the inherited view of that group. processProperties fills the inherited
 * shared state: collectionID2Props holds the descriptor lists and values holds the property values
 * under the descriptors' keys. getPropertyIDs picks which columns to show by database version, and
 * processProperties uses the same choice, so both stay in step with Version.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source that represents a {@link Transaction}
 * 
 */

public class TransactionPropertySource extends ResourcePropertySource {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y22 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final Logger logger = Logger.getLogger(TransactionPropertySource.class.getPackage().getName());

	/**
	 * Each of these strings does two jobs: it is the column key read from a row map, and it is the
	 * message key used to look up the display label.
	 */
	private static String APPLID = "APPLID";
	private static String HOMESYSID = "HOMESYSID";
	private static String TRANSID = "TRANSID";

	private static String BREXIT = "BREXIT";
	private static String CMDSEC = "CMDSEC";
	private static String DTIMEOUT = "DTIMEOUT";
	private static String DUMP = "DUMP";
	private static String DYNAMIC = "DYNAMIC";
	private static String INDOUBT = "INDOUBT";
	private static String INDOUBT_WAIT = "INDOUBT_WAIT";
	private static String INDOUBT_WAIT_TIME = "INDOUBT_WAIT_TIME";
	private static String INITIAL_PROGRAM = "INITIAL_PROGRAM";
	private static String ISOLATE = "ISOLATE";
	private static String LOCAL_QUEUING = "LOCAL_QUEUING";
	private static String OTSTIMEOUT = "OTSTIMEOUT";
	private static String PARTITIONSET = "PARTITIONSET";
	private static String PARTITIONSET_NAME = "PARTITIONSET_NAME";
	private static String PRIMARY_TRANSID = "PRIMARY_TRANSID";
	private static String PROFILE_NAME = "PROFILE_NAME";
	private static String REMOTE = "REMOTE";
	private static String REMOTE_NAME = "REMOTE_NAME";
	private static String REMOTE_SYSTEM = "REMOTE_SYSTEM";
	private static String RESSEC = "RESSEC";
	private static String RESTART = "RESTART";
	private static String ROUTABLE_STATUS = "ROUTABLE_STATUS";
	private static String RUNAWAY_LIMIT = "RUNAWAY_LIMIT";
	private static String SHUTDOWN = "SHUTDOWN";
	private static String SPURGE = "SPURGE";
	private static String STORAGE_CLEAR = "STORAGE_CLEAR";
	private static String STORAGE_FREEZE = "STORAGE_FREEZE";
	private static String SYSTEM_ATTACH = "SYSTEM_ATTACH";
	private static String SYSTEM_RUNAWAY = "SYSTEM_RUNAWAY";
	private static String TASKDATAKEY = "TASKDATAKEY";
	private static String TASKDATALOC = "TASKDATALOC";
	private static String TCLASS = "TCLASS";
	private static String TCLASS_NAME = "TCLASS_NAME";
	private static String TPURGE = "TPURGE";
	private static String TRACE = "TRACE";
	private static String TRAN_ROUTING_PROFILE = "TRAN_ROUTING_PROFILE";
	private static String TWASIZE = "TWASIZE";
	private static String FIRST_RUN = "FIRST_RUN";
	private static String LAST_RUN = "LAST_RUN";

	/**
	 * These two columns are only part of the 3.2 list and the lists built from it, so 3.1 rows
	 * never show them.
	 */
	private static String ARCHIVE_DATE = "ARCHIVE_DATE";
	private static String COLLECTION_ID = "COLLECTION_ID";

	private static String APPL_NAME = "APPL_NAME";
	private static String APPL_VER1 = "APPL_VER1";
	private static String APPL_VER2 = "APPL_VER2";
	private static String APPL_VER3 = "APPL_VER3";
	private static String APPL_OPER = "APPL_OPER";

	private static String PLATFORM = "PLATFORM";

	/**
	 * Creates a property source for the given transaction
	 * 
	 * @param aTransaction
	 */
	public TransactionPropertySource(Resource aTransaction) {
		super(aTransaction);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		Debug.enter(logger, TransactionPropertySource.class.getName(), "getPropertyDescriptors", "Thread ID: " + Thread.currentThread().getId());
		List properties;
		// A non-null descriptor array skips loading altogether, so the cached groups are then used
		// as they are.
		if (propertyDescriptors == null) {
			// Rows are fetched only when the current collection ID has no group yet. Because
			// processProperties clears the map first, a reload drops the groups built for other
			// collection IDs.
			if (!collectionID2Props.containsKey(IASQLCommand.getCollectionId())) {
				properties = resource.getProperties();
				processProperties(properties);
			}
		}
		Debug.exit(logger, TransactionPropertySource.class.getName(), "getPropertyDescriptors");
		return getPropertiesInCurrentCollectionId();
	}

	private void processProperties(List properties) {
		Debug.enter(logger, TransactionPropertySource.class.getName(), "processProperties", "Thread ID: " + Thread.currentThread().getId());
		String[] propertyIDs = getPropertyIDs();
		// Clearing first means the map reflects only the rows from this load, grouped by each
		// row's COLLECTION_ID value.
		collectionID2Props.clear();
		for (int i = 0; i < properties.size(); i++) {
			Map m = (Map) properties.get(i);
			List<IPropertyDescriptor> descriptors = collectionID2Props.get((String) m.get(COLLECTION_ID));
			if (descriptors == null) {
				descriptors = new ArrayList<IPropertyDescriptor>();
				collectionID2Props.put((String) m.get(COLLECTION_ID), descriptors);
			}
			String categoryName;
			// Unknown versions fall back to the 3.1 heading, matching the fallback in
			// getPropertyIDs.
			int version = Version.getInstance().getDBVersion();
			switch (version) {
				case Version.CIU_31_VERSION:
					categoryName = MessageFormat.format(Messages.getString("TransactionPropertySource.3100"), new String[] { (String) m.get(TRANSID), (String) m.get(APPLID) });
					break;
				case Version.CIU_32_VERSION:
					categoryName = MessageFormat.format(Messages.getString("TransactionPropertySource.3200"), new String[] { (String) m.get(TRANSID),
							(String) m.get(COLLECTION_ID), (String) m.get(APPLID) });
					break;
				case Version.CIU_51_VERSION:
				case Version.CIU_511_VERSION:
					String ver1 = (String) m.get(APPL_VER1);
					// Empty or missing version parts count as 0, so APPL_VER1 "2" with the others
					// absent gives 2, 0, 0. A non-numeric value makes Integer.parseInt throw
					// NumberFormatException, which this method does not catch.
					int v1 = IAUtilities.hasContent(ver1) ? Integer.parseInt(ver1) : 0;
					String ver2 = (String) m.get(APPL_VER2);
					int v2 = IAUtilities.hasContent(ver2) ? Integer.parseInt(ver2) : 0;
					String ver3 = (String) m.get(APPL_VER3);
					int v3 = IAUtilities.hasContent(ver3) ? Integer.parseInt(ver3) : 0;
					// A missing application name becomes an empty string before TSApplication is
					// built. Versions 5.1 and 5.1.1 pass no platform; only 5.2 wraps the PLATFORM
					// column.
					TSApplication app1 = new TSApplication(null, m.get(APPL_NAME) == null ? "" : (String) m.get(APPL_NAME), v1, v2, v3);
					categoryName = MessageFormat.format(Messages.getString("TransactionPropertySource.3200"), new String[] { (String) m.get(TRANSID), (String) m.get(COLLECTION_ID), (String) m.get(APPLID) })
							+ ", " + app1.getFullName() + " (" + m.get(APPL_OPER) + ")";
					break;
				case Version.CIU_52_VERSION:
					ver1 = (String) m.get(APPL_VER1);
					v1 = IAUtilities.hasContent(ver1) ? Integer.parseInt(ver1) : 0;
					ver2 = (String) m.get(APPL_VER2);
					v2 = IAUtilities.hasContent(ver2) ? Integer.parseInt(ver2) : 0;
					ver3 = (String) m.get(APPL_VER3);
					v3 = IAUtilities.hasContent(ver3) ? Integer.parseInt(ver3) : 0;
					app1 = new TSApplication(new Platform((String) m.get(PLATFORM)), m.get(APPL_NAME) == null ? "" : (String) m.get(APPL_NAME), v1, v2, v3);
					categoryName = MessageFormat.format(Messages.getString("TransactionPropertySource.3200"), new String[] { (String) m.get(TRANSID), (String) m.get(COLLECTION_ID), (String) m.get(APPLID) })
							+ ", " + m.get(PLATFORM) + ", " + app1.getFullName() + " (" + m.get(APPL_OPER) + ")";
					break;
				default:
					categoryName = MessageFormat.format(Messages.getString("TransactionPropertySource.3100"), new String[] { (String) m.get(TRANSID), (String) m.get(APPLID) });
					break;
			}
			for (int j = 0; j < propertyIDs.length; j++) {
				String key = propertyIDs[j];
				// The key joins the property ID, collection ID, APPLID and row index. For example,
				// TRANSID in collection C1 for APPL1 on row 0 gives "TRANSIDC1APPL1_0". The index
				// keeps keys unique when two rows share a collection and APPLID, and a null part
				// appears as the text "null".
				String newKey = key + m.get(COLLECTION_ID) + m.get(APPLID) + "_" + Integer.toString(i);
				values.put(newKey, m.get(key));
				// The same key links the descriptor to its entry in values, so the label and the
				// value stay paired.
				PropertyDescriptor descriptor = new PropertyDescriptor(newKey, Messages.getString(propertyIDs[j]));
				descriptor.setCategory(categoryName);
				descriptors.add(descriptor);
			}
		}
		Debug.exit(logger, TransactionPropertySource.class.getName(), "processProperties");
	}

	/**
	 * Returns the number of properties supported by this Object
	 * 
	 * @return number of properties
	 */
	public static int getPropertyCount() {
		// The count changes with the database version, because it is the length of the list that
		// getPropertyIDs picks.
		return (getPropertyIDs().length);
	}

	/**
	 * Get the property IDs for the current database version
	 * 
	 * @return the property IDs
	 */
	public static String[] getPropertyIDs() {
		// Versions 5.1 and 5.1.1 share one list, and any version not listed gets the 3.1 list.
		String[] result;
		int version = Version.getInstance().getDBVersion();
		switch (version) {
			case Version.CIU_31_VERSION:
				result = ia31propertyIDs;
				break;
			case Version.CIU_32_VERSION:
				result = ia32propertyIDs;
				break;
			case Version.CIU_51_VERSION:
			case Version.CIU_511_VERSION:
				result = ia51propertyIDs;
				break;
			case Version.CIU_52_VERSION:
				result = ia52propertyIDs;
				break;
			default:
				result = ia31propertyIDs;
				break;
		}
		return result;
	}

	/**
	 * The list of property IDs supported by CICS Transactions
	 */
	private static final String[] ia31propertyIDs = new String[] {
			APPLID,
			HOMESYSID,
			TRANSID,
			BREXIT,
			CMDSEC,
			DTIMEOUT,
			DUMP,
			DYNAMIC,
			INDOUBT,
			INDOUBT_WAIT,
			INDOUBT_WAIT_TIME,
			INITIAL_PROGRAM,
			ISOLATE,
			LOCAL_QUEUING,
			OTSTIMEOUT,
			PARTITIONSET,
			PARTITIONSET_NAME,
			PRIMARY_TRANSID,
			PROFILE_NAME,
			REMOTE,
			REMOTE_NAME,
			REMOTE_SYSTEM,
			RESSEC,
			RESTART,
			ROUTABLE_STATUS,
			RUNAWAY_LIMIT,
			SHUTDOWN,
			SPURGE,
			STORAGE_CLEAR,
			STORAGE_FREEZE,
			SYSTEM_ATTACH,
			SYSTEM_RUNAWAY,
			TASKDATAKEY,
			TASKDATALOC,
			TCLASS,
			TCLASS_NAME,
			TPURGE,
			TRACE,
			TRAN_ROUTING_PROFILE,
			TWASIZE,
			FIRST_RUN,
			LAST_RUN
	};

	/**
	 * Static fields are set up in the order they appear, so ia31propertyIDs must stay above these
	 * lines. Moving it below would pass null to concat.
	 */
	private static final String[] ia32propertyIDs = IAUtilities.concat(ia31propertyIDs, new String[][] { { COLLECTION_ID, ARCHIVE_DATE } });

	private static final String[] ia51propertyIDs = IAUtilities.concat(ia32propertyIDs, new String[][] { { APPL_NAME, APPL_VER1, APPL_VER2, APPL_VER3, APPL_OPER } });

	private static final String[] ia52propertyIDs = IAUtilities.concat(ia51propertyIDs, new String[][] { { PLATFORM } });

}
