/*
 * Builds a vertical Scale with one Label per position, lays the labels out beside the scale, and
 * exposes the current position to assistive technology. The constructor creates the children first
 * and only then installs ScaleWithLabelsLayout, which reads the scale and labels fields those
 * children fill. Moving or focusing the scale sets the composite's accessible focus to the child
 * ID equal to the scale's selection. The accessible control listener then turns that ID back into
 * the matching label text plus a usage hint.
 */
package com.ibm.cics.eclipse.common.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleControlAdapter;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Scale;

/**
 * A vertical scale with a label beside each of its positions.
 */
public class ScaleWithLabels extends Composite {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655EX1 (c) Copyright Sample Vendor Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";

	public Scale scale;

	private String[] labelStrings;

	private Label[] labels;

	/**
	 * Spacing in pixels. The cached label column height uses the value in force at the first size
	 * computation, while each layout pass reads the current value for label positions.
	 */
	public int MARGIN = 10;
	
	private String overView;


	class ScaleWithLabelsLayout extends Layout {
		/**
		 * Holds the widest label width and the total label column height. It is computed on the
		 * first computeSize call and reused afterwards, whatever flushCache says.
		 */
		Point textExtent;

		protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
			if(textExtent == null) {
				initializeTextExtent(composite);
			}
			/*
			 * The Scale plus the labels (left justified) with a bit of spacing
			 */
			Point scaleDefaultSize = scale.computeSize(SWT.DEFAULT, SWT.DEFAULT);
			// Width is the widest label, plus the scale's default width, plus a margin on each
			// side. Height is the label column height alone.
			return new Point(textExtent.x + scaleDefaultSize.x + MARGIN * 2, textExtent.y);
		}
		protected void layout(Composite composite, boolean flushCache) {
			// The Scale plus the labels (left justified) with a bit of spacing
			final Point defaultSize = computeSize(composite, -1, -1, flushCache);
			final int scaleWidth = scale.computeSize(-1, -1).x;
			scale.setSize(scaleWidth, textExtent.y);

			for (int i = 0; i < labels.length; i++) {
				final Label label = labels[i];
				// Labels split the column height evenly, rounding down. With three labels, a
				// 15-pixel tallest label and MARGIN 10, the height is 75, so the labels sit at y
				// 5, 30 and 55.
				label.setLocation(scaleWidth + MARGIN, MARGIN / 2 + i * defaultSize.y / labels.length);
				label.setSize(label.computeSize(SWT.DEFAULT, SWT.DEFAULT));

			}
		}
		
		private void initializeTextExtent(Composite aComposite) {
			// Find space for the widest label
			textExtent = new Point(0, 0);
			int maxHeight = 0;
			GC gc = new GC(aComposite);
			for (int i = 0; i < labels.length; i++) {
				final Point labelExtent = gc.textExtent(labelStrings[i]);
				maxHeight = Math.max(maxHeight, labelExtent.y);
				textExtent.x = Math.max(textExtent.x, labelExtent.x);
			}
			// Each label is given the tallest label's height plus MARGIN, so the column height
			// grows linearly with the label count and is zero when there are no labels.
			textExtent.y = (maxHeight + MARGIN) * labels.length;
			gc.dispose();
		}
	}

	public ScaleWithLabels(Composite parent, String[] labels, String overviewLabel) {
		super(parent, SWT.NONE);
		this.labelStrings = labels;
		this.overView = overviewLabel;
		createChildren();
		setLayout(new ScaleWithLabelsLayout());

	}

	private void createChildren() {
		scale = new Scale(this, SWT.VERTICAL);
		// Positions run from 0 to n-1, so each scale value indexes labelStrings and labels
		// directly.
		scale.setMaximum(labelStrings.length - 1);
		scale.setMinimum(0);
		scale.setPageIncrement(1);
		labels = new Label[labelStrings.length];
		for (int i = labelStrings.length - 1; i >= 0; i--) {
			labels[i] = new Label(this, SWT.NONE);
			labels[i].setText(labelStrings[i]);
			
		}

		scale.addFocusListener(new FocusListener() {
			public void focusGained(final FocusEvent e) {
				// Focusing the scale announces the current position by making it the composite's
				// accessible focus child.
				scale.getParent().getAccessible().setFocus(scale.getSelection());
			}

			public void focusLost(final FocusEvent e) {
			}
		});

		scale.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(final SelectionEvent e) {
				scale.getParent().getAccessible().setFocus(scale.getSelection());

			}
			public void widgetSelected(final SelectionEvent e) {
				scale.getParent().getAccessible().setFocus(scale.getSelection());
			}
		});

		scale.getParent().getAccessible().addAccessibleListener(new AccessibleAdapter() {
				public void getName(final AccessibleEvent e) {
					e.result = overView + Messages.getString("ScaleWithLabels.Accessibility.SliderSelection"); //$NON-NLS-1$
				}
		});
		
		scale.getParent().getAccessible().addAccessibleControlListener(new AccessibleControlAdapter() {
			@Override
			public void getValue(AccessibleControlEvent e) {
				// Only child IDs inside the label range get a value. Other IDs, such as -1 for the
				// control itself, leave the result untouched.
				if(e.childID > -1 && e.childID < labelStrings.length){
					e.result = labelStrings[e.childID] + Messages.getString("ScaleWithLabels.Accessibility.UseArrowKeys"); //$NON-NLS-1$
				}
			}
		});
		
		
	}

	

}
