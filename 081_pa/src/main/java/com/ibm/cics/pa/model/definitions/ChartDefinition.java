/*
 * Defines every chart the analyser can offer as one enum constant, bundling a localized title, a
 * ChartSpecificDefinitions object that fixes the chart's type, measured columns, labels and label
 * templates, a list of compatible columns and the report categories it belongs to. Titles and
 * label strings are resolved through Messages.getString when the enum class initialises, so they
 * are fixed for the life of the class. Callers look constants up by name with getByName, read the
 * pieces through the getters, and derive the rendered ChartType and its icon from the specific
 * definition. Display and lookup both use the constant's name rather than its title.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.MessagePackage;

import java.util.ArrayList;
import java.util.EnumSet;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 *  Each of the possible chart types, along with the information
 *   about their specific definition (e.g. data rows, titles).
 *   'Real' charts are associated with this chart class.
 *  See ChartType for the list of charts that can actually be rendered.
 *  */
public enum ChartDefinition{
	
	/**
	 * Compact histogram of average dispatch and suspend time, with an empty second column group;
	 * the MessagePackage pattern puts the start date on one line and the start time indented on
	 * the next, so each point is labelled by when it began.
	 */
	TIMELINE_RESPONSE_TIME_ANALYSIS(Messages.getString("ChartDefinition.MULTIROW_RESPONSE_TIME_ANALYSIS_ANALYSIS"), //$NON-NLS-1$
			new CompactHistogramChartSpecificDefinitions(new ColumnDefinition[]{
					ColumnDefinition.DISPATCH_TIME_AVG, 
					ColumnDefinition.SUSPEND_TIME_AVG	
				},new ColumnDefinition[]{
				},
				Messages.getString("ChartDefinition.TIME"), //$NON-NLS-1$
				"", //$NON-NLS-1$
				Messages.getString("ChartDefinition.TIMELINE"), //$NON-NLS-1$
				new MessagePackage("{0}\n  {1}", //$NON-NLS-1$
								new ColumnDefinition[]{ColumnDefinition.START_DATE, ColumnDefinition.START_TIME})),
		new ColumnDefinition[]{
				ColumnDefinition.START_DATE,
				ColumnDefinition.START_TIME,
				ColumnDefinition.APPLID,
				ColumnDefinition.TRAN				
			}, 
		new ChartCategorisation[]{
				ChartCategorisation.RESPONSETIME				
			}),

	/**
	 * Same title key as MULTIROW_STORAGE_ANALYSIS, so both show the same title; only name(), which
	 * toString and getByName use, tells them apart. The SC24 and SC31 high-water-mark averages are
	 * passed as two separate column groups.
	 */
	TIMELINE_STORAGE_ANALYSIS(Messages.getString("ChartDefinition.MULTIROW_STORAGE_ANALYSIS_ANALYSIS"), //$NON-NLS-1$
			new CompactHistogramChartSpecificDefinitions(new ColumnDefinition[]{
					ColumnDefinition.SC24CHWM_COUNT_AVG, 
					ColumnDefinition.SC24UHWM_COUNT_AVG	
				},new ColumnDefinition[]{
					ColumnDefinition.SC31CHWM_COUNT_AVG, 
					ColumnDefinition.SC31UHWM_COUNT_AVG	
				},
				Messages.getString("ChartDefinition.TIME"), //$NON-NLS-1$
				"", //$NON-NLS-1$
				Messages.getString("ChartDefinition.TIMELINE"), //$NON-NLS-1$
				new MessagePackage("{0}\n  {1}", //$NON-NLS-1$
						new ColumnDefinition[]{ColumnDefinition.START_DATE, ColumnDefinition.START_TIME})),
		new ColumnDefinition[]{
				ColumnDefinition.START_DATE,
				ColumnDefinition.START_TIME,
				ColumnDefinition.APPLID,
				ColumnDefinition.TRAN				
			}, 
		new ChartCategorisation[]{
				ChartCategorisation.STORAGE				
			}),	

