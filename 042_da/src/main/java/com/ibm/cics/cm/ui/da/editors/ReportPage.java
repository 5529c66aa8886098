/*
 * Builds the main read-only page of a report editor. It shows a title row with the report name and
 * collapsible sections for the report's options text, data sources, summary counts and filtering
 * counts. It adds one tree section per report category that has items, and a list of verification
 * message links. The constructor captures the editor and its report, and createFormContent later
 * reads that report to build every widget, so the report must be set before the form is created.
 * Report items are grouped by their classification attribute in a map that drives both the
 * category sections and the message link list. Activating a link opens its address in a workbench
 * browser, and failures go to the plug-in log and the status line.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.model.ReportItem;
import com.ibm.cics.cm.model.ReportItemAttribute;
import com.ibm.cics.cm.model.ReportSet;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.model.Report;
import com.ibm.cics.cm.ui.da.model.ReportCategories;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.editor.HelpAction;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Report Page for the Report editor
 * 
 */
public class ReportPage extends FormPage {
			
	/** The copyright string. */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2013, 2020 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	@SuppressWarnings("unused")
	private static final Logger logger = Logger.getLogger(ReportPage.class
			.getPackage().getName());

	/**
	 * Page identifier passed to FormPage, which uses it to tell this page apart from the editor's
	 * other pages.
	 */
	public static final String PAGE_ID = "overviewpage"; //$NON-NLS-1$

	/**
	 * Owning editor; it supplies the form's title image, so it must be set before
	 * createFormContent runs.
	 */
	private FormEditor editor;

	/**
	 * Report whose name, options text, data sources and items fill every section; it is read only
	 * when the form is built.
	 */
	private Report report;

	/**
	 * Read-only name field at the top of the page and the focus target in setFocus; it is null
	 * until createFormContent runs.
	 */
	private Text reportNameText;
	
	/**
	 * Holds the message ID read from the last classification-nine item processed in
	 * createFormContent; the loop overwrites it on each item.
	 */
	private String messageId;

