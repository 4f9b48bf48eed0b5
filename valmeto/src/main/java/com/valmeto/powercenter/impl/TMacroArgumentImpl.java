/*
 * Holds the five properties of a macro argument (name, data type, field order, length and scale)
 * on top of IObjectImpl. Each typed getter and setter first refuses to run on an unresolved proxy.
 * A setter that makes a real change reports the old and new values to the runtime's object change
 * listener, but only while that listener is active. The generic iGet, iSet and iInverseSet methods
 * check that the property belongs to this class, then switch on its id 0 to 4 and reach the same
 * fields. initIProperties fills the TMacroArgument.Properties constants from the class metadata,
 * using list positions 0 to 4, the same numbers the switches use as ids.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PMDataType;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TMacroArgument;

public class TMacroArgumentImpl extends IObjectImpl implements TMacroArgument {

	private static final long serialVersionUID = 9133814352870189762L;

	/**
	 * Starting value of dataType for every new instance.
	 */
	protected static final PMDataType DATATYPE_IDEFAULT = PMDataType.SQL_DEFAULT;

	/**
	 * argName is never null through the shown code: it starts as "", and both setArgName and
	 * iInverseSet store "" in place of null. That is why setArgName can call argName.equals
	 * without a null check.
	 */
	protected String argName = "" ; //$NON-NLS-1$
	protected PMDataType dataType = DATATYPE_IDEFAULT ;
	protected int fieldOrder = 0 ;
	protected int length = 0 ;
	protected int scale = 0 ;
	/**
	 * Null means no internal id has been set; iGetInternalId reports that case as 0.
	 */
	protected Long iInternalId;

    public TMacroArgumentImpl() {
	    // The superclass is expected to have filled iObjInfo before this runs; the assert only
	    // fires when assertions are enabled. iSetIClass binds the metadata that the generic
	    // accessors query through iGetIClass.
	    assert iObjInfo != null;
	    iSetIClass(PowercenterIPackage.I_INSTANCE.getTMacroArgumentIClass());
    }

	public String getArgName() {
		// Short-circuit order matters: resolveProxyUsingCallback is tried only for a proxy that is
		// not already being resolved, and the exception is thrown only if that attempt returns
		// false.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		} 
		return argName ;
	}
	public void setArgName(String newArgName) {
		// The no-change test runs before the proxy check, so passing an equal name to an
		// unresolved proxy returns quietly. A null never passes this test; for example, with
		// argName "" and null passed, the code goes on, stores "" and reports a change from "" to
		// "".
		if (argName.equals(newArgName))
			return ;
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        } 
		String oldArgName = argName ;
		if (newArgName == null) {
			newArgName = "" ; //$NON-NLS-1$
		}
		argName = newArgName ;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TMacroArgument.Properties.ARG_NAME, oldArgName, newArgName ) ;
		}
 	}

	public PMDataType getDataType() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		} 
		return dataType ;
	}
	public void setDataType(PMDataType newDataType) {
        // Unlike the other setters, this one reads proxy state from the runtime's IObjectInfo and
        // checks it before the no-change test, with a different message. So even an unchanged
        // value on an unresolved proxy throws.
        IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if (objectInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);
        } 
		// Values are compared by reference, and a null data type is accepted and stored.
		if (dataType == newDataType)
			return ;
		PMDataType oldDataType = dataType ;
		dataType = newDataType ;
		// Listener lookup happens only when the runtime reports it active, so with no listener a
		// change is silent.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TMacroArgument.Properties.DATA_TYPE, oldDataType, newDataType ) ;
		}
 	}

	public int getFieldOrder() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		} 
		return fieldOrder ;
	}
	public void setFieldOrder(int newFieldOrder) {
		// As in setArgName, an equal value returns before the proxy check and fires no listener
		// event.
		if (fieldOrder == newFieldOrder)
			return ;
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        } 
		int oldFieldOrder = fieldOrder ;
		fieldOrder = newFieldOrder ;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TMacroArgument.Properties.FIELD_ORDER, oldFieldOrder, newFieldOrder ) ;
		}
 	}

	public int getLength() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		} 
		return length ;
	}
	public void setLength(int newLength) {
		// Same order as setFieldOrder: equality first, then the proxy check, then the write and
		// notification.
		if (length == newLength)
			return ;
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        } 
		int oldLength = length ;
		length = newLength ;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TMacroArgument.Properties.LENGTH, oldLength, newLength ) ;
		}
 	}

	public int getScale() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		} 
		return scale ;
	}
	public void setScale(int newScale) {
		// Same order as setFieldOrder: equality first, then the proxy check, then the write and
		// notification.
		if (scale == newScale)
			return ;
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        } 
		int oldScale = scale ;
		scale = newScale ;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TMacroArgument.Properties.SCALE, oldScale, newScale ) ;
		}
 	}


  public long iGetInternalId() {
    // A stored 0 and an unset id both come back as 0 from this method.
    return iInternalId != null ? iInternalId : 0;
  }

  public void iSetInternalId(final long internalId) {
    // The checks run before the assignment, so if they throw, the previous id is kept.
    performChecksBeforeSet(internalId);
    iInternalId = new Long(internalId);
  }

  public void iResetInternalId() {
    iInternalId = null;
  }

  public IObjectInfo iGetIObjectInfo() {
    return iObjInfo;
  } 

  public Object iGet(IProperty property) {
    // Membership in this class is checked before the cast to IPropertyInternal. A property that
    // passes but has an id outside 0 to 4 still reaches the default branch and throws.
    if (!iGetIClass().containsIProperty(property)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)property).getPropertyId()) {
	case 0:
		// Reads go through the public getters, so the proxy guard applies here too; ids 2 to 4
		// come back boxed as Integer.
		return getArgName();
	case 1:
		return getDataType();
	case 2:
		return getFieldOrder();
	case 3:
		return getLength();
	case 4:
		return getScale();
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
    }
  }

  /**
   * Dispatches the same way as iGet(IProperty) and takes the same branch for every id.
   */
  public Object iGet(IProperty property, boolean encrypted) {
    if (!iGetIClass().containsIProperty(property)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)property).getPropertyId()) {
	case 0:
		return getArgName();
	case 1:
		return getDataType();
	case 2:
		return getFieldOrder();
	case 3:
		return getLength();
	case 4:
		return getScale();
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
    }
  }

  /**
   * None of the five properties has a case in this switch. After the membership and proxy checks,
   * every call ends in the non-collection exception.
   */
  public boolean iHasItems(IProperty property) {
    if (!iGetIClass().containsIProperty(property)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass().getQualifiedName()});
    }
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        } 
    switch (((IPropertyInternal)property).getPropertyId()) {
    default:
      throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
    }
  }

  /**
   * Writes go through the typed setters, so proxy guards, no-change shortcuts and listener events
   * all apply. For example, iSet(LENGTH, Integer 12) calls setLength(12).
   */
  public void iSet(IProperty property, Object value) {
    if (!iGetIClass().containsIProperty(property)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)property).getPropertyId()) {
	case 0:
		setArgName((String)value);
		break;
	case 1:
		setDataType((PMDataType)value);
		break;
	case 2:
		// The int properties reject null with IllegalArgumentException before unboxing; a value of
		// another type fails at the Integer cast.
		if (value == null)
			throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{property.getName(), iGetIClass()});
		setFieldOrder(((Integer)value).intValue()); 
		break;
	case 3:
		if (value == null)
			throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{property.getName(), iGetIClass()});
		setLength(((Integer)value).intValue()); 
		break;
	case 4:
		if (value == null)
			throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{property.getName(), iGetIClass()});
		setScale(((Integer)value).intValue()); 
		break;
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
    }
  }

  /**
   * Takes the same branches as iSet(IProperty, Object) for every id, including the null rejection
   * for ids 2 to 4.
   */
  public void iSet(IProperty property, Object value, boolean encrypted) {
    if (!iGetIClass().containsIProperty(property)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)property).getPropertyId()) {
	case 0:
		setArgName((String)value);
		break;
	case 1:
		setDataType((PMDataType)value);
		break;
	case 2:
		if (value == null)
			throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{property.getName(), iGetIClass()});
		setFieldOrder(((Integer)value).intValue()); 
		break;
	case 3:
		if (value == null)
			throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{property.getName(), iGetIClass()});
		setLength(((Integer)value).intValue()); 
		break;
	case 4:
		if (value == null)
			throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{property.getName(), iGetIClass()});
		setScale(((Integer)value).intValue()); 
		break;
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
    }
  }

  /**
   * This method writes the fields directly. It skips the proxy check, the no-change shortcut and
   * the listener notification; a null argName is stored as the empty string, as in setArgName. A
   * null value for ids 2 to 4 throws NullPointerException on unboxing.
   */
  public void iInverseSet(IProperty property, Object value) {
    // The membership check is the only guard kept on this path.
    if (!iGetIClass().containsIProperty(property)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)property).getPropertyId()) {
	case 0:
		argName = (value == null ? "" : (String) value);
		break;
	case 1:
		// No null replacement happens here, so dataType can become null this way as well as
		// through setDataType.
		dataType = (PMDataType) value;
		break;
	case 2:
		fieldOrder = ((Integer)value).intValue();
		break;
	case 3:
		length = ((Integer)value).intValue();
		break;
	case 4:
		scale = ((Integer)value).intValue();
		break;
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
    }
  }

  public String toString() {
    final StringBuilder sb = new StringBuilder();
    // The label is built from a fixed type name and hashCode, not from field values, so printing
    // never calls the proxy-guarded getters.
    sb.append("com.valmeto.powercenter.TMacroArgument").append('['); //$NON-NLS-1$
    sb.append(hashCode());
    sb.append(']');
    return sb.toString();
  }

  /**
   * Holds the index being read during initIProperties and ends at 4 once it finishes.
   */
  private static int PROPERTY_ID = 0;

  /**
   * Each constant is read from getAllProperties(true) at positions 0 to 4, in the same order as
   * cases 0 to 4 in the switches. For example, position 3 becomes LENGTH, which iSet routes to
   * setLength.
   */
  public static void initIProperties() {
    PROPERTY_ID = 0;
    TMacroArgument.Properties.ARG_NAME = (IProperty) PowercenterIPackage.I_INSTANCE.getTMacroArgumentIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 1;
    TMacroArgument.Properties.DATA_TYPE = (IProperty) PowercenterIPackage.I_INSTANCE.getTMacroArgumentIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 2;
    TMacroArgument.Properties.FIELD_ORDER = (IProperty) PowercenterIPackage.I_INSTANCE.getTMacroArgumentIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 3;
    TMacroArgument.Properties.LENGTH = (IProperty) PowercenterIPackage.I_INSTANCE.getTMacroArgumentIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 4;
    TMacroArgument.Properties.SCALE = (IProperty) PowercenterIPackage.I_INSTANCE.getTMacroArgumentIClass().getAllProperties(true).get(PROPERTY_ID);
  }

}