	/**
	 * Uses the constructor that takes a single ColumnContainment instead of two column arrays, so
	 * the measured data comes from the FC_TOTAL_COUNT_AVG containment rather than explicit
	 * columns.
	 */
	TIMELINE_FILE_USAGE_ANALYSIS(Messages.getString("ChartDefinition.MULTIROW_FILE_USAGE_ANALYSIS"), //$NON-NLS-1$
			new CompactHistogramChartSpecificDefinitions(ColumnContainment.FC_TOTAL_COUNT_AVG,
			Messages.getString("ChartDefinition.TIME"), //$NON-NLS-1$
			"", //$NON-NLS-1$
			Messages.getString("ChartDefinition.TIMELINE"), //$NON-NLS-1$
			new MessagePackage("{0}\n  {1}", //$NON-NLS-1$
					new ColumnDefinition[]{ColumnDefinition.START_DATE, ColumnDefinition.START_TIME})),
			new ColumnDefinition[]{
					ColumnDefinition.START_DATE,
					ColumnDefinition.START_TIME,
					ColumnDefinition.APPLID,
					ColumnDefinition.TRAN
			},
			new ChartCategorisation[] { ChartCategorisation.STORAGE }
			),
	
	/**
	 * Shares its title key with MULTIROW_CPU_ANALYSIS and plots the same four TCB CPU averages,
	 * but over time with date/time labels instead of per transaction; getCategorisation returns
	 * STORAGE for this constant.
	 */
	TIMELINE_CPU_ANALYSIS(Messages.getString("ChartDefinition.CPU_TIME_ANALYSIS"), //$NON-NLS-1$
			new CompactHistogramChartSpecificDefinitions(new ColumnDefinition[]{
					ColumnDefinition.MS_CPU_TIME_AVG, 
					ColumnDefinition.KY9_CPU_TIME_AVG, 
					ColumnDefinition.KY8_CPU_TIME_AVG, 
					ColumnDefinition.QR_CPU_TIME_AVG	
				},new ColumnDefinition[]{ },
				Messages.getString("ChartDefinition.TIME"), //$NON-NLS-1$
				"", //$NON-NLS-1$
				Messages.getString("ChartDefinition.TIMELINE"), //$NON-NLS-1$
				new MessagePackage("{0}\n  {1}", //$NON-NLS-1$
						new ColumnDefinition[]{ColumnDefinition.START_DATE, ColumnDefinition.START_TIME})),
			new ColumnDefinition[]{
					ColumnDefinition.START_DATE,
					ColumnDefinition.START_TIME,
					ColumnDefinition.APPLID,
					ColumnDefinition.TRAN
			}, 
			new ChartCategorisation[]{ 
					ChartCategorisation.STORAGE
			}
	),
	
	/**
	 * The title comes from a ChartCategorisation message key rather than a ChartDefinition one.
	 * Beyond the four CPU averages, this definition also receives DSCHMDLY_COUNT_AVG and a true
	 * flag, and labels each entry with the transaction followed by its task count in parentheses,
	 * as in "{0} ({1})".
	 */
	MULTIROW_THREADSAFE_ANALYSIS(Messages.getString("ChartCategorisation.THREADSAFE"), //$NON-NLS-1$
			new SortedCombinedHistogramLineSpecificDefinitions(new ColumnDefinition[]{
					ColumnDefinition.MS_CPU_TIME_AVG, 
					ColumnDefinition.KY9_CPU_TIME_AVG, 
					ColumnDefinition.KY8_CPU_TIME_AVG, 
					ColumnDefinition.QR_CPU_TIME_AVG,
			},new ColumnDefinition[]{ },
			Messages.getString("ChartDefinition.TIME"), //$NON-NLS-1$
			Messages.getString("ChartDefinition.CHANGE_MODES"), //$NON-NLS-1$
			Messages.getString("ChartDefinition.TRANSACTIONANDORDERED"), //$NON-NLS-1$
			new MessagePackage("{0} ({1})",new ColumnDefinition[] {ColumnDefinition.TRAN, ColumnDefinition.TTASKS}),  //$NON-NLS-1$
			ColumnDefinition.DSCHMDLY_COUNT_AVG,
			true),
			new ColumnDefinition[]{
					ColumnDefinition.START_DATE,
					ColumnDefinition.START_TIME,
					ColumnDefinition.APPLID,
					ColumnDefinition.TRAN
			},
			new ChartCategorisation[]{
					ChartCategorisation.THREADSAFE
			}
	),
	
