package com.ibm.cics.zos.model;

/**
 * Default implementation of IZOSObject.
 * <p>
 * 
 */
public abstract class ZOSObject implements IZOSObject {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Contoso 5655EXP (c) Copyright Contoso Ltd. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd."; //$NON-NLS-1$

	private String name;
	private IZOSConnectable zOSConnectable;
	private String parentPath;

	/**
	 * @param aParentPath
	 *            Parent path of this Data Entry.
	 * 
	 * @param aName
	 *            Name of the file.
	 * @param aZOSConnectable
	 *            Connectable to which this Data Entry belongs.
	 */
	public ZOSObject(String aParentPath, String aName, IZOSConnectable aZOSConnectable) {
		this.name = aName;
		this.parentPath = aParentPath;
		this.zOSConnectable = aZOSConnectable;
	}

	/**
	 * @return Path of the parent is returned, for root could be <code>null<code>.
	 */
	public String getParentPath() {
		return parentPath;
	}

	/**
	 * @param parentPath
	 *            The parent path to set.
	 */
	public void setParentPath(String parentPath) {
		this.parentPath = parentPath;
	}

	/**
	 * Short name to be consumed by the client UI.
	 * 
	 * @return the path.
	 */
	public String toDisplayName() {
		return getPath();
	}

	/**
	 * Builds a path from the parent path, if any, and the given low level qualifier.
	 * 
	 * @param lowLevelPath
	 *            The low level part of the path.
	 * @return The dot separated path.
	 */
	protected String toPath(String lowLevelPath) {
		// Joins with a dot only when a parent exists: parent "A.B" and "C" give "A.B.C"; no parent
		// gives just "C".
		StringBuffer path = new StringBuffer();
		if (parentPath != null) {
			path.append(parentPath);
			path.append("."); //$NON-NLS-1$

		}
		path.append(lowLevelPath);
		return path.toString();

	}

	@Override
	public String getPath() {		
		return toPath(getName());
	}

	/**
	 * @return Name of the file.
	 */
	public String getName() {
		return name;
	}


	/**
	 * 
	 * @param aName
	 *            Name of the file.
	 */
	protected void setName(String aName) {
		this.name = aName;
	}

	/**
	 * @return IZOSConnectable to which this object belongs.
	 */
	@Override
	public IZOSConnectable getZOSConnectable() {
		return zOSConnectable;
	}

	/**
	 * Objects are equal when they have the same exact class and the same path; the connectable is
	 * not compared, so objects from two connections with the same path are equal. hashCode is not
	 * overridden here, so subclasses that rely on this equals in hashed collections need their
	 * own.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equals = false;
		if (obj != null && obj.getClass() == this.getClass()
				&& this.getPath().equals(((ZOSObject) obj).getPath())) {
			equals = true;
		}
		return equals;
	}

}
