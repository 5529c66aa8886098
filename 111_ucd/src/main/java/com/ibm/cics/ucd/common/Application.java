/*
 * Validates and stores the identity of an application resource: its application definition name,
 * its platform definition name and a three-part major, minor and micro version. Each constructor
 * runs every input through a parser created as required, so a blank name raises
 * RequiredPropertyException and a malformed value raises ParsePropertyException. An object exists
 * only after all fields have parsed, and the getters return the parsed values unchanged.
 */
package com.ibm.cics.ucd.common;

import com.ibm.cics.ucd.properties.CommonCICSNameProperty;
import com.ibm.cics.ucd.properties.LongProperty;
import com.ibm.cics.ucd.properties.ParsePropertyException;
import com.ibm.cics.ucd.properties.PropertyException;
import com.ibm.cics.ucd.properties.RequiredPropertyException;
import com.ibm.cics.ucd.properties.VersionProperty;
import com.ibm.cics.ucd.steplabel.CICSUCDStepLabel;

/**
 * Holds the properties that define an application resource
 * 
 */
public class Application {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	private String appldef;
	private Long majorversion;
	private Long minorversion;
	private Long microversion;
	private String platdef;

	/**
	 * The version arrives as one string and is split by VersionProperty. The names are parsed
	 * first, so a bad name is reported before any version problem. CommonCICSNameProperty limits
	 * each name to 8 characters and upper-cases it, so cicsapp becomes CICSAPP.
	 */
	public Application(String appldef, String applversion, String platdef)
			throws ParsePropertyException, RequiredPropertyException,
			PropertyException {
		this.appldef =
				new CommonCICSNameProperty(
						CICSUCDStepLabel.APPLICATION_DEFINITION_NAME, true)
						.parse(appldef).getValue();
		this.platdef =
				new CommonCICSNameProperty(
						CICSUCDStepLabel.PLATFORM_DEFINITION_NAME, true).parse(
						platdef).getValue();

		long[] applversions =
				new VersionProperty(
						CICSUCDStepLabel.APPLICATION_VERSION, true).parse(
						applversion).getValue();
		// The parsed array is read by position: index 0 is major, 1 is minor and 2 is micro.
		majorversion = applversions[0];
		minorversion = applversions[1];
		microversion = applversions[2];
	}


	/**
	 * Runs the same name checks, but each version part arrives as its own string and is parsed
	 * separately by LongProperty, in major, minor, micro order.
	 */
	public Application(String appldef, String majorversion,
			String minorversion, String microversion, String platdef)
			throws ParsePropertyException, RequiredPropertyException,
			PropertyException {
		this.appldef =
				new CommonCICSNameProperty(
						CICSUCDStepLabel.APPLICATION_DEFINITION_NAME, true)
						.parse(appldef).getValue();
		this.platdef =
				new CommonCICSNameProperty(
						CICSUCDStepLabel.PLATFORM_DEFINITION_NAME, true).parse(
						platdef).getValue();

		this.majorversion =
				new LongProperty(CICSUCDStepLabel.MAJOR_VERSION, true)
						.parse(majorversion).getValue();
		this.minorversion =
				new LongProperty(CICSUCDStepLabel.MINOR_VERSION, true)
						.parse(minorversion).getValue();
		this.microversion =
				new LongProperty(CICSUCDStepLabel.MICRO_VERSION, true)
						.parse(microversion).getValue();
	}

	public String getAppldef() {
		return appldef;
	}

	public Long getMajorversion() {
		return majorversion;
	}

	public Long getMinorversion() {
		return minorversion;
	}

	public Long getMicroversion() {
		return microversion;
	}

	public String getPlatdef() {
		return platdef;
	}

	/**
	 * Shows only the application definition name, leaving out the platform and the version.
	 */
	@Override
	public String toString() {
		return appldef;
	}
}