	/**
	 * Unlike the other histograms, which pass an empty string, this passes null as the second
	 * label argument, so code reading that label must cope with null here.
	 */
	MULTIROW_STORAGE_ANALYSIS(Messages.getString("ChartDefinition.MULTIROW_STORAGE_ANALYSIS_ANALYSIS"), //$NON-NLS-1$
			new HistogramChartSpecificDefinitions(new ColumnDefinition[]{
					ColumnDefinition.SC24CHWM_COUNT_AVG, 
					ColumnDefinition.SC24UHWM_COUNT_AVG	
				},new ColumnDefinition[]{
					ColumnDefinition.SC31CHWM_COUNT_AVG, 
					ColumnDefinition.SC31UHWM_COUNT_AVG	
				},
				Messages.getString("ChartDefinition.BYTES"), //$NON-NLS-1$
				null,
				Messages.getString("ChartDefinition.TRANSACTIONAND"), //$NON-NLS-1$
				new MessagePackage("{0} ({1})",new ColumnDefinition[] {ColumnDefinition.TRAN, ColumnDefinition.TTASKS})), //$NON-NLS-1$ 
		new ColumnDefinition[]{
				ColumnDefinition.START_DATE,
				ColumnDefinition.START_TIME,
				ColumnDefinition.APPLID,
				ColumnDefinition.TRAN				
			}, 
		new ChartCategorisation[]{
				ChartCategorisation.STORAGE				
			}),
	/**
	 * Pie with a single slice, USER_CPU_TIME_AVG; the long description pattern is filled from six
	 * columns in the order given, so its placeholders must match that order. The two five-entry
	 * string arrays hold short and long forms of the same headings, position for position.
	 */
	THREADSAFE_ANALYSIS(Messages.getString("ChartDefinition.THREADSAFE_ANALYSIS_TRAN"), //$NON-NLS-1$
			new PieChartSpecificDefinitions(new MessagePackage(Messages.getString("ChartDefinition.THREADSAFE_ANALYSIS_LONG"),new ColumnDefinition[] { //$NON-NLS-1$
					ColumnDefinition.TTASKS, ColumnDefinition.DSCHMDLY_COUNT_AVG, ColumnDefinition.DB2_REQS_COUNT_AVG, 
					ColumnDefinition.FC_TOTAL_COUNT_AVG, ColumnDefinition.WMQ_REQS_COUNT_AVG, ColumnDefinition.RMI_ELAP_COUNT_AVG}), 
			new ColumnContainment[] { ColumnContainment.USER_CPU_TIME_AVG}, 
			new String[]{Messages.getString("PiePage.cpuMeasurement"), Messages.getString("PiePage.Timeavg"),Messages.getString("ExplodingPieChart.count"),Messages.getString("PiePage.oaPercent_small"),Messages.getString("PiePage.relativePercent_small")},  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
			new String[]{Messages.getString("PiePage.cpuMeasurementType"), Messages.getString("PiePage.AverageTime"),Messages.getString("ExplodingPieChart.count"),Messages.getString("PiePage.oaPercent"),Messages.getString("PiePage.relativePercent")}, null), //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
			new ColumnDefinition[]{
					ColumnDefinition.START_DATE,
					ColumnDefinition.START_TIME,
					ColumnDefinition.APPLID,
					ColumnDefinition.TRAN
			},
			new ChartCategorisation[] { ChartCategorisation.THREADSAFE }),
	/**
	 * Per-transaction histogram of the four TCB CPU averages with an empty second group; its
	 * categorisation is CPUTIME, which separates it from the timeline variant sharing its title.
	 */
	MULTIROW_CPU_ANALYSIS(Messages.getString("ChartDefinition.CPU_TIME_ANALYSIS"), //$NON-NLS-1$
			new HistogramChartSpecificDefinitions(new ColumnDefinition[]{
					ColumnDefinition.MS_CPU_TIME_AVG, 
					ColumnDefinition.KY9_CPU_TIME_AVG, 
					ColumnDefinition.KY8_CPU_TIME_AVG, 
					ColumnDefinition.QR_CPU_TIME_AVG	
				},new ColumnDefinition[]{ },
				Messages.getString("ChartDefinition.TIME"), //$NON-NLS-1$
				"", //$NON-NLS-1$
				Messages.getString("ChartDefinition.TRANSACTION_ID"), //$NON-NLS-1$
				new MessagePackage("{0} ({1})",new ColumnDefinition[] {ColumnDefinition.TRAN, ColumnDefinition.TTASKS})), 
			new ColumnDefinition[]{
					ColumnDefinition.START_DATE,
					ColumnDefinition.START_TIME,
					ColumnDefinition.APPLID,
					ColumnDefinition.TRAN
			}, 
			new ChartCategorisation[]{ 
					ChartCategorisation.CPUTIME
			}
	),
	/**
	 * One pie slice per TCB CPU average (MS, KY9, KY8, QR); the description pattern draws on task
	 * count, change-mode delays and total user CPU time.
	 */
	AVG_CPU_PER_TCB(Messages.getString("ChartDefinition.AVG_CPU_PER_TCB_TRANSACTION"), //$NON-NLS-1$
			new PieChartSpecificDefinitions(new MessagePackage(Messages.getString("ChartDefinition.AVG_CPU_PER_TCB_LONG"),new ColumnDefinition[] { //$NON-NLS-1$
					ColumnDefinition.TTASKS, ColumnDefinition.DSCHMDLY_COUNT_AVG, ColumnDefinition.USER_CPU_TIME_AVG}),  //$NON-NLS-1$
			new ColumnContainment[] { ColumnContainment.MS_CPU_TIME_AVG, ColumnContainment.KY9_CPU_TIME_AVG, ColumnContainment.KY8_CPU_TIME_AVG, ColumnContainment.QR_CPU_TIME_AVG}, 
			new String[]{Messages.getString("PiePage.cpuMeasurement"), Messages.getString("PiePage.Timeavg"),Messages.getString("ExplodingPieChart.count"),Messages.getString("PiePage.oaPercent_small"),Messages.getString("PiePage.relativePercent_small")},  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
			new String[]{Messages.getString("PiePage.cpuMeasurementType"), Messages.getString("PiePage.AverageTime"),Messages.getString("ExplodingPieChart.count"),Messages.getString("PiePage.oaPercent"),Messages.getString("PiePage.relativePercent")}, null),  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
			new ColumnDefinition[]{
					ColumnDefinition.START_DATE,
					ColumnDefinition.START_TIME,
					ColumnDefinition.APPLID,
					ColumnDefinition.TRAN
			},
			new ChartCategorisation[] { ChartCategorisation.CPUTIME }),
	/**
	 * Per-transaction counterpart of TIMELINE_RESPONSE_TIME_ANALYSIS: same columns and title key,
	 * but labelled by transaction and task count instead of start date and time.
	 */
	MULTIROW_RESPONSE_TIME_ANALYSIS(Messages.getString("ChartDefinition.MULTIROW_RESPONSE_TIME_ANALYSIS_ANALYSIS"), //$NON-NLS-1$
			new HistogramChartSpecificDefinitions(new ColumnDefinition[]{
					ColumnDefinition.DISPATCH_TIME_AVG, 
					ColumnDefinition.SUSPEND_TIME_AVG	
				},new ColumnDefinition[]{
				},
				Messages.getString("ChartDefinition.TIME"), //$NON-NLS-1$
				"", //$NON-NLS-1$
				Messages.getString("ChartDefinition.TRANSACTIONAND"), //$NON-NLS-1$
				new MessagePackage("{0} ({1})",new ColumnDefinition[] {ColumnDefinition.TRAN, ColumnDefinition.TTASKS})), //$NON-NLS-1$
		new ColumnDefinition[]{
				ColumnDefinition.START_DATE,
				ColumnDefinition.START_TIME,
				ColumnDefinition.APPLID,
				ColumnDefinition.TRAN				
			}, 
		new ChartCategorisation[]{
				ChartCategorisation.RESPONSETIME				
			}),
	/**
	 * Splits the response time into dispatch and suspend slices; the description pattern is filled
	 * from task count, change-mode delays and average response time.
	 */
	RESPONSE_TIME_ANALYSIS(Messages.getString("ChartDefinition.RESPONSE_TIME_ANALYSIS_TRANSACTION"), //$NON-NLS-1$
			new PieChartSpecificDefinitions(new MessagePackage(Messages.getString("ChartDefinition.AVG_CPU_PER_TCB_RESPONSE"),new ColumnDefinition[] { //$NON-NLS-1$
					ColumnDefinition.TTASKS, ColumnDefinition.DSCHMDLY_COUNT_AVG, ColumnDefinition.RESPONSE_TIME_AVG}),  //$NON-NLS-1$
			new ColumnContainment[] { ColumnContainment.DISPATCH_TIME_AVG, ColumnContainment.SUSPEND_TIME_AVG}, 
			new String[]{Messages.getString("PiePage.ResponseTime"), Messages.getString("PiePage.Timeavg"),Messages.getString("ExplodingPieChart.count"),Messages.getString("PiePage.oaPercent_small"),Messages.getString("PiePage.relativePercent_small")},  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
			new String[]{Messages.getString("PiePage.responseMeasurementType"), Messages.getString("PiePage.AverageTime"),Messages.getString("ExplodingPieChart.count"),Messages.getString("PiePage.oaPercent"),Messages.getString("PiePage.relativePercent")}, null), //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
			new ColumnDefinition[]{
					ColumnDefinition.START_DATE,
					ColumnDefinition.START_TIME,
					ColumnDefinition.APPLID,
					ColumnDefinition.TRAN
			},
			new ChartCategorisation[] { ChartCategorisation.RESPONSETIME }),
	/**
	 * The description pattern is empty and takes no columns, so this pie carries no summary text;
	 * its two slices come from the BIT24 and BIT31 containments, with byte and getmain-count
	 * headings.
	 */
	STORAGE_ANALYSIS(Messages.getString("ChartDefinition.STORAGE_ANALYSIS_TRANSACTION"), //$NON-NLS-1$
			new PieChartSpecificDefinitions(new MessagePackage("",new ColumnDefinition[] {}),  //$NON-NLS-1$ 
			new ColumnContainment[] {ColumnContainment.BIT24, ColumnContainment.BIT31 }, 
			new String[]{Messages.getString("PiePage.StorageType"), Messages.getString("PiePage.Bytes"), Messages.getString("PiePage.Count"), Messages.getString("PiePage.oaPercent_small"), Messages.getString("PiePage.relativePercent_small")},
			new String[]{Messages.getString("PiePage.StorageType"), Messages.getString("PiePage.StorageInBytes"), Messages.getString("PiePage.GetmainCount"), Messages.getString("PiePage.oaPercent"), Messages.getString("PiePage.relativePercent")}, null),
			new ColumnDefinition[]{
					ColumnDefinition.START_DATE,
					ColumnDefinition.START_TIME,
					ColumnDefinition.APPLID,
					ColumnDefinition.TRAN
			},
			new ChartCategorisation[] { ChartCategorisation.STORAGE }), 
	/**
	 * Per-transaction histogram of average file control request counts, built from the
	 * single-containment constructor like TIMELINE_FILE_USAGE_ANALYSIS.
	 */
	MULTIROW_FILE_USAGE_ANALYSIS(Messages.getString("ChartDefinition.MULTIROW_FILE_USAGE_ANALYSIS"),  //$NON-NLS-1$
			new HistogramChartSpecificDefinitions(ColumnContainment.FC_TOTAL_COUNT_AVG,
			Messages.getString("ChartDefinition.NUMBER_OF_REQUESTS"), //$NON-NLS-1$
			"", //$NON-NLS-1$
			Messages.getString("ChartDefinition.TRANSACTIONAND"), //$NON-NLS-1$
			new MessagePackage("{0} ({1})", new ColumnDefinition[] {ColumnDefinition.TRAN, ColumnDefinition.TTASKS})	 //$NON-NLS-1$
			),
			new ColumnDefinition[]{
					ColumnDefinition.START_DATE,
					ColumnDefinition.START_TIME,
					ColumnDefinition.APPLID,
					ColumnDefinition.TRAN
			},
			new ChartCategorisation[] { ChartCategorisation.FILEUSAGE }
			),
	/**
	 * The description pattern is built by concatenating the column labels from getLabel(null) when
	 * the enum class initialises, giving text of the form "<label>={0}. <label>={1}." filled from
	 * FC and RLS wait times. The third heading in both arrays is an empty string, so that column
	 * gets no heading.
	 */
	FILE_USAGE(Messages.getString("ChartDefinition.FILE_USAGE_TRANSACTION"), //$NON-NLS-1$
			new PieChartSpecificDefinitions(new MessagePackage(
					ColumnDefinition.FC_WAIT_TIME_AVG.getLabel(null)+"={0}. "+ //$NON-NLS-1$
					ColumnDefinition.RLS_WAIT_TIME_AVG.getLabel(null)+"={1}.", //$NON-NLS-1$
					new ColumnDefinition[] {ColumnDefinition.FC_WAIT_TIME_AVG, ColumnDefinition.RLS_WAIT_TIME_AVG}),  //$NON-NLS-1$
			new ColumnContainment[] {ColumnContainment.FC_TOTAL_COUNT_AVG},
			new String[]{Messages.getString("PiePage.Function"), Messages.getString("PiePage.Count"),"",Messages.getString("PiePage.oaPercent_small"),Messages.getString("PiePage.relativePercent_small")}, //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
			new String[]{Messages.getString("PiePage.Function"), Messages.getString("PiePage.Count"),"",Messages.getString("PiePage.oaPercent"),Messages.getString("PiePage.relativePercent")}, null), //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
			new ColumnDefinition[]{
					ColumnDefinition.START_DATE,
					ColumnDefinition.START_TIME,
					ColumnDefinition.APPLID,
					ColumnDefinition.TRAN
			},
			new ChartCategorisation[] { ChartCategorisation.FILEUSAGE })
	;
 
	
	/**
	 * Localized title, shared by some constants; never used as an identifier.
	 */
	private final String title;
	/**
	 * Carries the chart type and the column groups; getType, getImageDescriptor and
	 * getAllColumnDefinitions all read through it.
	 */
	private final ChartSpecificDefinitions specificType;
	/**
	 * Not final, but assigned only in the constructor; replaced by an empty array when null is
	 * passed.
	 */
	private ColumnDefinition[] compatibility;
	private ChartCategorisation[] categorisation;
	
