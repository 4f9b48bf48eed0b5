/*
 * Adds internal setters for a type's owning package and numeric type id to IType.
 */
package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IType;

public interface ITypeInternal extends IModelElementInternal, IType {	

	/**
	 * sets owner package
	 * @param iPackage
	 */
	void setPackage(IPackage iPackage);
	
	void setTypeId(int typeId);
	
	int getTypeId();

}
