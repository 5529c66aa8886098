/*
 * Shows a horizontal strip of small pie charts, one for each pie-type chart definition available
 * for the model's data provider, and keeps one of them selected. Arrow-key traversal, Home/End key
 * releases and mouse clicks all change the selection through resetSelectedPie, which swaps the
 * selected flags, passes the new chart reference to any attached BigPie, and repaints. paintFigure
 * places the children in fixed 100 by 75 slots, and the accessibility listeners report the same
 * slot geometry, child count and selected index. setBigPie links the large chart and moves the
 * selection back to the first pie.
 */
package com.ibm.cics.pa.ui.editors;

import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartDefinition;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.figures.BigPie;
import com.ibm.cics.pa.ui.figures.MiniPie;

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

public class PieLine extends Figure {

	private FigureCanvas canvas;
	/**
	 * Set to the first pie added in the constructor; it stays null if no definition has the pie
	 * type.
	 */
	private MiniPie selectedPie = null;
	private BigPie bigPie = null;

	/**
	 * MiniIncrement is used to calculate where the next pie goes on the X axis.
	 */
	private static final int miniIncrement = 100;
	/**
	 * The accessible getLocation handler uses the literals 100 and 75, so changing these constants
	 * leaves the reported locations out of step with the drawn slots.
	 */
	private static final int miniHeight = 75;
	private GraphicalViewer viewer;
	/**
	 * AccessibleControlAdapter declares its own getChildren method, so an unqualified
	 * getChildren() inside that listener would not reach this figure; the listener goes through
	 * this alias instead.
	 */
	private PieLine pieLine = this;

