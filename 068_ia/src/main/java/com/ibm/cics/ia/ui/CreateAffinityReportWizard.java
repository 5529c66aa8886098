package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.AffinityType;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.jface.wizard.Wizard;

/**
 * This wizard allows the user to specify the details of a new affinity report
 * to be generated
 */
public class CreateAffinityReportWizard extends Wizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** chosen regions  */
	private List<Region> regions = new ArrayList<Region>();

	/** chosen affinity types */
	private List<AffinityType> affinityTypes = new ArrayList<AffinityType>();

	/** root folder */	
	private IContainer rootFolder;

	/** start regions */
	private Region[] startRegions = new Region[0];

	/** the title of the new report */
	private String title = null;

	/** the description of the new report */
	private String description = "";

	/** true if the date/time stamp should be added to the name of the report */
	private boolean addTimeStamp = true;

	/**
	 * Finishing does nothing here; whoever opens the wizard reads the chosen values back from its
	 * getters afterwards.
	 */
	public boolean performFinish() {
		return true;
	}

	public CreateAffinityReportWizard() {
		setWindowTitle(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Title"));
		setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Title"));
	}

	/**
	 * Regions passed here are only used to pre-check matching rows once the region fetch finishes
	 * on the parameters page.
	 */
	public CreateAffinityReportWizard(Region[] regions) {
		this();
		startRegions = regions;
	}

	/**
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	public void addPages() {
		addPage(new CreateAffinityReportParametersPage(this));
		addPage(new CreateAffinityReportLocationPage(this));
		addPage(new CreateAffinityReportDescriptionPage(this));
	}

	public List<Region> getRegions() {
		return regions;
	}

	public void setRegions(List<Region> regions) {
		this.regions = regions;
	}

	public List<AffinityType> getAffinityTypes() {
		return affinityTypes;
	}

	public void setAffinityTypes(List<AffinityType> affinityTypes) {
		this.affinityTypes = affinityTypes;
	}

	/**
	 * @return the rootFolder
	 */
	public IContainer getRootFolder() {
		return rootFolder;
	}

	/**
	 * @param rootFolder the rootFolder to set
	 */
	public void setRootFolder(IContainer rootFolder) {
		this.rootFolder = rootFolder;
	}

	public Region[] getStartRegions() {
		return startRegions;
	}

	/**
	 * A null array makes the parameters page throw when it pre-checks fetched regions, so pass an
	 * empty array when nothing is to be preselected.
	 */
	public void setStartRegions(Region[] startRegion) {
		this.startRegions = startRegion;
	}

	/**
	 * @return the title of the new report
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the title of the new report.
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Gets the description of the new report.
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description of the new report.
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Gets whether the time stamp should be added to the report name.
	 * @return the addTimeStamp
	 */
	public boolean isAddTimeStamp() {
		return addTimeStamp;
	}

	/**
	 * Sets whether the time stamp should be added to the report name.
	 * @param addTimeStamp the addTimeStamp
	 */
	public void setAddTimeStamp(boolean addTimeStamp) {
		this.addTimeStamp = addTimeStamp;
	}

	/**
	 * Finish needs at least one region, at least one affinity type, a root folder and a title with
	 * content; the description may stay empty.
	 */
	public boolean canFinish() {
		if (regions.size() > 0 && affinityTypes.size() > 0 && rootFolder != null && IAUtilities.hasContent(title)) {
			return true;
		}
		return false;
	}

}
