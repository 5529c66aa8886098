/*
 * Calls applyTable when the active part is an Overview and otherwise does nothing;
 * getActivePartChecked throws ExecutionException when there is no active part.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.pa.ui.views.Overview;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.handlers.HandlerUtil;

public class ShowInSheetHandler extends CommonHandler
{
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException
	{
		if(HandlerUtil.getActivePartChecked(event) instanceof Overview)
		{
			Overview originator = (Overview)HandlerUtil.getActivePartChecked(event);
			originator.applyTable();
		}
		return null;
	}
}
