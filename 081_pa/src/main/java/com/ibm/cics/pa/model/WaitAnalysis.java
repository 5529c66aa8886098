/*
 * Turns one transaction record into a breakdown of response time into suspend, dispatch wait,
 * dispatch and CPU time, for a bar-style chart with labels, tooltips and a screen-reader message.
 * The constructor checks whether the record is a plist record or an averaged one, then reads the
 * matching column list into figures, counts and percentages of response time. After that,
 * getPixelLengthFor scales those percentages to bar lengths, and getLabelFor, getTooltipFor and
 * getAccessibleMessage format them through message templates. isReliable decides once, using the
 * bar lengths, whether the figures fit together, and caches the answer in reliable.
 */
package com.ibm.cics.pa.model;

import static com.ibm.cics.pa.model.definitions.ColumnDefinition.*;
import static com.ibm.cics.pa.ui.utilities.DataTypeUtilities.getAs2PositionPercentage;
import static com.ibm.cics.pa.ui.utilities.DataTypeUtilities.getAs2PositionPercentageString;
import static com.ibm.cics.pa.ui.utilities.DataTypeUtilities.getAsString;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;

import java.text.MessageFormat;

public class WaitAnalysis {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(WaitAnalysis.class);	

	/**
	 * Bar length in pixels that stands for the whole response time; a percentage p becomes 600 /
	 * 100.0 * p, so each percent is 6 pixels.
	 */
	public static final int MULTIPLIER = 600;

	/**
	 * Pixels of slack allowed in isReliable, so rounding does not mark consistent data as
	 * unreliable.
	 */
	private static final int FUDGE_FACTOR = 5;
	
	/**
	 * Columns read for averaged records. Response time must stay first, because each percentage is
	 * computed from oaFigure at the moment its own column is read; isReliable also walks this list
	 * to build its error log.
	 */
	private ColumnDefinition[] requiredColumns = {RESPONSE_TIME_AVG, SUSPEND_TIME_AVG, DISPWAIT_TIME_AVG, DISPATCH_TIME_AVG, CPU_TIME_AVG,
			SUSPEND_COUNT_AVG, DISPWAIT_COUNT_AVG, DISPATCH_COUNT_AVG, CPU_COUNT_AVG};

	/**
	 * Plist counterparts of requiredColumns, kept in the same order for the same reason.
	 */
	private ColumnDefinition[] requiredColumnsPList = {RESPONSE_TIME, SUSPEND_TIME, DISPWAIT_TIME, DISPATCH_TIME, CPU_TIME,
			SUSPEND_COUNT, DISPWAIT_COUNT, DISPATCH_COUNT, CPU_COUNT};
	
	/**
	 * Response time, the base of every percentage; it stays null when the column is absent or its
	 * value is not a Number.
	 */
	private Double oaFigure;
	private Double suspFigure;
	/**
	 * Percentages are primitives, so a missing column leaves them at 0.0, which makes that bar
	 * zero pixels long.
	 */
	private double suspendPercent;
	private Double dispatchFigure;
	private double dispatchPercent;
	private Double dispFigure;
	private double dispPercent;
	private Double cpuFigure;
	private double cpuPercent;
	
	/**
	 * Starts unset. It is cleared while the columns are read if a column is missing, and is
	 * otherwise decided by isReliable.
	 */
	private Boolean reliable = null;
	/**
	 * Counts appear only in tooltips.
	 */
	private Double suspCount;
	private Double dispWaitCount;
	private Double userDispCount;
	private Double userCPUCount;
	private boolean isPlist;


	/**
	 * Picks the plist or averaged column list from the record's kind; every figure is filled here,
	 * so the formatting methods and isReliable just read state afterwards.
	 */
	public WaitAnalysis(Pie startingModel) {
		debug.enter("WaitAnalysis"); //$NON-NLS-1$
		if (startingModel.isPListRecord()) {
			isPlist = true;
			initialisePList(startingModel);
		} else {
			initialise(startingModel);
			isPlist = false;
		}
		debug.exit("WaitAnalysis"); //$NON-NLS-1$
	}

