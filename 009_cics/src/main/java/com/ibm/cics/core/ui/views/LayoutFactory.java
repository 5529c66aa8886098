package com.ibm.cics.core.ui.views;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Grid and table-wrap layouts with the margins and spacings of the form editors: the form body,
 * the panes in it, the clients of its sections, and clear layouts without margins for nested
 * composites.
 */
public class LayoutFactory {

	// The form body
	private static final int FORM_BODY_MARGIN = 12;
	private static final int FORM_BODY_HORIZONTAL_SPACING = 20;
	private static final int FORM_BODY_VERTICAL_SPACING = 17;
	// The client area of a section
	private static final int SECTION_CLIENT_MARGIN_TOP = 5;
	private static final int SECTION_CLIENT_MARGIN_WIDTH = 2;
	private static final int SECTION_CLIENT_MARGIN_BOTTOM = 5;
	private static final int SECTION_CLIENT_HORIZONTAL_SPACING = 5;
	private static final int SECTION_CLIENT_VERTICAL_SPACING = 5;

	/**
	 * Static factory methods only; not instantiated.
	 */
	private LayoutFactory() {
	}

	private static GridLayout grid(boolean makeColumnsEqualWidth, int numColumns, int marginWidth, int marginTop,
			int marginBottom, int horizontalSpacing, int verticalSpacing) {
		GridLayout layout = new GridLayout(numColumns, makeColumnsEqualWidth);
		// The one width applies to both left and right.
		layout.marginWidth = marginWidth;
		// marginHeight is zeroed because GridLayout adds it to both top and bottom. Otherwise its
		// default would add to marginTop and marginBottom, so a section client would get more than
		// 5 above and below.
		layout.marginHeight = 0;
		layout.marginTop = marginTop;
		layout.marginBottom = marginBottom;
		layout.horizontalSpacing = horizontalSpacing;
		layout.verticalSpacing = verticalSpacing;
		return layout;
	}

	private static TableWrapLayout tableWrap(boolean makeColumnsEqualWidth, int numColumns, int marginWidth,
			int marginTop, int marginBottom, int horizontalSpacing, int verticalSpacing) {
		TableWrapLayout layout = new TableWrapLayout();
		layout.makeColumnsEqualWidth = makeColumnsEqualWidth;
		layout.numColumns = numColumns;
		// The same width on both sides, as GridLayout's marginWidth gives.
		layout.leftMargin = marginWidth;
		layout.rightMargin = marginWidth;
		layout.topMargin = marginTop;
		layout.bottomMargin = marginBottom;
		layout.horizontalSpacing = horizontalSpacing;
		layout.verticalSpacing = verticalSpacing;
		return layout;
	}

	/** The body of a form page. */
	public static GridLayout createFormGridLayout(boolean makeColumnsEqualWidth, int numColumns) {
		// The form body gets 12 on every side, 20 between columns and 17 between rows.
		return grid(makeColumnsEqualWidth, numColumns, FORM_BODY_MARGIN, FORM_BODY_MARGIN, FORM_BODY_MARGIN,
				FORM_BODY_HORIZONTAL_SPACING, FORM_BODY_VERTICAL_SPACING);
	}

	public static TableWrapLayout createFormTableWrapLayout(boolean makeColumnsEqualWidth, int numColumns) {
		return tableWrap(makeColumnsEqualWidth, numColumns, FORM_BODY_MARGIN, FORM_BODY_MARGIN, FORM_BODY_MARGIN,
				FORM_BODY_HORIZONTAL_SPACING, FORM_BODY_VERTICAL_SPACING);
	}

	/** A pane (column) of a form page: no margins, the body's spacings between its sections. */
	public static GridLayout createFormPaneGridLayout(boolean makeColumnsEqualWidth, int numColumns) {
		// A pane sits inside the body, whose margins already surround it, so the pane has none of
		// its own.
		return grid(makeColumnsEqualWidth, numColumns, 0, 0, 0, FORM_BODY_HORIZONTAL_SPACING,
				FORM_BODY_VERTICAL_SPACING);
	}

	public static TableWrapLayout createFormPaneTableWrapLayout(boolean makeColumnsEqualWidth, int numColumns) {
		return tableWrap(makeColumnsEqualWidth, numColumns, 0, 0, 0, FORM_BODY_HORIZONTAL_SPACING,
				FORM_BODY_VERTICAL_SPACING);
	}

	/** The client composite of a section. */
	public static GridLayout createSectionClientGridLayout(boolean makeColumnsEqualWidth, int numColumns) {
		// A section client gets 2 at left and right, 5 above and below, and 5 between cells.
		return grid(makeColumnsEqualWidth, numColumns, SECTION_CLIENT_MARGIN_WIDTH, SECTION_CLIENT_MARGIN_TOP,
				SECTION_CLIENT_MARGIN_BOTTOM, SECTION_CLIENT_HORIZONTAL_SPACING, SECTION_CLIENT_VERTICAL_SPACING);
	}

	public static TableWrapLayout createSectionClientTableWrapLayout(boolean makeColumnsEqualWidth, int numColumns) {
		return tableWrap(makeColumnsEqualWidth, numColumns, SECTION_CLIENT_MARGIN_WIDTH, SECTION_CLIENT_MARGIN_TOP,
				SECTION_CLIENT_MARGIN_BOTTOM, SECTION_CLIENT_HORIZONTAL_SPACING, SECTION_CLIENT_VERTICAL_SPACING);
	}

	/** A nested composite: no margins and no spacing. */
	public static GridLayout createClearGridLayout(boolean makeColumnsEqualWidth, int numColumns) {
		// Nested composites take their spacing from their parent's layout alone.
		return grid(makeColumnsEqualWidth, numColumns, 0, 0, 0, 0, 0);
	}

	public static TableWrapLayout createClearTableWrapLayout(boolean makeColumnsEqualWidth, int numColumns) {
		return tableWrap(makeColumnsEqualWidth, numColumns, 0, 0, 0, 0, 0);
	}
}
