package com.ibm.cics.core.ui;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.meta.IAttribute;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public class CopyCICSObjectHelper {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Acme Ltd. 2009, 2014 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
			"Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	/**
	 * One shared local transfer holds the copied selection in memory for the whole session.
	 */
	private static final LocalSelectionTransfer SUPPORTED_TRANSFER = LocalSelectionTransfer.getTransfer();
	
	/**
	 * Puts an IStructuredSelection of the selected CICS object on the clipboard
	 * along with the content in the format displayed in the given table data
	 * @param selection the current selection
	 * @param tableData the content which will be written to the clipboard as a string
	 */
	public static void setClipboardContent(String typeName, IStructuredSelection selection, String[][] tableData) {
		// Tab separated text for pasting into text targets, plus a comma separated file for file
		// targets.
		String tsvRepresentation = createSeparatedValuesString(typeName, tableData, '\t');

		File csvRepresentation = createCsvFile(typeName, tableData);

		setClipboardContent(selection, tsvRepresentation, csvRepresentation);

	}

	public static void setClipboardContent(IStructuredSelection selection, String tsvRepresentation, File csvRepresentation) {
		// The selection is set on the shared transfer before the clipboard is written so that
		// local pastes can read it back.
		SUPPORTED_TRANSFER.setSelection(selection);

		Clipboard clipboard = new Clipboard(Display.getDefault());
		// Text and file are offered only when there is text and the file could be written; the
		// clipboard refuses null data.
		List<Object> contents = new ArrayList<Object>();
		List<Transfer> transfers = new ArrayList<Transfer>();
		contents.add(selection);
		transfers.add(SUPPORTED_TRANSFER);
		if (tsvRepresentation.length() > 0) {
			contents.add(tsvRepresentation);
			transfers.add(TextTransfer.getInstance());
		}
		if (csvRepresentation != null) {
			contents.add(new String[]{csvRepresentation.getAbsolutePath()});
			transfers.add(FileTransfer.getInstance());
		}
		clipboard.setContents(contents.toArray(), transfers.toArray(new Transfer[transfers.size()]));
		// Disposing releases the clipboard handle; the contents stay on the system clipboard.
		clipboard.dispose();
	}

	
	/**
	 * Get the selection off the clipboard, only returning it if it matches the desired type.
	 * @param selectionType the type of selection desired
	 * @see #getClipboardSelection()
	 * @return A typed list the clipboard selection, or null if there is no such selection.
	 */
	public static <T> List<T> getClipboardSelectionAsList(Class<T> selectionType) {
		Clipboard clipboard = new Clipboard(Display.getCurrent());

		TransferData[] transferDataArray = clipboard.getAvailableTypes();
		for ( TransferData transferData : transferDataArray) {
			if (SUPPORTED_TRANSFER.isSupportedType(transferData)) {
				// The selection comes from the shared transfer itself, and the clipboard only
				// confirms that this transfer is present.
				ISelection definitionSelection = SUPPORTED_TRANSFER.getSelection();
				clipboard.getContents(SUPPORTED_TRANSFER);
				if (definitionSelection != null && !definitionSelection.isEmpty() && definitionSelection instanceof IStructuredSelection) {
					for (Iterator<?> selectionIterator = ((IStructuredSelection)definitionSelection).iterator(); selectionIterator.hasNext();) {
						Object o = selectionIterator.next();
						if (!selectionType.isAssignableFrom(o.getClass()) ) {
							return null;
						}
					}
					return ((IStructuredSelection)definitionSelection).toList();
				}
			}
		}
		return null;
	}
	
	/**
	 * Get the selection off the clipboard
	 * 
	 * @return An ISelection, if there was a selection copied, or null if there
	 *         wasn't
	 */
	public static ISelection getClipboardSelection() {
		Clipboard clipboard = new Clipboard(Display.getCurrent());

		TransferData[] transferDataArray = clipboard.getAvailableTypes();
		// The available types are already read, so the clipboard can be disposed before the loop.
		clipboard.dispose();
		for (TransferData transferData : transferDataArray) {
			if (SUPPORTED_TRANSFER.isSupportedType(transferData)) {
				return SUPPORTED_TRANSFER
						.getSelection();
			}
		}
		return null;
	}

	private static File createCsvFile(String typeName, String[][] data) {

		StringBuffer csvRepresentationBuffer = new StringBuffer();

		csvRepresentationBuffer.append(createSeparatedValuesString(typeName, data, ','));

		FileOutputStream fos = null;
		File file = null;

		try {
			// The type name becomes the temp file prefix; File.createTempFile rejects a prefix
			// shorter than three characters.
			file = File.createTempFile(typeName, ".csv"); //$NON-NLS-1$
			fos = new FileOutputStream(file);
			// Written with the platform default charset.
			fos.write(csvRepresentationBuffer.toString().getBytes());
			fos.close();

		} catch (IOException e) {

			UIPlugin.logWarning("Couldn't create or write to temporary file " //$NON-NLS-1$
					+ (file != null ? file.getAbsolutePath() : typeName), e);

			return file;

		} finally {
			// Every created file is marked for deletion when the JVM exits, on success or failure.
			if (file!=null) {
				file.deleteOnExit();
			}
		}
		return file;
	}

	private static String createSeparatedValuesString(String typeName, String[][] data, char separator) {
		
		StringBuffer stringRepresentation = new StringBuffer();
		
		// Empty data, or an empty first row, yields an empty string with no header.
		if (data.length > 0 && data[0].length > 0) {
			// Output is a "# typeName" comment line, then the first row (the headings), then each
			// data row on its own line, joined with \n.
			stringRepresentation.append("# "); //$NON-NLS-1$
			stringRepresentation.append(typeName);
			stringRepresentation.append("\n"); //$NON-NLS-1$

			stringRepresentation.append(convertToSeparatedValues(data[0], separator));

			for (int i = 1; i < data.length; i++) {

				stringRepresentation.append("\n"); //$NON-NLS-1$
				stringRepresentation.append(convertToSeparatedValues(data[i], separator));
			}
		}
		return stringRepresentation.toString();
	}

	static String convertToSeparatedValues(String[] strings, char separator) {
		StringBuffer line = new StringBuffer();
		
		for (String string : strings) {
			line.append("\""); //$NON-NLS-1$
			// Each field is quoted and inner quotes are doubled, so a"b becomes "a""b".
			line.append(string.replace("\"", "\"\"")); //$NON-NLS-1$ //$NON-NLS-2$
			line.append("\""); //$NON-NLS-1$
			line.append(separator);
		}
		
		// Drops the trailing separator; an empty row gives an empty string.
		return line.length() > 0 ? line.substring(0, line.length()-1) : line.toString();
	}
	
	/**
	 * @param cicsObject
	 * @param columns
	 * @return a list of attribute values for the specified properties of the given object
	 */
	static List<String> getAttributeValues(ICICSObject cicsObject,
			Collection<IPropertyDescriptor> columns) {
		List<String> values = new ArrayList<String>();
		// Without a property source provider the result is empty rather than null.
		IPropertySourceProvider propertySourceProvider = Platform.getAdapterManager().getAdapter(cicsObject, IPropertySourceProvider.class);
		if (propertySourceProvider != null) {
			IPropertySource propSource = propertySourceProvider.getPropertySource(cicsObject);
			for (IPropertyDescriptor propDescriptor : columns) {
				ILabelProvider labelProvider = propDescriptor.getLabelProvider();
				Object id = propDescriptor.getId();
				// Attribute ids are converted to their property id, which is the key the property
				// source answers to.
				if ( id instanceof IAttribute ) {
					IAttribute<?> idAttrib = (IAttribute<?>) id;
					id = idAttrib.getPropertyId();
				}
				Object propValue = propSource.getPropertyValue(id);
				// Values are turned into text by each column's label provider, so they match what
				// the table shows.
				values.add(labelProvider.getText(propValue));
			}
			return values;
		}
		return values;
	}

	/**
	 * @param cicsObject
	 * @param columns
	 * @return the names of attributes from a list of PropertyDescriptors for the given object
	 */
	static List<String> getAttributeNames(ICICSObject cicsObject,
			Collection<IPropertyDescriptor> columns) {
		List<String> values = new ArrayList<String>();
		for (IPropertyDescriptor propDescriptor : columns) {
			values.add(propDescriptor.getDisplayName());
		}
		return values;
	}

}
