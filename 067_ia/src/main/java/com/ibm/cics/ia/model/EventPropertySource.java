/*
 * Turns the rows loaded by Event.getProperties into read-only Eclipse property sheet entries. The
 * first getPropertyDescriptors call runs processProperties, which makes one descriptor per
 * property ID per row, stores each raw value under that descriptor's id, and groups descriptors by
 * the row's COLLECTION_ID. initAllProperties then flattens every group into propertyDescriptors.
 * On each call, the collection id currently held by IASQLCommand decides whether all descriptors
 * or only one group is returned. Both the list of property IDs and the category label text depend
 * on the database version reported by Version; the setters and reset do nothing.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class EventPropertySource implements IPropertySource {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$	
	private static final Logger logger = Logger.getLogger(EventPropertySource.class.getPackage().getName());
	
	/**
	 * Null until the first getPropertyDescriptors call; once it is set, even to an empty array,
	 * rows are never processed again.
	 */
	private IPropertyDescriptor[] propertyDescriptors;
	private Event event;
	/**
	 * Maps each descriptor id built in processProperties to the raw column value of its row, and
	 * is read by getPropertyValue.
	 */
	private Map values = new HashMap();	
	/**
	 * Groups descriptors by the COLLECTION_ID string of their rows, keeping row order and
	 * property-ID order within each list.
	 */
	protected HashMap<String, List<IPropertyDescriptor>> collectionID2Props = new HashMap<String, List<IPropertyDescriptor>>();

	private static final String ARCHIVE_DATE = "ARCHIVE_DATE"; // $NON-NLS-1$
	private static final String APPLID = "APPLID"; // $NON-NLS-1$
	private static final String BUNDLE_BASESCOPE = "BUNDLE_BASESCOPE"; // $NON-NLS-1$
	private static final String BUNDLE_DIR = "BUNDLE_DIR"; // $NON-NLS-1$
	private static final String BUNDLE_CHG_AGEND = "BUNDLE_CHG_AGEND"; // $NON-NLS-1$
	private static final String BUNDLE_CHG_AGREL = "BUNDLE_CHG_AGREL"; // $NON-NLS-1$
	private static final String BUNDLE_CHG_TIME = "BUNDLE_CHG_TIME"; // $NON-NLS-1$
	private static final String BUNDLE_CHG_USERID = "BUNDLE_CHG_USERID"; // $NON-NLS-1$
	private static final String BUNDLE_DEF_SOURCE = "BUNDLE_DEF_SOURCE"; // $NON-NLS-1$
	private static final String BUNDLE_DEF_TIME = "BUNDLE_DEF_TIME"; // $NON-NLS-1$
	private static final String BUNDLE_ENA_COUNT = "BUNDLE_ENA_COUNT"; // $NON-NLS-1$
	private static final String BUNDLE_ENA_STATUS = "BUNDLE_ENA_STATUS"; // $NON-NLS-1$
	private static final String BUNDLE_INST_AGENT = "BUNDLE_INST_AGENT"; // $NON-NLS-1$
	private static final String BUNDLE_INST_TIME = "BUNDLE_INST_TIME"; // $NON-NLS-1$
	private static final String BUNDLE_INST_USERID = "BUNDLE_INST_USERID"; // $NON-NLS-1$
	private static final String BUNDLE_PART_COUNT = "BUNDLE_PART_COUNT"; // $NON-NLS-1$
	private static final String BUNDLE_TARGET_COUNT = "BUNDLE_TARGET_COUNT"; // $NON-NLS-1$
	private static final String CAPTURE_SPEC = "CAPTURE_SPEC"; // $NON-NLS-1$
	private static final String COLLECTION_ID = "COLLECTION_ID"; // $NON-NLS-1$	
	private static final String EVENT_BINDING = "EVENT_BINDING"; // $NON-NLS-1$
	private static final String EVENT_NAME = "EVENT_NAME"; // $NON-NLS-1$
	private static final String EVENT_STRUCID = "EVENT_STRUCID"; // $NON-NLS-1$
	private static final String EVENT_TYPE = "EVENT_TYPE"; // $NON-NLS-1$
	private static final String EVENT_USERTAG = "EVENT_USERTAG"; // $NON-NLS-1$
	private static final String EVENT_VERSION = "EVENT_VERSION"; // $NON-NLS-1$
	private static final String EB_DEF_SOURCE = "EB_DEF_SOURCE"; // $NON-NLS-1$
	private static final String EB_DEF_TIME = "EB_DEF_TIME"; // $NON-NLS-1$
	private static final String EB_STATUS = "EB_STATUS"; // $NON-NLS-1$
	private static final String EB_ADAPTER = "EB_ADAPTER"; // $NON-NLS-1$
	private static final String EB_CHG_AGENT = "EB_CHG_AGENT"; // $NON-NLS-1$
	private static final String EB_CHG_REL = "EB_CHG_REL"; // $NON-NLS-1$
	private static final String EB_CHG_TIME = "EB_CHG_TIME"; // $NON-NLS-1$
	private static final String EB_CHG_USERID = "EB_CHG_USERID"; // $NON-NLS-1$
	private static final String EB_INST_AGENT = "EB_INST_AGENT"; // $NON-NLS-1$
	private static final String EB_INST_TIME = "EB_INST_TIME"; // $NON-NLS-1$
	private static final String EB_INST_USERID = "EB_INST_USERID"; // $NON-NLS-1$
	private static final String FIRST_RUN = "FIRST_RUN"; // $NON-NLS-1$
	private static final String HOMESYSID = "HOMESYSID"; // $NON-NLS-1$
	private static final String SCHEMA_VER = "SCHEMA_VER"; // $NON-NLS-1$
	private static final String SCHEMA_REL = "SCHEMA_REL"; // $NON-NLS-1$
	private static final String LAST_RUN = "LAST_RUN"; // $NON-NLS-1$
	/**
	 * These application and platform columns appear only in the ia51 and ia52 ID lists and are
	 * read only by the matching version branches.
	 */
	private static String APPL_NAME = "APPL_NAME"; //$NON-NLS-1$
	private static String APPL_VER1 = "APPL_VER1"; //$NON-NLS-1$
	private static String APPL_VER2 = "APPL_VER2"; //$NON-NLS-1$
	private static String APPL_VER3 = "APPL_VER3"; //$NON-NLS-1$
	private static String APPL_OPER = "APPL_OPER"; //$NON-NLS-1$
	private static String PLATFORM = "PLATFORM"; //$NON-NLS-1$
	
	public EventPropertySource(Event event) {
		super();
		this.event = event;
	}

	public Object getEditableValue() {
		return null;
	}

	/**
	 * The first call may run SQL synchronously through Event.getProperties. The result is filtered
	 * again on every call, so changing the collection id changes what is shown without reloading
	 * any rows.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		
		Debug.enter(logger, EventPropertySource.class.getName(), "getPropertyDescriptors", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		if (propertyDescriptors == null) {
			List properties = event.getProperties();
			processProperties(properties);	
			// This also sets propertyDescriptors and so marks loading as done. Without it, the
			// next call would process the rows again and append duplicate descriptors to the
			// existing group lists.
			initAllProperties();
		}
		Debug.exit(logger, EventPropertySource.class.getName(), "getPropertyDescriptors"); //$NON-NLS-1$
		return getPropertiesInCurrentCollectionId();
	}
	
	/**
	 * Select the descriptors of the current collection id, or all of them if no collection id is set
	 */
	protected IPropertyDescriptor[] getPropertiesInCurrentCollectionId(){
		Debug.enter(logger, ResourcePropertySource.class.getName(), "getPropertiesInCurrentCollectionId", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		// An empty collection id means no filter, and the flattened array is rebuilt on each call;
		// getCollectionId must not return null here, or isEmpty throws.
		if(IASQLCommand.getCollectionId().isEmpty()) {
			initAllProperties();
			Debug.exit(logger, ResourcePropertySource.class.getName(), "getPropertiesInCurrentCollectionId"); //$NON-NLS-1$
			return propertyDescriptors;
		}
		List<IPropertyDescriptor> propertiesToBeReturned = new ArrayList<IPropertyDescriptor>();
		//might be missing if the collection id has no rows
		if(collectionID2Props.containsKey(IASQLCommand.getCollectionId())){
			// The group is copied into a new array so callers never hold the internal list; when
			// no group exists, an empty array is returned.
			propertiesToBeReturned.addAll(collectionID2Props.get(IASQLCommand.getCollectionId()));
		}
		Debug.exit(logger, ResourcePropertySource.class.getName(), "getPropertiesInCurrentCollectionId"); //$NON-NLS-1$
		return propertiesToBeReturned.toArray(new IPropertyDescriptor[propertiesToBeReturned.size()]);
	}
	
	/**
	 * Collect the descriptors of all collection ids into propertyDescriptors
	 */
	protected void initAllProperties() {		
		Debug.enter(logger, ResourcePropertySource.class.getName(), "initAllProperties", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		List<IPropertyDescriptor> properties = new ArrayList<IPropertyDescriptor>();		
		// The order between groups follows HashMap iteration order, not row order.
		for(List<IPropertyDescriptor> pDesc: collectionID2Props.values()){
			properties.addAll(pDesc);
		}
		propertyDescriptors = properties.toArray(new IPropertyDescriptor[properties.size()]);
		Debug.exit(logger, ResourcePropertySource.class.getName(), "initAllProperties"); //$NON-NLS-1$
	}
	
	/**
	 * Each element is a Map from column name to value for one row; a row's descriptors are added
	 * to the list of its COLLECTION_ID.
	 */
	private void processProperties(List properties) {	
		Debug.enter(logger, EventPropertySource.class.getName(), "processProperties", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$		
		String[] pIds = getPropertyIDs();
		List<IPropertyDescriptor> descriptors = null;
		for (int i = 0; i < properties.size(); i++) {			
			Map rowAttrsToValues = (Map)properties.get(i);	
			descriptors = collectionID2Props.get(rowAttrsToValues.get(COLLECTION_ID));
			// A group is created on the first row carrying a given collection id, so later rows
			// with the same id join that list.
			if (descriptors == null) {
				descriptors = new ArrayList<IPropertyDescriptor>();
				collectionID2Props.put((String)rowAttrsToValues.get(COLLECTION_ID), descriptors);
			}
			String categoryDesc = null;
			// The same version switch as getPropertyIDs, so any columns appended to the label are
			// ones that the ID list also includes.
			int version = Version.getInstance().getDBVersion();
			switch (version) {
			// The base label fills message "EventPropertySource.3200" with the event name,
			// collection id and APPLID; the default branch uses the same label.
			case Version.CIU_32_VERSION :
				categoryDesc = MessageFormat.format(
						Messages.getString("EventPropertySource.3200"),
						new String[] { 
								(String) rowAttrsToValues.get("EVENT_NAME"),  //$NON-NLS-1$
								(String) rowAttrsToValues.get(COLLECTION_ID),  
								(String) rowAttrsToValues.get(APPLID)
						}
				); 
				break;
			case Version.CIU_51_VERSION :
			case Version.CIU_511_VERSION:
				// Version parts that IAUtilities.hasContent rejects stay 0, so APPL_VER1 "2",
				// APPL_VER2 missing and APPL_VER3 "1" give 2, 0, 1; non-numeric text throws
				// NumberFormatException and stops processing.
				int v1 = 0;
				String s_v1 = (String) rowAttrsToValues.get(APPL_VER1);
				if (IAUtilities.hasContent(s_v1)) {
					v1 = Integer.parseInt(s_v1);
				}		
				int v2 = 0;
				String s_v2 = (String) rowAttrsToValues.get(APPL_VER2);
				if (IAUtilities.hasContent(s_v2)) {
					v2 = Integer.parseInt(s_v2);
				}		
				int v3 = 0;
				String s_v3 = (String) rowAttrsToValues.get(APPL_VER3);
				if (IAUtilities.hasContent(s_v3)) {
					v3 = Integer.parseInt(s_v3);
				}
				// A null name becomes an empty string; APPL_OPER is concatenated as is, so a
				// missing value prints as "null" inside the parentheses.
				TSApplication app = new TSApplication(null, rowAttrsToValues.get(APPL_NAME) == null ? "" : (String) rowAttrsToValues.get(APPL_NAME), v1, v2, v3); //$NON-NLS-1$
				categoryDesc = 
						MessageFormat.format(
								Messages.getString("EventPropertySource.3200"), //$NON-NLS-1$
								new String[] { 
										(String) rowAttrsToValues.get("EVENT_NAME"),  //$NON-NLS-1$
										(String) rowAttrsToValues.get(COLLECTION_ID),  
										(String) rowAttrsToValues.get(APPLID)
								}
						) + ", " + app.getFullName() + " (" + rowAttrsToValues.get(APPL_OPER) + ")";
				break;
			// This branch also builds a Platform from PLATFORM for the application and prints the
			// raw PLATFORM value before the application's full name.
			case Version.CIU_52_VERSION :
				int va1 = 0;
				s_v1 = (String) rowAttrsToValues.get(APPL_VER1);
				if (IAUtilities.hasContent(s_v1)) {
					va1 = Integer.parseInt(s_v1);
				}		
				int va2 = 0;
				s_v2 = (String) rowAttrsToValues.get(APPL_VER2);
				if (IAUtilities.hasContent(s_v2)) {
					va2 = Integer.parseInt(s_v2);
				}		
				int va3 = 0;
				s_v3 = (String) rowAttrsToValues.get(APPL_VER3);
				if (IAUtilities.hasContent(s_v3)) {
					va3 = Integer.parseInt(s_v3);
				}
				TSApplication app2 = new TSApplication(
						new Platform((String) rowAttrsToValues.get(PLATFORM)), 
						rowAttrsToValues.get(APPL_NAME) == null ? "" : (String) rowAttrsToValues.get(APPL_NAME), //$NON-NLS-1$
						va1, 
						va2, 
						va3);
				categoryDesc = MessageFormat.format(
						Messages.getString("EventPropertySource.3200"), //$NON-NLS-1$
						new String[] { 
								(String) rowAttrsToValues.get("EVENT_NAME"),  //$NON-NLS-1$
								(String) rowAttrsToValues.get(COLLECTION_ID),  
								(String) rowAttrsToValues.get(APPLID)
						}
				) + ", " + rowAttrsToValues.get(PLATFORM) + ", " + app2.getFullName() + " (" + rowAttrsToValues.get(APPL_OPER) + ")";
				break;
			default : 
				categoryDesc = MessageFormat.format(
						Messages.getString("EventPropertySource.3200"), //$NON-NLS-1$
						new String[] { 
								(String) rowAttrsToValues.get("EVENT_NAME"),  //$NON-NLS-1$
								(String) rowAttrsToValues.get(COLLECTION_ID),  
								(String) rowAttrsToValues.get(APPLID)
						}
				);
				break;				
			}
			
			for (int j = 0; j < pIds.length; j++) {
				String pName = pIds[j];
				// Null key columns are concatenated as "null". For example, with C1, A1, E1, B1
				// and S1 in row 3, FIRST_RUN gets the id "FIRST_RUNC1A1E1B1S1_3". The row index
				// keeps rows with identical key columns apart.
				String rowId = (String) rowAttrsToValues.get(COLLECTION_ID) + 
							(String) rowAttrsToValues.get(APPLID) +
							(String) rowAttrsToValues.get(EVENT_NAME) + 
							(String) rowAttrsToValues.get(EVENT_BINDING) + 
							(String) rowAttrsToValues.get(CAPTURE_SPEC);
				String id = pName + rowId + "_" + Integer.toString(i);
				// Null column values are stored too, so getPropertyValue returns null for them.
				values.put(id, rowAttrsToValues.get(pName));
				// The display label is looked up in Messages by column name, and the category
				// groups each row's properties under one heading in the sheet.
				PropertyDescriptor pd = new PropertyDescriptor(id, Messages.getString(pName)); 
				pd.setCategory(categoryDesc);
				descriptors.add(pd);
			}
		}
		Debug.exit(logger, EventPropertySource.class.getName(), "processProperties"); //$NON-NLS-1$
	}

	/**
	 * Ids that this source never produced return null.
	 */
	public Object getPropertyValue(Object id) {
		return values.get(id);
	}

	/**
	 * Always false, because values are never changed after loading.
	 */
	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
	}

	public void setPropertyValue(Object id, Object value) {
	}

	/**
	 * The array order is the descriptor order within each row; this base list serves the CIU_32
	 * version and any unknown version.
	 */
	private static final String ia32propertyIDs[] = new String[] {
		COLLECTION_ID,
		ARCHIVE_DATE, 
		APPLID,		
		HOMESYSID,
		EVENT_NAME,
		CAPTURE_SPEC,
		EVENT_BINDING,		
		EVENT_TYPE,
		EVENT_STRUCID,
		EVENT_VERSION,
		SCHEMA_VER,
		SCHEMA_REL,
		EVENT_USERTAG,
		EB_DEF_SOURCE,
		EB_DEF_TIME,
		EB_STATUS,
		EB_ADAPTER,
		EB_CHG_AGENT,
		EB_CHG_TIME,
		EB_CHG_USERID,
		EB_INST_AGENT,
		EB_INST_TIME,
		EB_INST_USERID,
		BUNDLE_BASESCOPE,
		BUNDLE_DIR,		
		BUNDLE_CHG_AGEND,
		BUNDLE_CHG_AGREL,
		BUNDLE_CHG_TIME,
		BUNDLE_CHG_USERID,
		BUNDLE_DEF_SOURCE,
		BUNDLE_DEF_TIME,
		BUNDLE_ENA_COUNT,
		BUNDLE_ENA_STATUS,
		BUNDLE_INST_AGENT,
		BUNDLE_INST_TIME,
		BUNDLE_INST_USERID,
		BUNDLE_PART_COUNT,
		BUNDLE_TARGET_COUNT,		
		FIRST_RUN,
		LAST_RUN
	};
	/**
	 * Built from the base list plus the five application columns, for the CIU_51 and CIU_511
	 * versions.
	 */
	private static final String ia51propertyIDs[] = IAUtilities.concat(ia32propertyIDs, new String[][] {{
		APPL_NAME, APPL_VER1, APPL_VER2, APPL_VER3, APPL_OPER
	}});
	private static final String ia52propertyIDs[] = IAUtilities.concat(ia51propertyIDs, new String[][] {{
		PLATFORM
	}});
	

	/**
	 * This is the number of descriptors made per row for the current version; for example, the
	 * base list has 40 IDs, so 3 rows give 120 descriptors.
	 */
	public static int getPropertyCount() {
		String pIds[] = getPropertyIDs();
		return pIds.length;
	}
	
	/**
	 * Unknown versions fall back to the base list, matching the default label branch in
	 * processProperties.
	 */
	private static String[] getPropertyIDs() {
		int version = Version.getInstance().getDBVersion();
		switch (version) {
		case Version.CIU_32_VERSION :
			return ia32propertyIDs;			
		case Version.CIU_51_VERSION :
		case Version.CIU_511_VERSION :
			return ia51propertyIDs;
		case Version.CIU_52_VERSION :
			return ia52propertyIDs;
		default : 
			return ia32propertyIDs;
		}
	}
}
