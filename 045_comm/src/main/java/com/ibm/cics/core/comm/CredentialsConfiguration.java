/*
 * Holds one credentials entry whose ID is fixed at construction, while name, user ID, password and
 * save flag can all be changed in place. New entries get a generated ID from the factory method,
 * and the copy constructor duplicates an entry with the same ID. Equality compares every field,
 * including the password, while the hash uses only the ID, name and user ID.
 */
package com.ibm.cics.core.comm;

import com.ibm.cics.common.util.IDFactory;

/**
 * A named set of credentials (user ID and password) that connection configurations refer to by
 * ID. The password is kept only in this session unless it is to be saved.
 */
public class CredentialsConfiguration {

	/**
	 * The ID is final, so it is the one value a caller cannot change after construction.
	 */
	private final String id;
	private String name;
	private String userID;
	private String password;
	private boolean savePassword;

	public CredentialsConfiguration(String id, String name, String userID, String password, boolean savePassword) {
		this.id = id;
		this.name = name;
		this.userID = userID;
		this.password = password;
		this.savePassword = savePassword;
	}

	/**
	 * Copies all five fields, keeping the ID. The copy is equal to the original until one of them
	 * is changed through a setter.
	 */
	public CredentialsConfiguration(CredentialsConfiguration other) {
		this(other.id, other.name, other.userID, other.password, other.savePassword);
	}

	/**
	 * Each call asks IDFactory for a fresh ID, so two entries made this way with the same values
	 * still differ by ID.
	 */
	public static CredentialsConfiguration createCredentialsConfigurationWithNewId(String name, String userID, String password, boolean savePassword) {
		return new CredentialsConfiguration(IDFactory.createNewId(), name, userID, password, savePassword);
	}

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isSavePassword() {
		return savePassword;
	}

	public void setSavePassword(boolean savePassword) {
		this.savePassword = savePassword;
	}

	@Override
	public boolean equals(Object obj) {
		// A null argument fails this instanceof test, so comparing with null gives false.
		if (!(obj instanceof CredentialsConfiguration)) {
			return false;
		}
		CredentialsConfiguration other = (CredentialsConfiguration) obj;
		return java.util.Objects.equals(id, other.id) && java.util.Objects.equals(name, other.name)
				&& java.util.Objects.equals(userID, other.userID) && java.util.Objects.equals(password, other.password)
				&& savePassword == other.savePassword;
	}

	@Override
	public int hashCode() {
		// The hash uses a subset of the fields that equals compares, so equal objects always hash
		// alike. Changing only the password or the save flag leaves the hash unchanged.
		return java.util.Objects.hash(id, name, userID);
	}

	@Override
	public String toString() {
		// The text shows the ID, name and user ID but leaves out the password and the save flag.
		return "CredentialsConfiguration[" + id + ", " + name + ", " + userID + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