	/**
	 * Reads each plist column from the record's row into the matching field; an absent column sets
	 * reliable to false, so isReliable skips its own check.
	 */
	private void initialisePList(Pie startingModel) {
		debug.enter("initialisePList"); //$NON-NLS-1$
		for (ColumnDefinition definition : requiredColumnsPList) {
			int position = startingModel.getDataProvider().getColumnPosition(definition);
			if (position != -1) {
				Object value = startingModel.getUniqueRecord().getRow()[startingModel.getDataProvider().getColumnPosition(definition)];
				// Null or non-Number values are skipped and leave the field null, which later
				// suppresses that label, tooltip or message part.
				if (definition == RESPONSE_TIME && value != null && value instanceof Number) {
					oaFigure = Double.valueOf(((Number) value).doubleValue());
				}
				if (definition == SUSPEND_TIME && value != null && value instanceof Number) {
					suspFigure = ((Number) value).doubleValue();
					// Divides by the oaFigure read earlier in the loop; this is why RESPONSE_TIME
					// leads requiredColumnsPList.
					suspendPercent = getAs2PositionPercentage(suspFigure, oaFigure);
				}
				if (definition == SUSPEND_COUNT && value != null && value instanceof Number) {
					suspCount = ((Number) value).doubleValue();
				}
				if (definition == DISPWAIT_TIME && value != null && value instanceof Number) {
					dispFigure = ((Number) value).doubleValue();
					dispPercent = getAs2PositionPercentage(dispFigure, oaFigure);
				}
				if (definition == DISPWAIT_COUNT && value != null && value instanceof Number) {
					dispWaitCount =((Number) value).doubleValue();
				}
				if (definition == DISPATCH_TIME && value != null && value instanceof Number) {
					dispatchFigure = ((Number) value).doubleValue();
					dispatchPercent = getAs2PositionPercentage(dispatchFigure, oaFigure);
				}
				if (definition == DISPATCH_COUNT && value != null && value instanceof Number) {
					userDispCount = ((Number) value).doubleValue();
				}
				if (definition == CPU_TIME && value != null && value instanceof Number) {
					cpuFigure = ((Number) value).doubleValue();
					cpuPercent = getAs2PositionPercentage(cpuFigure, oaFigure);
				}
				if (definition == CPU_COUNT && value != null && value instanceof Number) {
					userCPUCount = ((Number) value).doubleValue();
				}						
			} else {
				reliable = false;
			}
		}
		debug.exit("initialisePList"); //$NON-NLS-1$
	}

