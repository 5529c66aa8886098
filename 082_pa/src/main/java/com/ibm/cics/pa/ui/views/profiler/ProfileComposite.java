/*
 * Builds and refreshes the SWT panel beside the profile chart that shows, in a four-column grid,
 * the base and variant values of one time slice with their percentage change, plus a checkbox per
 * metric that chooses what is graphed. The constructor lays out fixed header rows once, then
 * applyLayout rebuilds one row per layout definition after the first two, disposing the previous
 * rows first. setContent must supply the profile pairing before updateFeedback runs, because
 * updateFeedback reads both buckets from it. Toggling a checkbox collects every checked definition
 * and hands the list to the owning view. The last shown positions are kept so that a rebuild can
 * refill the new rows.
 */
package com.ibm.cics.pa.ui.views.profiler;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.PBKey;
import com.ibm.cics.pa.model.ProfilerPairing;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ProfilerLayout;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * ProfileComposite provides the Profile Button Widget (i.e. the "Profiler Selection Block") -- where the user selects whether a particular profile line 
 * should be graphed or not.
 */
public class ProfileComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final Debug debug = new Debug(ProfileComposite.class);

	/**
	 * Shared layout data for the percentage-change labels, fixing their width hint at 100 pixels.
	 */
	private GridData fillMiddle;
	/**
	 * Source of the base and variant buckets; it stays null until setContent, so updateFeedback
	 * must not be reached before then.
	 */
	private ProfilerPairing data;
	private Label baseApplid;
	private Label variantApplid;
	private Label baseTransaction;
	private Label variantTransaction;
	private Label baseDate;
	private Label variantDate;
	private Label baseTime;
	private Label variantTime;
	private DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$
	private DateFormat timeFormatter = new SimpleDateFormat("HH:mm:ss"); //$NON-NLS-1$
	/**
	 * Layout whose definitions, from index 2 onward, map one-to-one onto the rows of controls (row
	 * i shows definition i+2).
	 */
	ProfilerLayout currentLayout;
	private ProfileView profileView;
	/**
	 * One row per metric: [0] checkbox, [1] base value, [2] variant value, [3] percentage label.
	 * It starts empty so the first applyLayout has nothing to dispose.
	 */
	private Control[][] controls = new Control[0][0];
	private Composite baseBlock;
	/**
	 * Last positions passed to updateFeedback; -1 means no slice has been shown yet, which stops
	 * applyLayout from refilling rows with no data.
	 */
	private int old_base_datum = -1;
	private int old_variant_datum = -1;

	/**
	 * Constructs a new profile composite within a parent composite.
	 * @param profileView the owning view
	 * @param parent
	 */
	public ProfileComposite(final ProfileView profileView, final Composite parent) {
		debug.enter("ProfileComposite"); //$NON-NLS-1$
		this.profileView = profileView;
		currentLayout = profileView.getLayout();

		// The parent gets a single-column grid with every margin and spacing zeroed, so baseBlock
		// fills it without a border.
		parent.setLayout(leanLayout(new GridLayout(1,false)));
		parent.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,true));

		fillMiddle = new GridData(SWT.CENTER, GridData.FILL, false, false);
		fillMiddle.widthHint = 100;

		// The grid has four columns, and SWT places children in creation order, so mainSection
		// must run before applyLayout to keep the header rows above the metric rows.
		baseBlock = new Composite(parent,SWT.NONE);
		baseBlock.setBackground(ColorConstants.white);
		baseBlock.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,false));
		baseBlock.setLayout(new GridLayout(4,false));
		mainSection(baseBlock);


		// An empty graph list means every checkbox starts unchecked. No feedback is shown yet
		// because both old positions are still -1.
		applyLayout(currentLayout, new ArrayList<ColumnDefinition>());

		debug.exit("ProfileComposite"); //$NON-NLS-1$
	}

	/**
	 * The layout has been altered.  Rebuild its contents
	 * @param current_layout
	 * @param graph the items that are selected to be graphed
	 */
	public void applyLayout(ProfilerLayout current_layout, final List<ColumnDefinition> graph) {
		debug.enter("applyLayout",current_layout); //$NON-NLS-1$
		currentLayout = current_layout;
		// Old rows are disposed before new ones are created; otherwise they would stay in
		// baseBlock's grid and shift every later cell.
		for (int i=0; i<controls.length; i++) {
			for (int j=0; j<controls[i].length; j++) {
				controls[i][j].dispose();
			}
		}
		// The first two definitions get no row. For example, a layout with 7 definitions gives 5
		// rows. A layout with fewer than 2 definitions would give a negative array size and throw.
		controls = new Control[currentLayout.getDefinitions().length-2][];
		for (int i=0; i<controls.length; i++) {
			controls[i] = new Control[4];
			// A row's checkbox starts checked only if its definition is in the graph list; the
			// controls are then added in column order to fill one grid row.
			controls[i][0] = new Button(baseBlock,SWT.CHECK);
			((Button)controls[i][0]).setLayoutData(new GridData(SWT.LEFT,SWT.FILL,false,false));
			((Button)controls[i][0]).setSelection(graph.contains(currentLayout.getDefinitions()[i+2]));
			((Button)controls[i][0]).setText(currentLayout.getDefinitions()[i+2].getLabel(null));
			((Button)controls[i][0]).setFont(ProfileChart.fontArialLarge);
			((Button)controls[i][0]).setBackground(baseBlock.getBackground());
			((Button)controls[i][0]).addSelectionListener(new SelectionAdapter(){
				/**
				 * {@inheritDoc}
				 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
				 */
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Any toggle sends the full set of checked items, not just the changed one.
					genericCheckTester();
				}});
			controls[i][1] = new StyledText(baseBlock,SWT.NONE);
			((StyledText)controls[i][1]).setEditable(false);
			((StyledText)controls[i][1]).setBackground(baseBlock.getBackground());
			// The text is still empty here, so this range covers zero characters; updateFeedback
			// sets the range again once values are set. The base value has a plain underline in
			// the column colour.
			StyleRange one = new StyleRange();
			one.start = 0;
			one.length = ((StyledText)controls[i][1]).getText().length();
			one.underline = true;
			one.background = baseBlock.getBackground();
			one.underlineColor = Column.getFor(currentLayout.getDefinitions()[i+2]).getColor();
			one.underlineStyle = SWT.NONE;
			((StyledText)controls[i][1]).setStyleRange(one);
			((StyledText)controls[i][1]).setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
			// The variant cell mirrors the base cell but uses a broken underline style in the same
			// column colour, so the two can be told apart.
			controls[i][2] = new StyledText(baseBlock,SWT.NONE);
			((StyledText)controls[i][2]).setBackground(baseBlock.getBackground());
			StyleRange two = new StyleRange();
			((StyledText)controls[i][2]).setEditable(false);
			two.start = 0;
			two.length = ((StyledText)controls[i][2]).getText().length();
			two.underline = true;
			two.background = baseBlock.getBackground();
			two.underlineColor = Column.getFor(currentLayout.getDefinitions()[i+2]).getColor();
			two.underlineStyle = SWT.LINE_DOT;
			((StyledText)controls[i][2]).setStyleRange(two);
			((StyledText)controls[i][2]).setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
			// The percentage label shares the fillMiddle layout data until updateFeedback gives it
			// its own.
			controls[i][3] = new Label(baseBlock,SWT.NONE);
			((Label)controls[i][3]).setLayoutData(fillMiddle);
			((Label)controls[i][3]).setBackground(baseBlock.getBackground());
		}
		// The height hint grows with the number of graphed items. For example, 3 graphed items
		// give 80 + 30*3 = 170 pixels.
		Point size = baseBlock.computeSize(SWT.DEFAULT, 80+30*graph.size());
		baseBlock.setSize(size);
		// Only after a slice has been shown are the new rows refilled, and force is set because
		// the positions themselves have not changed.
		if (old_base_datum > -1 && old_variant_datum > -1) {
			updateFeedback(old_base_datum, old_variant_datum, true);
		}
		baseBlock.getParent().layout();
		debug.exit("applyLayout"); //$NON-NLS-1$
	}

	/**
	 * has a user selected/deselected a profile item?
	 */
	protected void genericCheckTester() {
		// The list is built in row order, which is the layout's definition order, skipping the
		// first two definitions.
		List<ColumnDefinition> column_defns = new ArrayList<ColumnDefinition>();
		for (int i=0; i<controls.length; i++) {
			if (((Button)controls[i][0]).getSelection()) {
				column_defns.add(currentLayout.getDefinitions()[i+2]);
			}
		}
		// The owning view receives the new selection. This class does not redraw the chart itself.
		profileView.setChecked(column_defns);
	}

	/**
	 * Constructs the core three columns of text and numbers
	 * and lays them top the base of the widgets
	 * @param base
	 */
	private void mainSection(final Composite base) {
		// Each header row is four cells. The first row is an empty corner cell followed by the
		// Base, Variant and change titles.
		Label text = new Label(base,SWT.NONE);
		text.setLayoutData(new GridData(SWT.LEFT, GridData.FILL, false, false));
		text = new Label(base,SWT.NONE);
		text.setBackground(base.getBackground());
		text.setText(Messages.getString("Profiler_Base")); //$NON-NLS-1$
		text.setFont(ProfileChart.fontArialLarge);
		text.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		text = new Label(base,SWT.NONE);
		text.setBackground(base.getBackground());
		text.setText(Messages.getString("Profiler_Variant")); //$NON-NLS-1$
		text.setFont(ProfileChart.fontArialLarge);
		text.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		text = new Label(base,SWT.NONE);
		text.setBackground(base.getBackground());
		text.setFont(ProfileChart.fontArialLarge);
		text.setText(Messages.getString("Profiler_Percentage_Change")); //$NON-NLS-1$
		text.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		// Next come the APPLID, transaction, start-date and start-time rows. Each has a caption, a
		// base cell, a variant cell and an empty fourth cell to complete the row.
		text = new Label(base,SWT.NONE);
		text.setBackground(base.getBackground());
		text.setLayoutData(new GridData(SWT.LEFT, GridData.FILL, false, false));
		text.setText(ColumnDefinition.APPLID.getLabel(null));
		text.setFont(ProfileChart.fontArialLarge);
		baseApplid = new Label(base,SWT.NONE);
		baseApplid.setBackground(base.getBackground());
		baseApplid.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		variantApplid = new Label(base,SWT.NONE);
		variantApplid.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		variantApplid.setBackground(base.getBackground());
		text = new Label(base,SWT.NONE);
		text.setBackground(base.getBackground());
		text.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		text = new Label(base,SWT.NONE);
		text.setBackground(base.getBackground());
		text.setText(ColumnDefinition.TRAN.getLabel(null));
		text.setFont(ProfileChart.fontArialLarge);
		baseTransaction = new Label(base,SWT.NONE);
		baseTransaction.setLayoutData(new GridData(SWT.LEFT, GridData.FILL, false, false));
		baseTransaction.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		baseTransaction.setBackground(base.getBackground());
		variantTransaction = new Label(base,SWT.NONE);
		variantTransaction.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		variantTransaction.setBackground(base.getBackground());
		text = new Label(base,SWT.NONE);
		text.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		text.setBackground(base.getBackground());
		text = new Label(base,SWT.NONE);
		text.setLayoutData(new GridData(SWT.LEFT, GridData.FILL, false, false));
		text.setBackground(base.getBackground());
		text.setText(ColumnDefinition.START_DATE.getLabel(null));
		text.setFont(ProfileChart.fontArialLarge);
		baseDate = new Label(base,SWT.NONE);
		baseDate.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		baseDate.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		baseDate.setBackground(base.getBackground());
		variantDate = new Label(base,SWT.NONE);
		variantDate.setBackground(base.getBackground());
		text = new Label(base,SWT.NONE);
		text.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		text.setBackground(base.getBackground());
		text = new Label(base,SWT.NONE);
		text.setBackground(base.getBackground());
		text.setText(ColumnDefinition.START_TIME.getLabel(null));
		text.setFont(ProfileChart.fontArialLarge);
		baseTime = new Label(base,SWT.NONE);
		baseTime.setBackground(base.getBackground());
		baseTime.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		variantTime = new Label(base,SWT.NONE);
		variantTime.setBackground(base.getBackground());
		variantTime.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));

		text = new Label(base,SWT.NONE);
		text.setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
		text.setBackground(base.getBackground());
		// Four empty labels form a whole spacer row, so the metric rows added by applyLayout begin
		// at the first column.
		text = new Label(base,SWT.NONE);
		text.setBackground(base.getBackground());
		text.setLayoutData(new GridData(SWT.LEFT, GridData.FILL, false, false));
		text = new Label(base,SWT.NONE);
		text.setBackground(base.getBackground());
		text.setLayoutData(new GridData(SWT.LEFT, GridData.FILL, false, false));
		text = new Label(base,SWT.NONE);
		text.setBackground(base.getBackground());
		text.setLayoutData(new GridData(SWT.LEFT, GridData.FILL, false, false));
		text = new Label(base,SWT.NONE);
		text.setBackground(base.getBackground());
		text.setLayoutData(new GridData(SWT.LEFT, GridData.FILL, false, false));
	}

	/**
	 * returns an homogenous grid with no border
	 */
	private GridLayout leanLayout(GridLayout nomargin) {
		// Mutates and returns the same GridLayout, zeroing every margin and spacing so that nested
		// grids sit flush.
		nomargin.marginBottom=0;
		nomargin.marginTop=0;
		nomargin.marginLeft=0;
		nomargin.marginRight=0;
		nomargin.marginWidth=0;
		nomargin.marginHeight=0;
		nomargin.verticalSpacing=0;
		nomargin.horizontalSpacing=0;
		return nomargin;
	}

	/**
	 * feedback from graph -- the user has hovered over a time segment, or chosen a different radio select
	 * @param base_datum the location of the data for the base to look at.
	 * @param variant_datum location of data for the variant to look at
	 * @param force refresh even if the locations are unchanged
	 */
	public void updateFeedback(int base_datum, int variant_datum, boolean force) {
		debug.enter("updateFeedback", base_datum, variant_datum); //$NON-NLS-1$
		// Repeated hover events over the same slice do nothing unless force is set.
		if (base_datum != old_base_datum || variant_datum != old_variant_datum || force) {
			old_base_datum = base_datum;
			old_variant_datum = variant_datum;
			Object[] base_metrics;
			final PBKey base_pbkey;
			// Stays empty when no key is found. That is harmless because the value lookups below
			// test the key, not this array, and use 0.0 when the key is null.
			base_metrics = new Object[]{};
			// The base position is looked up only in the base bucket, and the variant position
			// only in the variant bucket.
			base_pbkey = data.getBaseBucket().getKeyAtLocation(base_datum);
			if (base_pbkey != null) {
				String date = dateFormatter.format(base_pbkey.getDate());
				String time = timeFormatter.format(base_pbkey.getTime());
				baseDate.setText(date);
				baseTime.setText(time);
				base_metrics = data.getBaseBucket().getMetricsFor(base_pbkey);
			} else {
				// With no key at this position, the format patterns themselves are shown as
				// placeholders.
				baseDate.setText("yyyy-MM-dd"); //$NON-NLS-1$
				baseTime.setText("HH:mm:ss"); //$NON-NLS-1$
			}
			Object[] var_metrics;
			final PBKey var_pbkey;
			var_metrics = new Object[]{};
			var_pbkey = data.getVariantBucket().getKeyAtLocation(variant_datum);
			if (var_pbkey != null) {
				String date = dateFormatter.format(var_pbkey.getDate());
				String time = timeFormatter.format(var_pbkey.getTime());
				variantDate.setText(date);
				variantTime.setText(time);
				var_metrics = data.getVariantBucket().getMetricsFor(var_pbkey);
			} else {
				variantDate.setText("yyyy-MM-dd"); //$NON-NLS-1$
				variantTime.setText("HH:mm:ss"); //$NON-NLS-1$
			}

			// Applid and transaction come from the buckets, not the keys, so they are set even
			// when neither position has a key.
			baseApplid.setText(data.getBaseBucket().getApplid());
			baseTransaction.setText(data.getBaseBucket().getTransaction());
			variantApplid.setText(data.getVariantBucket().getApplid());
			variantTransaction.setText(data.getVariantBucket().getTransaction());
			ColumnDefinition[] defns = currentLayout.getDefinitions();
			// Rows are filled in order and the loop stops at the first definition with no metric
			// position (-1). Later rows keep their earlier text.
			for (int i=0; i<controls.length && ProfilerLayout.getPositionOf(defns[i+2]) >-1; i++) {
				// The metric array is indexed by the definition's position in the profiler layout,
				// not by the row number.
				Double current_base_val = base_pbkey != null ? ((Number)base_metrics[ProfilerLayout.getPositionOf(defns[i+2])]).doubleValue() : 0.0d;
				Double current_variant_val = var_pbkey != null ? ((Number)var_metrics[ProfilerLayout.getPositionOf(defns[i+2])]).doubleValue() : 0.0d;
				// The numerator passed is variant minus base and the divisor is base. For example,
				// base 50 and variant 40 pass -10 and 50.
				String change_percent = DataTypeUtilities.getAs2PositionPercentageString(-(current_base_val-current_variant_val), current_base_val);
				((StyledText)controls[i][1]).setText(DataTypeUtilities.getAsString(current_base_val));
				((StyledText)controls[i][2]).setText(DataTypeUtilities.getAsString(current_variant_val));
				((Label)controls[i][3]).setText(change_percent);
				((Label)controls[i][3]).setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));

				// Setting new text clears the old style range, so the underline is rebuilt to
				// cover the full new text length.
				StyleRange one = new StyleRange();
				one.start = 0;
				one.length = ((StyledText)controls[i][1]).getText().length();
				one.underline = true;
				one.background = ((StyledText)controls[i][1]).getParent().getBackground();
				one.underlineColor = Column.getFor(currentLayout.getDefinitions()[i+2]).getColor();
				one.underlineStyle = SWT.NONE;
				((StyledText)controls[i][1]).setStyleRange(one);
				((StyledText)controls[i][1]).setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));

				one = new StyleRange();
				one.start = 0;
				one.length = ((StyledText)controls[i][2]).getText().length();
				one.underline = true;
				one.background = ((StyledText)controls[i][2]).getParent().getBackground();
				one.underlineColor = Column.getFor(currentLayout.getDefinitions()[i+2]).getColor();
				one.underlineStyle = SWT.LINE_DASH;
				((StyledText)controls[i][2]).setStyleRange(one);
				((StyledText)controls[i][2]).setLayoutData(new GridData(SWT.CENTER, GridData.FILL, false, false));
			}
			// One layout of the shared parent resizes every changed cell, because the values and
			// labels all sit in baseBlock.
			baseDate.getParent().layout();
		}
		debug.exit("updateFeedback"); //$NON-NLS-1$
	}

	/**
	 * The choice of profiles or overall layout has been changed.  Update the contents of the composite
	 * @param new_data the new profile pairing 
	 * @param new_layout the new profile layout
	 * @param graph the current list of items that are selected to be graphed
	 */
	public void setContent(ProfilerPairing new_data, ProfilerLayout new_layout, List<ColumnDefinition> graph) {
		debug.enter("setContent"); //$NON-NLS-1$
		// The pairing must be stored before applyLayout, which may call updateFeedback and read
		// it.
		data = new_data;
		applyLayout(new_layout,graph);
		debug.exit("setContent"); //$NON-NLS-1$
	}

	/**
	 * returns a string containing the complete content of the composite to the user
	 */
	public String toString() {
		// Produces one line: the base header fields and each row's base value, then the variant
		// fields and values, then each row's percentage. Each group uses the same
		// stop-at-first-unmapped rule as updateFeedback.
		ColumnDefinition[] defns = currentLayout.getDefinitions();
		StringBuffer buffer = new StringBuffer(Messages.getString("Profiler_Base")); //$NON-NLS-1$
		buffer.append(' ');
		buffer.append(baseApplid.getText());
		buffer.append(' ');
		buffer.append(baseTransaction.getText());
		buffer.append(' ');
		buffer.append(baseDate.getText());
		buffer.append(' ');
		buffer.append(baseTime.getText());
		// Each entry is the definition's label followed by the value currently shown, so the
		// output matches the screen rather than the underlying metrics.
		for (int i=0; i<controls.length && ProfilerLayout.getPositionOf(defns[i+2]) >-1; i++) {
			buffer.append(' ');
			buffer.append(defns[i+2].getLabel(null));
			buffer.append(' ');
			buffer.append(((StyledText)controls[i][1]).getText());
		}
		buffer.append(' ');
		buffer.append(Messages.getString("Profiler_Variant")); //$NON-NLS-1$
		buffer.append(' ');
		buffer.append(variantApplid.getText());
		buffer.append(' ');
		buffer.append(variantTransaction.getText());
		buffer.append(' ');
		buffer.append(variantDate.getText());
		buffer.append(' ');
		buffer.append(variantTime.getText());
		for (int i=0; i<controls.length && ProfilerLayout.getPositionOf(defns[i+2]) >-1; i++) {
			buffer.append(' ');
			buffer.append(defns[i+2].getLabel(null));
			buffer.append(' ');
			buffer.append(((StyledText)controls[i][2]).getText());		
		}
		// Percentages have no applid or date fields of their own; only the title and the per-row
		// labels with their text follow.
		buffer.append(' ');
		buffer.append(Messages.getString("Profiler_Percentage_Change")); //$NON-NLS-1$
		for (int i=0; i<controls.length && ProfilerLayout.getPositionOf(defns[i+2]) >-1; i++) {
			buffer.append(' ');
			buffer.append(defns[i+2].getLabel(null));
			buffer.append(' ');
			buffer.append(((Label)controls[i][3]).getText());
		}
		return buffer.toString();
	}
}
