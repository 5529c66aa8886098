package com.ibm.cics.cda.ui.widgets;

import com.ibm.cics.cda.cpsm.model.IModelContainer;
import com.ibm.cics.cda.ui.AggregatedSelectionManager;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Abstract class to handle Containers.
 * 
 */
public abstract class ContainerNode extends Figure {

	private RGB normalRGB = new RGB(240, 220, 205);

	private RGB selectedRGB = new RGB(244, 164, 96);
	private final IModelContainer container;
	private ContainerLabel titleLabel;
	private GridLayout layout;
	private ContainerContents contents;
	protected int arcWidth = 8;
	private AggregatedSelectionManager selectionManager;
	private boolean selected;
	private RGB currentRGB;

	public ContainerNode(IModelContainer container) {
		this.container = container;
		layout = new GridLayout(1, false);
		// With zero margins, the title label lines up with the rounded border.
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		setLayoutManager(layout);
		// Pressing the mouse anywhere on the node selects it.
		addMouseListener(new MouseListener.Stub() {
			@Override
			public void mousePressed(MouseEvent me) {
				setSelected(true);
			}
		});

	}

	protected void createChildAreas() {
		// Labels and fonts must be created on the UI thread. Subclasses call this only after the
		// fields that initialiseContainerContents needs are set.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				setFont(Display.getDefault().getSystemFont());
				titleLabel = new ContainerLabel(ContainerNode.this);
				getTitleLabel().setRGB(getNormalRGB());
				getTitleLabel().setSelectedRGB(getSelectedRGB());
				Dimension dim = new Dimension(200, 27);
				getTitleLabel().setMinimumSize(dim);

				add(titleLabel);
				// The contents are created but not added here; setExpanded adds or removes them.
				contents = initialiseContainerContents();
				// A node starts collapsed, which matches the label's initial isExpanded value of
				// false.
				contents.setVisible(false);
			}
		});

	}

	public void addSelectionManager(AggregatedSelectionManager aggregatedSelectionManager) {
		this.selectionManager = aggregatedSelectionManager;
	}

	public void setSelected(boolean isSelected) {
		this.selected = isSelected;
		// createChildAreas must have run first, or titleLabel is still null.
		titleLabel.setSelected(selected);
		repaint();
		if (selectionManager != null && isSelected) {
			ContainerNode selection = selectionManager.getCurrentSelection();
			// This stops the manager from being notified again when this node is already the
			// selection.
			if (selection != null && selection.equals(this)) {
				return;
			}
			selectionManager.setCurrentSelection(this);
		}
	}

	protected abstract ContainerContents initialiseContainerContents();

	/**
	 * createChildAreas must run first, or contents is null. Validation runs straight after, so the
	 * new children are laid out at once.
	 */
	public void fillContents() {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				contents.fillContents();
				getUpdateManager().performValidation();
			}
		});
	}

	public ContainerLabel getTitleLabel() {
		return titleLabel;
	}

	public void paint(Graphics graphics) {
		// Each paint creates an SWT colour from the normal RGB and disposes it before returning.
		Color color = new Color(Display.getCurrent(), getNormalRGB());
		graphics.pushState();
		Rectangle bounds = getBounds().getCopy();
		Rectangle r = bounds.getCopy();
		r.y += (arcWidth / 2);
		r.height -= arcWidth;
		Rectangle top = bounds.getCopy();
		top.height /= 2;
		super.paint(graphics);
		graphics.popState();
		graphics.setForegroundColor(color);
		// The width and height are shrunk by one so the border's right and bottom edges stay
		// inside the bounds.
		bounds.setSize(bounds.width - 1, bounds.height - 1);
		graphics.drawRoundRectangle(bounds, arcWidth, arcWidth);
		color.dispose();
	}

	public AggregatedSelectionManager getSelectionManager() {
		return selectionManager;
	}

	/**
	 * Return the model object for this container. The type depends on the kind of
	 * container and may be null.
	 * 
	 * @return The model object for this container.
	 */
	public abstract Object getModelObject();

	/**
	 * Get the model container associated to this node.
	 * 
	 * @return The model container.
	 */
	public IModelContainer getModelContainer() {
		return container;
	}

	/**
	 * Set the node as expanded or collapsed.
	 * 
	 * @param isExpanded
	 *            expanded or collapsed
	 */
	public void setExpanded(boolean isExpanded) {
		// Adding contents places them after the title label in the one-column layout. Removing
		// them lets the node shrink back to its title.
		contents.setVisible(isExpanded);
		if (isExpanded) {
			add(contents);
		} else {
			remove(contents);
		}
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				getUpdateManager().performValidation();
			}
		});
	}

	/**
	 * Get the contents for this node.
	 * 
	 * @return The node contents.
	 */
	public ContainerContents getContainerContents() {
		return contents;
	}

	/**
	 * Get the image relevant to this node.
	 * 
	 * @return The node image.
	 */
	public abstract Image getImage();

	/**
	 * Set normal color for this node.
	 * 
	 * @param rgb
	 */
	public void setNormalRGB(RGB rgb) {
		normalRGB = rgb;
		currentRGB = rgb;
	}

	/**
	 * Get the normal color for this node.
	 * 
	 * @return The normal color for this node.
	 */
	public RGB getNormalRGB() {
		return normalRGB;
	}

	/**
	 * Set the selected color for this node.
	 * 
	 * @param rgb
	 */
	public void setSelectedRGB(RGB rgb) {
		selectedRGB = rgb;
	}

	/**
	 * Get the selected color for this node.
	 * 
	 * @return The selected color for this node.
	 */
	public RGB getSelectedRGB() {
		return selectedRGB;
	}

	/**
	 * Get the current color for this node. Could either be normal or selected.
	 * 
	 * @return The normal or selected color for this node.
	 */
	public RGB getCurrentRGB() {
		return currentRGB;
	}
}
