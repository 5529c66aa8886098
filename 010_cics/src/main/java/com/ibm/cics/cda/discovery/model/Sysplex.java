/*
 * Sysplex node in the model tree: it owns MVS images and CICSplexes, mirrors both into a shared
 * children list, and notifies two kinds of listener. The add methods are the full path, updating
 * the collections, children, change listeners and back-references, while setLinks and clearLinks
 * touch only the image list and the CICSplex map. Resource events go to a ModelElementListeners
 * helper, kept apart from the elementAdded change listeners. Attributes hold only NAME, set at
 * construction.
 */
package com.ibm.cics.cda.discovery.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Sysplex implements IParent, IPersistableModelElement {

    private final String name;

    /**
     * Allows duplicates, because addMVSImage does not check whether an image is already present.
     */
    private List<MVSImage> mvsImages;

    /**
     * Keyed by CICSplex name, so adding a second plex with the same name replaces the first in
     * this map.
     */
    private Map<String, CICSPlexElement> cicsplexes;

    private MVSImage primaryMVSImage;

    private Map<String, Object> attributes;

    private List<IChild> children;

    /**
     * Tracked apart from mvsImages; adding an image here does not add it to the sysplex.
     */
    private List<MVSImage> nonAuthMVSImages;

    private List<IModelElement.ChangeListener> listeners;

    private ModelElementListeners modelElementListeners;

    public Sysplex(String name) {
        this.mvsImages = new ArrayList<MVSImage>();
        this.cicsplexes = new HashMap<String, CICSPlexElement>();
        this.attributes = new HashMap<String, Object>();
        this.children = new ArrayList<IChild>();
        this.nonAuthMVSImages = new ArrayList<MVSImage>();
        this.listeners = new ArrayList<IModelElement.ChangeListener>();
        this.name = name;
        attributes.put("NAME", name);
        this.modelElementListeners = new ModelElementListeners(this);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Listeners see the image before its back-reference to this sysplex is set.
     */
    public void addMVSImage(MVSImage mvsImage) {
        getMvsImages().add(mvsImage);
        children.add(mvsImage);
        for (IModelElement.ChangeListener listener : listeners) {
            listener.elementAdded(mvsImage);
        }
        mvsImage.setSysplex(this);
    }

    public List<MVSImage> getMvsImages() {
        return mvsImages;
    }

    /**
     * Linear scan that returns the first image whose name equals the argument, or null.
     */
    public MVSImage getMVSImage(String name) {

        if (mvsImages != null) {

            for (MVSImage mvsImage : mvsImages) {
                if (mvsImage.getName().equals(name)) {
                    return mvsImage;
                }
            }
        }

        return null;
    }

    public void setPrimaryMVSImage(MVSImage defaultSystem) {
        primaryMVSImage = defaultSystem;
    }

    public MVSImage getPrimaryMVSImage() {
        return primaryMVSImage;
    }

    @Override
    public List<IChild> getChildren() {
        return children;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    @Override
    public String getFileType() {
        return "sysplex";
    }

    public CICSPlexElement getCICSplex(String cicsPlexName) {
        return cicsplexes.get(cicsPlexName);
    }

    /**
     * Listeners fire even when the name replaces an existing entry; the contains check keeps the
     * same object from entering children twice.
     */
    public void addCICSplex(CICSPlexElement cicsPlexSubSystem) {
        cicsplexes.put(cicsPlexSubSystem.getName(), cicsPlexSubSystem);
        for (IModelElement.ChangeListener listener : listeners) {
            listener.elementAdded(cicsPlexSubSystem);
        }
        if (!children.contains(cicsPlexSubSystem)) {
            children.add(cicsPlexSubSystem);
        }
        cicsPlexSubSystem.setSysplex(this);
    }

    public void addMVSImages(List<MVSImage> mvsImages) {
        for (MVSImage image : mvsImages) {
            addMVSImage(image);
        }
    }

    /**
     * Returns a new list, so callers can change it freely; its order follows the HashMap and is
     * not fixed.
     */
    public List<CICSPlexElement> getCICSplexes() {
        List<CICSPlexElement> result = new ArrayList<CICSPlexElement>(cicsplexes.size());
        result.addAll(cicsplexes.values());
        return result;
    }

    public void addCICSplexes(List<CICSPlexElement> list) {
        for (CICSPlexElement element : list) {
            addCICSplex(element);
        }
    }

    public void addNonAuthMVSImage(MVSImage mvsImage) {
        nonAuthMVSImages.add(mvsImage);
    }

    /**
     * Checks only the list filled by addNonAuthMVSImage, using equals.
     */
    public boolean isNotAuth(MVSImage mvsImage) {
        return nonAuthMVSImages.contains(mvsImage);
    }

    public void addListener(IModelElement.ChangeListener aListener) {
        this.listeners.add(aListener);
    }

    public void removeListener(IModelElement.ChangeListener aListener) {
        this.listeners.remove(aListener);
    }

    @Override
    public void addListener(IModelElementListener aModelElementListener) {
        this.modelElementListeners.addListener(aModelElementListener);
    }

    @Override
    public void removeListener(IModelElementListener aModelElementListener) {
        this.modelElementListeners.removeListener(aModelElementListener);
    }

    @Override
    public void resourceEvent(int anEvent) {
        this.modelElementListeners.resourceEvent(anEvent);
    }

    /**
     * Ignores its argument, so attributes keep only the NAME entry from the constructor.
     */
    @Override
    public void setAttributes(Map<String, Object> attributes) {
    }

    /**
     * Unlike the add methods, this fills only the image list and the plex map, with no children,
     * listener or setSysplex updates. Unknown types are ignored, and an element of the wrong class
     * throws ClassCastException.
     */
    @Override
    public void setLinks(String type, Collection<IModelElement> linkedElementsForType) {
        if (type.equals("mvsimage")) {
            for (IModelElement modelElement : linkedElementsForType) {
                mvsImages.add((MVSImage) modelElement);
            }
        } else if (type.equals("cicsplex")) {
            for (IModelElement modelElement : linkedElementsForType) {
                cicsplexes.put(modelElement.getName(), (CICSPlexElement) modelElement);
            }
        }
        
    }

    /**
     * Leaves children, nonAuthMVSImages and the primary image untouched.
     */
    @Override
    public void clearLinks() {
        mvsImages.clear();
        cicsplexes.clear();
        
    }

	@Override
	public String getFileName() {
		return getName();
	}

}
