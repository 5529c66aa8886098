package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.views.PieView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleControlAdapter;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * 
 *	 Contains a horizontal line of MiniPie charts
 * 
 * 
 */
public class PieLine extends Figure {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y23 (c) Copyright Northwind Systems Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems Corp.";

	/**
	 * Contains a horizontal line of MiniPie charts, these can be selected to
	 * change the selected Categorisation for drilldown on the BigPie
	 */
	public PieLine(PieView pieView, GraphicalViewer viewer, Pie model) {

		// Stores the viewer before anything else, because getMenu and every MiniPie built later
		// use this field; the control is cast to FigureCanvas, so the viewer must be backed by
		// one.
		this.viewer = viewer;
		canvas = (FigureCanvas) viewer.getControl();
		canvas.setBackground(ColorConstants.white);

		// Lets the figure take part in keyboard traversal, so the Traverse listener below receives
		// arrow keys.
		this.setFocusTraversable(true);

		canvas.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event event) {
					// Arrow next

				if (event.detail == SWT.TRAVERSE_ARROW_NEXT) {

					// If nothing is selected, indexOf gives -1, so "next" goes to the first pie
					// (index 0).
					int index = getChildren().indexOf(selectedPie);
					if (index < getChildren().size() - 1) {
						index++;
						resetSelectedPie((MiniPie) getChildren().get(index));
						canvas.getAccessible().setFocus(index);
					}
					// doit stays true so the traversal is still handled after the selection has
					// moved.
					event.doit = true;

				}

				// Arrow previous
				else if (event.detail == SWT.TRAVERSE_ARROW_PREVIOUS) {

					int index = getChildren().indexOf(selectedPie);
					// A selection index of -1 or 0 fails this test, so "previous" does nothing
					// until a pie is selected.
					if (index > 0) {
						index--;
						resetSelectedPie((MiniPie) getChildren().get(index));
						canvas.getAccessible().setFocus(index);
					}
					event.doit = true;

				}

			}
		});
		// Focus-in calls setFocus, so the accessible focus follows the selected pie; focus-out
		// only repaints it, so focus may leave the canvas.
		canvas.addListener(SWT.FocusIn, new Listener() {
			public void handleEvent(Event event) {
				setFocus();
			}
		});
		canvas.addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event event) {
				if (selectedPie != null) {
					selectedPie.repaint();
				}
			}
		});

		canvas.getAccessible().addAccessibleListener(
				new AccessibleAdapter() {

					@Override
					public void getName(AccessibleEvent e) {
						// A childID of -1 means the control itself, which gets no name here; a pie
						// is named by its toString.
						if (e.childID > -1) {
							e.result = getChild(e.childID);
						}
					}

					@Override
					public void getDescription(AccessibleEvent e) {
						if (e.childID > -1) {
							// For example, the second of five pies is described as "2", then the
							// PieLine_0 text, then "5".
							e.result = Integer
									.toString(e.childID + 1)
									+ Messages.getString("PieLine_0")
									+ getChildren().size();
						}
					}

				});

		canvas.getAccessible().addAccessibleControlListener(
				new AccessibleControlAdapter() {

					/**
					 * Returns the number of children.
					 * 
					 * Return: e.detail Number of mini pies.
					 */
					@Override
					public void getChildCount(AccessibleControlEvent e) {
						e.detail = PieLine.this.getChildren().size();
					}

					/**
					 * Returns the bounding rectangle of the child at position
					 * e.childID.
					 * 
					 * Query In: e.childID Chart we are interested in
					 * 
					 * Return: e.x Left bound of the rectangle. e.y Top bound of
					 * the rectangle. e.width Width of the rectangle. e.height
					 * Height of the rectangle.
					 */
					@Override
					public void getLocation(AccessibleControlEvent e) {

						// The client area is copied so changing the rectangle cannot change the
						// figure's own bounds.
						Rectangle listcopy = getClientArea().getCopy();

						// Get location for all values at once
						if (e.childID == ACC.CHILDID_SELF) {

							e.x = listcopy.x;
							e.y = listcopy.y;
							e.width = listcopy.width;
							e.height = listcopy.height;

						} else {

							// Uses the same fixed slot layout as paintFigure, so child 2 starts
							// 240 pixels from the left and is 120 by 105 pixels.
							int increment = (e.childID * miniIncrement);
							listcopy = new Rectangle(listcopy.x + increment,
									listcopy.y, miniIncrement, miniHeight);

							e.x = listcopy.x;
							e.y = listcopy.y;
							e.width = listcopy.width;
							e.height = listcopy.height;

						}

					}

					/**
					 * Find all children of the current element.
					 * 
					 * Query In: e.childID
					 * 
					 * Return: e.children - An Object containing an array of
					 * children.
					 * 
					 */
					@Override
					public void getChildren(AccessibleControlEvent e) {

						// Children are reported as their indexes 0..n-1, which are the childIDs
						// that the other callbacks expect.
						List<Integer> ints = new ArrayList<Integer>();
						for (int i = 0; i < PieLine.this.getChildren().size(); i++) {
							ints.add(i);
						}

						e.children = ints.toArray();

					}

					/**
					 * Find the selected child
					 * 
					 * Return: e.childID.
					 */
					@Override
					public void getSelection(AccessibleControlEvent e) {
						e.childID = getSelectedPieIndex();
					}

					/**
					 * Return the role of the current element.
					 * 
					 * Return: e.detail ROLE_TABFOLDER (60)
					 */
					@Override
					public void getRole(AccessibleControlEvent e) {
						// 60 is reported as ROLE_TABFOLDER: the row acts like tabs, with one
						// selected at a time.
						e.detail = ACC.ROLE_TABFOLDER;

					}

					/**
					 * Returns the current state of the list or a child item.
					 * 
					 * Query In: e.childID int - The Id of the child upon which
					 * we are performing the search.
					 * 
					 * e.childID will be CHILDID_SELF when the user is
					 * interested in the state of the control itself.
					 * 
					 * Return: e.detail 20 for the selected child, otherwise 0
					 */
					@Override
					public void getState(AccessibleControlEvent e) {

						if (e.childID == ACC.CHILDID_SELF) {
							e.detail = 0;
						} else {
							// 20 marks the selected pie, every other child gets 0, and the control
							// itself (-1) always reports 0.
							e.detail = ((e.childID == getSelectedPieIndex())) ? 20
									: 0;
						}

					}

					/**
					 * Finds the current focused item.
					 * 
					 * Return: e.childID Index of the selected pie
					 */
					@Override
					public void getFocus(AccessibleControlEvent e) {
						e.childID = getSelectedPieIndex();
					}

				});

		viewer.getControl().addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent ke) {
				switch (ke.keyCode) {

				case SWT.HOME:

					// Home and End do a get on the child list, so they would throw if the line had
					// no pies.
					resetSelectedPie((MiniPie) getChildren().get(0));
					canvas.getAccessible().setFocus(0);

					break;
				case SWT.END:

					int index = getChildren().size() - 1;
					resetSelectedPie((MiniPie) getChildren().get(index));
					canvas.getAccessible().setFocus(index);

					break;

				}

			}

		});

		/*
		 * Listen for select events, update big pie
		 */
		this.addMouseListener(new MouseListener() {

			public void mouseDoubleClicked(MouseEvent me) {
			}

			public void mousePressed(MouseEvent me) {
			}

			public void mouseReleased(MouseEvent event) {
				Point point = new Point(event.x, event.y);
				// Converts the mouse point into this figure's coordinates before hit testing.
				translateToRelative(point);
				IFigure figure = findFigureAt(point.x, point.y);
				if (figure instanceof MiniPie) {
					resetSelectedPie((MiniPie) figure);
				} else if (figure.getParent() instanceof MiniPie) {
					resetSelectedPie((MiniPie) figure.getParent());
				}
			}
		});
	}

	/**
	 * Creates the minipies in the graph
	 * 
	 * @param model
	 * @param bigPie
	 */
	public void initialiseFigures(PieView pieView, Pie model, BigPie bigPie) {

		// Unpack potential single selection pies from model.
		this.bigPie = bigPie;
		// Keeps the current selection position across a rebuild; it must be read before the
		// children are removed, because after that indexOf returns -1 and 0 would be used.
		int selectedIndex = getSelectedPieIndex() > -1 ? getSelectedPieIndex()
				: 0;

		// Works on an array copy because remove changes the child list while the loop runs.
		for (Object child : getChildren().toArray()) {
			remove((IFigure) child);
		}

		MiniPie figure = null;
		int counter = 0;

		if (model != null) {
			for (ChartSpecification defn : CategorisationHelper
					.getPossibleSingleSelections(model.getDataProvider())) {

				String id = ChartManager.getInstance().createChart(defn,
						model.getDataProvider(), model.getElementName(),
						model.getUniqueRecord(), null);

				if (defn.getType().equals(ChartType.PIE)) {

					figure = new MiniPie(pieView, viewer,
							(Pie) Chart.getReference(id));
					add(figure);

					// counter counts only the pies added, so selectedIndex is matched against the
					// child index.
					if (counter == selectedIndex) {
						resetSelectedPie(figure);
					}
					counter++;

				}
			}
		}
	}

	@Override
	public void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		Rectangle rect = getClientArea().getCopy();

		int i = 0;
		for (Object fig : getChildren()) {
			IFigure figure = (IFigure) fig;
			// Each child gets a fixed 120 by 105 slot left to right; layout is redone on every
			// paint, not just when children change.
			Rectangle r = new Rectangle(rect.x + i, rect.y, miniIncrement, miniHeight);
			figure.setBounds(r);
			i = i + miniIncrement;
		}

	}

	void resetSelectedPie(MiniPie figure) {

		// Deselects the old pie before the new one is selected, so at most one pie is ever marked
		// selected; figure must not be null.
		if (selectedPie != null) {
			selectedPie.setSelected(false);
			selectedPie.repaint();
		}

		selectedPie = figure;
		selectedPie.setSelected(true);
		// bigPie can still be null while figures are being set up; the drilldown is only updated
		// once it is set.
		if (bigPie != null) {
			bigPie.setSelected(figure.getModel());
		}
		figure.repaint();
	}

	public void setFocus() {
		canvas.setFocus();
		// Passes -1 when nothing is selected, which means the control itself.
		canvas.getAccessible().setFocus(getSelectedPieIndex());

		if (selectedPie != null) {
			selectedPie.repaint();
		}
	}

	FigureCanvas canvas;

	MiniPie selectedPie = null;
	private BigPie bigPie = null;

	private static final int miniIncrement = 120;
	public static final int miniHeight = 105;
	private GraphicalViewer viewer;

	public void setBigPie(BigPie bigPie) {
		this.bigPie = bigPie;
		// Always selects the first pie, so it needs at least one child.
		resetSelectedPie((MiniPie) getChildren().get(0));
	}

	public MiniPie getSelectedPie() {
		return selectedPie;
	}

	public int getSelectedPieIndex() {
		return getChildren().indexOf(selectedPie);
	}

	public MenuManager getMenu() {
		return viewer.getContextMenu();
	}

	public String getChild(int childID) {
		return getChildren().get(childID).toString();
	}

}
