package com.ibm.cics.eclipse.common.ops;

import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsProperties;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableList;

import org.eclipse.core.databinding.beans.BeansObservables;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableColumn;

/**
 * A simple viewer to show the state of the execution queue for the operation runner
 *
 */
public class ExecutionQueueViewer extends Composite{
	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private TableViewer tableViewer;
	private ResourceManager resourceManager;
	
	
	public ExecutionQueueViewer(Composite parent, int style) {
		super(parent, style);
		
		// Images made for overlays and disabled icons come from this manager and are freed when
		// the viewer is disposed.
		resourceManager = new LocalResourceManager(JFaceResources.getResources(Display.getCurrent()));
		
		this.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).create());
		setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		
		tableViewer = new TableViewer(this, SWT.SINGLE | SWT.BORDER);
		tableViewer.getTable().setHeaderVisible(false);
		
		// One column holds the image and label; it is packed when input is set.
		new TableColumn(tableViewer.getTable(), SWT.NONE);
		tableViewer.getTable().setHeaderVisible(false);
		tableViewer.getTable().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		bind();
	}
	
	@Override
	public void dispose() {
		resourceManager.dispose();
		super.dispose();
	}

	
	/**
	 * Set the execution queue shown by this viewer
	 * @param executionQueue the list of items to observe and display
	 */
	public void setInput(ObservableList<ExecutionQueueItem> executionQueue) {
		// Wraps the list as an IObservableList so the content provider follows additions and
		// removals.
		IObservableList list = ObservableCollectionsProperties.list().observe(executionQueue);
		tableViewer.setInput(list);
		packColumns();
	}

	private void packColumns()  {
		for (TableColumn col : tableViewer.getTable().getColumns()) {
			col.pack();
		}
	}

	public int getItemCount() {
		return tableViewer.getTable().getItemCount();
	}
	
	private void bind() {
		ObservableListContentProvider provider = new ObservableListContentProvider();
		tableViewer.setContentProvider(provider);
		
		// Observing these bean properties makes label changes fire when setLabel, setImage or
		// setState is called.
		IObservableMap[] attributes = BeansObservables.observeMaps(provider.getKnownElements(),
				ExecutionQueueItem.class, new String[] { "label", "image", "state" });

		class LabelProvider extends ObservableMapLabelProvider implements ITableColorProvider {

			public LabelProvider(IObservableMap[] attributes) {
				super(attributes);
			}

			public Image getColumnImage(Object element, int columnIndex) {
				ExecutionQueueItem item = ((ExecutionQueueItem)element);
				Image image = getImage(item);
				ImageDescriptor overlay = getOverlay(item.getState());
				if (image != null && overlay != null) {
					// The state overlay goes in the bottom-left corner. The manager caches equal
					// descriptors, so repeated refreshes reuse one image and do not leak.
					DecorationOverlayIcon icon = new DecorationOverlayIcon(image, overlay, IDecoration.BOTTOM_LEFT);
					return resourceManager.createImage(icon);
				}
				else {
					return image;
				}
			}
			
			public String getColumnText(Object element, int columnIndex) {
				ExecutionQueueItem item = ((ExecutionQueueItem)element);
				return item.getLabel();
			}

			/**
			 * if this item has succeeded then a disabled version of its image is returned
			 * 
			 * @param item
			 * @return the image
			 */
			private Image getImage(ExecutionQueueItem item) {
				Image image = item.getImage();
				if (image != null && item.getState() == ExecutionQueueItemState.SUCCEEDED) {
					// A succeeded item's icon is shown greyed, and its text is darkened by
					// getForeground.
					ImageDescriptor imageDescriptor = ImageDescriptor.createWithFlags(ImageDescriptor.createFromImage(image), SWT.IMAGE_DISABLE);
					image = resourceManager.createImage(imageDescriptor);
				}
				return image;
			}

			/**
			 * get an indicator if there is any state that is different to the item being 'queued' where queued is the state of 
			 * ready to being executed but not yet running
			 * @param itemState the state of the item from the model 
			 * @return the image indicating the current state or nothing if in the QUEUED state
			 */
			private ImageDescriptor getOverlay(ExecutionQueueItemState itemState) {
				switch (itemState) {
				case RUNNING:
					return Activator.IMGD_RUNNING;
				case SUCCEEDED:
					return Activator.IMGD_SUCCEEDED;
				case FAILED:
					return Activator.IMGD_FAILED;
				default:
					// QUEUED, and any other state, shows the plain image.
					return null;
				}
				
			}

			/**
			 * Foreground color provider showing dark grey as the foreground colour for items that have succeeded
			 * @param the item from the model
			 * @return the colour of dark grey
			 */
			public Color getForeground(Object element, int columnIndex) {
				switch (((ExecutionQueueItem)element).getState()) {
				case SUCCEEDED:	
					return getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY);
				default:
					return null;
				}
				
			}

			/**
			 * Background color provider showing the error colour as the background colour for items that have failed
			 * @param the item from the model
			 * @return the error colour
			 */
			public Color getBackground(Object element, int columnIndex) {
				// Only FAILED items get a background colour; null keeps the table default.
				return ((ExecutionQueueItem)element).getState() == ExecutionQueueItemState.FAILED ? EditorHelper.getErrorColor(): null;
			}

		}
		
		LabelProvider labelProvider = new LabelProvider(attributes);
		tableViewer.setLabelProvider(labelProvider);
		
		// Each change to an item scrolls the table to it, so the item that is running or just
		// finished stays in view; the disposed check guards against late events.
		labelProvider.addListener(new ILabelProviderListener() {
			public void labelProviderChanged(LabelProviderChangedEvent event) {
				Object element = event.getElement();
				if (element != null && !tableViewer.getTable().isDisposed()) {
					tableViewer.reveal(element);
				}
			};
		});
	}
	
}