	ChartDefinition(String title, ChartSpecificDefinitions type, ColumnDefinition[] compatibility, ChartCategorisation[] categorisation){
		this.title = title;
		this.specificType = type;
		this.compatibility = compatibility;
		// A null list becomes a zero-length array (an empty ArrayList converted with toArray), so
		// getCompatibilityList never returns null and callers can iterate without a null check.
		if(this.compatibility == null){
			ArrayList<ColumnDefinition> tempCols = new ArrayList<ColumnDefinition>();
			this.compatibility = new ColumnDefinition[tempCols.size()];
			this.compatibility = tempCols.toArray(this.compatibility);
		}
		// Categorisation is stored as given with no null check; the same array instance is later
		// returned by getCategorisation.
		this.categorisation = categorisation;
	}
	
	/**
	 * @return which reports this chart needs to be
	 */
	public ChartCategorisation[] getCategorisation(){
		// Returns the enum's own array, so changes a caller makes to it are seen by every later
		// caller.
		return categorisation;
	}
	
	/**
	 * @return the title of the chart.
	 */
	public String getTitle(){
		return this.title;
	}

	/**
	 * @return the type of chart
	 */
	public ChartSpecificDefinitions getSpecificType(){
		return this.specificType;
	}
	
	/**
	 * @return the chart with the given name or null if it doesn't exist.
	 */
	public static ChartDefinition getByName(String label) {
		// Linear scan comparing the label with each constant's name(), case-sensitively; titles
		// never match. A null or unknown label finds nothing and yields null, where valueOf would
		// throw. For example getByName("FILE_USAGE") returns FILE_USAGE but
		// getByName("file_usage") returns null.
		for (ChartDefinition reference : EnumSet.allOf(ChartDefinition.class)) {
			if (reference.name().equals(label)){
				return reference;
			}
		}
		return null;
	}

