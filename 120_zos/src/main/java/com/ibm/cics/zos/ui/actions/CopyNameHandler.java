/*
 * Copies the paths of the selected model objects to the system clipboard as text. Only elements
 * implementing the object interface contribute, and any others are skipped. When two or more paths
 * are copied, they are joined with the platform line separator, one per line.
 */
package com.ibm.cics.zos.ui.actions;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.zos.model.IZOSObject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.HandlerUtil;

public class CopyNameHandler extends AbstractHandler implements IHandler {

	static final String COPYRIGHT =
	    "Licensed Materials - Property of Acme Inc. " + //$NON-NLS-1$
	    "5655EXP (c) Copyright Acme Inc. 2012, 2013 " + //$NON-NLS-1$
	    "All Rights Reserved. " + //$NON-NLS-1$
	    "US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
	    "or disclosure restricted by GSA ADP Schedule Contract with Acme Inc."; //$NON-NLS-1$

	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if(selection instanceof IStructuredSelection){
			IStructuredSelection ss = (IStructuredSelection)selection;
			// Paths are collected in selection order.
			List<String> names = new ArrayList<String>();
			for (Object object : ss.toList()) {
				if(object instanceof IZOSObject){
					IZOSObject zOSObject = (IZOSObject)object;
					String path = zOSObject.getPath();
					names.add(path);
				}
			}
			// If no selected element qualified, the clipboard is left untouched.
			if(!names.isEmpty()){
				Clipboard clipboard = new Clipboard(Display.getDefault());
				// use platform-friendly line separator when copying multiple names
				Object[] data = new Object[]{StringUtil.join(names, System.getProperty("line.separator"))}; //$NON-NLS-1$
				clipboard.setContents(data, new Transfer[]{TextTransfer.getInstance()});
				// The Clipboard holds native resources, so it is disposed as soon as the contents
				// are set.
				clipboard.dispose();
			}
		}
		// Always returns null.
		return null;
	}

}
