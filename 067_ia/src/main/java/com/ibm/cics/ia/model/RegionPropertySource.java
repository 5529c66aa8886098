package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.runtime.Version;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source used to retrieve properties for a region. It also provides a
 * set of IDs used to store and retrieve properties
 * 
 */
public class RegionPropertySource extends ResourcePropertySource {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(RegionPropertySource.class.getPackage().getName());

	public static final String AFF_COLL_LASTSTART = "AFF_COLL_LASTSTART";

	public static final String AFF_COLL_LASTSAVE = "AFF_COLL_LASTSAVE";

	public static final String APPLID = "APPLID";
	public static final String CICS_RELEASE = "CICS_RELEASE";

	public static final String CSD_NAME = "CSD_NAME";
	public static final String CSD_GROUP_LIST1 = "CSD_GROUP_LIST1";
	public static final String CSD_GROUP_LIST2 = "CSD_GROUP_LIST2";
	public static final String CSD_GROUP_LIST3 = "CSD_GROUP_LIST3";
	public static final String CSD_GROUP_LIST4 = "CSD_GROUP_LIST4";

	public static final String DEP_COLL_LASTSTART = "DEP_COLL_LASTSTART";

	public static final String DEP_COLL_LASTSAVE = "DEP_COLL_LASTSAVE";
	public static final String HOMESYSID = "HOMESYSID";
	public static final String STORAGE_PROTECT = "STORAGE_PROTECT";

	public static final String COLLECTION_ID = "COLLECTION_ID";
	public static final String ARCHIVE_DATE = "ARCHIVE_DATE";

	private static final String[] ia31propertyIDs = { APPLID, HOMESYSID, CICS_RELEASE, CSD_NAME, CSD_GROUP_LIST1, CSD_GROUP_LIST2,
			CSD_GROUP_LIST3, CSD_GROUP_LIST4, STORAGE_PROTECT, DEP_COLL_LASTSTART, DEP_COLL_LASTSAVE, AFF_COLL_LASTSTART, AFF_COLL_LASTSAVE };

	private static final String[] ia32propertyIDs = { APPLID, HOMESYSID, CICS_RELEASE, CSD_NAME, CSD_GROUP_LIST1, CSD_GROUP_LIST2,
			CSD_GROUP_LIST3, CSD_GROUP_LIST4, STORAGE_PROTECT, DEP_COLL_LASTSTART, DEP_COLL_LASTSAVE, AFF_COLL_LASTSTART, AFF_COLL_LASTSAVE,
			COLLECTION_ID, ARCHIVE_DATE };

	/**
	 * @param resource
	 */
	public RegionPropertySource(Resource resource) {
		super(resource);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		Debug.enter(logger, RegionPropertySource.class.getName(), "getPropertyDescriptors", "Thread ID: " + Thread.currentThread().getId());

		// Only parse the region's properties once per collection id
		if (propertyDescriptors == null && !collectionID2Props.containsKey(IASQLCommand.getCollectionId())) {
			List properties = resource.getProperties();
			processProperties(properties);
		}
		Debug.exit(logger, RegionPropertySource.class.getName(), "getPropertyDescriptors");
		return getPropertiesInCurrentCollectionId();
	}

	private void processProperties(List properties) {
		Debug.enter(logger, RegionPropertySource.class.getName(), "processProperties", "Thread ID: " + Thread.currentThread().getId());

		List<IPropertyDescriptor> descriptors = null;

		// get property ids - i.e. keys that will be used to get values out of
		// our values hashmap. As we create them on each iteration we'll append
		// the index - we don't want to key collisions occurring.
		String[] propertyIDs = getPropertyIDs();

		// iterate through all properties of this resource putting their values
		// into our values map and putting the property descriptions in a
		// descriptors list per collection id to create our property descriptors.
		collectionID2Props.clear();
		for (int i = 0; i < properties.size(); i++) {
			// get this property and all its attributes
			Map m = (Map) properties.get(i);

			// get the descriptors for this collection id
			descriptors = collectionID2Props.get(m.get(COLLECTION_ID));
			// if there are none then create them
			if (descriptors == null) {
				descriptors = new ArrayList<IPropertyDescriptor>();
				collectionID2Props.put((String) m.get(COLLECTION_ID), descriptors);
			}

			// get the category name based on the version of IA being used.
			int version = Version.getInstance().getDBVersion();
			String categoryName;
			// Version 3100 and any unlisted version use the single-argument category; the listed
			// later versions add the collection id to the category name.
			switch (version) {
			case Version.CIU_31_VERSION:
				categoryName = MessageFormat.format(Messages.getString("RegionPropertySource.3100"), new String[] { (String) m.get(APPLID) });
				break;
			case Version.CIU_32_VERSION:
			case Version.CIU_51_VERSION:
			case Version.CIU_511_VERSION:
			case Version.CIU_52_VERSION:
				categoryName = MessageFormat.format(Messages.getString("RegionPropertySource.3200"),
						new String[] { (String) m.get(APPLID), (String) m.get(COLLECTION_ID) });
				break;
			default:
				categoryName = MessageFormat.format(Messages.getString("RegionPropertySource.3100"), new String[] { (String) m.get(APPLID) });
				break;
			}

			// iterate through property IDs as these match the properties
			// contained against this region
			for (int j = 0; j < propertyIDs.length; j++) {
				// new key is property with collection id and property key and
				// index appended to allow uniqueness. Also if this is the same
				// region at a different collection id it will show up as a
				// different value
				String key = propertyIDs[j];
				// The key joins property, collection id, applid and row index, for example APPLID
				// + C1 + REGA + "_0" gives "APPLIDC1REGA_0", so identical properties from
				// different rows never overwrite each other in values.
				String newKey = key + m.get(COLLECTION_ID) + m.get(APPLID) + "_" +
				Integer.toString(i);
				values.put(newKey, m.get(key));
				// create the property descriptor and set the category
				PropertyDescriptor descriptor = new PropertyDescriptor(newKey, Messages.getString(propertyIDs[j]));
				descriptor.setCategory(categoryName);

				// add the property descriptor to the descriptors list
				descriptors.add(descriptor);
			}
		}

		Debug.exit(logger, RegionPropertySource.class.getName(), "processProperties");
	}

	/**
	 * Return the number of properties that a region has
	 * 
	 * @return The number of properties a region has
	 */
	public static int getPropertyCount() {
		return getPropertyIDs().length;
	}

	/**
	 * Retrieve the property ids depending on which version of IA we're using
	 * 
	 * @return the property ids
	 */
	public static String[] getPropertyIDs() {
		int version = Version.getInstance().getDBVersion();
		String[] tempString;
		// Versions other than those listed fall back to the shorter 3100 list, which lacks
		// COLLECTION_ID and ARCHIVE_DATE.
		switch (version) {
		case Version.CIU_31_VERSION:
			tempString = ia31propertyIDs;
			break;
		case Version.CIU_32_VERSION:
		case Version.CIU_51_VERSION:
		case Version.CIU_511_VERSION:
		case Version.CIU_52_VERSION:
			tempString = ia32propertyIDs;
			break;
		default:
			tempString = ia31propertyIDs;
			break;
		}
		return tempString;
	}

}
