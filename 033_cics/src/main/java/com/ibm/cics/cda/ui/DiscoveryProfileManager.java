/*
 * Persists discovery profiles as strings in the UI plugin's preference store. One key holds a
 * comma-separated list of profile names, and each name has its own key whose value is prefix,
 * library and job card joined by ']'. Writing goes through save, which stores one profile value,
 * followed by either a full rewrite of the name list or an append to it. Reading walks the name
 * list and parses each value with getProfile.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.jface.preference.IPreferenceStore;

public class DiscoveryProfileManager {
	
	private static final String PREFIX_DISCOVERYPROFILES = "DISCOVERYPROFILES/";
	private static final String PREFIX_DISCOVERYPROFILES_IDS = PREFIX_DISCOVERYPROFILES + "ids";

	/**
	 * Library and job card get fixed defaults, and nothing is stored until a store method is
	 * called.
	 */
	public static DiscoveryProfile createDiscoveryProfile(String newName, String jobPrefix) {		
		return new DiscoveryProfile(newName, jobPrefix, "ANTZ.", "//JOB CARD");
	}

	/**
	 * An empty name list gives an empty result. An id whose stored value is empty adds a null
	 * entry.
	 */
	public static List<DiscoveryProfile> getAllDiscoveryProfiles() {
		List<DiscoveryProfile> result = new ArrayList<DiscoveryProfile>();
		String csvIdsString = getPreferenceStore().getString(PREFIX_DISCOVERYPROFILES_IDS);
		csvIdsString = csvIdsString.trim();
		StringTokenizer st = new StringTokenizer(csvIdsString, ",");
		while (st.hasMoreElements()) {
			String profileId = (String) st.nextElement();
			DiscoveryProfile discoveryProfile = getProfile(profileId);
			result.add(discoveryProfile);
		}
		return result;
	}

	public static DiscoveryProfile getProfile(String profileId) {
		String profile = getPreferenceStore().getString(PREFIX_DISCOVERYPROFILES + profileId);
		// An empty value gives no tokens and returns null. Empty fields are kept, so "]LIB]CARD"
		// reads as an empty prefix and library "LIB".
		StringTokenizer st2 = new StringTokenizer(profile, "]", true);
		if (st2.hasMoreElements()) {
			String namePrefix = nextField(st2);
			String baseLib = nextField(st2);
			StringBuffer buffer = new StringBuffer();
			// All remaining text, with every ']' removed, becomes the job card, so "AB]LIB]//X]Y"
			// yields job card "//XY".
			while (st2.hasMoreElements()) {
				String token = st2.nextToken();
				if (!"]".equals(token)) {
					buffer.append(token);
				}
			}
			String jobCard = buffer.toString();
			return new DiscoveryProfile(profileId, namePrefix, baseLib, jobCard);
		}
		return null;
	}

	/**
	 * Returns one field and consumes the ']' after it; a ']' read first means the field was empty.
	 * With no tokens left it throws NoSuchElementException, as happens for a stored value holding
	 * no ']'.
	 */
	private static String nextField(StringTokenizer st) {
		String token = st.nextToken();
		if ("]".equals(token)) {
			return "";
		}
		if (st.hasMoreTokens()) {
			st.nextToken();
		}
		return token;
	}

	private static IPreferenceStore getPreferenceStore() {
		return CDAUIActivator.getDefault().getPreferenceStore();
	}

	/**
	 * Rewrites the name list to exactly these profiles in iteration order. Names not in the
	 * collection drop off the list, but their stored values remain.
	 */
	public static void store(Collection<DiscoveryProfile> allProfiles) {
		StringBuffer newIDsStringBuffer = new StringBuffer();
		for (DiscoveryProfile profile : allProfiles) {
			if (newIDsStringBuffer.length() > 0) {
				newIDsStringBuffer.append(",");
			}
			String name = save(profile);
			newIDsStringBuffer.append(name);
		}
		getPreferenceStore().setValue(PREFIX_DISCOVERYPROFILES_IDS, newIDsStringBuffer.toString());
	}

	private static void saveIDs(String newIDs) {
		String ids = getPreferenceStore().getString(PREFIX_DISCOVERYPROFILES_IDS);
		if(StringUtil.isEmpty(ids)) {
			ids = newIDs;
		} else {
			StringBuffer buffer = new StringBuffer();
			buffer.append(ids);
			buffer.append(",");
			buffer.append(newIDs);
			ids = buffer.toString();
		}
		getPreferenceStore().setValue(PREFIX_DISCOVERYPROFILES_IDS, ids);
	}

	/**
	 * Appends the name without checking whether it is already listed.
	 */
	public static void store(DiscoveryProfile profile) {
		String name = save(profile);
		saveIDs(name);
	}

	private static String save(DiscoveryProfile profile) {
		String name = profile.getName();
		StringBuffer values = new StringBuffer();
		values.append(profile.getJobNamePrefix());
		values.append("]");
		values.append(profile.getLibrary());
		values.append("]");
		values.append(profile.getJobCard());
		getPreferenceStore().setValue(PREFIX_DISCOVERYPROFILES + name, values.toString());
		return name;
	}

	/**
	 * Drops every list entry equal to the name and blanks its value, so getProfile then returns
	 * null for it.
	 */
	public static void remove(String profileName) {
		String csvIdsString = getPreferenceStore().getString(PREFIX_DISCOVERYPROFILES_IDS);
		csvIdsString = csvIdsString.trim();
		StringTokenizer st = new StringTokenizer(csvIdsString,",");
		StringBuffer newIDsStringBuffer = new StringBuffer();
		while (st.hasMoreElements()) {
			String profileId = (String) st.nextElement();
			if ( !profileName.equals(profileId)) {
				if (newIDsStringBuffer.length() > 0) {
					newIDsStringBuffer.append(",");
				}
				newIDsStringBuffer.append(profileId);
			}
		}
		getPreferenceStore().setValue(PREFIX_DISCOVERYPROFILES_IDS, newIDsStringBuffer.toString());
		getPreferenceStore().setValue(PREFIX_DISCOVERYPROFILES + profileName, "");
	}
}
