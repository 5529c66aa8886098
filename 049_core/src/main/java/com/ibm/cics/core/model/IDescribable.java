package com.ibm.cics.core.model;

/**
 * A model object with a line of text describing it, shown in status lines and tool tips.
 */
public interface IDescribable {

	public String getDescription();
}
