/*
 * Defines fixed column layouts for profiling charts. Each constant pairs a localized label with an
 * ordered array of ColumnDefinition values, and the first two columns are always START_DATE and
 * START_TIME. ALLREFS holds the union of the other four layouts' columns and serves as the master
 * ordering. getPositionOf maps a column to its index in ALLREFS through a static map built on
 * first use, and getByName resolves a constant from its name, falling back to CPU.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.ui.Messages;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public enum ProfilerLayout {
	CPU(Messages.getString("ChartDefinition.CPU_TIME_ANALYSIS"), new ColumnDefinition[] //$NON-NLS-1$ 
			{
				ColumnDefinition.START_DATE,
				ColumnDefinition.START_TIME,
				ColumnDefinition.QRCPU_TIME_AVG,
				ColumnDefinition.MSCPU_TIME_AVG,
				ColumnDefinition.KY8CPU_TIME_AVG,
				ColumnDefinition.KY9CPU_TIME_AVG
			}), STORAGE(Messages.getString("ChartDefinition.MULTIROW_STORAGE_ANALYSIS"), //$NON-NLS-1$ 
			new ColumnDefinition[] 
			{
				ColumnDefinition.START_DATE,
				ColumnDefinition.START_TIME,
				ColumnDefinition.SC24CGET_COUNT_AVG,
				ColumnDefinition.SC24UGET_COUNT_AVG,
				ColumnDefinition.SC31CGET_COUNT_AVG,
				ColumnDefinition.SC31UGET_COUNT_AVG,
				ColumnDefinition.SC64CGET_COUNT_AVG,
				ColumnDefinition.SC64UGET_COUNT_AVG
			}), RESPONSE(Messages.getString("ChartDefinition.MULTIROW_RESPONSE_TIME_ANALYSIS"), //$NON-NLS-1$
			new ColumnDefinition[] 
			{
				ColumnDefinition.START_DATE,
				ColumnDefinition.START_TIME,
				ColumnDefinition.SUSPEND_TIME_AVG,
				ColumnDefinition.DISPWAIT_TIME_AVG,
				ColumnDefinition.DISPATCH_TIME_AVG,
				ColumnDefinition.CPU_TIME_AVG
			}), FILES(Messages.getString("ChartDefinition.FILE_USAGE_TRANSACTION"), //$NON-NLS-1$
			new ColumnDefinition[] 
			{
				ColumnDefinition.START_DATE,
				ColumnDefinition.START_TIME,
				ColumnDefinition.FCGET_COUNT_AVG,
				ColumnDefinition.FCPUT_COUNT_AVG,
				ColumnDefinition.FCBROWSE_COUNT_AVG,
				ColumnDefinition.FCADD_COUNT_AVG,
				ColumnDefinition.FCDELETE_COUNT_AVG
			}), ALLREFS(Messages.getString(""), new ColumnDefinition[] 
			{ //$NON-NLS-1$
					ColumnDefinition.START_DATE,
					ColumnDefinition.START_TIME,
					ColumnDefinition.QRCPU_TIME_AVG,
					ColumnDefinition.MSCPU_TIME_AVG,
					ColumnDefinition.KY9CPU_TIME_AVG,
					ColumnDefinition.KY8CPU_TIME_AVG,
					ColumnDefinition.SC24CGET_COUNT_AVG,
					ColumnDefinition.SC24UGET_COUNT_AVG,
					ColumnDefinition.SC31CGET_COUNT_AVG,
					ColumnDefinition.SC31UGET_COUNT_AVG,
					ColumnDefinition.SC64CGET_COUNT_AVG,
					ColumnDefinition.SC64UGET_COUNT_AVG,
					ColumnDefinition.SUSPEND_TIME_AVG,
					ColumnDefinition.DISPWAIT_TIME_AVG,
					ColumnDefinition.DISPATCH_TIME_AVG,
					ColumnDefinition.CPU_TIME_AVG,
					ColumnDefinition.FCGET_COUNT_AVG,
					ColumnDefinition.FCPUT_COUNT_AVG,
					ColumnDefinition.FCBROWSE_COUNT_AVG,
					ColumnDefinition.FCADD_COUNT_AVG,
					ColumnDefinition.FCDELETE_COUNT_AVG
			});

	private String label;

	/**
	 * The array is held and returned by reference, so a caller that writes into the array from
	 * getDefinitions changes the layout for every later user.
	 */
	private ColumnDefinition[] definitions;
	/**
	 * Caches each column's index in ALLREFS; it is built on the first getPositionOf call and never
	 * rebuilt afterwards.
	 */
	private static HashMap<ColumnDefinition, Integer> lookup;

	private ProfilerLayout(final String label, final ColumnDefinition[] definitions) {
		setDefinitions(definitions);
		setLabel(label);
	}

	public ColumnDefinition[] getDefinitions() {
		return definitions;
	}

	private void setDefinitions(final ColumnDefinition[] definitions) {
		this.definitions = definitions;
	}

	public static ColumnDefinition[] allColumns() {
		return ALLREFS.definitions;
	}

	/**
	 * Positions come from ALLREFS, not from any single layout: START_DATE gives 0, QRCPU_TIME_AVG
	 * gives 2, and KY9CPU_TIME_AVG gives 4 even though it is the last column of CPU. A column
	 * outside ALLREFS, or null, gives -1.
	 */
	public static int getPositionOf(final ColumnDefinition definition) {
		if (lookup == null) {
			lookup = new HashMap<ColumnDefinition, Integer>();
			for (int i = 0; i < allColumns().length; i++) {
				lookup.put(allColumns()[i], new Integer(i));
			}
		}
		Integer result = lookup.get(definition);
		if (result == null) {
			return -1;
		} else {
			return result;
		}
	}

	public String getLabel() {
		return label;
	}

	private void setLabel(final String label) {
		this.label = label;
	}

	/**
	 * Matches the exact, case-sensitive constant name; an unknown name or null yields CPU rather
	 * than an error.
	 */
	public static ProfilerLayout getByName(final String layout) {
		Iterator<ProfilerLayout> iterator = EnumSet.allOf(ProfilerLayout.class).iterator();
		while (iterator.hasNext()) {
			final ProfilerLayout candidate = iterator.next();
			if (candidate.name().equals(layout)) {
				return candidate;
			}
		}
		return CPU;
	}

	/**
	 * Arrays.asList wraps the same array in a fixed-size list, so set calls write through to the
	 * layout while add or remove throw.
	 */
	public List<ColumnDefinition> getDefinitionsAsArray() {
		return Arrays.asList(definitions);
	}
}
