/*
 * Supplies the Eclipse property sheet with descriptors for file records, grouped by collection ID.
 * getPropertyDescriptors loads rows from the wrapped resource only when nothing is cached for the
 * current collection ID. processProperties then builds one descriptor per property ID for each
 * row, labelled with a per-row category. Which IDs are used, and how the label reads, depend on
 * the database version from the Version singleton. Each value is stored in the inherited values
 * map under the ID of its descriptor.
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

public class FilePropertySource extends ResourcePropertySource {

	static final String COPYRIGHT = 
		 "Licensed Materials - Property of Example Corp 5655-Y22 (c) Copyright Example Corp. 2009, 2014"+ //$NON-NLS-1$
		 " All Rights Reserved. "+ //$NON-NLS-1$
		 "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		 "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(FilePropertySource.class.getPackage().getName());

	/**
	 * These names are both keys into each row map and message keys for the descriptor display
	 * names.
	 */
	public static final String APPLID = "APPLID";
	public static final String HOMESYSID = "HOMESYSID";
	public static final String FILE_NAME = "FILE_NAME";
	public static final String ACCESSMETHOD = "ACCESSMETHOD";
	public static final String BASEDSNAME = "BASEDSNAME";
	public static final String BLOCKFORMAT = "BLOCKFORMAT";
	public static final String BLOCKKEYLEN = "BLOCKKEYLEN";
	public static final String BLOCKSIZE = "BLOCKSIZE";
	public static final String CFDTPOOL = "CFDTPOOL";
	public static final String DISPOSITION = "DISPOSITION";
	public static final String DSNAME = "DSNAME";
	public static final String JOURNALNUM = "JOURNALNUM";
	public static final String KEYLENGTH = "KEYLENGTH";
	public static final String KEYPOSITION = "KEYPOSITION";
	public static final String LOADTYPE = "LOADTYPE";
	public static final String LSRPOOLID = "LSRPOOLID";
	public static final String MAXNUMRECS = "MAXNUMRECS";
	public static final String OBJECT = "OBJECT";
	public static final String RBATYPE = "RBATYPE";
	public static final String RECORDFORMAT = "RECORDFORMAT";
	public static final String RECORDSIZE = "RECORDSIZE";
	public static final String RECOVSTATUS = "RECOVSTATUS";
	public static final String RELTYPE = "RELTYPE";
	public static final String REMOTENAME = "REMOTENAME";
	public static final String REMOTESYSTEM = "REMOTESYSTEM";
	public static final String REMOTETABLE = "REMOTETABLE";
	public static final String RLSACCESS = "RLSACCESS";
	public static final String STRINGS = "STRINGS";
	public static final String TABLE = "TABLE";
	public static final String TABLENAME = "TABLENAME";
	public static final String TYPE = "TYPE";
	
	public static final String FIRST_RUN = "FIRST_RUN";
	public static final String LAST_RUN = "LAST_RUN";
	
	public static final String COLLECTION_ID = "COLLECTION_ID";
	public static final String ARCHIVE_DATE = "ARCHIVE_DATE";
	
	
	private static String APPL_NAME = "APPL_NAME";
	private static String APPL_VER1 = "APPL_VER1";
	private static String APPL_VER2 = "APPL_VER2";
	private static String APPL_VER3 = "APPL_VER3";
	private static String APPL_OPER = "APPL_OPER";
	private static String PLATFORM = "PLATFORM";
	
	/**
	 * The array order sets the order of each row's descriptors. From 3.2 on, the extra columns
	 * follow these in the derived arrays.
	 */
	private static final String[] ia31propertyIDs = new String[] {
			APPLID,
			HOMESYSID,
			FILE_NAME,
			ACCESSMETHOD,
			BASEDSNAME,
			BLOCKFORMAT,
			BLOCKKEYLEN,
			BLOCKSIZE,
			CFDTPOOL,
			DISPOSITION,
			DSNAME,
			JOURNALNUM,
			KEYLENGTH,
			KEYPOSITION,
			LOADTYPE,
			LSRPOOLID,
			MAXNUMRECS,
			OBJECT,
			RBATYPE,
			RECORDFORMAT,
			RECORDSIZE,
			RECOVSTATUS,
			RELTYPE,
			REMOTENAME,
			REMOTESYSTEM,
			REMOTETABLE,
			RLSACCESS,
			STRINGS,
			TABLE,
			TABLENAME,
			TYPE,
			FIRST_RUN,
			LAST_RUN                        
		};

	// IA 3.2 is 3.1 plus the collection ID and archive date
	private static final String [] ia32propertyIDs = IAUtilities.concat(ia31propertyIDs,new String[][] {{COLLECTION_ID,ARCHIVE_DATE}});
	// IA 5.1 is IA 3.2 plus the application properties
	private static final String [] ia51propertyIDs = IAUtilities.concat(ia32propertyIDs,new String[][] {{APPL_NAME,APPL_VER1,APPL_VER2,APPL_VER3,APPL_OPER}});
	// IA 5.2 is IA 5.1 plus the platform
	private static final String [] ia52propertyIDs = IAUtilities.concat(ia51propertyIDs,new String[][] {{PLATFORM}});		
		
	
	public FilePropertySource(Resource res) {
		super(res);
	}

	/**
	 * Rows are loaded only when the inherited propertyDescriptors is null and collectionID2Props
	 * has no list for the collection ID that IASQLCommand currently reports. Otherwise the earlier
	 * result is reused.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		Debug.enter(logger, FilePropertySource.class.getName(), "getPropertyDescriptors", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if ((propertyDescriptors == null) && 
			(!collectionID2Props.containsKey(IASQLCommand.getCollectionId()))) {
			List properties = resource.getProperties();
			// Extract the property data from the results and set up the
			// property
			// descriptors for each file object
			processProperties(properties);
		}
		Debug.exit(logger, FilePropertySource.class.getName(), "getPropertyDescriptors"); //$NON-NLS-1$
		return getPropertiesInCurrentCollectionId();
	}


	/**
	 * Turns each row map into propertyIDs.length descriptors, all in one category named after that
	 * row, and appends them to the list for the row's COLLECTION_ID. Row values are stored in the
	 * inherited values map keyed by descriptor ID.
	 */
	private void processProperties(List properties) {
		Debug.enter(logger, FilePropertySource.class.getName(), "processProperties", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Extract the property data from the list and set up the
		// property descriptors for each file object
		// properties is a list of File property data
		// Level 1 is a map of PROPERTY_ID to property value
		String categoryName = null;
		String [] propertyIDs = getPropertyIDs();
		
		// Clearing first makes each load a full rebuild, so lists from an earlier load are not
		// appended to again.
		collectionID2Props.clear();
		for (int i = 0; i < properties.size(); i++) {
			Map m = (Map) properties.get(i);
			// The first row with a given COLLECTION_ID creates its list, and later rows with that
			// ID append to it.
			List<IPropertyDescriptor> descriptors = collectionID2Props.get((String)m.get(COLLECTION_ID));
			if (descriptors == null) {
				descriptors = new ArrayList<IPropertyDescriptor>();
				collectionID2Props.put((String)m.get(COLLECTION_ID), descriptors);
			}
			// At 3.1 the label has only the file name and APPLID. From 3.2 on the collection ID is
			// added, and from 5.1 on the application details are appended.
			switch (Version.getInstance().getDBVersion()) {
				case Version.CIU_31_VERSION:
					categoryName = MessageFormat.format(Messages.getString("FilePropertySource.3100"), new String[] { //$NON-NLS-1$							
							(String)m.get(FILE_NAME),							
							(String)m.get(APPLID)
						}
					);
					break;
				case Version.CIU_32_VERSION:
					categoryName = MessageFormat.format(Messages.getString("FilePropertySource.3200"), new String[] { //$NON-NLS-1$							
							(String)m.get(FILE_NAME),
							(String)m.get(COLLECTION_ID),
							(String)m.get(APPLID)
						}
					);
					break;
				case Version.CIU_51_VERSION:
				case Version.CIU_511_VERSION:
					{
					String ver1 = (String)m.get(APPL_VER1);
					// A missing or empty version part counts as 0; for example APPL_VER1 "3",
					// APPL_VER2 "1" and an absent APPL_VER3 give 3, 1, 0. A non-numeric value
					// makes parseInt throw NumberFormatException out of processProperties.
					int version1 = IAUtilities.hasContent(ver1) ? Integer.parseInt(ver1) : 0;
					
					String ver2 = (String)m.get(APPL_VER2);
					int version2 = IAUtilities.hasContent(ver2) ? Integer.parseInt(ver2) : 0;
					
					String ver3 = (String)m.get(APPL_VER3);
					int version3 = IAUtilities.hasContent(ver3) ? Integer.parseInt(ver3) : 0;
					
					
					// A missing APPL_NAME becomes an empty string, and no platform is given at
					// this version. The label ends with the full name and APPL_OPER in
					// parentheses.
					TSApplication appl = new TSApplication(null, m.get(APPL_NAME) == null ? "" : (String) m.get(APPL_NAME), version1, version2, version3); //$NON-NLS-1$
					categoryName = MessageFormat.format(Messages.getString("FilePropertySource.3200"), new String[] { //$NON-NLS-1$							
							(String)m.get(FILE_NAME),
							(String)m.get(COLLECTION_ID),
							(String)m.get(APPLID)
						}
					) + ", " + appl.getFullName() + " (" + m.get(APPL_OPER) +")";
					break;
				}
				case Version.CIU_52_VERSION:
				{
					String ver1 = (String)m.get(APPL_VER1);
					int version1 = IAUtilities.hasContent(ver1) ? Integer.parseInt(ver1) : 0;
					
					String ver2 = (String)m.get(APPL_VER2);
					int version2 = IAUtilities.hasContent(ver2) ? Integer.parseInt(ver2) : 0;
					
					String ver3 = (String)m.get(APPL_VER3);
					int version3 = IAUtilities.hasContent(ver3) ? Integer.parseInt(ver3) : 0;
					
					
					// Like the 5.1 branch, but with a Platform built from the PLATFORM column,
					// whose raw value is also inserted into the label.
					TSApplication appl = new TSApplication(new Platform((String)m.get(PLATFORM)), m.get(APPL_NAME) == null ? "" : (String) m.get(APPL_NAME), version1, version2, version3); //$NON-NLS-1$
					categoryName = MessageFormat.format(Messages.getString("FilePropertySource.3200"), new String[] { //$NON-NLS-1$							
							(String)m.get(FILE_NAME),
							(String)m.get(COLLECTION_ID),
							(String)m.get(APPLID)
						}
					) + ", " + m.get(PLATFORM) + ", " + appl.getFullName() + " (" + m.get(APPL_OPER) +")";
					break;
				}
				// Unknown versions use the 3.1 label, matching getPropertyIDs, which returns the
				// 3.1 set for them.
				default:
					categoryName = MessageFormat.format(Messages.getString("FilePropertySource.3100"), new String[] { //$NON-NLS-1$
							(String)m.get(FILE_NAME),							
							(String)m.get(APPLID)
						}
					);
			}
			for (int j = 0; j < propertyIDs.length; j++) {
				String key = propertyIDs[j];
				// The key is property ID, collection ID, APPLID, "_" and row index; for FILE_NAME
				// in row 2 with C1 and A1 it is "FILE_NAMEC1A1_2". The index keeps keys unique
				// even for rows with equal collection ID and APPLID, and an absent column is
				// concatenated as "null".
				String newKey = key + m.get(COLLECTION_ID) + m.get(APPLID) + "_" + Integer.toString(i); 
				values.put(newKey, m.get(key));
				// The display name comes from the plain property ID, so every row shows the same
				// labels and rows are told apart only by category.
				PropertyDescriptor descriptor = new PropertyDescriptor(newKey, Messages
						.getString(propertyIDs[j]));
				descriptor.setCategory(categoryName);
				descriptors.add(descriptor);
			}
		}

		Debug.exit(logger, FilePropertySource.class.getName(), "processProperties"); //$NON-NLS-1$
	}


	public static int getPropertyCount() {
		return getPropertyIDs().length;
	}
	
	/**
	 * 5.1 and 5.1.1 share one property set, and any unlisted version falls back to the 3.1 set.
	 * The returned array is the static field itself.
	 */
	public static String[] getPropertyIDs() {
		switch (Version.getInstance().getDBVersion()) {
			case Version.CIU_31_VERSION :
				return ia31propertyIDs;
			case Version.CIU_32_VERSION :
				return ia32propertyIDs;
			case Version.CIU_51_VERSION :
			case Version.CIU_511_VERSION :
				return ia51propertyIDs;
			case Version.CIU_52_VERSION :
				return ia52propertyIDs;				
			default :
				return ia31propertyIDs;
		}
	}

}
