/*
 * Builds one tab per detail pie of the model, each showing the pie figure beside a tree of that
 * pie's column values, and selects the tab of the primary pie. populatePieSection stores the
 * toolkit and focus listener in fields before creating any tab, because each IndividualTab
 * constructor reads them. Each tab fills a column-to-value map that both the tree's content and
 * label providers read, then sets the tree's input. Tree selection is pushed into the pie figure.
 * Pies that report twoTree get a second tree, which the pie's variance object fills.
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

public class PerformanceListRecordViewVariance implements IPerformanceListRecordViewVariance {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y23 (c) Copyright Northwind Ltd. 2014, 2015 All Rights Reserved. " + //$NON-NLS-1$
	 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";  //$NON-NLS-1$;

	/**
	 * Supplies the detail pies and the primary pie for populatePieSection.
	 */
	private TransactionPerformanceListModel model;

	/**
	 * Both fields stay null until populatePieSection sets them, and IndividualTab's constructor
	 * uses them, so tabs can only be built after that call.
	 */
	FocusListener focusListener;
	FormToolkit toolkit;

	/**
	 * Every tab built by populatePieSection is added here, and the list is never cleared, so
	 * repeated calls keep appending.
	 */
	private List<IndividualTab> tabContents;
	
	public static final String RESTRICT = "Restrict";
	
	public static final String INCLUDE = "Include";
	
	public PerformanceListRecordViewVariance(TransactionPerformanceListModel transactionPerformanceListModel) {
		tabContents = new ArrayList<IndividualTab>();
		model = transactionPerformanceListModel;
	}
	
	/**
	 * Returns the created tab items in the order of getDetailPies; setSelection(i) uses the loop
	 * index, which equals the new item's folder index only when topTabFolder starts with no items.
	 */
	public TabItem[] populatePieSection(IViewPart part, TabFolder topTabFolder,
			FormToolkit toolkit, FocusListener focusListener) {
		List<TabItem> tabItems = new ArrayList<TabItem>();
		List<Pie> dPies = model.getDetailPies();
		// These must be assigned before the loop, since each IndividualTab constructor reads them.
		this.focusListener = focusListener;
		this.toolkit = toolkit;
		for (int i = 0; i < dPies.size(); i++) {
			TabItem tabItem = new TabItem(topTabFolder, SWT.NONE);
			IndividualTab tabContent = new IndividualTab(part, topTabFolder, dPies.get(i));
			tabContent.addFocusListener(focusListener);
			tabItem.setControl(tabContent);
			tabContents.add(tabContent);
			// The primary pie is matched by reference, not by equals.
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
	 * A tab composite holding a single pie chart and its tree(s)
	 */
	public class IndividualTab extends Composite {

		private TreeViewer treeViewer;
		private PieEditorContentProvider treeContent;
		private TreeViewer additionalViewer;
		BigPie bigPie;
		private FigureCanvas viewer;
		Tree tree;
		/**
		 * Shared by the content provider and every column label provider. initialiseContent clears
		 * and refills it in place, so the providers see new values without being recreated.
		 */
		private Map<ColumnDefinition,Object> mapping = new HashMap<ColumnDefinition,Object>();
		private Composite treesColumn;
		private GridData treeData;
		private GridData treeColumnData;
		private GridData additionalTreeData;
		
		private GridData mainCompositeData;
			
		/**
		 * Lays the tab out as two columns: the pie canvas on the left and one or two stacked trees
		 * on the right.
		 */
		public IndividualTab(IViewPart part, TabFolder topTabFolder, final Pie pie) {
			super(topTabFolder, SWT.NONE);
						
			// leanLayout zeroes all margins and spacing and returns the same layout object, so it
			// can be configured inline.
			GridLayout layout = leanLayout(new GridLayout());
			layout.numColumns=2;
			
			setLayout(layout);
			
			setBackground(ColorConstants.white);
			
			mainCompositeData = new GridData(SWT.TOP,SWT.TOP,false,false);
			mainCompositeData.heightHint = 300;
			setLayoutData(mainCompositeData);
			
			//create column 1 for pie in
			Composite pieColumn = toolkit.createComposite(this, SWT.NONE);

			//create column 2 for trees
			treesColumn = toolkit.createComposite(this, SWT.NONE);
			
			//set layouts
			pieColumn.setLayout(new GridLayout());
			pieColumn.setBackground(ColorConstants.white);
			GridLayout layout2 = new GridLayout();
			layout2.marginWidth=0;
			layout2.marginHeight=0;
			layout2.verticalSpacing =0;
			treesColumn.setLayout(layout2);
			treeColumnData = new GridData(SWT.FILL, SWT.TOP,true,false);
			treesColumn.setLayoutData(treeColumnData);
			
			GridData gdColumn1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			pieColumn.setLayoutData(gdColumn1);
			
			ScrollingGraphicalViewer graphicalViewer = new ScrollingGraphicalViewer();

			// The pie is drawn in a 225 by 225 viewport inside the left column.
			viewer = (FigureCanvas) graphicalViewer.createControl(pieColumn);
			viewer.getViewport().setPreferredSize(new Dimension(225,225));
			// Focus arriving on the canvas is passed on to the tree, so keyboard input lands in
			// the tree. The tree field is assigned further down, but this only runs on later focus
			// events.
			viewer.addListener(SWT.FocusIn, new Listener() {
				
				@Override
				public void handleEvent(Event event) {
					tree.setFocus();		
				}
			});
			viewer.setBackground(ColorConstants.white);
			viewer.setToolTipText(pie.getToolTipText());
			toolkit.adapt(viewer);
	
			bigPie = new BigPie(part, graphicalViewer, pie);
			viewer.getViewport().setContents(bigPie);
			GridData bigPieLayoutData = new GridData(SWT.BEGINNING,SWT.BEGINNING,true,false);
			bigPieLayoutData.heightHint = 225;
			viewer.setLayoutData(bigPieLayoutData);
			
			tree = toolkit.createTree(treesColumn, SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
			treeData = new GridData(GridData.FILL, GridData.FILL, true, true);
			tree.setLayoutData(treeData);
			treeData.heightHint = 300;
			// This key and value tell FormToolkit's border painting to draw a tree-style border
			// around this tree.
			tree.setData("FormWidgetFactory.drawBorder", "treeBorder");
			tree.addFocusListener(focusListener);
			viewer.addFocusListener(focusListener);
			
			// Tooltips are indexed in step with headers in the column loop below, so the tooltip
			// array must be at least as long as the header array.
			String[] tooltips  = ((PieChartSpecificDefinitions) pie.getChartReference().getSpecificType()).getTooltips();
			String[] headers  = ((PieChartSpecificDefinitions) pie.getChartReference().getSpecificType()).getHeadings();
			
			treeViewer = new TreeViewer(tree);
			treeViewer.setColumnProperties(headers);

			tree.setLinesVisible(true);
			tree.setHeaderVisible(true);

			// Passes the first selected tree item, or null when nothing is selected, to the pie so
			// it can mark the matching slice.
			treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					if (bigPie != null) {
						bigPie.setSelection(getInternalSelection());
					}

				}
			});

			treeContent = new PieEditorContentProvider(mapping);
			treeViewer.setContentProvider(treeContent);
			
			// Column widths go by position. Column 0 is 350 wide, column 1 is 160 and
			// right-aligned, other columns with an empty heading get width 0 and are hidden, and
			// the rest are 85 and right-aligned. For example, headings {"Name","Time","Count",""}
			// give widths 350, 160, 85 and 0.
			for (int i = 0; i < headers.length; i++) {
				PieTreeLabelProvider tempTreeLabelProvider = new PieTreeLabelProvider(mapping,i);
				TreeViewerColumn treeViewerColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
				treeViewerColumn.setLabelProvider(tempTreeLabelProvider);
				treeViewerColumn.getColumn().setText(headers[i]);
				treeViewerColumn.getColumn().setToolTipText(tooltips[i]);
				if (i==0) {
					treeViewerColumn.getColumn().setWidth(350);
				}
				else if (i==1) {
					treeViewerColumn.getColumn().setWidth(160);
					treeViewerColumn.getColumn().setAlignment(SWT.RIGHT);
				}
				else if (headers[i].length()==0) {
					//width of zero means this column won't be displayed
					treeViewerColumn.getColumn().setWidth(0);
				}
				else {
					treeViewerColumn.getColumn().setWidth(85);
					treeViewerColumn.getColumn().setAlignment(SWT.RIGHT);
				}
			}
			
			// Enables per-cell tooltips from the label providers; NO_RECREATE keeps one tooltip
			// shell while the pointer stays on the same cell.
			ColumnViewerToolTipSupport.enableFor(treeViewer, ToolTip.NO_RECREATE);
			
			// The second tree is only created here; initialiseContent fills it through the pie's
			// variance.
			if (pie.twoTree()) {
				Tree additionalTree = toolkit.createTree(treesColumn, SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
				additionalTree.setLinesVisible(true);
				additionalTree.setHeaderVisible(true);
				additionalViewer = new TreeViewer(additionalTree);
				additionalTreeData = new GridData(GridData.FILL, SWT.BOTTOM, true, false);
				additionalViewer.getTree().setLayoutData(additionalTreeData);
				ColumnViewerToolTipSupport.enableFor(additionalViewer, ToolTip.NO_RECREATE);
			}

			// Must run last, because it uses bigPie, treeData, treeColumnData and
			// additionalViewer, which are all set above.
			initialiseContent(pie);						

		}

		/**
		 * Does nothing when given null. The parameter hides the outer model field inside this
		 * method.
		 */
		private void initialiseContent(Pie model) {

			if (model != null) {
				mapping.clear();

				ColumnDefinition[] definitions = model.getDataProvider().getColumnDefinitions();

				// Row values are taken by position, so getRow must have at least as many entries
				// as there are column definitions.
				for (int i = 0; i < definitions.length; i++) {
					mapping.put(definitions[i], model.getRow()[i]);
				}
				// Complete values only fill columns that the row did not set; for a column present
				// in both, the row value wins.
				for (ColumnDefinition defn : model.getCompleteValues().keySet()) {
					if (!mapping.containsKey(defn)) {
						mapping.put(defn, model.getCompleteValues().get(defn));
					}
				}

				// With two trees, the main tree is capped at 200 and the column at 300. With one
				// tree, both grab spare vertical space instead.
				if (additionalViewer != null) {
					model.establishVariance().populateTreeViewer(additionalViewer, mapping, false, true);
					treeData.heightHint = 200;
					treeColumnData.heightHint = 300;
				}else {
					treeData.grabExcessVerticalSpace = true;
					treeColumnData.grabExcessVerticalSpace = true;
				}
				
				// The content provider flags are set before setInput, so the first fetch of
				// children already applies them.
				treeContent.includeNonZeroValues(true);
				treeContent.restrictToCurrentChart(true);

				treeViewer.setInput(PieEditorItem.createRootFor(model.getChartReference(),mapping,false,true));

				treeViewer.expandAll();

				bigPie.initialiseSingleComponent(model);
				treeViewer.getTree().layout();
				treesColumn.layout();
			}

		}

		/**
		 * Returns null for an empty selection; the cast assumes the viewer's elements are
		 * PieEditorItem objects.
		 */
		PieEditorItem getInternalSelection() {
			StructuredSelection sle = (StructuredSelection) treeViewer.getSelection();
			return sle.isEmpty() ? null : (PieEditorItem) sle.getFirstElement();
		}

		/**
		 * When no child of the root matches the containment, the current selection is left
		 * unchanged.
		 */
		public void adjustTreeSelection(ColumnContainment containment) {
			PieEditorItem sel = ((PieEditorItem)treeViewer.getInput()).findChild(containment);
			if (sel != null) {
				treeViewer.setSelection(new StructuredSelection(sel));
			}
		}
		
		/**
		 * Selects the root's child for the given definition, as found by findChild.
		 */
		public void adjustTreeSelection(ColumnDefinition definition) {
			treeViewer.setSelection(new StructuredSelection(((PieEditorItem)treeViewer.getInput()).findChild(definition)));
		}
		
	}
	
	/**
	 * Remove all margins and spacing
	 * @param noMargin the layout to change
	 * @return the same layout
	 */
	GridLayout leanLayout(GridLayout noMargin) {
		// Sets every margin and both spacings of the given layout to zero, so nested composites
		// add no gaps.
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
