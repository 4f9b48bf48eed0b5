package com.valmeto.common.paramutils;

import com.valmeto.imf.icore.IClass;

/**
 * This is a interface for an object which provides an instance of PostResolutionObjectHandler for a given metaClass.  This is used
 * by the ModelResolver class.
 *
 */
public interface PostResolutionResolverRegistry {

    /**
     * This returns an instance of an object which implements the PostResolutionObjectHandler interface.
     * @param metaClass the meta class of the object to process
     * @return  A instance of a PostResolutionObjectHandler class if one exists for the metaClass
     * @throws ModelResolverException
     */
    public PostResolutionObjectHandler getPostResolutionObjectHandler(IClass metaClass) throws ModelResolverException;

}
