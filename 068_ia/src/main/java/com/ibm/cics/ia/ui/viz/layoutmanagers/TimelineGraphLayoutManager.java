package com.ibm.cics.ia.ui.viz.layoutmanagers;

import com.ibm.cics.ia.model.viz.CommandNode;
import com.ibm.cics.ia.ui.viz.editparts.SortedGraphEdgeEditPart;
import com.ibm.cics.ia.ui.viz.editparts.SortedGraphEditPart;
import com.ibm.cics.ia.ui.viz.editparts.SortedGraphNodeEditPart;
import com.ibm.cics.ia.ui.viz.editparts.SortedGraphRootEditPart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Lays out a command flow as a time line: each command in the order it ran, one step further
 * along the time axis, in the row (swim lane) of its time line row object, such as its TCB mode;
 * each program's box encloses its commands. With the direction EAST time runs from left to right
 * and the rows are stacked; with SOUTH time runs downwards and the rows stand side by side.
 */
public class TimelineGraphLayoutManager extends AbstractLayout {

	/** Room for the rows' labels before the first command. */
	private static final int LABEL_SPACE = 120;
	private static final int ROW_PADDING = 20;
	private static final int TITLE_SPACE = 20;

	private final SortedGraphRootEditPart diagram;
	private int direction = PositionConstants.EAST;

	private final List<Object> rowObjects = new ArrayList<Object>();
	private final List<Rectangle> rowRectangles = new ArrayList<Rectangle>();
	private Dimension size = new Dimension();

	public TimelineGraphLayoutManager(SortedGraphRootEditPart diagram) {
		this.diagram = diagram;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		// Only a real change revalidates, and only once the figure exists, so setting the
		// direction early is harmless.
		boolean changed = this.direction != direction;
		this.direction = direction;
		if (changed && diagram.getFigure() != null) {
			diagram.getFigure().revalidate();
		}
	}

	public int getRowCount() {
		return rowRectangles.size();
	}

	/**
	 * @return the area of the row, or an empty rectangle when there is no such row
	 */
	public Rectangle getRowRectangle(int row) {
		// An index past the end gives an empty rectangle, but the index must not be negative.
		return row < rowRectangles.size() ? rowRectangles.get(row) : new Rectangle();
	}

	public Object getTimelineObject(int row) {
		// Unlike getRowRectangle, an index out of range throws.
		return rowObjects.get(row);
	}

