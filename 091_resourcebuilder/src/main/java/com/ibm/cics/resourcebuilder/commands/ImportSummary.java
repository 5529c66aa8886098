package com.ibm.cics.resourcebuilder.commands;

import com.ibm.cics.resourcebuilder.analysis.ExceptionsSummary;
import com.ibm.cics.resourcebuilder.yaml.ImportConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Summary of an import for a single resource type: selection criteria,
 * key attributes, counts of selected, total, imported, exception and
 * discarded resources, and the exception summaries.
 */
public class ImportSummary {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022."; //$NON-NLS-1$
	private ImportConfiguration importConfiguration;
	List<String> keyAttributes;
	Map<String, Integer> selectionCriteria;
	private int selectedCount;
	private int totalCount;
	private int importedCount;
	private int exceptionsCount;
	private int discardedCount;
	private Map<ExceptionsSummary, ExceptionsSummary> exceptionsSummaries;

	/**
	 * The imported, exceptions and discarded counts start at 0 and are set later through the
	 * setters.
	 */
	public ImportSummary(ImportConfiguration importConfiguration, List<String> keyAttributes,
			Map<String, Integer> selectionCriteria, int selectedCount, int totalCount) {
		this.importConfiguration = importConfiguration;
		this.keyAttributes = keyAttributes;
		this.selectionCriteria = selectionCriteria;
		this.selectedCount = selectedCount;
		this.totalCount = totalCount;

		// This map's keyset is a list of objects with a single exception type and counter
		// and the value set is a list of objects with a single exception type and details of all 
		// resources included in that counter.
		exceptionsSummaries = new HashMap<ExceptionsSummary, ExceptionsSummary>();
	}

	public String getType() {
		return importConfiguration.getType();
	}

	public String getModelDefinedType() {
		return importConfiguration.getModelTypeId();
	}

	public List<String> getKeyAttributes() {
		return keyAttributes;
	}

	public Map<String, Integer> getSelectionCriteria() {
		return selectionCriteria;
	}

	public boolean isImportAnalysisComplete() {
		return importConfiguration.isImportAnalysisComplete();
	}

	public int getSelectedCount() {
		return selectedCount;
	}

	public void setSelectedCount(int selectedCount) {
		this.selectedCount = selectedCount;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getImportedCount() {
		return importedCount;
	}

	public void setImportedCount(int importedCount) {
		this.importedCount = importedCount;
	}

	public int getExceptionsCount() {
		return exceptionsCount;
	}

	public void setExceptionsCount(int exceptionsCount) {
		this.exceptionsCount = exceptionsCount;
	}

	public int getDiscardedCount() {
		return discardedCount;
	}

	public void setDiscardedCount(int discardedCount) {
		this.discardedCount = discardedCount;
	}

	public Map<ExceptionsSummary, ExceptionsSummary> getExceptionsSummaries() {
		return exceptionsSummaries;
	}

	/**
	 * This replaces the map built in the constructor rather than merging into it.
	 */
	public void setExceptionsSummaries(Map<ExceptionsSummary, ExceptionsSummary> exceptionsSummaries) {
		this.exceptionsSummaries = exceptionsSummaries;
	}
}
