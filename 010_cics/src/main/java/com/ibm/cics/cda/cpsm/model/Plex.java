/*
 * Groups CMAS containers under one CICSplex. It keeps them in insertion order and also buckets
 * them by the MVS image proxy each container reports when it is added.
 */
package com.ibm.cics.cda.cpsm.model;

import com.ibm.cics.model.ICICSplex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class Plex 
{

	private final ICICSplex icicSplex;

	private Map<MVSImageProxy, List<CMASModelContainer>> systems;
	private List<CMASModelContainer> cmases;

	private String name;
	
	public Plex(ICICSplex icicSplex)
	{
		cmases = new ArrayList<CMASModelContainer>();
		systems = new WeakHashMap<MVSImageProxy, List<CMASModelContainer>>();
		
		this.icicSplex = icicSplex;
		this.name = icicSplex.getName();
	}
	
	/**
	 * The container's MVS image should be set before this call. A later setMVSImage does not move
	 * it to another bucket, and a null image files it under the null key.
	 */
	public void addCMASModelContainer(CMASModelContainer cMASModelContainer)
	{
		cmases.add(cMASModelContainer);
		
		MVSImageProxy mvsImage = cMASModelContainer.getMVSImage();
		
		List<CMASModelContainer> containers = systems.get(mvsImage);
		
		if (containers==null)
		{
			containers = new ArrayList<CMASModelContainer>();
			systems.put(mvsImage, containers);
		}
		
		containers.add(cMASModelContainer);
	}

	public ICICSplex getCICSplex() {
		return icicSplex;
	}

	public List<CMASModelContainer> getCMASes() {
		return cmases;
	}

	public String getName() {
		return name;
	}
	
}
