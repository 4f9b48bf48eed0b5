package com.valmeto.common.paramutils;

import com.valmeto.imf.icore.IObjectInfo;

/**
 * PostResolutionObjectHandler interface.  This is an interface that is used by the ModelResolver to
 * process further processing on an object after parameter replacement/name reference resolution has been done on that object.
 */
public interface PostResolutionObjectHandler {

    /**
     * This method is the processing of this interface called from ModelResolver.resolve.
     * @param rootObject The object which is passed into ModelResolver.resolve.
     * @param objectToProcess The object for further processing which has had parameter replacement/name reference resolution.
     * @throws ModelResolverException
     */
	public void process(Object rootObject, IObjectInfo objectToProcess) throws ModelResolverException;

}