	/**
	 * The chart type is not stored here; it is whatever the specific definition reports, so
	 * choosing the definition class chooses the type.
	 */
	public ChartType getType() {
		return specificType.getChartType();
	}
	
	@Override
	public String toString() {
		// Returns the constant's name, not its title, so getByName(x.toString()) always gives back
		// x; anything displaying these constants directly shows identifiers unless it calls
		// getTitle.
		return this.name();
	}

	public ColumnDefinition[] getCompatibilityList() {
		return this.compatibility;
	}

	public ImageDescriptor getImageDescriptor() {
		// LINE and COMPACT_HISTOGRAM share the "line" icon, while HISTOGRAM and any type not
		// listed fall through to "histogram", so adding a new ChartType still gets an icon. A null
		// type would throw when the switch evaluates it.
		switch (getType()) {
		case PIE:
			return Activator.getDefault().getImageDescriptor("pie"); //$NON-NLS-1$
		case LINE:
		case COMPACT_HISTOGRAM:
			return Activator.getDefault().getImageDescriptor("line"); //$NON-NLS-1$
		case HISTOGRAM:
		default:
			return  Activator.getDefault().getImageDescriptor("histogram"); //$NON-NLS-1$
		}
	}

	public ArrayList<ColumnDefinition> getAllColumnDefinitions() {
		// Copies the specific definition's columns into a new list on each call, so callers may
		// add or remove entries without changing the shared enum data.
		ArrayList<ColumnDefinition> results = new ArrayList<ColumnDefinition>();
		results.addAll(this.specificType.getAllColumns());
		return results;
	}
	
}
