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
 * Builds property-sheet descriptors for a program, with one category per program, collection and
 * APPLID row, plus one category per summary record.
 */
public class ProgramPropertySource extends ResourcePropertySource {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM " +
		"5655-Y22 " +
		"(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";		
	
	private static final Logger logger = Logger.getLogger(ProgramPropertySource.class.getPackage().getName());

	public static String ACCESS = "ACCESS";
	
	public static String AFFINITY_COUNT = "AFFINITY_COUNT";
	
	public static String APIST = "APIST";
	
	public static String CICS_OR_BATCH = "CICS_OR_BATCH";
	
	public static String CONCURRENCY = "CONCURRENCY";

	public static String DATA_LOCATION = "DATA_LOCATION";
	
	public static String DEPENDENCY_COUNT = "DEPENDENCY_COUNT";
	
	public static String DSNAME = "DSNAME";
	
	public static String DYNAMIC_STATUS = "DYNAMIC_STATUS";

	public static String EXECUTION_KEY = "EXECUTION_KEY";
	
	public static String EXECUTION_SET = "EXECUTION_SET";

	public static String EXIT_POINT = "EXIT_POINT";
	
	public static String FIRST_RUN = "FIRST_RUN";

	public static String HOLD_STATUS = "HOLD_STATUS";

	public static String HOMESYSID = "HOMESYSID";
	
	public static String INSTALL_TYPE = "INSTALL_TYPE";

	public static String LANGUAGE = "LANGUAGE";
	
	public static String LANGUAGE_DEDUCED = "LANGUAGE_DEDUCED";

	public static String LANGUAGE_DEFINED = "LANGUAGE_DEFINED";
	
	public static String LAST_RUN = "LAST_RUN";
	
	public static String LE = "LE";
	
	public static String LIB_DATASET_NAME = "LIB_DATASET_NAME";

	public static String LIB_NAME = "LIB_NAME";
	
	public static String LOAD_STATUS = "LOAD_STATUS";

	public static String LOCATION = "LOCATION";

	public static String MODULE_TYPE = "MODULE_TYPE";
	
	public static String MVS_POST_COUNT = "MVS_POST_COUNT";
	
	public static String PROGRAM = "PROGRAM";

	public static String PROGRAM_ATTRIBUTE = "PROGRAM_ATTRIBUTE";

	public static String PROGRAM_LENGTH = "PROGRAM_LENGTH";
	
	public static String PROGRAM_NAME = "PROGRAM_NAME";
	
	public static String PROGRAM_TYPE = "PROGRAM_TYPE";

	public static String PROGRAM_USAGE = "PROGRAM_USAGE";

	public static String REMOTE_DEFINITION = "REMOTE_DEFINITION";
	
	public static String REMOTE_PROGID = "REMOTE_PROGID";
	
	public static String REMOTE_SYSID = "REMOTE_SYSID";
	
	public static String REMOTE_TRANID = "REMOTE_TRANID";
	
	public static String SPECIFIED_AMODE = "SPECIFIED_AMODE";
	
	public static String SPECIFIED_RMODE = "SPECIFIED_RMODE";
	
	
	public static String COLLECTION_ID = "COLLECTION_ID";
	
	public static String ARCHIVE_DATE = "ARCHIVE_DATE";
	
	
	/**
	 * List of names of the properties for IA 3.1
	 */

	private static final String[] ia31propertyIDs = 
	{
		APIST,
		"APPLID",
		HOMESYSID,
		PROGRAM_NAME,
		LIB_NAME,
		LIB_DATASET_NAME,
		EXIT_POINT,
		ACCESS,
		CONCURRENCY,
		DATA_LOCATION,
		DYNAMIC_STATUS,
		EXECUTION_KEY,
		EXECUTION_SET,
		HOLD_STATUS,
		INSTALL_TYPE,			
		LANGUAGE_DEDUCED,
		LANGUAGE_DEFINED,			
		LOAD_STATUS,
		LOCATION,
		MODULE_TYPE,
		PROGRAM_ATTRIBUTE,
		PROGRAM_LENGTH,			
		PROGRAM_TYPE,
		PROGRAM_USAGE,
		REMOTE_DEFINITION,
		REMOTE_PROGID,
		REMOTE_SYSID,
		REMOTE_TRANID,
		SPECIFIED_AMODE,			
		SPECIFIED_RMODE,
		FIRST_RUN,
		LAST_RUN,			
	};
	
