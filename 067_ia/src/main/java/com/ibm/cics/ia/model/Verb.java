package com.ibm.cics.ia.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * The command by which one resource uses another (LINK, READ, START ...), with the remote system
 * and name when the command was shipped to another region.
 */
public class Verb implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final String remoteSysid;
	private final String remoteName;

	public Verb(String name, String remoteSysid, String remoteName) {
		this.name = name;
		this.remoteSysid = remoteSysid;
		this.remoteName = remoteName;
	}

	public String getName() {
		return name;
	}

	public String getRemoteSysid() {
		return remoteSysid;
	}

	public String getRemoteName() {
		return remoteName;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Verb)) {
			return false;
		}
		Verb other = (Verb) obj;
		return Objects.equals(name, other.name) && Objects.equals(remoteSysid, other.remoteSysid)
				&& Objects.equals(remoteName, other.remoteName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, remoteSysid, remoteName);
	}

	@Override
	public String toString() {
		return name;
	}
}
