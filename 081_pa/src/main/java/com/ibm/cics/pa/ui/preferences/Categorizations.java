/*
 * Shows every ChartCategorisation value as a checkbox row, sorted by label, and keeps each one's
 * enabled state as a boolean preference keyed by the enum constant's name. The workbench calls
 * init first, which makes true the default for every key, so unchecked-by-default never happens.
 * createContents then builds the list and a read-only description box and ticks rows from the
 * stored values. Selecting a row, or ticking one, shows that categorisation's description.
 * performOk writes every row's check state back to the store, and performDefaults re-ticks rows
 * from the defaults without saving.
 */
package com.ibm.cics.pa.ui.preferences;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.pa.model.definitions.ChartCategorisation;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;

import java.text.Collator;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.logging.Logger;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class Categorizations extends PreferencePage implements IWorkbenchPreferencePage {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 "	//$NON-NLS-1$
			+ "(c) Copyright Example Vendor 2008, 2014 All Rights Reserved. "	//$NON-NLS-1$
			+ "US Government Users Restricted Rights - "	//$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract "	//$NON-NLS-1$
			+ "with Example Vendor";
	
	/**
	 * Used only for the Debug entry and exit tracing in performDefaults and performOk.
	 */
	protected static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	private Text descriptionText;

	/**
	 * Created in createCategorizationsArea, then used by populateCategorizations, performDefaults
	 * and performOk. Those methods assume the page contents already exist.
	 */
	CheckboxTableViewer checkboxViewer;

	/**
	 * The store uses instance scope under the bundle's symbolic name. All boolean keys read and
	 * written on this page are ChartCategorisation names.
	 */
	public Categorizations() {
		super();
		// use instance scope
		setPreferenceStore(new ScopedPreferenceStore(InstanceScope.INSTANCE,
				Activator.getDefault().getBundle().getSymbolicName()));
		setDescription(Messages
				.getString("PAMainPreferencePage.Categorizations_Descriptions")); //$NON-NLS-1$
		
	}
	
	@Override
	protected Control createContents(Composite parent) {

		Font font = parent.getFont();

		// set help context for this preference page
		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench()
				.getHelpSystem();
		helpSystem.setHelp(parent,
				"com.ibm.cics.pa.ui.categorizations_preferences"); //$NON-NLS-1$

		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		mainComposite.setFont(font);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 10;
		mainComposite.setLayout(layout);

		
		// The order matters: the viewer and the description Text must both exist before
		// populateCategorizations sets the input and ticks rows.
		createCategorizationsArea(mainComposite);

		createDescriptionArea(mainComposite);

		populateCategorizations();

		return mainComposite;
	}
	
	private void createCategorizationsArea(Composite mainComposite) {
		Font mainFont = mainComposite.getFont();

		// Create a composite to hold the label and list
		Composite categorizationsComposite = new Composite(mainComposite, SWT.NONE);
		categorizationsComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridLayout categorizationsLayout = new GridLayout();
		categorizationsLayout.marginWidth = 0;
		categorizationsLayout.marginHeight = 0;
		categorizationsComposite.setLayout(categorizationsLayout);
		categorizationsComposite.setFont(mainFont);

		// Create the label to appear above the list
		Label categorizationsLabel = new Label(categorizationsComposite, SWT.NONE);
		categorizationsLabel.setText(Messages.getString("PAMainPreferencePage.Available")); // $NON-NLS-1$
		categorizationsLabel.setFont(mainFont);
		
		// Create a list showing the available Categorizations (charts)

		// Create the table viewer; it is single-selection
		checkboxViewer = CheckboxTableViewer.newCheckList(categorizationsComposite, SWT.SINGLE
				| SWT.TOP | SWT.BORDER);
		checkboxViewer.getTable().setLayoutData(
				new GridData(GridData.FILL_BOTH));
		checkboxViewer.getTable().setFont(categorizationsComposite.getFont());

		// Every element is a ChartCategorisation, because populateCategorizations passes only enum
		// values as input.
		checkboxViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				ChartCategorisation chartCategorisation = (ChartCategorisation) element;
				return chartCategorisation.getLabel();
			}
		});
	
		checkboxViewer.getTable().setFont(mainFont);

		// Sort the categorisations by label in text order
		checkboxViewer.setContentProvider(new IStructuredContentProvider() {

			// Collator compares labels using the default locale's text rules rather than raw
			// character codes. For example, it will usually keep labels that differ only in letter
			// case next to each other.
			private final Comparator comparer = new Comparator() {

				private Collator collator = Collator.getInstance();

				public int compare(Object first, Object second) {
					String s1 = ((ChartCategorisation) first).getLabel();
					String s2 = ((ChartCategorisation) second).getLabel();
					return collator.compare(s1, s2);
				}
			};

			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
			}

			// The input array is copied before sorting, so the definitions array passed to
			// setInput keeps its enum order. populateCategorizations still walks that array after
			// setInput.
			public Object[] getElements(Object inputElement) {
				Object[] elements = (Object[]) inputElement;
				Object[] results = new Object[elements.length];
				System.arraycopy(elements, 0, results, 0, elements.length);
				Collections.sort(Arrays.asList(results), comparer);
				return results;
			}
		});

		// Add a selection listener to show the description of the selected
		// item
		this.checkboxViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {
					// With SWT.SINGLE, getFirstElement is the only selected row. It is null when
					// the selection is emptied, and the description is then cleared.
					public void selectionChanged(SelectionChangedEvent event) {
						if (event.getSelection() instanceof IStructuredSelection) {
							IStructuredSelection sel = (IStructuredSelection)event.getSelection();
							ChartCategorisation definition = (ChartCategorisation) sel.getFirstElement();
							if (definition == null) {
								clearDescription();
							} else {
								showDescription(definition);
							}
						}
					}
				});
		checkboxViewer.addCheckStateListener(new ICheckStateListener() {
			
			// A check event may hit a row that is not selected. Selecting it fires the selection
			// listener, so the description always matches the row just ticked.
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				// Set selection to checked element; so description gets updated to checked item
				checkboxViewer.setSelection(new StructuredSelection(event.getElement()));
			}
		});
	}

	/**
	 * The Text is read-only, so its content comes only from showDescription and clearDescription.
	 * The accessible-label call links it to the label above it for screen readers.
	 */
	private void createDescriptionArea(Composite mainComposite) {
		Font mainFont = mainComposite.getFont();

		// Create a composite to hold the label and text of the description
		Composite textComposite = new Composite(mainComposite, SWT.NONE);
		textComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridLayout textLayout = new GridLayout();
		textLayout.marginWidth = 0;
		textLayout.marginHeight = 0;
		textComposite.setLayout(textLayout);
		textComposite.setFont(mainFont);

		// Create the label to appear above the description text
		Label descriptionLabel = new Label(textComposite, SWT.NONE);
		descriptionLabel.setText(Messages
				.getString("PAMainPreferencePage.Description")); //$NON-NLS-1$
		descriptionLabel.setFont(mainFont);

		// Create the actual description text Control
		descriptionText = new Text(textComposite, SWT.READ_ONLY
				| SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.H_SCROLL);
// set aria label reference
		TextInput.setAccessibleLabel(descriptionText, descriptionLabel);
		descriptionText.setLayoutData(new GridData(GridData.FILL_BOTH));
		descriptionText.setFont(mainFont);
	}

	/**
	 * Populate the Categorizations (charts) available for this profile.
	 * The enabled ones will have a tick by them.
	 */
	private void populateCategorizations() {
		// The rows list every enum constant. Adding a ChartCategorisation value gives it a row and
		// a preference key with no change to this page.
		final EnumSet<ChartCategorisation> definition = EnumSet
				.allOf(ChartCategorisation.class);
		Object[] definitions = definition.toArray();

		// Populate all available Categorizations
		checkboxViewer.setInput(definitions);

		// Tick the enabled Categorizations
		for (int i=0; i < definitions.length; i++) {
			// If no value has been stored for this name, getBoolean returns the default that init
			// set, which is true. So on first use every row is ticked.
			boolean categorization = getPreferenceStore().getBoolean(((ChartCategorisation) definitions[i]).name());
			checkboxViewer.setChecked(definitions[i], categorization);	
		}
		
	}

	/**
	 * The selected Categorizations definition has changed; show its
	 * description text.
	 */
	void showDescription(ChartCategorisation definition) {
		// This returns early if the Text has not been created yet or has already been disposed, so
		// late selection events do nothing.
		if (descriptionText == null || descriptionText.isDisposed()) return;
		final String text = definition.getDescription();
		// A null or empty description shows as blank text, the same result as clearDescription.
		if (text == null || text.length() == 0) {
			descriptionText.setText(""); //$NON-NLS-1$
		} else {
			descriptionText.setText(text);
		}
	}

	void clearDescription() {
		if (descriptionText == null || descriptionText.isDisposed()) return;
		descriptionText.setText(""); //$NON-NLS-1$
	}
	
	
	/**
	 * Only the checkboxes change here; nothing is saved. The restored states reach the store only
	 * when performOk runs.
	 */
	@Override
	protected void performDefaults() {
		Debug.enter(logger, Categorizations.class.getName(), "performDefaults"); //$NON-NLS-1$
		super.performDefaults();
		// Use default categorisation values
		for (ChartCategorisation definition : EnumSet
				.allOf(ChartCategorisation.class)) {
			// getDefaultBoolean returns true for every name, because of init. So Restore Defaults
			// ticks every row.
			checkboxViewer.setChecked(definition, getPreferenceStore().getDefaultBoolean(definition.name()));
		}
	}

	@Override
	public boolean performOk() {
		Debug.enter(logger, Categorizations.class.getName(), "performOk"); //$NON-NLS-1$
		for (ChartCategorisation definition : EnumSet.allOf(ChartCategorisation.class)) {
			// Every enum key is written, whether or not its row changed. For example, unticking
			// one row stores false for that name and true for all the others.
			getPreferenceStore().setValue(definition.name(), checkboxViewer.getChecked(definition));
		}
		Debug.exit(logger, Categorizations.class.getName(), "performOk"); //$NON-NLS-1$
		return super.performOk();
	}
	
	/**
	 * This is called before the page contents are built. Setting defaults here means
	 * populateCategorizations and performDefaults both see true for any key that has no stored
	 * value.
	 */
	public void init(IWorkbench workbench) {
		// Set defaults for categorisations (all true)
		for (ChartCategorisation catg : EnumSet
				.allOf(ChartCategorisation.class)) {
			getPreferenceStore().setDefault(catg.name(), true);
		}
					
	}

}
