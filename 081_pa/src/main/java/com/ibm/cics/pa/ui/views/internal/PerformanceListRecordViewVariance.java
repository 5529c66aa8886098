/*
 * Builds one tab per detail pie of a transaction performance list. populatePieSection wraps each
 * pie in an IndividualTab and places it in a TabItem. Each tab shows a BigPie figure beside a tree
 * whose columns come from the pie's chart definitions. The content provider and every column label
 * provider read one shared map of column definitions to values. Picking a row in the tree passes
 * that item to the BigPie as its selection, and pies that report two trees get a second tree that
 * the pie's own variance object fills.
 */
package com.ibm.cics.pa.ui.views.internal;

import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.TransactionPerformanceListModel;
import com.ibm.cics.pa.model.definitions.ColumnContainment;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.PieChartSpecificDefinitions;
import com.ibm.cics.pa.ui.editors.PieEditorItem;
import com.ibm.cics.pa.ui.figures.BigPie;
import com.ibm.cics.pa.ui.views.PieEditorContentProvider;
import com.ibm.cics.pa.ui.views.PieTreeLabelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class PerformanceListRecordViewVariance implements
		IPerformanceListRecordViewVariance {

	/**
	 * Supplies the detail pies and tells which of them is primary; it is set once, in the
	 * constructor.
	 */
	private TransactionPerformanceListModel model;
	
	/**
	 * focusListener and toolkit are set by populatePieSection before any tab is built, because
	 * IndividualTab reads both from its enclosing instance while it is being constructed.
	 */
	FocusListener focusListener;
	FormToolkit toolkit;
	
	private List<IndividualTab> tabContents = new ArrayList<IndividualTab>();
	
	/**
	 * The string label for restrict events to current transaction button 
	 */
	static public final String RESTRICT = "Restrict";
	
	/**
	 * The string label for include all events
	 */
	static public final String INCLUDE = "Include";

	/**
	 * Constructs a PerformanceListRecordViewVariance using the supplied model
	 * @param transactionPerformanceListModel
	 */
	public PerformanceListRecordViewVariance(TransactionPerformanceListModel transactionPerformanceListModel) {
		model = transactionPerformanceListModel;
	}
	
	
	/**
	 * A tab folder item comprising the chart content. Some charts have one tree and some have two.
	 */
	public class IndividualTab extends Composite {
		
		private TreeViewer treeViewer;
		private PieEditorContentProvider treeContent;
		private TreeViewer additionalViewer;
		
		BigPie bigPie;
		private FigureCanvas viewer;
		
		Tree tree;
		/**
		 * Maps each column definition to its value and is filled by initialiseContent. The content
		 * provider and every PieTreeLabelProvider hold this same instance, so it is cleared and
		 * refilled in place rather than replaced.
		 */
		private Map<ColumnDefinition, Object> mapping = new HashMap<ColumnDefinition, Object>();

		private Composite treesColumn;

		/**
		 * These layout data objects are kept as fields so that initialiseContent can change their
		 * height hints after the trees exist.
		 */
		private GridData treeData;
		
		private GridData treeColumnData;

		private GridData additionalTreeData;

		private GridData mainCompositeData;
		
		/**
		 * Construct one of the tabs with a Big Pie Chart and tree
		 * @param part
		 * @param topTabFolder
		 * @param pie
		 */
		public IndividualTab(IViewPart part, TabFolder topTabFolder, final Pie pie) {
			super(topTabFolder, SWT.NONE);
			// The tab has no margins or spacing and two columns: the pie canvas on the left and
			// the tree column on the right.
			GridLayout contentsLayout = leanLayout(new GridLayout());
			
			contentsLayout.numColumns = 2;
			this.setLayout(contentsLayout);
			this.setBackground(ColorConstants.white);
			mainCompositeData = new GridData(SWT.TOP, SWT.TOP, false, false);
			mainCompositeData.heightHint = 300;
			this.setLayoutData(mainCompositeData);
			Composite pieColumn = toolkit.createComposite(this, SWT.NONE);
			treesColumn = toolkit.createComposite(this, SWT.NONE);
			pieColumn.setLayout(new GridLayout());
			pieColumn.setBackground(ColorConstants.white);
			
			GridLayout restrictableTreeLayout = new GridLayout();
			restrictableTreeLayout.marginWidth = 0;
			restrictableTreeLayout.marginHeight = 0;
			restrictableTreeLayout.verticalSpacing = 0;
			treesColumn.setLayout(restrictableTreeLayout);
			treeColumnData = new GridData(GridData.FILL, SWT.TOP, true, false);
			treesColumn.setLayoutData(treeColumnData);
			
			GridData gdColumn1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			pieColumn.setLayoutData(gdColumn1);
			
			ScrollingGraphicalViewer graphicalViewer = new ScrollingGraphicalViewer();
			viewer = (FigureCanvas)graphicalViewer.createControl(pieColumn);
			viewer.getViewport().setPreferredSize(new Dimension(225, 225));
			// Focus on the pie canvas is passed on to the tree
			viewer.addListener(SWT.FocusIn, new Listener() {
				@Override
				public void handleEvent(Event event) {
					tree.setFocus();
				}});
			viewer.setBackground(ColorConstants.white);
			viewer.setToolTipText(pie.getToolTipText());
			toolkit.adapt(viewer);
			bigPie = new BigPie(part, graphicalViewer, pie);
			
			viewer.getViewport().setContents(bigPie);
			
			GridData bigPieLayoutData = new GridData(SWT.BEGINNING, SWT.BEGINNING, true, false);			
			bigPieLayoutData.heightHint = 225;
			viewer.setLayoutData(bigPieLayoutData);
			
			tree = toolkit.createTree(treesColumn, SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);

			treeData = new GridData(GridData.FILL, GridData.FILL, true, true);		
			tree.setLayoutData(treeData);
			
			// This hint of 300 is lowered to 200 by initialiseContent when a second tree is
			// present.
			treeData.heightHint = 300;
			tree.setData(FormToolkit.KEY_DRAW_BORDER, "treeBorder");
			tree.addFocusListener(focusListener);
			viewer.addFocusListener(focusListener);
			// tooltips is indexed alongside headers in the column loop, so it must have at least
			// as many entries as headers.
			String[] tooltips = ((PieChartSpecificDefinitions)pie.getChartReference().getSpecificType()).getTooltips();
			String[] headers = ((PieChartSpecificDefinitions)pie.getChartReference().getSpecificType()).getHeadings();
			treeViewer = new TreeViewer(tree);
			treeViewer.setColumnProperties(headers);
			tree.setLinesVisible(true);
			tree.setHeaderVisible(true);
			treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					if (bigPie != null) {
						// Any selection change in the tree, including one made by
						// adjustTreeSelection, is shown on the pie; an empty selection passes
						// null.
						bigPie.setSelection(getInternalSelection());
					}
				}
			});
			treeContent = new PieEditorContentProvider(mapping);
			treeViewer.setContentProvider(treeContent);
			
		
			// Widths are set by position. The first column is 350, and the second is 160 and right
			// aligned. A later column with an empty heading gets width 0, which hides it, and any
			// other later column is 85 and right aligned. For example, headings {A, B, "", D} give
			// widths 350, 160, 0 and 85.
			for (int i = 0; i < headers.length; i++) {
				PieTreeLabelProvider tempTreeLabelProvider = new PieTreeLabelProvider(mapping,i);
				TreeViewerColumn treeViewerColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
				treeViewerColumn.setLabelProvider(tempTreeLabelProvider);
				treeViewerColumn.getColumn().setText(headers[i]);			
				treeViewerColumn.getColumn().setToolTipText(tooltips[i]);
				if (i == 0) {
					treeViewerColumn.getColumn().setWidth(350);
				} else if (i == 1) {
					treeViewerColumn.getColumn().setWidth(160);
					treeViewerColumn.getColumn().setAlignment(SWT.RIGHT);
				} else if (headers[i].length() == 0) {
					treeViewerColumn.getColumn().setWidth(0);
				} else {
					treeViewerColumn.getColumn().setWidth(85);
					treeViewerColumn.getColumn().setAlignment(SWT.RIGHT);
				}
			}
			
			ColumnViewerToolTipSupport.enableFor(treeViewer, ToolTip.NO_RECREATE);
			// The second tree gets no columns or input here; initialiseContent hands it to the
			// pie's variance, which builds them.
			if (pie.twoTree()) {
				Tree additionalTree = toolkit.createTree(treesColumn, SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
				additionalTree.setLinesVisible(true);
				additionalTree.setHeaderVisible(true);	
				additionalViewer = new TreeViewer(additionalTree);
				additionalTreeData = new GridData(GridData.FILL, SWT.BOTTOM, true, false);
				additionalViewer.getTree().setLayoutData(additionalTreeData);
				ColumnViewerToolTipSupport.enableFor(additionalViewer, ToolTip.NO_RECREATE);
			}
			// This call runs last because it needs treeViewer, treeContent, bigPie and any
			// additionalViewer to be in place already.
			initialiseContent(pie);
		}
		
		/**
		 * Refills mapping from the pie, sets layout hints for one or two trees, gives the main
		 * tree its root and expands it, then starts the pie on this single component. A null pie
		 * leaves the tab unfilled.
		 */
		private void initialiseContent(Pie model) {
			
			if (model != null) {
				
				mapping.clear();
				
				// Get the single row values
				ColumnDefinition[] definitions = model.getDataProvider().getColumnDefinitions();
				// Row values are paired with definitions by position, so getRow() needs at least
				// as many entries as there are definitions. Because this loop runs first, a row
				// value wins over a complete value for the same definition.
				for (int i = 0; i < definitions.length; i++) {
					mapping.put(definitions[i], model.getRow()[i]);
				}
				
				// ...then add any composite values not already present
				for (ColumnDefinition defn : model.getCompleteValues().keySet()) {
					if (!mapping.containsKey(defn)) {
						mapping.put(defn, model.getCompleteValues().get(defn));
					}
				}
				
				// With two trees, the main tree is held to 200 inside a 300-high column so the
				// second tree fits below it. With one tree, both the tree and its column just take
				// the spare vertical space.
				if (additionalViewer != null) {
					model.establishVariance().populateTreeViewer(additionalViewer, mapping, false, true);
					treeData.heightHint = 200;
					treeColumnData.heightHint = 300;
				} else {
					treeData.grabExcessVerticalSpace = true;
					treeColumnData.grabExcessVerticalSpace = true;
				}
				treeContent.includeNonZeroValues(true);
				treeContent.restrictToCurrentChart(true);	
				treeViewer.setInput(PieEditorItem.createRootFor(model.getChartReference(), mapping, false, true));
				treeViewer.expandAll();
				bigPie.initialiseSingleComponent(model);
				
				// The trees are laid out again because their height hints changed after the first
				// layout.
				treeViewer.getTree().layout();
				treesColumn.layout();
			}
		}
		
		/**
		 * Retrieves current selection, if it is the result of selection in this tab
		 * @return
		 */
		PieEditorItem getInternalSelection() {
			// The cast assumes the viewer returns a StructuredSelection. Only the first element is
			// returned, or null when nothing is selected.
			StructuredSelection sle = (StructuredSelection)treeViewer.getSelection();
			return sle.isEmpty() ? null : (PieEditorItem)sle.getFirstElement();
		}
			
		/**
		 * Refreshes the internal selections such that the dataElement is selected in the tree,
		 * resulting in a selection of the bigPie and the eventual expansion of the value in the 
		 * column
		 * 
		 * @param containment
		 */
		public void adjustTreeSelection(ColumnContainment containment) {
					
			// Searches for the item below the root input. If nothing matches, the current
			// selection is left as it is. Setting a selection fires the tree's selection listener,
			// which updates the pie.
			PieEditorItem sel = ((PieEditorItem)treeViewer.getInput()).findChild(containment);
			if (sel != null) {
				treeViewer.setSelection(new StructuredSelection(sel));
			}
		}
		
		/**
		 * Works like the containment overload, but matches on a column definition.
		 */
		public void adjustTreeSelection(ColumnDefinition definition) {
			PieEditorItem sel = ((PieEditorItem)treeViewer.getInput()).findChild(definition);
			if (sel != null) {
				treeViewer.setSelection(new StructuredSelection(sel));
			}
		}

		
	}
	/**
	 * This is invoked by the ViewPart to populate the section in the pie chart page
	 * @param part
	 * @param topTabFolder
	 * @param toolkit
	 * @param focusListener
	 * 
	 * @return the TabItems created
	 */
	@Override
	public TabItem[] populatePieSection(IViewPart part, final TabFolder topTabFolder, final FormToolkit toolkit, FocusListener focusListener) {
		final List<TabItem> tabItems = new ArrayList<TabItem>();
		
		//  Obtain the detail charts of interest
		final List<Pie> dPies = model.getDetailPies();
		// These are stored before the loop because each IndividualTab constructor reads them.
		this.focusListener=focusListener;
		this.toolkit = toolkit;
		
	
		// Creates one tab per detail pie, in list order. The folder selection moves to index i
		// when that pie is the same object as the model's primary pie.
		for (int i = 0; i < dPies.size(); i++) {
			final TabItem tabItem = new TabItem(topTabFolder, SWT.NONE);
			final IndividualTab tabContent = new IndividualTab(part, topTabFolder, dPies.get(i));
			tabContent.addFocusListener(focusListener);
			tabItem.setControl(tabContent);
			// Each tab built here is appended to tabContents.
			tabContents.add(tabContent);
			if (model.getPrimaryPie() == dPies.get(i)) {
				topTabFolder.setSelection(i);
			}
			tabItem.setText(dPies.get(i).getChartReference().getTitle());
			tabItem.setToolTipText(dPies.get(i).getToolTipText());	
			tabItems.add(tabItem);
	
		} 
		
		return tabItems.toArray(new TabItem[tabItems.size()]);
	}
	
	/**
	 * Zeroes every margin and spacing value of the given layout and returns the same instance, so
	 * it can wrap a new GridLayout inline.
	 */
	GridLayout leanLayout(GridLayout noMargin) {
		noMargin.marginBottom = 0;
		noMargin.marginTop = 0;
		noMargin.marginLeft = 0;
		noMargin.marginRight = 0;
		noMargin.marginWidth = 0;
		noMargin.marginHeight = 0;
		noMargin.verticalSpacing = 0;
		noMargin.horizontalSpacing = 0;
		return noMargin;
	}
	
}
