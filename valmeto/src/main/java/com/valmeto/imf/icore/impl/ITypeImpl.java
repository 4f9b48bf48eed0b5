package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPackageInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;

public abstract class ITypeImpl extends IModelElementImpl implements ITypeInternal
{
	private IPackageInternal owner;

	public ITypeImpl()
	{
		super();
	}
	/**
	 * Get the qualified name of the package as the namespace.
	 * 
	 */
	@Override
	public String getNamespace()
	{
		if(getPackage() == null)
			return null;
		return this.getPackage().getQualifiedName();
	}	
	/**
	 *
	 * @param pkg the owning package
	 */
	@Override
	public void setPackage(IPackage pkg)
	{
		// When the type is contained through a package's types property (id 2), the package is
		// recorded as its container. Otherwise it is kept in the separate owner field.
		IPropertyInternal cProp = (IPropertyInternal) iGetContainmentProperty();
		// 2 is the id of the package's types property
		if(cProp != null && cProp.getPropertyId() == 2)
			iSetContainer((IObjectInternal) pkg);
		else
			owner = (IPackageInternal) pkg;
	}
	
	/**
	 * -1 means no id has been assigned yet.
	 */
	private int typeId = -1;
	@Override
	public void setTypeId(final int typeId) {
		this.typeId = typeId;
	}
	/**
	 * Returns the owning package. When this type is contained in a package's
	 * types, a previously remembered owner is moved into the container.
	 */
	@Override
	public IPackage getPackage()
	{
		IPackage result = owner;
		IPropertyInternal containmentProperty =
				(IPropertyInternal) iGetIObjectInfo().getContainmentProperty();
		// If the type was placed in a package's types after an owner was remembered, the owner is
		// moved into the container once and the field is cleared, so the package is stored in only
		// one place.
		if(containmentProperty != null && containmentProperty.getPropertyId() == 2)
		{
			if(owner != null)
			{
				iSetContainer(owner);
				owner = null;
			}
			result = (IPackage) iGetIObjectInfo().getContainer();
		}
		return result;
	}
	@Override
	public int getTypeId() {
		return typeId;	}

	@Override
	public boolean isClass() 	{
		return false;
	}
	@Override
	public boolean isEnum() 	{
		return false;
	}
	@Override
	public boolean isPrimitive() 	{
		return false;
	}

}
