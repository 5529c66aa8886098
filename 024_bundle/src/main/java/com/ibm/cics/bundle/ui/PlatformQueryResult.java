/*
 * Records which CICSplex each platform belongs to, one plex per platform. It answers lookups in
 * both directions: all plexes, all platforms, the platforms of one plex, and the plex of one
 * platform.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IPlatform;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PlatformQueryResult {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private Map<IPlatform, ICICSplex> platformMap = new HashMap<IPlatform, ICICSplex>();
	
	public  PlatformQueryResult() {
		
		
	}
	/**
	 * Adding a platform that is already present replaces its plex, so a platform is never listed
	 * under two plexes.
	 */
	public void addPlatform(IPlatform platform, ICICSplex cicsPlex){
		platformMap.put(platform, cicsPlex);
	}
	public ICICSplex[] getCICSplexes(){
		// Several platforms can share one plex, so copying the values into a set leaves each plex
		// in the result once; the array order follows the hash set, not the order of insertion.
		Set<ICICSplex> cicsPlexes = new HashSet<ICICSplex> (platformMap.values());
		return cicsPlexes.toArray(new ICICSplex[0]);
	}
	public IPlatform[] getPlatforms(){
		return platformMap.keySet().toArray(new IPlatform[0]);
	}
	public IPlatform[] getPlatforms(ICICSplex filter ){
		Set<IPlatform> platforms = new HashSet<IPlatform>();
		// Scans every entry, so the cost grows with the number of platforms; a plex with no
		// platforms gives an empty array.
		for(Map.Entry<IPlatform, ICICSplex> entry : platformMap.entrySet()){
			if(entry.getValue().equals(filter)){
				platforms.add(entry.getKey());
			}
		}
		return platforms.toArray(new IPlatform[0]);
	}
	public ICICSplex getCICSplex(IPlatform element) {
		return platformMap.get(element);
	}
}
