/*
 * Builds the contents of a details view for one program from its property maps: an attributes page
 * sorted into named groups, a scanner summary page and a CSECT page. Each list of maps is
 * transposed by createProgramDetailsSheet into a sheet with one column per map and one row per
 * property, and the attributes rows are then bucketed by createGroupedAttributes using the static
 * attrsToGroupAndHelp table. handleViewCreation registers a preference listener and, for newer
 * database versions, a collection ID listener that rebuilds or refreshes page 0; handleViewClosing
 * unregisters them. setView must be called before handleViewCreation, because both listeners and
 * createPages use the view field.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.viz.ResourceFilter;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.ICollectionIdListener;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.ui.DetailsView.DetailsPage;
import com.ibm.cics.ia.ui.DetailsView.DetailsStructure;
import com.ibm.cics.ia.ui.DetailsView.DetailsTree;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Logger;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.graphics.Color;

/**
 * Details view presenter for programs.
 */
public class ProgramDetailsPresenter extends DetailsPresenter {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-YB1 "
			+ "(c) Copyright Examplesoft 2012, 2015 All Rights Reserved. US Government "
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Examplesoft.";

	/**
	 * The logger is named after the package rather than the class, so all classes in the package
	 * share its settings.
	 */
	private static final Logger logger = Logger.getLogger(ProgramDetailsPresenter.class.getPackage().getName());

	/** Map of attribute keys to the names of the groups and help ids, how they are going to be displayed in the view */
	protected static Map<String, String[]> attrsToGroupAndHelp = new HashMap<String, String[]>();

	/**
	 * Group names are localized strings and act as keys both in attrsToGroupAndHelp and in the map
	 * built by createGroupedAttributes, so the two must use these same constants.
	 */
	private static final String BASIC_GROUP = Messages.getString("ProgramDetailsPresenter.attributes.group.basic");
	private static final String APPLICATION_GROUP = Messages
			.getString("ProgramDetailsPresenter.attributes.group.application");
	private static final String CICS_IA_GROUP = Messages.getString("ProgramDetailsPresenter.attributes.group.cicsia");
	private static final String DETAILS_GROUP = Messages.getString("ProgramDetailsPresenter.attributes.group.details");
	private static final String REMOTE_GROUP = Messages.getString("ProgramDetailsPresenter.attributes.group.remote");
	/**
	 * Collects attribute rows whose label has no entry in attrsToGroupAndHelp;
	 * createGroupedAttributes adds this group only when such a row appears.
	 */
	private static final String UNSORTED_GROUP = Messages
			.getString("ProgramDetailsPresenter.attributes.group.unsorted");
	/**
	 * Joined with a per-property suffix to form a context help id; entries whose help element is
	 * null have no help id.
	 */
	private static final String HELP_PREFIX = "com.ibm.cics.core.ui.property_";

