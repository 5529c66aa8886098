/*
 * Draws the text and icon of each row in the search results tree. Search hits are shown by where
 * the match was found, using a localized name looked up from the hit's location. Capture
 * specification, event and event binding placeholders show their own name or binding with a type
 * icon. Any other CICS object is handed to a grouped tree label provider.
 */
package com.ibm.cics.ep.search.sm;

import com.ibm.cics.core.ui.decorators.CICSObjectReferenceLabelProvider;
import com.ibm.cics.core.ui.viewers.GroupedCICSObjectTreeLabelProvider;
import com.ibm.cics.ep.editor.editors.ImageCache;
import com.ibm.cics.ep.resource.EditorMessages;
import com.ibm.cics.model.ICICSObject;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for properties source search results view
 */
public class EPOnlineSearchResultLabelProvider extends CellLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	static final Logger logger = Logger.getLogger(EPOnlineSearchResultLabelProvider.class.getPackage().getName()); //$NON-NLS-1$

	/**
	 * Used only for plain CICS objects, which get the standard reference label and image.
	 */
	private GroupedCICSObjectTreeLabelProvider labelProvider = new GroupedCICSObjectTreeLabelProvider(new CICSObjectReferenceLabelProvider());

	/**
	 * Filled once in the constructor with the four locations that have a localized label; any
	 * other location falls back to its enum name in update.
	 */
	Map<EPOnlineSearchHit.Location, String> locationName = new HashMap<EPOnlineSearchHit.Location, String>();

	public EPOnlineSearchResultLabelProvider() {
		super();
		locationName.put(EPOnlineSearchHit.Location.APPLICATION_CONTEXT, EditorMessages
				.getString("EPOnlineSearchResultLabelProvider.application_context")); //$NON-NLS-1$
		locationName.put(EPOnlineSearchHit.Location.APPLICATION_INFO, EditorMessages
				.getString("EPOnlineSearchResultLabelProvider.information_sources")); //$NON-NLS-1$
		locationName.put(EPOnlineSearchHit.Location.APPLICATION_DATA, EditorMessages
				.getString("EPOnlineSearchResultLabelProvider.application_data")); //$NON-NLS-1$
		locationName.put(EPOnlineSearchHit.Location.APPLICATION_OPTS, EditorMessages
				.getString("EPOnlineSearchResultLabelProvider.event_options")); //$NON-NLS-1$
	}

	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		if (element instanceof EPOnlineSearchHit) {
			EPOnlineSearchHit hit = (EPOnlineSearchHit) element;
			// Every hit uses the same match icon, so only the text tells locations apart.
			Image image = ImageCache.getImage("icons/ecl16/occ_match.gif"); //$NON-NLS-1$
			cell.setImage(image);
			// For example, a hit at APPLICATION_DATA shows the application data message, while a
			// location with no entry shows its toString value.
			String niceName = locationName.get(hit.getLocation());
			if (niceName == null) {
				niceName = hit.getLocation().toString();
			}
			cell.setText(niceName);
		} else if (element instanceof EPCapSpecDummy) {
			EPCapSpecDummy capSpec = (EPCapSpecDummy) element;
			cell.setText(capSpec.getName());
			Image image = ImageCache.getImage("icons/ecl16/capturespec.gif"); //$NON-NLS-1$
			cell.setImage(image);
		} else if (element instanceof EPEventDummy) {
			EPEventDummy event = (EPEventDummy) element;
			cell.setText(event.getName());
			Image image = ImageCache.getImage("icons/ecl16/eventspec.gif"); //$NON-NLS-1$
			cell.setImage(image);
		} else if (element instanceof EPEventBindingDummy) {
			EPEventBindingDummy eventBinding = (EPEventBindingDummy) element;
			cell.setText(eventBinding.getBinding());
			Image image = ImageCache.getImage("icons/ecl16/eventbinding.gif"); //$NON-NLS-1$
			cell.setImage(image);
		} else if (element instanceof ICICSObject) {
			cell.setText(labelProvider.getText(element));
			cell.setImage(labelProvider.getImage(element));
		} else {
			// Unrecognized elements are only logged, and the cell's text and image are left as
			// they were.
			logger.warning("Unexpected element type in label provider: " + element.getClass() + ", " + element.toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
