package com.ibm.cics.cm.ui.chgpkg;

import com.ibm.cics.cm.model.PackageSchemeEvent;
import com.ibm.cics.cm.model.PackageSchemeEvent.EventAttribute;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * Labels an event of a change package under a migration scheme (as the back out page lists them):
 * its time first, so that the labels sort by time, then its command and user.
 */
public class PackageSchemeEventLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		if (element instanceof PackageSchemeEvent) {
			PackageSchemeEvent event = (PackageSchemeEvent) element;
			// The time comes first so that sorting the labels as strings orders the events by
			// time. The three parts are joined by single spaces.
			return event.getAttribute(EventAttribute.CH_DATIME) + " " + event.getAttribute(EventAttribute.CH_APICMD) //$NON-NLS-1$
					+ " " + event.getAttribute(EventAttribute.CH_USERID); //$NON-NLS-1$
		}
		// Any element that is not an event gets the default label.
		return super.getText(element);
	}
}
