package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PMExpressionType;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TEvalObject;
import com.valmeto.powercenter.TRepWidget;
import com.valmeto.powercenter.TTableField;
import com.valmeto.powercenter.TWidgetField;

import java.util.List;

/**
 This class implements object of type 'TEvalObject'.
 */
public class TEvalObjectImpl extends TRepositObjectImpl  implements TEvalObject {

	private static final long serialVersionUID = -4249242507607520051L;

	/**
	 * This is used only as a scratch index while initIProperties assigns the property constants.
	 */
	private static int PROPERTY_ID;

	// Constants for default values of attributes.
	protected static final PMExpressionType EXPRESSIONTYPE_IDEFAULT = PMExpressionType.PM_EXPRESSION_NONE;
	// Attributes.
	protected String comments = "";
	protected String expression = "";
	protected PMExpressionType expressionType = EXPRESSIONTYPE_IDEFAULT;
	protected String name = "";
	protected TTableField outField;
	// Relationships.
	protected IMFAbstractList<TWidgetField> outputFieldList;
	protected TRepWidget parent;
	protected TRepWidget widget;

	protected IIdentity iIdentity;

	/**
	Constructs a new object of type 'TEvalObject'.
	*/
	public TEvalObjectImpl() {
		// The object info is expected to be set up by the superclass before this constructor body
		// runs.
		assert iObjInfo != null;
		// Set IClass
		this.iSetIClass(PowercenterIPackage.I_INSTANCE.getTEvalObjectIClass());
	}

	/**
	Constructs a proxy object of type 'TEvalObject' for the given iIdentity.
	*/
	public TEvalObjectImpl(IIdentity iIdentity) {
		assert iObjInfo != null;
		// A proxy carries only its identity. Every other accessor must resolve it first or throw
		// UnresolvedProxyException.
		this.iIsProxy = true;
		this.iIdentity = iIdentity;
		// Set IClass
		this.iSetIClass(PowercenterIPackage.I_INSTANCE.getTEvalObjectIClass());
	}

	/**
	Gets the 'Comments' attribute.
	@return the String
	*/
	public String getComments() {

		// Access is allowed on a real object, during resolution, or once the resolution callback
		// succeeds. Otherwise the proxy is left unresolved and the call throws.
		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			return comments;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/**
	Sets the 'Comments' attribute.
	@param comments The new value.
	*/
	public void setComments(String comments) {
		// The proxy check runs before the equality test, so setting an unchanged value on an
		// unresolved proxy throws too. A null argument never equals the stored string and falls
		// through to be stored as "".
		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			if (this.comments.equals(comments)) {
				return;
			}
			String oldVal = this.comments;
			// Null is stored as "" so the field stays non-null for the equals test above.
			if (comments == null) comments = "";
			this.comments = comments;

			// The old value is captured before assignment, and the listener is called only after
			// the field already holds the new value, and only when the runtime reports listeners
			// active.
			if(IMFRuntime.getInstance().isListenerActive()) {
				IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TEvalObject.Properties.COMMENTS, oldVal, comments);
			}

			return;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/**
	Gets the 'Expression' attribute.
	@return the String
	*/
	public String getExpression() {

		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			return expression;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/**
	Sets the 'Expression' attribute.
	@param expression The new value.
	*/
	public void setExpression(String expression) {

		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			if (this.expression.equals(expression)) {
				return;
			}
			String oldVal = this.expression;
			if (expression == null) expression = "";
			this.expression = expression;

			if(IMFRuntime.getInstance().isListenerActive()) {
				IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TEvalObject.Properties.EXPRESSION, oldVal, expression);
			}

			return;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/**
	Gets the 'Expression Type' attribute.
	@return the PMExpressionType
	*/
	public PMExpressionType getExpressionType() {

		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			return expressionType;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/**
	Sets the 'Expression Type' attribute.
	@param expressionType The new value.
	*/
	public void setExpressionType(PMExpressionType expressionType) {
		// This setter reads proxy state through the runtime's IObjectInfo rather than iIsProxy().
		// It also resolves the proxy before the equality test, so an unresolved proxy throws even
		// when the value would not change. Its message differs from the other setters.
		boolean fooIsProxy = IMFRuntime.getInstance().getIObjectInfo(this).isProxy();
		if (fooIsProxy && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);
			}
		}

		if (this.expressionType == expressionType) {
			return;
		}
		PMExpressionType oldVal = this.expressionType;
		this.expressionType = expressionType;

		if(IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TEvalObject.Properties.EXPRESSION_TYPE, oldVal, expressionType);
		}

	}

