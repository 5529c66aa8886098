package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * A model object that represents a CICS Application.
 */
public class TSApplication extends CICSResource {

	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(TSApplication.class.getPackage().getName());
	private int majorVersion;
	private int minorVersion;
	private int microVersion;
	private ArrayList<Operation> operations = new ArrayList<Operation>();
	private Platform platform;
	
	public Platform getPlatform() {
		return platform;
	}

	public void setPlatform(Platform platform) {
		this.platform = platform;
	}

	public TSApplication(String resourceName) {
		super("TS_APPLICATION", resourceName); //$NON-NLS-1$
		// Versions start at 0 so getFullName has numbers to show before setVersions is called.
		majorVersion = 0;
		minorVersion = 0;
		microVersion = 0;
	}

	public TSApplication(
			Platform platform,
			final String resourceName, 
			int majorVersion, 
			int minorVersion, 
			int microVersion) {
		// Sets the name through the single-argument constructor, then overrides its zero versions.
		this(resourceName);
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
		this.microVersion = microVersion;
		this.platform = platform;
	}

	public String getFullName(){
		// Formats as the trimmed name followed by the version, for example "APP (1.2.3)"; the name
		// must not be null.
		return getName().trim() + " (" + Integer.toString(majorVersion) + "." + Integer.toString(minorVersion) + "." + Integer.toString(microVersion) + ")";
	}
	
	/**
	 * 
	 * @param name - the application name.
	 * @param majorVersion - the major version number.
	 * @param minorVersion - the minor version number.
	 * @param microVersion - the micro version number.
	 * @return the application name followed by its version in parentheses.
	 */
	public static String getFullName(String name, int majorVersion, int minorVersion, int microVersion){
		return name.trim() + " (" + Integer.toString(majorVersion) + "." + Integer.toString(minorVersion) + "." + Integer.toString(microVersion) + ")";
	}
	
	public void setVersions(
			int majorVersion, 
			int minorVersion, 
			int microVersion) {
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
		this.microVersion = microVersion;
	}

	public String getVersionText() {
		return
			Integer.toString(majorVersion) + "." +
			Integer.toString(minorVersion) + "." +
			Integer.toString(microVersion);
	}

	public int getMajorVersion() {
		return majorVersion;
	}

	public int getMinorVersion() {
		return minorVersion;
	}
	
	public int getMicroVersion() {
		return microVersion;
	}
	
	public void addOperation(Operation operation){
		Debug.enter(logger,TSApplication.class.getName(),"addOperation","Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Duplicates, as judged by Operation.equals, are ignored so each operation appears only
		// once.
		if(!operations.contains(operation))
			operations.add(operation);
		Debug.exit(logger,TSApplication.class.getName(),"addOperation"); //$NON-NLS-1$
	}
	
	public void removeOperation(Operation operation){
		operations.remove(operation);
	}
	
	/**
	 * Equality test for Applications. It requires <code>super.equals()</code>
	 * and then compares the <code>getFullName()</code> return value.
	 */
	@Override
	public boolean equals(Object obj) {
		// Both the superclass state and the full name, which includes the version, must match, so
		// the same name with a different version is not equal.
		boolean result = super.equals(obj);
		if(!result)
			return false;
		if(!(obj instanceof TSApplication))
			return false;
		TSApplication appl = (TSApplication)obj;
		return getFullName().equals(appl.getFullName());
	}

	/**
	 * Computes a hash for this object based on <code>super.hashCode()</code> and
	 * <code>getFullName().hashCode</code>.
	 */
	@Override
	public int hashCode() {
		// Combines the same fields used by equals, which keeps equal objects hashing the same.
		int shift = 31;
		int superHash = super.hashCode();
		return superHash * shift + 
			getFullName().hashCode();
	}

	public ArrayList<Operation> getOperations(){
		// A shallow copy is returned so callers cannot change the list, although the Operation
		// objects are shared.
		return (ArrayList<Operation>) operations.clone();
	}

}
