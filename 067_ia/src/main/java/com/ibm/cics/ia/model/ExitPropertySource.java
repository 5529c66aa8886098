/*
 * Supplies the Eclipse property sheet with descriptors for exit records, grouped by collection ID.
 * getPropertyDescriptors loads rows from the wrapped resource only when the inherited descriptor
 * cache is empty and has no entry for the current collection ID. processProperties then turns each
 * row map into one PropertyDescriptor per property ID. The set and order of those IDs, and the
 * format of each row's category label, depend on the database version reported by the Version
 * singleton. Each row value goes into the inherited values map under the same key its descriptor
 * uses as ID.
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

public class ExitPropertySource extends ResourcePropertySource {

	static final String COPYRIGHT = 
		 "Licensed Materials - Property of Example Corp 5655-Y22 (c) Copyright Example Corp. 2009, 2014"+ //$NON-NLS-1$
		 " All Rights Reserved. "+ //$NON-NLS-1$
		 "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		 "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(ExitPropertySource.class.getPackage().getName());

	private static final String APPLID = "APPLID";
	private static final String HOMESYSID = "HOMESYSID";
	private static final String EXIT_PROGRAM = "EXIT_PROGRAM";
	private static final String EXIT_NAME = "EXIT_NAME";
	private static final String EXIT_POINT = "EXIT_POINT";
	private static final String EXIT_TYPE = "EXIT_TYPE";
	private static final String FIRST_RUN = "FIRST_RUN";
	private static final String LAST_RUN = "LAST_RUN";
	private static final String PRODUCT_INFO = "PRODUCT_INFO";
	private static final String COLLECTION_ID = "COLLECTION_ID";
	
	
	private static String APPL_NAME = "APPL_NAME";
	private static String APPL_VER1 = "APPL_VER1";
	private static String APPL_VER2 = "APPL_VER2";
	private static String APPL_VER3 = "APPL_VER3";
	private static String APPL_OPER = "APPL_OPER";
	private static String PLATFORM = "PLATFORM";
	
	private static final String ARCHIVE_DATE = "ARCHIVE_DATE";

	/**
	 * The names here serve both as keys into each row map and as message keys for the descriptor
	 * display names. The array order is the order in which each row's descriptors are added, and
	 * the later version arrays are built from it.
	 */
	private static final String[] ia31propertyIDs = new String[] {
		APPLID,
		HOMESYSID,
		EXIT_PROGRAM,
		EXIT_NAME,
		EXIT_POINT,
		EXIT_TYPE,
		FIRST_RUN,
		LAST_RUN,
		PRODUCT_INFO
	};
	
	// IA 3.2 is the collection ID and archive date followed by the IA 3.1 properties
	private static final String [] ia32propertyIDs = IAUtilities.concat(new String[] {COLLECTION_ID, ARCHIVE_DATE},new String[][] {ia31propertyIDs});	
    // IA 5.1 is IA 3.2 plus the application properties
	private static final String [] ia51propertyIDs = IAUtilities.concat(ia32propertyIDs,new String[][] {{APPL_NAME,APPL_VER1,APPL_VER2,APPL_VER3,APPL_OPER}});
	// IA 5.2 is IA 5.1 plus the platform
	private static final String [] ia52propertyIDs = IAUtilities.concat(ia51propertyIDs,new String[][] {{PLATFORM}});
	
	public ExitPropertySource(Resource res) {
		super(res);
	}
	
	/**
	 * Loads and processes rows lazily, only when neither the inherited propertyDescriptors nor
	 * collectionID2Props already covers the collection ID that IASQLCommand currently reports.
	 * Repeated calls for the same collection therefore reuse the earlier descriptors instead of
	 * fetching again.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		Debug.enter(logger, ExitPropertySource.class.getName(), "getPropertyDescriptors", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if ((propertyDescriptors == null) && (!collectionID2Props.containsKey(IASQLCommand.getCollectionId()))) {
			List properties = resource.getProperties();
			// Extract the property data from the results and set up the property
			// descriptors for each exit object
			processProperties(properties);
		}
		
		Debug.exit(logger, ExitPropertySource.class.getName(), "getPropertyDescriptors"); //$NON-NLS-1$
		return getPropertiesInCurrentCollectionId();
	}
	
	/**
	 * Each row adds getPropertyCount() descriptors to the list for its COLLECTION_ID, and all of
	 * them share one category label built from that row. Several rows with the same collection ID
	 * therefore appear as separate categories inside one list.
	 */
	private void processProperties(List properties) {
		Debug.enter(logger, ExitPropertySource.class.getName(), "processProperties", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Extract the property data from the list and set up the
		// property descriptors for each exit object

		String [] propertyIDs = getPropertyIDs();
		String categoryName = null;
		
		// Clearing first drops the lists of any earlier load, so a reload rebuilds every group
		// rather than appending duplicate descriptors to it.
		collectionID2Props.clear();
		for (int i = 0; i < properties.size(); i++) {
			Map m = (Map) properties.get(i);
			// The first row carrying a given COLLECTION_ID creates its list, and later rows with
			// the same ID append to that list.
			List<IPropertyDescriptor> descriptors = collectionID2Props.get((String)m.get("COLLECTION_ID")); //$NON-NLS-1$
			if (descriptors == null) {
				descriptors = new ArrayList<IPropertyDescriptor>();
				collectionID2Props.put((String)m.get("COLLECTION_ID"),descriptors); //$NON-NLS-1$
			}
			// The label format follows the database version. From 3.2 on, the exit is identified
			// by program, collection ID and APPLID rather than by exit name.
			switch (Version.getInstance().getDBVersion()) {
				case Version.CIU_31_VERSION:
					categoryName = MessageFormat.format(Messages.getString("ExitPropertySource.3100"), new String[] { //$NON-NLS-1$							
							(String)m.get(EXIT_PROGRAM),
							(String)m.get(EXIT_NAME),
							(String)m.get(APPLID)
						}
					);
					break;
				case Version.CIU_32_VERSION:
					categoryName = MessageFormat.format(Messages.getString("ExitPropertySource.3200"), new String[] { //$NON-NLS-1$							
							(String)m.get(EXIT_PROGRAM),
							(String)m.get(COLLECTION_ID),
							(String)m.get(APPLID)
						}
					);
					break;
				case Version.CIU_51_VERSION:
				case Version.CIU_511_VERSION:
					{
					String ver1 = (String)m.get(APPL_VER1);
					// A missing or content-less version part becomes 0; for example APPL_VER1 "2"
					// with empty APPL_VER2 and APPL_VER3 gives 2, 0, 0. A non-numeric value makes
					// parseInt throw NumberFormatException, which propagates out of
					// processProperties.
					int version1 = IAUtilities.hasContent(ver1) ? Integer.parseInt(ver1) : 0;
					
					String ver2 = (String)m.get(APPL_VER2);
					int version2 = IAUtilities.hasContent(ver2) ? Integer.parseInt(ver2) : 0;
					
					String ver3 = (String)m.get(APPL_VER3);
					int version3 = IAUtilities.hasContent(ver3) ? Integer.parseInt(ver3) : 0;
					
					
					// A missing APPL_NAME is passed as an empty string, and no platform is given
					// at this version. The label then appends the application's full name and the
					// APPL_OPER value in parentheses.
					TSApplication appl = new TSApplication(null, m.get(APPL_NAME) == null ? "" : (String) m.get(APPL_NAME), version1, version2, version3); //$NON-NLS-1$
					categoryName = MessageFormat.format(Messages.getString("ExitPropertySource.3200"), new String[] { //$NON-NLS-1$							
							(String)m.get(EXIT_PROGRAM),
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
					
					
					// Same as the 5.1 branch, but with a Platform built from the PLATFORM column.
					// The raw PLATFORM value is also placed in the label ahead of the application
					// name.
					TSApplication appl = new TSApplication(new Platform((String)m.get(PLATFORM)), m.get(APPL_NAME) == null ? "" : (String) m.get(APPL_NAME), version1, version2, version3); //$NON-NLS-1$
					categoryName = MessageFormat.format(Messages.getString("ExitPropertySource.3200"), new String[] { //$NON-NLS-1$							
							(String)m.get(EXIT_PROGRAM),
							(String)m.get(COLLECTION_ID),
							(String)m.get(APPLID)
						}
					) + ", " + m.get(PLATFORM) + ", " + appl.getFullName() + " (" + m.get(APPL_OPER) +")";
					break;
				}
				// Unknown versions fall back to the 3.1 label, matching the fallback in
				// getPropertyIDs.
				default:
					categoryName = MessageFormat.format(Messages.getString("ExitPropertySource.3100"), new String[] { //$NON-NLS-1$
							(String)m.get(EXIT_PROGRAM),
							(String)m.get(EXIT_NAME),
							(String)m.get(APPLID)
						}
					);
			}
			// The bound is the length of the array that getPropertyIDs gives for the current
			// version, which is the same array already held in propertyIDs.
			for (int j = 0; j < getPropertyCount(); j++) {
				
					String key = propertyIDs[j];
					// The key joins the property ID, collection ID, APPLID, exit program, exit
					// name and row index; for APPLID in row 0 with values C1, A1, P1 and N1 it is
					// "APPLIDC1A1P1N1_0". The row index keeps keys distinct even when two rows
					// share all those values, and an absent column is concatenated as "null".
					String newKey = key + m.get(COLLECTION_ID) + m.get(APPLID) + m.get(EXIT_PROGRAM) + m.get(EXIT_NAME) + "_" + Integer.toString(i); 
					// The value is stored under the same string the descriptor uses as its ID, so
					// the two can be matched by that ID.
					values.put(newKey, m.get(key));
					// The display name is looked up with the plain property ID, so every row shows
					// the same labels and rows differ only by category.
					PropertyDescriptor descriptor = new PropertyDescriptor(newKey, Messages
							.getString(propertyIDs[j]));
					descriptor.setCategory(categoryName);
					descriptors.add(descriptor);
				
			}
		}		
		Debug.exit(logger, ExitPropertySource.class.getName(), "processProperties"); //$NON-NLS-1$
	}

	public static int getPropertyCount() {
		return getPropertyIDs().length;
	}
	
	/**
	 * Maps the database version to its property ID array. 5.1 and 5.1.1 share one set, and unknown
	 * versions get the 3.1 set. The static array itself is returned.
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
