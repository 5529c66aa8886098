/*
 * Shows the transaction and region behind one performance record, selected in the active part, in
 * the uses view. execute picks the record according to the part type (a sheet, chart, pie or
 * common navigator) and hands it to findIt. findIt reads the record's transaction and APPLID
 * values, looks both up through the resource factory singleton and sets them as the view's input.
 * No state is kept between calls, and the listener methods do nothing.
 */
package com.ibm.cics.core.pa.handlers;

import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.editors.ChartEditor;
import com.ibm.cics.pa.ui.editors.PieEditor;
import com.ibm.cics.pa.ui.editors.SheetEditor;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.navigator.CommonNavigator;

public class ResourcesHandler implements IHandler {

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IWorkbenchPart part = HandlerUtil.getActivePart(event);

		// A sheet needs exactly one selected row; that row's values are matched back to the record
		// held in the data provider's root tree element.
		if (part instanceof SheetEditor) {
			SheetEditor sheetEditor = (SheetEditor) part;
			Object[][] rows = sheetEditor.getSelectedRows();
			if (rows.length == 1) {
				IUniqueRecord record = sheetEditor.getDataProvider().getRootTreeElement()
						.findExplorerViewModelElement(sheetEditor.getSelectedRows()[0]);
			
			
				return findIt(record);
			}
		} else if (part instanceof ChartEditor) {
			ChartEditor chartEditor = (ChartEditor) part;

			
			// The chart figure's selection is cast to StructuredSelection, and an empty one yields
			// a null record, for which the command does nothing.
			StructuredSelection selection = (StructuredSelection) chartEditor.getFigure().getSelection();
			IUniqueRecord record = (IUniqueRecord) selection.getFirstElement();

			if (record != null) {
				return findIt(record);
			}

		} else if (part instanceof PieEditor) {
			// The pie editor supplies its record directly, with no selection check.
			PieEditor pieView = (PieEditor) part;
			IUniqueRecord record = pieView.getUniqueRecord();
			
			
			return findIt(record);

		} else if (part instanceof CommonNavigator) {
			// Only the first tree element is used, and only when it is a unique record; any other
			// part or selection falls through to a null result.
			CommonNavigator navigator = (CommonNavigator) part;			
			TreeSelection selection = (TreeSelection) navigator.getCommonViewer().getSelection();
			if (selection.getFirstElement() instanceof IUniqueRecord) {	 
				return findIt((IUniqueRecord) selection.getFirstElement());
			}
		}

		return null;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

	/**
	 * Both map values are cast to String, so a non-string value there throws ClassCastException;
	 * the lookup result goes only to the uses view, and the return is always an empty string.
	 */
	public String findIt(IUniqueRecord record) {
		Map<ColumnDefinition, Object> details = record.getReferenceMapping();

		String transactionID = (String) details.get(ColumnDefinition.TRAN);
		String applID = (String) details.get(ColumnDefinition.APPLID);

		Resource iaResource = ResourceFactory.getSingleton().getTransaction(transactionID);
		Region iaRegion = ResourceFactory.getSingleton().getRegion(applID);
		Activator.getUsesView().setInput(iaResource, iaRegion);

		return "";
	}

}
