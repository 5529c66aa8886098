/*
 * Shows an event binding as a tree in the outline view and turns a click on a node into a switch
 * to the matching editor page. The constructor wraps the binding in an OutlineTopElement, reads
 * the editor's pages and registers for property changes. createControl then wires the tree viewer
 * to the content and label providers. Selecting a node activates a page and, for specifications,
 * tells the spec page which item to show, while the editor's property id triggers a tree refresh.
 */
package com.ibm.cics.ep.editor.model.outline;

import com.ibm.cics.ep.editor.editors.EventBindingEditor;
import com.ibm.cics.ep.editor.pages.DispatcherPage;
import com.ibm.cics.ep.editor.pages.EventBindingPage;
import com.ibm.cics.ep.editor.pages.SpecPageSimple;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventDispatcher;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

public class OutlinePage extends ContentOutlinePage implements IContentOutlinePage, IPropertyListener {

    static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";

    /**
     * Holds the listeners added through addSelectionChangedListener; setSelection notifies them.
     */
    ArrayList<ISelectionChangedListener> listeners = null;
    EventBindingEditor editor = null;
    EventBinding eventbinding = null;
    HierarchicalModelComponent topElement = null;

    TreeItem lastSelectedItem = null;

    TreeViewer viewer;
    EventBindingPage eventPage;
    SpecPageSimple specPage;
    DispatcherPage dispPage;
    ILabelProvider myLabelProvider;
    ILabelDecorator decorator;

    public OutlinePage(EventBindingEditor editor, EventBinding eventbinding) {
        listeners = new ArrayList<ISelectionChangedListener>();

        this.editor = editor;
        this.eventbinding = eventbinding;
        // The page registers with the editor so that propertyChanged can refresh the tree. dispose
        // removes that registration.
        editor.addPropertyListener(this);

        myLabelProvider = new OutlineLabelProvider(editor);

        // The binding is wrapped so the viewer's input is a synthetic root whose single child is
        // the binding, which lets the binding itself appear as a visible tree node.
        topElement = new OutlineTopElement(eventbinding);

        // The pages are read once here, so the editor must have built them before this page is
        // created; a page replaced later is not seen.
        eventPage = editor.getEbPage();
        specPage = editor.getSpecPageSimple();
        dispPage = editor.getDispatcherPage();
    }

    public void createControl(Composite parent) {
        super.createControl(parent);

        viewer = getTreeViewer();

        // The content and label providers are set before setInput, because setting the input makes
        // the viewer ask the content provider for the root's children.
        viewer.setContentProvider(new OutlineContentProvider(eventbinding));
        viewer.setLabelProvider(myLabelProvider);
        viewer.addSelectionChangedListener(this);
        viewer.setInput(topElement);

        // Expanding after the input is set shows every level of the binding at once.
        viewer.expandAll();
    }

    public void selectionChanged(SelectionChangedEvent event) {

        super.selectionChanged(event);

        Object selection = event.getSource();
        if (selection instanceof TreeViewer) {
            TreeViewer epViewer = (TreeViewer)selection;

            Tree tree = epViewer.getTree();
            if (tree.getSelectionCount() > 0) {

                // Only the first item is used when several are selected.
                TreeItem selectedItem = tree.getSelection()[0];
                if (selectedItem != lastSelectedItem) {
                    Object selected = selectedItem.getData();

                    if (selected instanceof EventBinding) {
                        editor.setActivePage(eventPage.getPageId());

                    }
                    // Both specification kinds open the same spec page; the page is activated
                    // first and then told which specification or capture to display.
                    if (selected instanceof EventSpecification) {
                        EventSpecification eventSpec = (EventSpecification)selected;
                        editor.setActivePage(specPage.getPageId());
                        specPage.switchToEventSpecificationView(eventSpec);
                    }
                    if (selected instanceof EventDispatcher) {
                        editor.setActivePage(dispPage.getPageId());

                    }
                    if (selected instanceof EventCaptureSpecification) {
                        EventCaptureSpecification capSpec = (EventCaptureSpecification)selected;
                        editor.setActivePage(specPage.getPageId());
                        specPage.switchToEventCapture(capSpec);
                    }
                }

            }
        }

    }

    public void dispose() {
        // Deregistering first stops propertyChanged from refreshing a viewer whose control is
        // being disposed.
        editor.removePropertyListener(this);
        super.dispose();

    }

    public Control getControl() {
        return super.getControl();
    }

    public void setActionBars(IActionBars actionBars) {
        super.setActionBars(actionBars);
    }

    public void setFocus() {
        super.setFocus();
    }

    public void addSelectionChangedListener(ISelectionChangedListener listener) {
        listeners.add(listener);
    }

    public ISelection getSelection() {
        return super.getSelection();
    }

    public void removeSelectionChangedListener(ISelectionChangedListener listener) {
        // ArrayList.remove drops one occurrence, so a listener added twice must be removed twice.
        listeners.remove(listener);
    }

    public void setSelection(ISelection selection) {
        // The tree's selection is not changed; each stored listener gets its own event with this
        // page as source, while getSelection still reports the tree viewer's selection.
        for (ISelectionChangedListener listener : listeners) {
            listener.selectionChanged(new SelectionChangedEvent(this, selection));
        }
    }

    public void propertyChanged(Object source, int propId) {

        // editor-specific property id
        if (propId == 3699843) {
            // viewer is assigned only in createControl, so this refresh relies on the control
            // having been created; other property ids are ignored.
            viewer.refresh();
        }

    }
}