	/**
	 * Same reading as initialisePList, but for averaged columns, with one tolerated gap described
	 * below.
	 */
	private void initialise(Pie startingModel) {
		debug.enter("initialise"); //$NON-NLS-1$
		for (ColumnDefinition definition : requiredColumns) {
			int position = startingModel.getDataProvider().getColumnPosition(definition);
			// getColumnPosition returns -1 for a column the data provider does not have.
			if (position != -1) {
				Object value = startingModel.getUniqueRecord().getRow()[startingModel.getDataProvider().getColumnPosition(definition)];
				if (definition == RESPONSE_TIME_AVG && value != null && value instanceof Number) {
					oaFigure = Double.valueOf(((Number) value).doubleValue());
				}
				if (definition == SUSPEND_TIME_AVG && value != null && value instanceof Number) {
					suspFigure = ((Number) value).doubleValue();
					suspendPercent = getAs2PositionPercentage(suspFigure, oaFigure);
				}
				if (definition == SUSPEND_COUNT_AVG && value != null && value instanceof Number) {
					suspCount = ((Number) value).doubleValue();
				}
				if (definition == DISPWAIT_TIME_AVG && value != null && value instanceof Number) {
					dispFigure = ((Number) value).doubleValue();
					dispPercent = getAs2PositionPercentage(dispFigure, oaFigure);
				}
				if (definition == DISPWAIT_COUNT_AVG && value != null && value instanceof Number) {
					dispWaitCount =((Number) value).doubleValue();
				}
				if (definition == DISPATCH_TIME_AVG && value != null && value instanceof Number) {
					dispatchFigure = ((Number) value).doubleValue();
					dispatchPercent = getAs2PositionPercentage(dispatchFigure, oaFigure);
				}
				if (definition == DISPATCH_COUNT_AVG && value != null && value instanceof Number) {
					userDispCount = ((Number) value).doubleValue();
				}
				if (definition == CPU_TIME_AVG && value != null && value instanceof Number) {
					cpuFigure = ((Number) value).doubleValue();
					cpuPercent = getAs2PositionPercentage(cpuFigure, oaFigure);
				}
				if (definition == CPU_COUNT_AVG && value != null && value instanceof Number) {
					userCPUCount = ((Number) value).doubleValue();
				}						
			} else {
				/*
				 * A missing cpu_count_avg column is tolerated when the data
				 * provider is not remote; any other missing column makes the
				 * analysis unreliable.
				 */
				if (!(definition == CPU_COUNT_AVG && !startingModel.getDataProvider().isRemote())) {
					reliable = false;
				}
			}
		}
		debug.exit("initialise"); //$NON-NLS-1$
	}

	/**
	 * Converts a figure's share of response time into pixels; response time itself maps to the
	 * full MULTIPLIER. For example, a suspendPercent of 25 gives 6.0 * 25 = 150 pixels.
	 * Definitions not listed give 0.
	 */
	public int getPixelLengthFor(ColumnDefinition definition) {
		debug.enter("getPixelLengthFor", definition); //$NON-NLS-1$
		int length = 0;
		if (definition == RESPONSE_TIME_AVG) {
			length = MULTIPLIER;
		} else if (definition == SUSPEND_TIME_AVG || definition == SUSPEND_TIME) {
			// The inner Math.round gives a long; the outer one takes that value as a float and
			// returns the int that length needs.
			length = Math.round(Math.round(MULTIPLIER / 100.0 * suspendPercent));
		} else if (definition == DISPWAIT_TIME_AVG || definition == DISPWAIT_TIME) {
			length = Math.round(Math.round(MULTIPLIER / 100.0 * dispPercent));
		} else if (definition == DISPATCH_TIME_AVG || definition == DISPATCH_TIME) {
			length = Math.round(Math.round(MULTIPLIER / 100.0 * dispatchPercent));
		} else if (definition == CPU_TIME_AVG || definition == CPU_TIME) {
			// CPU bar is capped at the dispatch bar: with cpuPercent 40 and dispatchPercent 30,
			// min(240, 180) gives 180 pixels.
			length = Math.min(Math.round(Math.round(MULTIPLIER / 100.0 * cpuPercent)), Math.round(Math.round(MULTIPLIER / 100.0 * dispatchPercent)));
		}
		debug.exit("getPixelLengthFor", Integer.valueOf(length)); //$NON-NLS-1$
		return length;
	}