	@Override
	protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
		// The preferred size comes from a full layout, which also places the figures.
		layout(container);
		return size.getCopy();
	}

	@Override
	public void layout(IFigure container) {
		// Any direction other than SOUTH is laid out as EAST.
		boolean east = direction != PositionConstants.SOUTH;
		// the programs, each with its commands in the order they ran
		Map<SortedGraphEditPart, List<SortedGraphNodeEditPart>> programs = new LinkedHashMap<SortedGraphEditPart, List<SortedGraphNodeEditPart>>();
		rowObjects.clear();
		Map<Object, Integer> thickness = new HashMap<Object, Integer>();
		int step = 0;
		for (Object child : diagram.getChildren()) {
			if (!(child instanceof SortedGraphEditPart)) {
				continue;
			}
			List<SortedGraphNodeEditPart> commands = new ArrayList<SortedGraphNodeEditPart>();
			for (Object grandChild : ((SortedGraphEditPart) child).getChildren()) {
				if (grandChild instanceof SortedGraphNodeEditPart) {
					SortedGraphNodeEditPart command = (SortedGraphNodeEditPart) grandChild;
					commands.add(command);
					Object row = rowObject(command);
					// Rows keep the order in which their first command is met.
					if (!rowObjects.contains(row)) {
						rowObjects.add(row);
					}
					Dimension d = command.getFigure().getPreferredSize();
					Integer t = thickness.get(row);
					// A row's thickness is its largest command across the time axis: the height
					// for EAST, the width for SOUTH.
					thickness.put(row, Math.max(t == null ? 0 : t, east ? d.height : d.width));
					// One step fits the largest command along the time axis, so every command is
					// spaced evenly.
					step = Math.max(step, east ? d.width : d.height);
				}
			}
			programs.put((SortedGraphEditPart) child, commands);
		}
		// Three spacing units are added to the step as the gap between commands.
		step += 3 * SortedGraphNode.DEFAULT_HORIZONTAL_SPACING;

		// the rows across the time axis
		Map<Object, Integer> rowStart = new HashMap<Object, Integer>();
		int across = SortedGraphNode.DEFAULT_MARGIN_TOP;
		for (Object row : rowObjects) {
			rowStart.put(row, across);
			// A row takes its thickness, padding on both sides and a title strip; for thickness 40
			// that is 40 + 2*20 + 20 = 100.
			across += thickness.get(row) + 2 * ROW_PADDING + TITLE_SPACE;
		}

		// the commands along the time axis, each program's box around its commands
		SortedGraphNode root = new SortedGraphNode();
		Map<SortedGraphEditPart, SortedGraphNode> nodes = new HashMap<SortedGraphEditPart, SortedGraphNode>();
		// Each command takes its own step along the time axis, so commands of different programs
		// never share a position.
		int along = LABEL_SPACE;
		int programIndex = 0;
		for (Map.Entry<SortedGraphEditPart, List<SortedGraphNodeEditPart>> program : programs.entrySet()) {
			Rectangle box = null;
			SortedGraphNode programNode = new SortedGraphNode();
			programNode.setLevel(1);
			programNode.setIndex(++programIndex);
			programNode.setParent(root);
			programNode.setEditPart(program.getKey());
			int commandIndex = 0;
			for (SortedGraphNodeEditPart command : program.getValue()) {
				Dimension d = command.getFigure().getPreferredSize();
				// Commands sit below their row's padding and title: a row starting at 30 puts them
				// at 70.
				int a = rowStart.get(rowObject(command)) + ROW_PADDING + TITLE_SPACE;
				Point location = east ? new Point(along, a) : new Point(a, along);
				SortedGraphNode node = new SortedGraphNode();
				node.setLevel(2);
				node.setIndex(++commandIndex);
				node.setParent(programNode);
				node.setEditPart(command);
				node.setDirection(direction);
				node.setLocation(location);
				node.setSize(d);
				nodes.put(command, node);
				Rectangle r = new Rectangle(location, d);
				// The box is the union of its commands, which may lie in different rows.
				box = box == null ? r.getCopy() : box.union(r);
				along += step;
			}
			// A program with no commands gets no box and is left out of the node map.
			if (box != null) {
				// For a command at y 70 with height 40 the box grows to y 60 with height 60, then
				// the title makes it y 40 with height 80.
				box.expand(ROW_PADDING / 2, ROW_PADDING / 2);
				box.y -= TITLE_SPACE;
				box.height += TITLE_SPACE;
				programNode.setLocation(box.getLocation());
				programNode.setSize(box.getSize());
				nodes.put(program.getKey(), programNode);
			}
			// An extra spacing unit separates consecutive programs.
			along += SortedGraphNode.DEFAULT_HORIZONTAL_SPACING;
		}
		int length = along + SortedGraphNode.DEFAULT_MARGIN_RIGHT;

		rowRectangles.clear();
		for (Object row : rowObjects) {
			int start = rowStart.get(row);
			int t = thickness.get(row) + 2 * ROW_PADDING + TITLE_SPACE;
			// Each row spans the whole length of the time axis.
			rowRectangles.add(east ? new Rectangle(0, start, length, t) : new Rectangle(start, 0, t, length));
		}
		int extent = across + SortedGraphNode.DEFAULT_MARGIN_BOTTOM;
		// For SOUTH, width and height are swapped.
		size = east ? new Dimension(length, extent) : new Dimension(extent, length);

		// Node positions are applied before the edges are built from them.
		for (Object child : diagram.getChildren()) {
			if (child instanceof SortedGraphEditPart) {
				((SortedGraphEditPart) child).applyGraphResuts(nodes);
			}
		}

		// a connection leaves its command on the far side along the time axis and enters the next
		// one on the near side
		Map<SortedGraphEdgeEditPart, SortedGraphEdge> edges = new HashMap<SortedGraphEdgeEditPart, SortedGraphEdge>();
		// Only command nodes are sources, and a connection whose target was not laid out is
		// skipped.
		for (SortedGraphNode source : nodes.values()) {
			if (!(source.getEditPart() instanceof SortedGraphNodeEditPart)) {
				continue;
			}
			for (Object connection : source.getEditPart().getSourceConnections()) {
				SortedGraphEdgeEditPart edgePart = (SortedGraphEdgeEditPart) connection;
				SortedGraphNode target = nodes.get(edgePart.getTarget());
				if (target == null) {
					continue;
				}
				SortedGraphEdge edge = new SortedGraphEdge(source, target);
				edge.setAnchorDirection(direction);
				Rectangle s = new Rectangle(source.getLocation(), source.getSize());
				Rectangle t = new Rectangle(target.getLocation(), target.getSize());
				// The edge leaves the middle of the source's far side and enters the middle of the
				// target's near side.
				edge.getBends().add(east ? new Point(s.right(), s.y + s.height / 2) : new Point(s.x + s.width / 2, s.bottom()));
				edge.getBends().add(east ? new Point(t.x, t.y + t.height / 2) : new Point(t.x + t.width / 2, t.y));
				edges.put(edgePart, edge);
			}
		}
		for (SortedGraphEdgeEditPart edgePart : edges.keySet()) {
			edgePart.applyGraphResuts(edges);
		}
	}

	private static Object rowObject(SortedGraphNodeEditPart command) {
		Object model = command.getModel();
		Object row = model instanceof CommandNode ? ((CommandNode) model).getTimeLineRowObject() : null;
		// All commands without a row object share one default row.
		return row == null ? "" : row; //$NON-NLS-1$
	}
}
