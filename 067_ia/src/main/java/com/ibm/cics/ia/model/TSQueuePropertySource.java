/*
 * Builds Eclipse property-sheet descriptors for temporary storage queue rows, grouping them by
 * collection ID. Each group gets a category text whose content depends on the database version
 * that Version reports. getPropertyDescriptors either serves the cached groups for the current
 * collection, or reloads every row from the resource and runs processProperties. processProperties
 * rebuilds the collection map and fills the inherited values map under per-row keys.
 * getPropertyIDs picks the column list for the same database version, so processProperties and
 * getPropertyCount agree on which columns exist.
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

public class TSQueuePropertySource extends ResourcePropertySource {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " + 
 			"(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " + 
 			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	 
	private static final Logger logger = Logger.getLogger(TSQueuePropertySource.class.getPackage().getName());
	
	/**
	 * Each ID serves twice: as the key read from a result row and as the Messages key for the
	 * descriptor's display name.
	 */
	private static final String APPLID = "APPLID"; //$NON-NLS-1$
	private static final String FIRST_RUN = "FIRST_RUN"; //$NON-NLS-1$
	private static final String FLENGTH = "FLENGTH"; //$NON-NLS-1$
	private static final String HOMESYSID = "HOMESYSID"; //$NON-NLS-1$
	private static final String LAST_RUN = "LAST_RUN"; //$NON-NLS-1$
	private static final String LOCATION = "LOCATION"; //$NON-NLS-1$
	private static final String MAXITEMLEN = "MAXITEMLEN"; //$NON-NLS-1$
	private static final String MINITEMLEN = "MINITEMLEN"; //$NON-NLS-1$
	private static final String POOLNAME = "POOLNAME"; //$NON-NLS-1$
	private static final String RECOVSTATUS = "RECOVSTATUS"; //$NON-NLS-1$
	private static final String SYSID = "SYSID"; //$NON-NLS-1$
	private static final String TRANSID = "TRANSID"; //$NON-NLS-1$
	private static final String TSQUEUE_NAME = "TSQUEUE_NAME"; //$NON-NLS-1$
	
	public static final String COLLECTION_ID = "COLLECTION_ID"; //$NON-NLS-1$
	public static final String ARCHIVE_DATE = "ARCHIVE_DATE"; //$NON-NLS-1$
	private static String APPL_NAME  = "APPL_NAME"; //$NON-NLS-1$
	private static String APPL_VER1  = "APPL_VER1"; //$NON-NLS-1$  
	private static String APPL_VER2  = "APPL_VER2"; //$NON-NLS-1$   
	private static String APPL_VER3  = "APPL_VER3"; //$NON-NLS-1$ 
	private static String APPL_OPER  = "APPL_OPER"; //$NON-NLS-1$ 
	private static String PLATFORM  = "PLATFORM"; //$NON-NLS-1$
	
	/**
	 * Base column list of 13 IDs, used for CIU_31_VERSION and as the fallback for any database
	 * version the switches below do not name.
	 */
	private static final String [] ia31propertyIDs = new String[]{
		APPLID,
		HOMESYSID,
		TSQUEUE_NAME,
		FLENGTH,
		LOCATION,
		MAXITEMLEN,
		MINITEMLEN,
		POOLNAME,
		RECOVSTATUS,
		SYSID,
		TRANSID, 
		FIRST_RUN,
		LAST_RUN
	}; 
	

	/**
	 * Each later list is passed the previous list plus its extra IDs, so a newer version's columns
	 * are derived from the older lists rather than restated.
	 */
	private static final String [] ia32propertyIDs = IAUtilities.concat( 
																	ia31propertyIDs, 
																	new String [][] { 
																		{COLLECTION_ID, ARCHIVE_DATE }
	                                                                   });

	private static final String [] ia51propertyIDs = IAUtilities.concat( 
																	ia32propertyIDs, 
																	new String [][] { 
																		{ APPL_NAME, 
																		  APPL_VER1, 
																		  APPL_VER2, 
																		  APPL_VER3,
																		  APPL_OPER,
																		}
																		
	                                                                   });
	private static final String [] ia52propertyIDs = IAUtilities.concat( 
																	ia51propertyIDs, 
																	new String [][] { 
																		{ 
																		  PLATFORM																		  
																		}
																		
	                                                                   });

	public TSQueuePropertySource(Resource resource) {
		super(resource);
	}



	public IPropertyDescriptor[] getPropertyDescriptors() {
		
		Debug.enter(logger, TSQueuePropertySource.class.getName(), "getPropertyDescriptors", 
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
		
        // Reuses cached descriptors when the inherited propertyDescriptors is set or when the
        // collection ID from IASQLCommand already has a group; otherwise every row is fetched
        // again.
        if (propertyDescriptors != null || collectionID2Props.containsKey(IASQLCommand.getCollectionId())) {
        	Debug.exit(logger, TSQueuePropertySource.class.getName(), "getPropertyDescriptors"); //$NON-NLS-1$ 
        	return getPropertiesInCurrentCollectionId();
        }
        
        List properties = resource.getProperties();
        processProperties(properties);
		
		Debug.exit(logger, TSQueuePropertySource.class.getName(), "getPropertyDescriptors"); //$NON-NLS-1$ 
        return getPropertiesInCurrentCollectionId();
	}
	
	
	private void processProperties(List properties) {
		Debug.enter(logger, TSQueuePropertySource.class.getName(), "processProperties", //$NON-NLS-1$
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
		
	    String[] propertyIDs = getPropertyIDs();
        // Clearing first drops groups from an earlier load, so after a reload the map holds only
        // collections present in the current rows.
        collectionID2Props.clear();
        for (int i = 0; i < properties.size(); i++) {
        	Map row = (Map) properties.get(i);
        	// Rows are grouped by their COLLECTION_ID value; the first row of a collection creates
        	// its list and later rows append to it.
        	List<IPropertyDescriptor> descriptors = collectionID2Props.get((String)row.get(COLLECTION_ID));
        	if (descriptors == null){
        		descriptors = new ArrayList<IPropertyDescriptor>();
        		collectionID2Props.put((String)row.get(COLLECTION_ID), descriptors);
        	}
        	
        	int version = Version.getInstance().getDBVersion();
        	String categoryName; 
        	// CIU_31 and unknown versions show queue name and APPLID; CIU_32 adds the collection
        	// ID; CIU_51 and CIU_511 append the application name and operation; CIU_52 also puts
        	// the platform before the application.
        	switch (version) {
				case Version.CIU_31_VERSION:
					categoryName = MessageFormat.format(
										Messages.getString("TSQueuePropertySource.3100"), 
										new String[] { 
											(String) row.get(TSQUEUE_NAME), 
											(String) row.get(APPLID)
									  		});
					break;
				case Version.CIU_32_VERSION:
					categoryName = MessageFormat.format(
										Messages.getString("TSQueuePropertySource.3200"), //$NON-NLS-1$
										new String[] {
												(String) row.get(TSQUEUE_NAME), 
												(String) row.get(COLLECTION_ID),
												(String) row.get(APPLID)
												}
												);	
					break;
				case Version.CIU_51_VERSION:
				case Version.CIU_511_VERSION:
				{
					
					String ver1 = (String) row.get(APPL_VER1); 
					// A version part for which hasContent is false counts as 0; any other text
					// must be a decimal integer, or Integer.parseInt throws NumberFormatException
					// and the whole load stops.
					int ver1Nr = IAUtilities.hasContent(ver1) ? Integer.parseInt(ver1) : 0;
					String ver2 = (String) row.get(APPL_VER2); 
					int ver2Nr = IAUtilities.hasContent(ver2) ? Integer.parseInt(ver2) : 0;
					String ver3 = (String) row.get(APPL_VER3); 
					int ver3Nr = IAUtilities.hasContent(ver3) ? Integer.parseInt(ver3) : 0;
					
					// No Platform is passed here, and the column lists for these versions carry no
					// PLATFORM field.
					TSApplication app = new TSApplication
								(
										null,
										row.get(APPL_NAME) == null ? "" : (String) row.get(APPL_NAME), //$NON-NLS-1$
										ver1Nr, 
										ver2Nr,
										ver3Nr
								);
					
					categoryName = MessageFormat.format(
										Messages.getString("TSQueuePropertySource.3200"), //$NON-NLS-1$
										new String[] {
												(String) row.get(TSQUEUE_NAME), 
												(String) row.get(COLLECTION_ID),
												(String) row.get(APPLID)
												}
												);	
					
					// Example: if getFullName gives X and APPL_OPER is READ, the text ", X (READ)"
					// is appended; a null APPL_OPER is rendered as the text null by string
					// concatenation.
					categoryName += ", " + app.getFullName() + " (" + row.get(APPL_OPER) + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
					break;
				}
				case Version.CIU_52_VERSION:
				{
					
					String ver1 = (String) row.get(APPL_VER1); 
					int ver1Nr = IAUtilities.hasContent(ver1) ? Integer.parseInt(ver1) : 0;
					String ver2 = (String) row.get(APPL_VER2); 
					int ver2Nr = IAUtilities.hasContent(ver2) ? Integer.parseInt(ver2) : 0;
					String ver3 = (String) row.get(APPL_VER3); 
					int ver3Nr = IAUtilities.hasContent(ver3) ? Integer.parseInt(ver3) : 0;
					
					TSApplication app = new TSApplication
							(
									new Platform(
									(String) row.get(PLATFORM)
									),
									row.get(APPL_NAME) == null ? "" : (String) row.get(APPL_NAME), //$NON-NLS-1$
									ver1Nr, 
									ver2Nr,
									ver3Nr
							);
					
					categoryName = MessageFormat.format(
										Messages.getString("TSQueuePropertySource.3200"), //$NON-NLS-1$
										new String[] {
												(String) row.get(TSQUEUE_NAME), 
												(String) row.get(COLLECTION_ID),
												(String) row.get(APPLID)
												}
												);	
					
					// Same suffix as the CIU_51 branch, with the raw PLATFORM value inserted
					// first, for example ", P, X (READ)".
					categoryName += ", " + row.get(PLATFORM) + ", " + app.getFullName() + " (" + row.get(APPL_OPER) + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
					break;
				}
				default:
					categoryName = MessageFormat.format(
							Messages.getString("TSQueuePropertySource.3100"), 
							new String[] { 
								(String) row.get(TSQUEUE_NAME), 
								(String) row.get(APPLID)
						  		});
	        	}
        	
            for (int j = 0; j < propertyIDs.length; j++) {
            	String key = propertyIDs[j];
            	// Row index i keeps keys unique when two rows share collection and APPLID: key
            	// FLENGTH, collection C1 and APPLID A1 in row 0 give FLENGTHC1A1_0, and a null
            	// part is concatenated as null.
            	String newKey = key + row.get(COLLECTION_ID) + row.get(APPLID)+"_"+Integer.toString(i); //$NON-NLS-1$
            	values.put(newKey, row.get(key));
            	
            	// The descriptor ID is the same composed key just stored in values, so the
            	// descriptor and its value share one ID; the label comes from Messages under the
            	// plain column ID.
            	PropertyDescriptor descriptor = new PropertyDescriptor(newKey, Messages.getString(propertyIDs[j]));
                descriptor.setCategory(categoryName);
                descriptors.add(descriptor);
            }
        }
       
        Debug.exit(logger, TSQueuePropertySource.class.getName(), "processProperties"); //$NON-NLS-1$ 		
	}



	/**
	 * The result follows the current database version, so the count differs between calls if
	 * Version reports a different version.
	 */
	public static int getPropertyCount() {
		return getPropertyIDs().length;
	}

	
	public static String [] getPropertyIDs(){
		
		// CIU_511 reuses the CIU_51 list and any unlisted version falls back to the CIU_31 list,
		// matching the category choice in processProperties.
		int version = Version.getInstance().getDBVersion();
		
		String [] result; 
		
		switch (version) {
		case Version.CIU_31_VERSION:
			result = ia31propertyIDs;
			break;
		case Version.CIU_32_VERSION:
			result = ia32propertyIDs;
			break;
		case Version.CIU_51_VERSION:
			result = ia51propertyIDs;
			break;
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
	
}
