/*
 * Turns the property rows fetched for a TD queue into Eclipse property descriptors, grouped by
 * collection ID. getPropertyDescriptors asks the resource for rows only when nothing has been
 * loaded yet for the current collection. processProperties then walks each row and picks a
 * category label that depends on the database version. For every property ID it records one
 * descriptor and one value in the inherited collectionID2Props and values maps. The set of
 * property IDs also depends on the database version, through getPropertyIDs.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * A property source representing a CICS TD queue.
 */
public class TDQueuePropertySource extends ResourcePropertySource {

	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(TDQueuePropertySource.class.getPackage().getName());

	/**
	 * processProperties uses each of these names in two ways: as the key into a result row map and
	 * as the message key for the descriptor's display name.
	 */
	public static final String APPLID = "APPLID"; //$NON-NLS-1$

	public static final String ATIFACILITY = "ATIFACILITY"; //$NON-NLS-1$

	public static final String ATITERMID = "ATITERMID"; //$NON-NLS-1$

	public static final String ATITRANID = "ATITRANID"; //$NON-NLS-1$

	public static final String ATIUSER = "ATIUSER"; //$NON-NLS-1$

	public static final String BLOCKFORMAT = "BLOCKFORMAT"; //$NON-NLS-1$

	public static final String BLOCKSIZE = "BLOCKSIZE"; //$NON-NLS-1$

	public static final String DATABUFFERS = "DATABUFFERS"; //$NON-NLS-1$

	public static final String DDNAME = "DDNAME"; //$NON-NLS-1$

	public static final String DISPOSITION = "DISPOSITION"; //$NON-NLS-1$

	public static final String DSNAME = "DSNAME"; //$NON-NLS-1$

	public static final String ERRORPORTION = "ERROROPTION"; //$NON-NLS-1$

	public static final String FIRST_RUN = "FIRST_RUN"; //$NON-NLS-1$

	public static final String HOMESYSID = "HOMESYSID"; //$NON-NLS-1$

	public static final String INDIRECTNAME = "INDIRECTNAME"; //$NON-NLS-1$

	public static final String INDOUBT = "INDOUBT"; //$NON-NLS-1$

	public static final String INDOUBTWAIT = "INDOUBTWAIT"; //$NON-NLS-1$

	public static final String IOTYPE = "IOTYPE"; //$NON-NLS-1$

	public static final String LAST_RUN = "LAST_RUN"; //$NON-NLS-1$

	public static final String MEMBER = "MEMBER"; //$NON-NLS-1$

	public static final String PRINTCONTROL = "PRINTCONTROL"; //$NON-NLS-1$

	public static final String RECORDFORMAT = "RECORDFORMAT"; //$NON-NLS-1$

	public static final String RECORDLENGTH = "RECORDLENGTH"; //$NON-NLS-1$

	public static final String RECOVSTATUS = "RECOVSTATUS"; //$NON-NLS-1$

	public static final String REMOTENAME = "REMOTENAME"; //$NON-NLS-1$

	public static final String REMOTESYSTEM = "REMOTESYSTEM"; //$NON-NLS-1$

	public static final String REWIND = "REWIND"; //$NON-NLS-1$

	public static final String SYSOUTCLASS = "SYSOUTCLASS"; //$NON-NLS-1$

	public static final String TDQUEUE_NAME = "TDQUEUE_NAME"; //$NON-NLS-1$

	public static final String TRIGGERLEVEL = "TRIGGERLEVEL"; //$NON-NLS-1$

	public static final String TYPE = "TYPE"; //$NON-NLS-1$

	public static final String COLLECTION_ID = "COLLECTION_ID"; //$NON-NLS-1$

	public static final String ARCHIVE_DATE = "ARCHIVE_DATE"; //$NON-NLS-1$

	/**
	 * These column keys are read only for 5.1 and later databases, where they describe the owning
	 * application and its platform.
	 */
	private static String APPL_NAME = "APPL_NAME";
	private static String APPL_VER1 = "APPL_VER1";
	private static String APPL_VER2 = "APPL_VER2";
	private static String APPL_VER3 = "APPL_VER3";
	private static String APPL_OPER = "APPL_OPER";
	private static String PLATFORM = "PLATFORM";
	/**
	 * The base list of 31 IDs; its order is the order in which descriptors are added for each row,
	 * and later versions extend it.
	 */
	private static final String[] ia31propertyIDs = {
		APPLID,
		HOMESYSID,
		TDQUEUE_NAME,
		ATIFACILITY,
		ATITERMID,
		ATITRANID,
		ATIUSER,
		BLOCKFORMAT,
		BLOCKSIZE,
		DATABUFFERS,
		DDNAME,
		DISPOSITION,
		DSNAME,
		ERRORPORTION,
		INDIRECTNAME,
		INDOUBT,
		INDOUBTWAIT,
		IOTYPE,
		MEMBER,
		PRINTCONTROL,
		RECORDFORMAT,
		RECORDLENGTH,
		RECOVSTATUS,
		REMOTENAME,
		REMOTESYSTEM,
		REWIND,
		SYSOUTCLASS,
		TRIGGERLEVEL,
		TYPE,
		FIRST_RUN,
		LAST_RUN
	};

