package com.ibm.cics.ep.model.eventbinding.exporters;

import java.util.List;

import org.eclipse.core.runtime.MultiStatus;

public interface IExportSchema {

	
	/* Takes exportOptions containing the selected data formats, the event specifications
	 * to be exported and their parent (adapters or adapter sets) together with the relevant
	 * messages and directory.
	 * Returns a status containing one status per file, reporting either the exported file
	 * or a problem exporting it.
	 */
	public MultiStatus exportSchemas(final SchemaExportOptions exportOptions);
	
	
	/* Takes exportOptions containing the selected data formats, the event specifications
	 * to be exported and their parent (adapters or adapter sets) together with the directory.
	 * Returns names of files already existing in the directory that would be overwritten if
	 * exportSchemas is called with the same input.
	 */
	public List<String> getFileNamesToBeOverwritten(SchemaExportOptions exportOptions) 
	throws ExportException;
	
		
}
