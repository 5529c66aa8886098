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

	/**
	 * Whether the event capture offers this command: its name is one of the command capture
	 * points that the event binding takes.
	 */
	public boolean isEventable() {
		// The name must match an entry exactly, case included. Only the name is checked, so a
		// command shipped to a remote system is eventable under its local command name.
		return EVENTABLE.contains(name);
	}

	/**
	 * Arrays.asList gives a fixed-size list, so add or remove on it throws
	 * UnsupportedOperationException.
	 */
	private static final java.util.List<String> EVENTABLE = java.util.Arrays.asList("SIGNAL EVENT", "START", "XCTL", "RETURN", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			"REWRITE", "READ", "READNEXT", "READPREV", "INVOKE SERVICE", "INVOKE WEBSERVICE", "WRITEQ TD", "READQ TD", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			"DELETEQ TD", "READQ TS", "WRITEQ TS", "DELETEQ TS", "RECEIVE MAP", "SEND MAP", "SEND TEXT", "PUT CONTAINER", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			"RETRIEVE", "CONVERSE", "RECEIVE", "SEND", "WEB READ", "WEB READNEXT"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	public String getRemoteName() {
		return remoteName;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Verb)) {
			return false;
		}
		Verb other = (Verb) obj;
		// The remote system and name are part of equality, so the same command shipped to two
		// systems gives two different verbs. Null fields equal only null.
		return Objects.equals(name, other.name) && Objects.equals(remoteSysid, other.remoteSysid)
				&& Objects.equals(remoteName, other.remoteName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, remoteSysid, remoteName);
	}

	@Override
	public String toString() {
		// Only the name is shown, so verbs that are not equal can print alike.
		return name;
	}
}
