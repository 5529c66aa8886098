/*
 * Lists definitions of CICSplexDefinitionType through CMASContextView rather than the generic
 * resources view, giving it that type's singleton, thirteen default columns and a help context id.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CICSplexDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class CICSplexDefinitionsView extends CMASContextView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public CICSplexDefinitionsView() {
		// The type singleton selects which definitions the CMAS context base lists.
		super(CICSplexDefinitionType.getInstance());
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Thirteen columns: the plex name, interval and three time zone settings, three security
		// settings, population and state, then description and last change time and user id;
		// Arrays.asList keeps the list fixed size.
		return Arrays.<ICICSAttribute<?>> asList(
				CICSplexDefinitionType.CICSPLEX, 
				CICSplexDefinitionType.INTERVAL, 
				CICSplexDefinitionType.TIMEZONE, 
				CICSplexDefinitionType.TIMEZONE_OFFSET,
				CICSplexDefinitionType.DAYLIGHT_SAVING,
				CICSplexDefinitionType.COMMAND_SECURITY_CHECKING,
				CICSplexDefinitionType.RESOURCE_SECURITY_CHECKING,
				CICSplexDefinitionType.SECURITY_EXEMPTION,
				CICSplexDefinitionType.RS_FACILITY_POPULATION,
				CICSplexDefinitionType.STATE,
				CICSplexDefinitionType.DESCRIPTION,
				CICSplexDefinitionType.CHANGE_TIME,
				CICSplexDefinitionType.CHANGE_USER_ID);		
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_cicsplexDefinitions"; //$NON-NLS-1$
	}

}
