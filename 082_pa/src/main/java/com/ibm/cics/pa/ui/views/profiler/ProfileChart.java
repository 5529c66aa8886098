/*
 * Draws a horizontal timeline that compares two series of records, the base and variant buckets of
 * a ProfilerPairing, around a movable centre column. records_datum1 and records_datum2 are the
 * base and variant records shown at the centre. paint works outward from the centre one slice at a
 * time: it places child ProfileChartTimeSlice figures, draws notches and date/time labels in the
 * top (base) and bottom (variant) bands, and joins each selected metric with solid (base) or
 * dotted (variant) lines. setContent must run first, because it sets the pairing, the feedback
 * composite and the slices that the other methods use.
 */
package com.ibm.cics.pa.ui.views.profiler;

import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.PBKey;
import com.ibm.cics.pa.model.ProfilerPairing;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ProfilerLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class ProfileChart extends Figure {

	static final String   COPYRIGHT	= "Licensed Materials - Property of Example Corp.";
	
	/**
	 * Fonts and colour are static, so they are created once and shared by every chart;
	 * Display.getCurrent() ties the scale colour to the display of whichever thread first loads
	 * the class.
	 */
	private final static Font fontArialSmall =  new Font(null, "Arial", 8, SWT.BOLD);
	final static Font fontArialLarge = new Font(null, "Arial", 10, SWT.BOLD);
	private final static Color scaleColour = new Color(Display.getCurrent(), new RGB(245, 245, 181));
	
	// In pixels on screen
	private static final int INTERVAL         = 6; // width of a slice
	/**
	 * INTERVAL / 2 is integer division and already yields 3, so Math.round receives a whole number
	 * and changes nothing.
	 */
	private static final int HALF_INTERVAL    = Math.round(INTERVAL / 2);
	/**
	 * Height of the top and bottom label bands; the plot area between them is the client height
	 * minus 80.
	 */
	private static final int SCALE_WIDTH = 40;
	private static final int GRADUATION = 5;
	
	/**
	 * A value equal to the maximum is drawn at 90% of the plot height, which leaves 10% headroom
	 * above the tallest line.
	 */
	private static final float roomFactor = 0.9f;
	
	/**
	 * Index into the base keys of the record drawn at the centre; buttonPressed keeps it between 0
	 * and total - 1.
	 */
	private int records_datum1 = 0;
	private int records_datum2 = 0; 
	private DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
	private DateFormat timeFormatter = new SimpleDateFormat("HH:mm:ss");
	/**
	 * Number of child slice slots; slot halfway_slices (125) is the centre column.
	 */
	private final int max_child_slices = 249;
	private final int halfway_slices = 125;
	
	private ProfileChartTimeSlice[] slices;
	
	/**
	 * Placeholder strings used only to measure label widths in paint; setContent replaces them
	 * with the first base record's formatted date and time.
	 */
	private String			textDate1					= "YYYY-MM-DD";
	private String			textTime1					= "hh:mm:ss";
	/**
	 * Half widths of the date and time labels, computed in paint and used by addDateLabels to
	 * centre text on a notch.
	 */
	private int				halfText1;
	private int				halfText2;
	
	/**
	 * Receives the cursor positions after each move; set by setContent.
	 */
	private ProfileComposite feedBack;
	
	private ProfileView parent;
	
	private ProfilerPairing pairing = null;
	
	/**
	 * Starts empty, so no metric lines are drawn until definitions are supplied.
	 */
	private List<ColumnDefinition> selectedDefinitions = Collections.emptyList();
	/**
	 * The slot array stays full of nulls until setContent fills it, and paint draws only once the
	 * pairing is set, which happens in the same call.
	 */
	public ProfileChart(ProfileView parent) {
		this.slices = new ProfileChartTimeSlice[max_child_slices];
		records_datum1 = 0;
		records_datum2 = 0;
		setBackgroundColor( ColorConstants.white );
		this.parent = parent;
	}

	@Override
	public void paint( Graphics graphics ) {
		super.paint(graphics);
		// With no pairing set, only the white background from super.paint is drawn.
		if (isValidDatum1()==false && isValidDatum2()==false) {
			return;
		}

		graphics.setForegroundColor(ColorConstants.darkGray);		
		Dimension textDim1 = FigureUtilities.getStringExtents(textDate1, fontArialSmall);
		// span is the number of slices one date label covers, plus one; labels and major notches
		// fall on every span-th slice so they do not overlap. A 60-pixel label gives 60 / 6 + 1 =
		// 11.
		int span = (textDim1.width / INTERVAL) + 1;
		
		halfText1 = textDim1.width / 2;
		graphics.setFont(fontArialSmall);
		Dimension textDim2 = FigureUtilities.getStringExtents(textTime1, fontArialSmall);
		halfText2 = textDim2.width / 2;

		graphics.setLineStyle(SWT.LINE_SOLID);
		
		// halfway is half the client width; the centre slice spans halfway ± 3.
		int x = getClientArea().width;
		int halfway = x/2;
		
		// Draw the lines on the background
		graphics.setForegroundColor(ColorConstants.lightGray);
		// Two light grey guide lines frame the centre slice.
		graphics.drawLine(getClientArea().x + halfway - HALF_INTERVAL,
						  getClientArea().y + SCALE_WIDTH,
						  getClientArea().x + halfway - HALF_INTERVAL,
						  getClientArea().y + SCALE_WIDTH
						  + getClientArea().height - 50);
		graphics.drawLine(getClientArea().x + halfway + HALF_INTERVAL,
						  getClientArea().y + SCALE_WIDTH,
						  getClientArea().x + halfway + HALF_INTERVAL,
						  getClientArea().y + SCALE_WIDTH
						  + getClientArea().height - 50);
		
		// scales at top and bottom
		graphics.setForegroundColor(ColorConstants.lightBlue);
		graphics.setBackgroundColor( scaleColour );
		// Both bands are filled with the scale colour and then outlined in the light blue
		// foreground set above.
		graphics.fillRectangle(
				getClientArea().x,
				getClientArea().y,
				getClientArea().width,
				SCALE_WIDTH);
		graphics.fillRectangle(
				getClientArea().x,
				getClientArea().y + getClientArea().height - SCALE_WIDTH,
				getClientArea().width,
				SCALE_WIDTH);
		graphics.drawRectangle(
				getClientArea().x,
				getClientArea().y,
				getClientArea().width - 2,
				SCALE_WIDTH);
		graphics.drawRectangle(
				getClientArea().x,
				getClientArea().y + getClientArea().height - SCALE_WIDTH,
				getClientArea().width - 2,
				SCALE_WIDTH - 1);
		
		graphics.setForegroundColor( ColorConstants.darkGray);
		
			int i = 0;
			// cPup walks left toward earlier records and cPos right toward later ones; both start
			// at the centre.
			int cPos = halfway;
			int cPup = halfway;
			while (xLocationValid(cPup, cPos) && i < max_child_slices - halfway_slices) {
				
				// Only on the centre step: a box is drawn around the centre label in each band,
				// with lines fanning from the box to the edges of the centre slice.
				if (i == 0) {
					
					graphics.setForegroundColor( ColorConstants.gray);
					// draw top border of text
					graphics.drawLine(
							cPup - halfText1 - 2,
							3,
							cPup + halfText1 + 2,
							3);
					// draw left border of text
					graphics.drawLine(
							cPup - halfText1 - 2,
							3,
							cPup - halfText1 - 2,
							27);
					// draw right border of text
					graphics.drawLine(
							cPup + halfText1 + 2,
							3,
							cPup + halfText1 + 2,
							27);
					// and now the lines to the edge
					// draw left line from 1st date text
					graphics.drawLine(
							cPup - halfText1 - 2,
							25 + 1,
							getClientArea().x + halfway - HALF_INTERVAL,
							getClientArea().y + SCALE_WIDTH);
					// draw right line from 1st date text
					graphics.drawLine(
							cPup - halfText1 + textDim1.width + 2,
							25 + 1,
							getClientArea().x + halfway + HALF_INTERVAL,
							getClientArea().y + SCALE_WIDTH);
					// draw bottom border of text
					graphics.drawLine(
							cPup - halfText1 - 2,
							getClientArea().y + getClientArea().height - GRADUATION + 2,
							cPup + halfText1 + 2,
							getClientArea().y + getClientArea().height - GRADUATION + 2);
					// draw left border of text
					graphics.drawLine(
							cPup - halfText1 - 2,
							getClientArea().y + getClientArea().height - 25 - 2,
							cPup - halfText1 - 2,
							getClientArea().y + getClientArea().height - GRADUATION + 2);
					// draw right border of text
					graphics.drawLine(
							cPup + halfText1 + 2,
							getClientArea().y + getClientArea().height - 25 - 2,
							cPup + halfText1 + 2,
							getClientArea().y + getClientArea().height - GRADUATION + 2);
					// draw left line from bottom date text
					graphics.drawLine(
							cPup - halfText1 - 2,
							getClientArea().y + getClientArea().height - 25 - 2,
							getClientArea().x + halfway - HALF_INTERVAL,
							getClientArea().y + getClientArea().height - SCALE_WIDTH);
					// draw right line from bottom date text
					graphics.drawLine(
							cPup - halfText1 + textDim1.width + 2,
							getClientArea().y + getClientArea().height - 25 - 2,
							getClientArea().x + halfway + HALF_INTERVAL,
							getClientArea().y + getClientArea().height - SCALE_WIDTH);
				}
				
				// do once for up, once for down - with value '0' notched on both sides
				for (int idx = 0; idx < 2; idx++) {
					// plot the divisions along the edge, at every span-th point
					if (i == 0 || i % span == 0) {
						// Both passes draw the same notches; only the label placement differs
						// between them.
						addNotches(graphics, cPup, cPos, i);
						// plot the date / time text at regular intervals at the edge of the screen
						if (idx == 0) {
							// The first pass labels the left position with offset -i, so at i = 0
							// it labels the centre record itself.
							addDateLabels(graphics, cPup, -i);
						} else if (idx == 1 && i > 1) {
							// The right label is skipped for i of 0 and 1, so the centre record is
							// not labelled twice.
							addDateLabels(graphics, cPos, i);
						}
					} else {
						addSmallNotches(graphics, cPup, cPos, i);
					}
				}
				
				// The right slice starts at halfway - 3 + i * 6; with halfway 300 and i = 2 it
				// covers x 309 to 314, the full height between the bands.
				Rectangle rect = new Rectangle(	halfway - HALF_INTERVAL + (i * INTERVAL),
						 						getClientArea().y + SCALE_WIDTH,
						 						INTERVAL,
						 						getClientArea().height - (SCALE_WIDTH * 2));

				// Slice i to the right of centre goes to slices[125 + i], and slice i to the left
				// goes to slices[125 - i]. With 249 slices this holds for i up to 123 only, so the
				// loop stops there even when a wider client area has room for more.
				PBKey key1 = pairing.getBaseBucket().getKeyAtLocation(records_datum1 + i);
				// A null key also passes null metrics, so the slice receives no data for that
				// series.
				PBKey key2 = pairing.getVariantBucket().getKeyAtLocation(records_datum2 + i);
				this.slices[halfway_slices+i].setBounds(rect);
				this.slices[halfway_slices+i].assignDateData(
						parent.getLayout(),
						key1,
						key1 == null ? null : pairing.getBaseBucket().getMetricsFor(key1),
						key2,
						key2 == null ? null : pairing.getVariantBucket().getMetricsFor(key2),
						selectedDefinitions);
				
				// Mirror of the right rectangle: halfway - 3 - i * 6.
				rect = new Rectangle(	halfway - HALF_INTERVAL - (i * INTERVAL),
 						getClientArea().y + SCALE_WIDTH,
 						INTERVAL,
 						getClientArea().height - (SCALE_WIDTH * 2));
				this.slices[halfway_slices-i].setBounds(rect);
				// The left-hand slice is filled while the base index is not negative, and is
				// cleared otherwise. The variant index is not checked here, so it
				// can go negative when records_datum2 is less than i.
				if ((records_datum1 - i) >= 0) {
					key1 = pairing.getBaseBucket().getKeyAtLocation(records_datum1 - i);
					key2 = pairing.getVariantBucket().getKeyAtLocation(records_datum2 - i);
					this.slices[halfway_slices-i].assignDateData(
							parent.getLayout(),
							key1,
							key1 == null ? null : pairing.getBaseBucket().getMetricsFor(key1),
							key2,
							key2 == null ? null : pairing.getVariantBucket().getMetricsFor(key2),
							selectedDefinitions);
				} else {
					this.slices[halfway_slices-i].assignDateData(
							parent.getLayout(), null, null, null, null, selectedDefinitions);
				}

				int position;
				double max;
				
				ProfilerLayout currentLayout = parent.getLayout();
				
				// Definitions are drawn in layout order, limited to the selected ones; start date
				// and time are skipped because they label the axis and carry no metric.
				for (ColumnDefinition definition : currentLayout.getDefinitions()) {

					if (definition == ColumnDefinition.START_DATE || definition == ColumnDefinition.START_TIME) continue;
					if (!this.selectedDefinitions.contains(definition)) continue;
					position = ProfilerLayout.getPositionOf(definition);
					// A negative position means the definition has no column in the layout, so
					// there is nothing to read.
					if (position <= -1) continue;
					// A single selected metric is scaled to its own maximum; with several, a
					// shared layout maximum keeps the lines comparable.
					max = this.selectedDefinitions.size() == 1 ? pairing.getMaximumValue(position) : pairing.getMaximumValue(parent.getLayout());
					graphics.setForegroundColor(Column.getFor(definition).getColor());
					graphics.setLineWidth(2);
					
					// draw for datum1
					graphics.setLineStyle(SWT.LINE_SOLID);
					// Each segment runs from the previous record (index - 1) at x - 6 to the
					// current record at x; requiring an index above 0 keeps index - 1 in range,
					// and requiring it below the total keeps the index in range.
					if ((records_datum1 - i) > 0 && (records_datum1 - i) < pairing.getBaseTotal()) {
						graphics.drawLine(	cPup - INTERVAL,
								SCALE_WIDTH + calculatePostion(getClientArea(), ((Number) pairing.getBaseBucket().getMetricsFor(pairing.getBaseBucket().getAllKeys()[records_datum1 - i - 1])[position]).doubleValue(),max),
								cPup,
								SCALE_WIDTH + calculatePostion(getClientArea(), ((Number) pairing.getBaseBucket().getMetricsFor(pairing.getBaseBucket().getAllKeys()[records_datum1 - i])[position]).doubleValue(),max));
					}
					if ((records_datum1 + i) > 0 && (records_datum1 + i) < pairing.getBaseTotal()) {
						graphics.drawLine(	cPos - INTERVAL,
								SCALE_WIDTH + calculatePostion(getClientArea(), ((Number) pairing.getBaseBucket().getMetricsFor(pairing.getBaseBucket().getAllKeys()[records_datum1 + i - 1])[position]).doubleValue(), max),
								cPos,
								SCALE_WIDTH + calculatePostion(getClientArea(), ((Number) pairing.getBaseBucket().getMetricsFor(pairing.getBaseBucket().getAllKeys()[records_datum1 + i])[position]).doubleValue(), max));
					}

					// draw for datum2
					graphics.setLineStyle(SWT.LINE_DOT);
					// The same segments for the variant series, dotted so the two series can be
					// told apart.
					if ((records_datum2 - i) > 0 && (records_datum2 - i) < pairing.getVariantTotal()) {
						graphics.drawLine(	cPup - INTERVAL,										
								SCALE_WIDTH + calculatePostion(getClientArea(), ((Number) pairing.getVariantBucket().getMetricsFor(pairing.getVariantBucket().getAllKeys()[records_datum2 - i - 1])[position]).doubleValue(), max),
								cPup,
								SCALE_WIDTH + calculatePostion(getClientArea(), ((Number) pairing.getVariantBucket().getMetricsFor(pairing.getVariantBucket().getAllKeys()[records_datum2 - i])[position]).doubleValue(), max));
					}
					if ((records_datum2 + i) > 0 && (records_datum2 + i) < pairing.getVariantTotal()) {
						graphics.drawLine(	cPos - INTERVAL,
								SCALE_WIDTH + calculatePostion(getClientArea(), ((Number) pairing.getVariantBucket().getMetricsFor(pairing.getVariantBucket().getAllKeys()[records_datum2 + i - 1])[position]).doubleValue(), max),
								cPos,
								SCALE_WIDTH + calculatePostion(getClientArea(), ((Number) pairing.getVariantBucket().getMetricsFor(pairing.getVariantBucket().getAllKeys()[records_datum2 + i])[position]).doubleValue(), max));
					}
				}
				// Restores the solid style so the next step's notches are not dotted.
				graphics.setLineStyle(SWT.LINE_SOLID);
				i = i + 1;
				cPup = halfway - (i * INTERVAL);
				cPos = halfway + (i * INTERVAL);
			}
	}

	
	/**
	 * Returns the offset from the top of the plot area. With a plot height of 220, max 100 and
	 * value 50: round(50 * 0.9 * 220 / 100) = 99, giving 220 - 99 = 121. The inner round returns a
	 * long; the outer call widens it to float and selects round(float), which returns the int this
	 * method needs.
	 */
	private int calculatePostion(Rectangle clientArea, Double value, Double max) {
		
		int height = getClientArea().height - SCALE_WIDTH * 2; // the usable space between the scales (top and bottom)
		
		return (height - Math.round(Math.round(value * roomFactor * height / max)));
	}

	/**
	 * returnI is an offset from each cursor. Base labels go in the top band (date at y 5, time at
	 * y 15) and variant labels in the bottom band (time above date). Each is drawn only when its
	 * index lies inside its bucket.
	 */
	private void addDateLabels(Graphics graphics, int cPos, int returnI) {
		if (((records_datum1 + returnI) > -1 && (records_datum1 + returnI) < pairing.getBaseBucket().getSize())) {
			graphics.setForegroundColor(ColorConstants.gray);
			String date = dateFormatter.format(pairing.getBaseBucket().getAllKeys()[records_datum1 + returnI].getDate());
			graphics.drawText(date, cPos - halfText1, 5);
			graphics.setForegroundColor(ColorConstants.darkGray);
			String time = timeFormatter.format(pairing.getBaseBucket().getAllKeys()[records_datum1 + returnI].getTime());
			graphics.drawText(time, cPos - halfText2, 15);
		} 
		if (((records_datum2 + returnI) > -1 && (records_datum2 + returnI) < pairing.getVariantBucket().getSize())) {
			graphics.setForegroundColor(ColorConstants.gray);
			String date = dateFormatter.format(pairing.getVariantBucket().getAllKeys()[records_datum2 + returnI].getDate());
			graphics.drawText(date, cPos - halfText1, getClientArea().y + getClientArea().height - 15);
			String time = timeFormatter.format(pairing.getVariantBucket().getAllKeys()[records_datum2 + returnI].getTime());
			graphics.setForegroundColor(ColorConstants.darkGray);
			graphics.drawText(time, cPos - halfText2, getClientArea().y + getClientArea().height - 25);
		}
	}

	/**
	 * Returns true while cPup is greater than the area's y and cPos is less than y plus the width;
	 * paint's loop stops at the first step that fails.
	 */
	private boolean xLocationValid(int cPup, int cPos) {
		boolean ret = false;
		if (cPup > getClientArea().y && cPos < getClientArea().y + getClientArea().width) {
			ret = true;
		}
		return ret;
	}
	
	/**
	 * Major notch: 7-pixel ticks on the inner edge of both bands and 3-pixel ticks on their outer
	 * edges, at both positions.
	 */
	private void addNotches(Graphics graphics, int cPup, int cPos, int returnI) {
		graphics.setForegroundColor(ColorConstants.lightBlue);
		// draw start of top scale
		graphics.drawLine(
				cPup,
				getClientArea().y + SCALE_WIDTH - GRADUATION - 2,
				cPup,
				getClientArea().y + SCALE_WIDTH );
		// draw end of bottom scale
		graphics.drawLine(
				cPup,
				getClientArea().y + getClientArea().height - SCALE_WIDTH,
				cPup,
				getClientArea().y + getClientArea().height - SCALE_WIDTH + GRADUATION + 2);
		// draw start of top scale
		graphics.drawLine(
				cPos,
				getClientArea().y + SCALE_WIDTH - GRADUATION - 2,
				cPos,
				getClientArea().y + SCALE_WIDTH );
		// draw end of bottom scale
		graphics.drawLine(
				cPos,
				getClientArea().y + getClientArea().height - SCALE_WIDTH,
				cPos,
				getClientArea().y + getClientArea().height - SCALE_WIDTH + GRADUATION + 2);
		// draw start of side scale
		graphics.drawLine(
				cPup,
				getClientArea().y,
				cPup,
				getClientArea().y + GRADUATION - 2);
		// draw end of side scale
		graphics.drawLine(
				cPup,
				getClientArea().y + getClientArea().height - GRADUATION + 2,
				cPup,
				getClientArea().y + getClientArea().height);
		// draw start of side scale
		graphics.drawLine(
				cPos,
				getClientArea().y,
				cPos,
				getClientArea().y + GRADUATION - 2);
		// draw end of side scale
		graphics.drawLine(
				cPos,
				getClientArea().y + getClientArea().height - GRADUATION + 2,
				cPos,
				getClientArea().y + getClientArea().height);
		// draw the vertical line as well
		if (returnI > 0) {
			// The full-height grid line is skipped at i = 0 because the guide lines already frame
			// the centre.
			graphics.setForegroundColor(ColorConstants.lightGray);
			graphics.setLineWidth(1);
			graphics.drawLine(
					cPup,
					getClientArea().y + SCALE_WIDTH,
					cPup,
					getClientArea().y + SCALE_WIDTH
					+ getClientArea().height - (SCALE_WIDTH * 2));
			graphics.drawLine(
				cPos,
				getClientArea().y + SCALE_WIDTH,
				cPos,
				getClientArea().y + SCALE_WIDTH
				+ getClientArea().height - (SCALE_WIDTH * 2));
		}
	}
	
	
	/**
	 * Minor notch: 5-pixel ticks on the inner band edges only, with no outer ticks or grid line.
	 */
	private void addSmallNotches(Graphics graphics, int cPup, int cPos, int returnI) {
		graphics.setForegroundColor(ColorConstants.lightBlue);
		graphics.setLineWidth(1);
		// draw start of top scale
		graphics.drawLine(
				cPup,
				getClientArea().y + SCALE_WIDTH - GRADUATION,
				cPup,
				getClientArea().y + SCALE_WIDTH );
		// draw end of bottom scale
		graphics.drawLine(
				cPup,
				getClientArea().y + getClientArea().height - SCALE_WIDTH,
				cPup,
				getClientArea().y + getClientArea().height - SCALE_WIDTH + GRADUATION);
		// draw start of top scale
		graphics.drawLine(
				cPos,
				getClientArea().y + SCALE_WIDTH - GRADUATION,
				cPos,
				getClientArea().y + SCALE_WIDTH );
		// draw end of bottom scale
		graphics.drawLine(
				cPos,
				getClientArea().y + getClientArea().height - SCALE_WIDTH,
				cPos,
				getClientArea().y + getClientArea().height - SCALE_WIDTH + GRADUATION);
	}

	/**
	 * Both validity checks return true exactly when a pairing has been set, so paint draws once
	 * setContent has run.
	 */
	private boolean isValidDatum1() {
		boolean ret = false;
		if (null != pairing) {
			ret = true;
		}
		return ret;
	}
	
	private boolean isValidDatum2() {
		boolean ret = false;
		if (null != pairing) {
			ret = true;
		}
		return ret;
	}

	
	/**
	 * Bit 7 moves only the base cursor and bit 10 only the variant cursor; bit 7 is tested first,
	 * so it wins when both are set. With neither bit, both cursors move. Bit 14 turns a step
	 * forward into a step back: for example, 128 + 16384 steps the base cursor back by one.
	 */
	public void buttonPressed(int options) {
		if( ( options & ( 1 << 7 ) ) != 0 ) {
			if( ( options & ( 1 << 14 ) ) != 0 ) {
				if (records_datum1 > 0) {
					records_datum1--;
				}
			} else {
				// The single-series upper limit stops at total - 1, the last record, as does
				// the combined step below.
				if (records_datum1 < pairing.getBaseTotal() - 1) {
					records_datum1++;
				}
			}
		}
		else if( ( options & ( 1 << 10 ) ) != 0 ) {
			if( ( options & ( 1 << 14 ) ) != 0 ) {
				if (records_datum2 > 0) {
					records_datum2--;
				}
			} else {
				if (records_datum2 < pairing.getVariantTotal() - 1) {
					records_datum2++;
				}
			}
		}
		else if( ( options & ( 1 << 14 ) ) != 0 ) {
				// Each cursor is clamped on its own, so one can stay at 0 while the other keeps
				// moving.
				if (records_datum1 > 0) {
						records_datum1--;
				}
				if (records_datum2 > 0) {
					records_datum2--;
				}
		} else {
			if (records_datum1 < pairing.getBaseTotal() - 1) {
				records_datum1++;
			}
			if (records_datum2 < pairing.getVariantTotal() - 1) {
				records_datum2++; 
			}
	}
		// Every branch ends here, so the feedback composite sees the new positions before the
		// repaint.
		feedBack.updateFeedback(records_datum1, records_datum2, false);
		repaint();
	}
	
	/**
	 * When a slice is selected in the figure chart
	 * @param baseKey 
	 * @param variantKey 
	 */
	public void sliceSelected(PBKey baseKey, PBKey variantKey) {
		// A linear scan over each bucket; the last equal key wins, and a key that is not found
		// leaves that cursor unchanged. The feedback composite is not told of the new positions
		// here.
		for (int i = 0; i < pairing.getBaseTotal(); i++) {
			if (pairing.getBaseBucket().getAllKeys()[i].equals(baseKey)) {
				this.records_datum1 = i;
			}
		}
		for (int i = 0; i < pairing.getVariantTotal(); i++) {
			if (pairing.getVariantBucket().getAllKeys()[i].equals(variantKey)) {
				this.records_datum2 = i;
			}
		}
		this.repaint();
	}
	
	public void reset() {
		// Returns both cursors to the pairing's displacements; this needs setContent to have run,
		// because it dereferences the pairing and the feedback composite.
		records_datum1 = this.pairing.getBaseDisplacement();
		records_datum2 = this.pairing.getVariantDisplacement();
		feedBack.updateFeedback(records_datum1, records_datum2, false);
		this.repaint();
	}


	/**
	 * 
	 * @param pairing
	 * @param profilerComposite
	 * @param definitions Definitions we wish to display on the chart
	 */
	public void setContent(ProfilerPairing pairing, ProfileComposite profilerComposite, List<ColumnDefinition> definitions) {
		this.pairing = pairing;
		feedBack = profilerComposite;
		this.records_datum1 = this.pairing.getBaseDisplacement();
		this.records_datum2 = this.pairing.getVariantDisplacement();
		// Old children are removed first, so repeated calls replace the slot figures instead of
		// adding more.
		this.removeAll();
		for (int i = 0; i < this.slices.length; i++) {
			ProfileChartTimeSlice slice = new ProfileChartTimeSlice();
			slices[i] = slice;
			add(slice);
		}		
		// When the base has a record at the starting cursor, its date and time become the
		// templates for label widths; otherwise the placeholder strings keep setting the widths.
		if (this.pairing.getBaseBucket().getKeyAtLocation(records_datum1) != null) {
			textDate1 = dateFormatter.format(pairing.getBaseBucket().getKeyAtLocation(records_datum1).getDate());
			textTime1 = timeFormatter.format(pairing.getBaseBucket().getKeyAtLocation(records_datum1).getTime());
			this.reset();
		}

		// The definitions are set after the slices exist, and the feedback is updated even when
		// reset was not called above.
		setSelectedDefinitions(definitions);
		feedBack.updateFeedback(records_datum1, records_datum2, false);

		repaint();
	}
	
	/**
	 * 
	 * @param definitions Definitions we wish to display on the chart
	 */
	public void setSelectedDefinitions(List<ColumnDefinition> definitions) {
		// The list is kept by reference; paint reads its size and calls contains on it during each
		// repaint.
		this.selectedDefinitions = definitions;
		repaint();
	}

}