	public PieLine(final PiePage piePage, GraphicalViewer viewer, Pie model) {

		this.viewer = viewer;
		canvas = (FigureCanvas) viewer.getControl();
		canvas.setBackground(ColorConstants.white);

		MiniPie figure = null;
		List<ChartDefinition> pieGraphs = CategorisationHelper.getPossibleSingleSelections(model.getDataProvider());
		for (ChartDefinition defn : pieGraphs) {
			// A chart is created for every definition, but only those of pie type get a MiniPie;
			// the returned id is resolved back to the chart through Chart.getReference.
			String id = ChartManager.getInstance().createChart(defn, model.getDataProvider(), model.getElementName(),
					model.getUniqueRecord(), null);
			if (defn.getType().equals(ChartType.PIE)) {
				figure = new MiniPie(piePage, viewer, (Pie) Chart.getReference(id));
				add(figure);

				if (selectedPie == null) {
					selectedPie = figure;
					selectedPie.setSelected(true);
				}
			}
		}

		setFocusTraversable(true);
		canvas.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event event) {
				if (event.detail == SWT.TRAVERSE_ARROW_NEXT) {
					// The selection moves one pie at a time and stops at the ends, and the
					// accessible focus is given the same index. doit is set to true whether or not
					// the selection moved.
					int index = getChildren().indexOf(selectedPie);
					if (index < getChildren().size() - 1) {
						index = index + 1;
						resetSelectedPie((MiniPie) getChildren().get(index));

						canvas.getAccessible().setFocus(index);
					}
					event.doit = true;
				} else if (event.detail == SWT.TRAVERSE_ARROW_PREVIOUS) {
					int index = getChildren().indexOf(selectedPie);
					if (index > 0) {
						index = index - 1;
						resetSelectedPie((MiniPie) getChildren().get(index));

						canvas.getAccessible().setFocus(index);
					}
					event.doit = true;
				}
			}
		});

		canvas.addListener(SWT.FocusIn, new Listener() {
			public void handleEvent(Event event) {
				// Focus is re-asserted on FocusIn so the accessible focus follows the selected
				// pie; FocusOut only repaints, so focus may leave the canvas.
				setFocus();
			}
		});

		canvas.addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event event) {
				selectedPie.repaint();
			}
		});

		canvas.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				// Only child ids are handled, because CHILDID_SELF is -1; the name is the child
				// figure's toString.
				if (e.childID > -1) {
					e.result = getChild(e.childID);
				}
			}

			@Override
			public void getDescription(AccessibleEvent e) {
				if (e.childID > -1) {
					// The addition runs before the string concatenation, so child 0 of three pies
					// reads "1 of 3".
					e.result = e.childID + 1 + " of " + getChildren().size();
				}
			}
		});

		canvas.getAccessible().addAccessibleControlListener(new AccessibleControlAdapter() {

			@Override
			public void getChildCount(AccessibleControlEvent e) {
				e.detail = pieLine.getChildren().size();
			}

			@Override
			public void getLocation(AccessibleControlEvent e) {
				Rectangle clientArea = getClientArea().getCopy();

				if (e.childID == ACC.CHILDID_SELF) {
					e.x = clientArea.x;
					e.y = clientArea.y;
					e.width = clientArea.width;
					e.height = clientArea.height;
				} else {
					// For child 2, the slot starts 200 pixels right of the client area and is 100
					// wide and 75 high, which matches paintFigure's layout.
					int increment = e.childID * 100;
					clientArea = new Rectangle(clientArea.x + increment, clientArea.y, 100, 75);
					e.x = clientArea.x;
					e.y = clientArea.y;
					e.width = clientArea.width;
					e.height = clientArea.height;
				}
			}

			@Override
			public void getChildren(AccessibleControlEvent e) {
				List<Integer> ints = new ArrayList<Integer>();
				for (int i = 0; i < pieLine.getChildren().size(); i++) {
					ints.add(i);
				}
				// The child ids handed to accessibility are simply the indices 0 to size-1.
				e.children = ints.toArray();
			}

			@Override
			public void getSelection(AccessibleControlEvent e) {
				e.childID = getSelectedPieIndex();
			}

			@Override
			public void getRole(AccessibleControlEvent e) {
				e.detail = ACC.ROLE_TABFOLDER;
			}

			@Override
			public void getState(AccessibleControlEvent e) {
				if (e.childID == ACC.CHILDID_SELF) {
					e.detail = 0;
				} else {
					// The selected child reports state 20. Every other child, and the control
					// itself, reports 0.
					e.detail = e.childID == getSelectedPieIndex() ? 20 : 0;
				}
			}

			@Override
			public void getFocus(AccessibleControlEvent e) {
				e.childID = getSelectedPieIndex();
			}

		});

		viewer.getControl().addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent ke) {
				switch (ke.keyCode) {
				case SWT.HOME:
					resetSelectedPie((MiniPie) getChildren().get(0));
					canvas.getAccessible().setFocus(0);
					break;

				case SWT.END:
					// With four pies, End selects index 3.
					int index = getChildren().size() - 1;
					resetSelectedPie((MiniPie) getChildren().get(index));
					canvas.getAccessible().setFocus(index);
					break;
				}
			}

			public void keyPressed(KeyEvent e) {
				// Do nothing
			}
		});

		addMouseListener(new MouseListener() {

			public void mouseDoubleClicked(MouseEvent me) {
				// Do nothing
			}

			public void mousePressed(MouseEvent me) {
			}

			public void mouseReleased(MouseEvent event) {
				Point point = new Point(event.x, event.y);
				// The event position is converted into this figure's coordinates before the hit
				// test. findFigureAt returns the deepest figure, so a nested figure is resolved to
				// its MiniPie parent, one level up only.
				translateToRelative(point);
				IFigure figure = findFigureAt(point.x, point.y);
				if (figure instanceof MiniPie) {
					resetSelectedPie((MiniPie) figure);
				} else {
					// A click on a figure inside a pie selects the containing pie
					if (figure.getParent() instanceof MiniPie) {
						resetSelectedPie((MiniPie) figure.getParent());
					}
				}

			}
		});

	}

	@Override
	public void paintFigure(Graphics g) {
		// Bounds are reassigned on every paint. Child i is placed i*100 pixels to the right, so
		// the third pie starts at clientArea.x + 200.
		super.paintFigure(g);
		Rectangle clientArea = getClientArea().getCopy();
		int increment = 0;
		for (Object child : getChildren()) {
			((IFigure) child).setBounds(new Rectangle(clientArea.x + increment, clientArea.y, miniIncrement, miniHeight));
			increment += miniIncrement;
		}
	}

	private void resetSelectedPie(MiniPie figure) {
		// The old pie is deselected before the field is replaced. If the same pie is chosen again,
		// it ends up selected. Only the newly selected pie is repainted here.
		selectedPie.setSelected(false);
		selectedPie = figure;
		selectedPie.setSelected(true);
		// bigPie stays null until setBigPie is called, so earlier selections do not reach the
		// large chart.
		if (bigPie != null) {
			bigPie.setSelected(figure.getModel().getChartReference());
		}
		figure.repaint();
	}

	public void setFocus() {
		canvas.setFocus();
		// The accessible focus is set to the selected pie's index rather than to the canvas as a
		// whole.
		canvas.getAccessible().setFocus(getSelectedPieIndex());
		selectedPie.repaint();
	}

	public void setBigPie(BigPie bigPie) {
		this.bigPie = bigPie;
		// Selecting the first pie right away makes the newly attached big pie show the first
		// chart.
		resetSelectedPie((MiniPie) getChildren().get(0));

	}

	public MiniPie getSelectedPie() {
		return selectedPie;
	}

	public int getSelectedPieIndex() {
		// indexOf returns -1 when the selected pie is not a child, which is the same value as
		// ACC.CHILDID_SELF.
		return getChildren().indexOf(selectedPie);
	}

	public MenuManager getMenu() {
		return viewer.getContextMenu();
	}

	public String getChild(int childID) {
		return getChildren().get(childID).toString();
	}

}