	/**
	Gets the 'Name' attribute.
	@return the String
	*/
	public String getName() {
		// This getter never throws on an unresolved proxy. If resolution fails, it returns
		// whatever name is held locally, "" by default.
		if (iIsProxy() && !isResolvingProxy()) {
			resolveProxyUsingCallback();
		}
		return name;
	}

	/**
	Sets the 'Name' attribute.
	@param name The new value.
	*/
	public void setName(String name) {
		// As in getName, a failed resolution is ignored and the new name is still stored and
		// reported.
		if (iIsProxy() && !isResolvingProxy()) {
			resolveProxyUsingCallback();
		}
		if (this.name.equals(name)) {
			return;
		}
		String oldVal = this.name;
		if (name == null) name = "";
		this.name = name;

		if(IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TEvalObject.Properties.NAME, oldVal, name);
		}

	}

	/**
	Gets the 'Out Field' attribute.
	@return the TTableField
	*/
	public TTableField getOutField() {

		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			return outField;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/**
	Sets the 'Out Field' attribute.
	@param outField The new value.
	*/
	public void setOutField(TTableField outField) {

		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			TTableField actualObject = outField;
			// A delegating wrapper is unwrapped so that the stored reference, the identity
			// comparison and the listener's new value all refer to the underlying object. Setting
			// a wrapper around the current field is therefore a no-op.
			if (outField != null && outField instanceof IDelegatedObject) {
				actualObject = (TTableField) ((IDelegatedObject)outField).getDelegatee();
			}
			if (this.outField == actualObject) {
				return;
			}
			TTableField oldVal = this.outField;
			this.outField = actualObject;

			if(IMFRuntime.getInstance().isListenerActive()) {
				IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TEvalObject.Properties.OUT_FIELD, oldVal, actualObject);
			}

			return;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/**
	Check if the relationship 'Output Field List' contains any elements.
	@return the boolean
	*/
	public boolean hasOutputFieldList() {
		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			// A list that has never been created counts as empty, and this check does not create
			// it.
			return outputFieldList != null && outputFieldList.size() > 0;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/**
	Gets the 'Output Field List' relationship.
	@return the List
	*/
	public List<TWidgetField> getOutputFieldList() {

		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			//Lazy Instantiation
			IProperty runtimeProperty = TEvalObject.Properties.OUTPUT_FIELD_LIST;
		IClass runtimeType = null;
			// The list is created on first access and bound to this object and the
			// OUTPUT_FIELD_LIST property. Later calls return the same instance, so callers modify
			// the relationship through the returned list.
			if (outputFieldList == null) {
				outputFieldList = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
			}
			return outputFieldList;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/* Replaces the contents of the lazily created list with the given elements. */
	private void setOutputFieldList(List<TWidgetField> aOutputFieldList) {
		// The getter is called for its side effect of creating the list, so the following clear()
		// does not meet a null field.
		this.getOutputFieldList();
		outputFieldList.clear();
		outputFieldList.addAll(aOutputFieldList);
	}

	/**
	Gets the 'Parent' attribute.
	@return the TRepWidget
	*/
	public TRepWidget getParent() {

		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			return parent;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/**
	Sets the 'Parent' attribute.
	@param parent The new value.
	*/
	public void setParent(TRepWidget parent) {

		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			TRepWidget actualObject = parent;
			if (parent != null && parent instanceof IDelegatedObject) {
				actualObject = (TRepWidget) ((IDelegatedObject)parent).getDelegatee();
			}
			if (this.parent == actualObject) {
				return;
			}
			TRepWidget oldVal = this.parent;
			this.parent = actualObject;

			if(IMFRuntime.getInstance().isListenerActive()) {
				IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TEvalObject.Properties.PARENT, oldVal, actualObject);
			}

			return;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/**
	Gets the 'Widget' attribute.
	@return the TRepWidget
	*/
	public TRepWidget getWidget() {

		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			return widget;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/**
	Sets the 'Widget' attribute.
	@param widget The new value.
	*/
	public void setWidget(TRepWidget widget) {

		if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
			TRepWidget actualObject = widget;
			if (widget != null && widget instanceof IDelegatedObject) {
				actualObject = (TRepWidget) ((IDelegatedObject)widget).getDelegatee();
			}
			if (this.widget == actualObject) {
				return;
			}
			TRepWidget oldVal = this.widget;
			this.widget = actualObject;

			if(IMFRuntime.getInstance().isListenerActive()) {
				IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TEvalObject.Properties.WIDGET, oldVal, actualObject);
			}

			return;
		}
		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

	}

	/**
	Returns the unique identity of the object.
	 @return The identity value.
	*/

	public IIdentity iGetIdentity() {
		// The identity is read without any proxy check, because a proxy is constructed with its
		// identity and must expose it before resolution.
		return iIdentity;
	}

	/**
	Sets the unique identity of the object.
	@param objId   The identity value to be set
	*/

	public void iSetIdentity(IIdentity objId) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		// The pre-set checks run only after the proxy test has passed, so they never see an
		// unresolved proxy.
		performChecksBeforeSet();

		this.iIdentity = objId;

	}

	/**
	Resets the Identity of the object.
	*/

	public void iResetIdentity() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		// Unlike iSetIdentity, resetting skips performChecksBeforeSet.
		this.iIdentity = null;
	}

	/**
	Gets the IObjectInfo for this IModelObject.
	@return The IObjectInfo.
	*/
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	/**
	Gets the property value based on the specified property constant.
	@param p The property.
	@return The property value.
	*/
	public Object iGet(IProperty p) {
		if (!iGetIClass().containsIProperty(p)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {p.getName(),iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal)p).getPropertyId();
		// Ids below 1 belong to properties declared above this class, so they are handed to the
		// superclass.
		if (propertyId < 1) {
			return super.iGet(p);
		}
		switch (((IPropertyInternal)p).getPropertyId()) {
			case 1 : 
				return getComments();
			case 2 : 
				return getExpression();
			case 3 : 
				return getExpressionType();
			case 4 : 
				return getName();
			case 5 : 
				return getOutField();
			case 6 : 
				return getOutputFieldList();
			case 7 : 
				return getParent();
			case 8 : 
				return getWidget();
			default : 
		}
		// A property the class contains but that has no case here, for example a positive id above
		// 8, ends up at this exception.
		throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {p.getName(),iGetIClass()});
	}

	/**
	Gets the property value based on the specified property constant.
	@return The property value.
	*/
	public Object iGet(IProperty p, boolean isEncrypsionEnabled) {
	    if(!iGetIClass().containsIProperty(p)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {p.getName(),iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal)p).getPropertyId();
		if (propertyId < 1) {
			return super.iGet(p, isEncrypsionEnabled);
		}
		switch (((IPropertyInternal)p).getPropertyId()) {
			case 1 : 
				return getComments();
			case 2 : 
				return getExpression();
			case 3 : 
				return getExpressionType();
			case 4 : 
				return getName();
			case 5 : 
				return getOutField();
			case 6 : 
				return getOutputFieldList();
			case 7 : 
				return getParent();
			case 8 : 
				return getWidget();
			default : 
		}
		throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {p.getName(),iGetIClass()});
	}

	/**
	Returns true if the property denoted by the specified constant has items.
	@return True/false.
	*/
	public boolean iHasItems(IProperty p) {
		if (!iGetIClass().containsIProperty(p)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {p.getName(), iGetIClass().getQualifiedName()});
		}
		// Proxy resolution happens before dispatch, so a superclass property on an unresolved
		// proxy also throws here.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		int propertyId = ((IPropertyInternal)p).getPropertyId();
		if (propertyId < 1) {
			return super.iHasItems(p);
		}
		// Only the output field list, id 6, is a collection of this class. Any other positive id
		// is rejected as a non-collection.
		switch (((IPropertyInternal)p).getPropertyId()) {
			case 6 : 
				return hasOutputFieldList();
			default : 
		}
		throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {p.getName(),iGetIClass()});
	}

	/**
		Sets a property value of this object. The input value can be either
		a value or a keyed object (including a default instance, which is a
		sub-type of a keyed instance). For properties that are not a collection
		proxies will be resolved if necessary.
		@param p The property.
		@param instance An value to store for the specified property.
	*/
	public void iSet(IProperty p, Object instance) {
		if (!iGetIClass().containsIProperty(p)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {p.getName(), iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal)p).getPropertyId();
		if (propertyId < 1) {
			super.iSet(p, instance);
		} else {
			switch (((IPropertyInternal)p).getPropertyId()) {
			case 1 : 
				setComments((java.lang.String)instance);
				return;
			case 2 : 
				setExpression((java.lang.String)instance);
				return;
			case 3 : 
				setExpressionType((com.valmeto.powercenter.PMExpressionType)instance);
				return;
			case 4 : 
				setName((java.lang.String)instance);
				return;
			case 5 : 
				setOutField((com.valmeto.powercenter.TTableField)instance);
				return;
			case 6 : 
				// The collection itself cannot be replaced. Its contents are changed through the
				// list returned by getOutputFieldList().
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {p.getName(),iGetIClass()});
			case 7 : 
				setParent((com.valmeto.powercenter.TRepWidget)instance);
				return;
			case 8 : 
				setWidget((com.valmeto.powercenter.TRepWidget)instance);
				return;
			default : 
			}
			throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {p.getName(),iGetIClass()});
		}
	}

	/**
		Sets a property value of this object. The input value can be either
		a value or a keyed object (including a default instance, which is a
		sub-type of a keyed instance). For properties that are not a collection
		proxies will be resolved if necessary.
		@param p The property.
		@param instance An value to store for the specified property.
	*/
	public void iSet(IProperty p, Object instance, boolean isProxyResolutionAllowed) {
	    if(!iGetIClass().containsIProperty(p)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {p.getName(),iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal)p).getPropertyId();
		if (propertyId < 1) {
			super.iSet(p, instance, isProxyResolutionAllowed);
		} else {
			switch (((IPropertyInternal)p).getPropertyId()) {
			case 1 : 
				setComments((java.lang.String)instance);
				return;
			case 2 : 
				setExpression((java.lang.String)instance);
				return;
			case 3 : 
				setExpressionType((com.valmeto.powercenter.PMExpressionType)instance);
				return;
			case 4 : 
				setName((java.lang.String)instance);
				return;
			case 5 : 
				setOutField((com.valmeto.powercenter.TTableField)instance);
				return;
			case 6 : 
				throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {p.getName(),iGetIClass()});
			case 7 : 
				setParent((com.valmeto.powercenter.TRepWidget)instance);
				return;
			case 8 : 
				setWidget((com.valmeto.powercenter.TRepWidget)instance);
				return;
			default : 
			}
			throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {p.getName(),iGetIClass()});
		}
	}

	/**
		Sets a property value of this object directly on the initial set of a complex instance.
		The input value can be either a value or a keyed object (including a default instance, 
		which is a sub-type of a keyed instance).
		@param p The property.
		@param instance An value to store for the specified property.
	*/
	public void iInverseSet(IProperty p, Object instance) {
	    if(!iGetIClass().containsIProperty(p)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {p.getName(),iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal)p).getPropertyId();
		if (propertyId < 1) {
			super.iInverseSet(p, instance);
		} else {
			// The inverse set writes the fields directly. It does not check proxy state, does not
			// unwrap IDelegatedObject, and does not notify the change listener. As in the setters,
			// a null string is stored as "".
			switch (((IPropertyInternal)p).getPropertyId()) {
			case 1 : 
				this.comments=(instance == null ? "" : (java.lang.String)instance);
			    return;
			case 2 : 
				this.expression=(instance == null ? "" : (java.lang.String)instance);
			    return;
			case 3 : 
				this.expressionType=(com.valmeto.powercenter.PMExpressionType)instance;
			    return;
			case 4 : 
				this.name=(instance == null ? "" : (java.lang.String)instance);
			    return;
			case 5 : 
				this.outField=(com.valmeto.powercenter.TTableField)instance;
			    return;
			case 6 : 
				throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {p.getName(),iGetIClass()});
			case 7 : 
				this.parent=(com.valmeto.powercenter.TRepWidget)instance;
			    return;
			case 8 : 
				this.widget=(com.valmeto.powercenter.TRepWidget)instance;
			    return;
			default : 
			}
			throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {p.getName(),iGetIClass()});
		}
	}


	/**
	This method is used for generated toString of object.
	@return the String
	*/
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.powercenter.TEvalObject").append('[');
		// Only the hash code is printed, so toString never touches fields and never triggers proxy
		// resolution.
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}

	/**
	Initializes static attributes of 'TEvalObject' class.
	*/
	public static void initIProperties() {
		PROPERTY_ID=1;
		TEvalObject.Properties.COMMENTS = PowercenterIPackage.I_INSTANCE.getTEvalObjectIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID=2;
		TEvalObject.Properties.EXPRESSION = PowercenterIPackage.I_INSTANCE.getTEvalObjectIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID=3;
		TEvalObject.Properties.EXPRESSION_TYPE = PowercenterIPackage.I_INSTANCE.getTEvalObjectIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID=4;
		TEvalObject.Properties.NAME = PowercenterIPackage.I_INSTANCE.getTEvalObjectIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID=5;
		TEvalObject.Properties.OUT_FIELD = PowercenterIPackage.I_INSTANCE.getTEvalObjectIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID=6;
		TEvalObject.Properties.OUTPUT_FIELD_LIST = PowercenterIPackage.I_INSTANCE.getTEvalObjectIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID=7;
		TEvalObject.Properties.PARENT = PowercenterIPackage.I_INSTANCE.getTEvalObjectIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID=8;
		TEvalObject.Properties.WIDGET = PowercenterIPackage.I_INSTANCE.getTEvalObjectIClass().getAllProperties(true).get(PROPERTY_ID);
	}

}
