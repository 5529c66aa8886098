/*
 * Concrete SpecDetail that reports WLMSPEC as both name and file type; each constructor forwards
 * to the matching SpecDetail constructor.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.model.IWLMSpecificationsToSystem;

import java.util.Map;

/**
 * Spec detail kept in the LNKSWSCS table.
 */
public class WLMSpecDetail extends SpecDetail
{

	/**
	 * The link is stored as the string form of spec.getLink(), so a null link throws
	 * NullPointerException.
	 */
	public WLMSpecDetail(IWLMSpecificationsToSystem spec)
	{
		super(spec.getLink().toString(), spec.getSystem(), spec.getSpec(), spec
			.getGroup());
	}

	public WLMSpecDetail(WLMSpecDetail oldSpec, CICSSubSystem newSubSystem)
	{
		super(oldSpec, newSubSystem);
	}

	public WLMSpecDetail(Map<String, Object> values)
	{
		super(values);
	}

	@Override
	public String getTableName()
	{
		return "LNKSWSCS";
	}

	@Override
	public String getName()
	{
		return "WLMSPEC";
	}

	@Override
	public String getFileType()
	{
		return "WLMSPEC";
	}

}