	/**
	 * Constructor for the ReportPage class
	 * 
	 * @param reportViewer
	 */
	public ReportPage(ReportViewer reportViewer) {
		// Registers the page with the editor under PAGE_ID and a localized title.
		super(reportViewer, PAGE_ID, Messages
				.getString("ReportViewer.page.main.title")); //$NON-NLS-1$
		initialize(reportViewer);
		this.editor = reportViewer;
		// The report is only fetched when a viewer was given, and createFormContent needs a
		// non-null report, because it reads the report name first.
		if (editor != null) {
			report = reportViewer.getReport();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.forms.editor.FormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	protected void createFormContent(final IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		final Form form = managedForm.getForm().getForm();

		// Get the body of the Form and set up a layout.
		final Composite body = form.getBody();
		// A single column with no horizontal margin, so every section spans the full width and
		// sections stack top to bottom in creation order.
		GridLayout gl = new GridLayout(1, false);
		gl.marginWidth = 0;
		body.setLayout(gl);

		toolkit.decorateFormHeading(form);
		form.setText(report.getName());
		form.setImage(editor.getTitleImage());

		// Add the help button
		final HelpAction action = new HelpAction(getHelpContextID());
		// The help button goes on the form toolbar, and updateToolBar is needed for it to appear;
		// setHelp then ties context help on the form to the same ID.
		form.getToolBarManager().add(action);
		form.updateToolBar();
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(form, getHelpContextID());

		// Local variables
		int sectionStyle = Section.TWISTIE | Section.EXPANDED
				| Section.CLIENT_INDENT;
		int areaStyle = SWT.NONE;
		// This style is shared by every table and tree below; NO_SCROLL means a viewer does not
		// scroll by itself, so its height follows its rows, which is why the trees relayout the
		// body when nodes open or close.
		int treeViewerStyle = SWT.MULTI | SWT.NO_SCROLL | SWT.FULL_SELECTION;
		Color lableColour = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
		Label label = null;
		TableViewer viewer;

		// Top row
		Composite reportNameComposite = toolkit
				.createComposite(body, areaStyle);
		gl = new GridLayout(2, false);
		gl.horizontalSpacing = 10;
		gl.marginWidth = 0;
		reportNameComposite.setLayout(gl);
		GridData gd = new GridData(SWT.FILL, SWT.TOP, true, false);
		reportNameComposite.setLayoutData(gd);

		Label l = toolkit.createLabel(reportNameComposite,
				Messages.getString("ReportQueryEditor.reportName")); //$NON-NLS-1$
		l.setLayoutData(new GridData(SWT.LEFT, -1,
				false, false));

		// The toolkit's border style is shared state for every widget it creates, so it is
		// switched off only around this field and restored at once, leaving later widgets
		// unaffected.
		int oldBorderStyle = toolkit.getBorderStyle();
		toolkit.setBorderStyle(SWT.NONE);
		reportNameText = toolkit.createText(reportNameComposite,
				report.getName(), SWT.READ_ONLY | SWT.TRANSPARENT);
		gd = new GridData(SWT.FILL, -1, true, false);
		reportNameText.setLayoutData(gd);
		toolkit .setBorderStyle(oldBorderStyle);
		// Links the name field to its label, so assistive tools read the label as the field's
		// name.
		TextInput.setAccessibleLabel(reportNameText, l);
		
		// Create layout for Sections
		gl = new GridLayout(1, false);
		// This one GridLayout object is set on several section client composites below, so
		// changing its fields would change all of them.
		gl.horizontalSpacing = 10;
		gl.marginWidth = 0;

		// Report Options
		final Section reportOptionsSection = toolkit.createSection(body,
				sectionStyle);
		reportOptionsSection.setText(Messages
				.getString("ReportViewer.page.main.section.reportoptions")); //$NON-NLS-1$
		reportOptionsSection.setLayoutData(getSectionGridData());
		Composite reportOptionsComposite = toolkit.createComposite(
				reportOptionsSection, areaStyle);
		reportOptionsComposite.setLayout(gl);
		reportOptionsSection.setClient(reportOptionsComposite);
		reportOptionsComposite.setLayoutData(getAreaGridData());

		// Same save, clear and restore of the toolkit border style as for the name field, here for
		// the multi-line options text.
		oldBorderStyle = toolkit.getBorderStyle();
		toolkit.setBorderStyle(SWT.NONE);
		Text reportOptionsText = toolkit.createText(reportOptionsComposite,
				report.getJCL(), SWT.MULTI | SWT.READ_ONLY
						| SWT.WRAP);
		gd = new GridData(SWT.FILL, SWT.LEFT, true, false);
		gd.widthHint = 300;
		reportOptionsText.setLayoutData(gd);
		toolkit.setBorderStyle(oldBorderStyle);
		// Uses the JFace text font, the font for text editors, so the options text keeps its
		// column alignment.
		reportOptionsText.setFont(JFaceResources
				.getFont(JFaceResources.TEXT_FONT));
		// The options section starts collapsed, while the other sections start expanded from
		// sectionStyle.
		reportOptionsSection.setExpanded(false);

		// Data Sources
		final Section dataSourcesSection = toolkit.createSection(body,
				sectionStyle);
		dataSourcesSection.setText(Messages
				.getString("ReportViewer.page.main.section.datasources")); //$NON-NLS-1$
		dataSourcesSection.setLayoutData(getSectionGridData());
		Composite dataSourcesComposite = toolkit.createComposite(
				dataSourcesSection, areaStyle);
		dataSourcesComposite.setLayout(gl);
		dataSourcesSection.setClient(dataSourcesComposite);
		dataSourcesComposite.setLayoutData(getAreaGridData());

		// One helper supplies both the content provider and the column set for the data source
		// table.
		DataSourceViewerHelper dsHelper = new DataSourceViewerHelper();
		viewer = new TableViewer(dataSourcesComposite, treeViewerStyle);
		viewer.getTable().setLayoutData(getTreeViewerGridData());
		viewer.setContentProvider(dsHelper.new DataSourceContentProvider());
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		dsHelper.createColumns(viewer);
		// Prefixes the name that assistive tools read for the table with the localized data source
		// column title, e.g. a base name "row" becomes "title: row".
		viewer.getTable().getAccessible()
				.addAccessibleListener(new AccessibleAdapter() {
					public void getName(AccessibleEvent e) {
						super.getName(e);
						e.result = 
								Messages.getString("ReportViewer.datasource.column.ID") //$NON-NLS-1$
								+ ": " + e.result; //$NON-NLS-1$
					}
					public void getDescription(AccessibleEvent e) {
						super.getDescription(e);
						e.result = e.result;
					}
				});
		// The table rows come from the report's data sources; the first row is selected only when
		// the input gave any rows, so an empty input leaves no selection.
		viewer.setInput(report.getDataSources());
		if (viewer.getTable().getItemCount() > 0)
			viewer.getTable().select(0);

		// Two grey key labels under the table, each taken from a localized string.
		label = toolkit
				.createLabel(
						dataSourcesComposite,
						Messages.getString("ReportViewer.datasource.key.tr")); //$NON-NLS-1$
		label.setForeground(lableColour);
		label.setLayoutData(getLabelGridData());

		label = toolkit.createLabel(dataSourcesComposite, Messages
				.getString("ReportViewer.datasource.key.ccm")); //$NON-NLS-1$
		label.setForeground(lableColour);
		label.setLayoutData(getLabelGridData());

		// Report Summary
		final Section reportSummarySection = toolkit.createSection(body,
				sectionStyle);
		reportSummarySection.setText(Messages
				.getString("ReportViewer.page.main.section.reportsummary")); //$NON-NLS-1$
		reportSummarySection.setLayoutData(getSectionGridData());
		Composite reportSummaryComposite = toolkit.createComposite(
				reportSummarySection, areaStyle);
		reportSummaryComposite.setLayout(gl);
		reportSummarySection.setClient(reportSummaryComposite);
		reportSummaryComposite.setLayoutData(getAreaGridData());

		// The same report set helper, built from the report, serves both the report summary table
		// and the filtering summary table.
		ReportSetViewerHelper rsHelper = new ReportSetViewerHelper(report);
		viewer = new TableViewer(reportSummaryComposite, treeViewerStyle);
		viewer.getTable().setLayoutData(getTreeViewerGridData());
		viewer.setContentProvider(rsHelper.new ReportSetContentProvider());
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		rsHelper.createColumns(viewer);
		viewer.getTable().getAccessible()
				.addAccessibleListener(new AccessibleAdapter() {
					public void getName(AccessibleEvent e) {
						super.getName(e);
						e.result = 
								MessageFormat
										.format(Messages
												.getString("ReportViewer.reportset.column.reportset"), 1) //$NON-NLS-1$
								+ ": " + e.result; //$NON-NLS-1$
					}
					public void getDescription(AccessibleEvent e) {
						super.getDescription(e);
						e.result = e.result;
					}
				});
		// The summary table's rows are these three tags in this order, so adding or reordering
		// tags changes the rows shown.
		ArrayList<ReportSet.Tags> t = new ArrayList<ReportSet.Tags>();
		t.add(ReportSet.Tags.MATCHED_COUNT);
		t.add(ReportSet.Tags.MISMATCHED_COUNT);
		t.add(ReportSet.Tags.EXCLUDED_COUNT);
		viewer.setInput(t);
		if (viewer.getTable().getItemCount() > 0)
			viewer.getTable().select(0);

		// Filtering Summary
		final Section filteringSummarySection = toolkit.createSection(body,
				sectionStyle);
		filteringSummarySection.setText(Messages
				.getString("ReportViewer.page.main.section.filteringsummary")); //$NON-NLS-1$
		filteringSummarySection.setLayoutData(getSectionGridData());
		Composite filteringSummaryComposite = toolkit.createComposite(
				filteringSummarySection, areaStyle);
		filteringSummaryComposite.setLayout(gl);
		filteringSummarySection.setClient(filteringSummaryComposite);
		filteringSummaryComposite.setLayoutData(getAreaGridData());

		viewer = new TableViewer(filteringSummaryComposite, treeViewerStyle);
		viewer.getTable().setLayoutData(getTreeViewerGridData());
		viewer.setContentProvider(rsHelper.new ReportSetContentProvider());
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		rsHelper.createColumns(viewer);
		viewer.getTable().getAccessible()
				.addAccessibleListener(new AccessibleAdapter() {
					public void getName(AccessibleEvent e) {
						super.getName(e);
						e.result = 
								MessageFormat
										.format(Messages
												.getString("ReportViewer.reportset.column.reportset"), 1) //$NON-NLS-1$
								+ ": " + e.result; //$NON-NLS-1$
					}

					public void getDescription(AccessibleEvent e) {
						super.getDescription(e);
						e.result = e.result;
					}
				});

		// A fresh list of ten tags for the filtering summary; its order is the row order, and the
		// earlier list stays bound to the summary table.
		t = new ArrayList<ReportSet.Tags>();
		t.add(ReportSet.Tags.MATCH_FILTERED_COUNT);
		t.add(ReportSet.Tags.NEW_FILTERED_COUNT);
		t.add(ReportSet.Tags.MISSING_FILTERED_COUNT);
		t.add(ReportSet.Tags.MISMATCH_FILTERED_COUNT);
		t.add(ReportSet.Tags.LIST_FILTERED_COUNT);
		t.add(ReportSet.Tags.DUPLICATE_COUNT);
		t.add(ReportSet.Tags.DUPLICATE_FILTER_COUNT);
		t.add(ReportSet.Tags.RI_CHECK_COUNT);
		t.add(ReportSet.Tags.RI_CHECK_FILTER_COUNT);
		t.add(ReportSet.Tags.FILTERED_COUNT);
		viewer.setInput(t);
		if (viewer.getTable().getItemCount() > 0)
			viewer.getTable().select(0);

		// Create Sections for Report Items
		HashMap<Integer, ReportItem> items = report.getReportItems();
		// Groups the report's items by their classification attribute value; each distinct value,
		// null included since HashMap accepts a null key, gets one list, filled in the order the
		// map iterates.
		HashMap<String, ArrayList<ReportItem>> itemsByCode = new HashMap<String, ArrayList<ReportItem>>();
		ArrayList<ReportItem> al;
		String catCode;

		Iterator it = items.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, ReportItem> e = (Map.Entry<Integer, ReportItem>) it
					.next();
			// The classification string is the key used to match items to categories below, e.g.
			// items with codes A, B, A give A with two items and B with one.
			catCode = e.getValue().getAttributes()
					.get(ReportItem.Tags.CLASSIFICATION.toString());
			al = itemsByCode.get(catCode);
			if (al == null) {
				al = new ArrayList<ReportItem>();
				itemsByCode.put(catCode, al);
			}
			al.add(e.getValue());
		}

		// One item helper, built from the report, serves every category tree; each tree gets its
		// own content provider instance from this helper.
		final ReportItemViewerHelper riHelper = new ReportItemViewerHelper(
				report);
		// Walks the categories in enum order, so sections appear in that order; a category with no
		// grouped items gets no section, and items whose code matches no category code appear in
		// no category section.
		for (final ReportCategories.Catagories cat : ReportCategories.Catagories
				.values()) {
			catCode = cat.getCode();
			ArrayList<ReportItem> sectionItems = itemsByCode.get(catCode);
			if (sectionItems != null) {
							
				final Section reportItemsSection = toolkit.createSection(body, sectionStyle);
				reportItemsSection.setText(cat.toString());
				reportItemsSection.setLayoutData(getSectionGridData());
				Composite reportItemsComposite = toolkit.createComposite(reportItemsSection, areaStyle);
				reportItemsComposite.setLayout(gl);
				reportItemsSection.setClient(reportItemsComposite);
				reportItemsComposite.setLayoutData(getAreaGridData());

				// A tree rather than a table, because an item row can open to show rows for its
				// attributes, which the accessible listener tells apart by data type.
				final TreeViewer catViewer = new TreeViewer(reportItemsComposite, treeViewerStyle);
				catViewer.getTree().setLayoutData(getTreeViewerGridData());
				catViewer.setContentProvider(riHelper.new ReportItemContentProvider());
				catViewer.getTree().setHeaderVisible(true);
				catViewer.getTree().setLinesVisible(true);
				
				//Add listener to resize on exapnd or collapse
				catViewer.getTree().addTreeListener(new TreeListener() {
					// Expanding or collapsing changes the tree's height; the layout is deferred
					// with asyncExec so it runs after the tree has finished updating its items,
					// and layout(true) drops cached sizes so the body recomputes the section
					// heights.
					@Override
					public void treeExpanded(TreeEvent e) {
						Display.getCurrent().asyncExec(new Runnable() {
							@Override
							public void run() {
								body.layout(true);
								
							}
						});
					}
					@Override
					public void treeCollapsed(TreeEvent e) {
						Display.getCurrent().asyncExec(new Runnable() {
							@Override
							public void run() {
								body.layout(true);
							}
						});
					}
				});

				// The columns depend on the category, so each category tree can show different
				// columns.
				riHelper.createColumns(catViewer, cat);
				catViewer.getTree().getAccessible().addAccessibleListener(new AccessibleAdapter() {
					@Override
					public void getName(AccessibleEvent e) {
						super.getName(e);
						e.result = "";
						
						// Builds the accessible name from the selection: one item gives a message
						// for an item or for an attribute by its data type, and any other count,
						// zero included, gives the multiple items message.
						TreeItem[] items = catViewer.getTree().getSelection();
						if(items.length == 1)
						{
							if(items[0].getData() != null)
							{
								Object data = items[0].getData();
								if(data instanceof ReportItem)
								{
									e.result = Messages.getString("ReportViewer.accessible.ReportItemSelected");
								}
								else if(data instanceof ReportItemAttribute)
								{
									e.result = Messages.getString("ReportViewer.accessible.ReportItemAttributeSelected");
								}
							}
						}
						else
						{
							e.result = Messages.getString("ReportViewer.accessible.MultipleItemsSelected");
						}
						
						// Falls back to a message naming the category when no other text was set,
						// for example when the single selected row has no data.
						if(e.result == null || e.result.isEmpty())
						{
							e.result = MessageFormat.format(Messages.getString("ReportViewer.accessible.TableSelected"), cat.toString());
						}		
					}

					@Override
					public void getDescription(AccessibleEvent e) {
						super.getDescription(e);
						e.result = "";
						
						// Builds the accessible description from all selected rows.
						TreeItem[] items = catViewer.getTree().getSelection();
						if(items.length > 0)
						{
							e.result = "";
							for(TreeItem item : items)
							{
								if(item.getData() != null)
								{
									Object data = item.getData();
									if(data instanceof ReportItem)
									{
										for(int i = 0; i < catViewer.getTree().getColumnCount(); i++)
										{
											// Each item row adds one pair per column, with a
											// leading space, e.g. columns Name and Type with cells
											// X and Y give " Name: X Type: Y".
											e.result = e.result + " " + catViewer.getTree().getColumn(i).getText() + ": " + item.getText(i);
										}
									}
									else if(data instanceof ReportItemAttribute)
									{
										// An attribute row sets the whole result to its attribute
										// and value, replacing any text built from earlier rows in
										// the same selection.
										e.result = Messages.getString("ReportViewer.attribute") + ": " + ((ReportItemAttribute)data).getAttribute();
										e.result = e.result + ", " + Messages.getString("ReportViewer.value") + ": " + ((ReportItemAttribute)data).getValue();
									}
								}
							}
						}
						
						// With nothing selected, or only rows without data, the description asks
						// the user to select an item in the table.
						if(e.result == null || e.result.isEmpty())
						{
							e.result = Messages.getString("ReportViewer.accessible.SelectItemInTable");
						}		
					}
				});

				// The tree's top-level rows come from this category's item list, and the first row
				// is selected when there is one.
				catViewer.setInput(sectionItems);
				if (catViewer.getTree().getItemCount() > 0)
					catViewer.getTree().select(catViewer.getTree().getItem(0));
			}
		}
		
		//set Verification Messages section 
		final ArrayList<ReportItem> classificationNineReportItems = itemsByCode.get(ReportCategories.Catagories.CAT09.getCode());
		// A set, so each message ID gives only one link however many items report it; the links
		// follow the set's iteration order, not the report's item order.
		HashSet<String> messagesIdSet = new HashSet<String>();
		
		if(classificationNineReportItems != null){
			for (ReportItem reportItem: classificationNineReportItems){
				// Reads the message ID from each item's verify data, and items without one are
				// skipped.
				messageId = reportItem.getReportVerify().getAtttributeValue(ReportItem.Tags.MSGID);
				if(messageId!=null)
					messagesIdSet.add(messageId);
			}
		}
		
		// The set is created just above and is never null here, so this section is built even when
		// no IDs were found, giving an empty list.
		if(messagesIdSet != null){
			final Section reportItemsSection = toolkit.createSection(body, sectionStyle);
			reportItemsSection.setText(Messages.getString("ReportViewer.page.main.section.verificationmessages"));
			reportItemsSection.setLayoutData(getSectionGridData());
			Composite reportItemsComposite = toolkit.createComposite(reportItemsSection, areaStyle);
			
			//Table wrap layout
			TableWrapLayout tableLayout = new TableWrapLayout();
			// One column of unequal width, so the form text can wrap to the section width.
			tableLayout.makeColumnsEqualWidth = false;
			tableLayout.numColumns = 1;
			reportItemsComposite.setLayout(tableLayout);
			
			reportItemsSection.setClient(reportItemsComposite);
			toolkit.adapt(reportItemsComposite);
			
			//formText
			final FormText formText = toolkit.createFormText(reportItemsComposite, true);
			// Collapses runs of whitespace in the markup, so only the tags shape the list.
			formText.setWhitespaceNormalized(true);
			
			//table wrap data
			TableWrapData td = new TableWrapData(128);
			formText.setLayoutData(td);
			
			StringBuffer buf = createHyperlinkStringBuffer(messagesIdSet);
			// Parses the buffer as form markup with tag parsing on and automatic URL expansion
			// off, so only the explicit anchors become links.
			formText.setText(buf.toString(), true, false);
			// Link clicks go to the listener from getActionsHyperlinkListener, which opens each
			// link's href.
			formText.addHyperlinkListener(getActionsHyperlinkListener());
			reportItemsComposite.setData("FormWidgetFactory.drawBorder",
	                ("textBorder")); //$NON-NLS-1$
			toolkit.paintBordersFor(reportItemsComposite);
			reportItemsSection.setClient(reportItemsComposite);
			
			if (viewer.getTable().getItemCount() > 0)
				viewer.getTable().select(0);
		}	
	}
	
	/**
	 * 
	 * @param messagesIdSet
	 * @return StringBuffer
	 */
	private StringBuffer createHyperlinkStringBuffer(HashSet<String> messagesIdSet){
		
		// Builds form markup with one bulleted anchor per message ID, e.g. a set with one ID gives
		// a form element holding one li, whose anchor has that ID's page as href and the ID as
		// text.
		StringBuffer buf = new StringBuffer();		
		buf.append("<form>");
		
		for (String messageId: messagesIdSet){
			buf.append("<li style=\"text\">");
			// The ID is inserted into the markup as it is, so it must contain no characters that
			// form markup treats as tags.
			buf.append("<a href=\"" + getKnowledgeCentreUrl(messageId) + "\">" + messageId + "</a>");
			buf.append("</li>");
		}
		
		buf.append("</form>");
		
		return buf;
	}
	
	/**
	 * 
	 * @param messageId
	 * @return String
	 */
	public String getKnowledgeCentreUrl(String messageId){
		// Maps an ID to a page under a fixed base address by lowercasing it and adding ".html",
		// e.g. ABC12 gives the base plus abc12.html; a null ID throws, and the only caller passes
		// IDs already checked for null.
		return "http://www.ibm.com/support/knowledgecenter/SS2L7A_5.4.0/com.ibm.cics.cm.doc/" + messageId.toLowerCase() + ".html";
	}
	
	/**
	 * 
	 * @return IHyperlinkListener
	 */
	private IHyperlinkListener getActionsHyperlinkListener() {
		return new HyperlinkAdapter() {
			public void linkActivated(final HyperlinkEvent e) {
				// The href is the address written into the markup by createHyperlinkStringBuffer.
				Object href = e.getHref();
				final String url = href.toString();
				
				//Display external browser for link
				IWebBrowser browser = null;
				try {
					// Creates a workbench browser under a fixed ID and opens the address in it.
					browser = PlatformUI.getWorkbench().getBrowserSupport().createBrowser("DEPLOYMENT_ANALYSIS_REPORT_BROWSER");
					browser.openURL(new URL(url));

				} catch (PartInitException e1) {	
					// A failure to create or open the browser is logged as an error status in the
					// plug-in log and shown later on the status line, with the exception message
					// and the exception as format arguments.
					Status status = new Status(IStatus.ERROR, "com.ibm.cics.cm.ui", MessageFormat.format(Messages.getString("ReportViewer.page.main.section.verificationmessages.browserFailedToOpen"), new Object[] {e1.getMessage(), e1}));
					UIActivator.getDefault().getLog().log(status);
					ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
				} catch (MalformedURLException e2) {
					// An href that is not a valid URL is handled the same way, with its own
					// message.
					Status status = new Status(IStatus.ERROR, "com.ibm.cics.cm.ui", MessageFormat.format(Messages.getString("ReportViewer.page.main.section.verificationmessages.malformedUrl"), new Object[] {e2.getMessage(), e2}));				
					UIActivator.getDefault().getLog().log(status);
					ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
				}
			}
		};
	}

	/**
	 * Each layout helper returns a new GridData, because one GridData object must not be shared
	 * between controls.
	 */
	private GridData getSectionGridData() {
		return new GridData(SWT.FILL, -1, true, false);
	}

	private GridData getAreaGridData() {
		return new GridData(GridData.FILL, -1, true, false,
				1, 1);
	}

	private GridData getTreeViewerGridData() {
		return new GridData(SWT.FILL, -1, true, false);
	}

	private GridData getLabelGridData() {
		return new GridData(SWT.LEFT, -1,
				false, false);
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.da.report_viewer"; //$NON-NLS-1$
	}

	/**
	 * Before the form has been built there is no name field, so focus falls back to FormPage's
	 * default.
	 */
	public void setFocus() {
		if (reportNameText != null)
			reportNameText.setFocus();
		else
			super.setFocus();
	}

	protected void refresh() {
	}
}