	/**
	 * Builds the bar label from an averaged or plist template, depending on which definition is
	 * passed; returns an empty string when the definition is not handled or its figure is null.
	 */
	public String getLabelFor(ColumnDefinition definition) {
		debug.enter("getLabelFor"); //$NON-NLS-1$
		String label = ""; //$NON-NLS-1$
		if (definition == RESPONSE_TIME_AVG && oaFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.label.AverageResponseTime"), new Object[] {getAsString(oaFigure)}); //$NON-NLS-1$
		} else if (definition == SUSPEND_TIME_AVG && suspFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.stdlabel.AverageSuspenseTime"), new Object[] {getAsString(suspFigure), Double.valueOf(suspendPercent).toString()}); //$NON-NLS-1$
		} else if (definition == DISPWAIT_TIME_AVG && dispFigure != null) {
			// Dispatch wait is also shown as a percentage of suspend time, and CPU time below as a
			// percentage of dispatch time.
			label = MessageFormat.format(Messages.getString("PiePage.stdlabel.AverageDispatchWaitTime"), new Object[] {getAsString(dispFigure), getAs2PositionPercentageString(dispFigure, suspFigure), Double.valueOf(dispPercent).toString()}); //$NON-NLS-1$
		} else if (definition == DISPATCH_TIME_AVG && dispatchFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.stdlabel.AverageDispatchTime"), new Object[] {getAsString(dispatchFigure), Double.valueOf(dispatchPercent).toString()}); //$NON-NLS-1$
		} else if (definition == CPU_TIME_AVG && cpuFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.stdlabel.AverageCPUTime"), new Object[] {getAsString(cpuFigure), getAs2PositionPercentageString(cpuFigure, dispatchFigure), Double.valueOf(cpuPercent).toString()}); //$NON-NLS-1$
		} else 	if (definition == RESPONSE_TIME && oaFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.label.ResponseTime"), new Object[] {getAsString(oaFigure)}); //$NON-NLS-1$
		} else if (definition == SUSPEND_TIME && suspFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.stdlabel.SuspenseTime"), new Object[] {getAsString(suspFigure), Double.valueOf(suspendPercent).toString()}); //$NON-NLS-1$
		} else if (definition == DISPWAIT_TIME && dispFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.stdlabel.DispatchWaitTime"), new Object[] {getAsString(dispFigure), getAs2PositionPercentageString(dispFigure, suspFigure), Double.valueOf(dispPercent).toString()}); //$NON-NLS-1$
		} else if (definition == DISPATCH_TIME && dispatchFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.stdlabel.DispatchTime"), new Object[] {getAsString(dispatchFigure), Double.valueOf(dispatchPercent).toString()}); //$NON-NLS-1$
		} else if (definition == CPU_TIME && cpuFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.stdlabel.CPUTime"), new Object[] {getAsString(cpuFigure), getAs2PositionPercentageString(cpuFigure, dispatchFigure), Double.valueOf(cpuPercent).toString()}); //$NON-NLS-1$
		}
		debug.exit("getLabelFor", label); //$NON-NLS-1$
		return label; 
	}

	/**
	 * Like getLabelFor, but pairs each figure with its count instead of its percentages, using
	 * tooltip templates.
	 */
	public String getTooltipFor(ColumnDefinition definition) {
		debug.enter("getLabelFor"); //$NON-NLS-1$
		String label = ""; //$NON-NLS-1$
		if (definition == RESPONSE_TIME_AVG && oaFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.label.AverageResponseTime"), new Object[] {getAsString(oaFigure)}); //$NON-NLS-1$
		} else if (definition == SUSPEND_TIME_AVG && suspFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.tooltip.AverageSuspenseTime"), new Object[] {getAsString(suspFigure), getAsString(suspCount)}); //$NON-NLS-1$
		} else if (definition == DISPWAIT_TIME_AVG && dispFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.tooltip.AverageDispatchWaitTime"), new Object[] {getAsString(dispFigure), getAsString(dispWaitCount)}); //$NON-NLS-1$
		} else if (definition == DISPATCH_TIME_AVG && dispatchFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.tooltip.AverageDispatchTime"), new Object[] {getAsString(dispatchFigure), getAsString(userDispCount)}); //$NON-NLS-1$
		} else if (definition == CPU_TIME_AVG && cpuFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.tooltip.AverageCPUTime"), new Object[] {getAsString(cpuFigure), getAsString(userCPUCount)}); //$NON-NLS-1$
		} else 	if (definition == RESPONSE_TIME && oaFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.label.ResponseTime"), new Object[] {getAsString(oaFigure)}); //$NON-NLS-1$
		} else if (definition == SUSPEND_TIME && suspFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.tooltip.SuspenseTime"), new Object[] {getAsString(suspFigure), getAsString(suspCount)}); //$NON-NLS-1$
		} else if (definition == DISPWAIT_TIME && dispFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.tooltip.DispatchWaitTime"), new Object[] {getAsString(dispFigure), getAsString(dispWaitCount)}); //$NON-NLS-1$
		} else if (definition == DISPATCH_TIME && dispatchFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.tooltip.DispatchTime"), new Object[] {getAsString(dispatchFigure), getAsString(userDispCount)}); //$NON-NLS-1$
		} else if (definition == CPU_TIME && cpuFigure != null) {
			label = MessageFormat.format(Messages.getString("PiePage.tooltip.CPUTime"), new Object[] {getAsString(cpuFigure), getAsString(userCPUCount)}); //$NON-NLS-1$
		}
		debug.exit("getLabelFor", label); //$NON-NLS-1$
		return label; 
	}
	
