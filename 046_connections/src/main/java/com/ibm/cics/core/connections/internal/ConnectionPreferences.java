package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * Aggregates default and instance preferences so that the consumer of this class
 * does not need to know about default vs instance.
 * <p>
 * Defaults are accessed through {@link #getDefaultPreferences()}.
 */
public class ConnectionPreferences implements Preferences {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655EXP (c) Copyright Acme Systems Ltd. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ConnectionPreferences.class);
	private static final String REMOVED = "removed"; //$NON-NLS-1$
	private Preferences instancePrefs;
	private Preferences defaultPrefs;

	/**
	 * Maps the qualifier to a node under "connections"; the instance node holds user values and
	 * the default node holds shipped values, and both are read together.
	 */
	public ConnectionPreferences(String qualifier) {
		if ("com.ibm.cics.core.ui".equals(qualifier)) { // UI connection preferences use the connections plug-in's node //$NON-NLS-1$
			qualifier = "com.ibm.cics.core.connections"; //$NON-NLS-1$
		}
		instancePrefs = InstanceScope.INSTANCE.getNode(qualifier).node("connections"); //$NON-NLS-1$
		defaultPrefs = DefaultScope.INSTANCE.getNode(qualifier).node("connections"); //$NON-NLS-1$
	}

	/**
	 * Used by node() to pair matching child nodes of the two scopes. Creating the pair marks the
	 * node as present again, so any earlier removal flag is cleared.
	 */
	private ConnectionPreferences(Preferences instancePreferences, Preferences defaultPreferences) {
		this.instancePrefs = instancePreferences;
		this.defaultPrefs = defaultPreferences;

		// was this removed but now added back so clear the removed flag
		instancePreferences.remove(REMOVED);

	}

	/**
	 * @see org.osgi.service.prefs.Preferences#absolutePath()
	 */
	public String absolutePath() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#childrenNames()
	 */
	@Override
	public String[] childrenNames() throws BackingStoreException {
		// Get children names for both instance and default preferences
		Set<String> nameSet = new HashSet<String>();
		String[] defaultNames = defaultPrefs.childrenNames();
		for (int i = 0; i < defaultNames.length; i++) {
			String name = defaultNames[i];
			Preferences node = defaultPrefs.node(name);
			// Default nodes with no keys are left out, so an empty default node is not listed as a
			// child.
			if (node.keys().length > 0) { // only consider names that have at least 1 property
				nameSet.add(name);
			}
		}
		String[] instanceNames = instancePrefs.childrenNames();
		for (int i = 0; i < instanceNames.length; i++) {
			String name = instanceNames[i];
			Preferences node = instancePrefs.node(name);
			// A child marked REMOVED hides a default child of the same name. Without the flag the
			// instance child is listed even if it has no defaults.
			boolean removed = node.getBoolean(REMOVED, false);
			if (removed) {
				nameSet.remove(name);
			} else {
				nameSet.add(name);
			}
		}

		String[] childrenNames = new String[nameSet.size()];
		nameSet.toArray(childrenNames);
		if (DebugOptions.DEBUG_PREFERENCES) {
			debug.event("childrenNames", Arrays.asList(childrenNames)); //$NON-NLS-1$
		}
		return childrenNames;
	}

	public String[] defaultChildrenNames() throws BackingStoreException {
		// Get children names for the default preferences only
		Set<String> nameSet = new HashSet<String>();
		String[] defaultNames = defaultPrefs.childrenNames();
		for (int i = 0; i < defaultNames.length; i++) {
			String name = defaultNames[i];
			Preferences node = defaultPrefs.node(name);
			if (node.keys().length > 0) { // only consider names that have at least 1 property
				nameSet.add(name);
			}
		}

		String[] childrenNames = new String[nameSet.size()];
		nameSet.toArray(childrenNames);
		if (DebugOptions.DEBUG_PREFERENCES) {
			debug.event("defaultChildrenNames", Arrays.asList(childrenNames)); //$NON-NLS-1$
		}
		return childrenNames;
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#clear()
	 */
	@Override
	public void clear() throws BackingStoreException {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#flush()
	 */
	@Override
	public void flush() throws BackingStoreException {
		// only persist instance preferences
		instancePrefs.flush();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#get(java.lang.String, java.lang.String)
	 */
	@Override
	public String get(String key, String def) {
		// The default value is passed as the fallback, so lookup order is instance, then default,
		// then the caller's def.
		String defaultValue = defaultPrefs.get(key, def);
		return instancePrefs.get(key, defaultValue);
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#getBoolean(java.lang.String, boolean)
	 */
	@Override
	public boolean getBoolean(String key, boolean def) {
		Boolean defaultValue = defaultPrefs.getBoolean(key, def);
		Boolean value = instancePrefs.getBoolean(key, defaultValue);
		return value;
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#getByteArray(java.lang.String, byte[])
	 */
	public byte[] getByteArray(String key, byte[] def) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#getDouble(java.lang.String, double)
	 */
	public double getDouble(String key, double def) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#getFloat(java.lang.String, float)
	 */
	public float getFloat(String key, float def) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#getInt(java.lang.String, int)
	 */
	@Override
	public int getInt(String key, int def) {
		int defaultValue = defaultPrefs.getInt(key, def);
		return instancePrefs.getInt(key, defaultValue);
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#getLong(java.lang.String, long)
	 */
	public long getLong(String key, long def) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#keys()
	 */
	@Override
	public String[] keys() throws BackingStoreException {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#name()
	 */
	@Override
	public String name() {
		return instancePrefs.name();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#node(java.lang.String)
	 */
	@Override
	public Preferences node(String pathName) {
		return new ConnectionPreferences(instancePrefs.node(pathName), defaultPrefs.node(pathName));
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#nodeExists(java.lang.String)
	 */
	@Override
	public boolean nodeExists(String pathName) throws BackingStoreException {

		boolean instanceExists = instancePrefs.nodeExists(pathName);
		// The REMOVED flag is only looked for when the instance node exists. Calling node() would
		// create the instance child node, so it is guarded by instanceExists.
		boolean defaultRemoved = instanceExists && instancePrefs.node(pathName).getBoolean(REMOVED, false);
		boolean defaultOnly = !instancePrefs.nodeExists(pathName) && defaultPrefs.nodeExists(pathName);
		// A node carrying the removed flag does not count, matching childrenNames.
		return (instanceExists || defaultOnly) && !defaultRemoved;
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#parent()
	 */
	public Preferences parent() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#put(java.lang.String, java.lang.String)
	 */
	@Override
	public void put(String key, String value) {
		// A missing default reads as "", so putting "" when there is no default removes the key
		// and does not store it. A null value is stored rather than matched.
		String defaultValue = defaultPrefs.get(key, ""); //$NON-NLS-1$
		if (defaultValue.equals(value)) {
			instancePrefs.remove(key); // same as the default, so it is read from the defaults
		} else {
			instancePrefs.put(key, value);
		}
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#putBoolean(java.lang.String, boolean)
	 */
	@Override
	public void putBoolean(String key, boolean value) {
		// A missing default reads as false, so putting false when there is no default removes the
		// key.
		Boolean defaultValue = defaultPrefs.getBoolean(key, false);
		if (defaultValue.equals(value)) {
			instancePrefs.remove(key); // same as the default, so it is read from the defaults
		} else {
			instancePrefs.putBoolean(key, value);
		}
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#putByteArray(java.lang.String, byte[])
	 */
	public void putByteArray(String key, byte[] value) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#putDouble(java.lang.String, double)
	 */
	public void putDouble(String key, double value) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#putFloat(java.lang.String, float)
	 */
	public void putFloat(String key, float value) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#putInt(java.lang.String, int)
	 */
	@Override
	public void putInt(String key, int value) {
		// A missing default reads as 0, so putting 0 when there is no default removes the key.
		int defaultValue = defaultPrefs.getInt(key, 0);
		if (defaultValue == value) {
			instancePrefs.remove(key); // same as the default, so it is read from the defaults
		} else {
			instancePrefs.putInt(key, value);
		}
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#putLong(java.lang.String, long)
	 */
	public void putLong(String key, long value) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#remove(java.lang.String)
	 */
	@Override
	public void remove(String key) {
		// Only the instance value is removed, so a later read falls back to the default value.
		instancePrefs.remove(key);
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#removeNode()
	 */
	@Override
	public void removeNode() throws BackingStoreException {
		// A node with default keys cannot be deleted, because the defaults would come back. It is
		// hidden by setting the REMOVED flag instead, which childrenNames and nodeExists check.
		if (defaultPrefs.keys().length == 0) {
			// default does not exist so can remove the whole node
			defaultPrefs.removeNode();
			instancePrefs.removeNode();
		} else {
			// only remove the instance data. defaults may still exist
			instancePrefs.clear();
			instancePrefs.putBoolean(REMOVED, true);
		}
	}

	/**
	 * @see org.osgi.service.prefs.Preferences#sync()
	 */
	public void sync() throws BackingStoreException {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return instancePrefs.toString();
	}

	public Preferences getDefaultPreferences() {
		return defaultPrefs;
	}

}
