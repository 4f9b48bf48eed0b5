/*
 * Implements a repository object with five single-valued properties (an attribute root, comments,
 * a mapping, a name and a widget) and one lazily created list of dependencies. Each typed accessor
 * first makes sure a proxy instance is resolved through a callback. Setters report real changes to
 * the runtime-wide change listener when it is active. The generic iGet, iSet, iInverseSet and
 * iHasItems methods map a property's numeric id to those accessors and pass ids below 1 to the
 * superclass. The Properties constants used for events and for the list are assigned by the static
 * initIProperties.
 */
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
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TLoaderMapping;
import com.valmeto.powercenter.TRepObjectAttr;
import com.valmeto.powercenter.TRepTable;
import com.valmeto.powercenter.TWidgetDependency;
import com.valmeto.powercenter.TWidgetInstance;

import java.util.List;

/**
 * An instance is either fully loaded or a proxy that carries only an identity. A proxy must be
 * resolved by the inherited callback before most accessors will read or write its fields.
 */
public class TWidgetInstanceImpl
  extends TRepositObjectImpl
  implements TWidgetInstance
{
  private static final long serialVersionUID = -6445486587800933059L;
  /**
   * Scratch index used only inside initIProperties. After that method runs it stays at 6.
   */
  private static int PROPERTY_ID;
  protected TRepObjectAttr attrRoot;
  protected String comments ="";
  protected TLoaderMapping mapping;
  /**
   * Starts as "" and setName maps null to "", so the equals call in setName never runs on null.
   */
  protected String name ="";
  protected TRepTable widget;
  /**
   * Stays null until the first getDependencyList call, which is why hasDependencyList checks for
   * null.
   */
  protected IMFAbstractList<TWidgetDependency> dependencyList;
  /**
   * Only the proxy constructor and the identity methods below write this field.
   */
  protected IIdentity iIdentity;
  
  /**
   * The assert requires the inherited iObjInfo to be set already when assertions are enabled.
   * Setting the IClass here is what lets the iGet and iSet family check properties with
   * containsIProperty.
   */
  public TWidgetInstanceImpl()
  {
    assert ((null != this.iObjInfo));
    iSetIClass(PowercenterIPackage.I_INSTANCE.getTWidgetInstanceIClass());
  }
  
  /**
   * Builds an unresolved proxy: only the identity is stored, and every other field keeps its
   * default until the proxy is resolved.
   */
  public TWidgetInstanceImpl(IIdentity iIdentity)
  {
    assert ((null != this.iObjInfo));
    this.iIsProxy = true;
    this.iIdentity = iIdentity;
    iSetIClass(PowercenterIPackage.I_INSTANCE.getTWidgetInstanceIClass());
  }
  
  /**
   * The guard is shared by most accessors. It passes when the object is not a proxy, or a
   * resolution is already in progress so the resolving code can fill fields through accessors, or
   * the callback resolves it now. Otherwise it throws UnresolvedProxyException.
   */
  public TRepObjectAttr getAttrRoot()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.attrRoot;
  }
  
  /**
   * A delegating wrapper is unwrapped before the comparison, so the field always stores the
   * underlying object. Passing a wrapper around the current value returns early with no event.
   */
  public void setAttrRoot(TRepObjectAttr attrRoot)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    TRepObjectAttr actualObject = attrRoot;
    if ((attrRoot != null) && ((attrRoot instanceof IDelegatedObject))) {
      actualObject = (TRepObjectAttr)((IDelegatedObject)attrRoot).getDelegatee();
    }
    if (this.attrRoot == actualObject) {
      return;
    }
    TRepObjectAttr oldVal = this.attrRoot;
    this.attrRoot = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      // The event carries the unwrapped value, not the argument as passed.
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TWidgetInstance.Properties.ATTR_ROOT, oldVal, actualObject);
    }
  }
  
  public String getComments()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.comments;
  }
  
  public void setComments(String comments)
  {
    // The field starts as "" and the setter maps null to "", so the field never holds null through
    // this path and equals is safe to call on it. An equal value returns after the proxy check,
    // before any event.
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if (this.comments.equals(comments)) {
      return;
    }
    // The old value is captured before null is mapped to "". Setting null when the field holds ""
    // still fires an event with "" as both values, because "".equals(null) is false.
    String oldVal = this.comments;
    if (comments == null) {
      comments = "";
    }
    this.comments = comments;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TWidgetInstance.Properties.COMMENTS, oldVal, comments);
    }
  }
  
  public TLoaderMapping getMapping()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.mapping;
  }
  
  /**
   * Follows the same unwrap, compare-by-identity, then notify steps as setAttrRoot.
   */
  public void setMapping(TLoaderMapping mapping)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    TLoaderMapping actualObject = mapping;
    if ((mapping != null) && ((mapping instanceof IDelegatedObject))) {
      actualObject = (TLoaderMapping)((IDelegatedObject)mapping).getDelegatee();
    }
    if (this.mapping == actualObject) {
      return;
    }
    TLoaderMapping oldVal = this.mapping;
    this.mapping = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TWidgetInstance.Properties.MAPPING, oldVal, actualObject);
    }
  }
  
  /**
   * Unlike the other getters, a failed resolution is ignored here rather than thrown. An
   * unresolved proxy returns its current name, which starts as "".
   */
  public String getName()
  {
    if ((iIsProxy()) && (!isResolvingProxy())) {
      resolveProxyUsingCallback();
    }
    return this.name;
  }
  
  /**
   * Like getName, this tolerates a failed resolution, so the new value is then written onto the
   * unresolved proxy's own field.
   */
  public void setName(String name)
  {
    if ((iIsProxy()) && (!isResolvingProxy())) {
      resolveProxyUsingCallback();
    }
    if (this.name.equals(name)) {
      return;
    }
    String oldVal = this.name;
    if (name == null) {
      name = "";
    }
    this.name = name;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TWidgetInstance.Properties.NAME, oldVal, name);
    }
  }
  
  public TRepTable getWidget()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.widget;
  }
  
  /**
   * Follows the same unwrap, compare-by-identity, then notify steps as setAttrRoot.
   */
  public void setWidget(TRepTable widget)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    TRepTable actualObject = widget;
    if ((widget != null) && ((widget instanceof IDelegatedObject))) {
      actualObject = (TRepTable)((IDelegatedObject)widget).getDelegatee();
    }
    if (this.widget == actualObject) {
      return;
    }
    TRepTable oldVal = this.widget;
    this.widget = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TWidgetInstance.Properties.WIDGET, oldVal, actualObject);
    }
  }
  
  /**
   * Returns false both when the list was never created and when it is empty. It never creates the
   * list itself.
   */
  public boolean hasDependencyList()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return (this.dependencyList != null) && (this.dependencyList.size() > 0);
  }
  
  /**
   * The list is created on first use and then reused. Callers edit this same instance, and iSet
   * refuses id 6, so this list is how dependencies change. No runtime type is passed to the
   * creator.
   */
  public List<TWidgetDependency> getDependencyList()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    IProperty runtimeProperty = TWidgetInstance.Properties.DEPENDENCY_LIST;
    IClass runtimeType = null;
    if (this.dependencyList == null) {
      this.dependencyList = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
    }
    return this.dependencyList;
  }
  
  /**
   * Replaces the contents in place and keeps the same list instance. Calling getDependencyList
   * first runs the proxy check and makes sure the list exists before clear.
   */
  private void setDependencyList(List<TWidgetDependency> theJavaTypeList)
  {
    getDependencyList();
    this.dependencyList.clear();
    this.dependencyList.addAll(theJavaTypeList);
  }
  
  /**
   * No proxy check here, so the identity can be read from an unresolved proxy.
   */
  public IIdentity iGetIdentity()
  {
    return this.iIdentity;
  }
  
  public void iSetIdentity(IIdentity id)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    // The inherited pre-set checks run only after the proxy guard has passed.
    performChecksBeforeSet();
    this.iIdentity = id;
  }
  
  /**
   * Clears the identity without the performChecksBeforeSet step that iSetIdentity runs.
   */
  public void iResetIdentity()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    this.iIdentity = null;
  }
  
  /**
   * Returns the inherited object info with no proxy check.
   */
  public IObjectInfo iGetIObjectInfo()
  {
    return this.iObjInfo;
  }
  
  /**
   * Ids 1 to 6 map to this class's getters, and each getter applies its own proxy rule. For
   * example, id 4 reaches getName, which never throws for an unresolved proxy. Id 2 reaches
   * getComments, which does throw.
   */
  public Object iGet(IProperty iProperty)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    // ids below 1 are handled by the superclass
    if (propertyId < 1) {
      return super.iGet(iProperty);
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 1: 
      return getAttrRoot();
    case 2: 
      return getComments();
    case 3: 
      return getMapping();
    case 4: 
      return getName();
    case 5: 
      return getWidget();
    case 6: 
      return getDependencyList();
    }
    // Reached for an id above 6 on a property the class still reports containing.
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass() });
  }
  
  /**
   * The encrypted flag is forwarded only to the superclass. This class's own properties ignore it.
   */
  public Object iGet(IProperty iProperty, boolean encrypted)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    // ids below 1 are handled by the superclass
    if (propertyId < 1) {
      return super.iGet(iProperty, encrypted);
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 1: 
      return getAttrRoot();
    case 2: 
      return getComments();
    case 3: 
      return getMapping();
    case 4: 
      return getName();
    case 5: 
      return getWidget();
    case 6: 
      return getDependencyList();
    }
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass() });
  }
  
  /**
   * The proxy guard runs before the id check, so it applies to superclass properties too. Only id
   * 6 is a collection here, and ids 1 to 5 throw.
   */
  public boolean iHasItems(IProperty iProperty)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    // ids below 1 are handled by the superclass
    if (propertyId < 1) {
      return super.iHasItems(iProperty);
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 6: 
      return hasDependencyList();
    }
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass() });
  }
  
  /**
   * newValue is cast to the property's type, so a value of the wrong type fails with
   * ClassCastException before any setter runs. Setters unwrap delegates and fire events, and the
   * collection id is rejected.
   */
  public void iSet(IProperty iProperty, Object newValue)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    // ids below 1 are handled by the superclass
    if (propertyId < 1) {
      super.iSet(iProperty, newValue);
      return;
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 1: 
      setAttrRoot((TRepObjectAttr)newValue);
      break;
    case 2: 
      setComments((String)newValue);
      break;
    case 3: 
      setMapping((TLoaderMapping)newValue);
      break;
    case 4: 
      setName((String)newValue);
      break;
    case 5: 
      setWidget((TRepTable)newValue);
      break;
    case 6: 
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {iProperty.getName(), iGetIClass() });
    default: 
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass() });
    }
  }
  
  /**
   * As in the encrypted iGet, the flag matters only for ids below 1.
   */
  public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    // ids below 1 are handled by the superclass
    if (propertyId < 1) {
      super.iSet(iProperty, newValue, encrypted);
      return;
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 1: 
      setAttrRoot((TRepObjectAttr)newValue);
      break;
    case 2: 
      setComments((String)newValue);
      break;
    case 3: 
      setMapping((TLoaderMapping)newValue);
      break;
    case 4: 
      setName((String)newValue);
      break;
    case 5: 
      setWidget((TRepTable)newValue);
      break;
    case 6: 
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {iProperty.getName(), iGetIClass() });
    default: 
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass() });
    }
  }
  
  public void iInverseSet(IProperty iProperty, Object newValue)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    // ids below 1 are handled by the superclass
    if (propertyId < 1) {
      super.iInverseSet(iProperty, newValue);
      return;
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 1: 
      // Inverse updates write the fields directly. They skip the proxy check, delegate unwrapping
      // and the change listener, so the other side of the link is not notified again. Null strings
      // are stored as "", as in setComments and setName.
      this.attrRoot = ((TRepObjectAttr)newValue);
      break;
    case 2: 
      this.comments = (newValue == null ? "" : (String)newValue);
      break;
    case 3: 
      this.mapping = ((TLoaderMapping)newValue);
      break;
    case 4: 
      this.name = (newValue == null ? "" : (String)newValue);
      break;
    case 5: 
      this.widget = ((TRepTable)newValue);
      break;
    case 6: 
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {iProperty.getName(), iGetIClass() });
    default: 
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass() });
    }
  }
  
  /**
   * Prints the hash code and reads no property, so it triggers no proxy resolution and no
   * UnresolvedProxyException.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("com.valmeto.powercenter.TWidgetInstance").append('[');
    sb.append(hashCode());
    sb.append(']');
    return sb.toString();
  }
  
  /**
   * Each constant is taken from index 1 to 6 of the class's full property list. This matches the
   * switches only if the property at each index has the same numeric id. Index 0 is never read
   * here.
   */
  public static void initIProperties()
  {
    PROPERTY_ID = 1;
    TWidgetInstance.Properties.ATTR_ROOT = ((IProperty)PowercenterIPackage.I_INSTANCE.getTWidgetInstanceIClass().getAllProperties(true).get(PROPERTY_ID));
    PROPERTY_ID = 2;
    TWidgetInstance.Properties.COMMENTS = ((IProperty)PowercenterIPackage.I_INSTANCE.getTWidgetInstanceIClass().getAllProperties(true).get(PROPERTY_ID));
    PROPERTY_ID = 3;
    TWidgetInstance.Properties.MAPPING = ((IProperty)PowercenterIPackage.I_INSTANCE.getTWidgetInstanceIClass().getAllProperties(true).get(PROPERTY_ID));
    PROPERTY_ID = 4;
    TWidgetInstance.Properties.NAME = ((IProperty)PowercenterIPackage.I_INSTANCE.getTWidgetInstanceIClass().getAllProperties(true).get(PROPERTY_ID));
    PROPERTY_ID = 5;
    TWidgetInstance.Properties.WIDGET = ((IProperty)PowercenterIPackage.I_INSTANCE.getTWidgetInstanceIClass().getAllProperties(true).get(PROPERTY_ID));
    PROPERTY_ID = 6;
    TWidgetInstance.Properties.DEPENDENCY_LIST = ((IProperty)PowercenterIPackage.I_INSTANCE.getTWidgetInstanceIClass().getAllProperties(true).get(PROPERTY_ID));
  }
}
