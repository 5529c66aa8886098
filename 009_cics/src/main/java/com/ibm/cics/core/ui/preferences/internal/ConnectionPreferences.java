/*
 * Presents a merged view of connection preferences kept in two scopes: a default-scope node and an
 * instance-scope node, each at a "connections" child under the given qualifier. Reads look in the
 * instance node and fall back to the default node. Writes store only values that differ from the
 * default and otherwise delete the instance key. Removing a child that has defaults sets a removed
 * flag in the instance node instead of deleting it, and childrenNames and nodeExists honour that
 * flag. Child views from node pair the matching instance and default children, so the same rules
 * hold at each level; other value types, keys, clear, parent, sync and absolutePath throw
 * UnsupportedOperationException.
 */
package com.ibm.cics.core.ui.preferences.internal;

import com.ibm.cics.core.ui.Debug;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class ConnectionPreferences implements Preferences {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " +
      "(c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(ConnectionPreferences.class.getPackage().getName());

	
	/**
	 * Boolean key written into an instance child node to hide a child that still has default
	 * values; set by removeNode.
	 */
	private static final String REMOVED = "removed";

	private Preferences instancePrefs;

	private Preferences defaultPrefs;

	public ConnectionPreferences(String qualifier) {
		instancePrefs = InstanceScope.INSTANCE.getNode(qualifier).node("connections");
		defaultPrefs = DefaultScope.INSTANCE.getNode(qualifier).node("connections");
	}

	private ConnectionPreferences(Preferences instancePreferences, Preferences defaultPreferences) {
		this.instancePrefs = instancePreferences;
		this.defaultPrefs = defaultPreferences;
		// Building a child view clears any removed flag on the instance child, so calling
		// node(name) on a removed connection makes it visible again. nodeExists and childrenNames
		// read the instance child directly and still see the flag.
		instancePreferences.remove(REMOVED);
	}

	@Override
	public String absolutePath() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String[] childrenNames() throws BackingStoreException {
		Set<String> nameSet = new HashSet<String>();
		String[] defaultNames = defaultPrefs.childrenNames();
		for (int i = 0; i < defaultNames.length; i++) {
			String name = defaultNames[i];
			Preferences node = defaultPrefs.node(name);
			// Default children with no keys are skipped, so an empty default node is not listed as
			// a connection.
			if (node.keys().length > 0){
				nameSet.add(name);
			}
		}
		String[] instanceNames = instancePrefs.childrenNames();
		for (int i = 0; i < instanceNames.length; i++) {
			String name = instanceNames[i];
			Preferences node = instancePrefs.node(name);
			// Instance entries are merged after the defaults so the removed flag can drop a
			// default name. For example, default children {A, B} and instance children {B flagged
			// removed, C} give {A, C}.
			boolean removed = node.getBoolean(REMOVED, false);
			if (removed){
				nameSet.remove(name);
			} else {
				nameSet.add(name);
			}
		}
		String[] childrenNames = new String[nameSet.size()];
		nameSet.toArray(childrenNames);
		if (Debug.DEBUG_PREFERENCES) {
			Debug.event(logger, ConnectionPreferences.class.getName(), "childrenNames", Arrays.asList(childrenNames));
		}
		return childrenNames;
	}
		
	/**
	 * Lists only default children that have at least one key, ignoring instance entries and
	 * removed flags.
	 */
	public String[] defaultChildrenNames() throws BackingStoreException {
		Set<String> nameSet = new HashSet<String>();
		String[] defaultNames = defaultPrefs.childrenNames();
		for (int i = 0; i < defaultNames.length; i++) {
			String name = defaultNames[i];
			Preferences node = defaultPrefs.node(name);
			if (node.keys().length > 0){
				nameSet.add(name);
			}
		}
		String[] childrenNames = new String[nameSet.size()];
		nameSet.toArray(childrenNames);
		if (Debug.DEBUG_PREFERENCES) {
			Debug.event(logger, ConnectionPreferences.class.getName(), "defaultChildrenNames", Arrays.asList(childrenNames));
		}
		return childrenNames;
	}

	@Override
	public void clear() throws BackingStoreException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void flush() throws BackingStoreException {
		// Only the instance scope is persisted; the default node is not flushed.
		instancePrefs.flush();
	}

	@Override
	public String get(String key, String def) {
		// The default value, or def when there is none, becomes the fallback for the instance
		// lookup, so a stored instance value takes precedence.
		String defaultValue = defaultPrefs.get(key, def);
		return instancePrefs.get(key, defaultValue);
	}

	@Override
	public boolean getBoolean(String key, boolean def) {
		Boolean defaultValue = defaultPrefs.getBoolean(key, def);
		Boolean value = instancePrefs.getBoolean(key, defaultValue);
		return value;
	}

	
	@Override
	public byte[] getByteArray(String key, byte[] def) {
		throw new UnsupportedOperationException();
	}

	@Override
	public double getDouble(String key, double def) {
		throw new UnsupportedOperationException();
	}

	@Override
	public float getFloat(String key, float def) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getInt(String key, int def) {
		int defaultValue = defaultPrefs.getInt(key, def);
		return instancePrefs.getInt(key, defaultValue);
	}

	@Override
	public long getLong(String key, long def) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String[] keys() throws BackingStoreException {
		throw new UnsupportedOperationException();
	}

	@Override
	public String name() {
		return instancePrefs.name();
	}

	@Override
	public Preferences node(String pathName) {
		return new ConnectionPreferences(instancePrefs.node(pathName), defaultPrefs.node(pathName));
	}

	@Override
	public boolean nodeExists(String pathName) throws BackingStoreException {
		boolean instanceExists = instancePrefs.nodeExists(pathName);
		// A node present in the instance scope counts unless it is flagged removed, and a node
		// present only in the default scope counts. For example, a child that exists in both
		// scopes but has removed set to true gives false.
		boolean defaultRemoved = instanceExists && instancePrefs.node(pathName).getBoolean(REMOVED, false);
		boolean defaultOnly =  !instancePrefs.nodeExists(pathName) && defaultPrefs.nodeExists(pathName);
		return (instanceExists || defaultOnly) && ! defaultRemoved;
	}

	@Override
	public Preferences parent() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void put(String key, String value) {
		// Comparing with the default, or with the empty string when there is none, keeps redundant
		// copies out of the instance node. A value equal to the default deletes the instance key,
		// so later reads fall through to the default.
		String defaultValue = defaultPrefs.get(key, "");
		if (defaultValue.equals(value)){
			instancePrefs.remove(key);
		} else {
			instancePrefs.put(key, value);
		}	
	}

	@Override
	public void putBoolean(String key, boolean value) {
		// With no default the baseline is false, so putBoolean(key, false) removes the instance
		// key instead of storing false.
		Boolean defaultValue = defaultPrefs.getBoolean(key, false);
		if (defaultValue.equals(value)){
			instancePrefs.remove(key);
		} else {
			instancePrefs.putBoolean(key, value);
		}	
	}

	@Override
	public void putByteArray(String key, byte[] value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void putDouble(String key, double value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void putFloat(String key, float value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void putInt(String key, int value) {
		// Likewise, 0 is the baseline when no default int exists.
		int defaultValue = defaultPrefs.getInt(key, 0);
		if (defaultValue == value){
			instancePrefs.remove(key);
		} else {
			instancePrefs.putInt(key, value);
		}	
	}

	@Override
	public void putLong(String key, long value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void remove(String key) {
		// Only the instance override goes; any default value for the key still shows through get.
		instancePrefs.remove(key);
	}

	@Override
	public void removeNode() throws BackingStoreException {
		// If there are no defaults then delete otherwise set flag.
		if (defaultPrefs.keys().length == 0){
			// Both nodes are deleted outright only when the default node has no keys. Otherwise
			// the default node and any instance values stay, and the flag hides the child until
			// node(name) clears it.
			defaultPrefs.removeNode();
			instancePrefs.removeNode();
		} else {
			instancePrefs.putBoolean(REMOVED, true);
		}
	}

	@Override
	public void sync() throws BackingStoreException {
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		return instancePrefs.toString();
	}

	/**
	 * Gives callers the raw default-scope node, outside the merge and removed-flag rules.
	 */
	public Preferences getDefaultPreferences(){
		return defaultPrefs;
	}
}
