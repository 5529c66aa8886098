/*
 * Replaces the inherited getHelper so that editing goes through two helpers for the same region
 * and source. The SM helper comes first, then a DA helper keyed by the region's job name and the
 * SM context of that region.
 */
package com.ibm.cics.cda.ui.commands;

import com.ibm.cics.core.ui.editors.commands.DelegatingEditorInputHelper;
import com.ibm.cics.core.ui.editors.commands.IEditorInputHelper;
import com.ibm.cics.core.ui.editors.commands.SMSITParametersEditorInputHelper;

/**
 * Edits SIT parameters for regions within CICS DA, optionally using SMSS.
 *
 */
public class EditRegionSITParamsCommandHandler extends com.ibm.cics.core.ui.editors.commands.EditRegionSITParamsCommandHandler {

	@Override
	public IEditorInputHelper getHelper() {
		return new DelegatingEditorInputHelper(
				new IEditorInputHelper[] { new SMSITParametersEditorInputHelper(getRegion(), getSource()),
						new DASITParametersEditorInputHelper(getSource(), getRegion().getJobName(), SMSITParametersEditorInputHelper.getContext(getRegion()))});
	}

}
