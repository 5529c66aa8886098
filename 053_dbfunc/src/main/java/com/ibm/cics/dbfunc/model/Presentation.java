package com.ibm.cics.dbfunc.model;

import java.util.Map;

/**
 * Data output specification, the results of a selection rendered under a certain manner.
 */
public interface Presentation extends SelectionObject {

	@SuppressWarnings("hiding")
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +
		"5655-Y22," +
		"5655-Y23 " +
		"(c) Copyright Examplesoft Corp. 2010 All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Examplesoft Corp.";

	 public String getTitle();
    
    public String getMenu();
    
    public String getCode();
    
    public String getCategorization();

    public String getImplType();

    public Selection getSelection();

    public void setTitle(String title);
    
    public void setMenu(String menu);

    public void setCode(String code);
    
    public void setCategorization(String categorization);

    public void setImplType(String implType);

    public void setSelection(Selection selection);

    /**
     * Takes a map of names to values used while resolving the SQL text.
     */
    public String getSQLForm(Map<String,Object> dependencyGraph);
    
    public String getParameter(String string);
    
    public void addParameter(String key, String val);

	/**
	 * Column references grouped per output column; each inner array forms one presentation column.
	 */
	public ColumnReference[][] getPresentationColumns();
	
	public String[] getPresentationColumnLabels();
	
	public void setPresentationColumns(ColumnReference[][] presentationColumnsFound);
	
	/**
	 * The format string is applied to the given columns to build a single label.
	 */
	public void setFormattedLabel(ColumnReference[] ref, String format);
	
	@SuppressWarnings("javadoc")
	public String getFormattedLabelString();
	
	@SuppressWarnings("javadoc")
	public ColumnReference[] getFormattedLabelColumns();

	/**
	 * @return the lowest database version the presentation applies to, or null for any
	 */
	public String getMinimumVersion();

	/**
	 * @return the highest database version the presentation applies to, or null for any
	 */
	public String getMaximumVersion();
}
