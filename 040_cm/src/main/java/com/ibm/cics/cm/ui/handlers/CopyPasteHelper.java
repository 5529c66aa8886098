package com.ibm.cics.cm.ui.handlers;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Display;

/**
 * Helps with the CICS plug-in copy and paste - puts a selection on the clipboard
 * and reads it back.
 */
public class CopyPasteHelper {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** The clipboard only supports LocalSelectionTransfer*/
	private static final LocalSelectionTransfer SUPPORTED_TRANSFER = LocalSelectionTransfer.getTransfer();
	
	public static void setClipboardSelection(IStructuredSelection selection) {
		// The selection is kept in the LocalSelectionTransfer singleton; the clipboard only
		// records that this transfer type is present.
		SUPPORTED_TRANSFER.setSelection(selection);
		Clipboard clipboard = new Clipboard(Display.getDefault());
		clipboard.setContents(new Object[] { selection },
				new Transfer[] { SUPPORTED_TRANSFER });
	}
	
	/**
	 * If the clipboard contains a list of low-level resources, retrieve as a list of the particular selectionType, otherwise return null 
	 * @param selectionType the kind of object stored in the clipboard
	 * @return a list of objects of type T or <code>null</code> if empty or different type
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getClipboardSelectionAsList(Class<T> selectionType) {
		// Uses Display.getCurrent, so this must run on the UI thread; elsewhere the display is
		// null.
		Clipboard clipboard = new Clipboard(Display.getCurrent());
		
			final TransferData[] transferDataArray = clipboard.getAvailableTypes();
			
			// First, we have to examine the datatypes 
			for (TransferData transferData : transferDataArray) {
				if (SUPPORTED_TRANSFER.isSupportedType(transferData)) {
					// The data comes from the transfer singleton rather than the clipboard, so it
					// is whatever selection was last set in this process.
					ISelection definitionSelection = SUPPORTED_TRANSFER.getSelection();
					
					 // Inspect the list of resources in the selection and only return if they are of the type queried for 
					if (definitionSelection == null || definitionSelection.isEmpty()) return null;
					if (!(definitionSelection instanceof IStructuredSelection)) return null;
					for (Iterator<?> it = ((IStructuredSelection)definitionSelection).iterator(); it.hasNext();) {
						Object obj = it.next();
						if (!selectionType.isAssignableFrom(obj.getClass())) {
							return null;
						}
					}
					return (List<T>) ((IStructuredSelection)definitionSelection).toList();
				}
				
			}

		return null;
	}
	
	/**
	 * Retrieve whatever is in the clipboard and put into ISelection. If empty return null 
	 * @return a selection or <code>null</code> if empty
	 */
	public static ISelection getClipboardSelection() {
		// Must run on the UI thread, because Display.getCurrent is null on any other thread.
		Clipboard clipboard = new Clipboard(Display.getCurrent());
		
		final TransferData[] transferDataArray = clipboard.getAvailableTypes();
		
		// First, we have to examine the datatypes 
		for (TransferData transferData : transferDataArray) {
			if (SUPPORTED_TRANSFER.isSupportedType(transferData)) {
				return SUPPORTED_TRANSFER.getSelection();
			}
			
		}

		// If we get to here, the clipboard holds nothing of the supported type
		return null;
	}
}
