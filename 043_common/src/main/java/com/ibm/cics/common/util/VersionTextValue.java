package com.ibm.cics.common.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A class to handle version information.
 * <p>
 * It provides a property change support for:
 * <ul>
 * <li>major
 * <li>minor
 * <li>micro
 * <li>amalgamated - this simply represents the value of major.minor.micro
 * </ul>
 */
public class VersionTextValue {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	PropertyChangeSupport changes = new PropertyChangeSupport(this);
	
	public static final String MAJOR_PROPERTY = "major"; //$NON-NLS-1$
	public static final String MINOR_PROPERTY = "minor"; //$NON-NLS-1$
	public static final String MICRO_PROPERTY = "micro"; //$NON-NLS-1$
	public static final String AMALGAMATED_PROPERTY = "amalgamated"; //$NON-NLS-1$
	
	private Long major = 0L;
	private Long minor = 0L;
	private Long micro = 0L;
	
	/**
	 * Get the major value of the TextVersion
	 * @return the major
	 */
	public Long getMajor() {
		return major;
	}
	/**
	 * Set the major value of the TextVersion. Also fires a change for amalgamated
	 * @param major the major to set
	 */
	public void setMajor(Long major) {
		// The old amalgamated text must be captured before assignment, because the amalgamated
		// value is derived from the fields.
		String oldAmalgamated = getAmalgamated();
		// The assignment inside the call runs after the old value is read, so the event carries
		// old then new; equal values fire nothing.
		changes.firePropertyChange(MAJOR_PROPERTY, this.major, (this.major = major));
		changes.firePropertyChange(AMALGAMATED_PROPERTY, oldAmalgamated, this.getAmalgamated());
	}
	/**
	 * Get the minor value of the TextVersion
	 * @return the minor
	 */
	public Long getMinor() {
		return minor;
	}
	/**
	 * Set the minor value of the TextVersion. Also fires a change for amalgamated 
	 * @param minor the minor to set
	 */
	public void setMinor(Long minor) {
		String oldAmalgamated = getAmalgamated();
		changes.firePropertyChange(MINOR_PROPERTY, this.minor, (this.minor = minor));
		changes.firePropertyChange(AMALGAMATED_PROPERTY, oldAmalgamated, this.getAmalgamated());
	}
	/**
	 * Get the micro (maintenance) value of the TextVersion
	 * @return the micro
	 */
	public Long getMicro() {
		return micro;
	}
	/**
	 * Set the micro value of the TextVersion. Also fires a change for amalgamated
	 * @param micro the micro to set
	 */
	public void setMicro(Long micro) {
		String oldAmalgamated = getAmalgamated();
		changes.firePropertyChange(MICRO_PROPERTY,this.micro,(this.micro = micro));
		changes.firePropertyChange(AMALGAMATED_PROPERTY, oldAmalgamated, this.getAmalgamated());
	}
	
	public void setAmalgamated(String amalgamated) {
		String[] parts = amalgamated.split("\\.");
		// split drops trailing empty strings, so "1.2." yields two parts and passes; "" yields one
		// empty part and is rejected here.
		if(parts.length<1 || parts[0].isEmpty() || parts.length>3) throw new IllegalArgumentException(amalgamated);
				
		try { 
			// The initial 1L for major is always overwritten by parts[0].
			Long major = 1L, minor = 0L, micro = 0L;
			
			major = parseLong(parts[0]);
			if(parts.length >= 2) {
				minor = parseLong(parts[1]);
				if(parts.length >= 3) micro = parseLong(parts[2]);
			}
		
			// The amalgamated event fires before the fields change and carries the input text, so
			// "1.2" is reported as "1.2" while getAmalgamated later returns "1.2.0". All parsing
			// finishes first, so a bad part leaves every field unchanged.
			changes.firePropertyChange(AMALGAMATED_PROPERTY, getAmalgamated(), amalgamated);
			changes.firePropertyChange(MAJOR_PROPERTY, this.major, (this.major = major));
			changes.firePropertyChange(MINOR_PROPERTY, this.minor, (this.minor = minor));
			changes.firePropertyChange(MICRO_PROPERTY, this.micro, (this.micro = micro));
		
		} catch(NumberFormatException nfe) {
			throw new IllegalArgumentException(amalgamated);
		}
	}
	
	/**
	 * An empty segment such as the middle of "1..3" is read as 0 rather than rejected.
	 */
	private Long parseLong(String string) {
		if(string.length() == 0) {
			return 0L;
		}
		return Long.parseLong(string);
	}
	
	/**
	 * A null component prints as "null", e.g. "1.null.0".
	 */
	public String getAmalgamated() {
		return getMajor() + "." + getMinor() + "." + getMicro();//$NON-NLS-1$//$NON-NLS-2$
	}
	
	/**
	 * Add a property change listener to this TextVersion. The listener is only
	 * triggered when the property name matches exactly.
	 *
	 * @param property The property to listen to
	 * @param pcl The listener to add
	 */
	public void addPropertyChangeListener(String property, PropertyChangeListener pcl) {
		changes.addPropertyChangeListener(property,pcl);
	}
	
	/**
	 * Remove a property listener from this TextVersion
	 * @param property The property to match the listener to remove to be used against.
	 * @param pcl The listener to remove.
	 */
	public void removePropertyChangeListener(String property, PropertyChangeListener pcl) {
		changes.removePropertyChangeListener(property, pcl);
	}
	
	/**
	 * Add a property change listener to this TextVersion
	 * @param pcl The listener to add.
	 */
	public void addPropertyChangeListener(PropertyChangeListener pcl) {
		changes.addPropertyChangeListener(pcl);
	}
	
	/**
	 * Removes a property change listener from this TextVersion
	 * @param pcl The listener to remove.
	 */
	public void removePropertyChangeListener(PropertyChangeListener pcl) {
		changes.removePropertyChangeListener(pcl);
	}

	/**
	 * Check if the string is parsable
	 * in the major, minor, micro format
	 * @param versionField the string to check e.g. "1.2.3"
	 * @return true if versionField in the form major.minor.micro
	 * is valid, otherwise false
	 */
	public static boolean isVersionParseable(String versionField) {
		String[] versionArray= versionField.split("\\.", 3); //$NON-NLS-1$
		int i = 0; 
		
		while (i < versionArray.length) {
			try{
				Integer.parseInt(versionArray[i]);
				i++;
			}
			catch (NumberFormatException nfe){
				return false;
			}
		}

		return true;
	}
}
