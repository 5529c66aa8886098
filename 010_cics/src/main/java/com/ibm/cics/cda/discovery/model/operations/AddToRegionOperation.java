/*
 * Queues a link from a discovered CICS region to another subsystem, found by name and type, and
 * applies it to a Sysplex model. The region is resolved through CICSRegionDetail and the target by
 * scanning MVS images. apply assumes that shouldApply returned true for the same sysplex, meaning
 * both lookups succeed and the link is not yet present.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.ILinkedModelElement;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddToRegionOperation implements ICPSMDiscoveryLinkOperation {

	private final String name;
	private final String type;
	private final CICSRegionDetail detail;
	/**
	 * Holds two entries, the region applid followed by the target's type and name; getLinks hands
	 * out this live list, not a copy.
	 */
	List<LinkDetails> links = new ArrayList<LinkDetails>();

	public AddToRegionOperation(CICSRegionDetail detail, String name, String aType) {
		this.detail = detail;
		this.name = name;
		this.type = aType;
		
		links.add(new LinkDetails("region", detail.getApplID()));
		links.add(new LinkDetails(aType, name));
	}

	@Override
	public List<LinkDetails> getLinks() {
		return links;
	}

	@Override
	public Set<IModelElement> apply(Sysplex sysplex) {
		CICSSubSystem cicsSubSystem = detail.asCICSSubSystem(sysplex);
		ILinkedModelElement element = findLinkedModelElement(sysplex);
		cicsSubSystem.addLink(element, type);

		Set<IModelElement> changes = new HashSet<IModelElement>();
		changes.add(element);
		changes.add(cicsSubSystem);
		
		return changes;
	}

	@Override
	public boolean shouldApply(Sysplex sysplex) {
		CICSSubSystem cicsSubSystem = detail.asCICSSubSystem(sysplex);
		boolean shouldAdd = false;
		
		if (cicsSubSystem != null) {
			ILinkedModelElement element = findLinkedModelElement(sysplex);
			if (element != null) {
				// Links are grouped by type, and a missing group means no link of this type exists
				// yet, so the link is added.
				List<ILinkedModelElement> list = cicsSubSystem.getLinks().get(type);
				if (list == null) {
					shouldAdd = true;
				} else {
					shouldAdd = !list.contains(element);
				}
			}
		}
		
		return shouldAdd;
	}
	
	/**
	 * Scans the images in order and returns the first subsystem with this name and type that can
	 * hold links. A match that cannot hold links is dropped and the scan goes on. Returns null
	 * when nothing qualifies.
	 */
	private ILinkedModelElement findLinkedModelElement(Sysplex sysplex) {
		ISubSystem element = null;
		for (MVSImage image : sysplex.getMvsImages()) {
			element = image.getSubSystem(name, type);
			if (element != null) {
				if (element instanceof ILinkedModelElement) {
					break;
				} else {
					element = null;
				}
			}
		}
		
		return (ILinkedModelElement) element;
	}

	@Override
	public String toString() {
		// For example, applid CICSA, name IMSA and type IMS give "CICSA IMSA IMS".
		return new StringBuilder(String.valueOf(detail.getApplID()))
		.append(" ")
		.append(name)
		.append(" ")
		.append(type)
		.toString();
	}

}
