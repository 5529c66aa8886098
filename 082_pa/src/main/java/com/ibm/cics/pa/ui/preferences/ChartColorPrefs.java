package com.ibm.cics.pa.ui.preferences;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartCategorisation;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ColumnDefinitionHelper;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.views.IChartColorPreferenceDependent;

import java.text.MessageFormat;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.DefaultToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Allows users to change colours for different chart categorisations.
 * 
 */
public class ChartColorPrefs extends PreferencePage implements IWorkbenchPreferencePage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");

	/* The control area, in which we swap this group */
	private Composite colorControls;

	/* The control area in which we swap groups */
	private Composite controlArea;

	/* The stack layout controlling the control area */
	private StackLayout controlAreaLayout;

	/* The tree on the left hand side */
	FilteredTree tree;

	/* The group in the control area */
	private Group colorGroup;

	/* The bar row at the top, inside the group */
	private Label bar;

	/* The button that restores the colour held before the change */
	private Button colorResetButton;

	/* The button that opens the color dialog */
	private Button colorSelectorButton;

	/* The colour dialog last opened */
	private ColorDialog  colorDialog;

	/* Swatch image for pies */
	Image swatchImagePie;

	/* A description text for the currently selected item */
	private Text descriptionText;

	/* The label provider for the tree */
	CategorizationLabelProvider labelProvider;

	/* Used to hold current values, if we have to reset them */
	Map<ColumnDefinition, RGB> colorPreferencesToReset = new HashMap<ColumnDefinition, RGB>();

	/* Used to hold all the preferences we are looking after, while the page is open */
	Map<ColumnDefinition, RGB> potentialColorPreferences = new HashMap<ColumnDefinition, RGB>();


	@Override
	protected Control createContents(Composite parent) {
		Debug.enter(logger, ChartColorPrefs.class.getName(), "createContents"); //$NON-NLS-1$	

		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		helpSystem.setHelp(parent, "com.ibm.cics.pa.ui.colors_preferences");

		Composite mainColumn = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth=0;
		layout.marginHeight=0;
		mainColumn.setFont(parent.getFont());
		mainColumn.setLayout(layout);

		GridData data = new GridData(SWT.BEGINNING);
		Label label = new Label(mainColumn, SWT.LEFT);
		label.setText(Messages.getString("ChartColorPrefs.0")); //$NON-NLS-1$
		label.setLayoutData(data);

		Composite controlRow = new Composite(mainColumn, SWT.NONE);

		layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight=0;
		layout.marginWidth=0;
		controlRow.setLayout(layout);
		data = new GridData(GridData.FILL_BOTH);
		data.grabExcessVerticalSpace = true;
		controlRow.setLayoutData(data);

		createTree(controlRow);

		Composite controlColumn = new Composite(controlRow, SWT.NONE);
		data = new GridData(GridData.FILL_VERTICAL);
		controlColumn.setLayoutData(data);
		layout = new GridLayout();
		layout.marginHeight=0;
		layout.marginWidth=0;
		controlColumn.setLayout(layout);

		controlArea = new Composite(controlColumn, SWT.NONE);
		controlAreaLayout = new StackLayout();
		controlArea.setLayout(controlAreaLayout);

		colorControls = new Composite(controlArea, SWT.NONE);

		layout = new GridLayout(1, false);
		layout.marginHeight=0;
		layout.marginWidth=0;
		colorControls.setLayout(layout);

		// Create the colour selector wingding inside the color control area
		createColorControl();

		// Description control
		createDescriptionControl(mainColumn);

		// The first update runs after all controls exist, because it touches the colour group, the
		// reset button and the description text.
		updateTreeSelection(tree.getViewer().getSelection());

		Debug.exit(logger, ChartColorPrefs.class.getName(), "createContents"); //$NON-NLS-1$
		return mainColumn;
	}

	private void createTree(Composite parent) {
		Debug.enter(logger, ChartColorPrefs.class.getName(), "createTree"); //$NON-NLS-1$
		labelProvider = new CategorizationLabelProvider();
		tree = new FilteredTree(parent, SWT.SINGLE | SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER, new PatternFilter() {
					// A categorisation matches the filter when at least one of its columns
					// matches, so the category stays visible to show them. Any other element
					// matches only on its own.
					protected boolean isParentMatch(Viewer viewer,
							Object element) {
						Object[] children = ((ITreeContentProvider) ((AbstractTreeViewer) viewer)
								.getContentProvider()).getChildren(element);
						if (children.length > 0) {
							if (element instanceof ChartCategorisation) {
								if (filter(viewer, element, children).length > 0) {
									return true;
								} else {
									return false;
								}
							}
						}
						return false;
					}
				}, true);
		GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		// The tree is at least 275 pixels tall, or 20 text lines if that is taller with the dialog
		// font.
		data.heightHint = Math.max(275, convertHeightInCharsToPixels(20));
		data.grabExcessVerticalSpace = true;
		tree.setLayoutData(data);

		tree.getFilterControl();

		// enable labels (icons) trees
		tree.getViewer().setLabelProvider(labelProvider);

		// Categorisations are the roots and column definitions their leaves; getParent returns
		// null, so the viewer cannot walk up from a column.
		tree.getViewer().setContentProvider(new ITreeContentProvider() {
			public Object[] getChildren(Object parentElement) {
				Object[] res = new Object[] {};
				if (parentElement instanceof ChartCategorisation) {

					ChartCategorisation target = (ChartCategorisation) parentElement;
					res =  CategorisationHelper.
							appropriateColumnsFor(target);
				}
				return res;
			}

			public Object getParent(Object element) {
				return null;
			}

			public boolean hasChildren(Object element) {
				return element instanceof ChartCategorisation;
			}

			public Object[] getElements(Object inputElement) {
				return EnumSet.allOf(ChartCategorisation.class)
						.toArray();
			}

			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
			}
		});

		tree.getViewer().setInput(EnumSet.allOf(ChartCategorisation.class).toArray());

		tree.getViewer().addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection s = (IStructuredSelection) event
						.getSelection();
				Object element = s.getFirstElement();
				// Double-clicking a category toggles it open or closed. Double-clicking a column
				// opens the colour dialog at its current colour.
				if (tree.getViewer().isExpandable(element)) {
					tree.getViewer().setExpandedState(element,
							!tree.getViewer().getExpandedState(element));
				} else if (element instanceof ColumnDefinition) {
					RGB rgb = ColumnDefinitionHelper.definitionRGB((ColumnDefinition) element);
					openColorDialogFor((ColumnDefinition) element, rgb);
				}
			}
		});
		// The native tooltip is set to empty so it does not show along with the custom one below.
		tree.getViewer().getTree().setToolTipText(""); //$NON-NLS-1$
		new DefaultToolTip(tree.getViewer().getControl(),
				DefaultToolTip.NO_RECREATE, false) {
			// Columns show their saved colour as "red, green, blue", each 0 to 255. A staged
			// colour not yet applied is not shown.
			protected String getText(Event event) {
				Object o = getHoveredElement(event);
				if (o instanceof ColumnDefinition) {
					Column column = Column.getFor((ColumnDefinition)o);
					RGB rgb = column.getColor().getRGB();
					return MessageFormat.format("{0}, {1}, {2}",  //$NON-NLS-1$
							new Object[]{
							new Integer(rgb.red), new Integer(rgb.green), new Integer(rgb.blue)});
				} else {
					return labelProvider.getText(o);
				}
			}
			protected boolean shouldCreateToolTip(Event event) {
				// No tooltip appears over empty space below the last row.
				if (getHoveredElement(event) != null && super.shouldCreateToolTip(event)) {
					return true;
				}
				return false;
			}
			private Object getHoveredElement(Event event) {
				TreeItem item = tree.getViewer().getTree().getItem(new Point(event.x, event.y));
				if (item != null) {
					return item.getData();
				}
				return null;
			}
		};

		TreeViewer viewer = tree.getViewer();
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				updateTreeSelection(event.getSelection());
			}
		});
		Debug.exit(logger, ChartColorPrefs.class.getName(), "createTree"); //$NON-NLS-1$
	}

	/**
	 * Fills the control area with a group that can be used to select a colour. The header bar for the different categories are filled
	 * in as required.
	 * 
	 */
	private void createColorControl() {
		Debug.enter(logger, ChartColorPrefs.class.getName(), "createColorControl"); //$NON-NLS-1$
		colorGroup = new Group(colorControls, SWT.NONE);
		colorGroup.setText(Messages.getString("ChartColorPrefs.6")); //$NON-NLS-1$
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight=0;
		layout.marginWidth=0;
		colorGroup.setLayout(layout);

		bar = new Label(colorGroup, SWT.SHADOW_IN);
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.heightHint = 75;
		gd.widthHint = 150;
		bar.setLayoutData(gd);

		Composite buttons = new Composite(colorControls, SWT.NONE);
		layout = new GridLayout(2, true);
		layout.marginHeight=0;
		layout.marginWidth=0;
		buttons.setLayout(layout);

		colorSelectorButton = new Button(buttons, SWT.CENTER | SWT.PUSH);
		colorSelectorButton.setText(Messages.getString("ChartColorPrefs.4")); //$NON-NLS-1$
		setButtonLayoutData(colorSelectorButton);
		colorSelectorButton.setToolTipText(Messages.getString("ChartColorPrefs.5")); //$NON-NLS-1$
		colorSelectorButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {		
				Object element = ((IStructuredSelection)tree.getViewer().getSelection()).getFirstElement();
				if (element != null && element instanceof ColumnDefinition) {
					RGB rgb =  ColumnDefinitionHelper.
							definitionRGB((ColumnDefinition)element);
					openColorDialogFor((ColumnDefinition) element, rgb);
				}
			}
		});
		colorResetButton = new Button(buttons, SWT.CENTER | SWT.PUSH);
		colorResetButton.setText(Messages.getString("ChartColorPrefs.1")); //$NON-NLS-1$
		setButtonLayoutData(colorResetButton);
		colorResetButton.setEnabled(false);
		colorResetButton.setToolTipText(Messages.getString("ChartColorPrefs.2")); //$NON-NLS-1$

		colorResetButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Object element = ((IStructuredSelection)tree.getViewer().getSelection()).getFirstElement();
				if (element != null && element instanceof ColumnDefinition) {
					// A null old value means nothing was recorded for this definition, so the
					// Column colour is left alone but any staged colour and its image are still
					// dropped.
					RGB oldRGB = colorPreferencesToReset.get(element);
					if (oldRGB != null) {
						Column column = Column.getFor((ColumnDefinition) element);
						column.setColor(oldRGB);
						colorPreferencesToReset.remove(element);
						updateColorControls((ColumnDefinition) element, oldRGB);
					}
					// Removing the staged colour makes getImage fall back to the Column's own
					// image.
					potentialColorPreferences.remove(element);
					labelProvider.resetImageFor((ColumnDefinition) element);
					tree.getViewer().refresh();
				}
			}
		});

		Debug.exit(logger, ChartColorPrefs.class.getName(), "createColorControl"); //$NON-NLS-1$
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench aWorkbench) {
	}

	/**
	 * Creates the read only description area below the tree.
	 * 
	 * @param parent
	 */
	private void createDescriptionControl(Composite parent) {
		Debug.enter(logger, ChartColorPrefs.class.getName(), "createDescriptionControl");

		// Create a group to show descriptions of chart elements
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth=0;
		layout.marginHeight=0;
		composite.setLayout(layout);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.heightHint = convertHeightInCharsToPixels(5);
		data.verticalAlignment = SWT.BOTTOM;
		composite.setLayoutData(data);

		// Add a title label for the description
		Label label = new Label(composite, SWT.LEFT);
		label.setText(Messages.getString("ChartColorPrefs.3")); //$NON-NLS-1$

		// Add a (readonly) text control and attach an appropriate GridData
		descriptionText = new Text(composite, SWT.WRAP | SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER | SWT.READ_ONLY);
		TextInput.setAccessibleLabel(descriptionText, label);
		data = new GridData(GridData.FILL_BOTH);
		descriptionText.setLayoutData(data);

		Debug.exit(logger, ChartColorPrefs.class.getName(), "createDescriptionControl");
	}

	/**
	 * Updates the control area depending on the selection from the tree on the left. Will display nothing, with no selection, a read only
	 * description for a Categorisation, and a colour chooser for a {@link ColumnDefinition}
	 * 
	 * @param selection
	 */
	void updateTreeSelection(ISelection selection) {
		Debug.enter(logger, ChartColorPrefs.class.getName(), "updateTreeSelection", selection);
		if (selection.isEmpty()) {
			swapNoControls();
			updateColorControls(null, null);
		} else {
			Object element = ((IStructuredSelection)selection).getFirstElement();
			if (element instanceof ChartCategorisation) {
				swapNoControls();
				String description = ((ChartCategorisation) element).getDescription();
				descriptionText.setText(description == null ? "" : description);
			} else if (element instanceof ColumnDefinition) {
				Column column = Column.getFor((ColumnDefinition) element);
				// A staged colour takes precedence over the Column's saved colour, so the swatch
				// shows what the user picked but has not yet applied.
				updateColorControls((ColumnDefinition) element,  
						potentialColorPreferences.containsKey(element) ? 
								potentialColorPreferences.get(element) : column.getColor().getRGB()
				);
				String description = ((ColumnDefinition)element).getLabel(null);
				descriptionText.setText(description == null ? "" : description);
				swapColorControls();
			}
		}
		Debug.exit(logger, ChartColorPrefs.class.getName(), "updateTreeSelection");
	}

	/**
	 * Update the control area to allow the user to pick a colour
	 * 
	 * @param definition the column being updated
	 * @param colour the current RGB
	 */
	protected void updateColorControls(ColumnDefinition definition, RGB colour) {
		Debug.enter(logger, ChartColorPrefs.class.getName(), "updateColorControls");
		// A null definition disables the group and clears the description; the swatch image is
		// left as it was.
		if (definition == null) {
			colorResetButton.setEnabled(false);
			colorGroup.setEnabled(false);
			descriptionText.setText("");
			return;
		}
		// Reset is offered only for definitions with a recorded old value, that is, ones changed
		// since the page opened or last applied.
		colorResetButton.setEnabled(colorPreferencesToReset.containsKey(definition));
		colorGroup.setEnabled(true);
		bar.setImage(mergedChartImageFor(colour));
		colorGroup.pack();
		colorControls.pack();
		controlArea.pack();
		String description = definition.getLabel(null);
		descriptionText.setText(description == null ? "" : description);
		// The tree row is refreshed only when a colour was given.
		if (colour != null) {
			tree.getViewer().refresh(definition);
		}
		Debug.exit(logger, ChartColorPrefs.class.getName(), "updateColorControls");
	}

	/**
	 * Blank out the control area
	 */
	private void swapNoControls() {
		controlAreaLayout.topControl = null;
		controlArea.layout();
	}


	/**
	 * Swap in the color chooser area by making it top control
	 */
	private void swapColorControls() {
		controlAreaLayout.topControl = colorControls;
		controlArea.layout();
	}

	/**
	 * Set a color preference's "potential" value. This can replace two key values (for the <code>definition</code> || the old value).
	 * 
	 * @param definition
	 *            the key to update
	 * @param newRGB
	 *            the new value
	 * @param oldRGB
	 *            the old value, if the key is not already being tracked.
	 */
	private void setColorPreferenceValue(ColumnDefinition definition,
			RGB newRGB, RGB oldRGB) {
		Debug.enter(logger, ChartColorPrefs.class.getName(), "setColorPreferenceValue", oldRGB);
		// The new colour is only staged here; Column colours change in performOk.
		potentialColorPreferences.put(definition, newRGB);
		labelProvider.resetImageFor(definition);
		// The first old value seen for a definition is kept, so after several dialog choices Reset
		// and Cancel still return to the colour held before the page changed it.
		if (!colorPreferencesToReset.containsKey(definition)) {
			colorPreferencesToReset.put(definition, oldRGB);
		}
		// This also writes newRGB into potentialColorPreferences, the same write as above, and
		// drops the cached tree image so getImage rebuilds it from the staged colour.
		labelProvider.potentialImageFor(definition, newRGB);
		Debug.exit(logger, ChartColorPrefs.class.getName(), "setColorPreferenceValue", newRGB);
	}

	@Override
	protected void performDefaults() {
		Debug.enter(logger, ChartColorPrefs.class.getName(), "performDefaults"); //$NON-NLS-1$	
		super.performDefaults();
		// Every column reachable from any categorisation is reset to its default, not just the
		// ones changed on this page, so the change maps are cleared afterwards.
		for (ChartCategorisation cat : EnumSet.allOf(ChartCategorisation.class)) {
			for (ColumnDefinition defn : CategorisationHelper.appropriateColumnsFor(cat)) {
				if (defn != null) {
					Column.getFor(defn).resetColorToDefault();
				}
			}
		}
		potentialColorPreferences.clear();
		colorPreferencesToReset.clear();
		colorResetButton.setEnabled(false);
		// Cached swatches show staged colours, which no longer exist, so all are disposed before
		// the refresh.
		labelProvider.resetAllImages();
		tree.getViewer().refresh();
		// Re-running the selection update redraws the swatch for the selected column in its
		// default colour.
		updateTreeSelection(tree.getViewer().getSelection());
		Debug.exit(logger, ChartColorPrefs.class.getName(), "performDefaults"); //$NON-NLS-1$
	}

	@Override
	public boolean performOk() {
		Debug.enter(logger, ChartColorPrefs.class.getName(), "performOk"); //$NON-NLS-1$	
		// Staged colours are written to the Columns before both maps are cleared; clearing first
		// would lose them.
		for (ColumnDefinition definition : potentialColorPreferences.keySet()) {
			Column column = Column.getFor(definition);
			column.setColor(potentialColorPreferences.get(definition));
		}
		potentialColorPreferences.clear();
		colorPreferencesToReset.clear();
		colorResetButton.setEnabled(false);
		// Refresh every open view dependent on the palette.
		IWorkbenchWindow[] workbenchWindows = PlatformUI.getWorkbench()
				.getWorkbenchWindows();
		for (IWorkbenchWindow window : workbenchWindows) {
			for (IWorkbenchPage page : window.getPages()) {
				for (IViewReference ref : page.getViewReferences()) {
					// Passing false does not restore views that have not been created; those have
					// no part yet and are skipped.
					IWorkbenchPart part = ref.getPart(false);
					if (part != null && part instanceof IChartColorPreferenceDependent) {
						((IChartColorPreferenceDependent)part).forceRepaint();
					}
				}
			}
		}

		Debug.exit(logger, ChartColorPrefs.class.getName(), "performOk"); //$NON-NLS-1$
		return super.performOk();
	}

	@Override
	public boolean performCancel() {
		// Cancel writes back the recorded old values.
		for (ColumnDefinition defn : colorPreferencesToReset.keySet()) {
			RGB oldRGB = colorPreferencesToReset.get(defn);
			if (oldRGB != null) {
				Column column = Column.getFor(defn);
				column.setColor(oldRGB);		
			}
		}
		colorPreferencesToReset.clear();
		potentialColorPreferences.clear();
		return super.performCancel();
	}

	/**
	 * Handle the color setter button
	 * @param definition 
	 * @param rgbColor 
	 */
	public void openColorDialogFor(ColumnDefinition definition, RGB rgbColor) {
		colorDialog = new ColorDialog(getShell());
		colorDialog.setRGB(rgbColor);
		// open returns null when the dialog is cancelled, and nothing is staged then.
		RGB newColor = colorDialog.open();
		if (newColor != null) {
			// The colour passed in is recorded as the old value, but only if none is recorded yet.
			setColorPreferenceValue(definition, newColor, rgbColor);
			updateColorControls(definition, newColor);
			labelProvider.resetImageFor(definition);
			tree.getViewer().refresh();
		}
	}

	/**
	 * The colour chooser is a graphic: a bar, a line and a pie, with the bar and the pie filled in the given colour.
	 * 
	 * @param colour
	 *            the colour to use for the charts.
	 * @return a swatch image to draw.
	 */
	private Image mergedChartImageFor(RGB colour) {
		// Only one swatch image is kept; the previous one is disposed before a new one is built,
		// so repeated selections do not leak images. The label provider's dispose releases the
		// last one.
		if (swatchImagePie != null && !swatchImagePie.isDisposed()) {
			swatchImagePie.dispose();
		}

		// The Color wraps an operating system resource and is disposed once drawing is done; the
		// image keeps the pixels, not the Color.
		Color c = new Color(tree.getDisplay(), colour);

		// 150 by 75 matches the width and height hints given to the bar label, so the swatch fills
		// the label exactly.
		swatchImagePie = new Image(colorGroup.getDisplay(), 150, 75);
		GC gc = new GC(swatchImagePie);
		// An alpha of 150 out of 255 draws the outlines and fills partly transparent over the
		// image.
		gc.setAlpha(150);
		gc.setBackground(ColorConstants.white);
		gc.setForeground(ColorConstants.gray);

		/* Bar */
		gc.drawRectangle(5, 5, 30, 70);
		// The second rectangle, one pixel in and one shorter, thickens the bar outline on the top
		// and right edges.
		gc.drawRectangle(5, 6, 29, 69);

		/* Line */
		gc.drawLine(112, 36, 112, 69);
		gc.drawLine(112, 36, 145, 36);

		/* Pie */
		int dimn = 75;
		gc.setLineWidth(2);
		// The pie is 65 by 65 (75 less 10), drawn from 0 to 270 degrees so a quarter is left open;
		// the fill below uses the same bounds.
		gc.drawArc(80, 5, dimn - 10, dimn - 10, 0, 270);

		/* fill */
		gc.setBackground(c);
		// The fill starts one pixel inside the inner outline, at (6, 7), so the grey border stays
		// visible.
		gc.fillRectangle(6, 7, 28, 68);
		gc.fillArc(80, 5, dimn - 10, dimn - 10, 0, 270);

		gc.dispose();
		c.dispose();

		return swatchImagePie;
	}

	/**
	 * This actually has two roles - for categorisations it acts as a label provider, displaying the text and an appropriate category icon.
	 * For columns it supplies an image of the current or (changed) color, depending on the state of the preferences.
	 * 
	 * 
	 */
	private class CategorizationLabelProvider extends LabelProvider {
		/* Swatch images for column definitions, that reflect the new color selected */
		private Map<ColumnDefinition, Image> images = new HashMap<ColumnDefinition, Image>();

		/**
		 * These images come from the plugin, which keeps them; dispose does not release them here.
		 */
		private Image categoryImage = Activator.getDefault().getImage("histogram");
		private Image categoryImageInterval = Activator.getDefault().getImage("interval");

	
		public CategorizationLabelProvider() {
		}

		/**
		 * This image represents unsaved changes, so should not be cached
		 * @param definition the column definition affected
		 * @param colour the unsaved color value
		 */
		void potentialImageFor(ColumnDefinition definition, RGB colour) {
			potentialColorPreferences.put(definition, colour);
			images.remove(definition);
		}

		/**
		 * Throw away the potential image.
		 * @param definition
		 */
		void resetImageFor(ColumnDefinition definition) {
			Image image = images.get(definition);
			if (image != null) {
				images.remove(definition);
				image.dispose();
			}
		}

		/**
		 * Reset all images.
		 */
		void resetAllImages() {
			// The keys are copied to an array first because resetImageFor removes entries from the
			// map during the loop.
			for (ColumnDefinition definition : images.keySet().toArray(new ColumnDefinition[images.size()])) {
				resetImageFor(definition);
			}
		}

		@Override
		public void dispose() {
			super.dispose();
			resetAllImages();
			if (swatchImagePie != null && !swatchImagePie.isDisposed()) {
				swatchImagePie.dispose();
			}
		}

		public Image getImage(Object definition) {
			if (definition instanceof ColumnDefinition) {
				Image image = null;
				// Staged colours get their own image, built once and cached until reset. Otherwise
				// the Column's own image is used and is not disposed here.
				if (potentialColorPreferences.containsKey(definition)) {
					if (images.containsKey(definition)) {
						image = images.get(definition);
					} else {

						// We cannot use the Column preferences, so we have to create our own
						Color c = new Color(tree.getDisplay(), potentialColorPreferences.get(definition));
						image = Column.createImage(tree.getDisplay(), c);
						// Column.createImage is given the Color, and the Color is disposed right
						// after.
						c.dispose();
						images.put((ColumnDefinition)definition, image);
					}
				}  else {
					image = Column.getFor((ColumnDefinition) definition).getImage();
				}
				return image;
			} else {
				// INTERVAL gets its own icon; every other categorisation, and any unknown element,
				// gets the histogram icon.
				if (definition instanceof ChartCategorisation && 
						(ChartCategorisation)definition == ChartCategorisation.INTERVAL) {
					return  categoryImageInterval;
				}
				return categoryImage;
			}
		}

		@Override
		public String getText(Object element) {
			String res = "";
			if (element instanceof ColumnDefinition) {
				res = ((ColumnDefinition)element).getLabel(null);
			} else if (element instanceof ChartCategorisation) {
				res = ((ChartCategorisation)element).getLabel();
			}
			return res;
		}
	}
}