	/**
	 * Each later list appends the columns that version adds: 3.2 adds the collection ID and
	 * archive date, 5.1 the application name, version parts and operation, and 5.2 the platform.
	 */
	private static final String[] ia32propertyIDs = IAUtilities.concat(ia31propertyIDs, new String[] { COLLECTION_ID, ARCHIVE_DATE });

	private static final String[] ia51propertyIDs = IAUtilities.concat(ia32propertyIDs, new String[] {APPL_NAME, APPL_VER1, APPL_VER2, APPL_VER3, APPL_OPER});
	private static final String[] ia52propertyIDs = IAUtilities.concat(ia51propertyIDs, new String[] { PLATFORM });

	/**
	 * Construct a resource property source.
	 * 
	 * @param resource
	 *            The resource that this proeprty source represents.
	 */
	public TDQueuePropertySource(Resource resource) {
		super(resource);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		Debug.enter(logger,TDQueuePropertySource.class.getName(),"getPropertyDescriptors","Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Rows are fetched only when no descriptors exist and the current collection ID has no
		// entry yet; otherwise the descriptors already built for that collection are returned
		// without a new query.
		if(propertyDescriptors == null && !collectionID2Props.containsKey(IASQLCommand.getCollectionId())){
			List properties = resource.getProperties();
			processProperties(properties);
		}
		Debug.exit(logger,TDQueuePropertySource.class.getName(),"getPropertyDescriptors"); //$NON-NLS-1$
		return getPropertiesInCurrentCollectionId();
	}

	private void processProperties(List properties) {
		Debug.enter(logger,TDQueuePropertySource.class.getName(),"processProperties","Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		String[] propertyIDs = getPropertyIDs();
		Set<String> loadedIDs = new HashSet<String>();
		// Each element is a map from column name to value for one row; an empty list adds nothing.
		for (int i = 0; i < properties.size(); i++) {
			Map m = (Map) properties.get(i);
			String categoryName;
			
			// loadedIDs is local, so the first row of a collection ID in this call starts a fresh
			// list that replaces any list stored earlier for that ID, and later rows with the same
			// ID append to it.
			List<IPropertyDescriptor> descriptors = collectionID2Props.get((String) m.get(COLLECTION_ID));
			if(loadedIDs.add((String) m.get(COLLECTION_ID))){
				descriptors = new ArrayList<IPropertyDescriptor>();
				collectionID2Props.put((String) m.get(COLLECTION_ID), descriptors);
			}

			// Only the category label differs by version: 3.1 and any unknown version show the
			// queue name and APPLID, while 3.2 and later also add the collection ID.
			switch (Version.getInstance().getDBVersion()) {
			case Version.CIU_31_VERSION:
				categoryName = MessageFormat.format(Messages.getString("TDQueuePropertySource.3100"), new String[]{(String) m.get(TDQUEUE_NAME), (String) m.get(APPLID)}); //$NON-NLS-1$
				break;
			case Version.CIU_32_VERSION:
				categoryName = MessageFormat.format(Messages.getString("TDQueuePropertySource.3200"), new String[]{(String) m.get(TDQUEUE_NAME), (String) m.get(COLLECTION_ID),(String) m.get(APPLID)}); //$NON-NLS-1$
				break;
			case Version.CIU_51_VERSION:
			case Version.CIU_511_VERSION:
			{
				String ver1 = (String) m.get(APPL_VER1);
				// A blank or missing version part counts as 0; a non-numeric one makes parseInt
				// throw NumberFormatException.
				int v1 = IAUtilities.hasContent(ver1) ? Integer.parseInt(ver1) : 0;
				String ver2 = (String) m.get(APPL_VER2);
				int v2 = IAUtilities.hasContent(ver2) ? Integer.parseInt(ver2) : 0;
				String ver3 = (String) m.get(APPL_VER3);
				int v3 = IAUtilities.hasContent(ver3) ? Integer.parseInt(ver3) : 0;
				// The application object is built only to format its name; for example, name
				// "PAYROLL " with parts "1", "2" and blank gives "PAYROLL (1.2.0)" because
				// getFullName trims the name.
				TSApplication app = new TSApplication(
						null,
						m.get(APPL_NAME) == null ? "" : (String) m.get(APPL_NAME), //$NON-NLS-1$
						v1,
						v2,
						v3);
				// The 3.2-style label is extended with the application's full name and, in
				// parentheses, the operation.
				categoryName = MessageFormat.format(Messages.getString("TDQueuePropertySource.3200"), new String[]{(String) m.get(TDQUEUE_NAME), (String) m.get("COLLECTION_ID"),(String) m.get("APPLID")})
						+ ", " + app.getFullName()
						+ " (" + m.get(APPL_OPER) + ")";
				break;
			}
			case Version.CIU_52_VERSION:
			{
				String ver1 = (String) m.get(APPL_VER1);
				int v1 = IAUtilities.hasContent(ver1) ? Integer.parseInt(ver1) : 0;
				String ver2 = (String) m.get(APPL_VER2);
				int v2 = IAUtilities.hasContent(ver2) ? Integer.parseInt(ver2) : 0;
				String ver3 = (String) m.get(APPL_VER3);
				int v3 = IAUtilities.hasContent(ver3) ? Integer.parseInt(ver3) : 0;
				// Same as the 5.1 case, except that the platform column is wrapped in a Platform
				// and its raw value is also put into the label before the application name.
				TSApplication app = new TSApplication(
						new Platform(
								(String) m.get(PLATFORM)),
						m.get(APPL_NAME) == null ? "" : (String) m.get(APPL_NAME), //$NON-NLS-1$
						v1,
						v2,
						v3);
				categoryName = MessageFormat.format(Messages.getString("TDQueuePropertySource.3200"), new String[]{(String) m.get(TDQUEUE_NAME), (String) m.get("COLLECTION_ID"),(String) m.get("APPLID")})
						+ ", " + m.get(PLATFORM) + ", " + app.getFullName()
						+ " (" + m.get(APPL_OPER) + ")";
				break;
			}
			default:
				categoryName = MessageFormat.format(Messages.getString("TDQueuePropertySource.3100"), new String[]{(String) m.get(TDQUEUE_NAME), (String) m.get(APPLID)}); //$NON-NLS-1$
				break;
			}

			for (int j = 0; j < propertyIDs.length; j++) {
				String key = propertyIDs[j];
				// The key folds in the collection ID, APPLID and row index so that rows sharing a
				// collection and APPLID still get distinct keys; for example, DSNAME in collection
				// C1 for APPLID A1 at row 0 becomes "DSNAMEC1A1_0".
				String newKey = key + m.get(COLLECTION_ID) + m.get(APPLID) + "_" + Integer.toString(i); //$NON-NLS-1$
				// The value is stored under the same key as the descriptor ID, so a descriptor can
				// be matched to its value in values.
				values.put(newKey, m.get(key));
				PropertyDescriptor descriptor = new PropertyDescriptor(
						newKey,
						Messages.getString(propertyIDs[j]));
				// All descriptors for one row share its category, so the properties view groups
				// them under that row's label.
				descriptor.setCategory(categoryName);
				descriptors.add(descriptor);
			}
		}
		Debug.exit(logger,TDQueuePropertySource.class.getName(),"processProperties"); //$NON-NLS-1$
	}
	
	/**
	 * Return the number of possible properties for this resource <i>IF</i> we were to retrieve properties for all objects in the currently selected
	 * collection ID.
	 */
	public static int getPropertyCount() {
		// This follows the current database version, so the count changes with it; for 3.1 it is
		// 31.
		return getPropertyIDs().length;
	}

	public static String[] getPropertyIDs() {
		// The version is read on every call, so the list follows the database currently selected;
		// 5.1 and 5.1.1 share one list.
		switch (Version.getInstance().getDBVersion()) {
		case Version.CIU_31_VERSION:
			return ia31propertyIDs;
		case Version.CIU_32_VERSION:
			return ia32propertyIDs;
		case Version.CIU_51_VERSION:
		case Version.CIU_511_VERSION:
			return ia51propertyIDs;
		case Version.CIU_52_VERSION:
			return ia52propertyIDs;
		}
		// Any version not listed falls back to the 3.1 IDs, which matches the default category
		// label in processProperties.
		return ia31propertyIDs;
	}
}