	static {
		// Keys are the localized labels from the model Messages, the same text
		// createProgramDetailsSheet writes into column 0 of each row, so the lookup on row[0]
		// matches. Element 0 is the group name and element 1 is the help id or null.
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("HOMESYSID"), new String[] { BASIC_GROUP, null });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("HOLD_STATUS"), new String[] { BASIC_GROUP, null });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("LIB_DATASET_NAME"), new String[] {
				BASIC_GROUP, HELP_PREFIX + "PROGRAM_LIBRARYDSN" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("LIB_NAME"), new String[] { BASIC_GROUP,
				HELP_PREFIX + "PROGRAM_LIBRARY" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("MODULE_TYPE"), new String[] { BASIC_GROUP,
				HELP_PREFIX + "PROGRAM_PROGTYPE" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("PROGRAM_LENGTH"), new String[] { BASIC_GROUP,
				HELP_PREFIX + "PROGRAM_LENGTH" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("PROGRAM_TYPE"), new String[] { BASIC_GROUP,
				HELP_PREFIX + "PROGRAM_SHARESTATUS" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("SPECIFIED_AMODE"),
				new String[] { BASIC_GROUP, null });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("SPECIFIED_RMODE"),
				new String[] { BASIC_GROUP, null });

		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("APPL_NAME"), new String[] { APPLICATION_GROUP,
				HELP_PREFIX + "PROGRAM_APPLICATION" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("APPL_VER1"), new String[] { APPLICATION_GROUP,
				HELP_PREFIX + "PROGRAM_APPLMAJORVER" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("APPL_VER2"), new String[] { APPLICATION_GROUP,
				HELP_PREFIX + "PROGRAM_APPLMINORVER" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("APPL_VER3"), new String[] { APPLICATION_GROUP,
				HELP_PREFIX + "PROGRAM_APPLMICROVER" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("APPL_OPER"), new String[] { APPLICATION_GROUP,
				HELP_PREFIX + "PROGRAM_OPERATION" });

		// Platform
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("PLATFORM"), new String[] { APPLICATION_GROUP,
				HELP_PREFIX + "PROGRAM_PLATFORM" });

		// CICS IA
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString(Program.COLLECTION_ID),
				new String[] { CICS_IA_GROUP, null });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("FIRST_RUN"), new String[] { CICS_IA_GROUP, null });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("LAST_RUN"), new String[] { CICS_IA_GROUP, null });

		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("APIST"), new String[] { DETAILS_GROUP,
				HELP_PREFIX + "PROGRAM_APIST" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("ACCESS"), new String[] { DETAILS_GROUP, null });

		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("CONCURRENCY"), new String[] {
				DETAILS_GROUP, HELP_PREFIX + "PROGRAM_CONCURRENCY" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("DATA_LOCATION"), new String[] {
				DETAILS_GROUP, HELP_PREFIX + "PROGRAM_DATALOCATION" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("EXECUTION_KEY"), new String[] {
				DETAILS_GROUP, HELP_PREFIX + "PROGRAM_EXECKEY" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("INSTALL_TYPE"), new String[] { DETAILS_GROUP,
				HELP_PREFIX + "PROGRAM_INSTALLAGENT" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("LANGUAGE_DEDUCED"),
				new String[] { DETAILS_GROUP, null });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("LANGUAGE_DEFINED"), new String[] {
				DETAILS_GROUP, HELP_PREFIX + "PROGRAM_LANGUAGE" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("LOCATION"), new String[] { DETAILS_GROUP,
				HELP_PREFIX + "PROGRAM_CURRENTLOC" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("LOAD_STATUS"), new String[] { DETAILS_GROUP, null });
		attrsToGroupAndHelp
				.put(com.ibm.cics.ia.model.Messages.getString("PROGRAM_ATTRIBUTE"), new String[] { DETAILS_GROUP, null });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("PROGRAM_USAGE"), new String[] { DETAILS_GROUP, null });

		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("DYNAMIC_STATUS"), new String[] { REMOTE_GROUP,
				HELP_PREFIX + "PROGRAM_DYNAMSTATUS" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("EXECUTION_SET"), new String[] { REMOTE_GROUP,
				HELP_PREFIX + "PROGRAM_EXECUTIONSET" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("REMOTE_PROGID"), new String[] { REMOTE_GROUP,
				HELP_PREFIX + "PROGRAM_REMOTENAME" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("REMOTE_SYSID"), new String[] { REMOTE_GROUP,
				HELP_PREFIX + "PROGRAM_REMOTESYSTEM" });
		attrsToGroupAndHelp.put(com.ibm.cics.ia.model.Messages.getString("REMOTE_TRANID"), new String[] { REMOTE_GROUP,
				HELP_PREFIX + "PROGRAM_TRANSID" });
		attrsToGroupAndHelp
				.put(com.ibm.cics.ia.model.Messages.getString("REMOTE_DEFINITION"), new String[] { REMOTE_GROUP, null });
	}

	/**
	 * The program whose properties are read each time pages are built; it is also the only field
	 * used by equals and hashCode.
	 */
	private Program program;
	/**
	 * Set by setView; the listeners and page builders dereference it, so it must be set before
	 * handleViewCreation.
	 */
	private DetailsView view;
	/**
	 * Registered in handleViewCreation and removed in handleViewClosing.
	 */
	private IPropertyChangeListener propertyChangeListener;
	/**
	 * Stays null when the database version is below CIU_32_VERSION, which is why handleViewClosing
	 * checks it before unregistering.
	 */
	private ICollectionIdListener collectionIdListener;

	/**
	 * Constructor for a program details presenter.
	 * 
	 * @param program the program to base the presenter on
	 */
	public ProgramDetailsPresenter(Program program) {
		this.program = program;
	}

	/** {@inheritDoc} */
	public void handleViewClosing() {
		Debug.enter(logger, ProgramDetailsPresenter.class.getName(), "handleViewClosing", "Thread ID: "
				+ Thread.currentThread().getId());
		// Reverses the registration made in handleViewCreation so the preference store stops
		// calling back into this presenter once the view closes.
		Activator.getDefault().getPreferenceStore().removePropertyChangeListener(propertyChangeListener);
		if (collectionIdListener != null) {
			IAPlugin.getDefault().removeCollectionIDListener(collectionIdListener);
		}
		Debug.exit(logger, ProgramDetailsPresenter.class.getName(), "handleViewClosing");
	}

	/** {@inheritDoc} */
	public void handleViewCreation() {
		Debug.enter(logger, ProgramDetailsPresenter.class.getName(), "handleViewCreation", "Thread ID: "
				+ Thread.currentThread().getId());
		// The anonymous listener reads the view field when the event arrives, not when it is
		// created.
		propertyChangeListener = new IPropertyChangeListener() {

			public void propertyChange(PropertyChangeEvent event) {
				// Only this preference triggers a refresh; the refreshed view fetches its colour
				// again through getHighlightColor.
				if (event.getProperty().equals("DETAILS_VIEW_HIGHLIGHT_COLOR_PREF")) {
					view.refresh();
				}

			};
		};
		Activator.getDefault().getPreferenceStore().addPropertyChangeListener(propertyChangeListener);

		// collection IDs are only tracked by newer database versions
		if (getCurrentVersion().getDBVersion() >= Version.CIU_32_VERSION) {
			// Fetches the attribute maps again on each notification, then either updates page 0 in
			// place or rebuilds it.
			collectionIdListener = new ICollectionIdListener() {

				public void collectionIdChanged(String trackedCollectionId) {
					List<Map<String, String>> attributes = program.getProperties();
					// A tree with a filter on page 0 means the attributes page already exists with
					// collection ID filters, so it is refreshed in place; otherwise the page is
					// built from scratch.
					if (view.getPage(0).getFilter() != null
							&& view.getPage(0).getDetailsStructure() instanceof DetailsTree) {
						// If the program no longer has attributes, the existing attributes page is
						// removed, and the check at the end of the listener adds an empty page if
						// none remain.
						if (!attributes.isEmpty()) {
							DetailsSheet sheet = createProgramDetailsSheet(
									"DetailsView.page.title.program.attributes", attributes, com.ibm.cics.ia.model.Messages
											.getString("APPLID"), "APPLID");

							// Filters are derived from the rebuilt sheet, keyed on the collection
							// ID row label.
							ResourceFilter[] filters = createFilters(sheet, com.ibm.cics.ia.model.Messages
									.getString(Program.COLLECTION_ID));

							DetailsPage page = view.getPage(0);

							// Updates the existing tree in place with new column ids, headers and
							// grouped rows instead of adding a new page.
							page.getDetailsStructure().setInput(
									sheet.getColumnIds().toArray(new String[sheet.getColumnIds().size()]),
									sheet.getHeaders().toArray(new String[sheet.getHeaders().size()]),
									createGroupedAttributes(sheet));

							page.getFilter().setInput(filters);

							// All filters are checked before showFilteredColumns, so after a
							// collection ID change every column starts out visible.
							page.checkAllFilters();
							page.getFilter().expandAll();

							page.showFilteredColumns();
							view.setActivePage(0);
						} else {
							view.removePage(0);
						}
					} else {
						if (!attributes.isEmpty()) {
							// A page 0 that has no details structure is removed first, so the
							// attributes page that createAttributesPage adds as the first data
							// page does not sit beside it.
							if (view.getPage(0).getDetailsStructure() == null) {
								view.removePage(0);
							}
							createAttributesPage(attributes);
						}
					}

					// Keeps the view from ever being left without a page after removals.
					if (view.getPageCount() == 0) {
						view.addEmptyPage();
						view.setActivePage(0);
					}
				}
			};
			IAPlugin.getDefault().addCollectionIDListener(collectionIdListener);
		}
		// Pages are built only after the listeners are registered, and refresh runs once all pages
		// exist.
		createPages();
		view.refresh();
		Debug.exit(logger, ProgramDetailsPresenter.class.getName(), "handleViewCreation");
	}

	/** {@inheritDoc} */
	public Color getHighlightColor() {
		return DetailsViewPreferencePage.getHighlightColor();
	}

	/** {@inheritDoc} */
	public String getViewTitle() {
		// The program name fills the {0} placeholder of the localized title pattern.
		return MessageFormat.format(Messages.getString("DetailsView.title.program"), program.getName());
	}

	/** {@inheritDoc} */
	public void setView(DetailsView view) {
		this.view = view;
	}

	/**
	 * Add the grouped program attributes as the first page of the view.
	 * 
	 * @param attributes the program attributes, one map per region
	 */
	private void createAttributesPage(List<Map<String, String>> attributes) {
		// Required because createProgramDetailsSheet reads properties.get(0), which fails on an
		// empty list.
		if (!attributes.isEmpty()) {
			DetailsSheet sheet = createProgramDetailsSheet("DetailsView.page.title.program.attributes", attributes,
					com.ibm.cics.ia.model.Messages.getString("APPLID"), "APPLID");

			ResourceFilter[] filters = null;
			// Collection ID filters are created only when the database version is at least
			// CIU_32_VERSION; otherwise filters stays null and all columns are shown.
			if (getCurrentVersion().getDBVersion() >= Version.CIU_32_VERSION) {
				filters = createFilters(sheet, com.ibm.cics.ia.model.Messages.getString(Program.COLLECTION_ID));
			}

			DetailsPage page = view.addFirstDataPage(sheet.getName(), sheet.getColumnIds(), sheet.getHeaders(),
					createGroupedAttributes(sheet), filters);
			// The cast relies on addFirstDataPage returning a tree structure when given grouped
			// attributes.
			DetailsTree detailsTree = (DetailsTree) page.getDetailsStructure();
			page.getDetailsStructure().setLabelProvider(
					new ProgramAttributesLabelProvider(page.getDetailsStructure()));

			ProgramAttributesPresenter presenter = new ProgramAttributesPresenter();
			presenter.setView(detailsTree);
			detailsTree.setPresenter(presenter);

			// With filters, every filter is checked and a listener is attached before only the
			// filtered columns are shown; without filters, every column id of the sheet is shown
			// directly.
			if (filters != null) {
				page.checkAllFilters();
				addFiltersListener(page);
				page.showFilteredColumns();
			} else {
				page.getDetailsStructure().showColumns(sheet.getColumnIds());
			}
			view.setActivePage(0);
		}
	}

	/**
	 * Create all pages of the view, or an empty page if there is no data.
	 */
	private void createPages() {
		Debug.enter(logger, ProgramDetailsPresenter.class.getName(), "createPages", "Thread ID: "
				+ Thread.currentThread().getId());

		// --- First page - program attributes ---
		createAttributesPage(program.getProperties());
		// --- Second page - scanner summary properties
		List<Map<String, String>> scannerProperties = program.getSummaryProperties();
		// The scanner page is added only when summary properties exist; its columns are headed by
		// library dataset name with the DSNAME key supplying each column value.
		if (!scannerProperties.isEmpty()) {
			DetailsSheet sheet = createProgramDetailsSheet("DetailsView.page.title.program.scanner",
					scannerProperties, com.ibm.cics.ia.model.Messages.getString("LIB_DATASET"), "DSNAME");

			DetailsPage page = view.addLastDataPage(sheet.getName(), sheet.getColumnIds(), sheet.getHeaders(),
					sheet.getRowValues(), null);
			page.getDetailsStructure().setLabelProvider(new DefaultLabelProvider(page.getDetailsStructure(), this));
			page.getDetailsStructure().showColumns(sheet.getColumnIds());
		}

		// --- Third page - CSECTs of the program ---
		List<Map<String, String>> csectProperties = program.getCsectProperties();
		// The CSECT page has one column per CSECT, named from the CSECT_NAME key, and filters
		// built on the DSNAME row.
		if (!csectProperties.isEmpty()) {
			DetailsSheet sheet = createProgramDetailsSheet("DetailsView.page.title.program.csects",
					csectProperties, "CSECT", "CSECT_NAME");
			ResourceFilter[] filters = createFilters(sheet, com.ibm.cics.ia.model.Messages.getString("DSNAME"));
			DetailsPage page = view.addLastDataPage(sheet.getName(), sheet.getColumnIds(), sheet.getHeaders(),
					sheet.getRowValues(), filters);
			page.getDetailsStructure().setLabelProvider(
					new DefaultLabelProvider(page.getDetailsStructure(), this));

			// Column ids are a value followed by a counter, so only columns for a CSECT whose name
			// begins with the program name are pre-checked. For example, with program PAYROLL and
			// CSECTs PAYROLL and SUB1, the ids are PAYROLL1 and SUB12, and only PAYROLL1 is
			// checked.
			for (String columnId : sheet.getColumnIds()) {
				if (columnId.startsWith(program.getName())) {
					page.checkChildFilters(columnId);
				}
			}

			addFiltersListener(page);
			page.showFilteredColumns();
		}

		// When no data page was added, an empty page is shown and activated instead.
		if (view.getPageCount() == 0) {
			view.addEmptyPage();
			view.setActivePage(0);
			Debug.exit(logger, ProgramDetailsPresenter.class.getName(), "createPages");
			return;
		}

		Debug.exit(logger, ProgramDetailsPresenter.class.getName(), "createPages");
	}

	/**
	 * Transposes a list of property maps into a sheet: column 0 holds the localized property
	 * labels, and each map becomes one column whose header is headerPrefix plus the value of the
	 * property2Header key. For example, the maps {APPLID=A1, X=1} and {APPLID=A2, X=2} with prefix
	 * APPLID give headers [detail header, "APPLID A1", "APPLID A2"], ids [detail header + "0",
	 * "A11", "A22"] and one row [label of X, 1, 2]. The list must be non-empty, every map must
	 * hold the property2Header key, and every map must have no more entries than the first, or
	 * get(property) throws IndexOutOfBoundsException. Rows are filled by iteration position, so
	 * all maps must iterate their keys in the same order.
	 */
	private static DetailsSheet createProgramDetailsSheet(String nameMsg, List<Map<String, String>> properties,
			String headerPrefix, String property2Header) {
		Debug.enter(logger, ProgramDetailsPresenter.class.getName(), "createProgramDetailsSheet", "Thread ID: "
				+ Thread.currentThread().getId());
		DetailsSheet detailSheet = new DetailsSheet(Messages.getString(nameMsg));

		// Appending a running counter to each column id keeps ids unique even when two maps have
		// the same header value.
		int columnId = 0;
		detailSheet.getHeaders().add(Messages.getString("DetailsView.column.detail"));
		detailSheet.getColumnIds().add(Messages.getString("DetailsView.column.detail") + columnId++);

		// plus 1 for the detail column
		for (int row = 0; row < (properties.get(0).size() - 1); row++) {
			// Each row has one slot per map plus slot 0 for the label; the row count is the first
			// map's size minus the header key.
			detailSheet.getRowValues().add(new String[properties.size() + 1]);
		}

		for (int row = 0; row < properties.size(); row++) {
			Map<String, String> map = properties.get(row);
			int property = 0;
			for (Entry<String, String> entry : map.entrySet()) {
				if (entry.getKey().equals(property2Header)) {
					detailSheet.getHeaders().add(headerPrefix + " " + entry.getValue());
					detailSheet.getColumnIds().add(entry.getValue() + columnId++);
				} else {
					// Every map rewrites the label in slot 0, so the label from the last map is
					// the one kept.
					detailSheet.getRowValues().get(property)[0] = com.ibm.cics.ia.model.Messages.getString(entry
							.getKey());
					detailSheet.getRowValues().get(property)[row + 1] = entry.getValue();
					property++;
				}
			}
		}
		Debug.exit(logger, ProgramDetailsPresenter.class.getName(), "createProgramDetailsSheet");
		return detailSheet;
	}

	/**
	 * Label provider for the attributes page that never highlights the collection ID row.
	 */
	class ProgramAttributesLabelProvider extends DefaultLabelProvider {
		/**
		 * Label provider for attribute tables which doesn't highlight the collection ID row.
		 * 
		 * @param structure The details structure to provide labels for
		 */
		public ProgramAttributesLabelProvider(DetailsStructure structure) {
			super(structure, ProgramDetailsPresenter.this);
		}

		/** {@inheritDoc} */
		@Override
		public Color getHighlightingColor(Object element, int columnIndex) {
			// Rows of the attributes page are String arrays whose element 0 is the localized
			// label.
			String[] row = (String[]) element;
			// Returning null means no highlight colour for this row; all other rows use the
			// inherited highlighting.
			if (row[0].equals(com.ibm.cics.ia.model.Messages.getString(Program.COLLECTION_ID))) {
				return null;
			}
			return super.getHighlightingColor(element, columnIndex);
		}
	}

	/**
	 * Create attributes group for the given array of attributes.
	 * 
	 * @param attributes the list of attributes which belong to the particular group
	 * @return the group containing all of the attributes in the array
	 */
	private static List<String> createAttributesGroup(String... attributes) {
		List<String> group = new ArrayList<String>();
		for (String attribute : attributes) {
			group.add(com.ibm.cics.ia.model.Messages.getString(attribute));
		}
		return group;
	}

	/**
	 * Arrange the attributes into groups
	 * 
	 * @param sheet the details sheet representing the unsorted attributes
	 * @return the grouped attributes
	 */
	private Map<String, List<String[]>> createGroupedAttributes(DetailsSheet sheet) {

		// The five fixed groups are created up front, while the unsorted group is added only when
		// needed.
		Map<String, List<String[]>> groupedAttributes = new HashMap<String, List<String[]>>();
		groupedAttributes.put(BASIC_GROUP, new ArrayList<String[]>());
		groupedAttributes.put(APPLICATION_GROUP, new ArrayList<String[]>());
		groupedAttributes.put(CICS_IA_GROUP, new ArrayList<String[]>());
		groupedAttributes.put(DETAILS_GROUP, new ArrayList<String[]>());
		groupedAttributes.put(REMOTE_GROUP, new ArrayList<String[]>());
		for (String[] row : sheet.getRowValues()) {
			// Looks up the row by its label in column 0; a label missing from the table sends the
			// row to UNSORTED_GROUP.
			String[] groupAndHelpId = attrsToGroupAndHelp.get(row[0]);
			String group = null;
			if (groupAndHelpId != null) {
				group = groupAndHelpId[0];
			} else {
				if (!groupedAttributes.containsKey(UNSORTED_GROUP)) {
					groupedAttributes.put(UNSORTED_GROUP, new ArrayList<String[]>());
				}
				group = UNSORTED_GROUP;
			}
			groupedAttributes.get(group).add(row);
		}

		// remove any empty groups
		Iterator<Entry<String, List<String[]>>> iterator = groupedAttributes.entrySet().iterator();
		// Empty groups are removed so the tree shows no group headings without rows; removing
		// through the iterator avoids a ConcurrentModificationException.
		while (iterator.hasNext()) {
			Entry<String, List<String[]>> entry = iterator.next();
			if (entry.getValue().isEmpty()) {
				iterator.remove();
			}
		}

		return groupedAttributes;
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		// The hash uses only program, matching equals, so presenters for equal programs hash
		// alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((program == null) ? 0 : program.hashCode());
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The exact class comparison means a subclass instance never equals a
		// ProgramDetailsPresenter.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ProgramDetailsPresenter other = (ProgramDetailsPresenter) obj;
		if (program == null) {
			if (other.program != null) {
				return false;
			}
		} else if (!program.equals(other.program)) {
			return false;
		}
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public String getViewContextHelpId() {
		// Fixed context help id used for the whole program details view.
		return "com.ibm.cics.ia.help.program_details_view";
	}

}
