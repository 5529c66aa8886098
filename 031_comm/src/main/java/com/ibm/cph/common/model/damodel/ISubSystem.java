/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * A named subsystem on an MVS image. The image can be set only as an MVSImage, but is read back as
 * IMVSImage.
 */
public interface ISubSystem extends IModelElement {
	String getName();

	void setName(String value);

	MVSImage getMVSImage();

	void setMVSImage(MVSImage value);

	IMVSImage getIMVSImage();
}
