package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IType;
import com.valmeto.imf.icore.internal.ITypedElementInternal;

public abstract class ITypedElementImpl extends IModelElementImpl implements ITypedElementInternal
{
    /**
     * <!-- begin-user-doc --> The cached value of the '{@link #getType() <em>Type</em>}' reference.
     * <!-- end-user-doc -->
     *
     */
    private IType type;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param type the type, must not be null
     */
    @Override
    public void setType(IType type)
    {
        // The type is mandatory, so null is rejected here. The error message names the IClass of
        // this element.
        if(type == null)
        {
            throw new com.valmeto.core.exception.IllegalArgumentException(
            		ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
            		new Object[]{ "type", iGetIObjectInfo().getIClass() });
        }
        this.type = type;
    }

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the type referenced by the '<em>Type</em>' reference.
	 */
	@Override
	public IType getType()
	{
		// May still return null if setType has never been called.
		return type;
	}

}
