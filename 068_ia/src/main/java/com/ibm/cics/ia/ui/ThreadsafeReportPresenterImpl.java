/*
 * Connects a threadsafe report view to the report model and turns the model's tree of nodes into a
 * summary tree and a detail table. setView and setModel must run before onViewCreation, which
 * installs the content and label providers on both viewers. onReportLoad then empties both
 * viewers, fills the tree from model.convertReport(), sizes the columns and refreshes the
 * collector status. Selecting a Summary node loads its Details into the table, and selecting a
 * String or Region node empties the table. onCopyRequest runs the model's report file through a
 * bundled XSL stylesheet and puts the resulting CSV on the view's clipboard.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TreeNode;
import com.ibm.cics.ia.model.threadsafe.Summary;
import com.ibm.cics.ia.model.threadsafe.Summary.CicsCalls;
import com.ibm.cics.ia.model.threadsafe.Summary.CpsmCalls;
import com.ibm.cics.ia.model.threadsafe.Summary.Db2MqCalls;
import com.ibm.cics.ia.model.threadsafe.Summary.Details;
import com.ibm.cics.ia.model.threadsafe.Summary.Details.Detail;
import com.ibm.cics.ia.model.threadsafe.Summary.ImsCalls;
import com.ibm.cics.ia.model.threadsafe.ThreadsafeReport;
import com.ibm.cics.ia.model.threadsafe.ThreadsafeReportModel;
import com.ibm.cics.ia.model.threadsafe.ThreadsafeReportModelListener;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.actions.CollectorAction;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TreeColumn;
import org.osgi.framework.Bundle;

public class ThreadsafeReportPresenterImpl implements
		ThreadsafeReportPresenter, ThreadsafeReportModelListener {
	private static final Logger logger = Logger
			.getLogger(ThreadsafeReportPresenterImpl.class.getPackage()
					.getName());

	/**
	 * Every handler and provider reaches the view without a null check, so it must be set before
	 * onViewCreation or any event arrives.
	 */
	private ThreadsafeReportView view;

	/**
	 * onReportLoad reads the tree input from this model through convertReport, and onCopyRequest
	 * reads the XML to transform through getReportFile.
	 */
	private ThreadsafeReportModel model;

	/**
	 * @param view
	 *            Sets the ThreadsafeReportView
	 */
	@Override
	public void setView(final ThreadsafeReportView view) {
		this.view = view;
	}

	/**
	 * @param model
	 *            Sets the ThreadsafeReportModel
	 */
	@Override
	public void setModel(final ThreadsafeReportModel model) {
		this.model = model;
	}

	@Override
	public String getViewTitle() {
		return Messages.getString("ThreadsafeReportViewImpl.title");
	}

	private static ThreadsafeReportPresenterImpl instance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards, keeping
	 * whatever view and model were last set on it.
	 */
	public static ThreadsafeReportPresenterImpl getInstance() {
		if (instance == null) {
			instance = new ThreadsafeReportPresenterImpl();
		}
		return instance;
	}

	@Override
	public void onViewCreation() {
		// Must run after setView, because the SummaryLabelProvider constructor reads the tree's
		// font through the view.
		Debug.enter(logger, this.getClass().getName(), "onViewCreation",
				"Thread ID: " + Thread.currentThread().getId());

		view.setHelp("com.ibm.cics.ia.help.ReportView");
		view.getTreeViewer().setContentProvider(new SummaryContentProvider());
		view.getTreeViewer().setLabelProvider(new SummaryLabelProvider());

		view.getTableViewer().setContentProvider(new DetailContentProvider());
		view.getTableViewer().setLabelProvider(new DetailLabelProvider());

		Debug.exit(logger, this.getClass().getName(), "onViewCreation");
	}

	/**
	 * The tree input is a List of root TreeNode objects, and every element below it is a TreeNode
	 * that is navigated through getChildren and getParent.
	 */
	class SummaryContentProvider implements ITreeContentProvider {

		@Override
		public void dispose() {
			// Do nothing
		}

		@Override
		public void inputChanged(final Viewer viewer, final Object oldInput,
				final Object newInput) {
			// Do nothing
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// A null input gives an empty tree, which is what onReportLoad relies on when it
			// clears the viewer.
			if (inputElement == null) {
				return new Object[] {};
			}
			// Assumes any non-null input is a List, as produced by model.convertReport().
			List<?> threadsafeAnalyses = (List<?>) inputElement;
			return threadsafeAnalyses.toArray();
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			TreeNode parentElementNode = (TreeNode) parentElement;
			return parentElementNode.getChildren().toArray();
		}

		@Override
		public Object getParent(Object element) {
			TreeNode elementNode = (TreeNode) element;
			return elementNode.getParent();
		}

		@Override
		public boolean hasChildren(Object element) {
			TreeNode elementNode = (TreeNode) element;
			// Agrees with getChildren, so an expand arrow is shown only for nodes that have at
			// least one child.
			return !elementNode.getChildren().isEmpty();
		}
	}

	/**
	 * Chooses each row's image, text and font from the runtime type of the node's data: a String,
	 * a Region, a Summary, or one of the four call-count types. There are eight columns, indexed 0
	 * to 7.
	 */
	class SummaryLabelProvider implements ITableLabelProvider,
			ITableFontProvider {
		private Font boldFont;

		/**
		 * Builds a bold variant of the tree's current font by taking its first FontData, setting
		 * the bold style and creating a new Font on the same device.
		 */
		public SummaryLabelProvider() {
			FontData fontData = ThreadsafeReportPresenterImpl.this.view
					.getTreeViewer().getTree().getFont().getFontData()[0];
			fontData.setStyle(SWT.BOLD);
			this.boldFont = new Font(ThreadsafeReportPresenterImpl.this.view
					.getTreeViewer().getTree().getFont().getDevice(), fontData);
		}

		@Override
		public void addListener(final ILabelProviderListener listener) {
			// Do nothing
		}

		@Override
		public void dispose() {
			// Do nothing
		}

		@Override
		public boolean isLabelProperty(final Object element,
				final String property) {
			return false;
		}

		@Override
		public void removeListener(final ILabelProviderListener listener) {
			// Do nothing
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			TreeNode elementNode = (TreeNode) element;

			// Only column 0 has an image, and call-count rows get none in any column.
			if (columnIndex == 0) {
				if (elementNode.getData() instanceof String) {
					return ImageFactory.getCollectionIdImage();
				} else if (elementNode.getData() instanceof Region) {
					return ResourceRenderer.asImage((Region) elementNode
							.getData());
				} else if (elementNode.getData() instanceof Summary) {
					return ImageFactory.getProgramImage();
				}
			}

			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			TreeNode elementNode = (TreeNode) element;

			// A String node shows its text in column 0 only, and its other columns fall through to
			// null.
			if (elementNode.getData() instanceof String && columnIndex == 0) {
				return elementNode.getData().toString();
			} else if (elementNode.getData() instanceof Region
					&& columnIndex == 0) {
				Region region = (Region) elementNode.getData();
				StringBuilder text = new StringBuilder();
				text.append(region.getName());
				text.append(" (CICS TS ");
				// The release is taken from the first child, so a Region node must have at least
				// one child whose data is a Summary. For example, region R1 with a first child at
				// release 5.6 is shown as "R1 (CICS TS 5.6)".
				Summary aSummary = (Summary) ((TreeNode) elementNode
						.getChildren().get(0)).getData();
				text.append(aSummary.getCicsReleaseExternal());
				text.append(")");
				return text.toString();
			} else if (elementNode.getData() instanceof Summary) {
				Summary summary = (Summary) elementNode.getData();
				// A Summary row fills all eight columns with program attributes, and column 7
				// shows the internal release rather than the external one.
				switch (columnIndex) {
				case 0:
					return summary.getProgram();

				case 1:
					return summary.getLibDataset();

				case 2:
					return summary.getApist();

				case 3:
					return summary.getConcurrency();

				case 4:
					return summary.getExecutionKey();

				case 5:
					return summary.getStorageProtect();

				case 6:
					return summary.getReentrant();

				case 7:
					return summary.getCicsReleaseInternal();

				default:
					break;
				}
			} else if (elementNode.getData() instanceof CicsCalls) {
				CicsCalls cicsCalls = (CicsCalls) elementNode.getData();

				// Call-count rows alternate labels and values: columns 1, 3 and 5 hold labels,
				// columns 2, 4 and 6 hold the counts, and columns 0 and 7 are blank. For example,
				// 12 total CICS calls shows the COUNT_CICS_CMD label in column 1 and "12" in
				// column 2.
				switch (columnIndex) {
				case 0:
					return "";

				case 1:
					return Messages
							.getString("ThreadsafeReportViewImpl.Column.COUNT_CICS_CMD");

				case 2:
					return Integer.toString(cicsCalls.getTotalCicsCalls());

				case 3:
					return Messages
							.getString("ThreadsafeReportViewImpl.Column.COUNT_THREADSAFE");

				case 4:
					return Integer.toString(cicsCalls.getThreadsafe());

				case 5:
					return Messages
							.getString("ThreadsafeReportViewImpl.Column.COUNT_NON_THREADSAFE");

				case 6:
					return Integer.toString(cicsCalls.getNonThreadsafe());

				case 7:
					return "";

				default:
					break;
				}
			} else if (elementNode.getData() instanceof Db2MqCalls) {
				Db2MqCalls db2MqCalls = (Db2MqCalls) elementNode.getData();

				switch (columnIndex) {
				case 0:
					return "";

				case 1:
					return Messages
							.getString("ThreadsafeReportViewImpl.Column.COUNT_INDETERMINATE");

				case 2:
					return Integer.toString(db2MqCalls
							.getIndeterminateThreadsafe());

				case 3:
					return Messages
							.getString("ThreadsafeReportViewImpl.Column.COUNT_DB2_CMD");

				case 4:
					return Integer.toString(db2MqCalls.getTotalDb2Calls());

				case 5:
					return Messages
							.getString("ThreadsafeReportViewImpl.Column.COUNT_MQ_CMD");

				case 6:
					return Integer.toString(db2MqCalls.getTotalMqCalls());

				case 7:
					return "";

				default:
					break;
				}
			} else if (elementNode.getData() instanceof ImsCalls) {
				ImsCalls imsCalls = (ImsCalls) elementNode.getData();

				switch (columnIndex) {
				case 0:
					return "";

				case 1:
					return Messages
							.getString("ThreadsafeReportViewImpl.Column.COUNT_IMS_CMD");

				case 2:
					return Integer.toString(imsCalls.getTotalImsCalls());

				case 3:
					return Messages
							.getString("ThreadsafeReportViewImpl.Column.COUNT_DYNAMIC");

				case 4:
					return Integer.toString(imsCalls.getDynamicCalls());

				case 5:
					return Messages
							.getString("ThreadsafeReportViewImpl.Column.COUNT_INHIBITOR");

				case 6:
					return Integer.toString(imsCalls.getThreadsafeInhibitorCalls());

				case 7:
					return "";

				default:
					break;
				}
			} else if (elementNode.getData() instanceof CpsmCalls) {
				CpsmCalls cpsmCalls = (CpsmCalls) elementNode.getData();

				switch (columnIndex) {
				case 0:
					return "";

				case 1:
					return Messages
							.getString("ThreadsafeReportViewImpl.Column.COUNT_CPSM_CMD");

				case 2:
					return Integer.toString(cpsmCalls.getTotalCpsmCalls());

				case 3:
					return Messages
							.getString("ThreadsafeReportViewImpl.Column.COUNT_THREADSAFE");

				case 4:
					return Integer.toString(cpsmCalls.getThreadsafe());

				case 5:
					return Messages
							.getString("ThreadsafeReportViewImpl.Column.COUNT_NON_THREADSAFE");

				case 6:
					return Integer.toString(cpsmCalls.getNonThreadsafe());

				case 7:
					return "";

				default:
					break;
				}
			}

			// Reached for any column index outside 0 to 7, and for String or Region data in
			// columns other than 0.
			return null;
		}

		@Override
		public Font getFont(Object element, int columnIndex) {
			TreeNode elementNode = (TreeNode) element;
			// Only Summary rows are bold. Returning null lets the viewer use its default font.
			if (elementNode.getData() instanceof Summary) {
				return this.boldFont;
			}

			return null;
		}
	}

	/**
	 * The table input is a Details object or null. Null yields an empty table, which is what the
	 * tree selection handler and onReportLoad use to clear it.
	 */
	class DetailContentProvider implements IStructuredContentProvider {

		@Override
		public void dispose() {
			// Do nothing
		}

		@Override
		public Object[] getElements(Object inputElement) {
			if (inputElement == null) {
				return new Object[] {};
			} else {
				Details details = (Details) inputElement;
				return details.getDetails().toArray();
			}
		}

		@Override
		public void inputChanged(final Viewer viewer, final Object oldInput,
				final Object newInput) {
			// Do nothing
		}
	}

	class DetailLabelProvider implements ITableLabelProvider {
		@Override
		public void addListener(final ILabelProviderListener listener) {
			// Do nothing
		}

		@Override
		public void dispose() {
			// Do nothing
		}

		@Override
		public boolean isLabelProperty(final Object element,
				final String property) {
			return false;
		}

		@Override
		public void removeListener(final ILabelProviderListener listener) {
			// Do nothing
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			// Only column 2, the type column, has an image. It is resolved through ResourceFactory
			// from the detail's type and object name.
			if (element instanceof Detail) {
				if (columnIndex == 2) {
					Detail detail = (Detail) element;
					return ResourceRenderer.asImage(ResourceFactory
							.getSingleton().getResource(detail.getType(),
									detail.getObject()));
				}
			}

			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof Detail) {
				Detail detail = (Detail) element;

				switch (columnIndex) {
				case 0:
					return detail.getCommandType();

				case 1:
					return detail.getFunction();

				case 2:
					return detail.getType();

				case 3:
					return detail.getObject();

				case 4:
					return detail.getOffset();

				case 5:
					// The use count is the only numeric value in this table, so it is the only one
					// converted to text here.
					return Integer.toString(detail.getUseCount());

				case 6:
					return detail.getThreadsafe();

				case 7:
					return detail.getInhibitor();

				default:
					break;
				}
			}

			return null;
		}
	}

	@Override
	public void onTableItemSelected() {
		Debug.enter(logger, this.getClass().getName(), "onTableItemSelected",
				"Thread ID: " + Thread.currentThread().getId());

		// This class only ever enables the copy action; none of the methods shown disables it.
		ISelection detailSelection = view.getTableViewer().getSelection();
		if (detailSelection != null
				&& detailSelection instanceof StructuredSelection) {
			// Detail selected is not null, enable the copy action
			view.getCopyAction().setEnabled(true);
		}

		Debug.exit(logger, this.getClass().getName(), "onTableItemSelected");
	}

	@Override
	public void onTreeItemSelected() {
		Debug.enter(logger, this.getClass().getName(), "onTreeItemSelected",
				"Thread ID: " + Thread.currentThread().getId());

		ISelection selection = view.getTreeViewer().getSelection();
		if (selection != null && selection instanceof StructuredSelection) {
			// Tree selected is not null, enable the copy action
			view.getCopyAction().setEnabled(true);

			StructuredSelection sel = (StructuredSelection) selection;
			// Only the first selected node drives the table when several nodes are selected.
			TreeNode node = (TreeNode) sel.getFirstElement();
			Object data = node.getData();
			if (data instanceof Summary) {
				// Summary has been selected and hence the table needs to be
				// updated
				view.getTreeViewer().expandToLevel(node, 1);
				Summary summary = (Summary) data;
				// The comparison is by identity, so selecting the same summary again does not
				// reset the input or repack the columns.
				if (view.getTableViewer().getInput() != summary.getDetails()) {
					view.getTableViewer().setInput(summary.getDetails());
					// Packing after the new input resizes each column to fit the new details.
					for (TableColumn tableViewerColumn : view.getTableViewer()
							.getTable().getColumns()) {
						tableViewerColumn.pack();
					}
				}
			} else if (data instanceof String || data instanceof Region) {
				// Not a summary so remove the input from the table
				Details details = null;
				// Passing null empties the table through DetailContentProvider. Selecting a
				// call-count node matches neither branch, so the table keeps its current input.
				view.getTableViewer().setInput(details);
			}
		}

		Debug.exit(logger, this.getClass().getName(), "onTreeItemSelected");
	}

	public void onReportLoad(ThreadsafeReport report) {
		Debug.enter(logger, this.getClass().getName(), "onReportLoad",
				"Thread ID: " + Thread.currentThread().getId());
		// Clear the existing tree and table
		view.getTreeViewer().setInput(null);
		view.getTableViewer().setInput(null);
		// The report argument is not read here; the tree is rebuilt from the model's own
		// conversion.
		view.getTreeViewer().setInput(model.convertReport());

		// Packing after the input is set sizes each tree column to fit the new report's contents.
		for (TreeColumn treeViewerColumn : view.getTreeViewer().getTree()
				.getColumns()) {
			treeViewerColumn.pack();
		}

		// Every report load also runs a collector status refresh.
		refreshCollectorStatus();

		Debug.exit(logger, this.getClass().getName(), "onReportLoad");
	}

	public void onReportSet(ThreadsafeReport report) {
		// Both listener events rebuild the view the same way.
		onReportLoad(report);
	}

	@Override
	public ThreadsafeReportModel getModel() {
		return model;
	}

	public void refreshCollectorStatus() {
		Debug.enter(logger, this.getClass().getName(), "refreshCollectorStatus",
				"Thread ID: " + Thread.currentThread().getId());
		// A new CollectorAction is created on each call, given the refresh id, enabled and run
		// directly on the calling thread.
		CollectorAction collectorStatusRefreshAction = new CollectorAction();
		collectorStatusRefreshAction
				.setId(CollectorAction.REFRESH_ACTION);
		collectorStatusRefreshAction.setEnabled(true);
		collectorStatusRefreshAction.run();
		Debug.exit(logger, this.getClass().getName(), "refreshCollectorStatus");
	}

	public void onUpdate() {
		Debug.enter(logger, this.getClass().getName(), "onUpdate",
				"Thread ID: " + Thread.currentThread().getId());
		// Skips the refresh once the tree widget is disposed, for example when a model update
		// arrives after the view has closed.
		if (view.getTreeViewer() != null
				&& !view.getTreeViewer().getTree().isDisposed()) {
			view.getTreeViewer().refresh();
		}
		Debug.exit(logger, this.getClass().getName(), "onUpdate");
	}

	@Override
	public void onCopyRequest() {
		Debug.enter(logger, this.getClass().getName(), "onCopyRequest",
				"Thread ID: " + Thread.currentThread().getId());
		// The $nl$ segment, opened with substitution enabled in FileLocator.openStream, lets a
		// locale-specific copy of the stylesheet be found before the default one.
		String relativeFilePath = "$nl$/threadsafe-report-to-csv.xsl"; //$NON-NLS-1$

		Bundle plugin = Activator.getDefault().getBundle();
		IPath relativePath = new Path(relativeFilePath);
		String reportAsCsv = "";
		try {
			InputStream fis = FileLocator.openStream(plugin, relativePath, true);
			Reader in = new InputStreamReader(fis, "UTF-8"); //$NON-NLS-1$

			Map<String, Object> xslParameters = new HashMap<String, Object>();
			// With the tree focused, the stylesheet gets type=summaries. Otherwise it is passed an
			// empty parameter map.
			if (ThreadsafeReportPresenterImpl.this.view.getTreeViewer()
					.getTree().isFocusControl()) {
				xslParameters.put("type", "summaries");
			}
			// Transforms the model's report file with the stylesheet and returns the output as a
			// String.
			reportAsCsv = IAUtilities.transformXml(model.getReportFile(), in, xslParameters);
		} catch (Exception e) {
			// On any failure, reportAsCsv stays an empty string, and that empty text is still
			// copied to the clipboard below.
			Debug.warning(logger, this.getClass().getName(), "onFinish",
					"Unable to create CSV from the threadsafe report", e);

			IAPlugin.getDefault().logError("Unable to create CSV from the threadsafe report", e);
		}

		// The CSV is placed on the view's clipboard as plain text through TextTransfer.
		view.getClipboard().setContents(new Object[] { reportAsCsv },
				new Transfer[] { TextTransfer.getInstance() });
		Debug.exit(logger, this.getClass().getName(), "onCopyRequest");
	}

	@Override
	public ThreadsafeReportView getView() {
		return view;
	}
}