	/**
	 * List of names of properties for IA 3.2
	 */
	private static final String[] ia32propertyIDs = 
		IAUtilities.concat(new String[] {
				COLLECTION_ID,
				ARCHIVE_DATE,
		}, new String[][]{ia31propertyIDs});
		
	private static final String[] summaryPropertyIDs = 
	{
		DSNAME,
		PROGRAM,
		LANGUAGE,
		LE,
		CICS_OR_BATCH,
		AFFINITY_COUNT,
		MVS_POST_COUNT,
		DEPENDENCY_COUNT
	};
	
	/**
	 * These are the descriptors for the summary part of the list of properties
	 * for each  Program object
	 */
	private List<List<IPropertyDescriptor>> summaryProps =
		new ArrayList<List<IPropertyDescriptor>>();
	
	public ProgramPropertySource(Resource resource) {
		super(resource);
	}
	
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		Debug.enter(logger, ProgramPropertySource.class.getName(), "getPropertyDescriptors", 
				"Thread ID: " + Thread.currentThread().getId());
		
		//
		// initialise the property descriptors, if not already initialised
		//
		if (propertyDescriptors == null && !collectionID2Props.containsKey(IASQLCommand.getCollectionId())) {
			@SuppressWarnings("unchecked")
			final List<Map<String, Object>> properties = resource.getProperties();
			@SuppressWarnings("unchecked")
			final List<Map<String, Object>> summaryProperties = ((Program) resource).getSummaryProperties();
			processProperties(properties, summaryProperties);
		}
		Debug.exit(logger, ProgramPropertySource.class.getName(), "getPropertyDescriptors");
		return getPropertiesInCurrentCollectionId();
	}
	

	@Override
	protected IPropertyDescriptor[] getPropertiesInCurrentCollectionId() {
		Debug.enter(logger, ProgramPropertySource.class.getName(), "getPropertiesInCurrentCollectionId",
				"Thread ID: " + Thread.currentThread().getId());
		// An empty collection ID means all collections, so the full descriptor array is rebuilt on
		// every call.
		if (IASQLCommand.getCollectionId().isEmpty()) {
			initAllProperties();
			// all the properties for the resource
			Debug.exit(logger, ProgramPropertySource.class.getName(), "getPropertiesInCurrentCollectionId");
			return propertyDescriptors;
		} else {
			// get the properties in this collection ID, plus the summary properties.
			final List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
			if (collectionID2Props.containsKey(IASQLCommand.getCollectionId())) {
				descriptors.addAll(collectionID2Props.get(IASQLCommand.getCollectionId()));
			}
			for (List<IPropertyDescriptor> list : summaryProps) {
				descriptors.addAll(list);
			}
			Debug.exit(logger, ProgramPropertySource.class.getName(), "getPropertiesInCurrentCollectionId");
			return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
		}
	}
	
	/**
	 * Initialise all properties.
	 */
	protected void initAllProperties() {
		Debug.enter(logger, ProgramPropertySource.class.getName(), "initAllProperties",
				"Thread ID: " + Thread.currentThread().getId());
        final List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
        // Ordering across collections follows the map's iteration order.
        for (List<IPropertyDescriptor> list : collectionID2Props.values()) {
            descriptors.addAll(list);
        }
        for (List<IPropertyDescriptor> list : summaryProps) {
            descriptors.addAll(list);
        }
        propertyDescriptors = descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
		Debug.exit(logger, ProgramPropertySource.class.getName(), "initAllProperties");
	}


	/**
	 *process each property from the list
	 * There can be multiple copies of each property, If the program appears in multiple regions
	 * or if the program appears in multiple collection days
	 */
	private void processProperties(List properties, List summaryProperties) {
		Debug.enter(logger, ProgramPropertySource.class.getName(), "processProperties",
				"Thread ID: " + Thread.currentThread().getId());
		List<IPropertyDescriptor> descriptors = null;
		final String[] propertyIDs = getPropertyIDs();
		collectionID2Props.clear();
		summaryProps.clear();
		for (int i = 0; i < properties.size(); i++) {
			Map m = (Map) properties.get(i);
			//
			// if there is an entry for this collection ID, then get that list
			//
			descriptors = collectionID2Props.get((String) m.get(COLLECTION_ID));
			// if the descriptor list wasn't found, create a new list
			if (descriptors == null) {
				descriptors = new ArrayList<IPropertyDescriptor>();
				collectionID2Props.put((String) m.get(COLLECTION_ID), descriptors);
			}
			String category = null;

			// put the property in the category based on the name and applid (and the collection ID for versions 3200 and 5100)
			final int version = Version.getInstance().getDBVersion();
			// Versions 3200 and 5100 include the collection ID in the category name, and any other
			// version is treated like 3100.
			switch (version) {
			case Version.CIU_31_VERSION:
				category = MessageFormat.format(Messages.getString("ProgramPropertySource.3100"), //$NON-NLS-1$
						new String[]{(String)m.get(PROGRAM_NAME), (String)m.get("APPLID")});
				break;
			case Version.CIU_32_VERSION:
			case Version.CIU_51_VERSION:
				category = MessageFormat.format(Messages.getString("ProgramPropertySource.3200"), //$NON-NLS-1$
						new String[]{(String)m.get(PROGRAM_NAME), (String)m.get(COLLECTION_ID), (String)m.get("APPLID")});
				break;
			default:
				// shouldn't happen - use the 3100 category
				category = MessageFormat.format(Messages.getString("ProgramPropertySource.3100"), //$NON-NLS-1$
						new String[]{(String)m.get(PROGRAM_NAME), (String)m.get("APPLID")});
				break;
			}
			
			for (int j = 0; j < propertyIDs.length; j++) {
				String row = propertyIDs[j];
				// create a uniqueID by appending the collectionID and APPLID
				String uniqueID = row + m.get(COLLECTION_ID) + m.get("APPLID") + '_' + Integer.toString(i);
				// Values are keyed by the same uniqueID as the descriptor, which is how the sheet
				// finds each value.
				values.put(uniqueID, m.get(row));
				
				// add the property descriptor to the list
				PropertyDescriptor pd = new PropertyDescriptor(uniqueID, Messages.getString(row));
				pd.setCategory(category);
				descriptors.add(pd);
			}
		}
		//
		// now add to the summary properties
		//
		for (int i = 0; i < summaryProperties.size(); i++) {
			Map m = (Map) summaryProperties.get(i);
			
			// create a unique category for each summary record
			String category = MessageFormat.format(Messages.getString("ProgramPropertySource.1"), //$NON-NLS-1$
					new String[]{(String)m.get(PROGRAM), (String)m.get(DSNAME)});
			
			// for each summary row, create a separate list of descriptors.
			descriptors = new ArrayList<IPropertyDescriptor>();
			for (int j = 0; j < summaryPropertyIDs.length; j++) {
				String row = summaryPropertyIDs[j];
				// create a uniqueID by appending the DSNAME
				String uniqueID = row + m.get(DSNAME);
				values.put(uniqueID, m.get(row));
				
				// add the property descriptor to the list
				PropertyDescriptor pd = new PropertyDescriptor(uniqueID, Messages.getString(row));
				pd.setCategory(category);
				descriptors.add(pd);
			}
			summaryProps.add(descriptors);
		}
		Debug.exit(logger, ProgramPropertySource.class.getName(), "processProperties");
	}

	/**
	 * Returns the number of summary properties
	 */
	public static int getSummaryPropertyCount() {
		return summaryPropertyIDs.length;
	}

	/**
	 * Returns the number of properties
	 */
	public static int getPropertyCount() {
		//
		// returns the number of properties based on the version
		//
		return getPropertyIDs().length;
	}

	/**
	 * Returns a list of Property names based on the database version
	 */
	private static String[] getPropertyIDs() {
		String[] propertyIDs = null;
		// This must match the switch in processProperties, because category names and property IDs
		// are chosen by the same version.
		switch(Version.getInstance().getDBVersion()) {
			case Version.CIU_31_VERSION:
				propertyIDs = ia31propertyIDs;
				break;
			case Version.CIU_32_VERSION:
			case Version.CIU_51_VERSION:
				propertyIDs = ia32propertyIDs;
				break;
			default:
				// shouldn't happen.  Assume IA31 version
				propertyIDs = ia31propertyIDs;
				break;
		}
		return propertyIDs;
	}

}
