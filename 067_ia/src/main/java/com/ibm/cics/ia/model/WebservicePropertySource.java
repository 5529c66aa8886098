/*
 * Gives the properties view a web service's name, region and program, read from the rows of the
 * web service property table. getPropertyDescriptors groups the descriptors under each row's
 * collection id in the inherited map. It stores each value in the inherited values map under the
 * descriptor's key, then returns what getPropertiesInCurrentCollectionId picks.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.ia.commands.IASQLCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * A web service's properties: one category per region (row of the web service property table).
 */
public class WebservicePropertySource extends ResourcePropertySource {

	/**
	 * COLLECTION_ID is shown as a property too, besides keying the groups.
	 */
	private static final String[] propertyIDs = new String[] { "NAME", "APPLID", "PROGRAM", COLLECTION_ID }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	public WebservicePropertySource(Resource resource) {
		super(resource);
	}

	public static String[] getPropertyIDs() {
		return propertyIDs;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		// Nothing is rebuilt when descriptors already exist or the current collection id already
		// has a group.
		if (propertyDescriptors != null || collectionID2Props.containsKey(IASQLCommand.getCollectionId())) {
			return getPropertiesInCurrentCollectionId();
		}
		List properties = resource.getProperties();
		collectionID2Props.clear();
		for (int i = 0; i < properties.size(); i++) {
			Map row = (Map) properties.get(i);
			List<IPropertyDescriptor> descriptors = collectionID2Props.get((String) row.get(COLLECTION_ID));
			if (descriptors == null) {
				descriptors = new ArrayList<IPropertyDescriptor>();
				collectionID2Props.put((String) row.get(COLLECTION_ID), descriptors);
			}
			for (String id : propertyIDs) {
				if (row.containsKey(id)) {
					// The row index keeps the keys of the rows apart: NAME of row 0 becomes NAME0
					// and of row 1 becomes NAME1.
					String key = id + i;
					values.put(key, row.get(id));
					PropertyDescriptor descriptor = new PropertyDescriptor(key, Messages.getString(id));
					// Each row's own APPLID names the category, so the properties of each region
					// show as a separate group.
					descriptor.setCategory((String) row.get("APPLID"));
					descriptors.add(descriptor);
				}
			}
		}
		return getPropertiesInCurrentCollectionId();
	}
}
