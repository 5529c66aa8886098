/*
 * Holds one selectable project row: the project plus checked, grayed and hidden flags and a cached
 * version string. Changing the project, checked or grayed state through its setter notifies
 * registered java.beans listeners. The hidden flag and the version string change silently.
 */
package com.ibm.cics.bundle.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.eclipse.core.resources.IProject;

public class BundleChoiceValue {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Events from this support object carry this BundleChoiceValue as their source.
	 */
	PropertyChangeSupport changes = new PropertyChangeSupport(this);
	
	public static final String PROJECT_PROPERTY = "project"; //$NON-NLS-1$
	public static final String CHECKED_PROPERTY = "checked"; //$NON-NLS-1$
	public static final String GRAYED_PROPERTY = "grayed"; //$NON-NLS-1$
	private IProject project;
	private boolean checked;
	private boolean grayed;
	private boolean hidden;
	private String cachedVersionString = ""; //$NON-NLS-1$


	/**
	 * The constructor assigns fields directly, so no events fire during construction. Each
	 * instance starts unchecked and not hidden.
	 */
	public BundleChoiceValue(IProject project, boolean grayed) {
		super();
		this.project = project;
		this.grayed = grayed;
		checked = false;
		setHidden(false);
	}
	
	public IProject getProject() {
		return project;
	}
	
	public void setProject(IProject project) {
		// Java evaluates the arguments left to right, so the old project is read before the
		// assignment. PropertyChangeSupport drops the event when the old and new values are equal
		// and non-null.
		changes.firePropertyChange(PROJECT_PROPERTY, this.project, this.project = project);
	}
	
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		// The boolean overload fires only on a real change; calling setChecked(true) on an already
		// checked value notifies nobody.
		changes.firePropertyChange(CHECKED_PROPERTY, this.checked, this.checked = checked);
	}

	public boolean isGrayed() {
		return grayed;
	}
	
	public void setGrayed (boolean grayed) {
		changes.firePropertyChange(GRAYED_PROPERTY, this.grayed, this.grayed = grayed);
	}

	/**
	 * A listener registered with a property name hears only that property, for example
	 * CHECKED_PROPERTY, while the unnamed overload hears all three.
	 */
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		changes.addPropertyChangeListener(propertyName, listener);
	}
	
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		changes.removePropertyChangeListener(propertyName, listener);
	}
	
	public void addPropertyChangeListener( PropertyChangeListener listener) {
		changes.addPropertyChangeListener( listener);
	}
	
	public void removePropertyChangeListener( PropertyChangeListener listener) {
		changes.removePropertyChangeListener( listener);
	}

	/**
	 * No event is fired here, so listeners cannot observe hidden changing.
	 */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;		
	}

	public boolean isHidden() {
		return hidden;
	}

	/**
	 * @param cachedVersionString the cachedVersionString to set
	 */
	public void setCachedVersionString(String cachedVersionString) {
		// Plain storage with no event; the value starts as an empty string.
		this.cachedVersionString = cachedVersionString;
	}

	/**
	 * @return the cachedVersionString
	 */
	public String getCachedVersionString() {
		return cachedVersionString;
	}


}
