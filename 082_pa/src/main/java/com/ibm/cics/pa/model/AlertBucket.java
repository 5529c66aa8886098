package com.ibm.cics.pa.model;

import com.ibm.cics.pa.ui.ImageFactory;
import com.ibm.cics.pa.ui.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;

/**
 * The alerts of one severity, the top-level rows of the alerts views; its elements are the
 * AlertElements whose severity it holds.
 */
public class AlertBucket {

	public enum SEVERITY {
		CRITICAL, WARNING, INFORMATION
	}

	private final SEVERITY severity;

	private final List<AlertElement> elements = new ArrayList<AlertElement>();

	public AlertBucket(SEVERITY severity) {
		this.severity = severity;
	}

	public SEVERITY getSeverity() {
		return severity;
	}

	/**
	 * Every access to the list holds this bucket's lock; getBucket hands out a copy, so callers
	 * can loop over it while alerts are added or removed.
	 */
	public synchronized void add(AlertElement element) {
		elements.add(element);
	}

	public synchronized void remove(AlertElement element) {
		elements.remove(element);
	}

	public synchronized void clear() {
		elements.clear();
	}

	public synchronized AlertElement[] getBucket() {
		return elements.toArray(new AlertElement[elements.size()]);
	}

	/**
	 * @return the severity's name and the number of alerts it holds
	 */
	public String getLabel() {
		return Messages.getString("AlertBucket." + severity.name()) + " (" + getBucket().length + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public Image getImage() {
		// Information alerts carry no icon.
		return severity == SEVERITY.INFORMATION ? null : severity == SEVERITY.CRITICAL ? ImageFactory.getErrorImage() : ImageFactory.getWarningImage();
	}
}
