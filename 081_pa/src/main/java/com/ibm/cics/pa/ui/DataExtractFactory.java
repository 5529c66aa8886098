package com.ibm.cics.pa.ui;

import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.ui.editors.DummyEditorInput;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.IElementFactory;
import org.eclipse.ui.IMemento;

/**
 *
 * Restores data providers from a memento, falling back to a dummy editor input
 * 
 *
 */
public class DataExtractFactory implements IElementFactory
{
    /**
     * Get the element configured from a node declaration in the memento
     * @param memento
     */
    public IAdaptable createElement(IMemento memento)
    {
        // init returns null when the memento cannot be resolved; a dummy input is used instead so
        // that restore does not fail.
        IAdaptable provider = ChartingFile.init(memento);
        if (provider==null) provider = new DummyEditorInput();
        return provider;
    }
}
