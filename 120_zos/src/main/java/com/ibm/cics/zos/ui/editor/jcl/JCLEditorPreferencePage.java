/*
 * Builds a workbench preference page that edits JCL syntax-highlight styles: a check box for the
 * "Caps_on" setting, a table of style entries that each hold a colour and bold and italic flags,
 * and a read-only preview of a sample job. init must run before createContents so the page has its
 * instance-scope store, which createContents and getColorData then read. Each table row is a
 * ColourSwatch loaded from the store. The colour picker and the check boxes change the selected
 * swatch, and the swatch passes a property change event to the preview's JCLConfiguration and
 * redraws the preview. Nothing is written to the store until performOk saves every row;
 * performDefaults resets the rows to the store defaults without saving them.
 */
package com.ibm.cics.zos.ui.editor.jcl;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.ZOSActivator;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * This class displays the JCL editor preference page
 * 
 *
 */
public class JCLEditorPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(JCLEditorPreferencePage.class);
	

	private final static String defaultCard = "//CCVJB12   JOB nnnnnn, 'nnnnnnn',NOTIFY=&SYSUID,\n" + //$NON-NLS-1$
												"//          CLASS=A,MSGCLASS=0,MSGLEVEL=(1,1)\n" + //$NON-NLS-1$
												"//*------------------------------------------------\n" + //$NON-NLS-1$
												"//* These are some comments\n" + //$NON-NLS-1$
												"//*\n" + //$NON-NLS-1$
												"//*------------------------------------------------\n" + //$NON-NLS-1$
												"//DEPLOY    EXEC PGM=CCVBMAIN\n" + //$NON-NLS-1$
												"//STEPLIB   DD DISP=SHR,DSN=nnn.SCCVAnnn\n" + //$NON-NLS-1$
												"//          DD DISP=SHR,DSN=nnn.SCCVAUTH\n" + //$NON-NLS-1$
												"//CCVPRINT  DD SYSOUT=*\n" + //$NON-NLS-1$
												"//CCVREPRT  DD SYSOUT=*      * A comment\n" + //$NON-NLS-1$
												"//CCVFLTEX  DD SYSOUT=*      * A comment\n" + //$NON-NLS-1$
												"//CCVPARMS  DD *\n"; //$NON-NLS-1$

	/**
	 * Each row pairs a table label (shown through ColourSwatch.toString) with a store key; the key
	 * is also the prefix of the style keys, so "comment" is saved with "comment_bold" and
	 * "comment_italic". The array order sets the swatch order, but the table is sorted by label,
	 * so the displayed order can differ.
	 */
	private final static String[][] COLOR_LOOKUP = new String[][]{{ZOSJCLMessages.Keywords0,	"keyword0"}, //$NON-NLS-1$
																	{ZOSJCLMessages.Keywords1,	"keyword1"}, //$NON-NLS-1$
																	{ZOSJCLMessages.Keywords2,	"keyword2"}, //$NON-NLS-1$
																	{ZOSJCLMessages.KeywordsMax,"keyword99"}, //$NON-NLS-1$
																	{ZOSJCLMessages.Comments,	"comment"}, //$NON-NLS-1$
																	{ZOSJCLMessages.Default,	"default"}}; //$NON-NLS-1$
	
	/**
	 * Table of ColourSwatch rows; performOk and performDefaults walk its items by index, and the
	 * three style controls act on its single selected row.
	 */
	private TableViewer sourceViewer;
	private SourceViewer previewViewer;
	/**
	 * Receives every swatch change through ColourSwatch.firePropertyChange; it stays null until
	 * createPreview runs, and in that case changes are kept in the swatch but not shown.
	 */
	private JCLConfiguration sourceViewerConfig;
	/**
	 * Bold and italic boxes mirror the selected swatch; the table's selection listener refreshes
	 * them when the row changes.
	 */
	private Button boldIsBeautiful;
	private Button italicise;
	private Button caps_on;

	

	public void init(IWorkbench workbench) {
		debug.enter("init"); //$NON-NLS-1$
		// The store uses instance scope under the bundle's symbolic name, the same qualifier that
		// JCLPartitionScanner.load reads its _bold and _italic flags from.
		this.setPreferenceStore(new ScopedPreferenceStore(InstanceScope.INSTANCE, ZOSActivator.getDefault().getBundle().getSymbolicName()));
		this.setDescription(ZOSJCLMessages.getString("Preferences_Description")); //$NON-NLS-1$
		debug.exit("init"); //$NON-NLS-1$
	}

	/**
	 * @see PreferencePage#createContents(Composite)
	 */
	protected Control createContents(Composite parent) {
		debug.enter("createContents"); //$NON-NLS-1$
		

		// The link opens the general text editor preference page in its own dialog, parented on
		// this page's shell.
		final Link link = new Link(parent, SWT.NONE);
		link.setText(ZOSJCLMessages.EditorPreferencePage_link);

		link.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Create the preference dialog
				PreferencesUtil.createPreferenceDialogOn(link.getShell(),"org.eclipse.ui.preferencePages.GeneralTextEditor", null, null); //$NON-NLS-1$
			}
		});
		
		Composite container = new Composite(parent,SWT.NONE);
		container.setLayout(new GridLayout());
		container.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL));

		// Check box to control caps on
		caps_on = new Button(container, SWT.CHECK);
		caps_on.setText(ZOSJCLMessages.SyntaxColorTab_capital);
		// The check box starts from the stored value; performOk writes it back and performDefaults
		// resets it to the store default.
		caps_on.setSelection(getPreferenceStore().getBoolean("Caps_on")); //$NON-NLS-1$


		// The table is built before the preview; swatch changes made before createPreview sets
		// sourceViewerConfig are not forwarded to any configuration.
		createElementTable(container);
		createPreview(container);
		
		Dialog.applyDialogFont(getControl());

		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ibm.cics.zos.core.ui.jcl_preference_page"); //$NON-NLS-1$
		
		debug.exit("createContents"); //$NON-NLS-1$
		return parent;

	}
	
	/**
	 * Create the Element Table
	 **/
	private void createElementTable(Composite parent) {
		debug.enter("createElementTable"); //$NON-NLS-1$
		
		Composite container = new Composite(parent,SWT.NONE);
		// Two equal-width columns: the table sits on the left and the style controls on the right,
		// while the heading label spans both.
		GridLayout layout = new GridLayout(2,true);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_VERTICAL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL));
		
		//create layout for left hand side
		Label label = new Label(container, SWT.LEFT);
		label.setText(ZOSJCLMessages.SyntaxColorTab_elements);
		GridData gd = new GridData();
		gd.horizontalSpan = 2;
		label.setLayoutData(gd);

		// Table viewer listing the colour elements
		sourceViewer = new TableViewer(container, SWT.SINGLE | SWT.V_SCROLL | SWT.BORDER);
		sourceViewer.setLabelProvider(new LabelProvider());
		sourceViewer.setContentProvider(ArrayContentProvider.getInstance());

		final Control control = sourceViewer.getControl();
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_VERTICAL);
		control.setLayoutData(data);

		//create layout for right hand side
		Composite colorComposite = new Composite(container, SWT.NONE);
		colorComposite.setLayout(new GridLayout(2, false));
		colorComposite.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_VERTICAL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL));

		// color picker
		label = new Label(colorComposite, SWT.LEFT);
		label.setText(ZOSJCLMessages.SyntaxColorTab_color);
		final ColorSelector colorSelector = new ColorSelector(colorComposite);
		Button colorButton = colorSelector.getButton();
		data = new GridData(GridData.BEGINNING);
		colorButton.setLayoutData(data);
		
		// Copies the picker's value into the selected swatch; setColorValue fires a preview update
		// only when the colour actually differs.
		colorButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ColourSwatch item = getColorElement(sourceViewer);
				item.setColorValue(colorSelector.getColorValue());
			}
		});

		// bold checkbox
		boldIsBeautiful = new Button(colorComposite, SWT.CHECK);
		gd = new GridData(GridData.END);
		gd.horizontalSpan = 2;
		boldIsBeautiful.setLayoutData(gd);
		boldIsBeautiful.setText(ZOSJCLMessages.SyntaxColorTab_bold);
		// Sets the selected swatch's bold flag from the box; the swatch then fires an event named
		// key plus "_bold", such as "keyword0_bold".
		boldIsBeautiful.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ColourSwatch item = getColorElement(sourceViewer);
				item.setBold(boldIsBeautiful.getSelection());
			}
		});

		// italic checkbox
		italicise = new Button(colorComposite, SWT.CHECK);
		gd = new GridData(GridData.END);
		gd.horizontalSpan = 2;
		italicise.setLayoutData(gd);
		italicise.setText(ZOSJCLMessages.SyntaxColorTab_italic);
		italicise.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ColourSwatch item = getColorElement(sourceViewer);
				item.setItalic(italicise.getSelection());
			}
		});

		// Add the selection listener
		sourceViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				ColourSwatch item = getColorElement(sourceViewer);
				colorSelector.setColorValue(item.getColorValue());
				boldIsBeautiful.setSelection(item.isBold());
				italicise.setSelection(item.isItalic());
			}
		});

		// Initialise Input
		sourceViewer.setInput(getColorData());

		// Sort it
		sourceViewer.setComparator(new ViewerComparator());
		// select the first element
		sourceViewer.setSelection(new StructuredSelection(sourceViewer.getElementAt(0)));
		
		debug.exit("createElementTable"); //$NON-NLS-1$
	}
	/**
	 * Create the preview sourceviewer
	 */
	private void createPreview(Composite parent) {
		debug.enter("createPreview"); //$NON-NLS-1$
		
		// Create a new composite
		Composite previewComp = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		previewComp.setLayout(layout);
		previewComp.setLayoutData(new GridData(GridData.FILL_BOTH));

		Label label = new Label(previewComp, SWT.NONE);
		label.setText(ZOSJCLMessages.SyntaxColorTab_preview);
		label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The source viewer is created without a vertical ruler; only the text area is shown.
		previewViewer = new SourceViewer(previewComp, null, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);

		sourceViewerConfig = new JCLConfiguration(ColorManager.getDefault());
		if (sourceViewerConfig != null) {
			previewViewer.configure(sourceViewerConfig);
		}

		// The preview is read-only; only its styling changes as swatches are edited.
		previewViewer.setEditable(false);
		previewViewer.getTextWidget().setFont(JFaceResources.getFont(JFaceResources.TEXT_FONT));

		// Initialise the preview pane
		final IDocument document = new Document(defaultCard);

		final JCLPartitionTokenScanner scanner = new JCLPartitionTokenScanner();
		// The listed content types must match the tokens that JCLPartitionTokenScanner returns;
		// text that matches no rule falls in the default type, which is UNIDENTIFIED.
		final IDocumentPartitioner partitioner = new FastPartitioner(scanner, new String[] {
				JCLPartitionTokenScanner.JCL_COMMENT,
				JCLPartitionTokenScanner.JCL_TAG,
				JCLPartitionTokenScanner.UNIDENTIFIED});
		// The partitioner is connected and set on the document before setDocument, so partitions
		// already exist when the viewer takes the document.
		partitioner.connect(document);
		// Assign the partitioner to the document
		document.setDocumentPartitioner(partitioner);

		// Set the document to be seen in the preview page
		previewViewer.setDocument(document);
		final Control control = previewViewer.getControl();
		final GridData gridData = new GridData(GridData.FILL_BOTH);
		control.setLayoutData(gridData);
		
		debug.exit("createPreview"); //$NON-NLS-1$
	}
	

	/**
	 * Used for colour table selection
	 */
	private ColourSwatch getColorElement(TableViewer viewer) {
		// With a single-selection table the first element is the selected row; an empty selection
		// gives null.
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
		return (ColourSwatch) selection.getFirstElement();
	}

	/**
	 * Grab colour data from preference store (with defaults thrown in)
	 */
	private ColourSwatch[] getColorData() {
		debug.enter("getColorData"); //$NON-NLS-1$
		
		final String[][] colors = COLOR_LOOKUP;
		final IPreferenceStore store = getPreferenceStore();
		// One swatch for each COLOR_LOOKUP row, built in the same order.
		final ColourSwatch[] list = new ColourSwatch[colors.length];
		
		for (int i = 0; i < colors.length; i++) {
			final String displayName = colors[i][0];
			final String key = colors[i][1];
			// PreferenceConverter returns the stored colour, falling back to the store default
			// when no value is set; getBoolean likewise gives the default, or false if there is
			// none.
			final RGB setting = PreferenceConverter.getColor(store, key);
			boolean bold = store.getBoolean(key + "_bold"); //$NON-NLS-1$
			boolean italic = store.getBoolean(key + "_italic"); //$NON-NLS-1$
			list[i] = new ColourSwatch(displayName, key, setting, bold, italic);
		}
		
		debug.exit("getColorData"); //$NON-NLS-1$
		return list;
	}

	/**
	 * Save the preference settings
	 */
	public boolean performOk() {
		debug.enter("performOk"); //$NON-NLS-1$
		
		IPreferenceStore store = getPreferenceStore();
		// Every row is written whatever the table's sort order, because each key comes from the
		// swatch itself; for example, the "keyword1" row sets "keyword1", "keyword1_bold" and
		// "keyword1_italic".
		store.setValue("Caps_on", caps_on.getSelection()); //$NON-NLS-1$
		int count = sourceViewer.getTable().getItemCount();
		for (int i = 0; i < count; i++) {
			ColourSwatch item = (ColourSwatch) sourceViewer.getElementAt(i);
			PreferenceConverter.setValue(store, item.getColorKey(), item.getColorValue());
			store.setValue(item.getColorKey() + "_bold", item.isBold()); //$NON-NLS-1$
			store.setValue(item.getColorKey() + "_italic", item.isItalic()); //$NON-NLS-1$
		}
		
		debug.exit("performOk", true); //$NON-NLS-1$
		// Always returns true, so the dialog accepts the save.
		return true;
	}

	/**
	 * Reset all preferences and update interface to match defaults
	 * 
	 */
	public void performDefaults() {
		debug.enter("performDefaults"); //$NON-NLS-1$
		
		final IPreferenceStore store = getPreferenceStore();
		// Only the widgets and swatches are reset here; the store keeps its current values until
		// performOk runs.
		caps_on.setSelection(store.getDefaultBoolean("Caps_on")); //$NON-NLS-1$
		int count = sourceViewer.getTable().getItemCount();
		for (int i = 0; i < count; i++) {
			ColourSwatch item = (ColourSwatch) sourceViewer.getElementAt(i);
			RGB rgb = PreferenceConverter.getDefaultColor(store, item.getColorKey());
			// setColorValue, setBold and setItalic each fire an event only when their value
			// changes, so the preview shows the default style at once.
			item.setColorValue(rgb);
			item.setBold(store.getDefaultBoolean(item.getColorKey() + "_bold")); //$NON-NLS-1$
			item.setItalic(store.getDefaultBoolean(item.getColorKey() + "_italic")); //$NON-NLS-1$
		}
		// The first row by sorted label is reselected, and the boxes are then set directly from
		// that row's reset flags.
		sourceViewer.setSelection(new StructuredSelection(sourceViewer.getElementAt(0)));
		ColourSwatch element = getColorElement(sourceViewer);
		boldIsBeautiful.setSelection(element.isBold());
		italicise.setSelection(element.isItalic());
		
		debug.exit("performDefaults"); //$NON-NLS-1$
	}

	
	
	/**
	 * Inner class to facilitate manipulating the preference
	 * 
	 * Overridden as follows:
	 * toString         - show label in the table viewer
	 * 
	 * 
	 */
	private class ColourSwatch {

		// Identifying values
		private String colourLabel;
		/**
		 * Store key that doubles as the property name of colour events and as the prefix of the
		 * style keys.
		 */
		private String colourKey;
		private RGB rgbValue;
		private boolean bolder;
		private boolean ital;

		/**
		 * Holds the state as read from the store; it fires no events until a setter changes a
		 * value.
		 */
		public ColourSwatch(String displayName, String colorKey, RGB colorValue, boolean boldflag, boolean italics) {
			colourLabel = displayName;
			colourKey = colorKey;
			rgbValue = colorValue;
			bolder = boldflag;
			ital = italics;
		}

		public String getColorKey() {
			return colourKey;
		}

		public String getColourLabel() {
			return colourLabel;
		}

		public RGB getColorValue() {
			return rgbValue;
		}

		/*
		 * Set the colour value and fire the event
		 */
		public void setColorValue(RGB rgb) {
			// The event fires only on a real change, so picking the same colour again does not
			// redraw the preview; rgbValue must be non-null here.
			if (!rgbValue.equals(rgb)) {
				final RGB oldrgb = rgbValue;
				rgbValue = rgb;
				// Colour events use the bare key, such as "comment", while style events add
				// "_bold" or "_italic"; receivers tell them apart by that suffix.
				firePropertyChange(new PropertyChangeEvent(this, colourKey, oldrgb, rgb));
			}
		}

		/*
		 * Set bold and fire the event
		 */
		public void setBold(boolean bold) {
			if (bold != bolder) {
				// Autoboxing gives the cached Boolean.TRUE or Boolean.FALSE, which matters because
				// JCLPartitionScanner.reload tests the new value with == Boolean.TRUE.
				final Boolean oldValue = this.bolder;
				bolder = bold;
				final Boolean newValue = bold;
				// For the key "keyword1" this gives "keyword1_bold", the same name performOk uses
				// in the store.
				final String property = colourKey + "_bold"; //$NON-NLS-1$
				firePropertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
			}

		}

		public boolean isBold() {
			return bolder;
		}

		/*
		 * Set ital and fire the event
		 */
		public void setItalic(boolean italic) {
			if (italic != ital) {
				final Boolean oldValue = this.ital;
				ital = italic;
				final Boolean newValue = italic;
				final String property = colourKey + "_italic"; //$NON-NLS-1$
				firePropertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
			}

		}

		public boolean isItalic() {
			return ital;
		}


		/**
		 * The label is what the table shows and what ViewerComparator sorts by.
		 */
		public String toString() {
			return getColourLabel();
		}

		/*
		 * Pass the change to the preview configuration and refresh the preview
		 */
		public void firePropertyChange(PropertyChangeEvent event) {
			// Events raised before createPreview sets the configuration are dropped, but the
			// swatch still keeps the value for performOk.
			if (sourceViewerConfig != null) {
				sourceViewerConfig.adaptToPreferenceChange(event);
				// The viewer redraws the styling of the preview text so the new attributes show
				// without changing the document.
				previewViewer.invalidateTextPresentation();
			}
		}
	}
}
