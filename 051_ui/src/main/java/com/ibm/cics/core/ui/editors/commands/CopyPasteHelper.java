package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.ui.CopyCICSObjectHelper;
import com.ibm.cics.core.ui.views.ResourcesTable;
import com.ibm.cics.core.ui.views.ResourcesView;

import java.util.List;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;

/**
 * Puts the CICS objects copied by the copy command on the clipboard and gives them back to the
 * paste commands, through the local selection transfer (the objects stay in this program).
 */
public class CopyPasteHelper {

	private static final LocalSelectionTransfer TRANSFER = LocalSelectionTransfer.getTransfer();

	/**
	 * Puts a selection (e.g. of an explorer's tree) on the clipboard.
	 */
	public static void setClipboardSelection(IStructuredSelection selection) {
		// The selection is held by the transfer itself, not by the clipboard. Pasting therefore
		// works only within this program.
		TRANSFER.setSelection(selection);
		Clipboard clipboard = new Clipboard(Display.getDefault());
		clipboard.setContents(new Object[] { selection }, new Transfer[] { TRANSFER });
		// Disposing the clipboard object leaves the contents that were set in place.
		clipboard.dispose();
	}

	/**
	 * Puts the selected rows of a resources view on the clipboard, with their columns as text and
	 * as a CSV file for other programs.
	 */
	public static void setClipboardSelection(IStructuredSelection selection, ResourcesView resourcesView) {
		ResourcesTable table = resourcesView.getResourcesTable();
		// The table's resource name and its selection data go with the selection, so the columns
		// can be written out.
		CopyCICSObjectHelper.setClipboardContent(table.getElementTypeService().getElementType().getResourceTableName(), selection,
				table.getTableManager().getSelectionData());
	}

	/**
	 * @return the objects on the clipboard, or null when it holds none or any not of the type
	 */
	public static <T> List<T> getClipboardSelectionAsList(Class<T> selectionType) {
		return CopyCICSObjectHelper.getClipboardSelectionAsList(selectionType);
	}
}