	/**
	 * Builds one sentence describing the whole breakdown for accessibility, or a data-issues
	 * message when there is no response figure or isReliable fails.
	 */
	public String getAccessibleMessage() {
		debug.enter("getAccessibleMessage"); //$NON-NLS-1$
		StringBuffer messageBuffer = new StringBuffer();
		if (oaFigure != null  && isReliable()) {
			messageBuffer.append(MessageFormat.format(isPlist() ? Messages.getString("PiePage.label.ResponseTime") : Messages.getString("PiePage.label.AverageResponseTime"), new Object[] {getAsString(oaFigure)})); //$NON-NLS-1$ //$NON-NLS-2$
			if (suspFigure != null) {
					// The introduction that the response time is made up of its parts is added
					// only when suspend or dispatch time is present.
					messageBuffer.append(Messages.getString(isPlist() ? "PiePage.label.ResponseTimeMadeUp" : "PiePage.label.AverageResponseTimeMadeUp")); //$NON-NLS-1$ //$NON-NLS-2$
					messageBuffer.append(MessageFormat.format(Messages.getString("PiePage.label.AverageSuspenseTime"), new Object[] {getAsString(suspFigure), getAsString(Double.valueOf(suspendPercent))}));									 //$NON-NLS-1$
					if (dispatchFigure != null) {
						messageBuffer.append(Messages.getString("PiePage.label.plus")); //$NON-NLS-1$
						messageBuffer.append(MessageFormat.format(Messages.getString(isPlist() ? "PiePage.label.DispatchTime" : "PiePage.label.AverageDispatchTime"), new Object[] {getAsString(dispatchFigure), getAsString(Double.valueOf(dispatchPercent))}));									 //$NON-NLS-1$										
					}
			} else {
				// Without a suspend figure, the message goes straight from response time to
				// dispatch time.
				if (dispatchFigure != null) {
					messageBuffer.append(Messages.getString(isPlist() ? "PiePage.label.ResponseTimeMadeUp" : "PiePage.label.AverageResponseTimeMadeUp")); //$NON-NLS-1$ //$NON-NLS-2$
					messageBuffer.append(MessageFormat.format(Messages.getString(isPlist() ? "PiePage.label.DispatchTime" : "PiePage.label.AverageDispatchTime"), new Object[] {getAsString(dispatchFigure), getAsString(Integer.valueOf(Math.round(Math.round(dispatchPercent * 100))))}));									 //$NON-NLS-1$										
				}
			}
			// Separates the composition sentence from the dispatch wait and CPU details.
			messageBuffer.append(' ');
			if (dispFigure != null && suspFigure != null) {
				// Dispatch wait as a whole-number share of suspend time: 0.2 over 0.8 gives 100.0
				// * 0.25 = 25.
				messageBuffer.append(MessageFormat.format(Messages.getString(isPlist() ? "PiePage.label.DispatchWaitTime" : "PiePage.label.AverageDispatchWaitTime"), new Object[] {getAsString(dispFigure), getAsString(Integer.valueOf(Math.round(Math.round(100.0 * dispFigure.doubleValue() / suspFigure.doubleValue())))), getAsString(Integer.valueOf(Math.round(Math.round(dispPercent * 100))))}));									 //$NON-NLS-1$					
			}
			if (cpuFigure != null && dispatchFigure != null) {
				// CPU as a whole-number share of dispatch time, computed the same way; skipped
				// when either figure is null.
				messageBuffer.append(MessageFormat.format(Messages.getString(isPlist() ? "PiePage.label.CPUTime" : "PiePage.label.AverageCPUTime"), new Object[] {getAsString(cpuFigure), getAsString(Integer.valueOf(Math.round(Math.round(100.0 * cpuFigure.doubleValue() / dispatchFigure.doubleValue())))), getAsString(Integer.valueOf(Math.round(Math.round(cpuPercent * 100))))}));									 //$NON-NLS-1$
			}
		} else {
			messageBuffer.append(Messages.getString("PiePage.label.dataissues")); //$NON-NLS-1$
		}
		debug.exit("getAccessibleMessage", messageBuffer.toString()); //$NON-NLS-1$
		return messageBuffer.toString();
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {

		// Class name followed by the averaged response-time label; that label is empty when
		// oaFigure is null.
		return new StringBuilder(getClass().getName()).append(" ").append(getLabelFor(RESPONSE_TIME_AVG)).toString(); //$NON-NLS-1$
	}
	
	/**
	 * Computed once and cached in reliable; a false value set while reading the columns is
	 * returned without a check. The data is judged consistent when suspend and dispatch bars fit
	 * in MULTIPLIER plus FUDGE_FACTOR and dispatch wait and CPU bars fit within their parent bars
	 * plus FUDGE_FACTOR.
	 */
	public boolean isReliable() {
		debug.enter("isReliable"); //$NON-NLS-1$
		if (reliable == null) {	
			
			{
				// A suspend bar of 605 pixels still passes, since it is at most 600 + 5; 606 would
				// fail. The plist branch asks for plist definitions, but getPixelLengthFor treats
				// each plist and averaged pair the same way.
				reliable = 									 								
							isPlist() 												
								? (getPixelLengthFor(SUSPEND_TIME) <= MULTIPLIER + FUDGE_FACTOR) 
								  && (getPixelLengthFor(DISPWAIT_TIME) <= getPixelLengthFor(SUSPEND_TIME_AVG) + FUDGE_FACTOR)
								  && (getPixelLengthFor(DISPATCH_TIME) <= MULTIPLIER + FUDGE_FACTOR) 
								  && (getPixelLengthFor(CPU_TIME) <= getPixelLengthFor(DISPATCH_TIME_AVG) + FUDGE_FACTOR)
								: (getPixelLengthFor(SUSPEND_TIME_AVG) <= MULTIPLIER + FUDGE_FACTOR) 
								  && (getPixelLengthFor(DISPWAIT_TIME_AVG) <= getPixelLengthFor(SUSPEND_TIME_AVG) + FUDGE_FACTOR)
								  && (getPixelLengthFor(DISPATCH_TIME_AVG) <= MULTIPLIER + FUDGE_FACTOR) 
								  && (getPixelLengthFor(CPU_TIME_AVG) <= getPixelLengthFor(DISPATCH_TIME_AVG) + FUDGE_FACTOR);
			}
			
			// Logs every averaged label, comma-separated, so the mismatching figures can be seen
			// in the debug output.
			if (!reliable) {
				StringBuffer messageBuffer = new StringBuffer();
				for (ColumnDefinition definition : requiredColumns) {
					if (messageBuffer.length() > 0) {
						messageBuffer.append(',');
						messageBuffer.append(' ');
					}				
					messageBuffer.append(getLabelFor(definition));
				}
				messageBuffer.toString();
				debug.error("isReliable", messageBuffer.toString()); //$NON-NLS-1$
			}
		}
		debug.exit("isReliable", reliable); //$NON-NLS-1$
		return reliable;

	}

	/**
	 * @return the isPlist
	 */
	public boolean isPlist() {
		return isPlist;
	}

}
