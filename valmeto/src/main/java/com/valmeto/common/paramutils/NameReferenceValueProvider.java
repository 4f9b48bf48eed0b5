package com.valmeto.common.paramutils;

import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.annotation.NameReference;

/**
 * 
 * 
 * Interface for setting the value of reused objects that are the targets of name references
 */
public interface NameReferenceValueProvider {
	
	/**
	 * Type identifier of the provider. It is not used by ModelResolverImpl.
	 */
	public String getType();

	/**
	 * Get the object to set at the target of the {@code nameReference} from {@code property}
	 * with an {@code objInfo object}.
	 * @param objInfo object that has the name reference property
	 * @param property name reference property
	 * @param nameReference actual name reference itself
	 * @return The object to associated to the name reference.
	 * @throws ModelResolverException
	 */
	public Object getNameReferenceValue(IObjectInfo objInfo, IProperty property, NameReference nameReference) 
	throws ModelResolverException;
	
	/**
	 * Called once after traversal, so the provider can finish work that was deferred while reading
	 * references.
	 */
	public void onEndTraversal() throws ModelResolverException;


}
