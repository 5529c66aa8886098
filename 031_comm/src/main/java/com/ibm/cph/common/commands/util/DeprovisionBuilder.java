package com.ibm.cph.common.commands.util;

import com.ibm.cph.common.commands.impl.DeprovisionModelCommand;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.clone.clonemodel.DeprovisionRequest;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.RootModelElement;

/**
 * Gathers what the deprovision wizard chooses for a region (the members and data sets to delete,
 * the JCL, whether its definition leaves the model) and makes the command from it.
 */
public class DeprovisionBuilder {

	private final ICICSRegion region;
	/**
	 * One request per builder; every setter writes straight into it.
	 */
	private final DeprovisionRequest request = CloneModelFactory.eINSTANCE.createDeprovisionRequest();

	public DeprovisionBuilder(ICICSRegion region) {
		this.region = region;
		// The region must not be null. The request carries the region's ID from the start.
		request.setElementID(region.getId());
	}

	public ICICSRegion getRegion() {
		return region;
	}

	public RootModelElement getRoot() {
		return region.getRoot();
	}

	public DeprovisionRequest getDeprovisionRequest() {
		return request;
	}

	public boolean isRemoveSystemDefinition() {
		return request.isRemoveSystemDefinition();
	}

	public void setRemoveSystemDefinition(boolean remove) {
		request.setRemoveSystemDefinition(remove);
	}

	public String getJclForUnallocation() {
		return request.getJclForUnallocation();
	}

	public void setJclForUnallocation(String jcl) {
		request.setJclForUnallocation(jcl);
	}

	public DeprovisionModelCommand createDeprovisionModelCommand() {
		// Each call makes a new command from the same request.
		return new DeprovisionModelCommand(request);
	}
}
