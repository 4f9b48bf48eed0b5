/*
 * Implements a relational data source model object on the IMF runtime, adding a connectivity type,
 * a creator string, four child lists and one contained runtime config on top of the inherited data
 * source properties. Every typed getter and setter first passes a proxy guard, so an instance
 * built from an identity must be resolvable before its values can be read or written. The
 * reflective iGet, iSet, iHasItems and iInverseSet methods map a property's numeric id to those
 * accessors, and hand ids below 3 to the superclass. initIProperties must run before the
 * accessors, because they read the property descriptors it fills in and pass them to the list
 * creator and the change listener.
 */
package com.valmeto.metadata.relational.datasource.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.datasource.impl.DataSourceImpl;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.relational.connectivity.RelationalConnectivityType;
import com.valmeto.metadata.relational.datarecord.LogicalSchema;
import com.valmeto.metadata.relational.datasource.DatasourceIPackage;
import com.valmeto.metadata.relational.datasource.RelationalDataSource;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;

import java.util.Collection;
import java.util.List;

/**
 * Scalar setters skip the work when the value is unchanged, and they report real changes to the
 * runtime's change listener only while it is active. Collections are never replaced as a whole:
 * each list is created on its first get and then edited in place.
 */
public class RelationalDataSourceImpl extends DataSourceImpl implements
    RelationalDataSource {

  /**
   * Serial Version UID
   */
  private static final long serialVersionUID = 8479596717039247811L;

  /**
   * Holds the index being looked up during initIProperties. Once that method finishes, it stays at
   * 9, and nothing else in this class reads it.
   */
  private static int PROPERTY_ID;

  // Property variables
  protected RelationalConnectivityType connectivityType;

  /**
   * Starts as the empty string, and within this class it is only ever assigned non-null values,
   * because both setCreatedBy and iInverseSet turn null into the empty string. That is why the
   * equals call in setCreatedBy always has a receiver.
   */
  protected String createdBy = "";

  // Collections

  protected IMFAbstractList<ReadRelationalDataSourceOperation> readOperations;

  /**
   * Like the other list fields, this stays null until its getter runs, which lets the matching has
   * method answer false without creating a list.
   */
  protected IMFAbstractList<LogicalSchema> schemas;

  protected IMFAbstractList<WriteRelationalDataSourceOperation> writeOperations;

  // Containment
  protected RelationalDSORuntimeConfig defaultDataConfig;

  protected IMFAbstractList<UserDefinedParameter> parameters;

  /**
   * Constructor to create new Instance
   */
  public RelationalDataSourceImpl () {
    super();
    // Checked only when assertions are enabled; the superclass constructor is expected to have set
    // up the object info before the class descriptor is attached.
    assert iObjInfo != null;
    // Attaching the relational data source class descriptor is what lets the reflective methods
    // accept this class's properties through containsIProperty.
    iSetIClass(DatasourceIPackage.I_INSTANCE.getRelationalDataSourceIClass());
  }

  /**
   * Constructor to used to create a proxy
   *
   * @param identity
   */
  public RelationalDataSourceImpl (IIdentity identity) {
    super();
    assert iObjInfo != null;
    // Marking the instance as a proxy makes every typed accessor below run its guard, which throws
    // unless resolution is under way or the callback resolves the object.
    iIsProxy = true;
    this.iIdentity = identity;
    iSetIClass(DatasourceIPackage.I_INSTANCE.getRelationalDataSourceIClass());
  }

  // Relational DataSource
  @Override
  public RelationalConnectivityType getConnectivityType () {
    // The guard passes when the object is not a proxy, when proxy resolution is already in
    // progress, or when resolveProxyUsingCallback returns true; otherwise the field is not read
    // and UnresolvedProxyException is thrown.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }

    return connectivityType;
  }

  @Override
  public void setConnectivityType (final RelationalConnectivityType connectivityType) {

    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    RelationalConnectivityType actualObject = connectivityType;

    // A delegating wrapper is unwrapped to its delegatee, so both the field and the listener see
    // the underlying object rather than the wrapper.
    if (connectivityType != null
        && connectivityType instanceof IDelegatedObject) {
      actualObject = (RelationalConnectivityType) ((IDelegatedObject) connectivityType)
          .getDelegatee();
    }

    // The comparison is by identity and happens after unwrapping, so passing the current object
    // again, or a wrapper around it, returns without notifying the listener.
    if (this.connectivityType == actualObject) {
      return;
    }
    final RelationalConnectivityType oldVal = this.connectivityType;
    this.connectivityType = actualObject;
    // The listener is told of the old and new values only after the field has changed; while the
    // listener is inactive, the change happens silently.
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
          Properties.CONNECTIVITY_TYPE, oldVal, actualObject);
    }
  }

  @Override
  public String getCreatedBy () {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }

    return createdBy;
  }

  @Override
  public void setCreatedBy (final String createdBy) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }

    // A repeated value returns after the proxy check. A null argument never matches here, because
    // equals(null) is false on the non-null field.
    if (this.createdBy.equals(createdBy)) {
      return;
    }
    final String oldVal = this.createdBy;
    // Example: with the field at "abc", setCreatedBy(null) stores "" and reports a change from
    // "abc" to "". The listener receives the stored value, not the raw argument.
    this.createdBy = (createdBy == null) ? "" : createdBy;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
          Properties.CREATED_BY, oldVal, this.createdBy);
    }
  }

  @Override
  public boolean hasReadOperations () {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }

    // Reads the field directly instead of calling the getter, so asking does not create the list;
    // a fresh object answers false until something has been added.
    return (readOperations != null) && (readOperations.size() > 0);
  }

  @Override
  public List<ReadRelationalDataSourceOperation> getReadOperations () {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }

    final IProperty runtimeProperty = Properties.READ_OPERATIONS;

    final IClass runtimeType = null;

    // The list is built on first access with this object as owner, the read operations descriptor
    // and a null runtime type. Later calls return that same instance.
    if (readOperations == null) {
      readOperations = IListCreator.createBaseList(this, runtimeProperty,
          runtimeType);
    }

    return readOperations;
  }

  private void setReadOperations (final List<ReadRelationalDataSourceOperation> readOperations) {
    // The getter call runs the proxy guard and creates the list if needed. The contents are then
    // replaced in place, so any list reference handed out earlier sees the new items.
    getReadOperations();
    this.readOperations.clear();
    this.readOperations.addAll(readOperations);
  }

  @Override
  public boolean hasSchemas () {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }

    return (schemas != null) && (schemas.size() > 0);
  }

  @Override
  public List<LogicalSchema> getSchemas () {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }

    final IProperty runtimeProperty = Properties.SCHEMAS;

    final IClass runtimeType = null;

    if (schemas == null) {
      schemas = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
    }

    return schemas;
  }

  private void setSchemas (final List<LogicalSchema> schemas) {
    // Same in-place replacement as setReadOperations, applied to the schemas list.
    getSchemas();
    this.schemas.clear();
    this.schemas.addAll(schemas);
  }

  @Override
  public boolean hasWriteOperations () {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }

    return (writeOperations != null) && (writeOperations.size() > 0);
  }

  @Override
  public List<WriteRelationalDataSourceOperation> getWriteOperations () {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }

    final IProperty runtimeProperty = Properties.WRITE_OPERATIONS;

    final IClass runtimeType = null;

    if (writeOperations == null) {
      writeOperations = IListCreator.createBaseList(this, runtimeProperty,
          runtimeType);
    }

    return writeOperations;
  }

  private void setWriteOperations (final List<WriteRelationalDataSourceOperation> writeOperations) {
    // Same in-place replacement as setReadOperations, applied to the write operations list.
    getWriteOperations();
    this.writeOperations.clear();
    this.writeOperations.addAll(writeOperations);
  }

  @Override
  public RelationalDSORuntimeConfig getDefaultDataConfig () {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }

    return defaultDataConfig;
  }

  @Override
  public void setDefaultDataConfig (final RelationalDSORuntimeConfig defaultDataConfig) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    RelationalDSORuntimeConfig actualObject = defaultDataConfig;

    // Unwrapped for the same reason as in setConnectivityType, so containment links are set on the
    // real object and not on a wrapper.
    if ((defaultDataConfig != null)
        && (defaultDataConfig instanceof IDelegatedObject)) {
      actualObject = (RelationalDSORuntimeConfig) ((IDelegatedObject) defaultDataConfig)
          .getDelegatee();
    }

    // This early return also guarantees that the block further down, which clears the old child's
    // links, never runs on the object that has just been attached.
    if (this.defaultDataConfig == actualObject) {
      return;
    }

    // unset this relationship on the previous containment parent
    if (actualObject != null) {
      // The new value is cast to the internal object view, so any config passed here must
      // implement IObjectInternal.
      final IObjectInternal iObjInternal = (IObjectInternal) actualObject;

      // A child already held by an aggregator is rejected before any links change, which leaves
      // both this object and the child as they were.
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(
            ImfMsg
                .getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }

      final IReflectiveObject currentContainer = iObjInternal.iGetContainer();

      final IProperty currentContainmentProperty = iObjInternal
          .iGetContainmentProperty();

      // The child is detached only from a loaded container. If it sits in a collection property,
      // it is removed from that collection; otherwise the container's single-valued slot is
      // cleared through iInverseSet, which skips that container's own setter logic. A proxy
      // container is left as it is.
      if ((currentContainer != null) && !currentContainer.iIsProxy()) {
        if ((currentContainmentProperty != null)
            && currentContainmentProperty.isCollection()) {
          ((Collection) currentContainer.iGet(currentContainmentProperty))
              .remove(iObjInternal);
        } else {
          ((IObjectInternal) currentContainer).iInverseSet(
              currentContainmentProperty, null);
        }
      }
      // The child's back-links now point at this object under the default data config property; a
      // later move of the same child reads these links to detach it from here.
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(Properties.DEFAULT_DATA_CONFIG);
    }

    // Unset the current child and its container
    if (this.defaultDataConfig != null) {
      ((IObjectInternal) this.defaultDataConfig).iSetContainer(null);
      ((IObjectInternal) this.defaultDataConfig).iSetContainmentProperty(null);
    }

    // The previous child has already been released from this container by the block above; oldVal
    // is kept only for the listener call.
    RelationalDSORuntimeConfig oldVal = this.defaultDataConfig;
    this.defaultDataConfig = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
          Properties.DEFAULT_DATA_CONFIG, oldVal, actualObject);
    }
  }

  @Override
  public boolean hasParameters () {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }

    return (parameters != null) && (parameters.size() > 0);
  }

  @Override
  public List<UserDefinedParameter> getParameters () {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }

    final IProperty runtimeProperty = Properties.PARAMETERS;

    final IClass runtimeType = null;

    if (parameters == null) {
      parameters = IListCreator.createBaseList(this, runtimeProperty,
          runtimeType);
    }

    return parameters;
  }

  private void setParameters (final List<UserDefinedParameter> parameters) {
    getParameters();
    this.parameters.clear();
    this.parameters.addAll(parameters);
  }

  /**
   * IMF Methods implementation
   */

  // iGet methods

  @Override
  public Object iGet (final IProperty iProperty) {
    // A property missing from this class's descriptor is rejected before its id is used, so an id
    // that belongs to another class cannot select a case below.
    if (!this.iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(
          ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          iProperty.getName(), this.iGetIClass().getQualifiedName());
    }
    final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

    // Ids below 3 are the inherited data source properties and are served by the superclass. This
    // class's own properties take ids 3 to 9, the same positions that initIProperties looks up.
    if (propertyId < 3) {
      return super.iGet(iProperty);
    }

    switch (((IPropertyInternal) iProperty).getPropertyId()) {

    case 3:
      return getConnectivityType();

    case 4:
      return getCreatedBy();

    // Example: a descriptor with id 6 reaches getSchemas, which runs the proxy guard and creates
    // an empty list if none exists yet, so reading a list property through iGet never returns
    // null.
    case 5:
      return getReadOperations();

    case 6:
      return getSchemas();

    case 7:
      return getWriteOperations();

    case 8:
      return getDefaultDataConfig();

    case 9:
      return getParameters();
    // Reached only by an id above 9 that the descriptor check still accepted.
    default:
      throw new IllegalArgumentException(
          ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          iProperty.getName(), this.iGetIClass());
    }
  }

  @Override
  public Object iGet (final IProperty iProperty, final boolean encrypted) {
    if (!this.iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(
          ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          iProperty.getName(), this.iGetIClass().getQualifiedName());
    }
    final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

    if (propertyId < 3) {
      // The encrypted flag is forwarded only for inherited properties; for ids 3 to 9 this returns
      // the same values as the one-argument iGet.
      return super.iGet(iProperty, encrypted);
    }

    switch (((IPropertyInternal) iProperty).getPropertyId()) {

    case 3:
      return getConnectivityType();

    case 4:
      return getCreatedBy();

    case 5:
      return getReadOperations();

    case 6:
      return getSchemas();

    case 7:
      return getWriteOperations();

    case 8:
      return getDefaultDataConfig();

    case 9:
      return getParameters();
    default:
      throw new IllegalArgumentException(
          ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          iProperty.getName(), this.iGetIClass());
    }
  }

  @Override
  public boolean iHasItems (final IProperty iProperty) {
    if (!this.iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(
          ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          iProperty.getName(), this.iGetIClass().getQualifiedName());
    }
    // Unlike iGet, the guard runs here before the id is examined, so it covers ids below 3 as
    // well.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
          ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

    if (propertyId < 3) {
      return super.iHasItems(iProperty);
    }

    // Only the four list properties (ids 5, 6, 7 and 9) are answered. Asking about the
    // connectivity type, the creator or the default data config falls to the default case and
    // throws the non-collection error.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {

    case 5:
      return hasReadOperations();

    case 6:
      return hasSchemas();

    case 7:
      return hasWriteOperations();

    case 9:
      return hasParameters();

    default:
      throw new IllegalArgumentException(
          ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
          iProperty.getName(), this.iGetIClass());

    }
  }

  // iSet methods

  @Override
  public void iSet (final IProperty iProperty, final Object newValue) {
    if (!this.iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(
          ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          iProperty.getName(), this.iGetIClass().getQualifiedName());
    }
    final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

    if (propertyId < 3) {
      super.iSet(iProperty, newValue);
    } else {

      // Scalar and containment properties go through their typed setters, so the proxy guard,
      // unwrapping, change check and listener call all apply. newValue is cast without a check, so
      // a value of the wrong type throws ClassCastException.
      switch (((IPropertyInternal) iProperty).getPropertyId()) {

      case 3:
        setConnectivityType((RelationalConnectivityType) newValue);
        break;

      case 4:
        setCreatedBy((String) newValue);
        break;

      // List properties cannot be assigned as a whole; callers change them through the list
      // returned by iGet or by the typed getter.
      case 5:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
            iProperty.getName(), this.iGetIClass());

      case 6:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
            iProperty.getName(), this.iGetIClass());

      case 7:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
            iProperty.getName(), this.iGetIClass());

      case 8:
        setDefaultDataConfig((RelationalDSORuntimeConfig) newValue);
        break;

      case 9:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
            iProperty.getName(), this.iGetIClass());
      default:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
            iProperty.getName(), this.iGetIClass());
      }
    }
  }

  /**
   * Behaves like the two-argument iSet for ids 3 to 9; the encrypted flag matters only for
   * inherited properties.
   */
  @Override
  public void iSet (final IProperty iProperty, final Object newValue,
                    final boolean encrypted) {
    if (!this.iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(
          ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          iProperty.getName(), this.iGetIClass().getQualifiedName());
    }
    final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

    if (propertyId < 3) {
      super.iSet(iProperty, newValue, encrypted);
    } else {

      switch (((IPropertyInternal) iProperty).getPropertyId()) {

      case 3:
        setConnectivityType((RelationalConnectivityType) newValue);
        break;

      case 4:
        setCreatedBy((String) newValue);
        break;

      case 5:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
            iProperty.getName(), this.iGetIClass());

      case 6:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
            iProperty.getName(), this.iGetIClass());

      case 7:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
            iProperty.getName(), this.iGetIClass());

      case 8:
        setDefaultDataConfig((RelationalDSORuntimeConfig) newValue);
        break;

      case 9:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
            iProperty.getName(), this.iGetIClass());
      default:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
            iProperty.getName(), this.iGetIClass());
      }
    }
  }

  /**
   * Writes the fields directly, with no proxy guard, no delegate unwrapping, no equality check, no
   * container bookkeeping and no listener call. setDefaultDataConfig on another object calls this
   * with null to empty the slot that a moved child is leaving.
   */
  @Override
  public void iInverseSet (final IProperty iProperty, final Object newValue) {
    if (!this.iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(
          ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          iProperty.getName(), this.iGetIClass().getQualifiedName());
    }
    final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

    if (propertyId < 3) {
      super.iInverseSet(iProperty, newValue);
    } else {

      switch (((IPropertyInternal) iProperty).getPropertyId()) {

      case 3:
        this.connectivityType = (RelationalConnectivityType) newValue;
        break;

      case 4:
        // Null becomes the empty string here as well, so the createdBy field keeps holding a
        // non-null value.
        this.createdBy = (newValue == null) ? "" : (String) newValue;
        break;

      case 5:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
            iProperty.getName(), this.iGetIClass());

      case 6:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
            iProperty.getName(), this.iGetIClass());

      case 7:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
            iProperty.getName(), this.iGetIClass());

      case 8:
        // Only the reference changes here; the child's container and containment property are left
        // untouched.
        this.defaultDataConfig = (RelationalDSORuntimeConfig) newValue;
        break;

      case 9:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
            iProperty.getName(), this.iGetIClass());
      default:
        throw new IllegalArgumentException(
            ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
            iProperty.getName(), this.iGetIClass());
      }
    }
  }

  @Override
  public String toString () {
    // The text is the interface's qualified name followed by hashCode in brackets, so two
    // instances print the same exactly when their hash codes match.
    final StringBuilder sb = new StringBuilder();
    sb.append("com.valmeto.metadata.relational.datasource.RelationalDataSource").append('[');
    sb.append(this.hashCode());
    sb.append(']');
    return sb.toString();
  }

  /**
   * Looks up this class's property descriptors by their position in the
   * relational data source class.
   */
  public static void initIProperties () {
    // Each descriptor is taken from the class's full property list by position. Positions 3 to 9
    // here line up with the case labels in iGet, iSet, iHasItems and iInverseSet, so a change to
    // the property order must be mirrored in both places.
    PROPERTY_ID = 3;
    Properties.CONNECTIVITY_TYPE = (IProperty) DatasourceIPackage.I_INSTANCE
        .getRelationalDataSourceIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 4;
    Properties.CREATED_BY = (IProperty) DatasourceIPackage.I_INSTANCE
        .getRelationalDataSourceIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 5;
    Properties.READ_OPERATIONS = (IProperty) DatasourceIPackage.I_INSTANCE
        .getRelationalDataSourceIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 6;
    Properties.SCHEMAS = (IProperty) DatasourceIPackage.I_INSTANCE
        .getRelationalDataSourceIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 7;
    Properties.WRITE_OPERATIONS = (IProperty) DatasourceIPackage.I_INSTANCE
        .getRelationalDataSourceIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 8;
    Properties.DEFAULT_DATA_CONFIG = (IProperty) DatasourceIPackage.I_INSTANCE
        .getRelationalDataSourceIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 9;
    // Calling this method again only repeats the same seven lookups and stores the same
    // descriptors.
    Properties.PARAMETERS = (IProperty) DatasourceIPackage.I_INSTANCE
        .getRelationalDataSourceIClass().getAllProperties(true).get(PROPERTY_ID);
  }

}
